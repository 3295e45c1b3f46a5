/*
 * Binds the dialog_lantian_special_permission layout, whose root is a FrameLayout. It holds a
 * close icon, two LinearLayout rows, a TextView inside each row's naming, and tip and title text.
 * The inflate overloads create the tree detached, attach it only on request, and pass the root to
 * bind. bind resolves seven children in the order the fields are declared and stops at the first
 * one not found, throwing NullPointerException with its resource name. The binding stores
 * references only and attaches no listeners.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogLantianSpecialPermissionBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout found by id ll_flow_permission. Its partner text view is tvOpenFlowPermission,
   * looked up separately by its own id.
   */
  @NonNull
  public final LinearLayout llFlowPermission;

  /**
   * A LinearLayout found by id ll_system_permission, paired by name with tvOpenSystemPermission.
   */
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

  private DialogLantianSpecialPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFlowPermission,
      @NonNull LinearLayout llSystemPermission, @NonNull TextView tvOpenFlowPermission,
      @NonNull TextView tvOpenSystemPermission, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLantianSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLantianSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which is what bind casts and
    // stores.
    View root = inflater.inflate(R.layout.dialog_lantian_special_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLantianSpecialPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // Lookups run from iv_close to tv_title with id set before each. A missing view exits with id
    // holding that view's id, for example R.id.tv_tip when only the tip is absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_flow_permission;
      // findViewById searches the whole subtree of rootView, so the row need not be a direct
      // child.
      LinearLayout llFlowPermission = (LinearLayout) rootView.findViewById(id);
      if (llFlowPermission == null) {
        break missingId;
      }

      id = R.id.ll_system_permission;
      LinearLayout llSystemPermission = (LinearLayout) rootView.findViewById(id);
      if (llSystemPermission == null) {
        break missingId;
      }

      id = R.id.tv_open_flow_permission;
      // The first text view is resolved only after both LinearLayout rows were found.
      TextView tvOpenFlowPermission = (TextView) rootView.findViewById(id);
      if (tvOpenFlowPermission == null) {
        break missingId;
      }

      id = R.id.tv_open_system_permission;
      TextView tvOpenSystemPermission = (TextView) rootView.findViewById(id);
      if (tvOpenSystemPermission == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The last lookup. Its failure is reported only if every earlier view exists.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found, and the root must be a FrameLayout for the cast to succeed.
      return new DialogLantianSpecialPermissionBinding((FrameLayout) rootView, ivClose,
          llFlowPermission, llSystemPermission, tvOpenFlowPermission, tvOpenSystemPermission, tvTip,
          tvTitle);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded fixed prefix joined with that name.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
