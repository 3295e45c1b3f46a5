/*
 * Binds the widget_setting_layout_medium layout: a LinearLayout root, two nested LinearLayouts and
 * four TextViews exposed as final fields. The inflate overloads inflate the layout detached and
 * give the root to bind. bind checks six child ids in sequence and constructs the binding through
 * the private constructor, which only stores its arguments. On the first absent child, bind throws
 * a NullPointerException with that child's resource name. The fields and lookup order are the same
 * as in the small and large widget setting bindings.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class WidgetSettingLayoutMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout widgetView;

  private WidgetSettingLayoutMediumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descLayout, @NonNull LinearLayout headerLayout,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView title, @NonNull LinearLayout widgetView) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.headerLayout = headerLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.title = title;
    this.widgetView = widgetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSettingLayoutMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; the caller adds getRoot wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingLayoutMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout's own root, which bind requires. The optional
    // addView does the attaching instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_setting_layout_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingLayoutMediumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from desc_layout to title. For example, if desc_layout and header_layout
      // resolve but line1 does not, id holds R.id.line1 when the block is left, and line2, line3
      // and title are never searched.
      id = R.id.desc_layout;
      LinearLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // widgetView is the root cast to LinearLayout, not a separate child, so it is the same
      // object that getRoot returns. A root of any other type throws ClassCastException.
      LinearLayout widgetView = (LinearLayout) rootView;

      return new WidgetSettingLayoutMediumBinding((LinearLayout) rootView, descLayout, headerLayout,
          line1, line2, line3, title, widgetView);
    }
    // Reached only after a failed lookup. The id is converted to its package:type/name resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
