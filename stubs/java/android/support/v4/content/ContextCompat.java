/*
 * Stand-in for the old support library's ContextCompat, which SmartRefreshLayout's served AAR
 * (io.github.scwang90:refresh-layout-kernel) still names in its bytecode; the support library is not served here.
 * It is androidx's ContextCompat under the old name (static members inherited).
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
