/*
 * Binds the fragment_theme layout, rooted at a LinearLayout, to four children: a teach container,
 * a title bar, a label list and a pager. bind looks them up in order and either builds the binding
 * or throws, naming the first id not found. The inflate overloads only create the tree and pass it
 * to bind.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout teachLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView labelList;

  /**
   * This uses the viewpage id that the table-decoration dialog also uses. Each binding searches
   * only within its own root, so the two lookups do not collide.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentThemeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout teachLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RecyclerView labelList,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.teachLayout = teachLayout;
    this.titleLayout = titleLayout;
    this.labelList = labelList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, not the parent, and
    // that is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout lacking both ll_teach and viewpage reports only
    // ll_teach.
    missingId: {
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

      id = R.id.rv_label_list;
      RecyclerView labelList = rootView.findViewById(id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new FragmentThemeBinding((LinearLayout) rootView, teachLayout, titleLayout, labelList,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
