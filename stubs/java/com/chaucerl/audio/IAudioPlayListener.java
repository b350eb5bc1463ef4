/*
 * Stand-in for the voice-message audio library com.chaucerl.audio, which no registry serves: what
 * AudioPlayManager tells about a playback.
 */
package com.chaucerl.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri playUri);

    /** Playback ended early: stopped, replaced by another, or failed. */
    void onStop(Uri playUri);

    void onComplete(Uri playUri);
}
