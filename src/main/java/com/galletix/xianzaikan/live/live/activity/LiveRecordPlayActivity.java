/*
 * main() inflates the player view, wires back, play and the seek bar, and starts a TXVodPlayer on
 * the url extra. Three flags share the playback state. mPaused is the user's choice, and mTracking
 * holds off progress updates while the bar is dragged. mPausedInBackground marks a pause made by
 * onPause, so onResume undoes only that one. Progress events keep the bar, the time played and the
 * length in whole seconds.
 */
package com.galletix.xianzaikan.live.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.activity.AbsActivity;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

/** Plays a recorded live: play/pause, the time played and its length, seeking on the bar. */
public class LiveRecordPlayActivity extends AbsActivity implements ITXVodPlayListener {

    private TXVodPlayer mPlayer;
    private ImageView mBtnPlay;
    private SeekBar mSeekBar;
    private TextView mCurTime;
    private TextView mDuration;
    private View mLoading;
    private boolean mPaused;
    private boolean mTracking;
    private boolean mPausedInBackground;

    public static void forward(Context context, String url) {
        context.startActivity(new Intent(context, LiveRecordPlayActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_record_play;
    }

    @Override
    protected void main() {
        ViewGroup container = findViewById(R.id.container);
        View playView = getLayoutInflater().inflate(R.layout.view_live_record_play, container, false);
        container.addView(playView);
        mLoading = playView.findViewById(R.id.loading);
        mBtnPlay = findViewById(R.id.btn_play);
        mSeekBar = findViewById(R.id.seek_bar);
        mCurTime = findViewById(R.id.cur_time);
        mDuration = findViewById(R.id.duration);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mBtnPlay.setOnClickListener(v -> togglePlay());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar counts whole seconds, as set by the progress events, and that count goes
                // to seek unchanged.
                mPlayer.seek(seekBar.getProgress());
                mTracking = false;
            }
        });
        mPlayer = new TXVodPlayer(this);
        mPlayer.setPlayerView((TXCloudVideoView) playView.findViewById(R.id.video_view));
        mPlayer.setVodListener(this);
        mPlayer.startPlay(getIntent().getStringExtra("url"));
    }

    private void togglePlay() {
        // The flag flips first. The button is selected while playing, which is the opposite of
        // mPaused.
        mPaused = !mPaused;
        if (mPaused) {
            mPlayer.pause();
        } else {
            mPlayer.resume();
        }
        mBtnPlay.setSelected(!mPaused);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            mLoading.setVisibility(View.GONE);
            mBtnPlay.setSelected(true);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Milliseconds are cut to whole seconds: 125900 ms gives 125, shown as 02:05.
            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000;
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS) / 1000;
            // The max is reset on each progress event, so a length learned late still fixes the
            // bar's range.
            mSeekBar.setMax(duration);
            // While the thumb is held, the bar is left alone so the drag isn't overwritten; the
            // time texts still update.
            if (!mTracking) {
                mSeekBar.setProgress(progress);
            }
            mCurTime.setText(time(progress));
            mDuration.setText(time(duration));
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // Marked paused at the end, so the next tap takes the resume branch and onPause
            // doesn't pause again.
            mPaused = true;
            mBtnPlay.setSelected(false);
        } else if (event < 0) {
            ToastUtil.show(R.string.live_play_error);
        }
    }

    private static String time(int seconds) {
        // Minutes are not wrapped into hours: 3725 seconds shows as 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a video that is playing, and records that this pause came from leaving the
        // screen.
        if (mPlayer != null && !mPaused) {
            mPlayer.pause();
            mPausedInBackground = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only what onPause paused, so a video the user paused stays paused.
        if (mPlayer != null && mPausedInBackground) {
            mPausedInBackground = false;
            mPlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) {
            // stopPlay(true) also clears the last frame. The listener is removed so no late event
            // touches this screen's views.
            mPlayer.stopPlay(true);
            mPlayer.setVodListener(null);
        }
        super.onDestroy();
    }
}
