/*
 * Binds the common settings screen: a custom action bar and four SettingItemSwitchView rows under
 * a LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up the
 * five children in a fixed order and creates the binding only once all are found. A missing child
 * ends in a NullPointerException naming its resource.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.callmodule.ui.view.CommonActionBar;
import com.quavafen.callmodule.ui.view.SettingItemSwitchView;
import com.quavafen.template.StringDecoder;

public final class ActivitySettingCommonBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout only after all five children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final SettingItemSwitchView callPushItem;

  @NonNull
  public final SettingItemSwitchView callShowItem;

  @NonNull
  public final SettingItemSwitchView cleanCacheItem;

  @NonNull
  public final SettingItemSwitchView logoutAccountItem;

  private ActivitySettingCommonBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull SettingItemSwitchView callPushItem,
      @NonNull SettingItemSwitchView callShowItem, @NonNull SettingItemSwitchView cleanCacheItem,
      @NonNull SettingItemSwitchView logoutAccountItem) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.callPushItem = callPushItem;
    this.callShowItem = callShowItem;
    this.cleanCacheItem = cleanCacheItem;
    this.logoutAccountItem = logoutAccountItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root take layout params for that container, and false leaves
    // attaching to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCommonBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out so its resource name can be reported.
    int id;
    // Each field takes its id from an item_ or action_bar entry, and the field names differ from
    // the ids. When renaming either, keep the pairs in step.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.item_call_push;
      SettingItemSwitchView callPushItem = rootView.findViewById(id);
      if (callPushItem == null) {
        break missingId;
      }

      id = R.id.item_call_show;
      SettingItemSwitchView callShowItem = rootView.findViewById(id);
      if (callShowItem == null) {
        break missingId;
      }

      id = R.id.item_clean_cache;
      SettingItemSwitchView cleanCacheItem = rootView.findViewById(id);
      if (cleanCacheItem == null) {
        break missingId;
      }

      id = R.id.item_logout_account;
      SettingItemSwitchView logoutAccountItem = rootView.findViewById(id);
      if (logoutAccountItem == null) {
        break missingId;
      }

      // The constructor argument order must match the field order in the private constructor. All
      // four rows have the same type, so a swap would still compile.
      return new ActivitySettingCommonBinding((LinearLayout) rootView, actionBar, callPushItem,
          callShowItem, cleanCacheItem, logoutAccountItem);
    }
    // Only the first missing id is named, because later ids are never searched after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
