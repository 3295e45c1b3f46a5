/*
 * Binds the item_main_banner layout: a ConstraintLayout root with badge and banner ImageViews.
 * inflate produces the view tree and bind resolves the two images by id. The container field is
 * not a separate child but the root itself. A missing image makes bind throw a
 * NullPointerException naming that id.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ItemMainBannerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Same object as rootView, so container and getRoot() always return the identical view.
   */
  @NonNull
  public final ConstraintLayout container;

  private ItemMainBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull ImageView bannerImage,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.bannerImage = bannerImage;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.item_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Badge is looked up before banner; that order decides which id is reported when both are
      // missing.
      id = R.id.item_iv_badge;
      ImageView badgeImage = rootView.findViewById(id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.item_iv_banner;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // container needs no id lookup and cannot fail: it is the root view cast to
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ItemMainBannerBinding((ConstraintLayout) rootView, badgeImage, bannerImage,
          container);
    }
    // Reached only via a break; id identifies the image that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
