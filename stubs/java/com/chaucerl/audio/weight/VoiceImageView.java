/*
 * Stand-in for the voice-message audio library com.chaucerl.audio, which no registry serves: the
 * voice message icon (a compound drawable) beside the text the app gives it (the message's length),
 * which pulses while its message plays (startPlay) and stands still after stopPlay.
 */
package com.chaucerl.audio.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

public class VoiceImageView extends TextView {

    private boolean mPlaying;

    public VoiceImageView(Context context) {
        super(context);
    }

    public VoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startPlay() {
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        Animation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(400);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stopPlay() {
        mPlaying = false;
        clearAnimation();
    }
}
