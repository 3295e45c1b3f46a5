/*
 * Binds the ui_view_bottom_tab layout, a ConstraintLayout holding an ImageBottomView, two
 * AppCompatTextViews and two plain Views. The inflate overloads build the layout and pass its root
 * to bind, which can also wrap a root inflated elsewhere. bind resolves five ids in a fixed order
 * and throws on the first one missing, naming it in the message. So every field of a returned
 * instance refers to a view that exists under the root.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.callmodule.simple.view.ImageBottomView;
import com.quavafen.template.StringDecoder;

public final class UiViewBottomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageBottomView iconView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final View rightView;

  @NonNull
  public final View spacingView;

  private UiViewBottomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageBottomView iconView, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView nameText, @NonNull View rightView, @NonNull View spacingView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.countText = countText;
    this.nameText = nameText;
    this.rightView = rightView;
    this.spacingView = spacingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; when attachToParent is true the root is
    // attached afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiViewBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the error path below always reports the view that
    // broke the chain, never a later one.
    missingId: {
      id = R.id.iv_icon;
      // The result is typed as the module's own ImageBottomView, so a view of another class under
      // iv_icon fails with ClassCastException rather than returning null.
      ImageBottomView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The two plain View lookups accept a view of any class, so for view_right and view_spacing
      // only a missing id can fail.
      id = R.id.view_right;
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.view_spacing;
      View spacingView = rootView.findViewById(id);
      if (spacingView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens last, after all five children are confirmed
      // present.
      return new UiViewBottomTabBinding((ConstraintLayout) rootView, iconView, countText, nameText,
          rightView, spacingView);
    }
    // Turns the failed id into its package:type/entry name and appends it to the decoded prefix
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
