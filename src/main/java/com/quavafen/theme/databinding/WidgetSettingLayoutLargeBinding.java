/*
 * Binds the widget_setting_layout_large layout, keeping its LinearLayout root, two nested
 * LinearLayouts and four TextViews in final fields. The inflate overloads inflate the layout
 * detached and forward the root to bind. bind finds six children by id one after another, then
 * calls the private constructor. If any child is missing, bind throws a NullPointerException
 * naming the first missing id. Its field set and lookup order match the other widget setting
 * bindings, and only the inflated layout differs.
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

public final class WidgetSettingLayoutLargeBinding implements ViewBinding {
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

  private WidgetSettingLayoutLargeBinding(@NonNull LinearLayout rootView,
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
  public static WidgetSettingLayoutLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the result is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingLayoutLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the root, and not the parent, comes back for bind. The parent
    // only supplies layout params. With attachToParent true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.widget_setting_layout_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingLayoutLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The labelled block acts as an early exit. Each failed lookup breaks out with id still set
      // to the view it sought, while success falls through to the return below and skips the
      // throw.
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

      // No lookup is done for widgetView; it is the root cast to LinearLayout, so it is the same
      // object as getRoot. Both casts throw ClassCastException if the root is not a LinearLayout.
      LinearLayout widgetView = (LinearLayout) rootView;

      return new WidgetSettingLayoutLargeBinding((LinearLayout) rootView, descLayout, headerLayout,
          line1, line2, line3, title, widgetView);
    }
    // Runs only after a break. getResourceName resolves the failing id to package:type/name, which
    // is appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
