/*
 * Binds layout_select_image, a RelativeLayout root with a QMUIRadiusImageView2 and a second
 * ImageView, to typed public fields. inflate builds the tree and calls bind, which requires both
 * children and throws an exception naming the first id that is missing.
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

public final class LayoutSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 selectIv;

  @NonNull
  public final ImageView selectIvBeforeImg;

  private LayoutSelectImageBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 selectIv, @NonNull ImageView selectIvBeforeImg) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.selectIvBeforeImg = selectIvBeforeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectImageBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its id can be reported.
    int id;
    // select_iv is looked up first, so when both children are absent only select_iv is reported.
    missingId: {
      id = R.id.select_iv;
      QMUIRadiusImageView2 selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.select_iv_before_img;
      ImageView selectIvBeforeImg = rootView.findViewById(id);
      if (selectIvBeforeImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new LayoutSelectImageBinding((RelativeLayout) rootView, selectIv, selectIvBeforeImg);
    }
    // getResourceName yields the package:type/entry form of the missing id, which is appended to a
    // decoded prefix for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
