/*
 * Stand-in for the voice-message audio library com.chaucerl.audio, which no registry serves: plays
 * one voice message at a time through MediaPlayer (the speaker is a device: where it cannot play,
 * the listener hears onStop). Starting another stops the one playing.
 */
package com.chaucerl.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

public final class AudioPlayManager {

    private static final String TAG = "AudioPlayManager";
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();

    private MediaPlayer mPlayer;
    private Uri mPlayingUri;
    private IAudioPlayListener mListener;

    private AudioPlayManager() {
    }

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void startPlay(Context context, final Uri uri, final IAudioPlayListener listener) {
        stopPlay();
        if (context == null || uri == null) {
            if (listener != null) {
                listener.onStop(uri);
            }
            return;
        }
        mPlayingUri = uri;
        mListener = listener;
        final MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mPlayer != mp) {
                return;
            }
            mp.start();
            if (listener != null) {
                listener.onStart(uri);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mPlayer != mp) {
                return;
            }
            release();
            if (listener != null) {
                listener.onComplete(uri);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mPlayer == mp) {
                stopPlay();
            }
            return true;
        });
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + uri, e);
            stopPlay();
        }
    }

    /** Stops the message playing, if any, and tells its listener. */
    public void stopPlay() {
        if (mPlayer == null) {
            return;
        }
        Uri uri = mPlayingUri;
        IAudioPlayListener listener = mListener;
        release();
        if (listener != null) {
            listener.onStop(uri);
        }
    }

    private void release() {
        MediaPlayer player = mPlayer;
        mPlayer = null;
        mPlayingUri = null;
        mListener = null;
        try {
            player.reset();
            player.release();
        } catch (Exception e) {
            Log.w(TAG, "release", e);
        }
    }
}
