/*
 * Builds the small-window playback controls from the vod_controller_small layout and routes every
 * tap through onClick. From there a tap either posts a numbered VodControllerEvent on EventBus or
 * calls the inherited mVodController directly. Bar visibility, the pause button and seek
 * forwarding all read flags kept in the base class: isOwner, isPlayLeBo, isLeboPause,
 * isProgressChanged and mPlayType. setOwner and setLeBoPlayStatus only store those flags, so the
 * new values take effect the next time onShow, onHide, a click or a seek callback runs.
 */
package com.tencent.liteav.demo.play.controller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galletix.xianzaikan.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.bean.VodControllerEvent;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

import org.simple.eventbus.EventBus;

/**
 * Window-mode controller of SuperPlayerView. It inflates vod_controller_small into itself. Most
 * buttons post a VodControllerEvent tagged "vod_controller" on EventBus rather than acting
 * directly; back posts event 1, which the screen takes as its own back.
 */
public class TCVodControllerSmall extends TCVodControllerBase implements View.OnClickListener {
    private static final String TAG = "TCVodControllerSmall";

    private View mBack;
    private LinearLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    private TextView mTvTitle;
    private ImageView mIvPause;
    private TextView mTvBackToLive;
    private ImageView mIvFullScreen;
    private SpinKitView loadingBar;
    private ImageView ivProjectionScreen;
    private View ivProjectionScreenPoint;
    private RelativeLayout mMovieAccountLayout;
    private TextView mMovieAccount;
    /**
     * Cover image faded out by dismissBackground; once it is GONE, later calls to that method do
     * nothing.
     */
    private ImageView mBackground;
    /**
     * Placed by setWaterMarkBmp at a position given as fractions of this view's size.
     */
    private ImageView mIvWatermark;

    /**
     * Each constructor calls initViews right after super, because initViews uses the inherited
     * mLayoutInflater and fills in inherited fields.
     */
    public TCVodControllerSmall(Context context) {
        super(context);
        initViews();
    }

    public TCVodControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TCVodControllerSmall(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }
    /**
     * 设置用户账号
     */
    public void setMovieAccount(String account) {
        // A null or empty account hides the whole account row rather than showing a blank label.
        if (TextUtils.isEmpty(account)) {
            mMovieAccountLayout.setVisibility(GONE);
        } else {
            mMovieAccountLayout.setVisibility(VISIBLE);
            mMovieAccount.setText(account);
        }
    }

    @Override
    public void onShow() {
        mLayoutTop.setVisibility(View.VISIBLE);
        // The owner always gets the bottom bar; anyone else loses it while isPlayLeBo is set. For
        // example, a non-owner with isPlayLeBo true sees only the top bar.
        if (isOwner) {
            mLayoutBottom.setVisibility(View.VISIBLE);

        } else {
            if (isPlayLeBo) {
                mLayoutBottom.setVisibility(View.GONE);
            } else {
                mLayoutBottom.setVisibility(View.VISIBLE);
            }
        }
        ivProjectionScreen.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
        // Play type 3 keeps the back-to-live label hidden each time the bars are shown.
        if (mPlayType == 3) {
            mTvBackToLive.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHide() {
        mLayoutTop.setVisibility(View.GONE);
        // Only an owner with isPlayLeBo set keeps the bottom bar; in every other case it goes GONE
        // along with the top bar.
        mLayoutBottom.setVisibility(isPlayLeBo && isOwner ? View.VISIBLE : View.GONE);
        if (mPlayType == 3) {
            mTvBackToLive.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        // The base handles the touch first. The listener hears it only when one is set, isOwner is
        // true and isProgressChanged is true, so seeks by other viewers never reach it.
        super.onStartTrackingTouch(seekBar);
        if (seekChangeListener != null) {
            if (isOwner) {
                if (isProgressChanged) {
                    seekChangeListener.onStartTrackingTouch(seekBar);
                }
            }
        }
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        // Same three gates as onStartTrackingTouch.
        super.onStopTrackingTouch(seekBar);
        if (seekChangeListener != null) {
            if (isOwner) {
                if (isProgressChanged) {
                    seekChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        // Same three gates as onStartTrackingTouch, applied to every progress change, including
        // ones not from the user.
        super.onProgressChanged(seekBar, progress, fromUser);
        if (seekChangeListener != null) {
            if (isOwner) {
                if (isProgressChanged) {
                    seekChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }
        }
    }

    private void initViews() {
        // Besides this class's own views, this also fills the inherited mLayoutReplay, mTvCurrent,
        // mTvDuration, mSeekBarProgress and gesture layouts.
        mLayoutInflater.inflate(R.layout.vod_controller_small, this);
        mBack = findViewById(R.id.iv_back);
        mLayoutTop = (LinearLayout) findViewById(R.id.layout_top);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        // onClick has no branch for layout_bottom or layout_top, so taps on the bars' own area are
        // consumed without any action.
        mLayoutBottom.setOnClickListener(this);
        mLayoutReplay = (LinearLayout) findViewById(R.id.layout_replay);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvPause = (ImageView) findViewById(R.id.iv_pause);
        mTvCurrent = (TextView) findViewById(R.id.tv_current);
        mTvDuration = (TextView) findViewById(R.id.tv_duration);
        mSeekBarProgress = (TCPointSeekBar) findViewById(R.id.seekbar_progress);
        mSeekBarProgress.setProgress(0);
        // Progress runs from 0 to 10000, so each step is one hundredth of a percent; half way is
        // 5000.
        mSeekBarProgress.setMax(10000);
        mIvFullScreen = (ImageView) findViewById(R.id.iv_fullscreen);
        mTvBackToLive = (TextView) findViewById(R.id.tv_backToLive);
        loadingBar = findViewById(R.id.loadingBar);
        ivProjectionScreen = findViewById(R.id.iv_projection_screen);
        ivProjectionScreenPoint = findViewById(R.id.lebo_red_point);
        mMovieAccountLayout = (RelativeLayout) findViewById(R.id.ll_user_account);
        mMovieAccount = (TextView) findViewById(R.id.ll_user_acount_hint);

        mBack.setOnClickListener(this);
        ivProjectionScreen.setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        mTvBackToLive.setOnClickListener(this);
        mIvPause.setOnClickListener(this);
        mIvFullScreen.setOnClickListener(this);
        mLayoutTop.setOnClickListener(this);
        mLayoutReplay.setOnClickListener(this);
        // The loading bar takes the same max as the seek bar.
        loadingBar.setMax(mSeekBarProgress.getMax());
        loadingBar.setIndeterminateDrawable(new FadingCircle());
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mGestureVolumeBrightnessProgressLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.gesture_progress);
        mGestureVideoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.video_progress_layout);
        mBackground = findViewById(R.id.small_iv_background);
        mIvWatermark = (ImageView) findViewById(R.id.small_iv_water_mark);
        // The projection red dot shows until the projection button is first tapped.
        ivProjectionScreenPoint.setVisibility(new SharedPreferencesUtils(getContext()).getLeboPoint() ? VISIBLE : GONE);
    }

    public void dismissBackground() {
        // The work is posted to run later on the UI thread. It returns at once if the background
        // is no longer VISIBLE, so a repeated call does not restart the fade.
        post(new Runnable() {
            @Override
            public void run() {
                if (mBackground.getVisibility() != VISIBLE) {
                    return;
                }
                // Alpha goes from 1 to 0 over 500 ms. When the final value 0 arrives, the view
                // goes GONE and its alpha stays at 0.
                ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float alpha = (float) valueAnimator.getAnimatedValue();
                        mBackground.setAlpha(alpha);
                        if (alpha == 0) {
                            mBackground.setVisibility(View.GONE);
                        }
                    }
                });
                animator.start();
            }
        });


    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // The back button posts event 1 instead of calling the controller.
            EventBus.getDefault().post(new VodControllerEvent(1), "vod_controller");
        } else if (id == R.id.iv_pause) {
            // Pause toggles only when isProgressChanged is set. While isPlayLeBo is set, it flips
            // isLeboPause, calls the projection SDK's resume or pause and swaps the icon to match.
            // Otherwise local playback toggles only for hall type 1 or the owner.
            if (isProgressChanged) {
                if (isPlayLeBo) {
                    if (isLeboPause) {
                        isLeboPause = false;
                        LelinkSourceSDK.getInstance().resume();
                        mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
                    } else {
                        isLeboPause = true;
                        mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
                        LelinkSourceSDK.getInstance().pause();
                    }
                } else {
                    if (mViewHallType == 1 || isOwner) {
                        changePlayState();
                    }
                }
            }
        } else if (id == R.id.iv_fullscreen) {
            // Event 5 is posted before the controller is asked for play mode 2.
            EventBus.getDefault().post(new VodControllerEvent(5), "vod_controller");
            fullScreen();
        } else if (id == R.id.layout_replay) {
            replay();
        } else if (id == R.id.tv_backToLive) {
            backToLive();
        } else if (id == R.id.iv_projection_screen) {
            // Stores false so that getLeboPoint keeps the dot hidden on every later inflation,
            // then posts event 6.
            ivProjectionScreenPoint.setVisibility(GONE);
            new SharedPreferencesUtils(getContext()).setLeboPoint(false);
            EventBus.getDefault().post(new VodControllerEvent(6), "vod_controller");
        } else if (id == R.id.iv_share) {
            // Share posts event 8 and does nothing else here.
            EventBus.getDefault().post(new VodControllerEvent(8), "vod_controller");
        }
    }

    /**
     * true calls changePlayState(true); false falls back to the no-argument toggle, not to
     * changePlayState(false).
     */
    public void changeMoviePlayState(boolean isResum) {
        if (isResum) {
            changePlayState(isResum);
        } else {
            changePlayState();
        }
    }

    public void changeMoviePlayState() {
        changePlayState();
    }

    private void backToLive() {
        mVodController.resumeLive();
    }
    private void fullScreen() {
        mVodController.onRequestPlayMode(2);
    }

    public void updateLoadingState(boolean isShow) {
        if (isShow) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }
    }
    /**
     * Swaps the icon only; playback itself is not touched.
     */
    public void updatePlayState(boolean isPlaying) {
        if (isPlaying) {
            mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
        } else {
            mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
        }
    }

    @Override
    public void updateTitle(String title) {
        // Shows mTitle as left by the base method, rather than the raw argument.
        super.updateTitle(title);
        mTvTitle.setText(mTitle);
    }

    @Override
    public void updatePlayType(int playType) {
        TXCLog.i(TAG, "updatePlayType playType:" + playType);
        super.updatePlayType(playType);
        // Type 1 shows the duration, type 2 hides it and fills the bar, and type 3 hides it. Any
        // other value leaves these views as the base call left them.
        switch (playType) {
            case 3:
                // For type 3, back-to-live is hidden only if the bottom bar is visible at that
                // moment; otherwise its visibility is left unchanged.
                if (mLayoutBottom.getVisibility() == View.VISIBLE) {
                    mTvBackToLive.setVisibility(View.GONE);
                }
                mTvDuration.setVisibility(View.GONE);
                break;
            case 1:
                mTvBackToLive.setVisibility(View.GONE);
                mTvDuration.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvBackToLive.setVisibility(View.GONE);
                mTvDuration.setVisibility(View.GONE);
                // Live play is at its newest position: the bar is full.
                mSeekBarProgress.setProgress(mSeekBarProgress.getMax());
                break;
        }
    }

    /**
     * Stores both flags but changes the icon only while projecting. For example, (true, true)
     * shows the play icon, while (false, anything) leaves the icon as it was.
     */
    public void setLeBoPlayStatus(boolean isPlayLeBo, boolean isPause) {
        this.isPlayLeBo = isPlayLeBo;
        this.isLeboPause = isPause;
        if (this.isPlayLeBo) {
            if (isLeboPause) {
                mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
            } else {
                mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
            }
        }
    }

    public void setLeBoFinish() {
        mVodController.resume(false);
    }

    @Override
    public void setWaterMarkBmp(final Bitmap bmp, final float xRatio, final float yRatio) {
        // The base runs first. Placement is posted so that it reads this view's size after layout
        // has had a chance to run. The ratios locate the bitmap's centre: for a 1000x600 view,
        // ratios 0.9 and 0.1 and a 100x40 bitmap, x = 900 - 50 = 850 and y = 60 - 20 = 40.
        super.setWaterMarkBmp(bmp, xRatio, yRatio);
        if (bmp != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    float w = getWidth();
                    float h = getHeight();
                    int x = (int) (w * xRatio) - bmp.getWidth() / 2;
                    int y = (int) (h * yRatio) - bmp.getHeight() / 2;
                    mIvWatermark.setX(x);
                    mIvWatermark.setY(y);
                    mIvWatermark.setVisibility(VISIBLE);
                    setBitmap(mIvWatermark, bmp);
                }
            });
        } else {
            // A null bitmap hides the watermark; its last position is kept.
            mIvWatermark.setVisibility(GONE);
        }
    }

    public void setOwner(boolean owner) {
        // Only stores the flag; the bars, the pause button and seek forwarding read it on their
        // next call.
        isOwner = owner;
    }
}
