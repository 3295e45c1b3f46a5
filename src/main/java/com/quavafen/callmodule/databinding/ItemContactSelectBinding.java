/*
 * Binds the item_contact_select layout, giving typed access to a selection icon and three text
 * views under a ConstraintLayout root. Inflation goes through inflate and then bind. bind checks
 * the children in order: icon, name, phone number, state. A complete set produces an immutable
 * binding; the first gap raises a NullPointerException naming the missing id.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ItemContactSelectBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView stateText;

  /**
   * Only bind calls this, so every field is non-null by construction.
   */
  private ItemContactSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectIcon, @NonNull TextView nameText,
      @NonNull TextView phoneNumberText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.nameText = nameText;
    this.phoneNumberText = phoneNumberText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_select, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping construction and landing on the
    // exception below.
    missingId: {
      id = R.id.iv_select;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      // ItemContactModifyBinding uses the same three text ids, which does not clash: findViewById
      // searches only beneath this rootView.
      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView phoneNumberText = rootView.findViewById(id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      return new ItemContactSelectBinding((ConstraintLayout) rootView, selectIcon, nameText,
          phoneNumberText, stateText);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
