package com.wk.wallpaper.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One page of wallpapers from the content server: the page count and the page's records. */
public class WallPaperSourceBean implements Serializable {

    private int pages;
    private List<RecordsBean> records = new ArrayList<>();

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /** One wallpaper: type 1 is a video, 2 a picture, 10 a 4D scene; sourceUrlSmall is its thumbnail. */
    public static class RecordsBean implements Serializable {
        private String id;
        private String sourceId;
        private int type;
        private String sourceUrl;
        private String sourceUrlSmall;
        private String title;
        private String categoryId;
        private String categoryName;
        private long duration;
        private boolean selected;
        private boolean localData;
        // list slots that are ads or banners, not wallpapers; and whether the record was loaded for a new user
        private boolean adType;
        private boolean adFail;
        private Object mBannerBean;
        /** Whether the wallpaper is paid for. */
        private boolean payEnable;
        /** Whether it was listed for a user new to its category. */
        private boolean newUser;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getSourceUrlSmall() {
            return sourceUrlSmall;
        }

        public void setSourceUrlSmall(String sourceUrlSmall) {
            this.sourceUrlSmall = sourceUrlSmall;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isLocalData() {
            return localData;
        }

        public void setLocalData(boolean localData) {
            this.localData = localData;
        }

        public boolean isAdType() {
            return adType;
        }

        public boolean isAdFail() {
            return adFail;
        }

        public Object getmBannerBean() {
            return mBannerBean;
        }

        public boolean isPayEnable() {
            return payEnable;
        }

        public void setPayEnable(boolean payEnable) {
            this.payEnable = payEnable;
        }

        public boolean isNewUser() {
            return newUser;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
        }
    }
}
