package com.tencent.liteav.demo.play.net;

import android.util.Log;

/**
 * Usage log of the player: each report names an action ("supervod", "change_speed" and the like),
 * a duration in seconds (0 when the action has none) and whether the video was played by file id.
 * Reports go to the device log, tagged with the app name and package set at start.
 */
public class LogReport {
    private static final String TAG = "LogReport";
    private static LogReport sInstance;
    private String mAppName = "";
    private String mPackageName = "";

    private LogReport() {
    }

    public static synchronized LogReport getInstance() {
        if (sInstance == null) {
            sInstance = new LogReport();
        }
        return sInstance;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public void uploadLogs(String action, long usedTime, int fileId) {
        Log.i(TAG, "action=" + action + " usedtime=" + usedTime + " fileid=" + fileId
                + " appname=" + mAppName + " packagename=" + mPackageName);
    }
}
