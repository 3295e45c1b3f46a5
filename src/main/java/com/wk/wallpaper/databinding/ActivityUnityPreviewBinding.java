package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the layout activity_unity_preview */
public final class ActivityUnityPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUnityPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_unity_preview, null, false));
  }

  @NonNull
  public static ActivityUnityPreviewBinding bind(@NonNull View rootView) {
    return new ActivityUnityPreviewBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.recycler_view));
  }
}
