/*
 * Clips the drawable to a rounded rectangle that covers the whole view before ImageView draws it.
 */
package com.libray.basetools.view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView with rounded corners (8dp). */
public class RoundImageView extends ImageView {
  /**
   * Kept as fields and reset on each draw, so onDraw allocates nothing.
   */
  private final Path path = new Path();
  private final RectF rect = new RectF();

  public RoundImageView(Context context) {
    super(context);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // 8 dp converted to pixels; at a density of 3.0 the radius is 24 px.
    float radius = 8 * getResources().getDisplayMetrics().density;
    rect.set(0, 0, getWidth(), getHeight());
    path.reset();
    path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    // save and restore limit the clip to the super draw, so any drawing after it on this canvas is
    // not clipped.
    canvas.save();
    canvas.clipPath(path);
    super.onDraw(canvas);
    canvas.restore();
  }
}
