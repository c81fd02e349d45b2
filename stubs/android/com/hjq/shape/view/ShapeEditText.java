// Stand-in for com.hjq.shape.view.ShapeEditText of the ShapeView library (com.hjq:shape), which no
// registry serves: a plain EditText.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ShapeEditText extends EditText {

  public ShapeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
