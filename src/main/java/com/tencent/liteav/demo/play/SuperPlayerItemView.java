/*
 * A RelativeLayout that holds one video surface and one small controller, and plays on-demand
 * video through TXVodPlayer or live streams through TXLivePlayer, handling both players' events
 * itself. playWithModel picks a URL, either by fetching play info for a file id or by choosing
 * among labelled quality URLs from a saved preference and the network type. It then starts play by
 * URL prefix: RTMP live, FLV time-shift live, or VOD. The controller sends its commands back
 * through the anonymous VodController, which handles pause, seek, quality, speed, hardware
 * decoding and window, full-screen and float mode changes. The fields mCurrentPlayType,
 * mCurrentPlayState and mPlayMode tie these paths together, and stopPlay detaches the listeners
 * and reports watched time before a new play starts.
 */
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.DanmuBean;
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.cynorel.kotlin.frame.utils.NetWorkUtil;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.VodControllerEvent;
import com.tencent.liteav.demo.play.controller.TCVodControllerItemBase;
import com.tencent.liteav.demo.play.controller.TCVodControllerItemSmall;
import com.tencent.liteav.demo.play.net.LogReport;
import com.tencent.liteav.demo.play.utils.NetWatcher;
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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The view registers itself as listener on both players, so the two onPlayEvent overloads near the
 * end are where all VOD events and all live events arrive.
 */
public class SuperPlayerItemView extends RelativeLayout implements ITXVodPlayListener, ITXLivePlayListener {

    private static final String TAG = "SuperPlayerView";
    private TXCloudVideoView mTXCloudVideoView;
    private TXVodPlayer mVodPlayer;
    private TCVodControllerItemSmall mVodControllerSmall;

    private RelativeLayout.LayoutParams mVodControllerSmallParams;
    private RelativeLayout.LayoutParams mVodControllerLargeParams;
    private Context mContext;
    /**
     * Last URL passed to playVodURL or playLiveURL. onReplay and onHWAcceleration restart from it,
     * and playTimeShiftLiveURL parses it.
     */
    private String mCurrentPlayVideoURL;
    /**
     * Holds TYPE_PLAY_VOD, TYPE_PLAY_LIVE_RTMP or TYPE_PLAY_LIVE_TIMESHIFT, and most controller
     * commands branch on it to reach mVodPlayer or mLivePlayer. It starts at 0, so before the
     * first play every check against TYPE_PLAY_VOD takes the live branch.
     */
    private int mCurrentPlayType;
    private TXLivePlayer mLivePlayer;
    /**
     * Captured in the runnable posted from initView, and only while mPlayMode is 1. Going back to
     * window mode returns early while it is still null.
     */
    private ViewGroup.LayoutParams mLayoutParamWindowMode;
    /**
     * Built by reflection in initView's posted runnable with both dimensions -1, which is
     * MATCH_PARENT. It stays null if that construction fails, and full-screen requests then return
     * before the layout changes.
     */
    private ViewGroup.LayoutParams mLayoutParamFullScreenMode;
    private TXLivePlayConfig mLivePlayConfig;
    /**
     * Every use of this callback in the class is guarded by a null check, so leaving it unset only
     * silences the notifications.
     */
    private OnSuperPlayerViewCallback mPlayerViewCallback;
    private TXVodPlayConfig mVodPlayConfig;
    /**
     * Replaced on every playWithModel call. Its currentPlayingType records which kind of V3 URL is
     * playing (0 to 3), and that value controls token use, pause-position restore and the retry
     * order after playback errors.
     */
    private SuperPlayerModelWrapper mCurrentModelWrapper;
    /**
     * Set by any URL containing ".m3u8" and by V2 master playlists. It is read only in the VOD
     * 2013 branch, where it decides whether mDefaultSet is set.
     */
    private boolean mIsMultiBitrateStream;
    /**
     * Sent as 1 or 0 with the "supervod" report. playVodURL clears it at its end, so the file-id
     * paths set it only after that call returns.
     */
    private boolean mIsPlayWithFileid;
    /**
     * Created lazily by startMultiStreamLiveURL and then reused. Live pause, live seek and
     * stopPlay stop it, and live loading events feed it.
     */
    private NetWatcher mWatcher;
    private WindowManager mWindowManager;
    /**
     * Filled only when float mode is requested. onFloatUpdate writes into these params, so it
     * needs a float request to have run first.
     */
    private WindowManager.LayoutParams mWindowParams;
    /**
     * Set together with mSeekPos when hardware decoding is toggled for VOD. The next VOD event
     * 2003 seeks to mSeekPos and clears the flag.
     */
    private boolean mChangeHWAcceleration;
    private int mSeekPos;
    /**
     * Reset to false by each playVodURL and set to true by the first 2013 event of a multi-bitrate
     * stream.
     */
    private boolean mDefaultSet;
    /**
     * initView passes these three to the controller while they still hold their default values,
     * because construction calls initView before any other method.
     */
    private Bitmap mWaterMarkBmp;
    private float mWaterMarkBmpX;
    private float mWaterMarkBmpY;
    /**
     * Playback time saved by pause() only when currentPlayingType is 0. Both resume paths seek
     * back to it and reset it to 0, and 0 means there is nothing to restore. playWithModel also
     * resets it.
     */
    private float mCurrentTimeWhenPause;
    /**
     * Receives the new URL after a VOD quality switch in onQualitySelect.
     */
    private OnChangeResolution resolution = null;
    protected TCPointSeekBar.OnSeekBarChangeListener onSeekChange = null;
    //1:小屏 2:全屏 3:悬浮
    private int mPlayMode = 1;
    /**
     * 1 after a successful start or a resume, and 2 after a pause, a stop or the end of play.
     * onBackPress only moves to float mode while this is 1.
     */
    private int mCurrentPlayState = 1;
    private ViewGroup mRootView;
    /**
     * Start times in milliseconds for the play-time reports. A value of -1 means no report is
     * pending, and reportPlayTime resets each one to -1 after sending it.
     */
    private long mReportLiveStartTime = -1;
    private long mReportVodStartTime = -1;
    /**
     * One quality entry for each recognised source label in multiURLs. playWithModel clears all
     * four first, so entries from a previous model cannot be chosen.
     */
    private TCVideoQulity sQulity = null;
    private TCVideoQulity hQulity = null;
    private TCVideoQulity xQulity = null;
    private TCVideoQulity jQulity = null;
    /**
     * While true, onRequestPlayMode ignores every request, including those from fullScreen(),
     * fullWindow() and onBackPress.
     */
    public boolean mLockScreen = false;
    public int tempVideoId = 0;
    /**
     * The controller's command interface. initView passes it to mVodControllerSmall, and this
     * class also calls it directly: seekTo after a decoder switch, resumeLive after time-shift
     * events, and onRequestPlayMode from the public mode methods.
     */
    private TCVodControllerItemBase.VodController mVodController = new TCVodControllerItemBase.VodController() {
        @Override
        public void onRequestPlayMode(int requestPlayMode) {
            // Asking for the current mode again does nothing. mPlayMode is updated only at the end
            // of this method, so any early return below leaves the old mode recorded.
            if (mPlayMode == requestPlayMode) {
                return;
            }
            if (mLockScreen) {
                return;
            }
            // The system UI flags are changed and the controller hidden before any of the branch
            // checks below. A full-screen request that returns because mLayoutParamFullScreenMode
            // is null has already applied these steps.
            if (requestPlayMode == 2) {
                fullScreen(true);
            } else {
                fullScreen(false);
            }
            mVodControllerSmall.hide();
            if (requestPlayMode == 2) {
                TXCLog.i(TAG, "requestPlayMode FullScreen");
                if (mLayoutParamFullScreenMode == null) {
                    return;
                }
                // The controller is detached in full-screen mode. The window-mode branch adds it
                // back with mVodControllerSmallParams.
                removeView(mVodControllerSmall);
                setLayoutParams(mLayoutParamFullScreenMode);
                // This casts mContext to Activity, so full-screen mode needs an Activity context.
                rotateScreenOrientation(1);
                Log.d("mIvBack", "VISIBLE");
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onStartFullScreenPlay();
                }
            } else if (requestPlayMode == 1) {
                TXCLog.i(TAG, "requestPlayMode Window");
                // Leaving float mode relaunches the hosting Activity's class, pauses, reattaches
                // the surface to whichever player matches mCurrentPlayType, and resumes. For
                // currentPlayingType 0 it also seeks back to the captured time.
                if (mPlayMode == 3) {
                    try {
                        final Context mContext1 = getContext();
                        if (!(mContext1 instanceof Activity)) {
                            Toast.makeText(mContext1, "悬浮播放失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(getContext(), mContext1.getClass());
                        mContext.startActivity(intent);
                        // The position is read before pause(false) so that the explicit seek
                        // further down can restore it.
                        float seekTime = mVodPlayer.getCurrentPlaybackTime();
                        pause(false);
                        if (mLayoutParamWindowMode == null) {
                            return;
                        }
                        if (mCurrentPlayType == 1) {
                            mVodPlayer.setPlayerView(mTXCloudVideoView);
                        } else {
                            mLivePlayer.setPlayerView(mTXCloudVideoView);
                        }
                        resume(false);
                        if (mCurrentModelWrapper != null) {
                            if (mCurrentModelWrapper.currentPlayingType == 0) {
                                mVodPlayer.seek(seekTime);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (mPlayMode == 2) {
                    if (mLayoutParamWindowMode == null) {
                        return;
                    }
                    mVodControllerSmall.hide();
                    // Adds back the controller that the full-screen branch removed, restoring the
                    // window layout.
                    addView(mVodControllerSmall, mVodControllerSmallParams);
                    setLayoutParams(mLayoutParamWindowMode);
                    rotateScreenOrientation(2);
                    Log.d("mIvBack", "GONE");
                    if (mPlayerViewCallback != null) {
                        mPlayerViewCallback.onStopFullScreenPlay();
                    }
                }
            } else if (requestPlayMode == 3) {
                TXCLog.i(TAG, "requestPlayMode Float :" + Build.MANUFACTURER);
                SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
                // When the global config disables float windows, the request is ignored and
                // mPlayMode stays as it was.
                if (!prefs.enableFloatWindow) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On M and later, a missing overlay permission opens the system settings
                    // screen for this package and returns without changing the mode.
                    if (!Settings.canDrawOverlays(mContext)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        mContext.startActivity(intent);
                        return;
                    }
                } else {
                    // Below M the permission is checked through checkOp's reflective call. checkOp
                    // reports true whenever it cannot check.
                    if (!checkOp(mContext, OP_SYSTEM_ALERT_WINDOW)) {
                        Toast.makeText(mContext, "进入设置页面失败,请手动开启悬浮窗权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Captures the position and pauses VOD play before the float window parameters are
                // prepared.
                float seekTime = mVodPlayer.getCurrentPlaybackTime();
                pause(false);
                mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                mWindowParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // API O and later need TYPE_APPLICATION_OVERLAY, and older releases use
                    // TYPE_SYSTEM_ALERT.
                    mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                }
                // Not focusable and not touch-modal, so key input and touches outside the window
                // go to the windows behind it.
                mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                mWindowParams.format = PixelFormat.TRANSLUCENT;
                mWindowParams.gravity = Gravity.LEFT | Gravity.TOP;
                // Position and size come from the global config's float rectangle, and
                // onFloatUpdate later moves x and y.
                SuperPlayerGlobalConfig.TXRect rect = prefs.floatViewRect;
                mWindowParams.x = rect.x;
                mWindowParams.y = rect.y;
                mWindowParams.width = rect.width;
                mWindowParams.height = rect.height;
                LogReport.getInstance().uploadLogs("floatmode", 0, 0);
            }
            // Reached only when no branch above returned early, so mPlayMode always names the last
            // mode that was applied.
            mPlayMode = requestPlayMode;
        }

        @Override
        public void onBackPress(int playMode) {
            if (playMode == 2) {
                onRequestPlayMode(1);
            } else if (playMode == 1) {
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onClickSmallReturnBtn();
                }
                if (mCurrentPlayState == 1) {
                    onRequestPlayMode(3);
                }
            } else if (playMode == 3) {
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onClickFloatCloseBtn();
                }
            }
        }

        @Override
        public void resume(boolean isSmall) {
            if (mCurrentPlayType == TYPE_PLAY_VOD) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                    if (mCurrentModelWrapper != null) {
                        if (mCurrentModelWrapper.currentPlayingType == 0) {
                            // Only currentPlayingType 0 restores a saved position, and clearing it
                            // afterwards stops a later resume from seeking back again.
                            if (mCurrentTimeWhenPause != 0) {
                                mVodPlayer.seek(mCurrentTimeWhenPause);
                                mCurrentTimeWhenPause = 0;
                            }
                        }
                    }
                }
            } else {
                if (mLivePlayer != null) {
                    mLivePlayer.resume();
                }
            }
            // Every resume marks the state as playing and clears the controller's replay display,
            // whatever player type is active.
            mCurrentPlayState = 1;
            mVodControllerSmall.updatePlayState(true);
            mVodControllerSmall.updateReplay(false);
        }

        @Override
        public void pause(boolean isSmall) {
            // This controller pause does not record a position, unlike the private pause().
            // Pausing live play also stops the NetWatcher.
            if (mCurrentPlayType == TYPE_PLAY_VOD) {
                if (mVodPlayer != null) {
                    mVodPlayer.pause();
                }
            } else {
                if (mLivePlayer != null) {
                    mLivePlayer.pause();
                }
                if (mWatcher != null) {
                    mWatcher.stop();
                }
            }
            mCurrentPlayState = 2;
            TXCLog.e("lyj", "pause mCurrentPlayState:" + mCurrentPlayState);
            mVodControllerSmall.updatePlayState(false);
        }

        @Override
        public float getDuration() {
            // Returns 0 until initVodPlayer has created the VOD player.
            if (mVodPlayer != null) {
                return mVodPlayer.getDuration();
            }
            return 0;
        }

        @Override
        public float getCurrentPlaybackTime() {
            return mVodPlayer.getCurrentPlaybackTime();
        }

        @Override
        public void seekTo(int position) {
            // On a live stream any seek switches the view into time-shift mode. The type change is
            // pushed to the controller, the live player seeks, and the watcher stops. Live events
            // 2006 or -2301 later return play to live.
            if (mCurrentPlayType == TYPE_PLAY_VOD) {
                if (mVodPlayer != null) {
                    mVodPlayer.seek(position);
                }
            } else {
                mCurrentPlayType = TYPE_PLAY_LIVE_TIMESHIFT;
                mVodControllerSmall.updatePlayType(mCurrentPlayType);
                LogReport.getInstance().uploadLogs("timeshift", 0, 0);
                if (mLivePlayer != null) {
                    mLivePlayer.seek(position);
                }
                if (mWatcher != null) {
                    mWatcher.stop();
                }
            }
        }

        @Override
        public boolean isPlaying() {
            // VOD asks the player itself, while live play relies on mCurrentPlayState being 1.
            if (mCurrentPlayType == TYPE_PLAY_VOD) {
                return mVodPlayer.isPlaying();
            } else {
                return mCurrentPlayState == 1;
            }
        }

        @Override
        public void onSnapshot() {
            // Both players deliver the captured bitmap to showSnapshotWindow, which shows it and
            // saves it.
            if (mCurrentPlayType == TYPE_PLAY_VOD) {
                if (mVodPlayer != null) {
                    mVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                        @Override
                        public void onSnapshot(Bitmap bmp) {
                            showSnapshotWindow(bmp);
                        }
                    });
                }
            } else {
                if (mLivePlayer != null) {
                    mLivePlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                        @Override
                        public void onSnapshot(Bitmap bmp) {
                            showSnapshotWindow(bmp);
                        }
                    });
                }
            }
        }

        @Override
        public void isBroadcastTv(boolean isIp) {

        }

        @Override
        public void onQualitySelect(TCVideoQulity quality) {
            // For VOD, the method captures the position, stops play, saves the choice, and
            // restarts the new URL at the captured time. isQualityChange is set so that the next
            // 2013 event does not post the controller event. Live play uses switchStream instead.
            if (mCurrentPlayType == TYPE_PLAY_VOD) {
                if (mVodPlayer != null) {
                    float seekTime = mVodPlayer.getCurrentPlaybackTime();
                    mVodPlayer.stopPlay(true);
                    TXCLog.i(TAG, "onQualitySelect quality.url" + ":" + quality.url + "---" + "currentTime:" + seekTime);

                    Toast.makeText(mContext, "切换清晰度为：" + quality.title, Toast.LENGTH_SHORT).show();
                    SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(mContext);
                    // The title on the passed object is rewritten to its source label before
                    // saving: "蓝光" becomes "超清" and "超清" becomes "高清". This matches the display
                    // renaming in playWithModel, which reads the saved value back.
                    if (quality.title.equals("蓝光")) {
                        quality.title = "超清";
                    } else if (quality.title.equals("超清")) {
                        quality.title = "高清";
                    }
                    preferencesUtils.setMovieQuality(quality.title);
                    // The start time must be set before startPlay so the new stream opens at the
                    // captured position instead of at 0.
                    mVodPlayer.setStartTime(seekTime);
                    mVodPlayer.startPlay(quality.url);
                    isQualityChange = true;
                    if (resolution != null) {
                        resolution.onChangedResolution(quality.url);
                    }
                }
            } else {
                if (mLivePlayer != null) {
                    if (!TextUtils.isEmpty(quality.url)) {
                        // A negative result from switchStream shows the failure toast at once.
                        // Otherwise the live events 2015 and -2307 report the outcome later.
                        int result = mLivePlayer.switchStream(quality.url);
                        if (result < 0) {
                            Toast.makeText(getContext(), "切换" + quality.title + "清晰度失败，请稍候重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "正在切换到" + quality.title + "...", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            // This log is sent for both VOD and live, even when no player exists.
            LogReport.getInstance().uploadLogs("change_resolution", 0, 0);
        }

        @Override
        public void onSpeedChange(float speedLevel) {
            if (mVodPlayer != null) {
                // Only the VOD player's rate changes, and the log is sent even when no player
                // exists.
                mVodPlayer.setRate(speedLevel);
            }
            LogReport.getInstance().uploadLogs("change_speed", 0, 0);
        }

        @Override
        public void updateVolumn() {
            mVodControllerSmall.updateVolumn();
        }

        @Override
        public void muteVolumn() {
            mVodControllerSmall.muteVoumn();
        }

        @Override
        public void onMirrorChange(boolean isMirror) {
            if (mVodPlayer != null) {
                mVodPlayer.setMirror(isMirror);
            }
            // Only turning mirroring on is logged.
            if (isMirror) {
                LogReport.getInstance().uploadLogs("mirror", 0, 0);
            }
        }

        @Override
        public void onHWAcceleration(boolean isAccelerate) {
            if (mCurrentPlayType == TYPE_PLAY_VOD) {
                mChangeHWAcceleration = true;
                if (mVodPlayer != null) {
                    mVodPlayer.enableHardwareDecode(isAccelerate);
                    mSeekPos = (int) mVodPlayer.getCurrentPlaybackTime();
                    TXCLog.i(TAG, "save pos:" + mSeekPos);
                    stopPlay();
                    playVodURL(mCurrentPlayVideoURL);
                }
            } else {
                if (mLivePlayer != null) {
                    mLivePlayer.enableHardwareDecode(isAccelerate);
                    stopPlay();
                    playLiveURL(mCurrentPlayVideoURL, isRTMPPlay(mCurrentPlayVideoURL) ? 0 : 1);
                }
            }
            if (isAccelerate) {
                LogReport.getInstance().uploadLogs("hw_decode", 0, 0);
            } else {
                LogReport.getInstance().uploadLogs("soft_decode", 0, 0);
            }
        }

        @Override
        public void onDanmuku(boolean isOpen) {
        }

        @Override
        public void onFloatUpdate(int x, int y) {
            // mWindowParams exists only after float mode has been requested.
            mWindowParams.x = x;
            mWindowParams.y = y;
        }

        @Override
        public void cleanLockScreen() {
        }

        @Override
        public void onReplay() {
            // Play is restarted by the same prefix rule as playWithModel: RTMP, then FLV, then
            // VOD. The replay display is cleared even when no URL is recorded.
            if (!TextUtils.isEmpty(mCurrentPlayVideoURL)) {
                if (isRTMPPlay(mCurrentPlayVideoURL)) {
                    playLiveURL(mCurrentPlayVideoURL, 0);
                } else if (isFLVPlay(mCurrentPlayVideoURL)) {
                    playLiveURL(mCurrentPlayVideoURL, 1);
                } else {
                    playVodURL(mCurrentPlayVideoURL);
                }
            }
            if (mVodControllerSmall != null) {
                mVodControllerSmall.updateReplay(false);
            }
        }

        @Override
        public void resumeLive() {
            if (mLivePlayer != null) {
                mLivePlayer.resumeLive();
            }
            // Updates only the controller's displayed play type.
            mVodControllerSmall.updatePlayType(TYPE_PLAY_LIVE_RTMP);
        }

        @Override
        public void setLeBoPlayStatus(boolean status, boolean isBrocast) {
            mVodControllerSmall.setLeBoPlayStatus(status, isBrocast);
        }


        @Override
        public void setLeBoFinish() {
            mVodControllerSmall.setLeBoFinish();
        }

        @Override
        public void setSeekBarCallback(TCPointSeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
            // Only the first listener is kept. Later calls are ignored, while setOnSeekChange
            // replaces it outright.
            if (onSeekChange == null) {
                onSeekChange = onSeekBarChangeListener;
            }
        }

        @Override
        public void updateMoreViewUI() {
        }
    };

    /**
     * All three constructors finish in initView, so the controller and surface exist right after
     * construction.
     */
    public SuperPlayerItemView(Context context) {
        super(context);
        initView(context);
    }

    public SuperPlayerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuperPlayerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void sendDanmukuText(String text, boolean isSelf, long time) {
        new DanmuBean(text, isSelf, time, 20, 0xFFFFFFFF, 0xFF00FF00);
    }

    /**
     * Replaces the stored seek listener, and forwards it when the controller already exists.
     */
    public void setOnSeekChange(TCPointSeekBar.OnSeekBarChangeListener onSeek) {
        this.onSeekChange = onSeek;
        if (mVodControllerSmall != null) mVodControllerSmall.setSeekChangeListenr(onSeekChange);
    }

    public OnChangeResolution getResolution() {
        return resolution;
    }

    public void setResolution(OnChangeResolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    public void setVideoViewVisable(boolean visable) {
        if (mTXCloudVideoView != null) {
            if (visable) {
                mTXCloudVideoView.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden surface takes no space in the layout.
                mTXCloudVideoView.setVisibility(View.GONE);
            }
        }
    }

    public boolean getVideoViewIsVisable() {
        if (mTXCloudVideoView != null) {
            if (mTXCloudVideoView.getVisibility() == View.VISIBLE) {
                return true;
            } else {
                return false;
            }
        }
        // Reports visible when no video view exists.
        return true;
    }

    /**
     * Inflates the layout without a parent, then moves the surface and controller out of the
     * inflated root into this view. Each must be removed from mRootView first, because a view that
     * still has a parent cannot be added to another. mRootView itself stays detached and later
     * anchors the snapshot popup.
     */
    private void initView(Context context) {
        mContext = context;
        mRootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.super_vod_player_item_view, null);
        mTXCloudVideoView = (TXCloudVideoView) mRootView.findViewById(R.id.cloud_video_view);
        mVodControllerSmall = (TCVodControllerItemSmall) mRootView.findViewById(R.id.controller_small);
        mVodControllerSmallParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mVodControllerLargeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mVodControllerSmall.setVodController(mVodController);
        mVodControllerSmall.setWaterMarkBmp(mWaterMarkBmp, mWaterMarkBmpX, mWaterMarkBmpY);
        removeAllViews();
        mRootView.removeView(mTXCloudVideoView);
        mRootView.removeView(mVodControllerSmall);
        addView(mTXCloudVideoView);
        // mPlayMode is 1 during construction, so the controller is always added here.
        if (mPlayMode == 1) {
            addView(mVodControllerSmall);
        }
        // Deferred to the message queue so that the parent has normally assigned layout params by
        // the time the runnable reads getLayoutParams. The window-mode params are captured only if
        // the mode is still 1 then.
        post(new Runnable() {
            @Override
            public void run() {
                if (mPlayMode == 1) {
                    mLayoutParamWindowMode = getLayoutParams();
                }
                try {
                    // 以当前布局参数的类型构造全屏参数
                    Class<?> cls = getLayoutParams().getClass();
                    // Creates the full-screen params with the same LayoutParams subclass as the
                    // current ones through its (int, int) constructor. If the subclass has no such
                    // constructor, the exception is logged and full-screen requests return early.
                    Constructor localConstructor = cls.getDeclaredConstructor(new Class[]{int.class, int.class});
                    mLayoutParamFullScreenMode = (ViewGroup.LayoutParams) localConstructor.newInstance(new Object[]{Integer.valueOf(-1), Integer.valueOf(-1)});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The report logger is tagged with the app label and package name resolved by the two
        // helpers below.
        LogReport.getInstance().setAppName(getApplicationName());
        LogReport.getInstance().setPackageName(getPackagename());
        // Of the controller's view callbacks, only playStart reaches mPlayerViewCallback, through
        // itemPlayStart. The other three only log.
        mVodControllerSmall.setControllerViewCallBack(new TCVodControllerItemSmall.ControllerViewCallBack() {
            @Override
            public void playStart() {
                com.cynorel.kotlin.frame.log.Log.d("--------playStart");
                if (mPlayerViewCallback != null){
                    mPlayerViewCallback.itemPlayStart();
                }
            }

            @Override
            public void pause() {
                com.cynorel.kotlin.frame.log.Log.d("--------pause");
            }

            @Override
            public void resume() {
                com.cynorel.kotlin.frame.log.Log.d("--------resume");
            }

            @Override
            public void playEnd() {
                com.cynorel.kotlin.frame.log.Log.d("--------playEnd");
            }
        });

    }

    public TCPointSeekBar getSeekBar() {
        // Both branches return the small controller's seek bar, so the result does not depend on
        // mPlayMode.
        if (mPlayMode == 1) {
            return mVodControllerSmall.getSeekBar();
        } else {
            return mVodControllerSmall.getSeekBar();
        }
    }


    private String getApplicationName() {
        Context context = mContext.getApplicationContext();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int id = applicationInfo.labelRes;
        // A label resource id of 0 means no localised label exists, so the label set directly on
        // the manifest entry is used instead.
        if (id == 0) {
            return applicationInfo.nonLocalizedLabel.toString();
        } else {
            return context.getString(id);
        }
    }

    private String getPackagename() {
        // Returns "" when mContext is null or the package lookup throws.
        String pkName = "";
        if (mContext != null) {
            try {
                Context context = mContext;
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(this.mContext.getPackageName(), 0);
                pkName = info.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pkName;
    }

    /**
     * Creates the player only once. Later calls return at once, so changes to the global config
     * after the first creation do not reach the player. The cache goes under external storage in
     * "/txcache", and the item limit, render mode and hardware decoding come from the global
     * config.
     */
    private void initVodPlayer(Context context) {
        if (mVodPlayer != null) {
            return;
        }
        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
        mVodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(prefs.renderMode);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    }

    /**
     * Same create-once rule as initVodPlayer. The live player uses a fresh default config, no
     * rotation, and this view as its listener.
     */
    private void initLivePlayer(Context context) {
        if (mLivePlayer != null) {
            return;
        }
        mLivePlayer = new TXLivePlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mLivePlayConfig = new TXLivePlayConfig();
        mLivePlayer.setConfig(mLivePlayConfig);
        mLivePlayer.setRenderMode(prefs.renderMode);
        mLivePlayer.setRenderRotation(0);
        mLivePlayer.setPlayListener(this);
        mLivePlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    }

    /**
     * With a videoId the URL is resolved asynchronously, and the current play is stopped only when
     * the info arrives. Without one, the URL is chosen at once from multiURLs or the single url,
     * and play starts by prefix.
     */
    public void playWithModel(SuperPlayerModel model) {
        //重置清晰度
        sQulity = null;
        hQulity = null;
        xQulity = null;
        jQulity = null;
        // Clears any position left from the previous model so that resume cannot seek the new
        // video to it.
        mCurrentTimeWhenPause = 0;
        mCurrentModelWrapper = new SuperPlayerModelWrapper(model);
        String videoURL = null;
        if (model.videoId != null) {
            // Until onSuccess runs, the previous video keeps playing. A failure only shows a toast
            // with the error code and message.
            new SuperVodInfoLoaderV3().getVodByFileId(mCurrentModelWrapper, new SuperVodInfoLoaderV3.OnVodInfoLoadListener() {
                @Override
                public void onSuccess(SuperPlayerModelWrapper requestModel) {
                    Log.i(TAG, "onSuccess: requestModel = " + requestModel.toString());
                    //停止当前点播视频
                    stopPlay();

                    // Both players are created even for VOD, because later commands and events may
                    // reach either one.
                    initLivePlayer(getContext());
                    initVodPlayer(getContext());
                    mReportVodStartTime = System.currentTimeMillis();
                    mVodPlayer.setPlayerView(mTXCloudVideoView);
                    // Version 1 uses the V3 URL priority in playV3ModelVideo, and any other
                    // version uses the V2 parser path.
                    if (requestModel.requestModel.videoId.version == 1) {
                        playV3ModelVideo(requestModel);
                    } else {
                        playV2ModelVideo(requestModel);
                    }
                    mCurrentPlayType = TYPE_PLAY_VOD;
                    mVodControllerSmall.updatePlayType(mCurrentPlayType);
                    String title = "";

                    // The model's own title wins. Otherwise the fetched video name is used, and ""
                    // is shown when neither is set.
                    if (!TextUtils.isEmpty(model.title)) {
                        title = model.title;
                    } else if (requestModel.videoInfo != null && !TextUtils.isEmpty(requestModel.videoInfo.videoName)) {
                        title = requestModel.videoInfo.videoName;
                    }
                    mVodControllerSmall.updateTitle(title);
                    mVodControllerSmall.updateVideoProgress(0, 0);

                    if (requestModel.videoInfo != null && !TextUtils.isEmpty(requestModel.videoInfo.coverUrl)) {
                    }
                }

                @Override
                public void onFail(int errCode, String message) {
                    Log.i(TAG, "onFail: errorCode = " + errCode + " message = " + message);
                    Toast.makeText(getContext(), "播放视频文件失败 code = " + errCode + " msg = " + message, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            //停止当前点播视频
            stopPlay();

            initLivePlayer(getContext());
            initVodPlayer(getContext());
            // videoQulityList holds the entries and QuatityList their display names in the same
            // order, so indexOf on a name gives playDefaultIndex. For example, multiURLs labelled
            // 标清, 高清, 超清 give names [标清, 超清, 蓝光] at indexes 0, 1 and 2.
            List<TCVideoQulity> videoQulityList = new ArrayList<>();
            ArrayList<String> QuatityList = new ArrayList<>();
            int index = 0;
            if (mCurrentModelWrapper.requestModel.multiURLs != null && !mCurrentModelWrapper.requestModel.multiURLs.isEmpty()) {
                for (SuperPlayerModel.SuperPlayerURL url : mCurrentModelWrapper.requestModel.multiURLs) {
                    // Source "超清" is shown as "蓝光" and source "高清" as "超清". Any other label is
                    // skipped and uses no index.
                    if (url.qualityName.equals("极清")) {
                        jQulity = new TCVideoQulity(index++, url.qualityName, url.url);
                        QuatityList.add("极清");
                        if (jQulity != null) {
                            videoQulityList.add(jQulity);
                        }
                    } else if (url.qualityName.equals("超清")) {
                        xQulity = new TCVideoQulity(index++, "蓝光", url.url);
                        QuatityList.add("蓝光");
                        if (xQulity != null) {
                            videoQulityList.add(xQulity);
                        }
                    } else if (url.qualityName.equals("高清")) {
                        hQulity = new TCVideoQulity(index++, "超清", url.url);
                        QuatityList.add("超清");
                        if (hQulity != null) {
                            videoQulityList.add(hQulity);
                        }
                    } else if (url.qualityName.equals("标清")) {
                        sQulity = new TCVideoQulity(index++, url.qualityName, url.url);
                        QuatityList.add("标清");
                        if (sQulity != null) {
                            videoQulityList.add(sQulity);
                        }
                    }
                    Log.d("videoURL", "videoURL---" + url.qualityName);
                }
                // A saved "蓝光" is read as "超清", so the stored value is compared against source
                // labels in the branches below.
                SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(mContext);
                String movieQuality = preferencesUtils.getMovieQuality();
                if (movieQuality.equals("蓝光")) {
                    movieQuality = "超清";
                }
                //默认设置上一个清晰度，若没有则设置默认规则
                if (!TextUtils.isEmpty(movieQuality)) {
                    // With a saved preference, network types 1 and 5 follow it, and an unknown or
                    // absent stored name falls to the 蓝光 entry, else to the first entry. Any other
                    // network type takes the 超清 display entry (source 高清) when present.
                    if (NetWorkUtil.getNetworkType(mContext) == 1 || NetWorkUtil.getNetworkType(mContext) == 5) {
                        // The stored source label selects its entry, and each case requires that
                        // entry to exist. For example, a stored "高清" with hQulity present selects
                        // the entry displayed as "超清".
                        if (movieQuality.equals("超清") && xQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("蓝光");
                            videoURL = xQulity.url;
                        }else if (movieQuality.equals("高清") && hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("超清");
                            videoURL = hQulity.url;
                        } else if (movieQuality.equals("标清") && sQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("标清");
                            videoURL = sQulity.url;
                        }else if (movieQuality.equals("极清") && jQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("极清");
                            videoURL = jQulity.url;
                        }else if (xQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("蓝光");
                            videoURL = xQulity.url;
                        } else if (!videoQulityList.isEmpty()) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = 0;
                            videoURL = videoQulityList.get(0).url;
                        }
                    } else {
                        // On other network types the saved preference is ignored, and only the
                        // entry shown as "超清" (source 高清) can be picked. Without it, videoURL
                        // stays null and the empty-link toast follows.
                        if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("超清");
                            videoURL = hQulity.url;
                        }
                    }
                } else {
                    // With no saved preference on network type 1, the highest available entry is
                    // used, in the order 极清, 蓝光, 超清 and then 标清.
                    if (NetWorkUtil.getNetworkType(mContext) == 1) {
                        if (jQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("极清");
                            videoURL = jQulity.url;
                        } else if (xQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("蓝光");
                            videoURL = xQulity.url;
                        } else if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("超清");
                            videoURL = hQulity.url;
                        } else {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("标清");
                            videoURL = sQulity.url;
                        }
                    } else if (NetWorkUtil.getNetworkType(mContext) == 5) {
                        // Network type 5 and every other type pick only the "超清" entry, when
                        // present.
                        if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("超清");
                            videoURL = hQulity.url;
                        }
                    } else {
                        if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = QuatityList.indexOf("超清");
                            videoURL = hQulity.url;
                        }
                    }
                }

            } else {
                // Without multiURLs the model's single url becomes the only entry, labelled with
                // the model's qualityName.
                if (!TextUtils.isEmpty(mCurrentModelWrapper.requestModel.url)) {
                    videoQulityList.add(new TCVideoQulity(0, mCurrentModelWrapper.requestModel.qualityName, mCurrentModelWrapper.requestModel.url));
                    videoURL = mCurrentModelWrapper.requestModel.url;
                }
            }
            // An empty URL ends here with the loading display off, before the play type or title
            // are touched.
            if (TextUtils.isEmpty(videoURL)) {
                mVodControllerSmall.updateLoadingState(false);
                Toast.makeText(getContext(), "播放视频失败，播放连接为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mVodControllerSmall.updateLoadingState(true);
            }
            // An RTMP prefix plays live with type 0. An FLV URL goes through time-shift setup with
            // type 1 and also starts the NetWatcher when multiURLs exist. Anything else plays as
            // VOD with the model's token.
            if (isRTMPPlay(videoURL)) {
                mReportLiveStartTime = System.currentTimeMillis();
                mLivePlayer.setPlayerView(mTXCloudVideoView);
                playLiveURL(videoURL, 0);
            } else if (isFLVPlay(videoURL)) {
                mReportLiveStartTime = System.currentTimeMillis();
                mLivePlayer.setPlayerView(mTXCloudVideoView);
                // Must be set before playTimeShiftLiveURL, which parses the stream id fields out
                // of this field.
                mCurrentPlayVideoURL = videoURL;
                playTimeShiftLiveURL(mCurrentModelWrapper);
                if (mCurrentModelWrapper.requestModel.multiURLs != null && !mCurrentModelWrapper.requestModel.multiURLs.isEmpty()) {
                    startMultiStreamLiveURL(videoURL);
                }
            } else {
                mReportVodStartTime = System.currentTimeMillis();
                mVodPlayer.setPlayerView(mTXCloudVideoView);
                mVodPlayer.setToken(mCurrentModelWrapper.requestModel.token);
                playVodURL(videoURL);
            }
            // RTMP and FLV URLs are both recorded as TYPE_PLAY_LIVE_RTMP. Only a live seek moves
            // the type to time-shift.
            mCurrentPlayType = (isRTMPPlay(videoURL) || isFLVPlay(videoURL)) ? TYPE_PLAY_LIVE_RTMP : TYPE_PLAY_VOD;
            mVodControllerSmall.updatePlayType((isRTMPPlay(videoURL) || isFLVPlay(videoURL)) ? TYPE_PLAY_LIVE_RTMP : TYPE_PLAY_VOD);
            mVodControllerSmall.updateTitle(mCurrentModelWrapper.requestModel.title);
            mVodControllerSmall.updateVideoProgress(0, 0);
        }
    }

    /**
     * Set by a VOD quality switch and cleared by the next VOD event 2013, which then skips posting
     * the controller event.
     */
    private boolean isQualityChange = false;

    private void showSmallCoverPic(final String coverUrl) {
        if (mTXCloudVideoView == null) {
            return;
        }
        // Posted to the video view so its size is known, then run on an AsyncTask thread because
        // it opens network streams.
        mTXCloudVideoView.post(new Runnable() {
            @Override
            public void run() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        InputStream is = null;
                        try {
                            URL url = new URL(coverUrl);
                            is = url.openConnection().getInputStream();
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            // The first pass decodes only the image bounds, giving outWidth and
                            // outHeight without allocating pixels.
                            BitmapFactory.decodeStream(is, null, options);

                            // The sample size compares the image size with the view's current
                            // size, and the stream is then reopened because the bounds pass
                            // consumed it.
                            int inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, mTXCloudVideoView.getWidth(), mTXCloudVideoView.getHeight());
                            options = new BitmapFactory.Options();
                            options.inSampleSize = inSampleSize;
                            options.inJustDecodeBounds = false;

                            is.close();
                            is = url.openConnection().getInputStream();
                            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
                            is.close();

                            // The decoded cover is handed to the controller's background and
                            // shown. Event 2013 dismisses it once play starts.
                            mVodControllerSmall.setBackground(bitmap);
                            mVodControllerSmall.showBackground();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closes the stream when an exception left it open.
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns 1 when the image fits the view. Otherwise it returns the smaller of the rounded
     * height and width ratios. For example, 1000x500 into 400x300 gives round(1.67)=2 and
     * round(2.5)=3, so the result is 2.
     */
    private int calculateInSampleSize(int real_width, int real_height, int width, int height) {
        int size = 1;
        if (real_height > height || real_width > width) {
            int heightRatio = Math.round((float) real_height / (float) height);
            int widthRatio = Math.round((float) real_width / (float) width);
            size = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return size;
    }

    /**
     * Tries URL kinds in order, each with its type number: Widevine (0) and SampleAES (1) only
     * when a token exists, then DASH (2), then HLS (3). Because the type is set with each attempt,
     * it ends as 3 when nothing is found.
     */
    private void playV3ModelVideo(SuperPlayerModelWrapper currentModelWrapper) {
        String videoURL = null;

        boolean hasToken = !TextUtils.isEmpty(currentModelWrapper.requestModel.token);
        if (hasToken) {
            // 第一优先（0）：Widevine加密视频
            videoURL = currentModelWrapper.getDashWidevineURL();
            currentModelWrapper.currentPlayingType = 0;
            if (videoURL == null) {
                // 第二优先（1）：SampleAES加密视频
                videoURL = currentModelWrapper.getSampleAESURL();
                currentModelWrapper.currentPlayingType = 1;
            }
        } else {
            Log.d(TAG, "playV3ModelVideo: token is null. ignore widevine and sampleaes url.");
        }
        // 第三优先（2）：DASH非加密视频
        if (videoURL == null) {
            videoURL = currentModelWrapper.getDashURL();
            currentModelWrapper.currentPlayingType = 2;
        }

        // 第四优先（3）：HLS
        if (videoURL == null) {
            videoURL = currentModelWrapper.getHLSURL();
            currentModelWrapper.currentPlayingType = 3;
        }

        Log.i(TAG, "playV3ModelVideo: videoURL = " + videoURL + " currentPlayingType = " + currentModelWrapper.currentPlayingType);

        // When no kind produces a URL, a toast is shown and nothing plays.
        if (videoURL == null) {
            Toast.makeText(getContext(), "播放视频文件失败，无法找到对应的播放地址", Toast.LENGTH_SHORT).show();
            return;
        }

        // The token is passed only for the two encrypted kinds, and cleared otherwise so a token
        // from an earlier play is not sent.
        if (hasToken && (currentModelWrapper.currentPlayingType == 0 || currentModelWrapper.currentPlayingType == 1)) {
            mVodPlayer.setToken(currentModelWrapper.requestModel.token);
        } else {
            mVodPlayer.setToken(null);
        }

        // The stored VOD config is applied again before play starts.
        mVodPlayer.setConfig(mVodPlayConfig);
        playVodURL(videoURL);

        TCVideoQulity videoQulity = new TCVideoQulity(0, "原画", videoURL);
        List<TCVideoQulity> videoQulityList = new ArrayList<>();
        videoQulityList.add(videoQulity);

    }

    /**
     * The URL is recorded even when no live player exists. The listener is attached again because
     * stopPlay cleared it. Only a result of 0 marks the state as playing, and any other result is
     * only logged.
     */
    private void playLiveURL(String url, int type) {
        mCurrentPlayVideoURL = url;
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(this);
            int result = mLivePlayer.startPlay(url, type);
            if (result != 0) {
                TXCLog.e(TAG, "playLiveURL videoURL:" + url + "," + "result:" + result);
            } else {
                mCurrentPlayState = 1;
                TXCLog.e(TAG, "playLiveURL mCurrentPlayState:" + mCurrentPlayState);
            }
        }
    }

    /**
     * The listener is attached again here because stopPlay removed it. mDefaultSet is reset for
     * the new stream, and only a result of 0 marks the state as playing.
     */
    private void playVodURL(String url) {
        mCurrentPlayVideoURL = url;
        TXCLog.i(TAG, "playVodURL videoURL:" + url);
        // Only sets the multi-bitrate flag to true. This method never clears it.
        if (url.contains(".m3u8")) {
            mIsMultiBitrateStream = true;
        }
        if (mVodPlayer != null) {
            mDefaultSet = false;
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setVodListener(this);
            int result = mVodPlayer.startPlay(url);
            if (result == 0) {
                mCurrentPlayState = 1;
                TXCLog.e(TAG, "playVodURL mCurrentPlayState:" + mCurrentPlayState);
            }
        }
        // Cleared on every call, which is why the file-id paths in playV2ModelVideo set it back to
        // true after calling this.
        mIsPlayWithFileid = false;
    }

    /**
     * Values stored in mCurrentPlayType and passed to the controller's updatePlayType.
     */
    private static final int TYPE_PLAY_VOD = 1;
    private static final int TYPE_PLAY_LIVE_RTMP = 2;
    private static final int TYPE_PLAY_LIVE_TIMESHIFT = 3;

    private boolean isRTMPPlay(String url) {
        // Any URL starting with "rtmp" counts as RTMP, and null or empty URLs do not.
        return !TextUtils.isEmpty(url) && url.startsWith("rtmp");
    }

    private boolean isFLVPlay(String url) {
        // Counts http and https URLs that contain ".flv" as FLV live streams.
        return ((!TextUtils.isEmpty(url) && url.startsWith("http://")) || url.startsWith("https://")) && url.contains(".flv");
    }

    private void playTimeShiftLiveURL(SuperPlayerModelWrapper currentModelWrapper) {
        String flvURL = mCurrentPlayVideoURL;
        String bizid = flvURL.substring(flvURL.indexOf("//") + 2, flvURL.indexOf("."));
        String streamid = flvURL.substring(flvURL.lastIndexOf("/") + 1, flvURL.lastIndexOf("."));
        String playDomain = SuperPlayerGlobalConfig.getInstance().playShiftDomain;

        TXCLog.i(TAG, "bizid:" + bizid + "," + "streamid:" + streamid + ",appid:" + currentModelWrapper.requestModel.appId);
        // Live play starts with type 1 before the seek setup. A non-numeric bizid is logged and
        // skips prepareLiveSeek, but play continues.
        playLiveURL(flvURL, 1);
        try {
            int bizidNum = Integer.valueOf(bizid);
            mLivePlayer.prepareLiveSeek(playDomain, bizidNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e(TAG, "playTimeShiftLiveURL: bizidNum 错误 = %s " + bizid);
        }
    }

    /**
     * Turns off automatic cache adjustment and pins both limits to 5. The config is applied again,
     * and the single shared NetWatcher is started on this URL and player.
     */
    private void startMultiStreamLiveURL(String url) {
        mLivePlayConfig.setAutoAdjustCacheTime(false);
        mLivePlayConfig.setMaxAutoAdjustCacheTime(5);
        mLivePlayConfig.setMinAutoAdjustCacheTime(5);
        mLivePlayer.setConfig(mLivePlayConfig);
        if (mWatcher == null) {
            mWatcher = new NetWatcher(mContext);
        }
        mWatcher.start(url, mLivePlayer);
    }

    /**
     * Tries the master playlist first (multi-bitrate), then a transcode stream, then the source
     * stream. Each branch plays through playVodURL and then sets the file-id flag. Returns without
     * playing when no parser exists.
     */
    private void playV2ModelVideo(SuperPlayerModelWrapper currentModelWrapper) {
        if (currentModelWrapper.playInfoResponseParser == null) {
            return;
        }
        TCPlayInfoStream masterStream;
        masterStream = currentModelWrapper.playInfoResponseParser.getMasterPlayList();
        // Sprite and key-frame data are copied onto the wrapper before any branch returns, so they
        // are set even when no stream plays.
        currentModelWrapper.imageInfo = currentModelWrapper.playInfoResponseParser.getImageSpriteInfo();
        currentModelWrapper.keyFrameDescInfos = currentModelWrapper.playInfoResponseParser.getKeyFrameDescInfos();
        if (masterStream != null) {
            playVodURL(masterStream.getUrl());
            mIsMultiBitrateStream = true;
            mIsPlayWithFileid = true;
            return;
        }
        LinkedHashMap<String, TCPlayInfoStream> transcodeStream = currentModelWrapper.playInfoResponseParser.getTranscodePlayList();
        if (transcodeStream != null && transcodeStream.size() != 0) {
            String videoURL = null;
            // The default classification is looked up first. Otherwise the first entry with a
            // non-null URL is taken, in the LinkedHashMap's insertion order.
            TCPlayInfoStream transcodeVideoStream = transcodeStream.get(currentModelWrapper.playInfoResponseParser.getDefaultVideoClassification());
            if (transcodeVideoStream == null) {
                Collection<TCPlayInfoStream> values = transcodeStream.values();
                for (TCPlayInfoStream stream : values) {
                    if (stream != null && stream.getUrl() != null) {
                        transcodeVideoStream = stream;
                        videoURL = transcodeVideoStream.getUrl();
                        break;
                    }
                }
            } else {
                videoURL = transcodeVideoStream.getUrl();
            }
            if (videoURL != null) {
                playVodURL(videoURL);
                List<TCVideoQulity> videoQulityList = SuperPlayerUtil.convertToVideoQualityList(transcodeStream);
                TCVideoQulity videoQulity = SuperPlayerUtil.convertToVideoQuality(transcodeVideoStream);

                mIsMultiBitrateStream = false;
                mIsPlayWithFileid = true;
                return;
            }
        }
        // Reached when no master playlist and no usable transcode URL exist. mIsMultiBitrateStream
        // is cleared only when a default classification is present.
        TCPlayInfoStream videoStream = currentModelWrapper.playInfoResponseParser.getSource();
        if (videoStream != null) {
            playVodURL(videoStream.getUrl());
            mIsPlayWithFileid = true;
            String definition = currentModelWrapper.playInfoResponseParser.getDefaultVideoClassification();
            if (definition != null) {
                TCVideoQulity videoQulity = SuperPlayerUtil.convertToVideoQuality(videoStream, definition);
                List<TCVideoQulity> videoQulityList = new ArrayList<>();
                videoQulityList.add(videoQulity);
                mIsMultiBitrateStream = false;
            }
        }

    }

    public void onResume() {
        resume();
    }

    /**
     * Resumes only VOD play, and restores the position saved by pause() when currentPlayingType is
     * 0. Live play and the controller display are left unchanged.
     */
    private void resume() {
        if (mCurrentPlayType == TYPE_PLAY_VOD) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();

                if (mCurrentModelWrapper != null) {
                    if (mCurrentModelWrapper.currentPlayingType == 0) {
                        if (mCurrentTimeWhenPause != 0) {
                            mVodPlayer.seek(mCurrentTimeWhenPause);
                            mCurrentTimeWhenPause = 0;
                        }
                    }
                }
            }
        }
    }

    public void onPause() {
        pause();
    }

    /**
     * Saves the position before pausing, and only for currentPlayingType 0, so resume() can seek
     * back.
     */
    private void pause() {
        if (mCurrentPlayType == TYPE_PLAY_VOD) {
            if (mVodPlayer != null) {
                if (mCurrentModelWrapper != null) {
                    if (mCurrentModelWrapper.currentPlayingType == 0) {
                        mCurrentTimeWhenPause = mVodPlayer.getCurrentPlaybackTime();
                    }
                }
                mVodPlayer.pause();
            }
        }
    }


    /**
     * Stops both players through stopPlay, which also sends the pending play-time reports.
     */
    public void resetPlayer() {
        stopPlay();
    }

    public void resetPlayer(boolean isHideView) {
        stopPlay(isHideView);
    }

    /**
     * Returns 0 until the VOD player exists.
     */
    public float getPlayerDuration() {
        if (mVodPlayer != null) {
            return mVodPlayer.getDuration();
        }
        return 0;
    }

    private void stopPlay(boolean clearLastScreen) {

    }

    /**
     * Listeners are removed before stopping so the stop produces no events in this view. The live
     * path also detaches the video view. The state becomes 2, loading turns off, and pending play
     * time is reported.
     */
    private void stopPlay() {
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
        }
        if (mLivePlayer != null) {
            mLivePlayer.setPlayListener(null);
            mLivePlayer.stopPlay(false);
            mTXCloudVideoView.removeVideoView();
        }
        if (mWatcher != null) {
            mWatcher.stop();
        }
        mCurrentPlayState = 2;
        mVodControllerSmall.updateLoadingState(false);
        TXCLog.e(TAG, "stopPlay mCurrentPlayState:" + mCurrentPlayState);
        reportPlayTime();
    }


    /**
     * Reports whole seconds since each pending start. For example, a VOD start 65,400 ms earlier
     * reports 65, with 1 if the play came from a file id. Each timer is then reset so it is
     * reported once.
     */
    private void reportPlayTime() {
        if (mReportLiveStartTime != -1) {
            long periods = (System.currentTimeMillis() - mReportLiveStartTime) / 1000;
            LogReport.getInstance().uploadLogs("superlive", periods, 0);
            mReportLiveStartTime = -1;
        }
        if (mReportVodStartTime != -1) {
            long periods = (System.currentTimeMillis() - mReportVodStartTime) / 1000;
            LogReport.getInstance().uploadLogs("supervod", periods, mIsPlayWithFileid ? 1 : 0);
            mReportVodStartTime = -1;
        }
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public void setMovieId(int movieId) {
        // Only stored in the public tempVideoId field.
        tempVideoId = movieId;
    }

    /**
     * Has effect only with an Activity context. Between HONEYCOMB (exclusive) and KITKAT it hides
     * navigation and the status bar, and from KITKAT sticky immersive mode is added. Leaving full
     * screen sets flag value 0, which View.VISIBLE and SYSTEM_UI_FLAG_VISIBLE share.
     */
    private void fullScreen(boolean fullScreen) {

        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (fullScreen) {
                View decorView = activity.getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //for new api versions.
                    int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    decorView.setSystemUiVisibility(uiOptions);
                }
            } else {
                View decorView = activity.getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.VISIBLE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //for new api versions.
                    int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
                    decorView.setSystemUiVisibility(uiOptions);
                }
            }
        }
    }

    public void setLargeView(String id, int next, boolean isLive, int tab) {
        // Passes the id, next, live and tab values straight to the controller.
        mVodControllerSmall.upDateMovieView(id, next, isLive, tab);
    }

    public TCVodControllerItemBase.VodController getmVodController() {
        return mVodController;
    }

    /**
     * Shows the bitmap in a popup, saves it to the media store on a background thread, and
     * dismisses the popup after 3000 ms.
     */
    private void showSnapshotWindow(final Bitmap bitmap) {
        PopupWindow mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_vod_snap, null);
        ImageView iv_snap = view.findViewById(R.id.iv_snap);
        iv_snap.setImageBitmap(bitmap);
        mPopupWindow.setContentView(view);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored to mRootView with TOP gravity at an offset of 1800 by 300 pixels.
        mPopupWindow.showAtLocation(mRootView, Gravity.TOP, 1800, 300);
        // The toast appears at once, before the background save has run, and does not reflect
        // whether the save succeeds.
        Toast.makeText(mContext, "已成功保存到本地相册", Toast.LENGTH_SHORT).show();

        //异步保存到媒体库
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                save2MediaStore(bitmap);
            }
        });

        //3s后自动销毁
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismiss();
            }
        }, 3000);
    }

    /**
     * The MediaStore row is inserted first, with its DATA path under a "superplayer" folder in
     * external storage. The JPEG is written through the resolver, and SIZE is updated from the
     * file length. Every exception is swallowed, so a failure leaves no message.
     */
    private void save2MediaStore(Bitmap bitmap) {
        String savePath;
        File filePic;
        try {
            filePic = new File(Environment.getExternalStorageDirectory(), "superplayer");
            if (!filePic.exists()) {
                filePic.mkdir();
            }
            // The date columns take seconds, while the file name uses milliseconds.
            long dataTake = System.currentTimeMillis() / 1000;
            String fileName = System.currentTimeMillis() + ".jpg";
            savePath = new File(filePic, fileName).getAbsolutePath();
            ContentValues values = new ContentValues();
            ContentResolver resolver = mContext.getContentResolver();
            values.put(MediaStore.Images.ImageColumns.DATA, savePath);
            values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dataTake);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dataTake);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.getWidth());
            values.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.getHeight());
            Uri url = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream outputStream = resolver.openOutputStream(url);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            values.clear();
            values.put(MediaStore.Images.ImageColumns.SIZE, new File(savePath).length());
            resolver.update(url, values, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Called by onQualitySelect with the URL of the newly chosen VOD quality.
     */
    public interface OnChangeResolution {
        void onChangedResolution(String resoultion);
    }

    /**
     * Values other than 1 and 2 change nothing, and both cases cast mContext to Activity.
     */
    private void rotateScreenOrientation(int now_play_mode) {
        // 1：横屏  2：竖屏
        switch (now_play_mode) {
            case 1:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 2:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    public void setPlayLoading() {
        mVodControllerSmall.updateLoadingState(true);
    }

    public void stopPlayLoading() {
        mVodControllerSmall.updateLoadingState(false);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Unless a quality switch just happened, a VodControllerEvent(7) is posted on the
        // "vod_controller" tag. After a switch the flag is only cleared, so one switch suppresses
        // exactly one post.
        if (event == 2013) {
            if (!isQualityChange) {
                EventBus.getDefault().post(new VodControllerEvent(7), "vod_controller");
            } else {
                isQualityChange = false;
            }

            //开始播放时隐藏首帧图
            mVodControllerSmall.dismissBackground();
            mVodControllerSmall.updatePlayState(true);
            mVodControllerSmall.updateReplay(false);

            if (mPlayerViewCallback != null) mPlayerViewCallback.onPlayStart();

            // mDefaultSet is set true once per multi-bitrate play and reset by playVodURL.
            if (mIsMultiBitrateStream) {
                if (!mDefaultSet) {
                    mDefaultSet = true;
                }
            }
        } else if (event == 2003) {
            // Completes a hardware-decoding switch by seeking the restarted stream to the saved
            // whole-second position.
            if (mChangeHWAcceleration) {
                TXCLog.i(TAG, "seek pos:" + mSeekPos);
                mVodController.seekTo(mSeekPos);
                mChangeHWAcceleration = false;
            }
        } else if (event == 2007) {
            mVodControllerSmall.updateLoadingState(true);
        } else if (event == 2014) {
            mVodControllerSmall.updateLoadingState(false);
        } else if (event == 2006) {
            // Play has ended: the state becomes 2, the callback is told, and the controller shows
            // stopped without the replay display.
            mCurrentPlayState = 2;
            //播放结束的事件
            if (mPlayerViewCallback != null)
                mPlayerViewCallback.onPlayEnd();
            mVodControllerSmall.updatePlayState(false);
            mVodControllerSmall.updateReplay(false);
        } else if (event == 2004) {
            mVodControllerSmall.updateLoadingState(false);
        } else if (event == 2005) {
            //播放进度
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayCurrentTime(progress / 1000);
            }
            mVodControllerSmall.updateVideoProgress(progress / 1000, duration / 1000);

        } else if (event == -2305 || event == -2301) {
            // Play stops. For V3 models the next URL kind after the failed one is tried, with the
            // token only for kinds 0 and 1. Non-V3 models, or having no next URL, only show a
            // toast.
            Toast.makeText(getContext(), param.getString("EVT_MSG") + ",尝试其他链接播放", Toast.LENGTH_SHORT).show();
            mVodPlayer.stopPlay(true);
            mVodControllerSmall.updatePlayState(false);
            boolean isV3protocol = (mCurrentModelWrapper != null && mCurrentModelWrapper.isV3Protocol());
            if (isV3protocol) {
                Log.i(TAG, "onPlayEvent: play type = " + mCurrentModelWrapper.currentPlayingType + " video fail.");
                Pair<Integer, String> nextPlayURL = mCurrentModelWrapper.getNextURL(mCurrentModelWrapper.currentPlayingType);
                if (nextPlayURL != null) {
                    mCurrentModelWrapper.currentPlayingType = nextPlayURL.first;
                    String videoURL = nextPlayURL.second;
                    if (nextPlayURL.first == 0 || nextPlayURL.first == 1) {
                        mVodPlayer.setToken(mCurrentModelWrapper.requestModel.token);
                    } else {
                        mVodPlayer.setToken(null);
                    }
                    Log.i(TAG, "onPlayEvent: try play type = " + mCurrentModelWrapper.currentPlayingType + " video = " + videoURL);
                    if (videoURL != null) {
                        playVodURL(videoURL);
                    } else {
                        Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "无其他URL可以进行重试，播放失败。", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
            }
        }

        // Any other negative event stops VOD play and shows its message. The two codes retried
        // above are excluded so they are not handled twice.
        if (event < 0 && event != -2305 && event != -2301) {
            mVodPlayer.stopPlay(true);
            mVodControllerSmall.updatePlayState(false);
            Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Progress events are left out of the debug log, while every other live event is logged
        // with its message.
        if (event != 2005) {
            TXCLog.d(TAG, "TXLivePlayer onPlayEvent event11: " + event + ", " + param.getString("EVT_MSG"));
        }

        if (event == 2013) {
            // Events 2013 and 2004 both clear live loading and show playing. Only 2004 also tells
            // the watcher that loading ended.
            mVodControllerSmall.updateLiveLoadingState(false);
            mVodControllerSmall.updatePlayState(true);
            mVodControllerSmall.updateReplay(false);
        } else if (event == 2004) {
            mVodControllerSmall.updateLiveLoadingState(false);
            mVodControllerSmall.updatePlayState(true);
            mVodControllerSmall.updateReplay(false);
            if (mWatcher != null) {
                mWatcher.exitLoading();
            }
        } else if (event == -2301 || event == 2006) {
            // In time-shift mode an error or end returns to the live edge instead of stopping.
            // Otherwise play stops and the replay display is shown.
            if (mCurrentPlayType == TYPE_PLAY_LIVE_TIMESHIFT) {
                mVodController.resumeLive();
                mVodControllerSmall.updateReplay(false);
                mVodControllerSmall.updateLiveLoadingState(false);
            } else {
                stopPlay();
                mVodControllerSmall.updatePlayState(false);
                mVodControllerSmall.updateReplay(true);
                if (event == -2301) {
                    // -2301 gets a fixed retry message, and 2006 shows the event's own message.
                    Toast.makeText(mContext, "网络不给力,点击重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (event == 2007) {
            // Marks live loading, and tells the watcher so it can pair this with exitLoading on
            // event 2004.
            mVodControllerSmall.updateLiveLoadingState(true);
            if (mWatcher != null) {
                mWatcher.enterLoading();
            }
        } else if (event == 2015) {
            Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
        } else if (event == -2307) {
            Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
        } else if (event == 2005) {
            //播放进度
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            // Live progress goes only to the controller, converted from milliseconds to whole
            // seconds.
            mVodControllerSmall.updateVideoProgress(progress / 1000, duration / 1000);
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * 切换播放模式（1：小屏 3：悬浮）
     */
    public void requestPlayMode(int playMode) {
        // Only modes 1 and 3 are handled. For float mode the callback fires before the request,
        // even if the request then returns early.
        if (playMode == 1) {
            if (mVodController != null)
                mVodController.onRequestPlayMode(1);
        } else if (playMode == 3) {
            if (mPlayerViewCallback != null)
                mPlayerViewCallback.onStartFloatWindowPlay();
            if (mVodController != null)
                mVodController.onRequestPlayMode(3);
        }
    }

    public void setCoverMessage(String uploadName, String red, String ticket) {

    }

    public void changePlayState() {
        // Both overloads act only in window mode and do nothing in full-screen or float mode.
        if (mPlayMode == 1) {
            mVodControllerSmall.changeMoviePlayState();
        }
    }

    public void changePlayState(boolean state) {
        if (mPlayMode == 1) {
            mVodControllerSmall.changeMoviePlayState(state);
        }
    }

    public void onShowBottom() {
        // Any exception from the controller is swallowed.
        try {
            mVodControllerSmall.onShow();
        } catch (Exception e) {

        }
    }

    public void setDanmuSwitch(boolean danmuOpen) {
    }

    public void fullScreen() {
        // Both public methods go through onRequestPlayMode, so the lock and the layout-param
        // checks apply.
        mVodController.onRequestPlayMode(2);
    }

    public void fullWindow() {
        mVodController.onRequestPlayMode(1);
    }

    /**
     * The operation code that checkOp is given for the overlay permission check below M.
     */
    private final int OP_SYSTEM_ALERT_WINDOW = 24;

    /**
     * Calls AppOpsManager's checkOp(int, int, String) by reflection and returns true only for
     * MODE_ALLOWED. Below KITKAT, or when reflection throws, it logs and returns true.
     */
    private boolean checkOp(final Context context, final int op) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                // Outside an incoming binder call, Binder.getCallingUid returns this process's own
                // uid, so the check applies to this app.
                int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
                return AppOpsManager.MODE_ALLOWED == property;
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        return true;

    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public int getPlayState() {
        return mCurrentPlayState;
    }

    public boolean isDanmuShow() {
        return false;
    }

    public void onDanmuResume() {

    }

    public void setNetWorkChange(Boolean isWifi, boolean isContinuePlay) {
    }

    public void release() {
        // Only the controller has anything to release here. The players are not touched.
        if (mVodControllerSmall != null) {
            mVodControllerSmall.release();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Calls release during finalization and swallows every exception and error it throws.
        try {
            release();
        } catch (Exception | Error e) {
        }
    }

    /**
     * Callbacks to the host. Within this view, playStart notifies itemPlayStart, and the mode,
     * back-button and VOD events notify the others. itemPlayPause and itemPlayEnd are never
     * called.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlayStart();

        void onPlayEnd();

        void onPlayCurrentTime(int currentTime);

        void itemPlayPause();

        void itemPlayStart();

        void itemPlayEnd();
    }

    public TCDanmuView getDanmuView() {
        // Always returns null.
        return null;
    }
}
