/*
 * Holds the views of one inflated adapter_theme_preview_item layout: a ConstraintLayout root and
 * its single RoundImageView child. Both inflate overloads end in bind. bind finds iv_image under
 * the root and builds the holder, or throws with that id's resource name when it is absent.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;
import com.xm.ark.adcore.ad.view.RoundImageView;

public final class AdapterThemePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView roundImage;

  private AdapterThemePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView roundImage) {
    this.rootView = rootView;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThemePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThemePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item root; attaching, when asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_theme_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThemePreviewItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the child view is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterThemePreviewItemBinding((ConstraintLayout) rootView, roundImage);
    }
    // Reached only by the break above; id still holds iv_image, so its resource name follows the
    // decoded prefix.
    String missingId = StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=")
            .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
