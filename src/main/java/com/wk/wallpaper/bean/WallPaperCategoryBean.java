package com.wk.wallpaper.bean;

/** A wallpaper category from the server. */
public class WallPaperCategoryBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
