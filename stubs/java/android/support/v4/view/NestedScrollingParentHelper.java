/*
 * Stand-in for the old support library's NestedScrollingParentHelper, which SmartRefreshLayout's served AAR
 * (io.github.scwang90:refresh-layout-kernel) still names in its bytecode; the support library is not served here.
 * The AndroidX helper does the work under the old name.
 */
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
