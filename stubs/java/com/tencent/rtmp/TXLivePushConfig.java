/*
 * Stand-in for the Tencent LiteAV SDK's pusher settings (no registry serves the SDK): holds what
 * the app sets; the stand-in pusher encodes nothing.
 */
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Stores each pusher setting in its own private field, with no getter and no range check, so
 * nothing reads back or acts on the values set here.
 */
public class TXLivePushConfig {
    private int hardwareAcceleration;
    private Bitmap pauseImg;
    private int videoFPS;
    private int videoEncodeGop;
    private int videoBitrate;
    private int videoResolution;
    private boolean touchFocus;
    private boolean ans;
    private boolean aec;
    private int audioSampleRate;
    private int audioChannels;

    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }

    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }

    public void setVideoFPS(int fps) {
        this.videoFPS = fps;
    }

    public void setVideoEncodeGop(int seconds) {
        this.videoEncodeGop = seconds;
    }

    public void setVideoBitrate(int kbps) {
        this.videoBitrate = kbps;
    }

    public void setVideoResolution(int resolution) {
        this.videoResolution = resolution;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void enableANS(boolean enable) {
        this.ans = enable;
    }

    public void enableAEC(boolean enable) {
        this.aec = enable;
    }

    public void setAudioSampleRate(int sampleRate) {
        this.audioSampleRate = sampleRate;
    }

    public void setAudioChannels(int channels) {
        this.audioChannels = channels;
    }
}
