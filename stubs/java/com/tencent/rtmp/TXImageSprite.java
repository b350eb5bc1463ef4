/*
 * Stand-in for the Tencent LiteAV SDK's seek-bar thumbnail sprite (no registry serves the SDK). It
 * keeps the sprite addresses it is given but fetches nothing, so it has no thumbnail to give.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class TXImageSprite {
    private String vttUrl;
    private List<String> imageUrls;

    public TXImageSprite(Context context) {
    }

    public void setVTTUrlAndImageUrls(String vttUrl, List<String> imageUrls) {
        this.vttUrl = vttUrl;
        this.imageUrls = imageUrls;
    }

    /** The thumbnail at the given time, or null when there is none. */
    public Bitmap getThumbnail(float time) {
        return null;
    }

    public void release() {
        vttUrl = null;
        imageUrls = null;
    }
}
