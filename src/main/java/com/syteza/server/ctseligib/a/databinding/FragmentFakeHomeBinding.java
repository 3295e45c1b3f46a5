/*
 * Gives typed access to the home screen's views: a search bar with icon and text, dynamic and
 * static tab layouts with their texts and indicators, a logo, daily and VIP icons, a feature row,
 * a tab row and a NoScrollViewPager. Inflation from R.layout.fragment_fake_home feeds bind. bind
 * resolves fifteen children by id, casts the root to BLConstraintLayout, and stores everything in
 * final fields set once in the constructor. Binding stops at the first missing child with a
 * NullPointerException naming its resource.
 */
package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syteza.server.ctseligib.a.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.wk.wallpaper.view.NoScrollViewPager;

public final class FragmentFakeHomeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLView dynamicIndicator;

  @NonNull
  public final BLView staticIndicator;

  /**
   * ivLogo is kept as a plain View, so the layout may use any view type under iv_logo. Callers
   * that need image methods must cast it themselves.
   */
  @NonNull
  public final View ivLogo;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final BLLinearLayout llSearch;

  @NonNull
  public final BLLinearLayout dynamicTabLayout;

  @NonNull
  public final BLLinearLayout staticTabLayout;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Despite the tv prefix, dailyIcon and vipIcon are ImageViews, and the casts in bind expect that
   * type.
   */
  @NonNull
  public final ImageView dailyIcon;

  @NonNull
  public final TextView dynamicText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView staticText;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Several of the sixteen parameters share a type: three ImageView, three TextView, three
   * BLLinearLayout, two BLView and two LinearLayout. The argument order in bind must match this
   * list exactly, because a swap among same-typed views compiles and binds the wrong widget.
   */
  private FragmentFakeHomeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLView dynamicIndicator, @NonNull BLView staticIndicator, @NonNull View ivLogo,
      @NonNull ImageView searchIcon, @NonNull LinearLayout llFeature,
      @NonNull BLLinearLayout llSearch, @NonNull BLLinearLayout dynamicTabLayout,
      @NonNull BLLinearLayout staticTabLayout, @NonNull LinearLayout llTabs,
      @NonNull ImageView dailyIcon, @NonNull TextView dynamicText, @NonNull TextView searchText,
      @NonNull TextView staticText, @NonNull ImageView vipIcon,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.dynamicIndicator = dynamicIndicator;
    this.staticIndicator = staticIndicator;
    this.ivLogo = ivLogo;
    this.searchIcon = searchIcon;
    this.llFeature = llFeature;
    this.llSearch = llSearch;
    this.dynamicTabLayout = dynamicTabLayout;
    this.staticTabLayout = staticTabLayout;
    this.llTabs = llTabs;
    this.dailyIcon = dailyIcon;
    this.dynamicText = dynamicText;
    this.searchText = searchText;
    this.staticText = staticText;
    this.vipIcon = vipIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand. So attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_fake_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block is left by break as soon as one child is null, with id still set to that child.
    // For example, a layout lacking ll_tabs passes the first eight lookups and reports
    // R.id.ll_tabs.
    missingId: {
      id = R.id.indicator_dynamic;
      BLView dynamicIndicator = (BLView) rootView.findViewById(id);
      if (dynamicIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_static;
      BLView staticIndicator = (BLView) rootView.findViewById(id);
      if (staticIndicator == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      View ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView searchIcon = (ImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_feature;
      LinearLayout llFeature = (LinearLayout) rootView.findViewById(id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLLinearLayout llSearch = (BLLinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab_dynamic;
      BLLinearLayout dynamicTabLayout = (BLLinearLayout) rootView.findViewById(id);
      if (dynamicTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_static;
      BLLinearLayout staticTabLayout = (BLLinearLayout) rootView.findViewById(id);
      if (staticTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = (LinearLayout) rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      // If a TextView sits under tv_daily, findViewById still returns it but this cast throws
      // ClassCastException instead of the missing-view exception.
      ImageView dailyIcon = (ImageView) rootView.findViewById(id);
      if (dailyIcon == null) {
        break missingId;
      }

      id = R.id.tv_dynamic;
      TextView dynamicText = (TextView) rootView.findViewById(id);
      if (dynamicText == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView searchText = (TextView) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView staticText = (TextView) rootView.findViewById(id);
      if (staticText == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView vipIcon = (ImageView) rootView.findViewById(id);
      if (vipIcon == null) {
        break missingId;
      }

      // viewPager is the last lookup, so reaching the constructor call below means all fifteen
      // children were found.
      id = R.id.viewpager;
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is not cast until here, so a root that is not a BLConstraintLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new FragmentFakeHomeBinding((BLConstraintLayout) rootView, dynamicIndicator,
          staticIndicator, ivLogo, searchIcon, llFeature, llSearch, dynamicTabLayout, staticTabLayout,
          llTabs, dailyIcon, dynamicText, searchText, staticText, vipIcon, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
