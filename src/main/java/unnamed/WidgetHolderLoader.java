package unnamed;

import android.content.Context;

import com.calderio.balalaper.widget.provider.WidgetProvider;
import com.calderio.balalaper.widget.provider.WidgetType;
import com.calderio.balalaper.widget.widgets.WidgetLargeRegister;
import com.calderio.balalaper.widget.widgets.WidgetMediumRegister;
import com.calderio.balalaper.widget.widgets.WidgetSmallRegister;
import com.calderio.balalaper.widget.widgets.WidgetViewHolder;

public final class WidgetHolderLoader {
    public static final WidgetHolderLoader INSTANCE = new WidgetHolderLoader();

    private WidgetHolderLoader() {}

    private final WidgetViewHolder createHolder(Context context, WidgetType type, String widgetName, String widgetId) {
        WidgetFactory factory;
        int mapping = WidgetHolderLoader.WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
        if (mapping == 1) {
            factory = (WidgetFactory) WidgetMediumRegister.INSTANCE.getFactoryMap().get(widgetName);
        } else if (mapping == 2) {
            factory = (WidgetFactory) WidgetLargeRegister.INSTANCE.getFactoryMap().get(widgetName);
        } else {
            factory = (WidgetFactory) WidgetSmallRegister.INSTANCE.getFactoryMap().get(widgetName);
        }

        return factory == null ? null : factory.invoke(context, WidgetProvider.Companion.getTypeName(type) + '_' + widgetName + '_' + widgetId);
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
            int[] mapping = new int[WidgetType.values().length];
            mapping[WidgetType.MEDIUM.ordinal()] = 1;
            mapping[WidgetType.LARGE.ordinal()] = 2;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
