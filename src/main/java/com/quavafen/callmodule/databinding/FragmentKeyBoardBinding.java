package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;

/** Binding of fragment_key_board, the in-call keypad; its keys are looked up by id. */
public final class FragmentKeyBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseKeyboard;

  @NonNull
  public final EditText etNumber;

  private FragmentKeyBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseKeyboard,
      @NonNull EditText etNumber) {
    this.rootView = rootView;
    this.ivCloseKeyboard = ivCloseKeyboard;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyBoardBinding bind(@NonNull View rootView) {
    ImageView ivCloseKeyboard = rootView.findViewById(R.id.iv_close_keyboard);
    EditText etNumber = rootView.findViewById(R.id.et_number);
    if (ivCloseKeyboard == null || etNumber == null) {
      throw new NullPointerException("Missing required view in fragment_key_board");
    }
    return new FragmentKeyBoardBinding((LinearLayout) rootView, ivCloseKeyboard, etNumber);
  }
}
