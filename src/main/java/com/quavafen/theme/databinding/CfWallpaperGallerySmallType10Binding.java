/*
 * Binds the cf_wallpaper_gallery_small_type10 layout, a RelativeLayout root, also exposed as
 * container, with four ImageViews and no text view. Both inflate overloads hand the new root to
 * bind, which looks up imageViewLeft, imageViewRight, iv_bg and iv_frame in that order. The
 * private constructor runs only once all four are found. Otherwise bind throws a
 * NullPointerException naming the first missing id, so callers get either a complete binding or an
 * exception.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CfWallpaperGallerySmallType10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView frameImage;

  /**
   * Holds the views bind resolved; leftImage and rightImage come from the ids imageViewLeft and
   * imageViewRight, and container shares its object with rootView.
   */
  private CfWallpaperGallerySmallType10Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull ImageView bgImage, @NonNull ImageView frameImage) {
    this.rootView = rootView;
    this.container = container;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bgImage = bgImage;
    this.frameImage = frameImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfWallpaperGallerySmallType10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfWallpaperGallerySmallType10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root by inflating unattached; attaching happens only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cf_wallpaper_gallery_small_type10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfWallpaperGallerySmallType10Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so the break carries the missing view's id out of the
    // block; if both side images are absent, imageViewLeft is the one reported.
    missingId: {
      // A root of any type other than RelativeLayout throws ClassCastException here, before the
      // lookups.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imageViewLeft;
      ImageView leftImage = rootView.findViewById(id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView frameImage = rootView.findViewById(id);
      if (frameImage == null) {
        break missingId;
      }

      return new CfWallpaperGallerySmallType10Binding((RelativeLayout) rootView, container,
          leftImage, rightImage, bgImage, frameImage);
    }
    // getResourceName converts the id to its full name, which is appended to the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
