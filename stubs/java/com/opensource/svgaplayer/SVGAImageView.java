/*
 * Stand-in for the SVGA player's view (no registry serves the library): a plain ImageView that
 * takes the animation it is given and steps through its frames on the main looper, reporting each
 * step and the end through the SVGACallback. It draws nothing of the animation itself.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int frame;
    private final Runnable step = this::nextFrame;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        removeCallbacks(step);
        this.videoItem = videoItem;
        this.frame = 0;
    }

    /** Shows the frame; plays on from it when andPlay is set. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) {
            return;
        }
        removeCallbacks(step);
        this.frame = Math.max(0, Math.min(frame, videoItem.getFrames() - 1));
        reportStep();
        if (andPlay) {
            postDelayed(step, 1000 / videoItem.getFPS());
        }
    }

    /** Drops the animation. */
    public void clear() {
        removeCallbacks(step);
        videoItem = null;
        frame = 0;
    }

    private void nextFrame() {
        if (videoItem == null) {
            return;
        }
        if (frame + 1 >= videoItem.getFrames()) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        frame++;
        reportStep();
        postDelayed(step, 1000 / videoItem.getFPS());
    }

    private void reportStep() {
        if (callback != null) {
            callback.onStep(frame, (frame + 1) / (double) videoItem.getFrames());
        }
    }
}
