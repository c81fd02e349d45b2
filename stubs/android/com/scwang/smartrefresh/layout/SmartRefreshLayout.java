// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout 1.x, which no registry serves in
// this package: a FrameLayout around its list. Pulling down at the top of the list asks for a
// refresh, pulling up at its end asks for the next page; the finish calls end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
  private OnRefreshLoadMoreListener listener;
  private boolean enableRefresh = true;
  private boolean enableLoadMore = true;
  private boolean enableAutoLoadMore = true;
  private boolean noMoreData;
  private boolean refreshing;
  private boolean loading;
  private float downY;

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
    this.listener = listener;
    return this;
  }

  public RefreshLayout setEnableRefresh(boolean enabled) {
    enableRefresh = enabled;
    return this;
  }

  public RefreshLayout setEnableLoadMore(boolean enabled) {
    enableLoadMore = enabled;
    return this;
  }

  /** When on, reaching the end of the list asks for the next page without a pull. */
  public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
    enableAutoLoadMore = enabled;
    return this;
  }

  public RefreshLayout setNoMoreData(boolean noMoreData) {
    this.noMoreData = noMoreData;
    return this;
  }

  public RefreshLayout finishRefresh() {
    return finishRefresh(0);
  }

  public RefreshLayout finishRefresh(int delayed) {
    postDelayed(() -> refreshing = false, delayed);
    return this;
  }

  public RefreshLayout finishLoadMore() {
    return finishLoadMore(0);
  }

  public RefreshLayout finishLoadMore(int delayed) {
    return finishLoadMore(delayed, true, false);
  }

  /**
   * success is ignored here, and no footer is drawn; the library's footer shows a failure when it
   * is false.
   */
  public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
    postDelayed(() -> {
      loading = false;
      this.noMoreData = noMoreData;
    }, delayed);
    return this;
  }

  public RefreshLayout finishLoadMoreWithNoMoreData() {
    return finishLoadMore(0, true, true);
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
      if (enableAutoLoadMore && !v.canScrollVertically(1) && v.canScrollVertically(-1)) {
        loadMore();
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = event.getY();
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
      float dy = event.getY() - downY;
      int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
      View list = getChildAt(0);
      // A pull asks at once when it passes the touch slop, with no header, drag or release, unlike
      // the library, which pulls down a header and asks only when it is released past its trigger
      // height.
      if (dy > slop && !list.canScrollVertically(-1)) {
        refresh();
      } else if (dy < -slop && !list.canScrollVertically(1)) {
        loadMore();
      }
    }
    return super.onInterceptTouchEvent(event);
  }

  private void refresh() {
    if (enableRefresh && !refreshing && !loading && listener != null) {
      refreshing = true;
      noMoreData = false;
      listener.onRefresh(this);
    }
  }

  private void loadMore() {
    if (enableLoadMore && !noMoreData && !refreshing && !loading && listener != null) {
      loading = true;
      listener.onLoadMore(this);
    }
  }
}
