/*
 * Binds layout_theme_list_ad, a RelativeLayout root holding a container frame, a CardView, three
 * images, a description layout and two text views, to public final fields. inflate builds the tree
 * and passes it to bind. bind resolves all eight children by id in declaration order and throws
 * NullPointerException naming the first one absent. Otherwise it returns a holder in which every
 * field is set.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class LayoutThemeListAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout advenceContainer;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSign;

  /**
   * Typed as RelativeLayout. If the ll_desc view is of another class, bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutThemeListAdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout advenceContainer, @NonNull CardView cardIcon,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivSign,
      @NonNull RelativeLayout llDesc, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.advenceContainer = advenceContainer;
    this.cardIcon = cardIcon;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivSign = ivSign;
    this.llDesc = llDesc;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeListAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeListAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_theme_list_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeListAdBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    // Checks run in field order. For example, if card_icon and tv_title are both missing, only
    // card_icon is named, because the block exits at the first null.
    missingId: {
      id = R.id.advence_container;
      FrameLayout advenceContainer = rootView.findViewById(id);
      if (advenceContainer == null) {
        break missingId;
      }

      id = R.id.card_icon;
      CardView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // R.id.iv_icon is the same constant that LayoutRingtoneListAdBinding casts to FrameLayout.
      // Each binding searches only the tree it is given, so this one requires an ImageView.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      RelativeLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new LayoutThemeListAdBinding((RelativeLayout) rootView, advenceContainer, cardIcon,
          ivClose, ivIcon, ivSign, llDesc, tvDesc, tvTitle);
    }
    // The failing id's package:type/entry name is appended to a decoded prefix so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
