package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;

/**
 * Binding of dialog_permission_disagree_tips: the text and its one button, which the Huawei flow
 * calls btnConfirm and the OPPO/vivo flow btnContinue.
 */
public final class DialogPermissionDisagreeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnContinue;

  private DialogPermissionDisagreeTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.btnConfirm = button;
    this.btnContinue = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_permission_disagree_tips, null, false);
    return new DialogPermissionDisagreeTipsBinding((LinearLayout) root, root.findViewById(R.id.btn_continue));
  }
}
