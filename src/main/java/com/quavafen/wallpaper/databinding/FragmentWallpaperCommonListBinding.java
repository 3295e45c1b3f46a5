/*
 * Wraps the seven views of the fragment_wallpaper_common_list layout in typed fields: a
 * RecyclerView in a refresh container, an inner RelativeLayout, an empty-state image and text in a
 * LinearLayout, and a floating text button. Callers either inflate through an overload that always
 * delegates to bind, or call bind on a root they already have. bind resolves the ids one after
 * another and creates the holder only if all seven exist. The first absent view makes it throw a
 * NullPointerException that ends with that view's resource name.
 */
package com.quavafen.wallpaper.databinding;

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
import com.quavafen.wallpaper.R;

public final class FragmentWallpaperCommonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFloatBtn;

  private FragmentWallpaperCommonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBg,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvEmpty,
      @NonNull TextView tvFloatBtn) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
    this.tvFloatBtn = tvFloatBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent, the same as calling the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so root is the layout's own top element and not the parent.
    // When attachToParent is true it is added explicitly, which fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_wallpaper_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperCommonListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, and the id assigned just before it becomes the
    // reported one. For example, if rl_bg is missing, the first three checks pass and the message
    // names rl_bg.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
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

      // Reached only with all seven views non-null. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentWallpaperCommonListBinding((RelativeLayout) rootView, ivEmpty, llEmpty,
          recyclerView, rlBg, smartRefresh, tvEmpty, tvFloatBtn);
    }
    // getResourceName turns the failing id into readable text so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
