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
import com.xm.ark.adcore.ad.view.RatioFrameLayout;

public final class AdapterThemeAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioFrameLayout flAdContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDebugMsg;

  @NonNull
  public final TextView tvTitle;

  private AdapterThemeAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioFrameLayout flAdContainer, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout container, @NonNull TextView tvDebugMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.ivLogo = ivLogo;
    this.container = container;
    this.tvDebugMsg = tvDebugMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThemeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThemeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_theme_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThemeAdItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_ad_container;
      RatioFrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_debug_msg;
      TextView tvDebugMsg = rootView.findViewById(id);
      if (tvDebugMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterThemeAdItemBinding((ConstraintLayout) rootView, flAdContainer, ivLogo,
          container, tvDebugMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("")
        .concat(missingId));
  }
}
