// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder of the ShapeView library (com.hjq:shape),
// which no registry serves: a solid colour and a stroke colour painted as the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
  private final View view;
  private int solidColor;
  private Integer strokeColor;

  /**
   * Reads no XML shape attributes, unlike the library: only the setters shape the background.
   */
  public ShapeDrawableBuilder(View view) {
    this.view = view;
  }

  public ShapeDrawableBuilder setSolidColor(int color) {
    solidColor = color;
    return this;
  }

  public ShapeDrawableBuilder setStrokeColor(int color) {
    strokeColor = color;
    return this;
  }

  public void intoBackground() {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(solidColor);
    if (strokeColor != null) {
      int width = Math.max(1, (int) view.getResources().getDisplayMetrics().density);
      drawable.setStroke(width, strokeColor);
    }
    view.setBackground(drawable);
  }
}
