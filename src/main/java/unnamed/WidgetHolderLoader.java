package unnamed;

import android.content.Context;

import com.cf.balalaper.widget.provider.WidgetProvider;
import com.cf.balalaper.widget.provider.WidgetType;
import com.calderio.balalaper.widget.widgets.WidgetMediumRegister;
import com.calderio.balalaper.widget.widgets.WidgetSmallRegister;
import com.calderio.balalaper.widget.widgets.WidgetViewHolder;

public final class WidgetHolderLoader {
    public static final WidgetHolderLoader INSTANCE = new WidgetHolderLoader();

    private WidgetHolderLoader() {}

    private final WidgetViewHolder createHolder(Context context, WidgetType type, String widgetName, String widgetId) {
        WidgetFactory factory;
        if (WidgetHolderLoader.WhenMappings.$EnumSwitchMapping$0[type.ordinal()] == 1) {
            factory = (WidgetFactory) WidgetMediumRegister.Companion.getFactories().get(widgetName);
        } else {
            factory = (WidgetFactory) WidgetSmallRegister.Companion.getFactories().get(widgetName);
        }

        return factory == null ? null : (WidgetViewHolder) factory.invoke(context, WidgetProvider.Companion.getTypeName(type) + '_' + widgetName + '_' + widgetId);
    }

    public final WidgetViewHolder getWidgetHolder(Context context, WidgetType type, String widgetName, String widgetId) {
        if (context.getPackageName().equals(PackageHelper.getHostPackageName())) {
            return this.createHolder(context, type, widgetName, widgetId);
        }
        WidgetHolderCache cache = WidgetHolderCache.INSTANCE;
        WidgetViewHolder cached = cache.get(widgetId);
        if (cached != null) {
            return cached;
        }
        WidgetViewHolder holder = this.createHolder(context, type, widgetName, widgetId);
        if (holder != null && holder.isCacheable()) {
            cache.put(widgetId, holder);
        }
        return holder;
    }

    public static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[WidgetType.valuesCustom().length];
            mapping[WidgetType.MEDIUM.ordinal()] = 1;
            mapping[WidgetType.LARGE.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
