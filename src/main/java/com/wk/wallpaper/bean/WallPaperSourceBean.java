package com.wk.wallpaper.bean;

import java.io.Serializable;

/** A page of wallpapers from the content server; RecordsBean is one wallpaper. */
public class WallPaperSourceBean implements Serializable {

    /** One wallpaper: sourceUrl is its picture or video. */
    public static class RecordsBean implements Serializable {
        private String sourceUrl;

        public String getSourceUrl() {
            return sourceUrl;
        }
    }
}
