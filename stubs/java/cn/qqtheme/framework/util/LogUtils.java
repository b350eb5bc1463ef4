/*
 * Stand-in for AndroidPicker (cn.qqtheme.framework), which no registry serves: its debug log line.
 */
package cn.qqtheme.framework.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "AndroidPicker";

    private LogUtils() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
