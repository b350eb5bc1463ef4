/*
 * Maps progress from 0 to mMax linearly onto a track that is inset by one thumb radius at each
 * end, and maps touch positions back with the inverse of that mapping. Drawing, point layout and
 * touch all go through trackStart and trackWidth, so the thumb, the dots and the finger agree on
 * where a value sits. Marked points are plain child views that setPointList creates and onLayout
 * places, centred vertically over the track. While a drag lasts, the bar asks its parent and an
 * optional pager to leave the touch stream alone, and hands it back on up or cancel.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Seek bar of the player: a track, the played part and a thumb drawn on the view, with marked
 * points as small child views along the track that can be tapped. Dragging reports
 * onStartTrackingTouch, onProgressChanged (fromUser true) and onStopTrackingTouch; setProgress
 * reports onProgressChanged with fromUser false.
 */
public class TCPointSeekBar extends RelativeLayout {
    private static final int TRACK_COLOR = 0x66FFFFFF;
    private static final int PROGRESS_COLOR = 0xFFED3331;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    /**
     * One Paint serves the track, the played part and the thumb, so its colour is set again before
     * each shape is drawn.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mProgress;
    /**
     * setMax never lets this fall below 1, which keeps the divisions in xOf and progressAt away
     * from zero.
     */
    private int mMax = 100;
    /**
     * True from ACTION_DOWN until UP or CANCEL. It gates ACTION_MOVE and enlarges the thumb.
     */
    private boolean mTracking;
    private OnSeekBarChangeListener mListener;
    private OnSeekBarPointClickListener mPointClickListener;
    /**
     * Kept parallel to mPointViews: index i in both lists is the same point, and that index is
     * what a click reports.
     */
    private final List<PointParams> mPointList = new ArrayList<>();
    private final List<View> mPointViews = new ArrayList<>();
    private ViewPager mViewPager;

    public TCPointSeekBar(Context context) {
        this(context, null);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        // A RelativeLayout skips onDraw by default, and the track and thumb are painted there.
        setWillNotDraw(false);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setOnPointClickListener(OnSeekBarPointClickListener listener) {
        mPointClickListener = listener;
    }

    /** The pager this bar sits in: while the bar is dragged, the pager may not take the touch. */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    /**
     * Both the direct parent and the pager are asked, because the pager need not be the direct
     * parent.
     */
    private void disallowIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
        if (mViewPager != null) {
            mViewPager.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // For example setMax(0) gives 1. Trimming mProgress here does not call the listener.
        mMax = Math.max(1, max);
        if (mProgress > mMax) {
            mProgress = mMax;
        }
        // The point views are placed from mMax in onLayout, so a new max needs a new layout pass.
        requestLayout();
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        // With max 100, a value of 130 becomes 100. An unchanged value returns early, so a drag
        // that stays on the same value reports nothing.
        progress = Math.max(0, Math.min(mMax, progress));
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, progress, fromUser);
        }
    }

    /**
     * Replaces the marked points. Each point's progress is on the same scale as the bar's.
     */
    public void setPointList(List<PointParams> pointList) {
        // Old dots are removed first. With a null list the bar ends up with no points at all.
        for (View view : mPointViews) {
            removeView(view);
        }
        mPointViews.clear();
        mPointList.clear();
        if (pointList == null) {
            return;
        }
        mPointList.addAll(pointList);
        int size = pointSize();
        for (int i = 0; i < mPointList.size(); i++) {
            // Captured per loop pass, so each dot reports its own index in the list that was
            // given.
            final int pos = i;
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(mPointList.get(i).color);
            point.setBackground(dot);
            point.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPointClickListener != null) {
                        mPointClickListener.onSeekBarPointClick(v, pos);
                    }
                }
            });
            // Only the size counts here; onLayout later sets the real position, overriding
            // RelativeLayout's placement.
            addView(point, new LayoutParams(size, size));
            mPointViews.add(point);
        }
        requestLayout();
    }

    private int thumbRadius() {
        return Math.round(7 * mDensity);
    }

    private int pointSize() {
        return Math.round(6 * mDensity);
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackWidth() {
        // Never below 1, so progressAt does not divide by zero before the view has a width.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius());
    }

    /**
     * With density 2 the radius is 14. With no padding and width 328 the track is 300 wide, so
     * progress 50 of 100 lands at 14 + 150 = 164.
     */
    private float xOf(int progress) {
        return trackStart() + trackWidth() * progress / mMax;
    }

    /**
     * Without a set size the bar takes the room it is given (or 200dp with no limit) and the
     * height of its thumb.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // AT_MOST takes the whole offered size and UNSPECIFIED takes 200dp. The size
        // RelativeLayout measured from its children is dropped.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
                    ? MeasureSpec.getSize(widthMeasureSpec) : Math.round(200 * mDensity);
        }
        // Room for the full thumb diameter plus vertical padding. resolveSize still caps it to an
        // AT_MOST limit.
        int minHeight = 2 * thumbRadius() + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && height < minHeight) {
            height = resolveSize(minHeight, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int size = pointSize();
        int top = (getHeight() - size) / 2;
        for (int i = 0; i < mPointViews.size() && i < mPointList.size(); i++) {
            // Clamped, so a point beyond the max sits at the track's end. Half the dot size is
            // subtracted to centre the dot on that x.
            int left = Math.round(xOf(Math.max(0, Math.min(mMax, mPointList.get(i).progress))) - size / 2f);
            mPointViews.get(i).layout(left, top, left + size, top + size);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        // The track is 2dp tall and centred vertically. The played part runs from the track start
        // to the thumb.
        float trackHeight = 2 * mDensity;
        float start = trackStart();
        float end = start + trackWidth();
        float x = xOf(mProgress);
        mPaint.setColor(TRACK_COLOR);
        canvas.drawRect(start, cy - trackHeight / 2, end, cy + trackHeight / 2, mPaint);
        mPaint.setColor(PROGRESS_COLOR);
        canvas.drawRect(start, cy - trackHeight / 2, x, cy + trackHeight / 2, mPaint);
        mPaint.setColor(THUMB_COLOR);
        // The thumb is drawn at 80% of its radius when idle and at full radius while dragged.
        canvas.drawCircle(x, cy, mTracking ? thumbRadius() : thumbRadius() * 0.8f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = true;
                disallowIntercept(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                // A tap jumps straight to the touched position and reports it as fromUser.
                setProgress(progressAt(event.getX()), true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move with no DOWN seen by this bar is ignored.
                if (mTracking) {
                    setProgress(progressAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking) {
                    // UP applies the final position. CANCEL keeps whatever the last move set.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        setProgress(progressAt(event.getX()), true);
                    }
                    mTracking = false;
                    disallowIntercept(false);
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this);
                    }
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Inverse of xOf: x = 164 in the example above gives 150 / 300 * 100 = 50. A touch outside the
     * track gives a value below 0 or above max, which setProgress clamps.
     */
    private int progressAt(float x) {
        return Math.round((x - trackStart()) / trackWidth() * mMax);
    }

    /**
     * A marked point: where it sits on the bar and its colour.
     */
    public static class PointParams {
        /**
         * Package-private; read by setPointList for the colour and by onLayout for the position.
         */
        int progress;
        int color;

        public PointParams(int progress, int color) {
            this.progress = progress;
            this.color = color;
        }
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(TCPointSeekBar seekBar);

        void onStopTrackingTouch(TCPointSeekBar seekBar);
    }

    public interface OnSeekBarPointClickListener {
        void onSeekBarPointClick(View view, int pos);
    }
}
