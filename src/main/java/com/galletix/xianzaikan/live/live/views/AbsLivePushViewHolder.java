/*
 * Base for the anchor's push view holders. Subclasses supply the preview, camera, flash, push and
 * background-music calls, while this class keeps the shared state flags and the optional
 * TiSDKManager. init makes the front camera the default and creates the TiSDKManager only when the
 * app config enables it. startCountDown lays a full-size TextView over the content and schedules
 * its steps on a main-looper Handler. release clears every pending step and drops the
 * LivePushListener.
 */
package com.galletix.xianzaikan.live.live.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.live.beauty.interfaces.DefaultBeautyEffectListener;
import com.galletix.xianzaikan.live.common.views.AbsViewHolder;

import cn.tillusory.sdk.TiSDKManager;

/**
 * The anchor's camera and pusher, whatever SDK pushes: the preview (mPreView), the camera and
 * flash state, the push state, and the 3-2-1 countdown shown once the push starts. The host
 * hears of the preview and the push through its LivePushListener.
 */
public abstract class AbsLivePushViewHolder extends AbsViewHolder {

    protected View mPreView;
    protected TiSDKManager mTiSDKManager;
    protected boolean mFlashOpen;
    protected boolean mCameraFront;
    protected boolean mPaused;
    protected boolean mStartPush;
    protected LivePushListener mLivePushListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public AbsLivePushViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        mCameraFront = true;
        if (CommonAppConfig.getInstance().isTiBeautyEnable()) {
            // Left null when the beauty SDK is disabled, so every use needs a null check.
            mTiSDKManager = new TiSDKManager();
        }
    }

    public void setLivePushListener(LivePushListener livePushListener) {
        mLivePushListener = livePushListener;
    }

    /** Counts 3, 2, 1 over the preview, a second each. */
    protected void startCountDown() {
        // Only a ViewGroup can hold the overlay; with any other content view no countdown runs.
        if (!(mContentView instanceof ViewGroup)) {
            return;
        }
        TextView count = new TextView(mContext);
        count.setTextColor(Color.WHITE);
        count.setTextSize(60);
        count.setGravity(Gravity.CENTER);
        ((ViewGroup) mContentView).addView(count, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posts four steps at 0, 1000, 2000 and 3000 ms. The first three show 3, 2 and 1, and the
        // last, with left at 0, removes the overlay.
        for (int i = 0; i <= 3; i++) {
            int left = 3 - i;
            // left is a fresh variable in each iteration, so each lambda keeps its own value.
            mHandler.postDelayed(() -> {
                if (left > 0) {
                    count.setText(String.valueOf(left));
                } else {
                    ((ViewGroup) mContentView).removeView(count);
                }
            }, i * 1000L);
        }
    }

    public abstract void changeToLeft();

    public abstract void changeToBig();

    public abstract void toggleCamera();

    public abstract void toggleFlash();

    public abstract void startPush(String pushUrl);

    public abstract void startBgm(String path);

    public abstract void pauseBgm();

    public abstract void resumeBgm();

    public abstract void stopBgm();

    protected abstract void onCameraRestart();

    public abstract DefaultBeautyEffectListener getDefaultEffectListener();

    @Override
    public void release() {
        // A null token removes every pending callback, including countdown steps that have not run
        // yet.
        mHandler.removeCallbacksAndMessages(null);
        // Any report from a subclass after release finds the listener null.
        mLivePushListener = null;
    }

    public interface LivePushListener {
        void onPreviewStart();

        void onPushStart();
    }
}
