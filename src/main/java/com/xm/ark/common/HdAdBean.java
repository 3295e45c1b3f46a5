package com.xm.ark.common;

import com.quavafen.template.StringDecoder;

import java.io.Serializable;

public class HdAdBean implements Serializable {

    //点击回调链接
    private String clickCallbackUrl;
    //图片地址
    private String image;
    //客户端跳转 scheme
    private String jumpProtocol;

    public String getClickCallbackUrl() {
        long startTime = System.currentTimeMillis();
        String clickCallbackUrl = this.clickCallbackUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return clickCallbackUrl;
    }

    public String getImage() {
        long startTime = System.currentTimeMillis();
        String image = this.image;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return image;
    }

    public String getJumpProtocol() {
        long startTime = System.currentTimeMillis();
        String jumpProtocol = this.jumpProtocol;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return jumpProtocol;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return label;
    }

    private String label;

    public void setClickCallbackUrl(String clickCallbackUrl) {
        long startTime = System.currentTimeMillis();
        this.clickCallbackUrl = clickCallbackUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setImage(String image) {
        long startTime = System.currentTimeMillis();
        this.image = image;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setJumpProtocol(String jumpProtocol) {
        long startTime = System.currentTimeMillis();
        this.jumpProtocol = jumpProtocol;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1701674522962L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

}
