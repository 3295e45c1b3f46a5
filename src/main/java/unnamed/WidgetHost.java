package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Where an app variant hooks its own look into the widgets page: a styler for its title and its
 * root view. This build's variant has none, so the styler is null and the page keeps its layout's
 * look, as its caller allows.
 */
public final class WidgetHost {

    private static final WidgetHost INSTANCE = new WidgetHost();

    private WidgetHost() {
    }

    public static WidgetHost getInstance() {
        return INSTANCE;
    }

    public Styler getStyler() {
        return null;
    }

    public interface Styler {
        void styleTitle(TextView title);

        void styleRoot(View root);
    }
}
