package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;

/** Binding of fragment_special_permission: an empty page that only waits for the settings result. */
public final class FragmentSpecialPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSpecialPermissionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return new FragmentSpecialPermissionBinding(
        (FrameLayout) inflater.inflate(R.layout.fragment_special_permission, null, false));
  }
}
