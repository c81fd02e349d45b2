/*
 * Makes a nested list ignore touch on itself.
 */
package com.quarolin.agent.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView nested in a list row: it takes no touches, so a tap goes to the row around it. */
public class NoTouchRecyclerView extends RecyclerView {
  public NoTouchRecyclerView(Context context) {
    super(context);
  }

  public NoTouchRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    // Not intercepting means child item views can still receive touches.
    return false;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent e) {
    // Declining the gesture passes it back to the parent row, which also disables finger scrolling
    // of this list.
    return false;
  }
}
