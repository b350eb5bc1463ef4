/*
 * Plays video on the on-demand player or the live player inside one view, and sends every control
 * action to whichever of the two is active. playWithModel chooses the url, loading it by file id
 * first when the model has one. It then stops the previous play, creates the players on first use
 * and starts the chosen one. Events from the players come back through the two onPlayEvent
 * methods, which update the loading, play, replay and progress state of both controllers. The
 * single VodController held by both controllers takes the user's actions: mode switches swap the
 * controllers and the layout params, while pause, seek, quality and decoding changes go to the
 * player picked by mCurrentPlayType. mPlayMode, mCurrentPlayType and mCurrentPlayState are the
 * state that all these paths read and write.
 */
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.DanmuBean;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.VodControllerEvent;
import com.tencent.liteav.demo.play.controller.TCVodControllerMovieVideoBase;
import com.tencent.liteav.demo.play.controller.TCVodVideoControllerLarge;
import com.tencent.liteav.demo.play.controller.TCVodVideoControllerSmall;
import com.tencent.liteav.demo.play.net.LogReport;
import com.tencent.liteav.demo.play.utils.SuperPlayerUtil;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.liteav.demo.play.v3.SuperVodInfoLoaderV3;
import com.tencent.liteav.demo.play.view.TCDanmuView;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.simple.eventbus.EventBus;

/**
 * Player of the movie video screen, SuperPlayerView over the movie video controllers. It hosts
 * the video surface, the controller of the current mode (TCVodVideoControllerSmall in the window,
 * TCVodVideoControllerLarge in full screen) and the danmu layer. Play modes: 1 window, 2 full
 * screen, 3 float. An "rtmp" url or an http(s) ".flv" url plays on the live player, anything else
 * on the on-demand player; mCurrentPlayType is 1 on demand, 2 live, 3 live time shift.
 */
public class SuperVideoPlayerView extends RelativeLayout implements ITXVodPlayListener, ITXLivePlayListener {
    private static final String TAG = "SuperVideoPlayerView";
    /**
     * Only onRequestPlayMode changes this. The post in initView reads it to decide whether the
     * current layout params are the window-mode ones worth keeping.
     */
    private int mPlayMode = 1;
    private Context mContext;
    private ViewGroup mRootView;
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Only one controller is a child at a time: the small one in window mode, the large one in
     * full screen. Most events still update both, so a controller shows current state when it is
     * swapped in.
     */
    private TCVodVideoControllerLarge mVodControllerLarge;
    private TCVodVideoControllerSmall mVodControllerSmall;
    private TCDanmuView mDanmuView;
    /**
     * Both fill the parent. They are reused each time a controller is added back during a mode
     * switch.
     */
    private RelativeLayout.LayoutParams mVodControllerSmallParams, mVodControllerLargeParams;
    /**
     * Both are filled by the post in initView and stay null until it runs. onRequestPlayMode
     * ignores requests that need a missing one.
     */
    private ViewGroup.LayoutParams mLayoutParamWindowMode;
    private ViewGroup.LayoutParams mLayoutParamFullScreenMode;
    /**
     * Made once by initVodPlayer and kept across plays. stopPlay stops it but keeps the instance,
     * so a later play reuses it.
     */
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mVodPlayConfig;
    private TXLivePlayer mLivePlayer;
    private TXLivePlayConfig mLivePlayConfig;
    /**
     * Wrapper of the last model played. Its currentPlayingType drives the url fallback in
     * onPlayEvent and the position restore in onPause and onResume.
     */
    private SuperPlayerModelWrapper mCurrentModelWrapper;
    /**
     * Last url started on either player. onReplay and onHWAcceleration restart from it, and
     * onQualitySelect replaces it.
     */
    private String mCurrentPlayVideoURL;
    /**
     * Stays 0 until the first play. Checks that compare it with 1 then take their live branch.
     */
    private int mCurrentPlayType;
    // 1 playing, 2 paused or stopped
    private int mCurrentPlayState = 2;
    /**
     * Position saved by pause for playing type 0, put back by resume; 0 means nothing to restore.
     */
    private float mCurrentTimeWhenPause;
    /**
     * Position saved before a hardware-decode switch, sought to on the next first frame.
     */
    private int mSeekPos;
    /**
     * Set by onHWAcceleration and cleared by the first-frame event, which then seeks to mSeekPos.
     */
    private boolean mChangeHWAcceleration;
    /**
     * Set when a master playlist plays or when a url contains ".m3u8". The prepared event then
     * applies the large controller's default quality.
     */
    private boolean mIsMultiBitrateStream;
    /**
     * Sent with the on-demand play time as 1 or 0. playV2ModelVideo sets it after calling
     * playVodURL, because playVodURL clears it.
     */
    private boolean mIsPlayWithFileid;
    /**
     * Cleared by each playVodURL, so the default quality is applied at most once for each started
     * url.
     */
    private boolean mDefaultSet;
    /**
     * Set by a quality switch so that the prepared event it causes is not taken as a new start.
     */
    private boolean isQualityChange;
    /**
     * Start times in ms used for the play-time report. -1 means no play of that kind is being
     * timed.
     */
    private long mReportLiveStartTime = -1;
    private long mReportVodStartTime = -1;
    private OnSuperPlayerViewCallback mPlayerViewCallback;
    private OnChangeResolution resolution;
    protected TCPointSeekBar.OnSeekBarChangeListener onSeekChange;

    /**
     * Every constructor builds the same children through initView after the superclass constructor
     * has run.
     */
    public SuperVideoPlayerView(Context context) {
        super(context);
        initView(context);
    }

    public SuperVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuperVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated only to take its children out; each is removed from mRootView before
     * it is added here. The float controller of the layout is not used.
     */
    private void initView(Context context) {
        mContext = context;
        // Inflated with no parent, so mRootView only holds the views until they are moved into
        // this layout.
        mRootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.super_vod_video_player_view, null);
        mTXCloudVideoView = (TXCloudVideoView) mRootView.findViewById(R.id.cloud_video_view);
        mVodControllerLarge = (TCVodVideoControllerLarge) mRootView.findViewById(R.id.controller_large);
        mVodControllerSmall = (TCVodVideoControllerSmall) mRootView.findViewById(R.id.controller_small);
        mDanmuView = (TCDanmuView) mRootView.findViewById(R.id.danmaku_view);
        mVodControllerSmallParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mVodControllerLargeParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Both controllers get the same VodController, so a user action from either one goes
        // through the same handlers.
        mVodControllerSmall.setVodController(mVodController);
        mVodControllerLarge.setVodController(mVodController);
        // Clears any existing children before the views are moved in.
        removeAllViews();
        mRootView.removeView(mTXCloudVideoView);
        mRootView.removeView(mVodControllerSmall);
        mRootView.removeView(mVodControllerLarge);
        mRootView.removeView(mDanmuView);
        // The order of these addView calls sets the stacking: the video surface is at the bottom,
        // the small controller above it, and danmu on top. The large controller is added only in
        // full screen, above all three.
        addView(mTXCloudVideoView);
        addView(mVodControllerSmall, mVodControllerSmallParams);
        // The small controller starts hidden until something shows it.
        mVodControllerSmall.hide();
        addView(mDanmuView);
        // Layout params exist only once this view is attached. The window-mode params are kept,
        // and full-screen params of the parent's own LayoutParams class are made by reflection.
        post(new Runnable() {
            @Override
            public void run() {
                if (mPlayMode == 1) {
                    mLayoutParamWindowMode = getLayoutParams();
                }
                try {
                    // The parent's LayoutParams class must declare an (int, int) constructor. If
                    // it does not, the exception is printed, mLayoutParamFullScreenMode stays null
                    // and onRequestPlayMode ignores every full-screen request.
                    Constructor<? extends ViewGroup.LayoutParams> constructor = getLayoutParams().getClass().getDeclaredConstructor(int.class, int.class);
                    mLayoutParamFullScreenMode = constructor.newInstance(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The app label and the package name are handed to the LogReport singleton, which also
        // receives the play-time and action uploads below.
        LogReport.getInstance().setAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        LogReport.getInstance().setPackageName(context.getPackageName());
    }

    private void initVodPlayer(Context context) {
        // Runs once per player instance, so the SuperPlayerGlobalConfig values read here are
        // applied only when the player is first made.
        if (mVodPlayer != null) {
            return;
        }
        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
        // The cache folder is txcache under the external storage root, holding at most
        // prefs.maxCacheItem items.
        mVodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(prefs.renderMode);
        // stopPlay takes this listener off, so playVodURL sets it again on every start.
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    }

    private void initLivePlayer(Context context) {
        // Runs once per player instance, like initVodPlayer, and reads the same render mode and
        // hardware-decode settings.
        if (mLivePlayer != null) {
            return;
        }
        mLivePlayer = new TXLivePlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mLivePlayConfig = new TXLivePlayConfig();
        mLivePlayer.setConfig(mLivePlayConfig);
        mLivePlayer.setRenderMode(prefs.renderMode);
        mLivePlayer.setRenderRotation(0);
        // stopPlay takes this listener off, and playLiveURL sets it back on each start.
        mLivePlayer.setPlayListener(this);
        mLivePlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    }

    /**
     * Plays a model. With a file id its urls are loaded first; otherwise the url at
     * playDefaultIndex of multiURLs plays (or url when there are none), and every url is offered
     * in the quality list under its display label.
     */
    public void playWithModel(final SuperPlayerModel playerModel) {
        // A new model drops any position kept from an earlier pause.
        mCurrentTimeWhenPause = 0;
        mCurrentModelWrapper = new SuperPlayerModelWrapper(playerModel);
        if (playerModel.videoId != null) {
            // The current play is stopped only once onSuccess runs. The file-id path never touches
            // the live player.
            new SuperVodInfoLoaderV3().getVodByFileId(mCurrentModelWrapper, new SuperVodInfoLoaderV3.OnVodInfoLoadListener() {
                @Override
                public void onSuccess(SuperPlayerModelWrapper modelWrapper) {
                    // stopPlay(false) keeps the last frame on screen and reports the previous
                    // play's time before the new start time is set.
                    stopPlay(false);
                    initVodPlayer(getContext());
                    mReportVodStartTime = System.currentTimeMillis();
                    mVodPlayer.setPlayerView(mTXCloudVideoView);
                    if (modelWrapper.isV3Protocol()) {
                        playV3ModelVideo(modelWrapper);
                    } else {
                        playV2ModelVideo(modelWrapper);
                    }
                    // A file-id video is always treated as on demand.
                    mCurrentPlayType = 1;
                    String title = playerModel.title;
                    // The model's own title wins, and the loaded video name is used only when that
                    // title is empty.
                    if (TextUtils.isEmpty(title) && modelWrapper.videoInfo != null) {
                        title = modelWrapper.videoInfo.videoName;
                    }
                    updatePlayTypeAndTitle(title);
                    // These read imageInfo and keyFrameDescInfos, which playV2ModelVideo has just
                    // stored on the wrapper.
                    mVodControllerLarge.updateVttAndImages(modelWrapper.imageInfo);
                    mVodControllerLarge.updateKeyFrameDescInfos(modelWrapper.keyFrameDescInfos);
                }

                @Override
                public void onFail(int errCode, String message) {
                    Log.i(TAG, "onFail: errorCode = " + errCode + " message = " + message);
                    // Only the loading state is cleared and the error is shown. The play that was
                    // running before is not stopped here.
                    stopPlayLoading();
                    Toast.makeText(getContext(), "播放视频文件失败 code = " + errCode + " msg = " + message, Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        // Both players are made here, because the kind of url is known only further down.
        stopPlay(false);
        initLivePlayer(getContext());
        initVodPlayer(getContext());
        String videoURL = null;
        ArrayList<TCVideoQulity> videoList = new ArrayList<>();
        if (playerModel.multiURLs != null && !playerModel.multiURLs.isEmpty()) {
            for (int i = 0; i < playerModel.multiURLs.size(); i++) {
                SuperPlayerModel.SuperPlayerURL playerURL = playerModel.multiURLs.get(i);
                // The list index is the quality's id. displayQualityName gives the label one tier
                // up, while name keeps the source name unchanged.
                TCVideoQulity quality = new TCVideoQulity(i, displayQualityName(playerURL.qualityName), playerURL.url);
                quality.name = playerURL.qualityName;
                videoList.add(quality);
            }
            // An out-of-range default falls back to the first url. For example, playDefaultIndex 3
            // with 2 urls plays index 0, and -1 does the same.
            int index = playerModel.playDefaultIndex;
            if (index < 0 || index >= videoList.size()) {
                index = 0;
            }
            videoURL = videoList.get(index).url;
            mVodControllerLarge.setVideoQualityList(videoList);
            mVodControllerLarge.updateVideoQulity(videoList.get(index));
        } else if (!TextUtils.isEmpty(playerModel.url)) {
            TCVideoQulity quality = new TCVideoQulity(0, displayQualityName(playerModel.qualityName), playerModel.url);
            videoList.add(quality);
            videoURL = playerModel.url;
            mVodControllerLarge.setVideoQualityList(videoList);
            mVodControllerLarge.updateVideoQulity(quality);
        }
        // This is reached with no url when multiURLs is empty and url is empty, or when the chosen
        // entry's url is empty. The previous play is already stopped by then.
        if (TextUtils.isEmpty(videoURL)) {
            stopPlayLoading();
            Toast.makeText(getContext(), "播放视频失败，播放连接为空", Toast.LENGTH_SHORT).show();
            return;
        }
        setPlayLoading();
        // An rtmp url, or an http(s) url with ".flv" anywhere in it, goes to the live player. An
        // https url ending in ".mp4" goes to the on-demand player.
        boolean isLiveStream = isRTMPPlay(videoURL) || isFLVPlay(videoURL);
        if (isLiveStream) {
            mReportLiveStartTime = System.currentTimeMillis();
            mLivePlayer.setPlayerView(mTXCloudVideoView);
            playLiveURL(videoURL, isRTMPPlay(videoURL) ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        } else {
            mReportVodStartTime = System.currentTimeMillis();
            mVodPlayer.setPlayerView(mTXCloudVideoView);
            // The model's token is set on every on-demand start, even when it is null.
            mVodPlayer.setToken(playerModel.token);
            playVodURL(videoURL);
        }
        mCurrentPlayType = isLiveStream ? 2 : 1;
        updatePlayTypeAndTitle(playerModel.title);
    }

    /**
     * Progress is reset to 0 of 0 on both controllers, so the old video's position does not linger
     * until the first progress event.
     */
    private void updatePlayTypeAndTitle(String title) {
        mVodControllerSmall.updatePlayType(mCurrentPlayType);
        mVodControllerLarge.updatePlayType(mCurrentPlayType);
        mVodControllerSmall.updateTitle(title);
        mVodControllerLarge.updateTitle(title);
        mVodControllerSmall.updateVideoProgress(0, 0);
        mVodControllerLarge.updateVideoProgress(0, 0);
    }

    /**
     * Qualities are shown one tier up, as on the other screens: source "超清" shows as "蓝光" and
     * "高清" as "超清"; other names show as they are.
     */
    private static String displayQualityName(String qualityName) {
        if ("超清".equals(qualityName)) {
            return "蓝光";
        } else if ("高清".equals(qualityName)) {
            return "超清";
        }
        return qualityName;
    }

    /**
     * The saved quality preference holds source names; this maps a display label back.
     */
    private static String sourceQualityName(String title) {
        // This undoes displayQualityName. For example, a selected "蓝光" is saved as "超清" and a
        // selected "超清" is saved as "高清".
        if ("蓝光".equals(title)) {
            return "超清";
        } else if ("超清".equals(title)) {
            return "高清";
        }
        return title;
    }

    /**
     * Newer protocol: Widevine and SampleAES need the token, then DASH, then HLS.
     */
    private void playV3ModelVideo(SuperPlayerModelWrapper wrapper) {
        // -1 asks for the first kind of url available. The error fallback in onPlayEvent instead
        // passes the kind that just failed.
        Pair<Integer, String> next = wrapper.getNextURL(-1);
        if (next == null) {
            Toast.makeText(getContext(), "播放视频文件失败，无法找到对应的播放地址", Toast.LENGTH_SHORT).show();
            return;
        }
        wrapper.currentPlayingType = next.first;
        // Kinds 0 and 1 get the request token. Every other kind gets null, so a token from an
        // earlier play is not kept.
        mVodPlayer.setToken(next.first <= 1 ? wrapper.requestModel.token : null);
        playVodURL(next.second);
        // The newer protocol offers no quality choice, so the list holds a single "原画" entry
        // pointing at the playing url.
        TCVideoQulity quality = new TCVideoQulity(0, "原画", next.second);
        ArrayList<TCVideoQulity> list = new ArrayList<>();
        list.add(quality);
        mVodControllerLarge.setVideoQualityList(list);
        mVodControllerLarge.updateVideoQulity(quality);
    }

    /**
     * Older protocol: the master playlist, else the default (or first) transcoded stream, else
     * the source file.
     */
    private void playV2ModelVideo(SuperPlayerModelWrapper wrapper) {
        SuperPlayerModelWrapper.PlayInfoResponseParser parser = wrapper.playInfoResponseParser;
        // Without a parser the method returns without starting play or showing any message.
        if (parser == null) {
            return;
        }
        // Stored on the wrapper before play starts, because onSuccess reads both fields right
        // after this method returns.
        wrapper.imageInfo = parser.getImageSpriteInfo();
        wrapper.keyFrameDescInfos = parser.getKeyFrameDescInfos();
        if (parser.getMasterPlayList() != null) {
            // The flags are set after playVodURL, because playVodURL clears mIsPlayWithFileid.
            playVodURL(parser.getMasterPlayList().getUrl());
            mIsMultiBitrateStream = true;
            mIsPlayWithFileid = true;
            return;
        }
        LinkedHashMap<String, TCPlayInfoStream> streams = parser.getTranscodePlayList();
        if (streams != null && !streams.isEmpty()) {
            // The default classification picks the stream. If it has no entry, the first stream in
            // the LinkedHashMap's insertion order plays instead.
            TCPlayInfoStream stream = streams.get(parser.getDefaultVideoClassification());
            if (stream == null) {
                stream = streams.values().iterator().next();
            }
            playVodURL(stream.getUrl());
            mVodControllerLarge.setVideoQualityList(SuperPlayerUtil.convertToVideoQualityList(streams));
            mVodControllerLarge.updateVideoQulity(SuperPlayerUtil.convertToVideoQuality(stream));
            mIsPlayWithFileid = true;
            return;
        }
        TCPlayInfoStream source = parser.getSource();
        if (source != null) {
            playVodURL(source.getUrl());
            // The source file is offered as the only quality, labelled by the default
            // classification.
            TCVideoQulity quality = SuperPlayerUtil.convertToVideoQuality(source, parser.getDefaultVideoClassification());
            ArrayList<TCVideoQulity> list = new ArrayList<>();
            list.add(quality);
            mVodControllerLarge.setVideoQualityList(list);
            mVodControllerLarge.updateVideoQulity(quality);
            mIsPlayWithFileid = true;
        }
    }

    private void playVodURL(String videoURL) {
        mCurrentPlayVideoURL = videoURL;
        TXCLog.i(TAG, "playVodURL videoURL:" + videoURL);
        // Any url containing ".m3u8" is taken as a multi-bitrate stream.
        if (videoURL.contains(".m3u8")) {
            mIsMultiBitrateStream = true;
        }
        // Cleared on every start. Callers that play by file id set it again afterwards.
        mIsPlayWithFileid = false;
        if (mVodPlayer != null) {
            // Lets the prepared event apply the default quality again for this url.
            mDefaultSet = false;
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setVodListener(this);
            // Play counts as started only when startPlay returns 0. Otherwise mCurrentPlayState
            // keeps whatever value it had.
            if (mVodPlayer.startPlay(videoURL) == 0) {
                mCurrentPlayState = 1;
            }
        }
    }

    private void playLiveURL(String videoURL, int type) {
        mCurrentPlayVideoURL = videoURL;
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(this);
            // As with on-demand play, only a return of 0 marks the state as playing. A failure is
            // only logged.
            if (mLivePlayer.startPlay(videoURL, type) == 0) {
                mCurrentPlayState = 1;
            } else {
                TXCLog.e(TAG, "playLiveURL videoURL:" + videoURL + " failed");
            }
        }
    }

    private boolean isRTMPPlay(String videoURL) {
        // This is a prefix check, so any url that begins with "rtmp" counts.
        return !TextUtils.isEmpty(videoURL) && videoURL.startsWith("rtmp");
    }

    private boolean isFLVPlay(String videoURL) {
        // ".flv" may appear anywhere in the url, including in the query part.
        return !TextUtils.isEmpty(videoURL) && (videoURL.startsWith("http://") || videoURL.startsWith("https://"))
                && videoURL.contains(".flv");
    }

    /**
     * Listeners are taken off before stopping, so that the stop sends no events back here.
     */
    private void stopPlay(boolean clearLastFrame) {
        // The on-demand player is stopped before the live player. Both are stopped when both
        // exist, whichever one was playing.
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(clearLastFrame);
        }
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(clearLastFrame);
            // The video surface's removeVideoView runs only when a live player has been created.
            mTXCloudVideoView.removeVideoView();
        }
        mCurrentPlayState = 2;
        stopPlayLoading();
        // Every stop reports the timed play, and reportPlayTime resets the start time, so each
        // play is uploaded once.
        reportPlayTime();
    }

    private void reportPlayTime() {
        if (mReportLiveStartTime != -1) {
            // Durations are whole seconds. For example, a play of 61500 ms is reported as 61.
            LogReport.getInstance().uploadLogs("superlive", (System.currentTimeMillis() - mReportLiveStartTime) / 1000, 0);
            mReportLiveStartTime = -1;
        }
        if (mReportVodStartTime != -1) {
            LogReport.getInstance().uploadLogs("supervod", (System.currentTimeMillis() - mReportVodStartTime) / 1000, mIsPlayWithFileid ? 1 : 0);
            mReportVodStartTime = -1;
        }
    }

    public void onResume() {
        // Danmu resumes first, whichever player is active.
        onDanmuResume();
        if (mCurrentPlayType == 1) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
                // The paused position is sought back only for a wrapper playing kind 0, and only
                // when a non-zero time was saved. It is cleared afterwards, so a second resume
                // does not seek again.
                if (mCurrentModelWrapper != null && mCurrentModelWrapper.currentPlayingType == 0 && mCurrentTimeWhenPause != 0) {
                    mVodPlayer.seek(mCurrentTimeWhenPause);
                    mCurrentTimeWhenPause = 0;
                }
            }
        } else if (mLivePlayer != null) {
            mLivePlayer.resume();
            mCurrentPlayState = 1;
        }
    }

    public void onPause() {
        // Danmu is paused only once its layer is prepared.
        if (mDanmuView.isPrepared()) {
            mDanmuView.pause();
        }
        if (mCurrentPlayType == 1) {
            if (mVodPlayer != null) {
                if (mCurrentModelWrapper != null && mCurrentModelWrapper.currentPlayingType == 0) {
                    // Saved before pause so that onResume can seek back to it.
                    mCurrentTimeWhenPause = mVodPlayer.getCurrentPlaybackTime();
                }
                mVodPlayer.pause();
            }
        } else if (mLivePlayer != null) {
            mLivePlayer.pause();
            mCurrentPlayState = 2;
        }
    }

    public void onDanmuResume() {
        // Only a prepared layer that is also paused is resumed, so a second call does nothing.
        if (mDanmuView.isPrepared() && mDanmuView.isPaused()) {
            mDanmuView.resume();
        }
    }

    public void resetPlayer() {
        resetPlayer(false);
    }

    /**
     * Stops playback and drops every danmu. With clearLastFrame the last picture is wiped too.
     */
    public void resetPlayer(boolean clearLastFrame) {
        // Danmu is released before the players stop. stopPlay also reports the play time.
        mDanmuView.release();
        stopPlay(clearLastFrame);
    }

    public void release() {
        // Only the controllers are released here. Both players keep their instances.
        mVodControllerSmall.release();
        mVodControllerLarge.release();
    }

    /**
     * Every call made to these methods in this view checks first that a callback is set.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlayStart();

        void onPlayEnd();

        /**
         * Called with whole seconds taken from the on-demand progress event.
         */
        void onPlayCurrentTime(int currentTime);
    }

    /**
     * Told the new url after each on-demand quality switch.
     */
    public interface OnChangeResolution {
        void onChangedResolution(String url);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public void setResolution(OnChangeResolution resolution) {
        this.resolution = resolution;
    }

    /**
     * Kept in onSeekChange and passed to both controllers, so seeks are reported in either mode.
     */
    public void setOnSeekChange(TCPointSeekBar.OnSeekBarChangeListener callback) {
        onSeekChange = callback;
        mVodControllerLarge.setSeekChangeListenr(callback);
        mVodControllerSmall.setSeekChangeListenr(callback);
    }

    public TCVodControllerMovieVideoBase.VodController getmVodController() {
        return mVodController;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    /**
     * Only the large controller shows the network hint.
     */
    public void setNetWorkChange(boolean showHint, boolean netAvailable) {
        mVodControllerLarge.setNetWorkChange(showHint, netAvailable);
    }

    public void setPlayLoading() {
        mVodControllerLarge.updateLoadingState(true);
        mVodControllerSmall.updateLoadingState(true);
    }

    public void stopPlayLoading() {
        mVodControllerLarge.updateLoadingState(false);
        mVodControllerSmall.updateLoadingState(false);
    }

    /**
     * The video surface leaves the layout (GONE), while the controllers keep their space
     * (INVISIBLE).
     */
    public void setVideoViewVisable(boolean isVisable) {
        mTXCloudVideoView.setVisibility(isVisable ? VISIBLE : GONE);
        mVodControllerSmall.setVisibility(isVisable ? VISIBLE : INVISIBLE);
        mVodControllerLarge.setVisibility(isVisable ? VISIBLE : INVISIBLE);
    }

    /**
     * Reflects the video surface only, not the controllers.
     */
    public boolean getVideoViewIsVisable() {
        return mTXCloudVideoView.getVisibility() == VISIBLE;
    }

    public TCDanmuView getDanmuView() {
        return mDanmuView;
    }

    public boolean isDanmuShow() {
        // isShown is false if this view or any ancestor is not visible, not only when danmu is
        // switched off.
        return mDanmuView.isShown();
    }

    /**
     * Unlike onDanmuku, this also tells the large controller the new switch state, then calls its
     * tDanmuKu.
     */
    public void setDanmuSwitch(boolean isOpen) {
        if (isOpen) {
            mDanmuView.show();
        } else {
            mDanmuView.hide();
        }
        mVodControllerLarge.setDanmukuOn(isOpen);
        mVodControllerLarge.tDanmuKu();
    }

    /**
     * time is on the danmu layer's clock (ms); the user's own danmu get a border.
     */
    public void sendDanmukuText(String text, boolean isSelf, long time) {
        // The values after time are the same for every danmu sent here.
        mDanmuView.sendDanmu(new DanmuBean(text, isSelf, time, 20f, 0xFFFFFFFF, 0xFF00FF00));
    }

    /**
     * Only full screen and window modes forward the change; float mode does nothing.
     */
    public void changePlayState() {
        if (mPlayMode == 2) {
            mVodControllerLarge.changeMoviePlayState();
        } else if (mPlayMode == 1) {
            mVodControllerSmall.changeMoviePlayState();
        }
    }

    /**
     * Same routing by mode as changePlayState(), passing flag on to the controller.
     */
    public void changePlayState(boolean flag) {
        if (mPlayMode == 2) {
            mVodControllerLarge.changeMoviePlayState(flag);
        } else if (mPlayMode == 1) {
            mVodControllerSmall.changeMoviePlayState(flag);
        }
    }

    /**
     * Shows the controller of the current mode. In float mode nothing is shown.
     */
    public void onShowBottom() {
        if (mPlayMode == 2) {
            mVodControllerLarge.show();
        } else if (mPlayMode == 1) {
            mVodControllerSmall.show();
        }
    }

    /**
     * Goes through the shared controller, so the same guards apply: current mode, locked screen
     * and missing params.
     */
    public void fullScreen() {
        mVodController.onRequestPlayMode(2);
    }

    public void fullWindow() {
        mVodController.onRequestPlayMode(1);
    }

    /**
     * Hides the system bars in full screen and shows them again otherwise; only for an Activity.
     */
    private void fullScreen(boolean enable) {
        // Only an Activity context has a window to change. Any other context leaves the bars as
        // they are.
        if (getContext() instanceof Activity) {
            View decorView = ((Activity) getContext()).getWindow().getDecorView();
            if (enable) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    // 1：横屏，2：竖屏
    private void rotateScreenOrientation(int orientation) {
        if (mContext instanceof Activity) {
            ((Activity) mContext).setRequestedOrientation(orientation == 1
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void showSnapshot(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        // insertImage returns null when the save fails, which picks the failure toast. The title
        // carries the current time in ms, so titles differ between shots.
        String uri = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bmp, "superplayer" + System.currentTimeMillis(), null);
        Toast.makeText(mContext, uri != null ? "已成功保存到本地相册" : "截图保存失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * This is a field initializer, so it already exists when the constructors call initView and
     * hand it to both controllers.
     */
    private final TCVodControllerMovieVideoBase.VodController mVodController = new TCVodControllerMovieVideoBase.VodController() {
        /**
         * Full screen puts the large controller in place of the small one and turns the screen to
         * landscape; window mode undoes that. Float mode (3) only leaves full screen and hides the
         * controllers. Nothing happens for the current mode or while the screen is locked.
         */
        @Override
        public void onRequestPlayMode(int requestPlayMode) {
            if (mPlayMode == requestPlayMode || mVodControllerLarge.mLockScreen) {
                return;
            }
            // Full screen needs the params made by the post in initView. Until they exist, the
            // request is ignored and the mode does not change.
            if (requestPlayMode == 2 && mLayoutParamFullScreenMode == null) {
                return;
            }
            // Leaving full screen for window mode needs the saved window params, or the request is
            // ignored.
            if (requestPlayMode == 1 && mPlayMode == 2 && mLayoutParamWindowMode == null) {
                return;
            }
            fullScreen(requestPlayMode == 2);
            // Both controllers start out hidden in the new mode.
            mVodControllerSmall.hide();
            mVodControllerLarge.hide();
            if (requestPlayMode == 2) {
                removeView(mVodControllerSmall);
                // The back icon is shown only while in full screen. The branch below hides it
                // again.
                mVodControllerLarge.mIvBack.setVisibility(VISIBLE);
                addView(mVodControllerLarge, mVodControllerLargeParams);
                setLayoutParams(mLayoutParamFullScreenMode);
                rotateScreenOrientation(1);
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onStartFullScreenPlay();
                }
            } else if (mPlayMode == 2) {
                mVodControllerLarge.mIvBack.setVisibility(GONE);
                removeView(mVodControllerLarge);
                if (requestPlayMode == 1) {
                    addView(mVodControllerSmall, mVodControllerSmallParams);
                    setLayoutParams(mLayoutParamWindowMode);
                }
                rotateScreenOrientation(2);
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onStopFullScreenPlay();
                }
            } else if (requestPlayMode == 1 && mVodControllerSmall.getParent() == null) {
                addView(mVodControllerSmall, mVodControllerSmallParams);
                if (mLayoutParamWindowMode != null) {
                    setLayoutParams(mLayoutParamWindowMode);
                }
            }
            // The float callback fires after the swap, whatever the mode was before.
            if (requestPlayMode == 3 && mPlayerViewCallback != null) {
                mPlayerViewCallback.onStartFloatWindowPlay();
            }
            // The mode is updated last, so the branches above compare the request against the old
            // mode.
            mPlayMode = requestPlayMode;
        }

        @Override
        public float getCurrentPlaybackTime() {
            // Both getters read the on-demand player only, and return 0 when it does not exist
            // yet.
            return mVodPlayer != null ? mVodPlayer.getCurrentPlaybackTime() : 0;
        }

        @Override
        public float getDuration() {
            return mVodPlayer != null ? mVodPlayer.getDuration() : 0;
        }

        @Override
        public boolean isPlaying() {
            // On demand, the player itself is asked. Live and time shift use mCurrentPlayState,
            // which this view keeps from events and calls.
            if (mCurrentPlayType == 1) {
                return mVodPlayer != null && mVodPlayer.isPlaying();
            }
            return mCurrentPlayState == 1;
        }

        @Override
        public void resume(boolean isUserAction) {
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
            } else if (mLivePlayer != null) {
                mLivePlayer.resume();
            }
            // Replay is cleared as well, so the controllers leave their ended state.
            mCurrentPlayState = 1;
            mVodControllerSmall.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
            mVodControllerSmall.updateReplay(false);
            mVodControllerLarge.updateReplay(false);
        }

        @Override
        public void pause(boolean isUserAction) {
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    mVodPlayer.pause();
                }
            } else if (mLivePlayer != null) {
                mLivePlayer.pause();
            }
            // Both controllers show paused, whichever mode is active.
            mCurrentPlayState = 2;
            mVodControllerSmall.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
        }

        /**
         * On a live stream any seek turns to time shift (play type 3).
         */
        @Override
        public void seekTo(int position) {
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    mVodPlayer.seek(position);
                }
            } else {
                mCurrentPlayType = 3;
                mVodControllerSmall.updatePlayType(3);
                mVodControllerLarge.updatePlayType(3);
                // The time-shift upload happens on every seek of a live stream, not only the
                // first.
                LogReport.getInstance().uploadLogs("timeshift", 0, 0);
                if (mLivePlayer != null) {
                    mLivePlayer.seek(position);
                }
            }
        }

        // Returns to plain live, undoing the type 3 set by seekTo. The live end event also calls
        // this while in time shift.
        @Override
        public void resumeLive() {
            if (mLivePlayer != null) {
                mLivePlayer.resumeLive();
            }
            mCurrentPlayType = 2;
            mVodControllerSmall.updatePlayType(2);
            mVodControllerLarge.updatePlayType(2);
        }

        @Override
        public void onDanmuku(boolean isEnable) {
            if (isEnable) {
                mDanmuView.show();
            } else {
                mDanmuView.hide();
            }
        }

        @Override
        public void setSeekBarCallback(TCPointSeekBar.OnSeekBarChangeListener listener) {
            // Passes the listener to both controllers through setOnSeekChange.
            setOnSeekChange(listener);
        }

        @Override
        public void setLeBoPlayStatus(boolean isPlayLeBo, boolean isPause) {
            mVodControllerLarge.setLeBoPlayStatus(isPlayLeBo, isPause);
            mVodControllerSmall.setLeBoPlayStatus(isPlayLeBo, isPause);
        }

        @Override
        public void setLeBoFinish() {
            mVodControllerLarge.setLeBoFinish();
            mVodControllerSmall.setLeBoFinish();
        }

        @Override
        public void onSnapshot() {
            // The bitmap comes back through the listener and is saved by showSnapshot, which
            // ignores a null bitmap.
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    mVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                        @Override
                        public void onSnapshot(Bitmap bmp) {
                            showSnapshot(bmp);
                        }
                    });
                }
            } else if (mLivePlayer != null) {
                mLivePlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap bmp) {
                        showSnapshot(bmp);
                    }
                });
            }
        }

        /**
         * On demand, the new url starts where the old one was; the choice is saved (as its source
         * name) for the next video.
         */
        @Override
        public void onQualitySelect(TCVideoQulity quality) {
            mVodControllerLarge.updateVideoQulity(quality);
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null && !TextUtils.isEmpty(quality.url)) {
                    // The position is read before the stop so that setStartTime can resume the new
                    // url there.
                    float time = mVodPlayer.getCurrentPlaybackTime();
                    // This stops the player directly, not through stopPlay, so the listener stays
                    // set and no play time is reported.
                    mVodPlayer.stopPlay(true);
                    Toast.makeText(mContext, "切换清晰度为：" + quality.title, Toast.LENGTH_SHORT).show();
                    new SharedPreferencesUtils(mContext).setMovieQuality(sourceQualityName(quality.title));
                    // Set before startPlay, so the prepared event that the restart brings is
                    // recognised and cleared.
                    isQualityChange = true;
                    // Kept as the current url, so replay and decoding switches use the new
                    // quality.
                    mCurrentPlayVideoURL = quality.url;
                    mVodPlayer.setVodListener(SuperVideoPlayerView.this);
                    mVodPlayer.setStartTime(time);
                    mVodPlayer.startPlay(quality.url);
                    if (resolution != null) {
                        resolution.onChangedResolution(quality.url);
                    }
                }
            } else if (mLivePlayer != null && !TextUtils.isEmpty(quality.url)) {
                // A negative return means the request failed at once. The result of an accepted
                // switch arrives later as a 2015 or -2307 live event.
                if (mLivePlayer.switchStream(quality.url) < 0) {
                    Toast.makeText(getContext(), "切换" + quality.title + "清晰度失败，请稍候重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "正在切换到" + quality.title + "...", Toast.LENGTH_SHORT).show();
                }
            }
            // Uploaded for either play type, even when no switch was made.
            LogReport.getInstance().uploadLogs("change_resolution", 0, 0);
        }

        @Override
        public void onSpeedChange(float speedLevel) {
            // The rate is set on the on-demand player only.
            if (mVodPlayer != null) {
                mVodPlayer.setRate(speedLevel);
            }
            LogReport.getInstance().uploadLogs("change_speed", 0, 0);
        }

        @Override
        public void onMirrorChange(boolean isMirror) {
            if (mVodPlayer != null) {
                mVodPlayer.setMirror(isMirror);
            }
            // Only turning the mirror on is uploaded.
            if (isMirror) {
                LogReport.getInstance().uploadLogs("mirror", 0, 0);
            }
        }

        /**
         * The same url restarts with the new decoding; on demand the first frame seeks back to
         * where it was.
         */
        @Override
        public void onHWAcceleration(boolean isAccelerate) {
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    // Set before the restart, so its first-frame event seeks back.
                    mChangeHWAcceleration = true;
                    mVodPlayer.enableHardwareDecode(isAccelerate);
                    // The position is cut to an int, so 12.8 becomes 12.
                    mSeekPos = (int) mVodPlayer.getCurrentPlaybackTime();
                    // stopPlay also ends the play-time timing. playVodURL then restarts the same
                    // url with the new decoding.
                    stopPlay(false);
                    playVodURL(mCurrentPlayVideoURL);
                }
            } else if (mLivePlayer != null) {
                mLivePlayer.enableHardwareDecode(isAccelerate);
                stopPlay(false);
                // Live has no position to restore, so the stream simply restarts with the kind
                // found from the url.
                playLiveURL(mCurrentPlayVideoURL, isRTMPPlay(mCurrentPlayVideoURL) ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
            LogReport.getInstance().uploadLogs(isAccelerate ? "hw_decode" : "soft_decode", 0, 0);
        }

        /**
         * This view keeps no float window of its own, so there is nothing to move.
         */
        @Override
        public void onFloatUpdate(int x, int y) {
        }

        @Override
        public void onBackPress(int playMode) {
            // In full screen, back returns to window mode here. In window and float modes the host
            // decides what to do.
            if (playMode == 2) {
                onRequestPlayMode(1);
            } else if (playMode == 1) {
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onClickSmallReturnBtn();
                }
            } else if (playMode == 3) {
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onClickFloatCloseBtn();
                }
            }
        }

        @Override
        public void onReplay() {
            // The kind of url is checked again, so replay uses the same player as the first play.
            // An empty url only clears the replay state.
            if (!TextUtils.isEmpty(mCurrentPlayVideoURL)) {
                if (isRTMPPlay(mCurrentPlayVideoURL)) {
                    playLiveURL(mCurrentPlayVideoURL, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
                } else if (isFLVPlay(mCurrentPlayVideoURL)) {
                    playLiveURL(mCurrentPlayVideoURL, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                } else {
                    playVodURL(mCurrentPlayVideoURL);
                }
            }
            mVodControllerLarge.updateReplay(false);
            mVodControllerSmall.updateReplay(false);
        }

        /**
         * A cast cannot be controlled from a locked screen, so starting one unlocks it.
         */
        @Override
        public void cleanLockScreen() {
            if (mVodControllerLarge.mLockScreen) {
                mVodControllerLarge.changeLockState();
            }
        }

        @Override
        public void isBroadcastTv(boolean isBroadcast) {
        }

        @Override
        public void updateVolumn() {
            // Both controllers refresh their volume display.
            mVodControllerLarge.updateVolumn();
            mVodControllerSmall.updateVolumn();
        }

        @Override
        public void muteVolumn() {
            mVodControllerLarge.muteVoumn();
            mVodControllerSmall.muteVoumn();
        }

        @Override
        public void updateMoreViewUI() {
            // Only the large controller has the more view.
            mVodControllerLarge.setMoreViewUI();
        }
    };

    /**
     * Handles events from the on-demand player. Positive codes update the controllers and the
     * host, and negative codes stop the player and show the event's message.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == 2013) { // 点播准备完成
            // The prepared event that follows a quality switch is not a new start.
            if (!isQualityChange) {
                EventBus.getDefault().post(new VodControllerEvent(7), "vod_controller");
            } else {
                // Cleared here, so only the one prepared event right after a switch is skipped.
                isQualityChange = false;
            }
            // The small controller's background is dismissed once the video is prepared.
            mVodControllerSmall.dismissBackground();
            mVodControllerSmall.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
            mVodControllerSmall.updateReplay(false);
            mVodControllerLarge.updateReplay(false);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayStart();
            }
            // The default quality is applied only for multi-bitrate streams, once per started url,
            // and only if the large controller has a default.
            if (mIsMultiBitrateStream && !mDefaultSet && mVodControllerLarge.getDefaultVideoQuality() != null) {
                mVodControllerLarge.updateVideoQulity(mVodControllerLarge.getDefaultVideoQuality());
                mDefaultSet = true;
            }
        } else if (event == 2003) { // 收到首帧
            if (mChangeHWAcceleration) {
                // Seeks through the shared controller, which calls mVodPlayer.seek while on
                // demand. For example, a switch made at 12.8 resumes at 12.
                mVodController.seekTo(mSeekPos);
                mChangeHWAcceleration = false;
            }
        } else if (event == 2007) { // 加载中
            setPlayLoading();
        } else if (event == 2014 || event == 2004) { // 加载结束, 开始播放
            stopPlayLoading();
            // Either code marks play as running and ends the loading display.
            mCurrentPlayState = 1;
            mVodControllerSmall.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
        } else if (event == 2006) { // 播放结束
            mCurrentPlayState = 2;
            // The host is told of the end first, then both controllers show replay, which onReplay
            // restarts from mCurrentPlayVideoURL.
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayEnd();
            }
            mVodControllerSmall.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
            mVodControllerSmall.updateReplay(true);
            mVodControllerLarge.updateReplay(true);
        } else if (event == 2005) { // 播放进度, in ms
            // Both values arrive in ms and are shown in whole seconds. For example, 65999 ms shows
            // as 65.
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayCurrentTime(progress / 1000);
            }
            mVodControllerSmall.updateVideoProgress(progress / 1000, duration / 1000);
            mVodControllerLarge.updateVideoProgress(progress / 1000, duration / 1000);
            // Each progress event also ends any loading display.
            stopPlayLoading();
        }
        // This chain is separate from the one above. Every code there is positive, so a negative
        // event is handled only here.
        if (event == -2305 || event == -2301) {
            // A file-id video of the newer protocol tries its next kind of url.
            mVodPlayer.stopPlay(true);
            mCurrentPlayState = 2;
            mVodControllerSmall.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
            // Only wrappers of the newer protocol have further kinds of url to try. Any other
            // source shows the error and stays stopped.
            if (mCurrentModelWrapper != null && mCurrentModelWrapper.isV3Protocol()) {
                Toast.makeText(getContext(), param.getString("EVT_MSG") + ",尝试其他链接播放", Toast.LENGTH_SHORT).show();
                // getNextURL is asked with the kind that just failed. A null result ends the
                // retries.
                Pair<Integer, String> next = mCurrentModelWrapper.getNextURL(mCurrentModelWrapper.currentPlayingType);
                if (next != null) {
                    mCurrentModelWrapper.currentPlayingType = next.first;
                    // The same token rule as playV3ModelVideo: kinds 0 and 1 get the request
                    // token, and others get null.
                    mVodPlayer.setToken(next.first <= 1 ? mCurrentModelWrapper.requestModel.token : null);
                    playVodURL(next.second);
                } else {
                    stopPlayLoading();
                    Toast.makeText(mContext, "无其他URL可以进行重试，播放失败。", Toast.LENGTH_SHORT).show();
                }
            } else {
                stopPlayLoading();
                Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
            }
        } else if (event < 0) {
            // Every other negative code stops the player, clears loading and shows the event's
            // message.
            mVodPlayer.stopPlay(true);
            mCurrentPlayState = 2;
            stopPlayLoading();
            mVodControllerSmall.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
            Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Handles events from the live player: start and stop, the end of a time shift, loading, and
     * stream-switch results.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == 2013 || event == 2004) { // 准备完成, 开始播放
            mCurrentPlayState = 1;
            mVodControllerSmall.updateLiveLoadingState(false);
            mVodControllerLarge.updateLiveLoadingState(false);
            stopPlayLoading();
            mVodControllerSmall.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
            mVodControllerSmall.updateReplay(false);
            mVodControllerLarge.updateReplay(false);
            // The host's onPlayStart is called only for 2004, not for 2013.
            if (event == 2004 && mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayStart();
            }
        } else if (event == -2301 || event == 2006) { // 网络断开或播放结束
            // In time shift an end goes back to the live edge instead of stopping.
            if (mCurrentPlayType == 3) {
                mVodController.resumeLive();
            } else {
                // stopPlay removes the listener, so no more live events arrive until replay
                // restarts the stream through playLiveURL.
                stopPlay(false);
                mVodControllerSmall.updatePlayState(false);
                mVodControllerLarge.updatePlayState(false);
                mVodControllerSmall.updateReplay(true);
                mVodControllerLarge.updateReplay(true);
                if (event == -2301) {
                    // Only the disconnect gets a toast. A normal end just shows replay.
                    Toast.makeText(mContext, "网络不给力,点击重试", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (event == 2007) { // 加载中
            // Live uses its own loading state, separate from the on-demand loading display.
            mVodControllerSmall.updateLiveLoadingState(true);
            mVodControllerLarge.updateLiveLoadingState(true);
        } else if (event == 2015) { // 切流成功
            Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
        } else if (event == -2307) { // 切流失败
            Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
        } else if (event == 2005) { // 播放进度
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            // Unlike on demand, the host is not told the current time during live play.
            mVodControllerSmall.updateVideoProgress(progress / 1000, duration / 1000);
            mVodControllerLarge.updateVideoProgress(progress / 1000, duration / 1000);
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }
}
