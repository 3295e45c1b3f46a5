/*
 * Binds the view_4d_wallpaper layout: a LazyControlView from the wallpaper details package, a
 * FrameLayout content container and a cover ImageView, all under a ConstraintLayout root. inflate
 * builds the tree, attaches it to a parent if asked, and passes the root to bind. bind looks up
 * the three children by id in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.realpage.details.view.real.LazyControlView;

public final class View4dWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LazyControlView controlView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCoverImage;

  private View4dWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LazyControlView controlView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivCoverImage) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.flContent = flContent;
    this.ivCoverImage = ivCoverImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static View4dWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static View4dWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in addView, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_4d_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static View4dWallpaperBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so the error names the first missing view; if fl_content
    // is absent, id equals R.id.fl_content at the throw.
    int id;
    missingId: {
      id = R.id.controlView;
      LazyControlView controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = rootView.findViewById(id);
      if (ivCoverImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new View4dWallpaperBinding((ConstraintLayout) rootView, controlView, flContent,
          ivCoverImage);
    }
    // Resolves the id to its resource name and appends it to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=") + missingId);
  }
}
