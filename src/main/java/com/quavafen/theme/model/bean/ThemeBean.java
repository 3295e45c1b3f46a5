package com.quavafen.theme.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A desktop theme: its name and preview, the preview pictures of its detail page, the app icons
 * it brings (one per app package) and its widgets.
 */
public class ThemeBean implements Serializable {

    private int id;
    private String name = "";
    private String preview_img;
    private List<String> previews = new ArrayList<>();
    private List<IconsBean> icons = new ArrayList<>();
    private List<WidgetsBean> widgets = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPreview_img() {
        return preview_img;
    }

    public List<String> getPreviews() {
        return previews;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    public List<WidgetsBean> getWidgets() {
        return widgets;
    }

    /** The theme's icon for one app: the app's package and the icon's file or address. */
    public static class IconsBean implements Serializable {
        private String packageName;
        private String icon;

        public String getPackageName() {
            return packageName;
        }

        public String getIcon() {
            return icon;
        }
    }

    /** One of the theme's widgets; check is set once it has been added to the desktop. */
    public static class WidgetsBean implements Serializable {
        private int id;
        private String name;
        private String preview_img;
        private boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPreview_img() {
            return preview_img;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
