/*
 * Binds the loading_view layout to four typed fields: a title TextView and three ImageViews.
 * inflate builds the tree from the layout resource, attaches it to a parent if asked, and passes
 * the root to bind. bind looks up each view by id in a fixed order and builds the binding only if
 * all four exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDialer1;

  @NonNull
  public final ImageView ivDialer2;

  @NonNull
  public final TextView tvTitle;

  private LoadingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ImageView ivDialer1, @NonNull ImageView ivDialer2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivDialer1 = ivDialer1;
    this.ivDialer2 = ivDialer2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the root; addView then attaches it. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first view that was
    // missing, for example R.id.iv_dialer2 when only that view is absent.
    int id;
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_dialer1;
      ImageView ivDialer1 = rootView.findViewById(id);
      if (ivDialer1 == null) {
        break missingId;
      }

      id = R.id.iv_dialer2;
      ImageView ivDialer2 = rootView.findViewById(id);
      if (ivDialer2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LoadingViewBinding((RelativeLayout) rootView, ivCircle, ivDialer1, ivDialer2,
          tvTitle);
    }
    // Resolves the id to its package:type/entry name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=") + missingId);
  }
}
