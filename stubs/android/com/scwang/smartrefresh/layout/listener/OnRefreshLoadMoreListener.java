// Stand-in for com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener of
// SmartRefreshLayout 1.x, which no registry serves in this package.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
  void onRefresh(RefreshLayout refreshLayout);

  void onLoadMore(RefreshLayout refreshLayout);
}
