/*
 * Wraps the inflated ad item layout so callers reach its six child views through typed final
 * fields. Either inflate overload loads R.layout.adapter_theme_item_ad and hands the root to bind.
 * bind resolves every child by id and builds the object through the private constructor. The
 * fields are final, so they never change after bind returns.
 */
package com.quavafen.callmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavafen.callmodule.R;
import com.quavafen.template.StringDecoder;

public final class AdapterThemeItemAdBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. bind casts it to ConstraintLayout, so a layout with any
     * other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView advertisementBack;
    @NonNull
    public final View advertisementBottomLine;
    @NonNull
    public final FrameLayout advertisementContainer;
    @NonNull
    public final TextView advertisementGoDetails;
    @NonNull
    public final ImageView advertisementImage;
    @NonNull
    public final TextView advertisementTitle;

    private AdapterThemeItemAdBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView advertisementBack,
                                      @NonNull View advertisementBottomLine,
                                      @NonNull FrameLayout advertisementContainer,
                                      @NonNull TextView advertisementGoDetails,
                                      @NonNull ImageView advertisementImage,
                                      @NonNull TextView advertisementTitle) {
        this.rootView = rootView;
        this.advertisementBack = advertisementBack;
        this.advertisementBottomLine = advertisementBottomLine;
        this.advertisementContainer = advertisementContainer;
        this.advertisementGoDetails = advertisementGoDetails;
        this.advertisementImage = advertisementImage;
        this.advertisementTitle = advertisementTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterThemeItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to derive layout params from, and the view
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThemeItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root rather
        // than the parent. The parent is still passed so its layout params can be generated for
        // the root. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.adapter_theme_item_ad, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException from this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterThemeItemAdBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the error
        // path, with id still holding the id just tried. Only a complete set of six views reaches
        // the constructor.
        missingId:
        {
            id = R.id.item_advertisement_back;
            ImageView advertisementBack = rootView.findViewById(id);
            if (advertisementBack == null) {
                break missingId;
            }

            id = R.id.item_advertisement_bottom_line;
            View advertisementBottomLine = rootView.findViewById(id);
            if (advertisementBottomLine == null) {
                break missingId;
            }

            id = R.id.item_advertisement_container;
            FrameLayout advertisementContainer = rootView.findViewById(id);
            if (advertisementContainer == null) {
                break missingId;
            }

            id = R.id.item_advertisement_go_details;
            TextView advertisementGoDetails = rootView.findViewById(id);
            if (advertisementGoDetails == null) {
                break missingId;
            }

            id = R.id.item_advertisement_image;
            ImageView advertisementImage = rootView.findViewById(id);
            if (advertisementImage == null) {
                break missingId;
            }

            id = R.id.item_advertisement_title;
            TextView advertisementTitle = rootView.findViewById(id);
            if (advertisementTitle == null) {
                break missingId;
            }

            return new AdapterThemeItemAdBinding((ConstraintLayout) rootView, advertisementBack,
                    advertisementBottomLine, advertisementContainer, advertisementGoDetails,
                    advertisementImage, advertisementTitle);
        }
        // Example: if item_advertisement_container is absent, the first two lookups pass and id is
        // left at R.id.item_advertisement_container. getResourceName then turns it into its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with that name and thrown as a NullPointerException, not as
        // a resource error.
        throw new NullPointerException(StringDecoder.decode("IEyiuE6/YyCNOO4ofu5ExZH5Vf3wpOjEJTopCFkLeKo=").concat(missingId));
    }
}
