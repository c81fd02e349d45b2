// Stand-in for com.contrarywind.view.WheelView (of Android-PickerView, which no registry serves):
// the app places it in its time picker layouts; the time picker gives it a number of items, and it
// keeps the current one (within them) and tells its listener when that changes. It draws nothing.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
  private int itemsCount = Integer.MAX_VALUE;
  private int currentItem;
  private OnItemSelectedListener listener;

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets how many items the wheel holds; a current item past the last moves to the last, silently. */
  public void setItemsCount(int count) {
    itemsCount = Math.max(count, 1);
    currentItem = Math.min(currentItem, itemsCount - 1);
  }

  /** Moves to the item (kept within the items) and tells the listener if it changed. */
  public void setCurrentItem(int item) {
    // Unlike the library's wheel, which tells its listener only after a user scroll, a move made
    // in code tells the listener here too.
    int index = Math.max(0, Math.min(item, itemsCount - 1));
    if (index == currentItem) {
      return;
    }
    currentItem = index;
    if (listener != null) {
      listener.onItemSelected(index);
    }
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.listener = listener;
  }

  /** Told the index of the new current item. */
  public interface OnItemSelectedListener {
    void onItemSelected(int index);
  }
}
