package unnamed;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Where an app variant hooks its own look into shared pages: a styler for the widget list's
 * titles and a controller for the home page's top bar. This build's variant has neither, so both
 * are null and the pages keep their layouts' look, as their callers allow.
 */
public final class WidgetHelper {

    private static final WidgetHelper INSTANCE = new WidgetHelper();

    private WidgetHelper() {
    }

    public static WidgetHelper getInstance() {
        return INSTANCE;
    }

    public TextStyler getTextStyler() {
        return null;
    }

    public TopBarController getTopBarController() {
        return null;
    }

    public interface TextStyler {
        void applyStyle(TextView textView);
    }

    public interface TopBarController {
        void bindTopBar(ViewBinding binding);
    }
}
