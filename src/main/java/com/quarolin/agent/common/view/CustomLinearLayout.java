/*
 * Adds no behavior to LinearLayout; the two constructors let it be created in code or inflated
 * from XML.
 */
package com.quarolin.agent.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The LinearLayout that holds the date picker's content. */
public class CustomLinearLayout extends LinearLayout {
  public CustomLinearLayout(Context context) {
    super(context);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
