package com.tencent.liteav.demo.play.bean;

import java.util.List;

/**
 * Thumbnail sprite of a video: the WebVTT file that maps times to tiles, and the sprite images.
 */
public class TCPlayImageSpriteInfo {
    public List<String> imageUrls;
    public String webVttUrl;
}
