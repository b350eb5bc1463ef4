/*
 * Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: a LinearLayout whose
 * getHelper() draws the background colours, border and corners (and, for text views, text colour and
 * icon) given through the helper's setters, following the view's selected state.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {

    private RBaseHelper<RLinearLayout> mHelper;

    public RLinearLayout(Context context) {
        super(context);
        mHelper = new RBaseHelper<>(this);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(this);
    }

    public RLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper<>(this);
    }

    public RBaseHelper<RLinearLayout> getHelper() {
        return mHelper;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mHelper != null) {
            mHelper.onStateChanged();
        }
    }
}
