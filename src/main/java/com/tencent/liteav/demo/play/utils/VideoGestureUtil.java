package com.tencent.liteav.demo.play.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * Turns a scroll on the player into one of three gestures, chosen when the scroll starts: a
 * mostly horizontal scroll seeks (owners only), a vertical one on the left half sets the
 * brightness and one on the right half sets the volume. reset starts a new gesture.
 */
public class VideoGestureUtil {
    private static final int NONE = 0, VOLUME = 1, BRIGHTNESS = 2, VIDEO_PROGRESS = 3;
    /**
     * The controllers' seek bars run from 0 to 10000; a scroll over the whole width moves the
     * whole bar.
     */
    private static final int PROGRESS_MAX = 10000;

    private final Context mContext;
    private final AudioManager mAudioManager;
    private final int mMaxVolume;
    private VideoGestureListener mVideoGestureListener;
    private int mScrollMode = NONE;
    private int mVideoWidth;
    private int mDownProgress;
    private int mVideoProgress;
    private int mDownVolume;
    private float mDownBrightness;
    /**
     * Music volume before muteVolumn, put back by updataVolumn; -1 while not muted.
     */
    private int mVolumeBeforeMute = -1;

    public VideoGestureUtil(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        mVideoGestureListener = listener;
    }

    public AudioManager getAudioManager() {
        return mAudioManager;
    }

    public void reset(int videoWidth, int progress) {
        mScrollMode = NONE;
        mVideoWidth = videoWidth;
        mDownProgress = progress;
        mVideoProgress = progress;
        mDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mDownBrightness = getBrightness();
    }

    /**
     * height is the height of the area the gesture runs over; downEvent and moveEvent are the start
     * and the current point of the scroll.
     */
    public void check(int height, MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY, boolean isOwner) {
        float offsetX = moveEvent.getX() - downEvent.getX();
        float offsetY = downEvent.getY() - moveEvent.getY();
        if (mScrollMode == NONE) {
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                mScrollMode = isOwner ? VIDEO_PROGRESS : NONE;
            } else if (downEvent.getX() < mVideoWidth / 2f) {
                mScrollMode = BRIGHTNESS;
            } else {
                mScrollMode = VOLUME;
            }
        }
        if (mVideoGestureListener == null || height <= 0) {
            return;
        }
        if (mScrollMode == VOLUME) {
            int volume = mDownVolume + Math.round(offsetY / height * mMaxVolume);
            volume = Math.max(0, Math.min(mMaxVolume, volume));
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            mVideoGestureListener.onVolumeGesture(mMaxVolume == 0 ? 0 : volume * 100f / mMaxVolume);
        } else if (mScrollMode == BRIGHTNESS) {
            float brightness = mDownBrightness + offsetY / height;
            brightness = Math.max(0.01f, Math.min(1f, brightness));
            setBrightness(brightness);
            mVideoGestureListener.onBrightnessGesture(brightness);
        } else if (mScrollMode == VIDEO_PROGRESS && mVideoWidth > 0) {
            mVideoProgress = mDownProgress + Math.round(offsetX / mVideoWidth * PROGRESS_MAX);
            mVideoProgress = Math.max(0, Math.min(PROGRESS_MAX, mVideoProgress));
            mVideoGestureListener.onSeekGesture(mVideoProgress);
        }
    }

    public boolean isVideoProgressModel() {
        return mScrollMode == VIDEO_PROGRESS;
    }

    public int getVideoProgress() {
        return mVideoProgress;
    }

    /**
     * Puts back the music volume that muteVolumn took away.
     */
    public void updataVolumn() {
        if (mVolumeBeforeMute >= 0) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mVolumeBeforeMute, 0);
            mVolumeBeforeMute = -1;
        }
    }

    public void muteVolumn() {
        if (mVolumeBeforeMute < 0) {
            mVolumeBeforeMute = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    /**
     * The window's own brightness when it has one, else the system setting (0..255) as a fraction.
     */
    private float getBrightness() {
        if (mContext instanceof Activity) {
            float brightness = ((Activity) mContext).getWindow().getAttributes().screenBrightness;
            if (brightness >= 0) {
                return brightness;
            }
        }
        try {
            return Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
        } catch (Settings.SettingNotFoundException e) {
            return 0.5f;
        }
    }

    private void setBrightness(float brightness) {
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = brightness;
            window.setAttributes(params);
        }
    }

    public interface VideoGestureListener {
        void onBrightnessGesture(float newBrightness);

        void onVolumeGesture(float volumeProgress);

        void onSeekGesture(int seekProgress);
    }
}
