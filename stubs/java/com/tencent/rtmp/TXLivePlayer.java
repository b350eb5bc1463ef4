/*
 * Stand-in for the Tencent LiteAV SDK's live player (no registry serves the SDK). Nothing is
 * fetched or decoded: startPlay takes the stream and reports "begin" (2004) and "first frame"
 * (2003) through the ITXLivePlayListener on the main looper; a live stream has no end, so it plays
 * until stopPlay. switchStream reports "switched" (2015).
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private TXLivePlayConfig config;
    private boolean hardwareDecode;
    private int renderMode;
    private int renderRotation;
    private String url;
    private int playType;
    private boolean paused;
    private String timeShiftDomain;
    private int timeShiftBizId;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    /** Returns 0 when the stream is taken, -1 for an empty one. */
    public int startPlay(String playUrl, int type) {
        stopPlay(false);
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        playType = type;
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        url = null;
        paused = false;
        return 0;
    }

    public void pause() {
        paused = url != null;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPlaying() {
        return url != null && !paused;
    }

    /** Returns 0 when the player switches to the new stream, -1 when nothing plays or it is empty. */
    public int switchStream(String playUrl) {
        if (url == null || TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        report(TXLiveConstants.PLAY_EVT_STREAM_SWITCH_SUCC);
        return 0;
    }

    /** Keeps the time-shift domain and id for seek; returns 0. */
    public int prepareLiveSeek(String domain, int bizId) {
        timeShiftDomain = domain;
        timeShiftBizId = bizId;
        return 0;
    }

    public int seek(int seconds) {
        return url == null ? -1 : 0;
    }

    /** Back from time-shift to the live edge. */
    public int resumeLive() {
        return url == null ? -1 : 0;
    }

    /** Nothing is decoded, so the frame is blank, the size of the player view. */
    public void snapshot(final ITXSnapshotListener snapshotListener) {
        if (snapshotListener == null) {
            return;
        }
        final Bitmap frame = blankFrame(playerView);
        handler.post(() -> snapshotListener.onSnapshot(frame));
    }

    static Bitmap blankFrame(View view) {
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 1;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 1;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF000000);
        return frame;
    }

    private void report(final int event) {
        handler.post(() -> {
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_MSG, "event " + event);
                listener.onPlayEvent(event, param);
            }
        });
    }
}
