package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galletix.xianzaikan.R;

/**
 * Box shown in the middle of the player while the volume or brightness gesture runs: an icon for
 * which one, and its level from 0 to 100. show() makes it visible for HIDE_DELAY ms after the last
 * call.
 */
public class TCVolumeBrightnessProgressLayout extends RelativeLayout {
    private static final int HIDE_DELAY = 1000;

    private ImageView mIvCenter;
    private ProgressBar mProgressBar;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public TCVolumeBrightnessProgressLayout(Context context) {
        super(context);
        init(context);
    }

    public TCVolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVolumeBrightnessProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.video_volume_brightness_progress_layout, this);
        mIvCenter = (ImageView) findViewById(R.id.iv_center);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_pb_bar);
        mProgressBar.setMax(100);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setImageResource(int resId) {
        mIvCenter.setImageResource(resId);
    }
}
