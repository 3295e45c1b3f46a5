/*
 * Callback for a failed request, given its error code and message as strings.
 */
package com.obraren.tool.network.response;

/**
 * 请求结果失败回调
 */
public interface ErrorCallback {
    void onFailure(String code, String message);
}
