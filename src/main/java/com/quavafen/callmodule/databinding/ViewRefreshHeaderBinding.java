/*
 * Gives typed access to the view_refresh_header layout: a date text, a state text, a Lottie
 * animation view and a guideline, all under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the four children in a fixed order
 * and wraps them with the root. The first child that is absent stops binding with a
 * NullPointerException naming its resource.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ViewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * The guideline is held only as a plain View, so callers get no subtype-specific methods through
   * this field.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView state;

  private ViewRefreshHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View guideline, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView state) {
    this.rootView = rootView;
    this.date = date;
    this.guideline = guideline;
    this.lottieAnimationView = lottieAnimationView;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the header root rather than the parent because attachToRoot is false.
    // When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The lookup order is date, guideline, lottieAnimationView, then state. The id variable is
    // updated before each lookup, so a break always leaves it holding the child that was missing.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      // The root is cast without a check, and a tree whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewRefreshHeaderBinding((ConstraintLayout) rootView, date, guideline,
          lottieAnimationView, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
