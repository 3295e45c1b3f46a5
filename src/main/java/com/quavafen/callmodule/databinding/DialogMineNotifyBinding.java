/*
 * Binds the dialog_mine_notify layout, whose root is a FrameLayout, and keeps references to a
 * button, a close image and two text views found by id. inflate produces the tree and hands it to
 * bind. bind either returns an instance holding all four references or throws, naming the first id
 * it could not find.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogMineNotifyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot narrows ViewBinding's View return type to FrameLayout for
   * callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvContent;

  private DialogMineNotifyBinding(@NonNull FrameLayout rootView, @NonNull Button btnOpen,
      @NonNull ImageView ivClose, @NonNull TextView tvCoinTip, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.tvCoinTip = tvCoinTip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and adds the root manually, so bind always receives the
    // inflated layout root.
    View root = inflater.inflate(R.layout.dialog_mine_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_open, iv_close, tv_coin_tip, tv_content, and the first null
    // ends the block with that id.
    missingId: {
      Button btnOpen = (Button) rootView.findViewById(R.id.btn_open);
      if (btnOpen == null) {
        id = R.id.btn_open;
        break missingId;
      }

      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      TextView tvCoinTip = (TextView) rootView.findViewById(R.id.tv_coin_tip);
      if (tvCoinTip == null) {
        id = R.id.tv_coin_tip;
        break missingId;
      }

      TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrongly typed root surfaces here as
      // ClassCastException only when all four ids exist.
      return new DialogMineNotifyBinding((FrameLayout) rootView, btnOpen, ivClose, tvCoinTip,
          tvContent);
    }
    // Example: if only tv_content is missing, the three earlier checks pass, id is
    // R.id.tv_content, and its resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
