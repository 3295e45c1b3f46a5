/*
 * Binds the dialog_liuxing_special_permission layout, keeping its ConstraintLayout root and seven
 * views that must be present by id. inflate creates the tree and delegates to bind. bind checks
 * each id in order and returns a populated instance only when all seven are found; otherwise it
 * throws a NullPointerException naming the first missing id. No public field points at the root
 * here, so callers reach it only through getRoot.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogLiuxingSpecialPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFlowPermission;

  @NonNull
  public final LinearLayout llSystemPermission;

  @NonNull
  public final TextView tvOpenFlowPermission;

  @NonNull
  public final TextView tvOpenSystemPermission;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, which guarantees that every argument is non-null.
   */
  private DialogLiuxingSpecialPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFlowPermission,
      @NonNull LinearLayout llSystemPermission, @NonNull TextView tvOpenFlowPermission,
      @NonNull TextView tvOpenSystemPermission, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFlowPermission = llFlowPermission;
    this.llSystemPermission = llSystemPermission;
    this.tvOpenFlowPermission = tvOpenFlowPermission;
    this.tvOpenSystemPermission = tvOpenSystemPermission;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiuxingSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiuxingSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done separately so that inflate returns
    // the layout root that bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_liuxing_special_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiuxingSpecialPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup records its id and breaks to the throw; the return runs only if no
    // break happened.
    missingId: {
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      LinearLayout llFlowPermission = (LinearLayout) rootView.findViewById(R.id.ll_flow_permission);
      if (llFlowPermission == null) {
        id = R.id.ll_flow_permission;
        break missingId;
      }

      LinearLayout llSystemPermission = (LinearLayout) rootView.findViewById(R.id.ll_system_permission);
      if (llSystemPermission == null) {
        id = R.id.ll_system_permission;
        break missingId;
      }

      TextView tvOpenFlowPermission = (TextView) rootView.findViewById(R.id.tv_open_flow_permission);
      if (tvOpenFlowPermission == null) {
        id = R.id.tv_open_flow_permission;
        break missingId;
      }

      TextView tvOpenSystemPermission = (TextView) rootView.findViewById(R.id.tv_open_system_permission);
      if (tvOpenSystemPermission == null) {
        id = R.id.tv_open_system_permission;
        break missingId;
      }

      TextView tvTip = (TextView) rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing id is reported as a
      // NullPointerException even when the root has the wrong type.
      return new DialogLiuxingSpecialPermissionBinding((ConstraintLayout) rootView, ivClose,
          llFlowPermission, llSystemPermission, tvOpenFlowPermission, tvOpenSystemPermission,
          tvTip, tvTitle);
    }
    // Example: with iv_close and ll_flow_permission present but ll_system_permission absent, id
    // becomes R.id.ll_system_permission and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
