package com.tencent.liteav.demo.play.bean;

/**
 * A marked point of a video: its time in seconds and the text shown for it.
 */
public class TCPlayKeyFrameDescInfo {
    public String content;
    public float time;
}
