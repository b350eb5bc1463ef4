/*
 * One TXVodPlayer is bound to one inflated view, which the feed moves between pages, calling
 * startPlay with each page's bean. Player events come in through onPlayEvent and are forwarded to
 * the ActionListener. The page uses these to hide its cover on the first frame and to follow
 * progress. mVideoBean also serves as the "something is loaded" flag: pausePlay and resumePlay do
 * nothing while it is null, so taps after stopPlay are ignored. After release, the player's
 * callbacks are detached and events are no longer forwarded.
 */
package com.galletix.xianzaikan.live.video.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.video.bean.VideoBean;
import com.galletix.xianzaikan.utils.HeartRelativeLayout;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.simple.eventbus.EventBus;

/**
 * The one player of the short-video feed; its view moves into the page being watched. A video
 * plays in a loop; a tap pauses or resumes it, a double tap likes it ("short_video_like_click").
 */
public class VideoPlayViewHolder implements ITXVodPlayListener {

    private final View mContentView;
    private final View mCover;
    private final View mBtnPlay;
    private final TXVodPlayer mPlayer;
    private ActionListener mActionListener;
    private VideoBean mVideoBean;
    /**
     * True only after a pause by tap or by pausePlay; the tap handler reads it to choose between
     * pause and resume.
     */
    private boolean mPaused;

    public VideoPlayViewHolder(Context context, ViewGroup parentView) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.view_video_play, parentView, false);
        mCover = mContentView.findViewById(R.id.video_cover);
        mBtnPlay = mContentView.findViewById(R.id.btn_play);
        HeartRelativeLayout root = (HeartRelativeLayout) mContentView;
        root.setOnClickListener(v -> {
            if (mPaused) {
                resumePlay();
            } else {
                pausePlay();
            }
        });
        root.setOnDoubleTapListener(() -> EventBus.getDefault().post(true, "short_video_like_click"));
        mPlayer = new TXVodPlayer(context);
        mPlayer.setPlayerView((TXCloudVideoView) mContentView.findViewById(R.id.video_view));
        mPlayer.setVodListener(this);
    }

    public View getContentView() {
        return mContentView;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void startPlay(VideoBean videoBean) {
        mVideoBean = videoBean;
        mPaused = false;
        mBtnPlay.setVisibility(View.INVISIBLE);
        // The cover stays up until PLAY_EVT_RCV_FIRST_I_FRAME hides it, so the new video shows
        // only once it has a frame.
        mCover.setVisibility(View.VISIBLE);
        // Stops any video still loaded before the new URL is opened.
        mPlayer.stopPlay(true);
        mPlayer.startPlay(videoBean.playUrl());
        if (mActionListener != null) {
            // Reported at once, so the page shows its loading state before the player sends any
            // event.
            mActionListener.onPlayLoading();
        }
    }

    public void stopPlay() {
        mPlayer.stopPlay(true);
        mVideoBean = null;
    }

    public void pausePlay() {
        if (mVideoBean != null) {
            mPaused = true;
            mPlayer.pause();
            mBtnPlay.setVisibility(View.VISIBLE);
        }
    }

    public void resumePlay() {
        if (mVideoBean != null) {
            mPaused = false;
            mPlayer.resume();
            mBtnPlay.setVisibility(View.INVISIBLE);
        }
    }

    /** Seeks to a time in milliseconds. */
    public void seekToProgress(float progress) {
        // The player takes seconds, so 15000 ms becomes 15.0.
        mPlayer.seek(progress / 1000);
    }

    public void release() {
        mPlayer.stopPlay(true);
        mPlayer.setVodListener(null);
        mActionListener = null;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // After release the listener is null, so every event is dropped, including the
        // end-of-video loop below.
        if (mActionListener == null) {
            return;
        }
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mActionListener.onPlayBegin();
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                mCover.setVisibility(View.INVISIBLE);
                mActionListener.onFirstFrame();
                break;
            case 2007: // loading
                mActionListener.onPlayLoading();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Both values are read as int milliseconds and widened to long for the listener.
                mActionListener.onProgress(param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS), param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS));
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // Looping: at the end the player goes back to 0 and resumes instead of stopping.
                mPlayer.seek(0);
                mPlayer.resume();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    public interface ActionListener {
        void onPlayBegin();

        void onPlayLoading();

        void onFirstFrame();

        void onProgress(long progress, long duration);
    }
}
