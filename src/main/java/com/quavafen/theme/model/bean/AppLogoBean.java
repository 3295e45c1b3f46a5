package com.quavafen.theme.model.bean;

import java.io.Serializable;

/**
 * An installed app that a theme has an icon for: the shortcut's id and label, the theme icon's
 * file, and the app's package and launcher activity. selected: picked for a new icon;
 * installed: its shortcut is pinned.
 */
public class AppLogoBean implements Serializable {

    private final String id;
    private final String name;
    private final String iconPath;
    private final String packageName;
    private final String activityName;
    private boolean selected;
    private boolean installed;

    public AppLogoBean(String id, String name, String iconPath, String packageName, String activityName) {
        this.id = id;
        this.name = name;
        this.iconPath = iconPath;
        this.packageName = packageName;
        this.activityName = activityName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAppName() {
        return name;
    }

    public String getIconPath() {
        return iconPath;
    }

    /** What the lists show: the theme's icon. */
    public String getIcon() {
        return iconPath;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getActivityName() {
        return activityName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    /** Whether its shortcut with the new icon is on the desktop already. */
    public boolean isAdded() {
        return installed;
    }
}
