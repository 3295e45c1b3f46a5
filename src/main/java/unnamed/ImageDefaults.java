package unnamed;

import androidx.annotation.DrawableRes;

import com.pelmetor.degen.R;

/** The drawables shown while an image loads, when it fails, and behind an ad. */
public final class ImageDefaults {

    private ImageDefaults() {
    }

    @DrawableRes
    public static int defaultImage() {
        return R.drawable.image_default_placeholder;
    }

    @DrawableRes
    public static int placeholderDrawable() {
        return R.drawable.image_default_placeholder;
    }

    @DrawableRes
    public static int adBackground() {
        return R.drawable.image_ad_background;
    }
}
