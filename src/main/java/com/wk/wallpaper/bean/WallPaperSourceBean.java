package com.wk.wallpaper.bean;

import java.io.Serializable;

/** One page of wallpapers from the content server; here only the record fields that ConfigManager reads. */
public class WallPaperSourceBean implements Serializable {

    public static class RecordsBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
