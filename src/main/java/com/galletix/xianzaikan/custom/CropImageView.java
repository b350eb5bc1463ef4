package com.galletix.xianzaikan.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted into the view with a crop frame ({@link #mFloatDrawable}) over it; the
 * picture outside the frame is dimmed. The user drags the frame across the picture, and
 * {@link #getCropImage()} returns the part of the picture under the frame, at the picture's own
 * resolution.
 */
public class CropImageView extends View {

    public FloatDrawable mFloatDrawable;

    private Drawable mDrawable;
    private int mCropWidth;
    private int mCropHeight;
    /** Where the picture is drawn, and the frame, in view coordinates. */
    private final Rect mDrawableDst = new Rect();
    private final Rect mFloatRect = new Rect();
    private boolean mLaidOut;
    private boolean mDragging;
    private float mLastX;
    private float mLastY;
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFloatDrawable = new FloatDrawable(context);
        mFloatDrawable.setCallback(this);
        mMaskPaint.setColor(0x99000000);
    }

    /**
     * Shows drawable and puts a cropWidth x cropHeight dp frame in the middle of it (made smaller,
     * keeping its shape, where the picture is smaller).
     */
    public void setDrawable(Drawable drawable, int cropWidth, int cropHeight) {
        mDrawable = drawable;
        mCropWidth = cropWidth;
        mCropHeight = cropHeight;
        mLaidOut = false;
        invalidate();
    }

    /** The part of the picture under the frame; null while there is no picture or no layout. */
    public Bitmap getCropImage() {
        if (mDrawable == null || !layOut()) {
            return null;
        }
        int intrinsicWidth = mDrawable.getIntrinsicWidth();
        float scale = intrinsicWidth > 0 ? (float) intrinsicWidth / mDrawableDst.width() : 1f;
        int width = Math.max(1, Math.round(mFloatRect.width() * scale));
        int height = Math.max(1, Math.round(mFloatRect.height() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        canvas.translate(-mFloatRect.left, -mFloatRect.top);
        mDrawable.setBounds(mDrawableDst);
        mDrawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mLaidOut = false;
    }

    /** Fits the picture into the view and centres the frame on it; false before the view has a size. */
    private boolean layOut() {
        if (mLaidOut) {
            return true;
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            return false;
        }
        int imageWidth = mDrawable.getIntrinsicWidth() > 0 ? mDrawable.getIntrinsicWidth() : viewWidth;
        int imageHeight = mDrawable.getIntrinsicHeight() > 0 ? mDrawable.getIntrinsicHeight() : viewHeight;
        float fit = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        int dstWidth = Math.round(imageWidth * fit);
        int dstHeight = Math.round(imageHeight * fit);
        int left = (viewWidth - dstWidth) / 2;
        int top = (viewHeight - dstHeight) / 2;
        mDrawableDst.set(left, top, left + dstWidth, top + dstHeight);

        float density = getResources().getDisplayMetrics().density;
        float frameWidth = Math.max(1, mCropWidth) * density;
        float frameHeight = Math.max(1, mCropHeight) * density;
        float shrink = Math.min(1f, Math.min(dstWidth / frameWidth, dstHeight / frameHeight));
        int width = Math.max(1, Math.round(frameWidth * shrink));
        int height = Math.max(1, Math.round(frameHeight * shrink));
        int frameLeft = mDrawableDst.centerX() - width / 2;
        int frameTop = mDrawableDst.centerY() - height / 2;
        mFloatRect.set(frameLeft, frameTop, frameLeft + width, frameTop + height);
        mLaidOut = true;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawable == null || !layOut()) {
            return;
        }
        mDrawable.setBounds(mDrawableDst);
        mDrawable.draw(canvas);

        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(new RectF(mDrawableDst), Path.Direction.CW);
        if (mFloatDrawable.isRountDrawable()) {
            mMaskPath.addOval(new RectF(mFloatRect), Path.Direction.CW);
        } else {
            mMaskPath.addRect(new RectF(mFloatRect), Path.Direction.CW);
        }
        canvas.drawPath(mMaskPath, mMaskPaint);

        mFloatDrawable.setBounds(mFloatRect);
        mFloatDrawable.draw(canvas);
    }

    /** A press inside the frame drags it; the frame stays on the picture. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDrawable == null || !layOut()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = mFloatRect.contains((int) event.getX(), (int) event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                if (mDragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    // Whole pixels move the frame and the rest carries over; past the picture's
                    // edge the frame stops and the drag goes on from where the finger is.
                    int dx = (int) (event.getX() - mLastX);
                    int dy = (int) (event.getY() - mLastY);
                    int moveX = Math.max(mDrawableDst.left - mFloatRect.left, Math.min(dx, mDrawableDst.right - mFloatRect.right));
                    int moveY = Math.max(mDrawableDst.top - mFloatRect.top, Math.min(dy, mDrawableDst.bottom - mFloatRect.bottom));
                    mFloatRect.offset(moveX, moveY);
                    mLastX = moveX == dx ? mLastX + dx : event.getX();
                    mLastY = moveY == dy ? mLastY + dy : event.getY();
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                return wasDragging;
            default:
                return mDragging;
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mFloatDrawable || super.verifyDrawable(who);
    }
}
