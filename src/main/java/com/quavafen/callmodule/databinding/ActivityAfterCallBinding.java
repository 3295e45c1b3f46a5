/*
 * Binds the nine child views of the after-call screen to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and calls the private constructor only after every lookup succeeds. The first
 * absent child stops the lookup and becomes a NullPointerException naming its resource, so no
 * caller ever holds a partly filled binding.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ActivityAfterCallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a layout whose top view is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCallState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCallComplete;

  @NonNull
  public final TextView tvCallState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvSettingCallShow;

  @NonNull
  public final TextView tvTime;

  private ActivityAfterCallBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCallState,
      @NonNull ImageView ivClose, @NonNull TextView tvCallComplete, @NonNull TextView tvCallState,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvOperator,
      @NonNull TextView tvSettingCallShow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCallState = ivCallState;
    this.ivClose = ivClose;
    this.tvCallComplete = tvCallComplete;
    this.tvCallState = tvCallState;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
    this.tvSettingCallShow = tvSettingCallShow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned tree stands alone and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit the container type. Attaching is
    // left to the explicit addView below, so both overloads reach bind the same way.
    View root = inflater.inflate(R.layout.activity_after_call, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterCallBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the view not found. If tv_desc
    // is absent, the four views before it are found, the message names tv_desc, and the four later
    // ids are never looked up.
    missingId: {
      id = R.id.iv_call_state;
      ImageView ivCallState = rootView.findViewById(id);
      if (ivCallState == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_call_complete;
      TextView tvCallComplete = rootView.findViewById(id);
      if (tvCallComplete == null) {
        break missingId;
      }

      id = R.id.tv_call_state;
      TextView tvCallState = rootView.findViewById(id);
      if (tvCallState == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_setting_call_show;
      TextView tvSettingCallShow = rootView.findViewById(id);
      if (tvSettingCallShow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityAfterCallBinding((FrameLayout) rootView, ivCallState, ivClose,
          tvCallComplete, tvCallState, tvDesc, tvName, tvOperator, tvSettingCallShow, tvTime);
    }
    // Reached only through a break. The message is the decoded prefix followed by the full
    // resource name, which has the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
