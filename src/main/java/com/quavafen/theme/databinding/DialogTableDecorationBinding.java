/*
 * Wraps the dialog_table_decoration layout so callers get its tab strip, close button, two tab
 * labels, title and pager as typed fields. Both inflate overloads end in bind, which looks up each
 * child by id under the root. It builds the binding only when all six are found; otherwise it
 * throws, naming the first id that is absent. The fields are final and set once by the private
 * constructor, so a binding always refers to one inflated view tree.
 */
package com.quavafen.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLLinearLayout;
import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class DialogTableDecorationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout tabLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogTableDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout tabLayout, @NonNull ImageView closeButton,
      @NonNull TextView firstTab, @NonNull TextView secondTab, @NonNull TextView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.closeButton = closeButton;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTableDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTableDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done below only on request, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_table_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTableDecorationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // The checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.bl_tab;
      BLLinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_first_tab;
      TextView firstTab = rootView.findViewById(id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.tv_second_tab;
      TextView secondTab = rootView.findViewById(id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, for
      // example a view inflated from another layout.
      return new DialogTableDecorationBinding((ConstraintLayout) rootView, tabLayout, closeButton,
          firstTab, secondTab, titleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
