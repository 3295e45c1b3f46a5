package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.syteza.server.ctseligib.a.R;

public final class FragmentFakeMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView ivAvatar;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvUserDesc;
  @NonNull public final View btnLogin;
  @NonNull public final View btnVip;
  @NonNull public final View btnSetting;
  @NonNull public final View btnLike;
  @NonNull public final View btnDownload;
  @NonNull public final View btnUsedWallpaper;
  @NonNull public final View btnFunctionSwitch;
  @NonNull public final View btnRestoreWallpaper;
  @NonNull public final View btnMore;
  @NonNull public final SwitchCompat switchWallpaperSound;

  private FragmentFakeMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivAvatar = rootView.findViewById(R.id.iv_avatar);
    tvNickname = rootView.findViewById(R.id.tv_nickname);
    tvUserDesc = rootView.findViewById(R.id.tv_user_desc);
    btnLogin = rootView.findViewById(R.id.btn_login);
    btnVip = rootView.findViewById(R.id.btn_vip);
    btnSetting = rootView.findViewById(R.id.btn_setting);
    btnLike = rootView.findViewById(R.id.btn_like);
    btnDownload = rootView.findViewById(R.id.btn_download);
    btnUsedWallpaper = rootView.findViewById(R.id.btn_used_wallpaper);
    btnFunctionSwitch = rootView.findViewById(R.id.btn_function_switch);
    btnRestoreWallpaper = rootView.findViewById(R.id.btn_restore_wallpaper);
    btnMore = rootView.findViewById(R.id.btn_more);
    switchWallpaperSound = rootView.findViewById(R.id.switch_wallpaper_sound);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fake_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentFakeMineBinding((LinearLayout) root);
  }
}
