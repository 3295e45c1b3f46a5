/*
 * Holds direct references to the delete icon and the rounded theme image of the mine_like_item
 * layout. Both inflate overloads inflate that layout and pass its root to bind, and bind can also
 * wrap a root inflated elsewhere. bind looks up each child id in turn and throws on the first one
 * missing, so any returned instance has every field set.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class MineLikeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final QMUIRadiusImageView2 themeIcon;

  private MineLikeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull QMUIRadiusImageView2 themeIcon) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.themeIcon = themeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below with addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLikeItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      QMUIRadiusImageView2 themeIcon = rootView.findViewById(id);
      if (themeIcon == null) {
        break missingId;
      }

      return new MineLikeItemBinding((RelativeLayout) rootView, deleteIcon, themeIcon);
    }
    // For example, if iv_delete is found but iv_theme is not, id equals R.id.iv_theme and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
