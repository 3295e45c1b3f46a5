package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;

/**
 * Binding for layout_unity_player, which has no views with ids; only the root FrameLayout is kept.
 */
public final class LayoutUnityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutUnityPlayerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view afterwards; a null parent with attachToParent true
   * throws.
   */
  @NonNull
  public static LayoutUnityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_unity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnityPlayerBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only check on the argument.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    return new LayoutUnityPlayerBinding((FrameLayout) rootView);
  }
}
