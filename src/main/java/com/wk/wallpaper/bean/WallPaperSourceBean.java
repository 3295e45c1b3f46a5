package com.wk.wallpaper.bean;

import java.util.List;

/** One page of wallpapers from the server. */
public class WallPaperSourceBean {
    private int pages;
    private List<RecordsBean> records;

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /** One wallpaper: its picture (full size and small) and title. */
    public static class RecordsBean {
        private int id;
        private int type;
        private String title;
        private String sourceUrl;
        private String sourceUrlSmall;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getSourceUrlSmall() {
            return sourceUrlSmall;
        }
    }
}
