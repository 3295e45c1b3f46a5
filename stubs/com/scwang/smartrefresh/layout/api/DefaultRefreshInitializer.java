// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): sets up each new refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import unnamed.RefreshLayoutApi;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayoutApi layout);
}
