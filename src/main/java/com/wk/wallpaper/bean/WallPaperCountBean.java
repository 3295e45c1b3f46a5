package com.wk.wallpaper.bean;

import java.io.Serializable;

/** The server's count of wallpapers. */
public class WallPaperCountBean implements Serializable {
    private int count;
}
