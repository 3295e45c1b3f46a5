/*
 * Binds R.layout.fragment_fake_home_inner, whose LinearLayout root holds a RecyclerView with id
 * rv_horizontal_list and a ViewPager2 with id viewPage. inflate builds the tree and passes it to
 * bind. bind checks the two children in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syteza.server.ctseligib.a.R;

public final class FragmentFakeHomeInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentFakeHomeInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHorizontalList, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.rvHorizontalList = rvHorizontalList;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout's own root, not the parent that an attaching inflate would return. A
    // null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.fragment_fake_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeHomeInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = (RecyclerView) rootView.findViewById(id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = (ViewPager2) rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new FragmentFakeHomeInnerBinding((LinearLayout) rootView, rvHorizontalList, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
