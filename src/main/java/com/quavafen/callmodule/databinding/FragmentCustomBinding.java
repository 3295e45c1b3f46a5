package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;

/** Binding of fragment_custom, the custom call video page (its root only). */
public final class FragmentCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCustomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_custom, null, false));
  }

  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    return new FragmentCustomBinding((FrameLayout) rootView);
  }
}
