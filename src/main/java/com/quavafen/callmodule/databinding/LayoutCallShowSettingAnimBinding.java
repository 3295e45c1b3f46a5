/*
 * Binds layout_call_show_setting_anim, a LinearLayout root holding a text view and a Lottie
 * animation view, to typed public fields. inflate builds the tree and passes it to bind, which
 * resolves both children by id and throws an exception naming the first one absent.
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

public final class LayoutCallShowSettingAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lottieText;

  @NonNull
  public final LottieAnimationView lottieView;

  private LayoutCallShowSettingAnimBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lottieText, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieText = lottieText;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallShowSettingAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallShowSettingAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.layout_call_show_setting_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallShowSettingAnimBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    // lottie_text is checked before lottie_view, so if both are missing, only lottie_text is named
    // in the exception.
    missingId: {
      id = R.id.lottie_text;
      TextView lottieText = rootView.findViewById(id);
      if (lottieText == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new LayoutCallShowSettingAnimBinding((LinearLayout) rootView, lottieText, lottieView);
    }
    // The resource's package:type/entry name is appended to a decoded prefix to form the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
