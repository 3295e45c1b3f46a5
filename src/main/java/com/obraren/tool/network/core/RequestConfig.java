package com.obraren.tool.network.core;

import java.util.HashMap;

/** The app's request settings: the servers' base URL and the headers every request carries. */
public interface RequestConfig {
    String getBaseUrl();

    HashMap<String, String> getCommonHeaders();
}
