/*
 * Binds the cf_wallpaper_gallery_large layout: a RelativeLayout root, also exposed as container,
 * and four views found by id, three ImageViews and one TextView. Both inflate overloads funnel
 * into bind, which checks the ids in the order imageView, iv_bg, iv_frame, textView and builds the
 * binding only after all four are found. When one is absent, bind throws a NullPointerException
 * carrying that view's resource name instead of returning a partly filled binding.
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

public final class CfWallpaperGalleryLargeBinding implements ViewBinding {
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
   * Keeps the views handed over by bind; rootView and container refer to the same RelativeLayout.
   */
  private CfWallpaperGalleryLargeBinding(@NonNull RelativeLayout rootView,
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
  public static CfWallpaperGalleryLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfWallpaperGalleryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; the parent, if given, still shapes
    // layout parameters, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.cf_wallpaper_gallery_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfWallpaperGalleryLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id holds the id of the lookup just tried; a null result jumps past the return, and the code
    // after the block reports that id, so if imageView and textView were both absent only
    // imageView would be named.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // findViewById checks the root and its whole subtree, so each view may sit at any depth.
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

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CfWallpaperGalleryLargeBinding((RelativeLayout) rootView, container, imageView,
          bgImage, frameImage, textView);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
