/*
 * Gives typed access to the single time TextView of the view_incall_float layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and hand it to bind, which finds the
 * child by id and wraps it together with the root. If the child is absent, the result is a
 * NullPointerException that names the resource.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ViewIncallFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView incallTimeTv;

  private ViewIncallFloatBinding(@NonNull FrameLayout rootView, @NonNull TextView incallTimeTv) {
    this.rootView = rootView;
    this.incallTimeTv = incallTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, so bind
    // receives the layout itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_incall_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncallFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.incall_time_tv;
      TextView incallTimeTv = rootView.findViewById(id);
      if (incallTimeTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a FrameLayout throws
      // ClassCastException here.
      return new ViewIncallFloatBinding((FrameLayout) rootView, incallTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
