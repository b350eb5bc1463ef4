package com.tencent.liteav.demo.play.controller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galletix.xianzaikan.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

/**
 * Controller of SuperPlayerItemView, the player inside a list item. It inflates
 * vod_controller_video_small into itself: a bottom bar with the pause button, times and seek bar,
 * a loading spinner, a replay button and the cover shown before the first frame. The list row
 * draws its own cover and play button, so the layout's are kept hidden, and the item player has no
 * full-screen controller, so the full-screen button is hidden too. ControllerViewCallBack hears
 * when playback starts, is paused or resumed from the bar, and ends.
 */
public class TCVodControllerItemSmall extends TCVodControllerItemBase implements View.OnClickListener {

    private LinearLayout mLayoutBottom;
    private ImageView mIvPause;
    private SpinKitView loadingBar;
    private ImageView mBackground;
    private ImageView mIvWatermark;
    private Bitmap mBackgroundBmp;
    private ControllerViewCallBack mControllerViewCallBack;
    /**
     * Whether the bar shows playing; playStart is told only when this turns on.
     */
    private boolean mPlaying;
    /**
     * Set once the end of the video has been told, until it plays again.
     */
    private boolean mEndTold;

    public TCVodControllerItemSmall(Context context) {
        super(context);
        initViews();
    }

    public TCVodControllerItemSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TCVodControllerItemSmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        mLayoutInflater.inflate(R.layout.vod_controller_video_small, this);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutBottom.setOnClickListener(this);
        mLayoutReplay = (LinearLayout) findViewById(R.id.layout_replay);
        mLayoutReplay.setOnClickListener(this);
        mIvPause = (ImageView) findViewById(R.id.iv_pause);
        mIvPause.setOnClickListener(this);
        mTvCurrent = findViewById(R.id.tv_current);
        mTvDuration = findViewById(R.id.tv_duration);
        mSeekBarProgress = (TCPointSeekBar) findViewById(R.id.seekbar_progress);
        mSeekBarProgress.setProgress(0);
        // The seek bar uses a 0..10000 scale. For example, 5000 means half the video.
        mSeekBarProgress.setMax(10000);
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        loadingBar = findViewById(R.id.loadingBar);
        loadingBar.setIndeterminateDrawable(new FadingCircle());
        mGestureVolumeBrightnessProgressLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.gesture_progress);
        mGestureVideoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.video_progress_layout);
        mBackground = findViewById(R.id.small_iv_background);
        setBackground(mBackgroundBmp);
        mIvWatermark = findViewById(R.id.small_iv_water_mark);
        findViewById(R.id.layout_play_status).setVisibility(GONE);
        findViewById(R.id.cover).setVisibility(GONE);
        findViewById(R.id.iv_fullscreen).setVisibility(GONE);
    }

    public void setControllerViewCallBack(ControllerViewCallBack callBack) {
        mControllerViewCallBack = callBack;
    }

    public TCPointSeekBar getSeekBar() {
        return mSeekBarProgress;
    }

    @Override
    public void onShow() {
        mLayoutBottom.setVisibility(View.VISIBLE);
    }

    @Override
    void onHide() {
        // While casting the bar stays, so that the cast can still be paused.
        mLayoutBottom.setVisibility(isPlayLeBo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_pause) {
            if (isPlayLeBo) {
                isLeboPause = !isLeboPause;
                if (isLeboPause) {
                    LelinkSourceSDK.getInstance().pause();
                } else {
                    LelinkSourceSDK.getInstance().resume();
                }
                updatePlayState(!isLeboPause);
            } else {
                boolean wasPlaying = mVodController.isPlaying();
                changePlayState();
                if (mControllerViewCallBack != null) {
                    if (wasPlaying) {
                        mControllerViewCallBack.pause();
                    } else {
                        mControllerViewCallBack.resume();
                    }
                }
            }
        } else if (id == R.id.layout_replay) {
            replay();
        }
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (seekChangeListener != null && isOwner && isProgressChanged) {
            seekChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (seekChangeListener != null && isOwner && isProgressChanged) {
            seekChangeListener.onStopTrackingTouch(seekBar);
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (seekChangeListener != null && isOwner && isProgressChanged) {
            seekChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    /**
     * The item shows no pay views; the pay state and kind of video are only kept.
     */
    public void upDateMovieView(String movieId, int isPurchase, boolean isLogin, int movieType) {
        this.isPurchase = isPurchase;
        this.movieType = movieType;
    }

    public void changeMoviePlayState(boolean isResume) {
        if (isResume) {
            changePlayState(isResume);
        } else {
            changePlayState();
        }
    }

    public void changeMoviePlayState() {
        changePlayState();
    }

    public void updateLoadingState(boolean isShow) {
        loadingBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void updatePlayState(boolean isPlaying) {
        mIvPause.setImageResource(isPlaying ? R.mipmap.ic_vod_pause_normal : R.mipmap.ic_vod_play_normal);
        if (isPlaying && !mPlaying) {
            mEndTold = false;
            if (mControllerViewCallBack != null) {
                mControllerViewCallBack.playStart();
            }
        }
        mPlaying = isPlaying;
    }

    /**
     * The end is told once, when the position reaches the duration.
     */
    @Override
    public void updateVideoProgress(long currentPosition, long duration) {
        super.updateVideoProgress(currentPosition, duration);
        if (duration > 0 && currentPosition >= duration && !mEndTold) {
            mEndTold = true;
            if (mControllerViewCallBack != null) {
                mControllerViewCallBack.playEnd();
            }
        }
    }

    @Override
    public void updatePlayType(int playType) {
        super.updatePlayType(playType);
        // Live streams have no length to show.
        mTvDuration.setVisibility(playType == 1 ? View.VISIBLE : View.GONE);
    }

    public void setLeBoPlayStatus(boolean isPlayLeBo, boolean isPause) {
        this.isPlayLeBo = isPlayLeBo;
        this.isLeboPause = isPause;
        if (isPlayLeBo) {
            mIvPause.setImageResource(isPause ? R.mipmap.ic_vod_play_normal : R.mipmap.ic_vod_pause_normal);
        }
    }

    /**
     * When casting ends, playback goes on here.
     */
    public void setLeBoFinish() {
        mVodController.resume(false);
    }

    /**
     * A bitmap that comes before the views exist is kept and shown once they do.
     */
    public void setBackground(final Bitmap bitmap) {
        post(new Runnable() {
            @Override
            public void run() {
                if (bitmap == null) {
                    return;
                }
                if (mBackground == null) {
                    mBackgroundBmp = bitmap;
                } else {
                    setBitmap(mBackground, bitmap);
                }
            }
        });
    }

    public void showBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                fadeBackground(0, 1);
            }
        });
    }

    public void dismissBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mBackground.getVisibility() == VISIBLE) {
                    fadeBackground(1, 0);
                }
            }
        });
    }

    /**
     * 500 ms fade; the view is shown when it starts to fade in and gone when it has faded out.
     */
    private void fadeBackground(final float from, final float to) {
        if (to > 0) {
            mBackground.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                mBackground.setAlpha(alpha);
                if (alpha == 0 && to == 0) {
                    mBackground.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    @Override
    public void setWaterMarkBmp(final Bitmap bmp, final float xRatio, final float yRatio) {
        super.setWaterMarkBmp(bmp, xRatio, yRatio);
        if (bmp != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    // The ratios mark the watermark's centre within this view.
                    mIvWatermark.setX((int) (getWidth() * xRatio) - bmp.getWidth() / 2);
                    mIvWatermark.setY((int) (getHeight() * yRatio) - bmp.getHeight() / 2);
                    mIvWatermark.setVisibility(VISIBLE);
                    setBitmap(mIvWatermark, bmp);
                }
            });
        } else {
            mIvWatermark.setVisibility(GONE);
        }
    }

    public interface ControllerViewCallBack {
        void playStart();

        void pause();

        void resume();

        void playEnd();
    }
}
