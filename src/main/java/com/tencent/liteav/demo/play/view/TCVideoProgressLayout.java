package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galletix.xianzaikan.R;

/**
 * Box shown in the middle of the player while seeking: the target time, and either a progress bar
 * or the thumbnail of the target frame. show() makes it visible for HIDE_DELAY ms after the last
 * call.
 */
public class TCVideoProgressLayout extends RelativeLayout {
    private static final int HIDE_DELAY = 1000;
    /**
     * Same scale as the controllers' seek bars.
     */
    private static final int PROGRESS_MAX = 10000;

    private ImageView mIvThumbnail;
    private ProgressBar mProgressBar;
    private TextView mTvTime;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            mIvThumbnail.setImageDrawable(null);
            setVisibility(GONE);
        }
    };

    public TCVideoProgressLayout(Context context) {
        super(context);
        init(context);
    }

    public TCVideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVideoProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.video_progress_layout, this);
        mIvThumbnail = (ImageView) findViewById(R.id.progress_iv_thumbnail);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_pb_bar);
        mTvTime = (TextView) findViewById(R.id.progress_tv_time);
        mProgressBar.setMax(PROGRESS_MAX);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY);
    }

    public void setTimeText(String text) {
        mTvTime.setText(text);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setThumbnail(Bitmap bitmap) {
        mIvThumbnail.setVisibility(VISIBLE);
        mIvThumbnail.setImageBitmap(bitmap);
    }

    /**
     * With the bar shown the thumbnail is hidden, and the other way round.
     */
    public void setProgressVisibility(boolean showBar) {
        mProgressBar.setVisibility(showBar ? VISIBLE : GONE);
        mIvThumbnail.setVisibility(showBar ? GONE : VISIBLE);
    }
}
