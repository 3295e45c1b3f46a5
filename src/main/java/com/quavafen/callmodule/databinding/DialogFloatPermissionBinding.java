/*
 * Binds the dialog_float_permission layout, whose two children are included layouts, each wrapped
 * in its own binding. bind finds the root view of each include by id and passes it to that
 * include's binding class. The parent binding holds those two child bindings rather than raw
 * views. Failures follow the same rule as the other bindings: the first missing id is reported by
 * resource name.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class DialogFloatPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding for the view found under id layout_bottom. Its bind casts that view to
   * RelativeLayout.
   */
  @NonNull
  public final DialogLayoutFloatPermissionStyleBottomBinding layoutBottom;

  @NonNull
  public final DialogLayoutFloatPermissionStyleCenterBinding layoutCenter;

  private DialogFloatPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogLayoutFloatPermissionStyleBottomBinding layoutBottom,
      @NonNull DialogLayoutFloatPermissionStyleCenterBinding layoutCenter) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.dialog_float_permission, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    // If layout_bottom is missing, the block exits with its id before layout_center is searched.
    missingId: {
      id = R.id.layout_bottom;
      // Kept as a plain View, since the child binding's bind performs the cast.
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      // This runs before layout_center is looked up. A wrong type here throws from the child bind
      // before the center include is checked.
      DialogLayoutFloatPermissionStyleBottomBinding binding_layoutBottom = DialogLayoutFloatPermissionStyleBottomBinding.bind(layoutBottom);

      id = R.id.layout_center;
      View layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }
      DialogLayoutFloatPermissionStyleCenterBinding binding_layoutCenter = DialogLayoutFloatPermissionStyleCenterBinding.bind(layoutCenter);

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new DialogFloatPermissionBinding((ConstraintLayout) rootView, binding_layoutBottom,
          binding_layoutCenter);
    }
    // Resolves the failing id to its package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
