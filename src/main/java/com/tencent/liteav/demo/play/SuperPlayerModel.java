package com.tencent.liteav.demo.play;

import java.util.ArrayList;
import java.util.List;

/**
 * What a player view is asked to play: one url, or several urls of one video in different
 * qualities (multiURLs, playDefaultIndex picks the first one), or a file id of the video cloud
 * (videoId), whose urls are loaded first.
 */
public class SuperPlayerModel {
    public String appId;
    public String url = "";
    public String qualityName = "";
    public String title = "";
    public String token;
    public SuperPlayerVideoId videoId;
    public List<SuperPlayerURL> multiURLs = new ArrayList<>();
    public int playDefaultIndex;

    public static class SuperPlayerURL {
        public String url = "";
        public String qualityName = "";

        public SuperPlayerURL() {
        }

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
