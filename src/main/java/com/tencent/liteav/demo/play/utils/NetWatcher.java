package com.tencent.liteav.demo.play.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.rtmp.TXLivePlayer;

import java.lang.ref.WeakReference;

/**
 * Watches a multi-bitrate live play for stalls. Each enterLoading within WATCH_TIME after start
 * counts as a stall; at MAX_LOADING_COUNT stalls the user is told to pick a lower definition.
 * stop ends the watch; a later start begins a new one.
 */
public class NetWatcher {
    private static final long WATCH_TIME = 30 * 1000;
    private static final int MAX_LOADING_COUNT = 3;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WeakReference<TXLivePlayer> mLivePlayer;
    private int mLoadingCount;
    private boolean mWatching;

    private final Runnable mStopRunnable = new Runnable() {
        @Override
        public void run() {
            stop();
        }
    };

    public NetWatcher(Context context) {
        mContext = context;
    }

    public void start(String url, TXLivePlayer player) {
        mLivePlayer = new WeakReference<>(player);
        mLoadingCount = 0;
        mWatching = true;
        mHandler.removeCallbacks(mStopRunnable);
        mHandler.postDelayed(mStopRunnable, WATCH_TIME);
    }

    public void stop() {
        mWatching = false;
        mLoadingCount = 0;
        mLivePlayer = null;
        mHandler.removeCallbacks(mStopRunnable);
    }

    public void enterLoading() {
        if (!mWatching) {
            return;
        }
        mLoadingCount++;
        if (mLoadingCount >= MAX_LOADING_COUNT && mLivePlayer != null && mLivePlayer.get() != null) {
            Toast.makeText(mContext, "检测到你的网络较差，建议切换清晰度", Toast.LENGTH_SHORT).show();
            stop();
        }
    }

    /**
     * A stall that ends needs no action: only the number of stalls counts.
     */
    public void exitLoading() {
    }
}
