package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;

/**
 * Binding of dialog_ov_special_permission: a row for the accessibility service ("flow") and one for
 * drawing over other apps ("setting"), each with its icon, title and to-do or done mark, and the
 * refuse button.
 */
public final class DialogOvSpecialPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView denyButton;

  @NonNull
  public final LinearLayout flowButton;

  @NonNull
  public final ImageView flowIcon;

  @NonNull
  public final TextView flowTitle;

  @NonNull
  public final TextView flowPending;

  @NonNull
  public final TextView flowDone;

  @NonNull
  public final LinearLayout settingButton;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView settingPending;

  @NonNull
  public final TextView settingDone;

  private DialogOvSpecialPermissionBinding(@NonNull LinearLayout rootView, @NonNull View root) {
    this.rootView = rootView;
    this.denyButton = root.findViewById(R.id.deny_button);
    this.flowButton = root.findViewById(R.id.flow_button);
    this.flowIcon = root.findViewById(R.id.flow_icon);
    this.flowTitle = root.findViewById(R.id.flow_title);
    this.flowPending = root.findViewById(R.id.flow_pending);
    this.flowDone = root.findViewById(R.id.flow_done);
    this.settingButton = root.findViewById(R.id.setting_button);
    this.settingIcon = root.findViewById(R.id.setting_icon);
    this.settingTitle = root.findViewById(R.id.setting_title);
    this.settingPending = root.findViewById(R.id.setting_pending);
    this.settingDone = root.findViewById(R.id.setting_done);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_ov_special_permission, null, false);
    return new DialogOvSpecialPermissionBinding((LinearLayout) root, root);
  }
}
