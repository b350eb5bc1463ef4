package com.tencent.liteav.demo.play.bean;

/**
 * One playable stream of a video from the play-info response: its URL and the name of its
 * definition (for example "FHD"), which labels it in the quality list.
 */
public class TCPlayInfoStream {
    public String url;
    public String definition;

    public String getUrl() {
        return url;
    }
}
