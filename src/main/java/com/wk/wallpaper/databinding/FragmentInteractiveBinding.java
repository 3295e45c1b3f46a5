package com.wk.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wk.wallpaper.R;

/** ViewBinding for the layout fragment_interactive */
public final class FragmentInteractiveBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tabTouch;

  @NonNull
  public final TextView tabUnityFirst;

  @NonNull
  public final TextView tabUnitySecond;

  @NonNull
  public final TextView tab4d;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentInteractiveBinding(@NonNull View rootView, @NonNull TextView tabTouch,
      @NonNull TextView tabUnityFirst, @NonNull TextView tabUnitySecond, @NonNull TextView tab4d,
      @NonNull TextView btnShare, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabTouch = tabTouch;
    this.tabUnityFirst = tabUnityFirst;
    this.tabUnitySecond = tabUnitySecond;
    this.tab4d = tab4d;
    this.btnShare = btnShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveBinding bind(@NonNull View rootView) {
    return new FragmentInteractiveBinding(rootView, rootView.findViewById(R.id.tab_touch),
        rootView.findViewById(R.id.tab_unity_first), rootView.findViewById(R.id.tab_unity_second),
        rootView.findViewById(R.id.tab_4d), rootView.findViewById(R.id.btn_share),
        rootView.findViewById(R.id.view_pager));
  }
}
