/*
 * Binds the item_main_tab layout: a FrameLayout root with an icon, a LottieAnimationView and a
 * coin tip label, the root also exposed as container. inflate builds the tree and bind resolves
 * the three children by id in order. A missing child makes bind throw a NullPointerException
 * naming its id, so callers get either a full binding or an exception.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ItemMainTabBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Animation view resolved from R.id.lv_nav; typed as LottieAnimationView so callers can drive it
   * without casting.
   */
  @NonNull
  public final LottieAnimationView navAnimation;

  @NonNull
  public final TextView coinTip;

  private ItemMainTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView icon, @NonNull LottieAnimationView navAnimation,
      @NonNull TextView coinTip) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.navAnimation = navAnimation;
    this.coinTip = coinTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // container is the root itself, set between lookups. id still holds R.id.iv_icon here, which
      // is harmless because this step cannot break.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.lv_nav;
      LottieAnimationView navAnimation = rootView.findViewById(id);
      if (navAnimation == null) {
        break missingId;
      }

      // Checked last; if only the coin tip is absent, the exception names tv_coin_tip.
      id = R.id.tv_coin_tip;
      TextView coinTip = rootView.findViewById(id);
      if (coinTip == null) {
        break missingId;
      }

      return new ItemMainTabBinding((FrameLayout) rootView, container, icon, navAnimation,
          coinTip);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
