// Stand-in for com.hjq.shape.builder.TextColorBuilder of the ShapeView library (com.hjq:shape),
// which no registry serves: a text colour applied to its TextView.
package com.hjq.shape.builder;

import android.widget.TextView;

public class TextColorBuilder {
  private final TextView view;
  private int textColor;

  /**
   * XML text colour and gradient attributes are ignored here.
   */
  public TextColorBuilder(TextView view) {
    this.view = view;
    textColor = view.getCurrentTextColor();
  }

  public TextColorBuilder setTextColor(int color) {
    textColor = color;
    return this;
  }

  public void intoTextColor() {
    view.setTextColor(textColor);
  }
}
