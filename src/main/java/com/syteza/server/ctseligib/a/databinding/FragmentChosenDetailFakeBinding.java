/*
 * Holds typed references to the detail screen's views: a toolbar with back image and title, a
 * background image, a RecyclerView under a SmartRefreshLayout, and an empty-state group of image
 * and text. Inflation from R.layout.fragment_chosen_detail_fake flows into bind, which resolves
 * the nine children in a fixed order. It wraps them, with the root cast to ConstraintLayout, in
 * one instance whose fields are all final. A missing child stops binding with a
 * NullPointerException naming that child's resource.
 */
package com.syteza.server.ctseligib.a.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syteza.server.ctseligib.a.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChosenDetailFakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView title;

  /**
   * bind must supply arguments in this parameter order, which is not the field order. back,
   * background and emptyImage are all ImageView, and emptyText and title are both TextView, so a
   * swap among them would compile and bind the wrong views.
   */
  private FragmentChosenDetailFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView background, @NonNull ImageView emptyImage,
      @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout toolbar,
      @NonNull RecyclerView content, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView emptyText, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.content = content;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChosenDetailFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChosenDetailFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout params, while false defers
    // attaching to the next step. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chosen_detail_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChosenDetailFakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order and the first null one exits here. Only the earliest missing
    // child is reported, even when several are absent.
    missingId: {
      id = R.id.iv_back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView emptyImage = (ImageView) rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView content = (RecyclerView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = (TextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      // Any child cast does the same when the view under that id has another type.
      return new FragmentChosenDetailFakeBinding((ConstraintLayout) rootView, back, background,
          emptyImage, emptyLayout, toolbar, content, refreshLayout, emptyText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
