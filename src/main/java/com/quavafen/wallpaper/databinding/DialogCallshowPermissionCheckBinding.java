package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;

/**
 * Binding of dialog_callshow_permission_check: a row per permission of the call-show checklist (its
 * button and state) and the phone-state row's state.
 */
public final class DialogCallshowPermissionCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout requestButton;

  @NonNull
  public final LinearLayout floatWindowButton;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout systemSettingButton;

  @NonNull
  public final LinearLayout autoStartButton;

  @NonNull
  public final TextView phoneStateView;

  private DialogCallshowPermissionCheckBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.requestButton = rootView.findViewById(R.id.request_button);
    this.floatWindowButton = rootView.findViewById(R.id.float_window_button);
    this.settingsButton = rootView.findViewById(R.id.settings_button);
    this.systemSettingButton = rootView.findViewById(R.id.system_setting_button);
    this.autoStartButton = rootView.findViewById(R.id.auto_start_button);
    this.phoneStateView = rootView.findViewById(R.id.tv_phone_state);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallshowPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_callshow_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogCallshowPermissionCheckBinding((LinearLayout) root);
  }
}
