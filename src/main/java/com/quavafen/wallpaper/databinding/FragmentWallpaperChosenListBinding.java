/*
 * Exposes typed references to the five views of the fragment_wallpaper_chosen_list layout: a
 * content RecyclerView, a refresh container, and an empty-state image and text inside their own
 * LinearLayout. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind resolves the ids in a fixed sequence and constructs the holder
 * only when every view is present. Otherwise it throws a NullPointerException built from a decoded
 * prefix and the missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavafen.template.StringDecoder;
import com.quavafen.wallpaper.R;

public final class FragmentWallpaperChosenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmpty;

  private FragmentWallpaperChosenListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperChosenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching, so the caller gets a free-standing
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperChosenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind depends on for its
    // cast. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_chosen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperChosenListBinding bind(@NonNull View rootView) {
    int id;
    // A single labelled block gives all five lookups one exit. id keeps the last id tried, so a
    // missing rv_content leaves id at R.id.rv_content for the message.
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

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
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

      // All five views were found. A root that is not a LinearLayout triggers ClassCastException
      // here.
      return new FragmentWallpaperChosenListBinding((LinearLayout) rootView, ivEmpty, llEmpty,
          rvContent, smartRefresh, tvEmpty);
    }
    // Maps the failing int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
