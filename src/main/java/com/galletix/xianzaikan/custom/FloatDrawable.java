/*
 * Paints its bounds with a single stroke paint, as an oval or a rectangle depending on the round
 * flag. CropImageView sets its bounds to the crop frame and reads the flag to cut a hole of the
 * same shape in its mask.
 */
package com.galletix.xianzaikan.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The crop frame of {@link CropImageView}: a white outline over its bounds, a circle when
 * {@link #setRountDrawable(boolean) round}, otherwise a rectangle.
 */
public class FloatDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mRound;

    public FloatDrawable(Context context) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        // A 2 dp stroke, converted to pixels; draw insets the outline by half of it.
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setRountDrawable(boolean round) {
        mRound = round;
        // invalidateSelf asks the callback to redraw. CropImageView registers itself as that
        // callback and accepts this drawable in verifyDrawable.
        invalidateSelf();
    }

    public boolean isRountDrawable() {
        return mRound;
    }

    @Override
    public void draw(Canvas canvas) {
        float half = mPaint.getStrokeWidth() / 2;
        mRect.set(getBounds());
        // A stroke is centred on its path, so insetting by half its width keeps the whole line
        // inside the bounds. At density 3, the 6 px stroke is inset by 3 px.
        mRect.inset(half, half);
        if (mRound) {
            canvas.drawOval(mRect, mPaint);
        } else {
            canvas.drawRect(mRect, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only the outline is painted and the rest of the bounds shows through, so the drawable
        // reports itself as translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
