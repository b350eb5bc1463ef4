/*
 * Stand-in for the shutter button of the app's Matisse fork (com.zhihu.matisse.view), which no
 * registry serves. A round button: in picture mode (typeState 0) a tap takes a photo; in video mode
 * (typeState 1) a tap also asks for a photo (onShortClick), while holding it records, with a red arc
 * for the time used, until release or the maximum time (OnFinish with the seconds recorded; shorter
 * than the minimum time counts as not recorded). After a photo or a long enough video the button
 * shows a tick (state 1), and a tap on it confirms (onCompleteClick); setState(0) starts over.
 */
package com.zhihu.matisse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VideoControlView extends View {

    public interface OnRecordListener {
        void onCompleteClick();

        void onShortClick();

        void OnRecordStartClick();

        void OnFinish(int duration);
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_DONE = 1;
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_VIDEO = 1;
    private static final long LONG_PRESS_MS = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private OnRecordListener mListener;
    private int mState = STATE_IDLE;
    private int mTypeState = TYPE_PICTURE;
    private int mMaxTime = 15;
    private int mMinTime = 1;
    private boolean mRecording;
    private long mRecordStart;

    private final Runnable mStartRecording = () -> {
        mRecording = true;
        mRecordStart = SystemClock.uptimeMillis();
        if (mListener != null) {
            mListener.OnRecordStartClick();
        }
        postOnAnimation(this::tick);
    };

    public VideoControlView(Context context) {
        super(context);
    }

    public VideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        mListener = listener;
    }

    public void setState(int state) {
        mState = state;
        invalidate();
    }

    public void setTypeState(int typeState) {
        mTypeState = typeState;
        invalidate();
    }

    /** Longest recording, s. */
    public void setMaxTime(int seconds) {
        mMaxTime = seconds;
    }

    /** Shortest recording that counts, s. */
    public void setMinTime(int seconds) {
        mMinTime = seconds;
    }

    private void tick() {
        if (!mRecording) {
            return;
        }
        if (SystemClock.uptimeMillis() - mRecordStart >= mMaxTime * 1000L) {
            stopRecording();
        } else {
            invalidate();
            postOnAnimation(this::tick);
        }
    }

    private void stopRecording() {
        mRecording = false;
        int seconds = (int) ((SystemClock.uptimeMillis() - mRecordStart) / 1000);
        seconds = Math.min(seconds, mMaxTime);
        if (mListener != null) {
            mListener.OnFinish(seconds);
        }
        setState(seconds >= mMinTime ? STATE_DONE : STATE_IDLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mState == STATE_IDLE && mTypeState == TYPE_VIDEO) {
                    postDelayed(mStartRecording, LONG_PRESS_MS);
                }
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mStartRecording);
                if (mRecording) {
                    stopRecording();
                } else if (mState == STATE_DONE) {
                    if (mListener != null) {
                        mListener.onCompleteClick();
                    }
                } else {
                    if (mListener != null) {
                        mListener.onShortClick();
                    }
                    if (mTypeState == TYPE_PICTURE) {
                        setState(STATE_DONE);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mStartRecording);
                if (mRecording) {
                    stopRecording();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float ring = radius * 0.15f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x88FFFFFF);
        canvas.drawCircle(cx, cy, radius, mPaint);
        if (mState == STATE_DONE) {
            mPaint.setColor(0xFF1AAD19);
            canvas.drawCircle(cx, cy, radius - ring, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
            mPaint.setColor(Color.WHITE);
            float s = radius * 0.35f;
            canvas.drawLine(cx - s, cy, cx - s * 0.3f, cy + s * 0.7f, mPaint);
            canvas.drawLine(cx - s * 0.3f, cy + s * 0.7f, cx + s, cy - s * 0.6f, mPaint);
            return;
        }
        mPaint.setColor(mRecording ? 0xFFE04545 : Color.WHITE);
        canvas.drawCircle(cx, cy, mRecording ? radius * 0.45f : radius - ring, mPaint);
        if (mRecording) {
            float used = Math.min(1f, (SystemClock.uptimeMillis() - mRecordStart) / (mMaxTime * 1000f));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
            mPaint.setColor(0xFFE04545);
            mArc.set(cx - radius + ring / 2, cy - radius + ring / 2, cx + radius - ring / 2, cy + radius - ring / 2);
            canvas.drawArc(mArc, -90, 360 * used, false, mPaint);
        }
    }
}
