/*
 * Binds the view_idle layout, a FrameLayout root holding three ImageView buttons, two
 * RelativeLayouts and two TextViews. The inflate overloads create the layout and pass its root to
 * bind. bind looks up the seven child ids in a fixed order and throws a NullPointerException
 * naming the first one missing. frameContainer is not a child but the root itself, cast to
 * FrameLayout, so it holds the same object as rootView.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class ViewIdleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView smsButton;

  @NonNull
  public final RelativeLayout idleView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView callTimeText;

  @NonNull
  public final TextView phoneNumberText;

  private ViewIdleBinding(@NonNull FrameLayout rootView, @NonNull ImageView callButton,
      @NonNull ImageView closeButton, @NonNull ImageView smsButton,
      @NonNull RelativeLayout idleView, @NonNull RelativeLayout actionLayout,
      @NonNull FrameLayout frameContainer, @NonNull TextView callTimeText,
      @NonNull TextView phoneNumberText) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.closeButton = closeButton;
    this.smsButton = smsButton;
    this.idleView = idleView;
    this.actionLayout = actionLayout;
    this.frameContainer = frameContainer;
    this.callTimeText = callTimeText;
    this.phoneNumberText = phoneNumberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; the parent only decides the root's layout params, and addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break reports the view that failed, and the lookups
    // after it are never run.
    missingId: {
      id = R.id.btn_call;
      ImageView callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      ImageView smsButton = rootView.findViewById(id);
      if (smsButton == null) {
        break missingId;
      }

      id = R.id.idle_view;
      RelativeLayout idleView = rootView.findViewById(id);
      if (idleView == null) {
        break missingId;
      }

      id = R.id.rly_action;
      RelativeLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      // This step casts the root rather than searching by id, so it cannot trigger the
      // missing-view path; a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout frameContainer = (FrameLayout) rootView;

      id = R.id.tv_call_time;
      TextView callTimeText = rootView.findViewById(id);
      if (callTimeText == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView phoneNumberText = rootView.findViewById(id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // rootView and frameContainer receive the same FrameLayout, so changes made through either
      // field act on one view.
      return new ViewIdleBinding((FrameLayout) rootView, callButton, closeButton, smsButton,
          idleView, actionLayout, frameContainer, callTimeText, phoneNumberText);
    }
    // If, for example, every id through rly_action resolves but tv_call_time does not, id is
    // R.id.tv_call_time and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
