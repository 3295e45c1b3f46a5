package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syteza.server.ctseligib.a.R;

public final class FragmentLocalWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnSetting;
  @NonNull
  public final RecyclerView rvGalleryTop;
  @NonNull
  public final RecyclerView rvGalleryBottom;
  @NonNull
  public final View btnAlbumTypeOne;
  @NonNull
  public final View btnAlbumTypeTwo;
  @NonNull
  public final ImageView ivItemImg1;
  @NonNull
  public final ImageView ivItemImg2;
  @NonNull
  public final ImageView ivItemImg3;

  private FragmentLocalWallpaperBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btnSetting = rootView.findViewById(R.id.btn_setting);
    rvGalleryTop = rootView.findViewById(R.id.rv_gallery_top);
    rvGalleryBottom = rootView.findViewById(R.id.rv_gallery_bottom);
    btnAlbumTypeOne = rootView.findViewById(R.id.btn_album_type_one);
    btnAlbumTypeTwo = rootView.findViewById(R.id.btn_album_type_two);
    ivItemImg1 = rootView.findViewById(R.id.iv_item_img1);
    ivItemImg2 = rootView.findViewById(R.id.iv_item_img2);
    ivItemImg3 = rootView.findViewById(R.id.iv_item_img3);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentLocalWallpaperBinding((LinearLayout) root);
  }
}
