/*
 * Shows a reduced set of playback controls for a movie inside a live room and passes the user's
 * input on. initViews binds the inflated views and assigns inherited fields: the replay layout,
 * the time labels, the seek bar and the gesture overlays. Taps on pause and replay go to the base
 * class's changePlayState and replay. Seek bar events reach the base class first and then go to
 * seekChangeListener, with no owner or state check. updatePlayState and setDuration only change
 * what is shown, so the caller must keep them in step with the player.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galletix.xianzaikan.R;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

/**
 * Controller of the movie an anchor plays in a live room. It inflates vod_controller_live_small
 * into itself: the pause button, the times, the seek bar and the replay button. Seeks reach the
 * listener set with setSeekChangeListenr.
 */
public class TCVodControllerSmallLive extends TCVodControllerBase implements View.OnClickListener {
    private LinearLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    private ImageView mIvPause;

    public TCVodControllerSmallLive(Context context) {
        super(context);
        initViews();
    }

    public TCVodControllerSmallLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TCVodControllerSmallLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Each constructor calls this right after super, so every view field is bound before the
     * controller can be shown, hidden or clicked.
     */
    private void initViews() {
        mLayoutInflater.inflate(R.layout.vod_controller_live_small, this);
        mLayoutTop = (LinearLayout) findViewById(R.id.layout_top);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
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
        // Registered after the initial setProgress and setMax, so those setup calls happen before
        // this class listens to the bar.
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mGestureVolumeBrightnessProgressLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.gesture_progress);
        mGestureVideoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.video_progress_layout);
    }

    /**
     * Both bars are shown and hidden together. Unlike the window-mode controller, there is no
     * check for the owner or for casting.
     */
    @Override
    public void onShow() {
        mLayoutTop.setVisibility(VISIBLE);
        mLayoutBottom.setVisibility(VISIBLE);
    }

    @Override
    void onHide() {
        mLayoutTop.setVisibility(GONE);
        mLayoutBottom.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any viewer can toggle play state here; there is no owner or hall-type check.
        if (id == R.id.iv_pause) {
            changePlayState();
        } else if (id == R.id.layout_replay) {
            replay();
        }
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        // The base class handles the touch first, then any listener gets the same event.
        super.onStartTrackingTouch(seekBar);
        if (seekChangeListener != null) {
            seekChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        if (seekChangeListener != null) {
            seekChangeListener.onStopTrackingTouch(seekBar);
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (seekChangeListener != null) {
            seekChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    /**
     * Pause icon while playing, play icon while paused; the caller passes the player's real state.
     */
    public void updatePlayState(boolean isPlaying) {
        mIvPause.setImageResource(isPlaying ? R.mipmap.ic_vod_pause_normal : R.mipmap.ic_vod_play_normal);
    }

    /**
     * Position and length of the movie in seconds, as the viewers' side reports them.
     */
    public void setDuration(int current, int duration) {
        updateVideoProgress(current, duration);
    }
}
