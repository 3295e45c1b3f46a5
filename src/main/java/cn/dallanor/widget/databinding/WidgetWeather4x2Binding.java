/*
 * Binds the widget_weather4x2 layout to fields for its root LinearLayout and its iv_icon image.
 * inflate and bind form one path: inflate creates the tree, optionally adds it to a parent, and
 * bind validates it. The container field is the root view cast once more, not a separate child.
 */
package cn.dallanor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dallanor.widget.R;

/** ViewBinding для макета widget_weather4x2 */
public final class WidgetWeather4x2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  private WidgetWeather4x2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeather4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeather4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.widget_weather4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeather4x2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout's root has to be a LinearLayout for this cast to succeed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      return new WidgetWeather4x2Binding((LinearLayout) rootView, container, iconView);
    }
    // Only a missing iv_icon leads here; its resource name makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
