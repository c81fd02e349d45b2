/*
 * Draws up to five rows of adapter text centred on the current row and turns vertical drags into
 * whole-row steps. Every change of the current row goes through setCurrentItem, which clamps the
 * index, notifies the registered listeners and redraws. The row height comes from the text size
 * and sets both the measured height and the drag step.
 */
package com.quarolin.agent.common.view.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: the current row sits in the middle between two rows above and below;
 * dragging moves the current row one step per row height.
 */
public class WheelView extends View {
  /**
   * Odd, so that one row sits in the middle; five gives row offsets -2 to 2 in onDraw.
   */
  private static final int VISIBLE_ITEMS = 5;

  private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private WheelViewAdapter viewAdapter;
  private int currentItem;
  private float lastY;

  public WheelView(Context context) {
    this(context, null);
  }

  public WheelView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
  }

  public WheelViewAdapter getViewAdapter() {
    return viewAdapter;
  }

  public void setViewAdapter(WheelViewAdapter viewAdapter) {
    this.viewAdapter = viewAdapter;
    // Goes back to the first row without calling setCurrentItem, so listeners are not told.
    currentItem = 0;
    invalidate();
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int index) {
    if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
      return;
    }
    // Clamped to the adapter range; e.g. with 10 items, 12 becomes 9 and -3 becomes 0.
    index = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, index));
    if (index != currentItem) {
      int old = currentItem;
      currentItem = index;
      // Loops over a copy, so a listener may add listeners during the callback without a
      // ConcurrentModificationException.
      for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
        listener.onChanged(this, old, index);
      }
      invalidate();
    }
  }

  public void addChangingListener(OnWheelChangedListener listener) {
    changingListeners.add(listener);
  }

  private float itemHeight() {
    // Rows are 2.5 times the text size; e.g. 16sp at scaledDensity 2 gives 32px text and 80px
    // rows.
    return paint.getTextSize() * 2.5f;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Asks for five rows of height, e.g. 400px with 80px rows; resolveSize lets the parent's spec
    // cap or override it.
    int height = (int) (itemHeight() * VISIBLE_ITEMS);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (viewAdapter == null) {
      return;
    }
    float center = getHeight() / 2f;
    // Half of ascent plus descent; subtracting it from a row centre puts the middle of the text on
    // that centre.
    float textOffset = (paint.descent() + paint.ascent()) / 2;
    for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
      int index = currentItem + i;
      if (index < 0 || index >= viewAdapter.getItemsCount()) {
        continue;
      }
      paint.setColor(i == 0 ? 0xFF222222 : 0xFF999999);
      CharSequence text = viewAdapter.getItemText(index);
      canvas.drawText(text == null ? "" : text.toString(), getWidth() / 2f,
          center + i * itemHeight() - textOffset, paint);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastY = event.getY();
        // Stops the parent, such as a scrolling container, from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
      case MotionEvent.ACTION_MOVE:
        // Dragging up gives positive steps toward later rows; the cast truncates, so 170px up with
        // 80px rows gives 2 steps.
        int steps = (int) ((lastY - event.getY()) / itemHeight());
        if (steps != 0) {
          // Only the distance used is taken from lastY, so the 10px left over carries into the
          // next move.
          lastY -= steps * itemHeight();
          setCurrentItem(currentItem + steps);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
