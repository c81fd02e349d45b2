// Stand-in for com.hjq.shape.layout.ShapeRelativeLayout of the ShapeView library (com.hjq:shape),
// which no registry serves: a plain RelativeLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

  public ShapeRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
