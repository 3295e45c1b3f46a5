/*
 * Binds the widget_setting_layout layout: a LinearLayout root, two nested LinearLayouts and four
 * TextViews, all held in final fields. The inflate overloads inflate the layout detached and hand
 * the root to bind. bind resolves six children by id in a fixed order and builds the instance
 * through the private constructor. When a child is absent, bind throws a NullPointerException
 * carrying that child's resource name, so a mismatch between this class and the layout shows up as
 * soon as the layout is bound.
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

public final class WidgetSettingLayoutBinding implements ViewBinding {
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

  private WidgetSettingLayoutBinding(@NonNull LinearLayout rootView,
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
  public static WidgetSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; placing getRoot in a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself rather than the parent, which
    // bind needs. Adding it afterwards gives the same result as attaching, but parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so the first null leaves id naming that view.
      // For example, a missing line2 breaks with id set to R.id.line2 after the first three
      // lookups succeed.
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

      // widgetView is the root itself rather than a child found by id, so widgetView and getRoot
      // always return the same object. Both casts fail with ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout widgetView = (LinearLayout) rootView;

      return new WidgetSettingLayoutBinding((LinearLayout) rootView, descLayout, headerLayout,
          line1, line2, line3, title, widgetView);
    }
    // Only a break reaches here. The numeric id is turned into its package:type/name resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
