// Stand-in for com.uuzuche.lib_zxing.view.ViewfinderView (of lib_zxing, which no registry serves):
// the scan frame, which marks the candidate points the decoder reports.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.google.zxing.ResultPoint;
import java.util.ArrayList;
import java.util.List;

public class ViewfinderView extends View {
  private final List<ResultPoint> points = new ArrayList<>();
  private final Paint paint = new Paint();

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(0xFFFFFF00);
  }

  public void addPossibleResultPoint(ResultPoint point) {
    synchronized (points) {
      points.add(point);
    }
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    synchronized (points) {
      for (ResultPoint point : points) {
        canvas.drawCircle(point.getX(), point.getY(), 6, paint);
      }
      points.clear();
    }
  }
}
