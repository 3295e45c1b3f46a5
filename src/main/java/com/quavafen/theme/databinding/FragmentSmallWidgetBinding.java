/*
 * Exposes the five named children of fragment_small_widget: an empty-state container with its
 * image and text, a list, and a bottom text. inflate creates the view tree and forwards it to
 * bind. bind checks that each child exists before the private constructor stores them, and a
 * missing one ends in a NullPointerException naming its id.
 */
package com.quavafen.theme.databinding;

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

import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class FragmentSmallWidgetBinding implements ViewBinding {
  /**
   * The root type matters, because bind casts the given view to ConstraintLayout once all children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView emptyText;

  private FragmentSmallWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView listView, @NonNull TextView bottomText, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.bottomText = bottomText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: the inflater uses parent for layout params only. addView below runs
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_small_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_empty, ll_empty and rv_list are present but tv_bottom is missing, the fourth
    // check breaks with id = R.id.tv_bottom. tv_empty is then never looked up.
    missingId: {
      id = R.id.iv_empty;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentSmallWidgetBinding((ConstraintLayout) rootView, emptyImage, emptyLayout,
          listView, bottomText, emptyText);
    }
    // The exception text is the decoded prefix followed by the resource name, so for the case
    // above it ends in id/tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
