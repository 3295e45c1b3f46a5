/*
 * Binds the view_common_action layout, a RelativeLayout bar holding an action TextView, a back
 * ImageView and a coin-tip TextView. The inflate overloads create the layout and always hand its
 * root to bind. bind resolves the three ids in order and throws a NullPointerException naming the
 * first one absent. Every field of a returned instance is therefore non-null.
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
import com.quavafen.template.StringDecoder;

public final class ViewCommonActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView coinTipText;

  private ViewCommonActionBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionText,
      @NonNull ImageView backIcon, @NonNull TextView coinTipText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.backIcon = backIcon;
    this.coinTipText = coinTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params; the root is attached separately
    // below if attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonActionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps to the error path with id still set to the id that was not
    // found.
    missingId: {
      id = R.id.btn_action_right;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView coinTipText = rootView.findViewById(id);
      if (coinTipText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children resolve; a root of another type
      // fails with ClassCastException.
      return new ViewCommonActionBinding((RelativeLayout) rootView, actionText, backIcon,
          coinTipText);
    }
    // Converts the failed id to its resource name and appends it to the decoded prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
