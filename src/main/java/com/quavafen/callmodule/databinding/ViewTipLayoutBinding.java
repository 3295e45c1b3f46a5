/*
 * Gives typed access to the view_tip_layout layout, a FrameLayout holding a TextView and a generic
 * View. Both inflate overloads inflate the layout and hand the root to bind, which may also be
 * called on a tree inflated elsewhere. bind looks up textView and then view_ban. The first one not
 * found is named in the NullPointerException it throws.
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

public final class ViewTipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Only the View type is needed for this child, so any widget with the id view_ban satisfies
   * bind.
   */
  @NonNull
  public final View viewBan;

  private ViewTipLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull View viewBan) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewBan = viewBan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root rather than the parent because attaching is left to
    // the addView call. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_ban;
      View viewBan = rootView.findViewById(id);
      if (viewBan == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both children have
      // already been found.
      return new ViewTipLayoutBinding((FrameLayout) rootView, textView, viewBan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
