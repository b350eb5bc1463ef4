/*
 * Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), which no registry serves: the
 * "fading circle" loading animation, twelve dots on a ring that light up one after another.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class FadingCircle extends Sprite {

    private static final int DOTS = 12;

    @Override
    protected long getDuration() {
        return 1200;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        if (size <= 0) {
            return;
        }
        float dotRadius = size / 14f;
        float ringRadius = size / 2f - dotRadius;
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        for (int i = 0; i < DOTS; i++) {
            // The lit dot travels clockwise; each one fades over the rest of the cycle.
            float phase = getFraction() - (float) i / DOTS;
            phase -= (float) Math.floor(phase);
            mPaint.setColor(colorWithAlpha(0.15f + 0.85f * (1f - phase)));
            double angle = Math.toRadians(i * 360.0 / DOTS - 90);
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)), dotRadius, mPaint);
        }
    }
}
