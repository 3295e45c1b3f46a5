// Stand-in for the interaction SDK's 3D wallpaper item (com.xm.interaction, not served): one scene of the
// 3D engine with its preview picture, as the content server lists it.
package com.xm.interaction.model;

public class Wp3DItemData {

    private int id;
    private String title;
    private String preview_img;
    private String scene_name;
    private String unity_config;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreview_img() {
        return preview_img;
    }

    public void setPreview_img(String preview_img) {
        this.preview_img = preview_img;
    }

    public String getScene_name() {
        return scene_name;
    }

    public void setScene_name(String scene_name) {
        this.scene_name = scene_name;
    }

    public String getUnity_config() {
        return unity_config;
    }

    public void setUnity_config(String unity_config) {
        this.unity_config = unity_config;
    }
}
