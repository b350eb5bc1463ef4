/*
 * Stand-in for the old support library's NestedScrollView, which SmartRefreshLayout's served AAR
 * (io.github.scwang90:refresh-layout-kernel) still names in its bytecode; the support library is not served here.
 * SmartRefreshLayout only asks whether a view is one (and flings it then); no AndroidX view is.
 */
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
