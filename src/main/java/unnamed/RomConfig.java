package unnamed;

import java.util.List;

/**
 * A ROM's permission rules file (assets/romconfigs/&lt;romId&gt;.json or its downloaded copy).
 */
public class RomConfig {

    private int version;
    private List<PermissionRule> rules;

    public int getVersion() {
        return version;
    }

    public List<PermissionRule> getRules() {
        return rules;
    }
}
