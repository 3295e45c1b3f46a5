package unnamed;

import com.calderio.balalaper.widget.widgets.WidgetViewHolder;

import java.util.concurrent.ConcurrentHashMap;

/** Widget holders kept per widget id, so a holder keeps its state between redraws. */
public final class WidgetHolderCache {
    public static final WidgetHolderCache INSTANCE = new WidgetHolderCache();

    private final ConcurrentHashMap<String, WidgetViewHolder> holders = new ConcurrentHashMap<>();

    private WidgetHolderCache() {
    }

    public WidgetViewHolder get(String widgetId) {
        return holders.get(widgetId);
    }

    public void put(String widgetId, WidgetViewHolder holder) {
        holders.put(widgetId, holder);
    }

    public void remove(String widgetId) {
        holders.remove(widgetId);
    }
}
