// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no reachable
// registry serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the content, already at its end, is pulled up past the threshold and released. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
