/*
 * Static helpers for the Android platform: an API level check, the current time as text, and two
 * ActivityManager checks on which apps are running or in front.
 */
package com.galletix.xianzaikan.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Date

class SystemUtils {

    companion object {

        /**
         * 判断Android系统是否为Q版本
         */
        fun isAndroidQ(): Boolean {
            // True on API level 29 (Q) and above.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }

        fun getDateTime():String {
            // The default locale and time zone apply, and a new formatter is made on each call.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return format.format(Date(System.currentTimeMillis()))
        }

        //判断某个App在后台是否还存活
        fun isAppAlive(context: Context, packageName: String): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only up to 20 tasks are inspected, so a package whose task lies further down reports
            // false.
            val appProcesses = activityManager.getRunningTasks(20)
            if (appProcesses.isEmpty()) return false
            var isAppRunning = false
            val topActivity = appProcesses[0].topActivity!!
            // The result is true when the top activity of any inspected task belongs to the
            // package; the first task is checked before the loop.
            if (topActivity.packageName == packageName) {
                isAppRunning = true
            } else {
                for (taskInfo in appProcesses) {
                    val component = taskInfo.topActivity!!
                    if (component.packageName == packageName) {
                        isAppRunning = true
                        break
                    }
                }
            }
            return isAppRunning
        }

        //判断app是否处于后台
        fun isBackground(context: Context): Boolean {
            val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = activityManager
                .runningAppProcesses
            // Only the entry whose process name equals this app's package name decides the result.
            for (appProcess in appProcesses) {
                if (appProcess.processName == context.packageName) {
                    Log.i(context.packageName, "此appimportace ="
                            + appProcess.importance
                            + ",context.getClass().getName()="
                            + context.javaClass.name)
                    // Any importance other than IMPORTANCE_FOREGROUND, such as a visible or
                    // service level, counts as background.
                    if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        Log.i(context.packageName, "处于后台"
                                + appProcess.processName)
                        return true
                    } else {
                        Log.i(context.packageName, "处于前台"
                                + appProcess.processName)
                        return false
                    }
                }
            }
            // With no matching process entry the app is reported as not in the background.
            return false
        }
    }

}
