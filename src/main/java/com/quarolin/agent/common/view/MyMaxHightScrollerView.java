/*
 * Caps this ScrollView's measured height at half the screen height.
 */
package com.quarolin.agent.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView of dialogs that grows with its content up to half the screen height, then scrolls. */
public class MyMaxHightScrollerView extends ScrollView {
  public MyMaxHightScrollerView(Context context) {
    super(context);
  }

  public MyMaxHightScrollerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
    // Replaces the parent's height spec with AT_MOST half the screen, ignoring the parent's own
    // limit. On a 2400 px tall screen the view is at most 1200 px tall, and content beyond that
    // scrolls.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
  }
}
