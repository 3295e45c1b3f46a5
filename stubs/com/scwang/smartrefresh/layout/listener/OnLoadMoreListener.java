// Stand-in for SmartRefreshLayout 1.x (not served): told when the user pulls up to load more.
package com.scwang.smartrefresh.layout.listener;

import unnamed.RefreshLayoutApi;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayoutApi refreshLayout);
}
