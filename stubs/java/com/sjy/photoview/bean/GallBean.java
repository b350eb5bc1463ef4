/*
 * Stand-in for the gallery bean of the sjy photoview library (com.sjy.photoview), which no registry
 * serves: one picture of a gallery (thumbnail and full paths, id and pixel size), Serializable so a
 * list of them travels in an Intent.
 */
package com.sjy.photoview.bean;

import java.io.Serializable;

public class GallBean implements Serializable {

    private String thumbImgPath;
    private String imgPath;
    private Integer posterId;
    private Integer bitmapHeight;
    private Integer bitmapWidth;

    public String getThumbImgPath() {
        return thumbImgPath;
    }

    public void setThumbImgPath(String thumbImgPath) {
        this.thumbImgPath = thumbImgPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Integer getPosterId() {
        return posterId;
    }

    public void setPosterId(Integer posterId) {
        this.posterId = posterId;
    }

    public Integer getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapHeight(Integer bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public Integer getBitmapWidth() {
        return bitmapWidth;
    }

    public void setBitmapWidth(Integer bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }
}
