/*
 * Binds the item_phone_select layout, a LinearLayout with two text views for a phone's id and its
 * type. inflate turns the layout into views and passes the root to bind. bind finds both by id and
 * returns a fixed binding, or throws a NullPointerException with the missing view's resource name.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ItemPhoneSelectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneId;

  @NonNull
  public final TextView phoneType;

  /**
   * Private; reachable only from bind once both text views are confirmed present.
   */
  private ItemPhoneSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView phoneId,
      @NonNull TextView phoneType) {
    this.rootView = rootView;
    this.phoneId = phoneId;
    this.phoneType = phoneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures the layout's own root comes back, ready for bind.
    View root = inflater.inflate(R.layout.item_phone_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneSelectBinding bind(@NonNull View rootView) {
    int id;
    // tv_phone_id is checked before tv_phone_type, so it is reported first when both are missing.
    missingId: {
      id = R.id.tv_phone_id;
      TextView phoneId = rootView.findViewById(id);
      if (phoneId == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView phoneType = rootView.findViewById(id);
      if (phoneType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPhoneSelectBinding((LinearLayout) rootView, phoneId, phoneType);
    }
    // id here is the lookup that returned null; getResourceName makes it readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
