package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syteza.server.ctseligib.a.R;

public final class ActivityAlbumFakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View clAlbum;
  @NonNull
  public final View rlToolbar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvAlbumName;
  @NonNull
  public final RecyclerView rvAlbum;
  @NonNull
  public final TextView tvPreview;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final View clPreview;
  @NonNull
  public final ImageView ivPreviewBack;
  @NonNull
  public final TextView tvPreviewTitle;
  @NonNull
  public final ImageView ivPreviewSelect;
  @NonNull
  public final ImageView ivPreviewImage;
  @NonNull
  public final View flVideo;
  @NonNull
  public final FrameLayout viewVideoItemVideoParent;
  @NonNull
  public final ImageView ivVideoCover;
  @NonNull
  public final View loadingView;
  @NonNull
  public final TextView tvUpload;

  private ActivityAlbumFakeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    clAlbum = rootView.findViewById(R.id.cl_album);
    rlToolbar = rootView.findViewById(R.id.rl_toolbar);
    ivBack = rootView.findViewById(R.id.iv_back);
    tvAlbumName = rootView.findViewById(R.id.tv_album_name);
    rvAlbum = rootView.findViewById(R.id.rv_album);
    tvPreview = rootView.findViewById(R.id.tv_preview);
    tvNext = rootView.findViewById(R.id.tv_next);
    clPreview = rootView.findViewById(R.id.cl_preview);
    ivPreviewBack = rootView.findViewById(R.id.iv_preview_back);
    tvPreviewTitle = rootView.findViewById(R.id.tv_preview_title);
    ivPreviewSelect = rootView.findViewById(R.id.iv_preview_select);
    ivPreviewImage = rootView.findViewById(R.id.iv_preview_image);
    flVideo = rootView.findViewById(R.id.fl_video);
    viewVideoItemVideoParent = rootView.findViewById(R.id.view_video_item_video_parent);
    ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
    loadingView = rootView.findViewById(R.id.loading_view);
    tvUpload = rootView.findViewById(R.id.tv_upload);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityAlbumFakeBinding((FrameLayout) root);
  }
}
