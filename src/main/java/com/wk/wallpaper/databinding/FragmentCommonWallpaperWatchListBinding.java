package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wk.wallpaper.R;

/** ViewBinding for fragment_common_wallpaper_watch_list: the watched and liked wallpapers' grid. */
public final class FragmentCommonWallpaperWatchListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View tipView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View errorView;

  private FragmentCommonWallpaperWatchListBinding(@NonNull View rootView,
      @NonNull View backgroundView, @NonNull View tipView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull View errorView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.tipView = tipView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWallpaperWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWallpaperWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_wallpaper_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWallpaperWatchListBinding bind(@NonNull View rootView) {
    return new FragmentCommonWallpaperWatchListBinding(rootView,
        rootView.findViewById(R.id.background_view), rootView.findViewById(R.id.tip_view),
        rootView.findViewById(R.id.refresh_layout), rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.error_view));
  }
}
