/*
 * Stand-in for the voice-message audio library com.chaucerl.audio, which no registry serves: what
 * AudioRecordManager asks of the screen while a voice message is recorded.
 */
package com.chaucerl.audio;

import android.net.Uri;

public interface IAudioRecordListener {
    /** Show the recording tip. */
    void initTipView();

    /** counter seconds are left before the recording stops by itself. */
    void setTimeoutTipView(int counter);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    /** The recording at audioPath, duration seconds long, is done. */
    void onFinish(Uri audioPath, int duration);

    void onAudioDBChanged(int db);
}
