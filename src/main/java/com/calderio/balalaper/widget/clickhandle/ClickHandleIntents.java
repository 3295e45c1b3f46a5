/*
 * Turns the caller's intent into one aimed at WidgetHandleClickProxyActivity, adding the action,
 * the widget id as a string and the handler class name. The intent is changed in place and
 * returned as the same object.
 */
package com.calderio.balalaper.widget.clickhandle;

import android.content.Context;
import android.content.Intent;

public final class ClickHandleIntents {
    public static final Intent buildHandleClickIntent(Intent intent, Context context, int widgetId, Class<? extends WidgetClickHandler> handleClass) {
        Intent targetIntent = intent;
        Context targetContext = context;
        Class<? extends WidgetClickHandler> targetHandleClass = handleClass;
        intent.setClass(targetContext, WidgetHandleClickProxyActivity.class);
        targetIntent.addFlags(268435456);
        targetIntent.setAction("action_handle_click");
        targetIntent.putExtra("widgetId", String.valueOf(widgetId));
        targetIntent.putExtra("key_handle_class", targetHandleClass.getName());
        return targetIntent;
    }
}
