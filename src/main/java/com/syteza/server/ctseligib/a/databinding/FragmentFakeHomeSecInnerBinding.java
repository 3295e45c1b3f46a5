package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syteza.server.ctseligib.a.R;

/** ViewBinding for fragment_fake_home_sec_inner: a category's feed, its back-to-top button and its empty view. */
public final class FragmentFakeHomeSecInnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGridPaperList;

  @NonNull
  public final View backTopView;

  @NonNull
  public final View emptyView;

  private FragmentFakeHomeSecInnerBinding(@NonNull View rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGridPaperList,
      @NonNull View backTopView, @NonNull View emptyView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGridPaperList = rvGridPaperList;
    this.backTopView = backTopView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeHomeSecInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeHomeSecInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fake_home_sec_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeHomeSecInnerBinding bind(@NonNull View rootView) {
    return new FragmentFakeHomeSecInnerBinding(rootView,
        rootView.findViewById(R.id.refresh_layout), rootView.findViewById(R.id.rv_grid_paper_list),
        rootView.findViewById(R.id.back_top_view), rootView.findViewById(R.id.empty_view));
  }
}
