/*
 * Inflates each widget layout once and hands back that same View for every later request with an
 * equal WidgetLayoutKey, until clear() empties the shared static map.
 */
package com.calderio.balalaper.widget.viewcache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.balalaper.widget.utils.CacheMap;

public final class WidgetViewCache {
    public static final WidgetViewCache instance = new WidgetViewCache();
    private static final CacheMap<WidgetLayoutKey, View> viewCache = new CacheMap<>();

    private WidgetViewCache() {
    }

    public final View getView(Context context, WidgetLayoutKey widgetLayoutKey) {
        CacheMap<WidgetLayoutKey, View> widgetViewCacheMap = viewCache;
        View cachedView = widgetViewCacheMap.get(widgetLayoutKey);
        if (cachedView != null) {
            return cachedView;
        }
        // The view is inflated with no parent. Callers that share a key get this one instance, so
        // binding it for one widget changes what the others see.
        View inflate = LayoutInflater.from(context).inflate(widgetLayoutKey.getLayoutId(), null);
        widgetViewCacheMap.put(widgetLayoutKey, inflate);
        return inflate;
    }

    public final void clear() {
        viewCache.clear();
    }
}
