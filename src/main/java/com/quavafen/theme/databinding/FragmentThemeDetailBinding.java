/*
 * Maps the fragment_theme_detail layout, rooted at a RelativeLayout, to nine children. They
 * include an ad container, a back button, a teach container, a title bar, two lists, an app-count
 * label, a title label and a BLTextView button. Creation always ends in bind, which resolves each
 * id under the root, stops at the first null and throws with that resource's name. Otherwise the
 * private constructor captures all the views at once. A binding is therefore returned only when
 * every one of its fields is non-null.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class FragmentThemeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout teachLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final TextView appCountText;

  /**
   * This is bound from tv_title, the same id that the dialog bindings store as titleView. The
   * lookup is confined to this layout's own tree.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final BLTextView usedButton;

  private FragmentThemeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView backButton,
      @NonNull LinearLayout teachLayout, @NonNull RelativeLayout titleLayout,
      @NonNull RecyclerView appList, @NonNull RecyclerView themeList,
      @NonNull TextView appCountText, @NonNull TextView titleText,
      @NonNull BLTextView usedButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.teachLayout = teachLayout;
    this.titleLayout = titleLayout;
    this.appList = appList;
    this.themeList = themeList;
    this.appCountText = appCountText;
    this.titleText = titleText;
    this.usedButton = usedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_theme_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvAppCount is missing, the seventh check breaks with id = R.id.tvAppCount, and
    // tv_title and tv_used are not looked up.
    missingId: {
      id = R.id.fl_ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_teach;
      LinearLayout teachLayout = rootView.findViewById(id);
      if (teachLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_app_list;
      RecyclerView appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.rv_theme_list;
      RecyclerView themeList = rootView.findViewById(id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.tvAppCount;
      TextView appCountText = rootView.findViewById(id);
      if (appCountText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // tv_used must be a BLTextView in the layout, or the implicit cast from findViewById throws
      // ClassCastException.
      id = R.id.tv_used;
      BLTextView usedButton = rootView.findViewById(id);
      if (usedButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as appList and themeList or appCountText and titleText, would still compile but
      // would bind the wrong views.
      return new FragmentThemeDetailBinding((RelativeLayout) rootView, adContainer, backButton,
          teachLayout, titleLayout, appList, themeList, appCountText, titleText, usedButton);
    }
    // id holds the resource that was not found, and getResourceName turns it into package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
