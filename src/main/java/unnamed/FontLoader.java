package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;

/** Loads a font file; the default typeface when the file is missing or unreadable. */
public final class FontLoader {
    public static final FontLoader INSTANCE = new FontLoader();

    private FontLoader() {
    }

    public Typeface load(Context context, String path) {
        if (!new File(path).isFile()) {
            return Typeface.DEFAULT;
        }
        try {
            return Typeface.createFromFile(path);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
