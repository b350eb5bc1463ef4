/*
 * Stand-in for the old support library's NestedScrollingChildHelper, which SmartRefreshLayout's served AAR
 * (io.github.scwang90:refresh-layout-kernel) still names in its bytecode; the support library is not served here.
 * The AndroidX helper does the work under the old name.
 */
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
