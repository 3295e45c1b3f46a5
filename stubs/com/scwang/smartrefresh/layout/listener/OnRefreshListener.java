// Stand-in for SmartRefreshLayout 1.x (not served): told when the user pulls to refresh.
package com.scwang.smartrefresh.layout.listener;

import unnamed.RefreshLayoutApi;

public interface OnRefreshListener {
    void onRefresh(RefreshLayoutApi refreshLayout);
}
