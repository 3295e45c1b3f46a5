/*
 * Gives typed access to the view_image_text layout's icon, text and content container, so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the holder. The first child that is not found ends binding with a
 * NullPointerException that names its resource.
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

public final class ViewImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvContent;

  private ViewImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.contentLayout = contentLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. Attaching is done by hand afterwards, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      // No lookup is done for the container: the root itself is used, so rootView and
      // contentLayout hold the same object. A root that is not a LinearLayout fails this cast with
      // ClassCastException, and this happens only after the icon has been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewImageTextBinding(contentLayout, ivLeftIcon, contentLayout,
          tvContent);
    }
    // getResourceName gives the full name, in the form package:id/tv_content, and it is appended
    // to a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
