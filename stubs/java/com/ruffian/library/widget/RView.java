/*
 * Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: a plain View whose
 * getHelper() draws the background colours, border and corners (and, for text views, text colour and
 * icon) given through the helper's setters, following the view's selected state.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {

    private RBaseHelper<RView> mHelper;

    public RView(Context context) {
        super(context);
        mHelper = new RBaseHelper<>(this);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(this);
    }

    public RView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper<>(this);
    }

    public RBaseHelper<RView> getHelper() {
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
