/*
 * Binds dialog_new_user_permission, keeping its ConstraintLayout root and five views looked up by
 * id. Two of those fields are named after their role rather than their ids. inflate creates the
 * tree and calls bind, which either returns a complete instance or throws naming the first missing
 * id. All references are final and assigned once.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogNewUserPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.textView5, so the field name does not follow the layout id.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Looked up by R.id.textView6, so this lookup must change along with any change to that id in
   * the layout.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvManual;

  /**
   * Stored as a plain View, so bind does not constrain its type.
   */
  @NonNull
  public final View viewBg;

  private DialogNewUserPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView tvAuto,
      @NonNull TextView tvManual, @NonNull View viewBg) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvAuto = tvAuto;
    this.tvManual = tvManual;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params and attached separately, so bind gets the layout
    // root; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_user_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run textView5, textView6, tv_auto, tv_manual, view_bg, and the first null breaks to
    // the throw with that id.
    missingId: {
      TextView firstText = (TextView) rootView.findViewById(R.id.textView5);
      if (firstText == null) {
        id = R.id.textView5;
        break missingId;
      }

      TextView secondText = (TextView) rootView.findViewById(R.id.textView6);
      if (secondText == null) {
        id = R.id.textView6;
        break missingId;
      }

      TextView tvAuto = (TextView) rootView.findViewById(R.id.tv_auto);
      if (tvAuto == null) {
        id = R.id.tv_auto;
        break missingId;
      }

      TextView tvManual = (TextView) rootView.findViewById(R.id.tv_manual);
      if (tvManual == null) {
        id = R.id.tv_manual;
        break missingId;
      }

      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        id = R.id.view_bg;
        break missingId;
      }

      // The root cast happens only after all five lookups succeed.
      return new DialogNewUserPermissionBinding((ConstraintLayout) rootView, firstText, secondText,
          tvAuto, tvManual, viewBg);
    }
    // Example: with textView5 and textView6 present but tv_auto absent, id is R.id.tv_auto, and
    // its full resource name is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
