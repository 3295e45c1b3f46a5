/*
 * Binds the views of the fragment_lazy_4d layout to typed fields so callers can use them without
 * repeated lookups. A caller either goes through an inflate overload, which always ends in bind,
 * or passes an already inflated root straight to bind. bind looks up six child views by id in a
 * fixed order and builds the holder only if every lookup succeeds. The first view that is missing
 * stops the search, and bind throws a NullPointerException that names that view's id.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.view.FakeStatusBar;

public final class FragmentLazy4dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final LottieAnimationView ivVip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentLazy4dBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull LottieAnimationView ivVip,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvHorizontalList,
      @NonNull View viewBg, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivVip = ivVip;
    this.linearLayout = linearLayout;
    this.rvHorizontalList = rvHorizontalList;
    this.viewBg = viewBg;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLazy4dBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build params from, so
    // whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLazy4dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when attachToParent is true. The parent only
    // supplies layout params here, and the view is added just below. A null parent is allowed only
    // with attachToParent false, because the addView call would otherwise dereference null.
    View root = inflater.inflate(R.layout.fragment_lazy_4d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLazy4dBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the failing id. For example, if iv_vip is absent, id equals R.id.iv_vip at the break,
    // so the exception names iv_vip rather than fake_status_bar.
    missingId: {
      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      LottieAnimationView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = rootView.findViewById(id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new FragmentLazy4dBinding((ConstraintLayout) rootView, fakeStatusBar, ivVip,
          linearLayout, rvHorizontalList, viewBg, viewPage);
    }
    // Converts the numeric id back into its package:type/entry resource name so the failure
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
