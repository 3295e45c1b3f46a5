/*
 * Gives typed access to the four children of the view_miss_call_remote_view layout: open and title
 * texts, a subtitle, and the tel image. Both inflate overloads inflate the layout and pass its
 * root to bind, and bind may also be called directly on an existing tree. bind resolves the
 * children in a fixed order and stops at the first one that is absent. It reports that child by
 * resource name in a NullPointerException.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ViewMissCallRemoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView tel;

  @NonNull
  public final TextView title;

  private ViewMissCallRemoteViewBinding(@NonNull LinearLayout rootView, @NonNull TextView open,
      @NonNull TextView subTitle, @NonNull ImageView tel, @NonNull TextView title) {
    this.rootView = rootView;
    this.open = open;
    this.subTitle = subTitle;
    this.tel = tel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMissCallRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMissCallRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the layout's own root, which is what
    // bind needs. Any attaching is done afterwards by addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_miss_call_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMissCallRemoteViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup order is open, sub_title, tel, then title. If both open and title are absent,
      // only open is reported, because the block exits at the first miss.
      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tel;
      ImageView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewMissCallRemoteViewBinding((LinearLayout) rootView, open, subTitle, tel, title);
    }
    // id still holds the child that failed, so its full package:id/name form ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
