/*
 * Stand-in for the screen-rotation helper of a sample module (com.pinger.sample.screenrotate) that no
 * registry serves. It follows the device's orientation sensor and turns the activity last passed to
 * getInstance between portrait and landscape as the phone is turned, unless the rotation is locked
 * (upDataSsLockScreen(true)); toggleRotate() turns it at once, locked or not.
 */
package com.pinger.sample.screenrotate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

public final class ScreenRotateUtils {

    private static ScreenRotateUtils sInstance;

    private final OrientationEventListener mOrientationListener;
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    private boolean mLocked;
    /** Orientation last asked of the activity, one of ActivityInfo.SCREEN_ORIENTATION_*. */
    private int mRequested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    private ScreenRotateUtils(Context context) {
        mOrientationListener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                onSensorOrientation(degrees);
            }
        };
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ScreenRotateUtils(context);
        }
        if (context instanceof Activity) {
            sInstance.mActivity = new WeakReference<>((Activity) context);
        }
        return sInstance;
    }

    /** true locks the screen in the orientation it has; false lets the sensor turn it again. */
    public void upDataSsLockScreen(boolean locked) {
        mLocked = locked;
    }

    public boolean isLocked() {
        return mLocked;
    }

    /** Turns the activity from portrait to landscape or back. */
    public void toggleRotate() {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        request(activity, landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void onSensorOrientation(int degrees) {
        Activity activity = mActivity.get();
        // Only the activity in front is turned.
        if (mLocked || activity == null || activity.isFinishing() || !activity.hasWindowFocus()
                || degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // Only a clear position turns the screen: within 30 degrees of upright or of either side.
        int wanted;
        if (degrees <= 30 || degrees >= 330) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 60 && degrees <= 120) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees >= 240 && degrees <= 300) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (wanted != mRequested) {
            request(activity, wanted);
        }
    }

    private void request(Activity activity, int orientation) {
        mRequested = orientation;
        activity.setRequestedOrientation(orientation);
    }
}
