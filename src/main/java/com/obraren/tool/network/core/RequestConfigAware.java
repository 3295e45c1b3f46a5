package com.obraren.tool.network.core;

/** A request that is handed the app's request settings. */
public interface RequestConfigAware {
    void setRequestConfig(RequestConfig requestConfig);
}
