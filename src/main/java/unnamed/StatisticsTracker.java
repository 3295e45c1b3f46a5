package unnamed;

import org.json.JSONObject;

public class StatisticsTracker {
    public static final String showAction = "show";
    public static final String clickAction = "click";
    public static final String viewAction = "view";
    public static final String buttonAction = "button";
    public static final String enterAction = "enter";
    public static final String downloadAction = "download";
    public static final String installAction = "install";
    public static final String installFinishAction = "install_finish";
    public static final String showIconEntranceAction = "show_icon_entrance";
    public static final String buttonIconEntranceAction = "button_icon_entrance";

    public static final String appNameKey = "app_name";
    public static final String appPackageNameKey = "app_package_name";
    //H5信息
    public static final String h5FromGameNameKey = "h5_from_game_name";
    public static final String h5FromGameIdKey = "h5_from_game_id";

    public static EventBuilder createEvent(String eventName) {
        return new EventBuilder(eventName);
    }

    private static void logInternal(String eventName, JSONObject properties) {
        String logString = "eventName: " + eventName + " properties: " + properties.toString();
        EventTracker.getInstance().track(eventName, properties);
    }

    public static void trackEvent(String eventName, JSONObject properties) {
        logInternal(eventName, properties);
    }

    public static final class EventBuilder {
        private final String eventName;
        private final JSONObject properties;

        public EventBuilder(String eventName) {
            this.eventName = eventName;
            this.properties = new JSONObject();
        }

        @SuppressWarnings("unused")
        public EventBuilder addProperty(String key, String val) {
            try {
                properties.put(key, val);
            } catch (Exception e) {
                // ignore
            }
            return this;
        }

        public void send() {
            StatisticsTracker.trackEvent(eventName, properties);
        }
    }
}
