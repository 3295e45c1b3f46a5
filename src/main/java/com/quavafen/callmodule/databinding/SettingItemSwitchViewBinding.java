/*
 * Wraps the setting_item_switch_view layout, a RelativeLayout row, and exposes its two images, its
 * Switch and its three TextViews as final fields. Inflation goes through the inflate overloads,
 * which always finish in bind. bind resolves the six ids one after another, and a missing one
 * aborts with a NullPointerException that names it. A caller can therefore use every field without
 * null checks once it holds an instance.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.callmodule.ui.view.Switch;
import com.quavafen.template.StringDecoder;

public final class SettingItemSwitchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView coinTipText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView descText;

  private SettingItemSwitchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull ImageView rightArrow, @NonNull Switch switchButton,
      @NonNull TextView coinTipText, @NonNull TextView contentText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.rightArrow = rightArrow;
    this.switchButton = switchButton;
    this.coinTipText = coinTipText;
    this.contentText = contentText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination that is
    // valid without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the manual addView below attaches only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_item_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order listed; if, say, iv_icon and iv_right_arrow resolve but
    // switch_btn does not, id stops at R.id.switch_btn.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // The result is assigned to the module's own Switch class, so a view of a different class
      // under switch_btn fails with ClassCastException rather than returning null.
      Switch switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView coinTipText = rootView.findViewById(id);
      if (coinTipText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a missing child
      // is reported before a wrong root type.
      return new SettingItemSwitchViewBinding((RelativeLayout) rootView, iconView, rightArrow,
          switchButton, coinTipText, contentText, descText);
    }
    // Resolves the numeric id back to its resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
