/*
 * Binds the fragment_logo layout, whose root is a BLConstraintLayout, to nine typed child views.
 * These are an empty-state image, text and container, a selected-item image, text and container, a
 * bottom container, a list and an install button. Callers either inflate through this class or
 * pass an existing view to bind. Both paths end in the same id-by-id lookup, which fails fast on
 * the first missing child. The resulting object holds only final references and does no further
 * lookups, so views replaced later in the tree are not reflected.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.quavafen.template.StringDecoder;
import com.quavafen.theme.R;

public final class FragmentLogoBinding implements ViewBinding {
  /**
   * getRoot returns this as a BLConstraintLayout, and bind casts the given root to that class, so
   * any other root type fails there.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final BLTextView installButton;

  @NonNull
  public final TextView selectedText;

  private FragmentLogoBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull ImageView selectedImage, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout selectedLayout,
      @NonNull RecyclerView listView, @NonNull TextView emptyText,
      @NonNull BLTextView installButton, @NonNull TextView selectedText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.selectedImage = selectedImage;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.selectedLayout = selectedLayout;
    this.listView = listView;
    this.emptyText = emptyText;
    this.installButton = installButton;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the root's layout attributes be
    // resolved against parent. Insertion is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and each break leaves id at the lookup that failed. If
    // ll_sel and tv_sel were both absent, only ll_sel would be reported.
    missingId: {
      id = R.id.iv_empty;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.iv_sel_img;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_sel;
      LinearLayout selectedLayout = rootView.findViewById(id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // tv_install must be a BLTextView or a subclass in the layout. A plain TextView there makes
      // the implicit cast from findViewById throw ClassCastException instead of reaching the
      // missing-id branch.
      id = R.id.tv_install;
      BLTextView installButton = rootView.findViewById(id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView selectedText = rootView.findViewById(id);
      if (selectedText == null) {
        break missingId;
      }

      return new FragmentLogoBinding((BLConstraintLayout) rootView, emptyImage, selectedImage,
          bottomLayout, emptyLayout, selectedLayout, listView, emptyText, installButton,
          selectedText);
    }
    // This is reached only through a break, so id holds the resource id of a view that
    // findViewById did not find under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
