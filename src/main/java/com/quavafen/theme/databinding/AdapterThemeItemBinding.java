/*
 * Holds the views of one inflated adapter_theme_item layout: the ConstraintLayout root plus five
 * typed children, so callers need no further findViewById calls. Both inflate overloads end in
 * bind. bind looks the children up by id in a fixed order and builds the holder only when all five
 * exist; otherwise it throws with the resource name of the first id it could not find.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;
import com.xm.ark.adcore.ad.view.RatioFrameLayout;
import com.xm.ark.adcore.ad.view.RoundImageView;

public final class AdapterThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final RatioFrameLayout ratioLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView debugMessage;

  @NonNull
  public final TextView titleText;

  private AdapterThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView roundImage, @NonNull RatioFrameLayout ratioLayout,
      @NonNull ImageView logoImage, @NonNull TextView debugMessage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.roundImage = roundImage;
    this.ratioLayout = ratioLayout;
    this.logoImage = logoImage;
    this.debugMessage = debugMessage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the returned view is
    // the item root rather than the parent, and bind searches the right subtree.
    View root = inflater.inflate(R.layout.adapter_theme_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThemeItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first child view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it names the failing view; for
      // example, a missing iv_logo is reported as iv_logo, not iv_image.
      id = R.id.iv_image;
      RoundImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.iv_image_fl;
      RatioFrameLayout ratioLayout = rootView.findViewById(id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_debug_msg;
      TextView debugMessage = rootView.findViewById(id);
      if (debugMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterThemeItemBinding((ConstraintLayout) rootView, roundImage, ratioLayout,
          logoImage, debugMessage, titleText);
    }
    // Only reached by a break; the message is a decoded prefix joined with the full resource name
    // of the missing id.
    String missingId = StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=")
            .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
