/*
 * Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), which no registry serves: the base
 * of the loading animations. A Drawable that, once started (ProgressBar starts an Animatable
 * indeterminate drawable by itself), runs a repeating 0..1 cycle and redraws on every frame.
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class Sprite extends Drawable implements Animatable {

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor = 0xFF9E9E9E;
    private int mAlpha = 255;
    private ValueAnimator mAnimator;
    private float mFraction;

    protected Sprite() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Length of one cycle of the animation in ms. */
    protected abstract long getDuration();

    /** Where the animation is in its cycle, 0..1. */
    protected float getFraction() {
        return mFraction;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
        invalidateSelf();
    }

    /** The paint colour with the drawable's alpha times alphaFraction. */
    protected int colorWithAlpha(float alphaFraction) {
        int a = Math.round((mColor >>> 24) * (mAlpha / 255f) * alphaFraction);
        return (a << 24) | (mColor & 0x00FFFFFF);
    }

    @Override
    public void start() {
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(getDuration());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(animation -> {
                mFraction = (float) animation.getAnimatedValue();
                invalidateSelf();
            });
        }
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mFraction = 0f;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
