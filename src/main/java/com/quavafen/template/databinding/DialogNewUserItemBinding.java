/*
 * Binds one item of the new-user dialog list to typed fields. The item is a RelativeLayout root
 * with a rounded image, a selection mark, two small icons, a position name, a title and a title
 * image. inflate forwards the inflated root to bind, which checks each child in a fixed order and
 * throws a NullPointerException naming the first one missing. The layout and all ids come from the
 * template R class. In a RecyclerView adapter, the three-argument inflate with the list as parent
 * and attachToParent false keeps the item's layout params and leaves attaching to the
 * RecyclerView.
 */
package com.quavafen.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.template.R;
import com.quavafen.template.StringDecoder;
import com.xm.ark.adcore.ad.view.RoundImageView;

public final class DialogNewUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundImageView comes from the ad core library, so the iv_item_img view in the layout must be
   * that class.
   */
  @NonNull
  public final RoundImageView ivItemImg;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final ImageView ivSmallIcon;

  @NonNull
  public final ImageView ivSmallIcon4d;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView tvTitleImg;

  private DialogNewUserItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivItemImg, @NonNull ImageView ivSel, @NonNull ImageView ivSmallIcon,
      @NonNull ImageView ivSmallIcon4d, @NonNull RelativeLayout itemLayout,
      @NonNull TextView tvPositionName, @NonNull TextView tvTitle, @NonNull ImageView tvTitleImg) {
    this.rootView = rootView;
    this.ivItemImg = ivItemImg;
    this.ivSel = ivSel;
    this.ivSmallIcon = ivSmallIcon;
    this.ivSmallIcon4d = ivSmallIcon4d;
    this.itemLayout = itemLayout;
    this.tvPositionName = tvPositionName;
    this.tvTitle = tvTitle;
    this.tvTitleImg = tvTitleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's XML layout_width and layout_height are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_item, parent, false);
    // A true attachToParent needs a non-null parent; adding an item to a RecyclerView this way
    // would bypass the adapter.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the break path report exactly the view that failed.
      id = R.id.iv_item_img;
      RoundImageView ivItemImg = rootView.findViewById(id);
      if (ivItemImg == null) {
        break missingId;
      }

      id = R.id.iv_sel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.iv_small_icon;
      ImageView ivSmallIcon = rootView.findViewById(id);
      if (ivSmallIcon == null) {
        break missingId;
      }

      id = R.id.iv_small_icon_4d;
      ImageView ivSmallIcon4d = rootView.findViewById(id);
      if (ivSmallIcon4d == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException after the first four views were already found.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_img;
      ImageView tvTitleImg = rootView.findViewById(id);
      if (tvTitleImg == null) {
        break missingId;
      }

      // This repeats the earlier cast of rootView and cannot fail once reached.
      return new DialogNewUserItemBinding((RelativeLayout) rootView, ivItemImg, ivSel, ivSmallIcon,
          ivSmallIcon4d, itemLayout, tvPositionName, tvTitle, tvTitleImg);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=") .concat(missingId));
  }
}
