/*
 * Binds the notification_layout root, a LinearLayout, to its five TextViews so callers can set
 * their text without searching the view tree. The inflate overloads build the layout and then hand
 * its root to bind. bind walks the five ids in a fixed order and stops at the first one missing.
 * An instance is created only when all five resolve, so no field is null after construction.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handupText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView voiceText;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView handupText,
      @NonNull TextView numberText, @NonNull TextView stateText, @NonNull TextView timeText,
      @NonNull TextView voiceText) {
    this.rootView = rootView;
    this.handupText = handupText;
    this.numberText = numberText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.voiceText = voiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root is returned; a non-null parent only decides
    // which layout params that root receives.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found, and the ids after it are never tried.
    missingId: {
      id = R.id.incall_handup_tv;
      TextView handupText = rootView.findViewById(id);
      if (handupText == null) {
        break missingId;
      }

      id = R.id.incall_number_tv;
      TextView numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.incall_state_tv;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.incall_time_tv;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.incall_voice_tv;
      TextView voiceText = rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view exception.
      return new NotificationLayoutBinding((LinearLayout) rootView, handupText, numberText,
          stateText, timeText, voiceText);
    }
    // getResourceName returns the package:type/entry form of the id, which is appended to the
    // decoded prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
