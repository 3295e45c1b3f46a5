package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.syteza.server.ctseligib.a.R;

/** ViewBinding for the local-set screen's layout fake_activity_local_wallpaper. */
public final class FakeActivityLocalWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoView;
  @NonNull
  public final View videoContainer;
  @NonNull
  public final FrameLayout viewVideoItemVideoParent;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final View loadingView;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final View uploadBar;
  @NonNull
  public final TextView tvUpload;
  @NonNull
  public final TextView previewButton;
  @NonNull
  public final TextView setButton;

  private FakeActivityLocalWallpaperBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    photoView = rootView.findViewById(R.id.photo_view);
    videoContainer = rootView.findViewById(R.id.video_container);
    viewVideoItemVideoParent = rootView.findViewById(R.id.view_video_item_video_parent);
    thumbnail = rootView.findViewById(R.id.thumbnail);
    loadingView = rootView.findViewById(R.id.loading_view);
    backButton = rootView.findViewById(R.id.back_button);
    uploadBar = rootView.findViewById(R.id.upload_bar);
    tvUpload = rootView.findViewById(R.id.tv_upload);
    previewButton = rootView.findViewById(R.id.preview_button);
    setButton = rootView.findViewById(R.id.set_button);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeActivityLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeActivityLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_activity_local_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FakeActivityLocalWallpaperBinding((FrameLayout) root);
  }
}
