package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wk.wallpaper.R;

/** ViewBinding for the layout adapter_holder_4d_middle_list_big_item */
public final class AdapterHolder4dMiddleListBigItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  private AdapterHolder4dMiddleListBigItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull ImageView ivThird) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHolder4dMiddleListBigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_holder_4d_middle_list_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHolder4dMiddleListBigItemBinding bind(@NonNull View rootView) {
    return new AdapterHolder4dMiddleListBigItemBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_first), rootView.findViewById(R.id.iv_second), rootView.findViewById(R.id.iv_third));
  }
}
