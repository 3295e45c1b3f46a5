/*
 * Wraps the inflated item layout and gives callers typed references to its five children: a
 * rounded image, two small icons, a top mask image and a title. Both inflate overloads build the
 * tree from R.layout.fake_item_collection_new_detail and pass it to bind. bind looks up the five
 * children, casts the root to RelativeLayout, and fails fast with the resource name of the first
 * child it cannot find.
 */
package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syteza.server.ctseligib.a.R;
import com.xiang.yun.component.views.RoundImageView;

public final class FakeItemCollectionNewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final ImageView ivSmallIcon4d;

  @NonNull
  public final ImageView maskTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order here differs from field order, since tvTitle comes before maskTop. Three
   * parameters share the ImageView type, so bind must pass arguments in exactly this order or
   * views would be silently swapped.
   */
  private FakeItemCollectionNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemImg, @NonNull ImageView ivSmallIcon,
      @NonNull ImageView ivSmallIcon4d, @NonNull TextView tvTitle, @NonNull ImageView maskTop) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivSmallIcon = ivSmallIcon;
    this.ivSmallIcon4d = ivSmallIcon4d;
    this.tvTitle = tvTitle;
    this.maskTop = maskTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeItemCollectionNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeItemCollectionNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. So attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fake_item_collection_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeItemCollectionNewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that child's id, so the code
    // after the block runs only on failure. For example, a layout without view_mask_top passes the
    // first four checks and leaves id at R.id.view_mask_top.
    missingId: {
      id = R.id.iv_item_img;
      RoundImageView ivItemImg = (RoundImageView) rootView.findViewById(id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = (ImageView) rootView.findViewById(id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.iv_small_icon_4d;
      ImageView ivSmallIcon4d = (ImageView) rootView.findViewById(id);
      if (ivSmallIcon4d == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      ImageView maskTop = (ImageView) rootView.findViewById(id);
      if (maskTop == null) {
        break missingId;
      }

      return new FakeItemCollectionNewDetailBinding((RelativeLayout) rootView, ivItemImg,
          ivSmallIcon, ivSmallIcon4d, tvTitle, maskTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
