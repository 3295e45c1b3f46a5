package unnamed;

import java.util.List;

/** The ad configuration from the server (AdConfigJsonParser): the ad ids, the blocked ids and the tags. */
public class AdConfig {
    public List<String> adIds;
    public List<String> blockedIds;
    public List<String> tagList;
}
