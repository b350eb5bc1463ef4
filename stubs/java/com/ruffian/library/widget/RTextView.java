/*
 * Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: a TextView whose
 * getHelper() draws the background colours, border and corners (and, for text views, text colour and
 * icon) given through the helper's setters, following the view's selected state.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends TextView {

    private RTextViewHelper mHelper;

    public RTextView(Context context) {
        super(context);
        mHelper = new RTextViewHelper(this);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(this);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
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
