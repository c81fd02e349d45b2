// Stand-in for com.contrarywind.view.WheelView (of Android-PickerView, which no registry serves):
// the app only places it in its time picker layouts.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
  public WheelView(Context context) {
    super(context);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
