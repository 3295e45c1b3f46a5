/*
 * Binds the layout_widget_daily_wallpaper layout to typed fields: six views are found by id, and
 * contentLayout is the root itself. inflate builds the tree, adds it to a parent if asked, and
 * passes the root to bind. bind checks each lookup in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;

public final class LayoutWidgetDailyWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnBackground;

  /**
   * Not a looked-up child: bind assigns the root itself to this field, so contentLayout and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private LayoutWidgetDailyWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull ImageView btnBackground,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView image,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llSetting, @NonNull TextView tvDay,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.background = background;
    this.btnBackground = btnBackground;
    this.contentLayout = contentLayout;
    this.image = image;
    this.llRefresh = llRefresh;
    this.llSetting = llSetting;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetDailyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetDailyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_widget_daily_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetDailyWallpaperBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so the error below reports the first missing view; for
    // example, a root without ll_refresh fails with id equal to R.id.ll_refresh.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_background;
      ImageView btnBackground = rootView.findViewById(id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = rootView.findViewById(id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no null check, so id keeps its previous value. A
      // root that is not a RelativeLayout fails here with ClassCastException before tv_day and
      // tv_month are checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      return new LayoutWidgetDailyWallpaperBinding((RelativeLayout) rootView, background,
          btnBackground, contentLayout, image, llRefresh, llSetting, tvDay, tvMonth);
    }
    // Converts the id to its package:type/entry name and throws with it appended to the decoded
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=") + missingId);
  }
}
