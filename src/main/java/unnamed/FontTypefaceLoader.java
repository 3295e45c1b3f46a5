package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

public final class FontTypefaceLoader {
    public static final FontTypefaceLoader INSTANCE = new FontTypefaceLoader();

    private FontTypefaceLoader() {
    }

    public final Typeface createTypeface(Context context, String fontName) {
        if (fontName == null || TextUtils.isEmpty(fontName)) {
            return Typeface.DEFAULT;
        }

        return FontLoader.INSTANCE.load(context, new WidgetAssetPath(fontName).getCachePath(context));
    }
}
