// Stand-in for com.hjq.shape.view.ShapeTextView of the ShapeView library (com.hjq:shape), which no
// registry serves: a plain TextView with its shape builders.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends TextView {
  private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);
  private final TextColorBuilder textColorBuilder = new TextColorBuilder(this);

  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }

  public TextColorBuilder getTextColorBuilder() {
    return textColorBuilder;
  }
}
