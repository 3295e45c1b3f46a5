package unnamed;

import com.quavafen.template.StringDecoder;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdSelector {

    private static final String defaultKey = StringDecoder.decode("");
    private static final int INVALID_TYPE = -1;
    private static SharedConfig sharedConfig;

    public static final class AdCandidate {
        public String adId;
        public String adType;
        public double maxValue;
        public double minValue;
        public String placement;
        public double offset;
        public AdConfig.ConfigRange range;
        public String source;

        public static AdCandidate create(String name, double min, double max, String type) {
            AdCandidate candidate = new AdCandidate();
            candidate.adId = name;
            candidate.minValue = min;
            candidate.maxValue = max;
            candidate.placement = type;
            candidate.adType = type;
            candidate.source = type;
            candidate.offset = min;
            return candidate;
        }

        public String describe() {
            return StringDecoder.decode("") + offset
                    + StringDecoder.decode("") + (range == null ? null : range.getMin())
                    + StringDecoder.decode("") + (range == null ? null : range.getMax())
                    + StringDecoder.decode("") + range;
        }
    }

    public static boolean shouldShow(int area, String sessionId, int adType) {
        AdConfig.ConfigItem item = findConfigItem(area, AdConfigProvider.getConfig(), sessionId, adType);
        if (item != null) {
            saveRecord(item);
        }
        return hasCandidates(item);
    }

    @Nullable
    public static AdCandidate selectCandidate(int area, @Nullable String sessionId, int adType, double age, String tag) {
        AdConfig.ConfigItem item = findConfigItem(area, AdConfigProvider.getConfig(), sessionId, adType);
        if (item != null) {
            saveRecord(item);
        }
        String key = StringDecoder.decode("").equals(tag) ? defaultKey : tag;
        AdCandidate candidate = null;
        if (hasCandidates(item)) {
            boolean tagMatched = false;
            for (AdConfig.ConfigRange range : item.getRanges()) {
                if (range.getTags() == null || range.getTags().size() <= 0 || !range.getTags().contains(key)) {
                    continue;
                }
                tagMatched = true;
                if (isInRange(age, range.getMin(), range.getMax())) {
                    candidate = createCandidate(item.getId(), tag, range, age);
                    break;
                }
            }
            if (!tagMatched) {
                // No range carries the tag: fall back to ranges tagged with the default key
                for (AdConfig.ConfigRange range : item.getRanges()) {
                    if (range.getTags() != null && range.getTags().size() > 0 && range.getTags().contains(defaultKey)
                            && isInRange(age, range.getMin(), range.getMax())) {
                        return createCandidate(item.getId(), tag, range, age);
                    }
                }
            }
        }
        return candidate;
    }

    @NonNull
    public static AdCandidate selectOrDefault(int area, @Nullable String sessionId, int adType, double age, String tag) {
        AdCandidate candidate = selectCandidate(area, sessionId, adType, age, tag);
        if (candidate == null) {
            candidate = createCandidate(sessionId, tag, null, age);
        }
        return candidate;
    }

    private static boolean hasCandidates(AdConfig.ConfigItem item) {
        return item != null && item.getRanges() != null && item.getRanges().size() > 0;
    }

    private static boolean isInRange(double value, double min, double max) {
        double low = Math.min(min, max);
        double high = Math.max(min, max);
        return value >= low && value < high;
    }

    private static int validateType(int adType) {
        if (adType == 1 || adType == 2 || adType == 3 || adType == 4 || adType == 5 || adType == 6 || adType == 8) {
            return adType;
        }
        return INVALID_TYPE;
    }

    private static synchronized SharedConfig getSharedConfig() {
        if (sharedConfig == null) {
            sharedConfig = SharedConfig.create();
        }
        return sharedConfig;
    }

    private static AdCandidate createCandidate(String adId, String placement, AdConfig.ConfigRange range, double age) {
        AdCandidate candidate = new AdCandidate();
        candidate.adId = adId;
        candidate.placement = StringDecoder.decode("").equals(placement) ? StringDecoder.decode("") : placement;
        candidate.range = range;
        candidate.offset = age;
        return candidate;
    }

    @Nullable
    private static AdConfig.ConfigItem findConfigItem(int area, AdConfig config, @Nullable String placementId, int adType) {
        int type = validateType(adType);
        if (area == 5) {
            // Area 5 matches items by ad type instead of by id
            if (config == null || config.getItems() == null || config.getItems().size() <= 0) {
                return null;
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            for (AdConfig.ConfigItem item : config.getItems()) {
                if (type == item.getAdType()) {
                    return item;
                }
            }
            return null;
        }
        if (TextUtils.isEmpty(placementId) || config == null || config.getItems() == null) {
            return null;
        }
        for (AdConfig.ConfigItem item : config.getItems()) {
            if (placementId.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    @Nullable
    public static AdConfig.ConfigWindow findRange(double age, AdCandidate candidate) {
        if (candidate == null) {
            return null;
        }
        AdConfig.ConfigRange range = candidate.range;
        if (range == null || range.getWindows() == null || !(age >= 0.0d)) {
            return null;
        }
        double checkAge = candidate.offset;
        for (AdConfig.ConfigWindow window : range.getWindows()) {
            if (isInRange(age, window.getStart() + checkAge, window.getEnd() + checkAge)) {
                return window;
            }
        }
        return null;
    }

    // Records items that come without any ranges
    private static void saveRecord(AdConfig.ConfigItem item) {
        if (item != null && (item.getRanges() == null || item.getRanges().size() == 0)) {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + item.getId()
                    + StringDecoder.decode("");
            getSharedConfig().record(item.getId(), item.getName());
        }
    }
}
