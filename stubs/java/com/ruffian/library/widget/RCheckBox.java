/*
 * Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: a CheckBox whose
 * getHelper() draws the background colours, border and corners (and, for text views, text colour and
 * icon) given through the helper's setters, following the view's selected state.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class RCheckBox extends CheckBox {

    private RTextViewHelper mHelper;

    public RCheckBox(Context context) {
        super(context);
        mHelper = new RTextViewHelper(this);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(this);
    }

    public RCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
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
