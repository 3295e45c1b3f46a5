package com.calderio.balalaper.widget.widgets.shortcut.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A shortcut widget's data: its shortcuts, the preselected item, background and frame image files, and
 * the colour of the placeholder shown while the background is missing.
 */
public class ShortcutData {
    private List<Shortcut1Config> shortcuts = new ArrayList<>();
    private int selectedIndex = 1;
    private String bgImage = "";
    private String framePath = "";
    private int defaultResId = 0xFF3D4A5C;

    public List<Shortcut1Config> getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(List<Shortcut1Config> shortcuts) {
        this.shortcuts = shortcuts;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getFramePath() {
        return framePath;
    }

    public void setFramePath(String framePath) {
        this.framePath = framePath;
    }

    public int getDefaultResId() {
        return defaultResId;
    }

    public void setDefaultResId(int defaultResId) {
        this.defaultResId = defaultResId;
    }
}
