package com.wk.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.wk.wallpaper.view.DynamicWallpaperView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the merge layout view_dynamic_wallpaper_lazy */
public final class ViewDynamicWallpaperLazyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final DynamicWallpaperView wallpaperView;

  private ViewDynamicWallpaperLazyBinding(@NonNull View rootView, @NonNull ImageView coverImage, @NonNull FrameLayout videoContainer, @NonNull DynamicWallpaperView wallpaperView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoContainer = videoContainer;
    this.wallpaperView = wallpaperView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicWallpaperLazyBinding bind(@NonNull View rootView) {
    return new ViewDynamicWallpaperLazyBinding(rootView,
        rootView.findViewById(R.id.cover_image),
        rootView.findViewById(R.id.video_container),
        rootView.findViewById(R.id.wallpaper_view));
  }
}
