/*
 * Wraps the inflated fragment_theme_inner layout, holding its RelativeLayout root and six child
 * views in final fields so callers do not call findViewById again. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child by id and is the only caller of
 * the private constructor. If a child is missing, bind stops at the first absent one and throws a
 * NullPointerException whose message ends with that view's resource name.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class FragmentThemeInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartFresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFloatBtn;

  private FragmentThemeInnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartFresh, @NonNull TextView tvEmpty,
      @NonNull TextView tvFloatBtn) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.smartFresh = smartFresh;
    this.tvEmpty = tvEmpty;
    this.tvFloatBtn = tvFloatBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller has to add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the new root instead of the parent. The
    // parent is still passed so that the root's layout params are made for it. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_theme_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break carries the id that failed. For example,
      // if iv_empty is found but ll_empty is absent, the message names ll_empty, and the later
      // views are never searched.
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_fresh;
      SmartRefreshLayout smartFresh = rootView.findViewById(id);
      if (smartFresh == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_float_btn;
      TextView tvFloatBtn = rootView.findViewById(id);
      if (tvFloatBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentThemeInnerBinding((RelativeLayout) rootView, ivEmpty, llEmpty, rvList,
          smartFresh, tvEmpty, tvFloatBtn);
    }
    // Reached only by a break from the block above. getResourceName turns the numeric id into its
    // package:type/name form, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
