/*
 * Serializable holder of one photo's resource id, type, local and remote paths and related ids;
 * every field is public and mutable.
 */
package com.galletix.xianzaikan.bean;

import java.io.Serializable;

public class PhotoBean implements Serializable {
    //1咨询照片 2点赞
    public int resourseId;
    public int type;
    public String filePath;
    public String urlPath;
    public int ciid;//电影咨询的图片id
    public int caid;//电影资讯的话题id

    public int indexItem;//每个照片对应一个id

    public String uploadImgurlName;

    /**
     * Leaves every int at 0 and every String null; the other constructors fill only the fields
     * they take.
     */
    public PhotoBean() {
    }

    public PhotoBean(int resourseId, int type) {
        this.resourseId = resourseId;
        this.type = type;
    }

    public PhotoBean(String filePath) {
        this.filePath = filePath;
    }

    public PhotoBean(int resourseId, String filePath) {
        this.resourseId = resourseId;
        this.filePath = filePath;
    }
}
