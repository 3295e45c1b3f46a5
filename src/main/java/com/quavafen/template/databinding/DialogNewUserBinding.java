/*
 * Binds the new-user dialog layout: a ConstraintLayout root with a cancel button, a content panel,
 * a guideline, close and header images, a RecyclerView list, a count TextView and a title image.
 * inflate passes the inflated root to bind. bind looks up each child in field order and stops at
 * the first one not found, throwing a NullPointerException that names it. Unlike the launch-ad and
 * item bindings, the unqualified R here is the base tools R class, not the template one.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.quavafen.template.StringDecoder;
import com.tools.base.R;

public final class DialogNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLConstraintLayout clContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Only the view is exposed; the adapter and layout manager are set up by callers.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNumText;

  /**
   * Typed as ImageView, so the tv_title view in this layout must be an ImageView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  private DialogNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView btnCancel,
      @NonNull BLConstraintLayout clContent, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader, @NonNull RecyclerView rvList,
      @NonNull TextView tvNumText, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clContent = clContent;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.rvList = rvList;
    this.tvNumText = tvNumText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the dialog's XML root are not applied, so the dialog
    // window's own sizing decides the root's size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the template R class, while btn_cancel below comes from the
    // unqualified base R.
    View root = inflater.inflate(com.quavafen.template.R.layout.dialog_new_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Ids are drawn from com.tools.base.R, com.quavafen.template.R and com.pelmetor.degen.R, and
    // each must exist in this layout.
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that was missing.
      id = R.id.btn_cancel;
      BLTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.quavafen.template.R.id.cl_content;
      BLConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = com.quavafen.template.R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = com.quavafen.template.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.quavafen.template.R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // The list and count ids are resolved through yet another R class; they still must be ids
      // set in this layout.
      id = com.pelmetor.degen.R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = com.pelmetor.degen.R.id.tv_num_text;
      TextView tvNumText = rootView.findViewById(id);
      if (tvNumText == null) {
        break missingId;
      }

      id = com.quavafen.template.R.id.tv_title;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a different root
      // type throws ClassCastException rather than the missing-id exception.
      return new DialogNewUserBinding((ConstraintLayout) rootView, btnCancel, clContent, guideline,
          ivClose, ivHeader, rvList, tvNumText, tvTitle);
    }
    // The message is the decoded prefix followed by the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=") .concat(missingId));
  }
}
