package unnamed;

import java.util.List;

/**
 * The ad configuration: from the server (AdConfigJsonParser) the ad ids, the blocked ids and the tags; the
 * config items with their value ranges and windows (AdSelector) and a position's settings.
 */
public class AdConfig {
    public List<String> adIds;
    public List<String> blockedIds;
    public List<String> tagList;

    private List<ConfigItem> items;
    public Settings config;

    public List<ConfigItem> getItems() {
        return items;
    }

    public void setItems(List<ConfigItem> items) {
        this.items = items;
    }

    public static class Settings {
        public int showType;
        public int showMode;
    }

    public static class ConfigItem {
        private final String id;
        private final String name;
        private final int adType;
        private final List<ConfigRange> ranges;

        public ConfigItem(String id, String name, int adType, List<ConfigRange> ranges) {
            this.id = id;
            this.name = name;
            this.adType = adType;
            this.ranges = ranges;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public int getAdType() { return adType; }
        public List<ConfigRange> getRanges() { return ranges; }
    }

    public static class ConfigRange {
        private final double min;
        private final double max;
        private final List<String> tags;
        private final List<ConfigWindow> windows;

        public ConfigRange(double min, double max, List<String> tags, List<ConfigWindow> windows) {
            this.min = min;
            this.max = max;
            this.tags = tags;
            this.windows = windows;
        }

        public double getMin() { return min; }
        public double getMax() { return max; }
        public List<String> getTags() { return tags; }
        public List<ConfigWindow> getWindows() { return windows; }
    }

    public static class ConfigWindow {
        private final double start;
        private final double end;

        public ConfigWindow(double start, double end) {
            this.start = start;
            this.end = end;
        }

        public double getStart() { return start; }
        public double getEnd() { return end; }
    }
}
