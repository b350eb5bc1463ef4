/*
 * Checks each permission first and runs the task at once when every one is held, so an empty array
 * runs it directly. Otherwise one view-less fragment per activity, found by its tag, stores the
 * task and issues the request. Its result callback runs the task only when all results are
 * granted, and shows the refused toast otherwise.
 */
package com.galletix.xianzaikan.live.common.utils;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galletix.xianzaikan.R;

/**
 * Asks for runtime permissions on behalf of an activity (through a fragment without a view) and
 * runs the task once all of them are granted.
 */
public class ProcessResultUtil {

    private static final String TAG = "ProcessResultUtil";
    private static final int REQUEST_CODE = 4096;

    private final FragmentActivity mActivity;

    public ProcessResultUtil(FragmentActivity activity) {
        mActivity = activity;
    }

    public void requestPermissions(String[] permissions, Runnable onGranted) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
            return;
        }
        PermissionFragment fragment = (PermissionFragment) mActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            // commitNow attaches the fragment synchronously, so the request just below goes
            // through an attached fragment.
            mActivity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        // Each request replaces the stored task, so when two requests overlap only the later task
        // can run.
        fragment.mOnGranted = onGranted;
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    public static class PermissionFragment extends Fragment {

        Runnable mOnGranted;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show(R.string.permission_refused);
                    return;
                }
            }
            // An empty result array, as when the request is interrupted, runs nothing and shows no
            // toast.
            if (mOnGranted != null && grantResults.length > 0) {
                mOnGranted.run();
            }
        }
    }
}
