// Stand-in for com.liys.view.LineProView (a line progress bar library that no registry serves): a
// View that fills its width in proportion to the progress, out of 100.
package com.liys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineProView extends View {
  private final Paint paint = new Paint();
  private double progress;

  public LineProView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(0xFF2F6BFF);
  }

  public void setProgress(double progress) {
    this.progress = Math.max(0, Math.min(100, progress));
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRect(0, 0, (float) (getWidth() * progress / 100), getHeight(), paint);
  }
}
