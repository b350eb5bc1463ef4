/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: a wheel of text items.
 * It shows five rows, the selected one in the middle between two divider lines in the focus colour;
 * a drag turns the wheel and it settles on the row nearest the middle, telling its listener.
 */
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    /** Colour of the two lines around the selected row. */
    public static class DividerConfig {
        /**
         * Colour is the only divider setting in this stub; AndroidPicker's DividerConfig also sets
         * whether the lines show and how much of the width they span.
         */
        private int color = 0xFF83CDE6;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public int getColor() {
            return color;
        }
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mItems = new ArrayList<>();
    private int mSelected;
    private float mDragOffset;
    private float mLastY;
    private int mTextColorNormal = 0xFF999999;
    private int mTextColorFocus = 0xFF0288CE;
    private float mTextSizePx;
    private float mLineSpaceMultiplier = 2.5f;
    private int mTextPaddingPx;
    private boolean mTextSizeAutoFit = true;
    private DividerConfig mDividerConfig = new DividerConfig();
    private OnItemSelectListener mListener;

    public WheelView(Context context) {
        super(context);
        mTextSizePx = sp(16);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setItems(List<String> items, int selectedIndex) {
        mItems.clear();
        mItems.addAll(items);
        mSelected = Math.max(0, Math.min(selectedIndex, mItems.size() - 1));
        mDragOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    public String getSelectedItem() {
        return mItems.isEmpty() ? "" : mItems.get(mSelected);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    public void setTextColor(int normal, int focus) {
        mTextColorNormal = normal;
        mTextColorFocus = focus;
        invalidate();
    }

    public void setTextSize(float sp) {
        mTextSizePx = sp(sp);
        requestLayout();
    }

    public void setTextPadding(int px) {
        mTextPaddingPx = px;
        requestLayout();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        mLineSpaceMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setTextSizeAutoFit(boolean autoFit) {
        mTextSizeAutoFit = autoFit;
        invalidate();
    }

    public void setDividerConfig(DividerConfig config) {
        mDividerConfig = config == null ? new DividerConfig() : config;
        invalidate();
    }

    private float rowHeight() {
        return mTextSizePx * mLineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(mTextSizePx);
        float widest = 0;
        for (String item : mItems) {
            widest = Math.max(widest, mTextPaint.measureText(item));
        }
        int w = resolveSize((int) Math.ceil(widest) + 2 * mTextPaddingPx, widthMeasureSpec);
        int h = resolveSize((int) Math.ceil(rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mLinePaint.setColor(mDividerConfig.getColor());
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, mLinePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, mLinePaint);
        for (int i = 0; i < mItems.size(); i++) {
            float y = centerY + (i - mSelected) * row + mDragOffset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            String text = mItems.get(i);
            mTextPaint.setTextSize(mTextSizePx);
            float available = getWidth() - 2f * mTextPaddingPx;
            float textWidth = mTextPaint.measureText(text);
            if (mTextSizeAutoFit && textWidth > available && available > 0) {
                mTextPaint.setTextSize(mTextSizePx * available / textWidth);
            }
            boolean focused = Math.abs(y - centerY) < row / 2;
            mTextPaint.setColor(focused ? mTextColorFocus : mTextColorNormal);
            float baseline = y - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, centerX, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // The wheel stops at its first and last rows.
                float row = rowHeight();
                mDragOffset = Math.min(mDragOffset, mSelected * row);
                mDragOffset = Math.max(mDragOffset, -(mItems.size() - 1 - mSelected) * row);
                invalidate();
                return true;
            // Releasing snaps the wheel at once to the row nearest the middle and stops there,
            // with no fling; AndroidPicker's wheel keeps turning after a fling and slows down
            // before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = Math.round(-mDragOffset / rowHeight());
                mDragOffset = 0;
                int index = Math.max(0, Math.min(mSelected + moved, mItems.size() - 1));
                boolean changed = index != mSelected;
                mSelected = index;
                invalidate();
                if (changed && mListener != null) {
                    mListener.onSelected(index);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
