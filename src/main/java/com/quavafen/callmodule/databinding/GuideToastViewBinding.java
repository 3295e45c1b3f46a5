/*
 * Inflates or wraps the guide_toast_view layout and holds typed references to its nine child
 * views, so callers read them as fields instead of repeating lookups. Both inflate overloads end
 * in bind, which finds each view by id under the given root. It builds the instance only when
 * every view is present; otherwise it throws a NullPointerException naming the first missing id.
 * Nothing changes after construction, and getRoot returns the FrameLayout at the top of the
 * layout.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class GuideToastViewBinding implements ViewBinding {

  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appNameTips;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoTips;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TextView permissionName;

  @NonNull
  public final TextView permissionNameTips;

  @NonNull
  public final LinearLayout vivoLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private GuideToastViewBinding(@NonNull FrameLayout rootView, @NonNull TextView appName,
      @NonNull TextView appNameTips, @NonNull TextView content, @NonNull ImageView logo,
      @NonNull ImageView logoTips, @NonNull RelativeLayout normalLayout,
      @NonNull TextView permissionName, @NonNull TextView permissionNameTips,
      @NonNull LinearLayout vivoLayout) {
    this.rootView = rootView;
    this.appName = appName;
    this.appNameTips = appNameTips;
    this.content = content;
    this.logo = logo;
    this.logoTips = logoTips;
    this.normalLayout = normalLayout;
    this.permissionName = permissionName;
    this.permissionNameTips = permissionNameTips;
    this.vivoLayout = vivoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no layout params from a container and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching stays false
    // because with true LayoutInflater returns the parent rather than the inflated root, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.guide_toast_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideToastViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if logo is absent, id equals R.id.logo and the exception names that entry.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.appName;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appNameTips;
      TextView appNameTips = rootView.findViewById(id);
      if (appNameTips == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_tips;
      ImageView logoTips = rootView.findViewById(id);
      if (logoTips == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      RelativeLayout normalLayout = rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.permissionName;
      TextView permissionName = rootView.findViewById(id);
      if (permissionName == null) {
        break missingId;
      }

      id = R.id.permissionNameTips;
      TextView permissionNameTips = rootView.findViewById(id);
      if (permissionNameTips == null) {
        break missingId;
      }

      id = R.id.vivoLayout;
      LinearLayout vivoLayout = rootView.findViewById(id);
      if (vivoLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type would throw
      // ClassCastException here.
      return new GuideToastViewBinding((FrameLayout) rootView, appName, appNameTips, content, logo,
          logoTips, normalLayout, permissionName, permissionNameTips, vivoLayout);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, which is appended
    // to a decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
  }
}
