package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;

/** Binding of dialog_permission_strong: the permission text and its confirm button. */
public final class DialogPermissionStrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnConfirm;

  private DialogPermissionStrongBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionStrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_strong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogPermissionStrongBinding((LinearLayout) root,
        root.findViewById(R.id.tv_content), root.findViewById(R.id.btn_confirm));
  }
}
