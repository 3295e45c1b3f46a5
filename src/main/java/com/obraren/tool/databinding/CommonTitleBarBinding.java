/*
 * Binds the common title bar layout: inflate loads it and passes the root to bind, which finds the
 * fake status bar view, indicator, back and right icons, right content row, background and title
 * by id, and keeps them with the root. The root view also serves as rootContainer. bind throws on
 * the first absent view instead of returning a partial binding.
 */
package com.obraren.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.StringDecoder;
import com.obraren.tool.R;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvTitle;

  private CommonTitleBarBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull View indicator, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout llRightContent, @NonNull RelativeLayout rlBg,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llRightContent = llRightContent;
    this.rlBg = rlBg;
    this.rootContainer = rootContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // id holds the latest lookup, so a break reports the first missing view in this order.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_right_content;
      LinearLayout llRightContent = rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      // rootContainer is the root itself, cast rather than looked up, so it cannot be missing and
      // id still holds rl_bg; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // The title field is found under id title, not under a tv_ prefixed id.
      id = R.id.title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rootContainer.
      return new CommonTitleBarBinding((LinearLayout) rootView, fakeStatusBar, indicator, ivBack,
          ivRight, llRightContent, rlBg, rootContainer, tvTitle);
    }
    // Resolves the failing id to its resource name, which is appended to the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
