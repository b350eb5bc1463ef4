package com.galletix.xianzaikan.bean;

/**
 * One goods link shown in the chat room's banner: its picture and where a tap leads.
 */
public class AvChatH5BannerBean {
    private int id;
    private String imgUrl;
    private String clickUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }
}
