/*
 * Binds cf_wallpaper_common_widget_bitmap_container, a FrameLayout root holding one ImageView with
 * id iv_widget. Both inflate overloads create the layout and pass its root to bind. If that
 * ImageView cannot be found, bind throws a NullPointerException naming the id, so a constructed
 * binding always holds a non-null widgetImage.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class CfWallpaperCommonWidgetBitmapContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetImage;

  @NonNull
  public final FrameLayout container;

  private CfWallpaperCommonWidgetBitmapContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView widgetImage, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.widgetImage = widgetImage;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CfWallpaperCommonWidgetBitmapContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfWallpaperCommonWidgetBitmapContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than the parent; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.cf_wallpaper_common_widget_bitmap_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CfWallpaperCommonWidgetBitmapContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The image is searched for before the root is cast, so a missing iv_widget is reported even
    // when the root is not a FrameLayout.
    missingId: {
      id = R.id.iv_widget;
      ImageView widgetImage = rootView.findViewById(id);
      if (widgetImage == null) {
        break missingId;
      }

      // container is the same object as rootView; a root of another type throws ClassCastException
      // here.
      FrameLayout container = (FrameLayout) rootView;

      return new CfWallpaperCommonWidgetBitmapContainerBinding((FrameLayout) rootView, widgetImage,
          container);
    }
    // getResourceName gives the id's full package:type/entry name, appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
