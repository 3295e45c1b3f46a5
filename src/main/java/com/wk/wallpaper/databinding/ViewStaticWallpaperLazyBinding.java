package com.wk.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import com.wk.wallpaper.view.DynamicWallpaperView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the merge layout view_static_wallpaper_lazy */
public final class ViewStaticWallpaperLazyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final DynamicWallpaperView wallpaperView;

  private ViewStaticWallpaperLazyBinding(@NonNull View rootView, @NonNull ImageView coverImage, @NonNull DynamicWallpaperView wallpaperView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.wallpaperView = wallpaperView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStaticWallpaperLazyBinding bind(@NonNull View rootView) {
    return new ViewStaticWallpaperLazyBinding(rootView,
        rootView.findViewById(R.id.cover_image),
        rootView.findViewById(R.id.wallpaper_view));
  }
}
