/*
 * Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: the helper
 * behind every R* view. Once a colour, border or corner is given through a setter, it replaces the
 * view's background with a GradientDrawable (corner radius, fill, stroke) and refills it whenever
 * the view's state changes: the "selected" colours while the view is selected, else the "normal"
 * ones. A view with nothing set keeps the background its layout gave it.
 */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T mView;

    private GradientDrawable mBackground;
    private float mCornerRadius;
    private int mBorderWidth;
    private Integer mBackgroundColorNormal;
    private Integer mBackgroundColorSelected;
    private Integer mBorderColorNormal;
    private Integer mBorderColorSelected;

    public RBaseHelper(T view) {
        mView = view;
    }

    public int getBackgroundColorNormal() {
        return mBackgroundColorNormal == null ? 0 : mBackgroundColorNormal;
    }

    public void setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        applyBackground();
    }

    public int getBackgroundColorSelected() {
        return mBackgroundColorSelected == null ? 0 : mBackgroundColorSelected;
    }

    public void setBackgroundColorSelected(int color) {
        mBackgroundColorSelected = color;
        applyBackground();
    }

    public int getBorderColorNormal() {
        return mBorderColorNormal == null ? 0 : mBorderColorNormal;
    }

    public void setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        applyBackground();
    }

    public int getBorderColorSelected() {
        return mBorderColorSelected == null ? 0 : mBorderColorSelected;
    }

    public void setBorderColorSelected(int color) {
        mBorderColorSelected = color;
        applyBackground();
    }

    /** Stroke width in px; while it is 0, a border colour draws a 1dp stroke. */
    public int getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(int px) {
        mBorderWidth = px;
        applyBackground();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public void setCornerRadius(float px) {
        mCornerRadius = px;
        applyBackground();
    }

    /** Called by the view from drawableStateChanged(). */
    public void onStateChanged() {
        if (mBackground != null) {
            fillBackground();
        }
    }

    private void applyBackground() {
        if (mBackground == null) {
            mBackground = new GradientDrawable();
            mBackground.setShape(GradientDrawable.RECTANGLE);
            mView.setBackground(mBackground);
        }
        fillBackground();
    }

    private void fillBackground() {
        boolean selected = mView.isSelected();
        Integer fill = selected && mBackgroundColorSelected != null ? mBackgroundColorSelected : mBackgroundColorNormal;
        Integer border = selected && mBorderColorSelected != null ? mBorderColorSelected : mBorderColorNormal;
        mBackground.setCornerRadius(mCornerRadius);
        mBackground.setColor(fill == null ? 0 : fill);
        if (border != null) {
            int width = mBorderWidth > 0 ? mBorderWidth
                    : Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density));
            mBackground.setStroke(width, border);
        } else {
            mBackground.setStroke(0, 0);
        }
        mView.invalidate();
    }
}
