/*
 * Stand-in for the Tencent LiteAV SDK's VOD player (no registry serves the SDK). Nothing is fetched
 * or decoded: startPlay takes the source and reports through the ITXVodPlayListener, on the main
 * looper, "prepared" (2013), then "begin" (2004) and "first frame" (2003) once playing, "progress"
 * (2005) as the time passes and "end" (2006) when the position reaches the duration. Every source
 * lasts DURATION_MS, since nothing is decoded to learn its length. pause, resume, seek and the rate
 * move the position, and getCurrentPlaybackTime/getDuration report it.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /** Length of every source in milliseconds. */
    public static final int DURATION_MS = 60_000;
    private static final int PROGRESS_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;

    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private TXVodPlayConfig config;
    private String url;
    private String token;
    private boolean autoPlay = true;
    private boolean hardwareDecode;
    private boolean mute;
    private boolean mirror;
    private int renderMode;
    private float rate = 1f;
    private float startTime;

    private boolean playing;
    private boolean begun;
    /** Position at anchorUptime, in milliseconds. */
    private long positionMs;
    private long anchorUptime;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setRate(float rate) {
        positionMs = currentPositionMs();
        anchorUptime = SystemClock.uptimeMillis();
        this.rate = rate > 0 ? rate : 1f;
    }

    /** Where the next startPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        this.startTime = seconds;
    }

    /** Returns 0 when the source is taken, -1 for an empty one. */
    public int startPlay(String playUrl) {
        stopPlay(false);
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        positionMs = clamp((long) (startTime * 1000));
        startTime = 0;
        report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (autoPlay) {
            play();
        }
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = currentPositionMs();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (url != null && !playing && positionMs < DURATION_MS) {
            play();
        }
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        if (url == null) {
            return;
        }
        positionMs = clamp((long) (seconds * 1000));
        anchorUptime = SystemClock.uptimeMillis();
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        playing = false;
        begun = false;
        url = null;
        positionMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Seconds played. */
    public float getCurrentPlaybackTime() {
        return currentPositionMs() / 1000f;
    }

    /** Seconds of the source, 0 before one is given. */
    public float getDuration() {
        return url == null ? 0 : DURATION_MS / 1000f;
    }

    /** Nothing is decoded, so the frame is blank, the size of the player view. */
    public void snapshot(final TXLivePlayer.ITXSnapshotListener snapshotListener) {
        if (snapshotListener == null) {
            return;
        }
        final Bitmap frame = TXLivePlayer.blankFrame(playerView);
        handler.post(() -> snapshotListener.onSnapshot(frame));
    }

    private void play() {
        playing = true;
        anchorUptime = SystemClock.uptimeMillis();
        if (!begun) {
            begun = true;
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
            report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        long position = currentPositionMs();
        if (position >= DURATION_MS) {
            positionMs = DURATION_MS;
            playing = false;
            dispatch(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
            dispatch(TXLiveConstants.PLAY_EVT_PLAY_END);
            return;
        }
        dispatch(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private long currentPositionMs() {
        if (!playing) {
            return positionMs;
        }
        long elapsed = (long) ((SystemClock.uptimeMillis() - anchorUptime) * rate);
        return clamp(positionMs + elapsed);
    }

    private static long clamp(long ms) {
        return Math.max(0, Math.min(DURATION_MS, ms));
    }

    private void report(final int event) {
        handler.post(() -> dispatch(event));
    }

    private void dispatch(int event) {
        if (listener == null) {
            return;
        }
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, "event " + event);
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) currentPositionMs());
            param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, DURATION_MS);
        }
        listener.onPlayEvent(this, event, param);
    }
}
