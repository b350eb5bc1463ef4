/*
 * Stand-in for the old support library's NestedScrollingParent, which SmartRefreshLayout's served AAR
 * (io.github.scwang90:refresh-layout-kernel) still names in its bytecode; the support library is not served here.
 * The methods are the ones ViewGroup already has, so SmartRefreshLayout's own overrides satisfy it.
 */
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
