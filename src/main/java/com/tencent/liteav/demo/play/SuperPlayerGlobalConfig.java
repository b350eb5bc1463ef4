package com.tencent.liteav.demo.play;

/**
 * Settings shared by every player view, read when a player is created.
 */
public class SuperPlayerGlobalConfig {
    private static SuperPlayerGlobalConfig sInstance;

    /**
     * Number of videos kept in the play cache.
     */
    public int maxCacheItem = 5;
    /**
     * 0 fills the view (cropping), 1 fits the video inside it.
     */
    public int renderMode = 1;
    public boolean enableHWAcceleration = true;
    public boolean enableFloatWindow = true;
    /**
     * Domain of the time-shift service for live streams.
     */
    public String playShiftDomain = "liteavapp.timeshift.qcloud.com";
    /**
     * Position and size of the float window, in pixels.
     */
    public TXRect floatViewRect = new TXRect(0, 0, 810, 540);

    private SuperPlayerGlobalConfig() {
    }

    public static synchronized SuperPlayerGlobalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new SuperPlayerGlobalConfig();
        }
        return sInstance;
    }

    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;

        public TXRect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}
