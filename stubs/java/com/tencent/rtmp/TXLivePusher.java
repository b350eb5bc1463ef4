/*
 * Stand-in for the Tencent LiteAV SDK's stream pusher (no registry serves the SDK). There is no
 * camera, encoder or network behind it: startCameraPreview reports "camera ready" (1007) and
 * startPusher reports "push begun" (1002) through the ITXLivePushListener on the main looper, and
 * the other calls keep the state they set. No frames exist, so the video process listener is never
 * called.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

public class TXLivePusher {
    public interface VideoCustomProcessListener {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestoryed();
    }

    /** Background-music notifications; the stand-in plays no music, so it sends none. */
    public interface OnBGMNotify {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePushListener pushListener;
    private VideoCustomProcessListener videoProcessListener;
    private OnBGMNotify bgmNotify;
    private TXLivePushConfig config;
    private TXCloudVideoView previewView;
    private String pushUrl;
    private boolean pushPaused;
    private boolean frontCamera = true;
    private boolean mirror;
    private boolean flashOn;
    private Bitmap filter;
    private String bgmPath;
    private boolean bgmPaused;
    private float micVolume = 1f;
    private float bgmVolume = 1f;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.pushListener = listener;
    }

    public void setVideoProcessListener(VideoCustomProcessListener listener) {
        this.videoProcessListener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        report(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC);
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
        flashOn = false;
    }

    public void stopScreenCapture() {
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashOn = false;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /** Returns whether the light is now as asked; there is a light only while a preview runs. */
    public boolean turnOnFlashLight(boolean on) {
        if (previewView == null) {
            return false;
        }
        flashOn = on;
        return true;
    }

    public void setFilter(Bitmap filter) {
        this.filter = filter;
    }

    public boolean setBeautyFilter(int style, int beauty, int white, int ruddy) {
        return true;
    }

    /** Returns 0 when the push starts, -1 for an empty address. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        pushUrl = url;
        pushPaused = false;
        report(TXLiveConstants.PUSH_EVT_PUSH_BEGIN);
        return 0;
    }

    public void pausePusher() {
        pushPaused = pushUrl != null;
    }

    public void resumePusher() {
        pushPaused = false;
    }

    public void stopPusher() {
        handler.removeCallbacksAndMessages(null);
        pushUrl = null;
        pushPaused = false;
    }

    /** Takes a music file; returns false when there is no such file. */
    public boolean playBGM(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return false;
        }
        bgmPath = path;
        bgmPaused = false;
        return true;
    }

    public boolean pauseBGM() {
        bgmPaused = bgmPath != null;
        return bgmPath != null;
    }

    public boolean resumeBGM() {
        bgmPaused = false;
        return bgmPath != null;
    }

    public boolean stopBGM() {
        bgmPath = null;
        bgmPaused = false;
        return true;
    }

    public boolean setMicVolume(float volume) {
        micVolume = volume;
        return true;
    }

    public boolean setBGMVolume(float volume) {
        bgmVolume = volume;
        return true;
    }

    public void setBGMNofify(OnBGMNotify notify) {
        this.bgmNotify = notify;
    }

    private void report(final int event) {
        handler.post(() -> {
            if (pushListener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_MSG, "event " + event);
                pushListener.onPushEvent(event, param);
            }
        });
    }
}
