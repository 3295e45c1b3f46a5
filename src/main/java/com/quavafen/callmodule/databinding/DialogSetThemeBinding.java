/*
 * Gives typed access to the views of the dialog_set_theme layout so callers never look them up by
 * id themselves. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up seven child ids in a fixed order and either returns a binding that holds all of them or
 * throws, naming the first id it could not find. The private constructor sets every field once, so
 * a binding always points at the views it was built from.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

/**
 * 设置主题Dialog布局
 * layout/dialog_set_theme.xml
 */
public final class DialogSetThemeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which meets the ViewBinding contract; bind casts the
   * inflated root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView tipAdShow;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final RadioButton defaultRadio;

  @NonNull
  public final RadioButton saveRingRadio;

  @NonNull
  public final TextView previewText;

  private DialogSetThemeBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeButton,
      @NonNull ImageView tipAdShow, @NonNull LinearLayout sureLayout,
      @NonNull RadioGroup typeRadioGroup, @NonNull RadioButton defaultRadio,
      @NonNull RadioButton saveRingRadio, @NonNull TextView previewText) {
    this.root = root;
    this.closeButton = closeButton;
    this.tipAdShow = tipAdShow;
    this.sureLayout = sureLayout;
    this.typeRadioGroup = typeRadioGroup;
    this.defaultRadio = defaultRadio;
    this.saveRingRadio = saveRingRadio;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no container-specific layout params for the root;
    // use the three-argument form when the view will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root and not parent; any
    // attaching is then done by hand, so bind always receives the inflated view.
    View root = inflater.inflate(R.layout.dialog_set_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetThemeBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_tip_ad_show;
      ImageView tipAdShow = rootView.findViewById(id);
      if (tipAdShow == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout sureLayout = rootView.findViewById(id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.radio_group_type;
      RadioGroup typeRadioGroup = rootView.findViewById(id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_type_default;
      RadioButton defaultRadio = rootView.findViewById(id);
      if (defaultRadio == null) {
        break missingId;
      }

      id = R.id.radio_type_save_ring;
      RadioButton saveRingRadio = rootView.findViewById(id);
      if (saveRingRadio == null) {
        break missingId;
      }

      id = R.id.view_video_item_set_show_preview;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view; the cast throws ClassCastException if
      // the top element of the layout is not a ConstraintLayout.
      return new DialogSetThemeBinding((ConstraintLayout) rootView, closeButton, tipAdShow,
          sureLayout, typeRadioGroup, defaultRadio, saveRingRadio, previewText);
    }
    // If ll_sure and radio_group_type were both absent, id still holds R.id.ll_sure here, so the
    // message names only that first resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
