package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wk.wallpaper.R;

/** ViewBinding for fragment_lazy_home_inner: a home tab's label row, its "all labels" button and its pages. */
public final class FragmentLazyHomeInnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View topBarLayout;

  @NonNull
  public final View topBarPlaceholder;

  @NonNull
  public final View gatedTierView;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final View btnAllLabel;

  @NonNull
  public final View popupAnchor;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLazyHomeInnerBinding(@NonNull View rootView, @NonNull View topBarLayout,
      @NonNull View topBarPlaceholder, @NonNull View gatedTierView, @NonNull RecyclerView rvLabel,
      @NonNull View btnAllLabel, @NonNull View popupAnchor, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.topBarPlaceholder = topBarPlaceholder;
    this.gatedTierView = gatedTierView;
    this.rvLabel = rvLabel;
    this.btnAllLabel = btnAllLabel;
    this.popupAnchor = popupAnchor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLazyHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazyHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lazy_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLazyHomeInnerBinding bind(@NonNull View rootView) {
    return new FragmentLazyHomeInnerBinding(rootView, rootView.findViewById(R.id.top_bar_layout),
        rootView.findViewById(R.id.top_bar_placeholder), rootView.findViewById(R.id.gated_tier_view),
        rootView.findViewById(R.id.rv_label), rootView.findViewById(R.id.btn_all_label),
        rootView.findViewById(R.id.popup_anchor), rootView.findViewById(R.id.view_pager));
  }
}
