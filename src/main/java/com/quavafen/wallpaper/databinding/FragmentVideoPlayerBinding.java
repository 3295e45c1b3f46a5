/*
 * Binds the six child views of the fragment_video_player layout: a play button, a horizontal
 * guideline, a loading view, a texture view for video output, and top and bottom mask views.
 * Unlike a self-contained layout, it is inflated directly into a caller-supplied parent, and that
 * parent becomes the binding's root. inflate therefore requires a parent, attaches the layout to
 * it, and runs bind on the parent. bind resolves each id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;
import com.wk.wallpaper.realpage.details.view.CallTextureView;
import com.wk.wallpaper.view.LoadingView;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent was passed to inflate, or whatever view
   * was passed to bind, not a node from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Guideline centerHorizontalLine;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CallTextureView videoPlayerTextureView;

  @NonNull
  public final View viewMaskBottom;

  @NonNull
  public final View viewMaskTop;

  private FragmentVideoPlayerBinding(@NonNull View rootView, @NonNull ImageView btnPlay,
      @NonNull Guideline centerHorizontalLine, @NonNull LoadingView loadingView,
      @NonNull CallTextureView videoPlayerTextureView, @NonNull View viewMaskBottom,
      @NonNull View viewMaskTop) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.centerHorizontalLine = centerHorizontalLine;
    this.loadingView = loadingView;
    this.videoPlayerTextureView = videoPlayerTextureView;
    this.viewMaskBottom = viewMaskBottom;
    this.viewMaskTop = viewMaskTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime. This explicit check fails early
    // with a decoded message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("7pSb21vSWssT8ZM+SdktzA=="));
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to that parent
    // immediately.
    inflater.inflate(R.layout.fragment_video_player, parent);
    // bind searches the parent's subtree, so the lookups run against the parent rather than
    // against a separate layout root.
    return bind(parent);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the id that was not found. For example,
    // without video_player_textureview the first three checks pass and id is
    // R.id.video_player_textureview.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.center_horizontal_line;
      Guideline centerHorizontalLine = rootView.findViewById(id);
      if (centerHorizontalLine == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.video_player_textureview;
      CallTextureView videoPlayerTextureView = rootView.findViewById(id);
      if (videoPlayerTextureView == null) {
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

      // No cast is needed here, because the root is kept as the View that was passed in.
      return new FragmentVideoPlayerBinding(rootView, btnPlay, centerHorizontalLine, loadingView,
          videoPlayerTextureView, viewMaskBottom, viewMaskTop);
    }
    // Looks up the resource name of the failing id and appends it to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
