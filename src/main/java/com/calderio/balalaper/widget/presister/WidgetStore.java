package com.calderio.balalaper.widget.presister;

import java.util.List;

/**
 * Key/value string storage behind widget persistence.
 */
public interface WidgetStore {
    int getCount();

    String getString(String str);

    List<String> getKeys();

    void putString(String str, String str2);

    void remove(String str);
}
