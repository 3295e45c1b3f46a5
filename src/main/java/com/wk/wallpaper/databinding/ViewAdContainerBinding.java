package com.wk.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the merge layout view_ad_container */
public final class ViewAdContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewAdContainerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdContainerBinding bind(@NonNull View rootView) {
    return new ViewAdContainerBinding(rootView);
  }
}
