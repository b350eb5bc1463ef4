/*
 * Stand-in for RWidgetHelper (com.ruffian.library.widget), which no registry serves: the helper of
 * the text views (RTextView, REditText, RCheckBox, RRadioButton). Adds to RBaseHelper the normal
 * text colour and the normal icon, drawn as the compound drawable on the icon's side (left unless
 * set through setIconNormalTop).
 */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    private static final int ICON_LEFT = 1;
    private static final int ICON_TOP = 2;

    private Integer mTextColorNormal;
    private Drawable mIconNormal;
    private int mIconDirection = ICON_LEFT;

    public RTextViewHelper(TextView view) {
        super(view);
    }

    public int getTextColorNormal() {
        return mTextColorNormal == null ? mView.getCurrentTextColor() : mTextColorNormal;
    }

    public void setTextColorNormal(int color) {
        mTextColorNormal = color;
        mView.setTextColor(color);
    }

    public Drawable getIconNormal() {
        return mIconNormal;
    }

    public void setIconNormal(Drawable icon) {
        mIconNormal = icon;
        applyIcon();
    }

    public void setIconNormalTop(Drawable icon) {
        mIconDirection = ICON_TOP;
        setIconNormal(icon);
    }

    private void applyIcon() {
        Drawable left = mIconDirection == ICON_LEFT ? mIconNormal : null;
        Drawable top = mIconDirection == ICON_TOP ? mIconNormal : null;
        mView.setCompoundDrawablesWithIntrinsicBounds(left, top, null, null);
    }
}
