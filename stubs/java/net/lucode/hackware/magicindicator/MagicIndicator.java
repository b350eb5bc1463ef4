/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves. The
 * app only places it in layouts and never gives it a navigator, so it is the container the real
 * view is: a FrameLayout that holds whatever is added to it.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagicIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
