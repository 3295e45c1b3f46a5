/*
 * Gives typed access to the view_video_player layout: a CallTextureView for video, a play
 * ImageView, top and bottom mask views and a horizontal Guideline, all under a ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * five children in a fixed order and builds the holder only when every one is present. The first
 * absent child is reported by resource name in a NullPointerException.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.wk.wallpaper.realpage.details.view.CallTextureView;
import com.quavafen.template.StringDecoder;

public final class ViewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerHorizontalLine;

  /**
   * The field name differs from its id: bind fills it from iv_PlayBtn, so a search by field name
   * will not find the layout entry.
   */
  @NonNull
  public final ImageView playButton;

  /**
   * The texture view's type comes from another package, so a layout element of a different class
   * with this id fails with ClassCastException at findViewById.
   */
  @NonNull
  public final CallTextureView videoTexture;

  @NonNull
  public final View viewMaskBottom;

  @NonNull
  public final View viewMaskTop;

  private ViewVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalLine, @NonNull ImageView playButton,
      @NonNull CallTextureView videoTexture, @NonNull View viewMaskBottom,
      @NonNull View viewMaskTop) {
    this.rootView = rootView;
    this.centerHorizontalLine = centerHorizontalLine;
    this.playButton = playButton;
    this.videoTexture = videoTexture;
    this.viewMaskBottom = viewMaskBottom;
    this.viewMaskTop = viewMaskTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the player root, not parent. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The lookup order is center_horizontal_line, iv_PlayBtn, video_texture, view_mask_bottom,
    // then view_mask_top. For example, if only the two masks are absent, the exception names
    // view_mask_bottom, because binding stops there.
    missingId: {
      id = R.id.center_horizontal_line;
      Guideline centerHorizontalLine = rootView.findViewById(id);
      if (centerHorizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_PlayBtn;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_texture;
      CallTextureView videoTexture = rootView.findViewById(id);
      if (videoTexture == null) {
        break missingId;
      }

      id = R.id.view_mask_bottom;
      View viewMaskBottom = rootView.findViewById(id);
      if (viewMaskBottom == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      View viewMaskTop = rootView.findViewById(id);
      if (viewMaskTop == null) {
        break missingId;
      }

      // The root is cast without a check, and a tree whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewVideoPlayerBinding((ConstraintLayout) rootView, centerHorizontalLine,
          playButton, videoTexture, viewMaskBottom, viewMaskTop);
    }
    // id holds the child that failed, and its full package:id/name form is appended to a decoded
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
