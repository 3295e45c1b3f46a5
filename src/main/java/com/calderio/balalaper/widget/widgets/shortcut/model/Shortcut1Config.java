package com.calderio.balalaper.widget.widgets.shortcut.model;

/** One app shortcut of a shortcut widget: the app's package, its icon and optional bg image files. */
public class Shortcut1Config {
    private String packageName = "";
    private String iconPath = "";
    private String bgPath = "";
    private boolean bgEnabled;
    private float iconWidthDp;
    private float bgWidthDp;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getBgPath() {
        return bgPath;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public boolean isBgEnabled() {
        return bgEnabled;
    }

    public void setBgEnabled(boolean bgEnabled) {
        this.bgEnabled = bgEnabled;
    }

    public float getIconWidthDp() {
        return iconWidthDp;
    }

    public void setIconWidthDp(float iconWidthDp) {
        this.iconWidthDp = iconWidthDp;
    }

    public float getBgWidthDp() {
        return bgWidthDp;
    }

    public void setBgWidthDp(float bgWidthDp) {
        this.bgWidthDp = bgWidthDp;
    }
}
