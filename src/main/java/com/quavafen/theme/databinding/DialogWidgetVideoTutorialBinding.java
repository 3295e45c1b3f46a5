/*
 * Gives typed access to the four named children of the dialog_widget_video_tutorial layout.
 * Inflation goes through bind, which resolves each id under the root in turn. It either returns a
 * binding holding all four views or throws with the name of the missing one.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class DialogWidgetVideoTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same bl_tab id as in the table-decoration dialog, but here it is expected to be a
   * TextView. findViewById casts to the declared type, so another view class under this id would
   * fail in bind with ClassCastException.
   */
  @NonNull
  public final TextView blTabView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final TextView titleView;

  private DialogWidgetVideoTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blTabView, @NonNull ImageView closeButton, @NonNull ImageView videoView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.blTabView = blTabView;
    this.closeButton = closeButton;
    this.videoView = videoView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetVideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetVideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_widget_video_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetVideoTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bl_tab;
      TextView blTabView = rootView.findViewById(id);
      if (blTabView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogWidgetVideoTutorialBinding((ConstraintLayout) rootView, blTabView,
          closeButton, videoView, titleView);
    }
    // getResourceName gives the full package:type/entry name. So a missing iv_video produces a
    // message that ends in id/iv_video after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
