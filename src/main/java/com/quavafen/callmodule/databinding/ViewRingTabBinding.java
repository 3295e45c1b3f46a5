/*
 * Gives typed access to the view_ring_tab layout, a FrameLayout holding a background ImageView and
 * a name TextView. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves tab_bg first and then tab_name, and builds the holder only when both are present.
 * Otherwise it throws a NullPointerException ending with the resource name of the first missing
 * child.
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

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ViewRingTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabBg;

  @NonNull
  public final TextView tabName;

  private ViewRingTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabBg,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabBg = tabBg;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the tab root itself. Attaching is then done with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ring_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRingTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.tab_bg;
      ImageView tabBg = rootView.findViewById(id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, and any other root type raises ClassCastException.
      return new ViewRingTabBinding((FrameLayout) rootView, tabBg, tabName);
    }
    // The resource name, in the form package:id/tab_name, is appended to a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
