package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syteza.server.ctseligib.a.R;

public final class ActivityChosenDetailFakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityChosenDetailFakeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChosenDetailFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_chosen_detail_fake, null, false));
  }

  @NonNull
  public static ActivityChosenDetailFakeBinding bind(@NonNull View rootView) {
    return new ActivityChosenDetailFakeBinding((FrameLayout) rootView, (FrameLayout) rootView.findViewById(R.id.fl_content));
  }
}
