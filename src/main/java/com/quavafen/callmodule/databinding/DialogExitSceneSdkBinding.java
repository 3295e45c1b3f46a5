/*
 * Keeps typed references to the views of the dialog_exit_scene_sdk layout, so callers do not
 * repeat lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * six child views by id and gives them, with the root, to the private constructor, and the fields
 * never change after that. A missing child raises NullPointerException naming the first absent id,
 * and a root that is not a ConstraintLayout raises ClassCastException.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogExitSceneSdkBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final QMUILinearLayout flAdContainer;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvContent;

  private DialogExitSceneSdkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull QMUILinearLayout flAdContainer,
      @NonNull LinearLayout llTopContainer, @NonNull TextView tvCoinTip,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.flAdContainer = flAdContainer;
    this.llTopContainer = llTopContainer;
    this.tvCoinTip = tvCoinTip;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitSceneSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitSceneSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root instead of parent, while a
    // non-null parent still supplies layout params. Adding the root to parent afterwards keeps
    // bind working on the layout root.
    View root = inflater.inflate(R.layout.dialog_exit_scene_sdk, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitSceneSdkBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // The lookups run in a fixed order and stop at the first null, so id then holds the failing
    // id. For example, if btn_cancel exists but btn_confirm does not, the block exits with id
    // equal to R.id.btn_confirm.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // a view with this id has another type.
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      QMUILinearLayout flAdContainer = (QMUILinearLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = (LinearLayout) rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = (TextView) rootView.findViewById(id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new DialogExitSceneSdkBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          flAdContainer, llTopContainer, tvCoinTip, tvContent);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded fixed prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
