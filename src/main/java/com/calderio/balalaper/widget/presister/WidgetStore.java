package com.calderio.balalaper.widget.presister;

import java.util.List;

import unnamed.WidgetBindingStore;

/**
 * Key/value string storage behind widget persistence.
 */
public interface WidgetStore {
    /** The widgets' saved data, keyed by widget id (negative ids: the user's widgets not yet placed). */
    WidgetStore instance = WidgetBindingStore.INSTANCE;

    static List<String> getAllWidgetData() {
        return WidgetBindingStore.INSTANCE.getAllValues();
    }

    static void saveWidgetData(String id, String json) {
        instance.putString(id, json);
    }

    int getCount();

    String getString(String key);

    List<String> getKeys();

    void putString(String key, String value);

    void remove(String key);
}
