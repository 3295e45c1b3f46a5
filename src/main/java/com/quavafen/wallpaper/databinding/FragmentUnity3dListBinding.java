/*
 * Gives typed access to the six views of the fragment_unity3d_list layout: a list RecyclerView
 * inside a refresh container, an empty-state image and text in their own LinearLayout, and a
 * floating text button. Both inflate overloads inflate the layout without attaching it, attach it
 * by hand if asked, and then hand the root to bind. bind is the only place where the holder is
 * built. It checks each id in a fixed order and stops at the first view it cannot find, throwing a
 * NullPointerException with that id's resource name.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;

public final class FragmentUnity3dListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to ConstraintLayout, which fixes the type
   * the layout's top element must have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFloatBtn;

  private FragmentUnity3dListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvEmpty,
      @NonNull TextView tvFloatBtn) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
    this.tvFloatBtn = tvFloatBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnity3dListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnity3dListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout's own root and not the
    // parent. If attachToParent is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_unity3d_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnity3dListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one error path through this label. Because id is overwritten before each
    // findViewById, its value at a break identifies the missing view. For example, id is
    // R.id.rv_list when rv_list is absent.
    missingId: {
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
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

      // Runs only after all six views resolved. A root that is not a ConstraintLayout makes the
      // cast throw.
      return new FragmentUnity3dListBinding((ConstraintLayout) rootView, ivEmpty, llEmpty, rvList,
          smartRefresh, tvEmpty, tvFloatBtn);
    }
    // The numeric id is turned into its resource name so the exception names the view, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
