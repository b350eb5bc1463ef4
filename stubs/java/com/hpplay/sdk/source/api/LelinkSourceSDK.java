/*
 * Stand-in for the Lelink cast SDK (no registry serves the SDK). The device search finds one
 * receiver, a stand-in on this machine; connecting to it is reported through the IConnectListener.
 * The receiver takes the play, pause, resume, seek and stop commands and reports them through the
 * ILelinkPlayerListener on the main looper: loading, start, the position every second, pause,
 * seek complete, stop, and completion when the position reaches the duration. It decodes nothing,
 * so every medium lasts DURATION_S seconds. Binding answers success for any app id, and the
 * authorisation listener gets a token made from the app id and secret.
 */
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.hpplay.sdk.source.browse.api.AuthListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LelinkSourceSDK {
    /** Length of every medium the receiver plays, in seconds. */
    public static final int DURATION_S = 60;
    /** onError "what" when the request names nothing to play. */
    public static final int ERROR_NO_MEDIA = 1;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private static final LelinkServiceInfo LOCAL_RECEIVER = new LelinkServiceInfo("local-receiver", "This machine (cast receiver)");
    private static final int POSITION_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final List<LelinkServiceInfo> connected = new ArrayList<>();
    private IConnectListener connectListener;
    private ILelinkPlayerListener playListener;
    private String appId;
    private String appSecret;
    private boolean debugMode;

    private String url;
    private boolean playing;
    private long positionMs;
    private long anchorUptime;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void bindSdk(Context context, String appId, String appSecret, final IBindSdkListener listener) {
        this.appId = appId;
        this.appSecret = appSecret;
        final boolean success = !TextUtils.isEmpty(appId);
        handler.post(() -> {
            if (listener != null) {
                listener.onBindCallback(success);
            }
        });
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Options are kept by the receiver as given; an AuthListener value is answered with a token. */
    public void setOption(int option, Object... values) {
        if (values != null && values.length > 0 && values[0] instanceof AuthListener) {
            final AuthListener listener = (AuthListener) values[0];
            final String id = appId == null ? "" : appId;
            final String token = id + "-" + Integer.toHexString((id + ":" + appSecret).hashCode());
            handler.post(() -> listener.onAuthSuccess(token, id));
        }
    }

    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        this.playListener = listener;
    }

    /** Searches for receivers: finds the one on this machine. */
    public void startBrowse(final IBrowseListener listener) {
        handler.post(() -> {
            if (listener != null) {
                listener.onBrowse(IBrowseListener.BROWSE_SUCCESS, Collections.singletonList(LOCAL_RECEIVER));
            }
        });
    }

    public void stopBrowse() {
    }

    public void connect(final LelinkServiceInfo info) {
        if (info == null || connected.contains(info)) {
            return;
        }
        connected.add(info);
        handler.post(() -> {
            if (connectListener != null) {
                connectListener.onConnect(info, 0);
            }
        });
    }

    public void disConnect(final LelinkServiceInfo info) {
        if (!connected.remove(info)) {
            return;
        }
        stopPlay();
        handler.post(() -> {
            if (connectListener != null) {
                connectListener.onDisconnect(info, 0, 0);
            }
        });
    }

    /** The receivers connected now. */
    public List<LelinkServiceInfo> getConnectInfos() {
        return new ArrayList<>(connected);
    }

    /** Plays the request's medium on its receiver, connecting to it first when needed. */
    public void startPlayMedia(LelinkPlayerInfo info) {
        handler.removeCallbacks(tick);
        playing = false;
        if (info == null || TextUtils.isEmpty(info.getUrl())) {
            url = null;
            report(l -> l.onError(ERROR_NO_MEDIA, 0));
            return;
        }
        connect(info.getLelinkServiceInfo() != null ? info.getLelinkServiceInfo() : LOCAL_RECEIVER);
        url = info.getUrl();
        positionMs = 0;
        report(ILelinkPlayerListener::onLoading);
        play();
    }

    public void pause() {
        if (playing) {
            positionMs = currentPositionMs();
            playing = false;
            handler.removeCallbacks(tick);
            report(ILelinkPlayerListener::onPause);
        }
    }

    public void resume() {
        if (url != null && !playing && positionMs < DURATION_S * 1000L) {
            play();
        }
    }

    public void seekTo(final int seconds) {
        if (url == null) {
            return;
        }
        positionMs = Math.max(0, Math.min(DURATION_S * 1000L, seconds * 1000L));
        anchorUptime = SystemClock.uptimeMillis();
        report(l -> l.onSeekComplete(seconds));
    }

    public void stopPlay() {
        if (url == null) {
            return;
        }
        handler.removeCallbacks(tick);
        url = null;
        playing = false;
        positionMs = 0;
        report(ILelinkPlayerListener::onStop);
    }

    private void play() {
        playing = true;
        anchorUptime = SystemClock.uptimeMillis();
        report(ILelinkPlayerListener::onStart);
        handler.postDelayed(tick, POSITION_INTERVAL_MS);
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        final long position = currentPositionMs();
        report(l -> l.onPositionUpdate(DURATION_S, position / 1000));
        if (position >= DURATION_S * 1000L) {
            playing = false;
            url = null;
            positionMs = 0;
            report(ILelinkPlayerListener::onCompletion);
            return;
        }
        handler.postDelayed(tick, POSITION_INTERVAL_MS);
    }

    private long currentPositionMs() {
        if (!playing) {
            return positionMs;
        }
        return Math.min(DURATION_S * 1000L, positionMs + SystemClock.uptimeMillis() - anchorUptime);
    }

    private interface Report {
        void to(ILelinkPlayerListener listener);
    }

    private void report(final Report report) {
        handler.post(() -> {
            if (playListener != null) {
                report.to(playListener);
            }
        });
    }
}
