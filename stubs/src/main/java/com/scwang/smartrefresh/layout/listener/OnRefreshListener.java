// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no reachable
// registry serves.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the content is pulled down past the threshold and released. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
