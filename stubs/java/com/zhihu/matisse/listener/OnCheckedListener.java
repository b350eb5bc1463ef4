/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: hears the
 * preview's "原图" (original picture) box, which the preview shows when SelectionSpec.originalable is
 * set.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
