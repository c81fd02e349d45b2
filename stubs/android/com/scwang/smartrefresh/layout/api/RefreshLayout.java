// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.x, which no
// registry serves in this package: the layout handed to the refresh and load-more callbacks.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods, unlike the library's RefreshLayout (finishRefresh, finishLoadMore and the
 * rest).
 */
public interface RefreshLayout {
}
