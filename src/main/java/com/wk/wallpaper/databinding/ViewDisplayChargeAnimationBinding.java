package com.wk.wallpaper.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;
import com.wk.wallpaper.view.LoadingView;

/** ViewBinding for the merge layout view_display_charge_animation */
public final class ViewDisplayChargeAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final CheckBox cbMute;

  @NonNull
  public final CheckBox cbChargeAnimation;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout videoOptionLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final FrameLayout videoContainer;

  private ViewDisplayChargeAnimationBinding(@NonNull View rootView) {
    this.rootView = rootView;
    tvTime = rootView.findViewById(R.id.tv_time);
    tvDate = rootView.findViewById(R.id.tv_date);
    tvCharge = rootView.findViewById(R.id.tv_charge);
    btnSetting = rootView.findViewById(R.id.btn_setting);
    btnClose = rootView.findViewById(R.id.btn_close);
    btnMore = rootView.findViewById(R.id.btn_more);
    cbMute = rootView.findViewById(R.id.cb_mute);
    cbChargeAnimation = rootView.findViewById(R.id.cb_charge_animation);
    llMenu = rootView.findViewById(R.id.ll_menu);
    videoLayout = rootView.findViewById(R.id.video_layout);
    ivWallpaper = rootView.findViewById(R.id.iv_wallpaper);
    ivCover = rootView.findViewById(R.id.iv_cover);
    videoOptionLayout = rootView.findViewById(R.id.video_option_layout);
    loadingView = rootView.findViewById(R.id.loading_view);
    videoContainer = rootView.findViewById(R.id.video_container);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisplayChargeAnimationBinding bind(@NonNull View rootView) {
    return new ViewDisplayChargeAnimationBinding(rootView);
  }
}
