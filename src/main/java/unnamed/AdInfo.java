package unnamed;

import java.util.List;

/** One ad placement with its content (AdConfigJsonParser). */
public class AdInfo extends BaseAdInfo {
    public boolean clickable;
    public boolean closable;
    public boolean autoPlay;
    public boolean forceShow;
    public String title;
    public String desc;
    public String imageUrl;
    public String jumpUrl;
    public String logo;
    public String source;
    public long expireTime;
    public List<String> clickUrls;
}
