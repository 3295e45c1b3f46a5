package com.wk.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;
import com.wk.wallpaper.view.LoadingView;

/** ViewBinding for the merge layout view_display_wallpaper */
public final class ViewDisplayWallpaperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView wallpaperImage;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LoadingView loadingView;

  private ViewDisplayWallpaperBinding(@NonNull View rootView, @NonNull ImageView wallpaperImage,
      @NonNull FrameLayout videoLayout, @NonNull FrameLayout playerContainer,
      @NonNull ImageView previewImage, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.wallpaperImage = wallpaperImage;
    this.videoLayout = videoLayout;
    this.playerContainer = playerContainer;
    this.previewImage = previewImage;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayWallpaperBinding bind(@NonNull View rootView) {
    return new ViewDisplayWallpaperBinding(rootView,
        rootView.findViewById(R.id.wallpaper_image), rootView.findViewById(R.id.video_layout),
        rootView.findViewById(R.id.player_container), rootView.findViewById(R.id.preview_image),
        rootView.findViewById(R.id.loading_view));
  }
}
