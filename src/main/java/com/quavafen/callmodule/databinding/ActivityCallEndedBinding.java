/*
 * Binds the call-ended screen: its ConstraintLayout root and one IdleView child. The root is
 * exposed twice, as getRoot and as contentRoot. bind resolves the child by id and reports a
 * missing one as a NullPointerException carrying its resource name.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.callmodule.call.IdleView;
import com.quavafen.template.StringDecoder;

public final class ActivityCallEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root view itself rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final IdleView idleView;

  private ActivityCallEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull IdleView idleView) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.idleView = idleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below. Otherwise it
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_call_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallEndedBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing IdleView could be reported.
    ConstraintLayout contentRoot = (ConstraintLayout) rootView;

    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.activity_call_ended_idleview;
      IdleView idleView = rootView.findViewById(id);
      if (idleView == null) {
        break missingId;
      }

      // contentRoot and the cast root are passed as the same instance.
      return new ActivityCallEndedBinding((ConstraintLayout) rootView, contentRoot, idleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
