// Stand-in for SmartRefreshLayout 1.x (not served): the view shown below the content while more loads.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
