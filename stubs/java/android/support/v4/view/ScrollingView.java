/*
 * Stand-in for the old support library's ScrollingView, which SmartRefreshLayout's served AAR
 * (io.github.scwang90:refresh-layout-kernel) still names in its bytecode; the support library is not served here.
 * SmartRefreshLayout only asks whether a view is one; no AndroidX view is.
 */
package android.support.v4.view;

public interface ScrollingView {
}
