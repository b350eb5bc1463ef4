/*
 * Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: an ImageView whose
 * getHelper() draws the background colours, border and corners (and, for text views, text colour and
 * icon) given through the helper's setters, following the view's selected state.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends ImageView {

    private RBaseHelper<RImageView> mHelper;

    public RImageView(Context context) {
        super(context);
        mHelper = new RBaseHelper<>(this);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(this);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper<>(this);
    }

    public RBaseHelper<RImageView> getHelper() {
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
