package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for adapter_holder_middle_ad: a feed's ad cell, with the wallpaper it falls back to. */
public final class AdapterHolderMiddleAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutAdArea;

  @NonNull
  public final ImageView ivAdBackground;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout layoutFallback;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivBadgeType10;

  @NonNull
  public final ImageView ivBadgeType20;

  @NonNull
  public final TextView tvDebugPosition;

  private AdapterHolderMiddleAdBinding(@NonNull View rootView, @NonNull FrameLayout layoutContent,
      @NonNull FrameLayout layoutAdArea, @NonNull ImageView ivAdBackground,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout layoutFallback,
      @NonNull ImageView ivWallpaper, @NonNull TextView tvTitle, @NonNull ImageView ivPay,
      @NonNull ImageView ivBadgeType10, @NonNull ImageView ivBadgeType20,
      @NonNull TextView tvDebugPosition) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutAdArea = layoutAdArea;
    this.ivAdBackground = ivAdBackground;
    this.flAdContainer = flAdContainer;
    this.layoutFallback = layoutFallback;
    this.ivWallpaper = ivWallpaper;
    this.tvTitle = tvTitle;
    this.ivPay = ivPay;
    this.ivBadgeType10 = ivBadgeType10;
    this.ivBadgeType20 = ivBadgeType20;
    this.tvDebugPosition = tvDebugPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolderMiddleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_holder_middle_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolderMiddleAdBinding bind(@NonNull View rootView) {
    return new AdapterHolderMiddleAdBinding(rootView, rootView.findViewById(R.id.layout_content),
        rootView.findViewById(R.id.layout_ad_area), rootView.findViewById(R.id.iv_ad_background),
        rootView.findViewById(R.id.fl_ad_container), rootView.findViewById(R.id.layout_fallback),
        rootView.findViewById(R.id.iv_wallpaper), rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.iv_pay), rootView.findViewById(R.id.iv_badge_type10),
        rootView.findViewById(R.id.iv_badge_type20), rootView.findViewById(R.id.tv_debug_position));
  }
}
