/*
 * Binds R.layout.call_key_item_four, whose root view is a CallKeyItemView and which exposes no
 * child fields. Inflating goes through the overloads into bind, which rejects null, casts the root
 * and wraps it in a new instance.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.callmodule.call.CallKeyItemView;
import com.quavafen.template.StringDecoder;

public final class CallKeyItemFourBinding implements ViewBinding {
    @NonNull
    private final CallKeyItemView rootView;

    private CallKeyItemFourBinding(@NonNull CallKeyItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CallKeyItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static CallKeyItemFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallKeyItemFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the returned view is the layout root. A true
        // attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.call_key_item_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallKeyItemFourBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode("o8FWLXJG/L1vX1GFbSREVw=="));
        }

        // This cast throws ClassCastException unless the layout root is a CallKeyItemView.
        return new CallKeyItemFourBinding((CallKeyItemView) rootView);
    }
}
