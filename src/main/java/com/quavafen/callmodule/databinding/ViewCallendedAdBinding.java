/*
 * Binds the view_callended_ad layout, whose contents are inflated straight into a parent the
 * caller supplies, and exposes its dialog_ad FrameLayout as adContainer. The only inflate method
 * requires that parent, and the parent itself becomes the binding's root.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ViewCallendedAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ViewCallendedAdBinding(@NonNull View rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallendedAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not block a null argument, so parent is checked here before any
    // inflating happens.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("7pSb21vSWssT8ZM+SdktzA=="));
    }
    // The two-argument inflate attaches the layout's contents to parent, so bind searches parent
    // for dialog_ad.
    inflater.inflate(R.layout.view_callended_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCallendedAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_ad;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted.
      return new ViewCallendedAdBinding(rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
