package unnamed;

import java.util.List;

/** The settings every ad placement has (AdConfigJsonParser). */
public class BaseAdInfo {
    public String tagId;
    public boolean enabled;
    public int showType;
    public int maxCount;
    public SwitchConfig switchConfig;
    public boolean skipWhenEmpty;
    public String scene;
    public boolean preload;
    public List<String> blockedList;
    public long delayMillis;
}
