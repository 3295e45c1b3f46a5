// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a vertical layout that holds a
// refresh header above its content and applies the app's default initializer to every new layout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import unnamed.RefreshLayoutApi;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayoutApi {

    private static DefaultRefreshInitializer defaultInitializer;

    private RefreshHeader refreshHeader;
    private boolean enableLoadMore = true;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (defaultInitializer != null) {
            defaultInitializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshInitializer(DefaultRefreshInitializer initializer) {
        defaultInitializer = initializer;
    }

    /** The header sits above the content, hidden until a refresh shows it. */
    @Override
    public RefreshLayoutApi setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header.getView();
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayoutApi setFeatureEnabled(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayoutApi setEnableLoadMore(boolean enabled) {
        return setFeatureEnabled(enabled);
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public RefreshLayoutApi setEnableRefresh(boolean enabled) {
        return this;
    }

    public RefreshLayoutApi setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    public RefreshLayoutApi setEnableFooterTranslationContent(boolean enabled) {
        return this;
    }

    public RefreshLayoutApi setEnableNestedScroll(boolean enabled) {
        return this;
    }

    /** The footer sits below the content, hidden until more is loading. */
    public RefreshLayoutApi setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        View view = footer.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayoutApi setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayoutApi setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Shows the header and refreshes, as a pull down does. */
    public boolean autoRefresh() {
        showPart(refreshHeader == null ? null : refreshHeader.getView(), true);
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Shows the footer and loads more, as a pull up at the end does; nothing once there is no more data. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData) {
            return false;
        }
        showPart(refreshFooter == null ? null : refreshFooter.getView(), true);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    public RefreshLayoutApi finishRefresh() {
        showPart(refreshHeader == null ? null : refreshHeader.getView(), false);
        return this;
    }

    public RefreshLayoutApi finishLoadMore() {
        showPart(refreshFooter == null ? null : refreshFooter.getView(), false);
        return this;
    }

    public RefreshLayoutApi finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    private static void showPart(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
