package unnamed;

import java.util.List;

/**
 * One permission of a ROM's rules file: which system permissions it covers, whether the ROM has it,
 * how it is fixed (mode, flags, guide steps) and the settings page that fixes it.
 */
public class PermissionRule {

    private int id;
    private String description;
    private boolean supported = true;
    private int mode = 1;
    private int flags;
    private List<String> permissions;
    private List<String> guideSteps;
    private ComponentInfo intentInfo;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSupported() {
        return supported;
    }

    public int getMode() {
        return mode;
    }

    public int getFlags() {
        return flags;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public List<String> getGuideSteps() {
        return guideSteps;
    }

    public ComponentInfo getIntentInfo() {
        return intentInfo;
    }
}
