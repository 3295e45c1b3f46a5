package unnamed;

import com.calderio.balalaper.widget.presister.WidgetStore;

import java.util.List;

/** The widget binding store's own operations, beside the WidgetStore ones. */
public interface WidgetBindingStorage extends WidgetStore {
    void put(String key, String value);

    List<String> getAllValues();

    int getMinNegativeKey();
}
