/*
 * Gives typed access to the image and text views of the empty_view layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds both ids and returns a binding,
 * or throws and names the first absent id.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

/**
 * EmptyView空数据提示logo
 * layout/empty_view.xml
 */
public final class EmptyViewBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; this layout's root type differs from that of the
   * dialog bindings.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView tipsText;

  private EmptyViewBinding(@NonNull LinearLayout root, @NonNull ImageView logoImage,
      @NonNull TextView tipsText) {
    this.root = root;
    this.logoImage = logoImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this root and not parent; the root is added to
    // parent afterwards only when asked.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    // iv_empty_logo is checked before tv_empty_tips, so if both are absent, only iv_empty_logo is
    // reported.
    missingId: {
      id = R.id.iv_empty_logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_empty_tips;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new EmptyViewBinding((LinearLayout) rootView, logoImage, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
