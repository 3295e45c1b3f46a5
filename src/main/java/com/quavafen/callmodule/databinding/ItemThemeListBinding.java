/*
 * Binds the item_theme_list layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either builds the immutable
 * holder or throws an exception naming the first id it could not find. The root is kept privately
 * and returned by getRoot, while each child is a public final field. constraintLayout is not a
 * child: it is the root itself, so it and getRoot return the same object.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ItemThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final LinearLayout themeListItemAdContainer;

  @NonNull
  public final TextView themeListItemAdTag;

  @NonNull
  public final ImageView themeListItemCurrentTag;

  @NonNull
  public final QMUIRadiusImageView2 themeListItemImage;

  @NonNull
  public final TextView themeListItemLike;

  @NonNull
  public final TextView themeListItemTitle;

  @NonNull
  public final TextView themeTvTag;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so every field of a
   * built instance holds a view.
   */
  private ItemThemeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LottieAnimationView lottieGuide,
      @NonNull LinearLayout themeListItemAdContainer, @NonNull TextView themeListItemAdTag,
      @NonNull ImageView themeListItemCurrentTag,
      @NonNull QMUIRadiusImageView2 themeListItemImage, @NonNull TextView themeListItemLike,
      @NonNull TextView themeListItemTitle, @NonNull TextView themeTvTag) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lottieGuide = lottieGuide;
    this.themeListItemAdContainer = themeListItemAdContainer;
    this.themeListItemAdTag = themeListItemAdTag;
    this.themeListItemCurrentTag = themeListItemCurrentTag;
    this.themeListItemImage = themeListItemImage;
    this.themeListItemLike = themeListItemLike;
    this.themeListItemTitle = themeListItemTitle;
    this.themeTvTag = themeTvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root, because attachToRoot is
    // false; attaching happens below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    // id is set before each lookup, so on break it holds the first id that failed. If lottie_guide
    // is found but theme_list_item_ad_container is not, the latter is reported and later ids are
    // never checked.
    missingId: {
      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.lottie_guide;
      // findViewById searches the root and all its descendants, so a child may sit at any depth.
      LottieAnimationView lottieGuide = rootView.findViewById(id);
      if (lottieGuide == null) {
        break missingId;
      }

      id = R.id.theme_list_item_ad_container;
      LinearLayout themeListItemAdContainer = rootView.findViewById(id);
      if (themeListItemAdContainer == null) {
        break missingId;
      }

      id = R.id.theme_list_item_ad_tag;
      TextView themeListItemAdTag = rootView.findViewById(id);
      if (themeListItemAdTag == null) {
        break missingId;
      }

      id = R.id.theme_list_item_current_tag;
      ImageView themeListItemCurrentTag = rootView.findViewById(id);
      if (themeListItemCurrentTag == null) {
        break missingId;
      }

      id = R.id.theme_list_item_image;
      QMUIRadiusImageView2 themeListItemImage = rootView.findViewById(id);
      if (themeListItemImage == null) {
        break missingId;
      }

      id = R.id.theme_list_item_like;
      TextView themeListItemLike = rootView.findViewById(id);
      if (themeListItemLike == null) {
        break missingId;
      }

      id = R.id.theme_list_item_title;
      TextView themeListItemTitle = rootView.findViewById(id);
      if (themeListItemTitle == null) {
        break missingId;
      }

      id = R.id.theme_tv_tag;
      TextView themeTvTag = rootView.findViewById(id);
      if (themeTvTag == null) {
        break missingId;
      }

      // The root is cast again for the private field; the cast already succeeded above, so it
      // cannot fail here.
      return new ItemThemeListBinding((ConstraintLayout) rootView, constraintLayout, lottieGuide,
          themeListItemAdContainer, themeListItemAdTag, themeListItemCurrentTag,
          themeListItemImage, themeListItemLike, themeListItemTitle, themeTvTag);
    }
    // getResourceName returns the id's full package:type/entry name, which is appended to a
    // decoded prefix so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
