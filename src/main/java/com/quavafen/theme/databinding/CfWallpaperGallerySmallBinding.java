/*
 * Binds the cf_wallpaper_gallery_small layout, exposing its RelativeLayout root twice, as getRoot
 * and as container, together with the ImageViews imageView, iv_bg and iv_frame and the TextView
 * textView. Inflation and binding of an existing view both end in bind, which finds each view in
 * that order. It builds the binding only after every view was found and otherwise throws a
 * NullPointerException naming the first id that is missing.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CfWallpaperGallerySmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after every view has been found; rootView and container are the same
   * object.
   */
  private CfWallpaperGallerySmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imageView, @NonNull ImageView bgImage,
      @NonNull ImageView frameImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.bgImage = bgImage;
    this.frameImage = frameImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfWallpaperGallerySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfWallpaperGallerySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; it is added to the parent afterwards
    // only when attachToParent is true, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.cf_wallpaper_gallery_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfWallpaperGallerySmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets every failed lookup share one exit; since id is updated before each
    // search, the exit knows which view was absent, for example iv_bg when only that one is
    // missing.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      // textView is resolved last, so it is named only when the three image lookups all succeed.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CfWallpaperGallerySmallBinding((RelativeLayout) rootView, container, imageView,
          bgImage, frameImage, textView);
    }
    // The resource name of the missing id, such as its package:type/entry form, is concatenated
    // onto the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
