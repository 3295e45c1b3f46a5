package com.wk.wallpaper.bean;

import java.io.Serializable;
import java.util.List;

/** The handpicked wallpapers the server has newer than the device's. */
public class HandpickBean implements Serializable {
    private List<WallPaperSourceBean.RecordsBean> records;
}
