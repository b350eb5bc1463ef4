/*
 * Builds and launches a request for MediaSelectActivity as a fluent builder: init captures the
 * caller, each option method stores a named extra on one shared Intent and returns the same
 * instance, and startMediaSelecter fires it for a result. The caller is held through weak
 * references, so a builder kept past its host's lifetime launches nothing. When a fragment was
 * supplied it starts the activity, so the result goes to that fragment rather than the activity.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MediaSelectActivity;

import java.lang.ref.WeakReference;

public final class MediaSelecter {

    private Intent intent = null;

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private MediaSelecter(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        // The Intent is created once here; repeated option calls overwrite the same extra key, so
        // the last value set wins.
        intent = new Intent(activity, MediaSelectActivity.class);
    }

    private MediaSelecter(Activity activity) {
        this(activity, null);
    }

    private MediaSelecter(Fragment fragment) {
        this(null, fragment);
    }

    public static MediaSelecter init(Activity activity) {
        return new MediaSelecter(activity);
    }

    public static MediaSelecter init(Fragment fragment) {
        return new MediaSelecter(fragment.getActivity(), fragment);
    }


    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment != null ? mFragment.get() : null;
    }


    public MediaSelecter choose(String type) {
        intent.putExtra("Type", type);
        return this;
    }

    public MediaSelecter maxSelected(int maxSelected) {
        intent.putExtra("MaxSelected", maxSelected);
        return this;
    }



    public MediaSelecter videoDuration(int videoDuration) {
        intent.putExtra("VideoDuration", videoDuration);
        return this;
    }


    public MediaSelecter localVideoMaxDuration(int localVideoMaxDuration) {
        intent.putExtra("LocalVideoMaxDuration", localVideoMaxDuration);
        return this;
    }


    public MediaSelecter localVideoMinDuration(int localVideoMinDuration) {
        intent.putExtra("LocalVideoMinDuration", localVideoMinDuration);
        return this;
    }

    public MediaSelecter cameraFacing(int cameraFacing) {
        intent.putExtra("CameraFacing", cameraFacing);
        return this;
    }

    public MediaSelecter setImageWidthAndHeight(int imageWidth, int imageHeight) {
        intent.putExtra("ImageWidth", imageWidth);
        intent.putExtra("ImageHeight", imageHeight);
        return this;
    }

    public MediaSelecter setCameraFlash(int isNeed) {
        intent.putExtra("CameraFlashOn", isNeed);
        return this;
    }


    public void startMediaSelecter(int requestCode) {
        Activity activity = mContext.get();
        // Returns silently, with no result callback, once the activity has been collected; a
        // fragment-based launch is skipped in that case too.
        if (null == activity) {
            return;
        }
        Fragment fragment = mFragment.get();
        // Launching through the fragment routes onActivityResult, with this requestCode, to the
        // fragment.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }


}
