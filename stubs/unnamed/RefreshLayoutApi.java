// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served), under the name the app's code uses.
package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface RefreshLayoutApi {
    RefreshLayoutApi setRefreshHeader(RefreshHeader header);

    /** Turns pulling up to load more on or off. */
    RefreshLayoutApi setFeatureEnabled(boolean enabled);

    RefreshLayoutApi finishRefresh();

    RefreshLayoutApi finishLoadMore();

    RefreshLayoutApi finishLoadMoreWithNoMoreData();
}
