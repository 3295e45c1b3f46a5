package unnamed;

import java.util.List;

public class FilterLists {

    /**
     * 白名单
     */
    public List<String> whiteList;
    /**
     * 黑名单
     */
    public List<String> blackList;

    public List<String> greyList;
}
