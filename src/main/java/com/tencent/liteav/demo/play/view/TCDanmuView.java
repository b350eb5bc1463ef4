package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galletix.xianzaikan.bean.DanmuBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Danmu layer over the player. It keeps its own clock in ms (getCurrentTime), running from the
 * moment the view is made; start() sets it back to 0, seekTo moves it, pause/resume stop and
 * restart it. Each danmu carries a time on that clock and crosses the view from right to left
 * during the DURATION ms that follow it, on the first line free for it. The clock runs while the
 * layer is hidden; only the drawing stops.
 */
public class TCDanmuView extends View {
    private static final long DURATION = 8000;
    private static final long FRAME_DELAY = 16;
    private static final int STROKE_COLOR = 0xFF000000;

    private final List<Item> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mGap;
    private long mBaseTime;
    private long mBaseUptime;
    private boolean mPaused;
    private boolean mReleased;

    private final Runnable mFrameRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            scheduleNextFrame();
        }
    };

    public TCDanmuView(Context context) {
        this(context, null);
    }

    public TCDanmuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCDanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = 24 * context.getResources().getDisplayMetrics().density;
        mBaseUptime = SystemClock.uptimeMillis();
    }

    /**
     * The layer needs no loading before it can draw, so it is ready as soon as it exists.
     */
    public boolean isPrepared() {
        return !mReleased;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public long getCurrentTime() {
        if (mPaused) {
            return mBaseTime;
        }
        return mBaseTime + SystemClock.uptimeMillis() - mBaseUptime;
    }

    public void start() {
        mReleased = false;
        mPaused = false;
        seekTo(0L);
    }

    public void seekTo(long ms) {
        mBaseTime = ms;
        mBaseUptime = SystemClock.uptimeMillis();
        for (Item item : mItems) {
            item.line = -1;
        }
        invalidate();
        scheduleNextFrame();
    }

    public void pause() {
        if (!mPaused) {
            mBaseTime = getCurrentTime();
            mPaused = true;
        }
        removeCallbacks(mFrameRunnable);
    }

    public void resume() {
        if (mPaused) {
            mBaseUptime = SystemClock.uptimeMillis();
            mPaused = false;
        }
        scheduleNextFrame();
    }

    public void show() {
        setVisibility(VISIBLE);
        scheduleNextFrame();
    }

    public void hide() {
        setVisibility(GONE);
        removeCallbacks(mFrameRunnable);
    }

    public void release() {
        mReleased = true;
        mItems.clear();
        removeCallbacks(mFrameRunnable);
        invalidate();
    }

    /**
     * Adds a danmu at its own time. One sent by the user now (withBorder) is a live danmu.
     */
    public void sendDanmu(DanmuBean bean) {
        if (mReleased || bean == null) {
            return;
        }
        Item item = new Item();
        item.text = bean.getContent();
        item.time = bean.getTime();
        item.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, bean.getTextSize(), getResources().getDisplayMetrics());
        item.textColor = bean.getTextColor();
        item.borderColor = bean.getBorderColor();
        item.live = bean.getWithBorder();
        mPaint.setTextSize(item.textSize);
        item.width = mPaint.measureText(item.text == null ? "" : item.text);
        mItems.add(item);
        scheduleNextFrame();
    }

    /**
     * Takes away the danmu now on screen; those due later stay.
     */
    public void clear() {
        long now = getCurrentTime();
        Iterator<Item> iterator = mItems.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            if (item.time <= now && now < item.time + DURATION) {
                iterator.remove();
            }
        }
        invalidate();
    }

    /**
     * Takes away every danmu; with isClearDanmakusOnScreen false the ones now on screen finish
     * crossing.
     */
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        long now = getCurrentTime();
        Iterator<Item> iterator = mItems.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            boolean onScreen = item.time <= now && now < item.time + DURATION;
            if (isClearDanmakusOnScreen || !onScreen) {
                iterator.remove();
            }
        }
        invalidate();
    }

    public void removeAllLiveDanmakus() {
        Iterator<Item> iterator = mItems.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().live) {
                iterator.remove();
            }
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNextFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrameRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Frames run only while something crosses the screen; otherwise one is set for the next danmu
     * due, and none when nothing is left.
     */
    private void scheduleNextFrame() {
        removeCallbacks(mFrameRunnable);
        if (mPaused || mReleased || getVisibility() != VISIBLE) {
            return;
        }
        long now = getCurrentTime();
        long delay = -1;
        for (Item item : mItems) {
            if (item.time <= now && now < item.time + DURATION) {
                delay = FRAME_DELAY;
                break;
            }
            if (item.time > now && (delay < 0 || item.time - now < delay)) {
                delay = item.time - now;
            }
        }
        if (delay >= 0) {
            postDelayed(mFrameRunnable, delay);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (width == 0 || mItems.isEmpty()) {
            return;
        }
        long now = getCurrentTime();
        List<Item> shown = new ArrayList<>();
        for (Item item : mItems) {
            if (item.time <= now && now < item.time + DURATION) {
                shown.add(item);
            } else {
                item.line = -1;
            }
        }
        for (Item item : shown) {
            item.x = width - (now - item.time) * (width + item.width) / DURATION;
        }
        for (Item item : shown) {
            if (item.line < 0) {
                item.line = freeLine(shown, item, width);
            }
            drawItem(canvas, item);
        }
    }

    /**
     * The first line whose last danmu has fully come in with room to spare; when every line is
     * taken, the one whose last danmu is furthest in.
     */
    private int freeLine(List<Item> shown, Item item, int width) {
        float lineHeight = item.textSize * 1.4f;
        int lines = Math.max(1, (int) (getHeight() / lineHeight));
        float[] tail = new float[lines];
        for (Item other : shown) {
            if (other != item && other.line >= 0 && other.line < lines) {
                tail[other.line] = Math.max(tail[other.line], other.x + other.width);
            }
        }
        int best = 0;
        for (int line = 0; line < lines; line++) {
            if (tail[line] + mGap <= width) {
                return line;
            }
            if (tail[line] < tail[best]) {
                best = line;
            }
        }
        return best;
    }

    private void drawItem(Canvas canvas, Item item) {
        String text = item.text == null ? "" : item.text;
        float lineHeight = item.textSize * 1.4f;
        float baseline = item.line * lineHeight + item.textSize * 1.1f;
        mPaint.setTextSize(item.textSize);
        if (item.live) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            mPaint.setColor(item.borderColor);
            canvas.drawRect(item.x - 4, item.line * lineHeight + 2, item.x + item.width + 4, (item.line + 1) * lineHeight - 2, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(STROKE_COLOR);
        canvas.drawText(text, item.x, baseline, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(item.textColor);
        canvas.drawText(text, item.x, baseline, mPaint);
    }

    private static class Item {
        String text;
        long time;
        float textSize;
        int textColor;
        int borderColor;
        boolean live;
        float width;
        float x;
        int line = -1;
    }
}
