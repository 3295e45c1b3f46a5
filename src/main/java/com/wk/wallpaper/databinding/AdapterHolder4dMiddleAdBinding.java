package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the layout adapter_holder_4d_middle_ad */
public final class AdapterHolder4dMiddleAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  private AdapterHolder4dMiddleAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolder4dMiddleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_holder_4d_middle_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolder4dMiddleAdBinding bind(@NonNull View rootView) {
    return new AdapterHolder4dMiddleAdBinding((FrameLayout) rootView, rootView.findViewById(R.id.fl_ad_container));
  }
}
