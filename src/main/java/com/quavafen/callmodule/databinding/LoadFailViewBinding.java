/*
 * Binds load_fail_view, a LinearLayout root with a refresh text view and a Lottie animation view,
 * to typed public fields. inflate builds the tree and hands it to bind, which requires both
 * children and throws an exception naming the first one missing.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class LoadFailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final LottieAnimationView laRefresh;

  private LoadFailViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRefresh,
      @NonNull LottieAnimationView laRefresh) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.laRefresh = laRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. If attachToParent is true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.load_fail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFailViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    // btn_refresh is checked before la_refresh, so if both are missing only btn_refresh is
    // reported.
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.la_refresh;
      LottieAnimationView laRefresh = rootView.findViewById(id);
      if (laRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a LinearLayout.
      return new LoadFailViewBinding((LinearLayout) rootView, btnRefresh, laRefresh);
    }
    // The id's full package:type/entry name is appended to a decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
