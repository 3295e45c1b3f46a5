package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;

/** Binding of dialog_check_close_call_show: the question and its two buttons. */
public final class DialogCheckCloseCallShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  private DialogCheckCloseCallShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCloseCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_check_close_call_show, null, false);
    return new DialogCheckCloseCallShowBinding((LinearLayout) root,
        root.findViewById(R.id.btn_confirm), root.findViewById(R.id.btn_cancel));
  }
}
