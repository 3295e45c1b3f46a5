/*
 * Holds typed references to the title, subtitle, close icon and the two permission rows with their
 * labels on the permission list screen. inflate builds the layout and hands its root to bind. bind
 * resolves the seven children in a fixed order and builds the binding only when all are present.
 * Any absent child aborts with a NullPointerException that carries its resource name, so a
 * returned binding always has every field set.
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

public final class ActivityAixinPermissionListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. Any other root type fails in bind with a
   * ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFlowPermission;

  @NonNull
  public final LinearLayout llSystemPermission;

  @NonNull
  public final TextView tvFlowPermission;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSystemPermission;

  @NonNull
  public final TextView tvTitle;

  private ActivityAixinPermissionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFlowPermission,
      @NonNull LinearLayout llSystemPermission, @NonNull TextView tvFlowPermission,
      @NonNull TextView tvSubTitle, @NonNull TextView tvSystemPermission,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFlowPermission = llFlowPermission;
    this.llSystemPermission = llSystemPermission;
    this.tvFlowPermission = tvFlowPermission;
    this.tvSubTitle = tvSubTitle;
    this.tvSystemPermission = tvSystemPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAixinPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAixinPermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params for that container type, while false keeps the
    // inflater from attaching it, so attaching is done in one place below.
    View root = inflater.inflate(R.layout.activity_aixin_permission_list, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws on the null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAixinPermissionListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its resource name can be reported.
    int id;
    // The lookups run in declaration order, so with several children absent only the first is
    // reported. For example, if both ll_system_permission and tv_title are missing, the break
    // happens at ll_system_permission and tv_title is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_flow_permission;
      LinearLayout llFlowPermission = rootView.findViewById(id);
      if (llFlowPermission == null) {
        break missingId;
      }

      id = R.id.ll_system_permission;
      LinearLayout llSystemPermission = rootView.findViewById(id);
      if (llSystemPermission == null) {
        break missingId;
      }

      id = R.id.tv_flow_permission;
      TextView tvFlowPermission = rootView.findViewById(id);
      if (tvFlowPermission == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_permission;
      TextView tvSystemPermission = rootView.findViewById(id);
      if (tvSystemPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes only after all seven lookups, so a wrong root type is noticed after the
      // children have been found.
      return new ActivityAixinPermissionListBinding((ConstraintLayout) rootView, ivClose,
          llFlowPermission, llSystemPermission, tvFlowPermission, tvSubTitle, tvSystemPermission,
          tvTitle);
    }
    // id still holds the id that broke the block, and its resource name is appended to the decoded
    // prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
