/*
 * Hosts a video surface, two playback control overlays (one for window mode, one for full screen)
 * and a danmaku layer, and drives a VOD player and a live player behind them. playWithModel
 * chooses a source, either by fetching file-id info or by choosing among labelled quality URLs
 * using a saved preference and the network type. It then routes that source to RTMP live, FLV live
 * or VOD playback. Both overlays call back through the one mVodController object for mode
 * switches, pause and resume, seeking, quality, speed and snapshots, while the two player
 * listeners feed loading, progress and end state back into both overlays. The fields mPlayMode,
 * mCurrentPlayType and mCurrentPlayState record which overlay is attached, which player is in use
 * and whether playback is running.
 */
package com.tencent.liteav.demo.play;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.galletix.xianzaikan.base.BaseActivity;
import com.galletix.xianzaikan.bean.DanmuBean;
import com.galletix.xianzaikan.ui.user.utils.toast.ToastUtils;
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.cynorel.kotlin.frame.utils.NetWorkUtil;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.bean.VodControllerEvent;
import com.tencent.liteav.demo.play.controller.TCVodControllerBase;
import com.tencent.liteav.demo.play.controller.TCVodControllerLargeAv;
import com.tencent.liteav.demo.play.controller.TCVodControllerSmallAv;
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
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.simple.eventbus.EventBus;

public class SuperPlayerRoomView extends RelativeLayout implements ITXVodPlayListener, ITXLivePlayListener {
    private static final String TAG = "SuperPlayerView";
    // 播放模式：2全屏，3悬浮窗，4窗口
    private int mPlayMode = 4;
    // 是否锁定屏幕
    public boolean mLockScreen = false;
    // 记录当前模式是否为多码率
    private boolean mIsMultiBitrateStream;
    /**
     * Created lazily by initVodPlayer during playWithModel and then reused for every later VOD
     * source; stopPlay detaches its listener and stops it but keeps the instance, so most methods
     * null-check it for the time before the first playWithModel.
     */
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mVodPlayConfig;
    /**
     * Created lazily by initLivePlayer alongside the VOD player and kept for the life of the view;
     * playLiveURL reattaches this view as its listener because stopPlay clears it.
     */
    private TXLivePlayer mLivePlayer;
    private boolean isOwner = true;
    /**
     * Last URL handed to playLiveURL or playVodURL, stored before the start call so it is kept
     * even when starting fails; onReplay and onHWAcceleration restart playback from it.
     */
    private String mCurrentPlayVideoURL;
    private TXCloudVideoView mTXCloudVideoView;
    /**
     * Only one of the two controllers is a child of this layout at a time, chosen by mPlayMode;
     * the detached one still receives the same title, progress and state updates, so it is already
     * current when onRequestPlayMode swaps it in.
     */
    private TCVodControllerLargeAv mVodControllerLarge;
    private TCVodControllerSmallAv mVodControllerHome;
    private TCDanmuView mDanmuView;
    /**
     * Match-parent params reused by onRequestPlayMode each time it re-adds a controller after a
     * mode switch.
     */
    private RelativeLayout.LayoutParams mVodControllerHomeParams, mVodControllerLargeParams;
    private Context mContext;
    /**
     * VOD position saved by pause when the current playing type is 0, and seeked back to by
     * resume, which then resets it; 0 means there is nothing to restore, and playWithModel clears
     * it so one video's position never carries into the next.
     */
    private float mCurrentTimeWhenPause;
    /**
     * Replaced on every playWithModel; the V3 retry logic in onPlayEvent advances its
     * currentPlayingType when a stream fails.
     */
    private SuperPlayerModelWrapper mCurrentModelWrapper;
    // 播放类型：1点播，2直播，3直播时移
    private int mCurrentPlayType;
    /**
     * Position in whole seconds captured by onHWAcceleration before the decoder restart; read back
     * by the first-frame event 2003 in onPlayEvent, which seeks there.
     */
    private int mSeekPos;
    /**
     * Set by onHWAcceleration and cleared by the first-frame event, so only the first frame after
     * a decoder switch triggers the restoring seek.
     */
    private boolean mChangeHWAcceleration;
    /**
     * Created on the first multi-URL FLV live start and reused afterwards; stopPlay, the live
     * branch of pause and any live seek stop it, and the live loading events tell it when
     * buffering starts and ends.
     */
    private NetWatcher mWatcher;
    /**
     * playVodURL resets this to false at its end, so playV2ModelVideo sets it to true after
     * calling playVodURL; reportPlayTime sends it as 1 or 0 with the VOD session length.
     */
    private boolean mIsPlayWithFileid;
	private OnSuperPlayerViewCallback mPlayerViewCallback;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private Bitmap  mWaterMarkBmp;
    private float   mWaterMarkBmpX;
    private float   mWaterMarkBmpY;
    /**
     * Set to 1 only when a start call returns 0 or after a live resume; set to 2 by stopPlay, live
     * pause, the controller pause and VOD end; for live and time-shift sessions isPlaying answers
     * from this field instead of asking the player.
     */
    private int    mCurrentPlayState = 2;//1代表播放，2代表暂停
    /**
     * Cleared by every playVodURL so that the first prepared event of a multi-bitrate stream
     * pushes the default quality to the full-screen controller once, and later prepared events
     * leave the selection alone.
     */
    private boolean mDefaultSet;
    /**
     * Both start times use -1 for no open session; playback paths set them, and reportPlayTime
     * turns the elapsed time into seconds and puts them back to -1, so a session is reported at
     * most once.
     */
    private long mReportLiveStartTime = -1;
    private long mReportVodStartTime = -1;
    /**
     * Quality slots keyed by the source label each URL carried in multiURLs; playWithModel nulls
     * them first so that a previous model's URLs can't be chosen for the new one.
     */
    private TCVideoQulity sQulity = null,hQulity = null,xQulity = null,jQulity = null;
    private TXLivePlayConfig mLivePlayConfig;
    /**
     * Built reflectively in the post inside initView with the same class as the parent's layout
     * params; full-screen mode is refused while it is null.
     */
    private ViewGroup.LayoutParams mLayoutParamFullScreenMode;
    private ViewGroup mRootView;
    /**
     * The layout params this view had when first laid out in window mode; restored when leaving
     * full screen, which is refused while it is still null.
     */
    private ViewGroup.LayoutParams mLayoutParamHomeMode;
    private final int OP_SYSTEM_ALERT_WINDOW = 24;
    /**
     * Every constructor funnels into initView, so the views and the controller wiring exist before
     * any public setter can run.
     */
    public SuperPlayerRoomView(Context context) {
        super(context);
        initView(context);
    }

    public SuperPlayerRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SuperPlayerRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /*选择清晰度接口*/
    private OnChangeResolution resolution = null;
    /**
     * Implemented by the host and invoked from onQualitySelect with the new URL, only after a VOD
     * quality switch has been started; live stream switches do not call it.
     */
    public interface OnChangeResolution{
        void onChangedResolution(String url);
    }

    /*进度条*/
    public void setOnSeekChange(TCPointSeekBar.OnSeekBarChangeListener callback) {
        // The listener is stored and pushed to both controllers; setSeekBarCallback only fills the
        // field while it is still null, whereas this method always overwrites it.
        onSeekChange = callback;
        if (mVodControllerLarge != null) {
            mVodControllerLarge.setSeekChangeListenr(onSeekChange);
        }
        if (mVodControllerHome != null) {
            mVodControllerHome.setSeekChangeListenr(callback);
        }
    }

    protected TCPointSeekBar.OnSeekBarChangeListener onSeekChange = null;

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

    /**
     * Forwards to both controllers without null checks, relying on initView having assigned them
     * in the constructor.
     */
    public void setMovieAccout(String movieAccout) {
        mVodControllerHome.setMovieAccount(movieAccout);
        mVodControllerLarge.setMovieAccount(movieAccout);
    }

    /**
     * 隐藏截屏
     *
     * */
    public void setUnUseSnapshot(boolean isUnSnapshot) {
        // Only the full-screen controller receives this flag; updateUnUseSnapshot below forwards
        // to the same controller through a separate method.
        if (mVodControllerLarge != null) {
            mVodControllerLarge.setUnUseSnapshot(isUnSnapshot);
        }
    }

    public void updateUnUseSnapshot(boolean isUnSnapshot) {
        if (mVodControllerLarge != null) {
            mVodControllerLarge.updateUnUseSnapshot(isUnSnapshot);
        }
    }

    /**
     * 小屏返回键
     *
     * */
    public void setSmallShowBack(boolean isShowBack) {
        if (mVodControllerHome != null) {
            mVodControllerHome.setSmallShowBack(isShowBack);
        }
    }

    /**
     * 设置是否展示videoview
     *
     * */
    public void setVideoViewVisable(boolean isVisable) {
        // Hiding makes the video surface GONE but the controllers only INVISIBLE, so the
        // controllers keep their space in the layout; nothing changes when the video view is
        // absent.
        if (mTXCloudVideoView != null) {
            if (isVisable) {
                mTXCloudVideoView.setVisibility(VISIBLE);
                mVodControllerHome.setVisibility(VISIBLE);
                mVodControllerLarge.setVisibility(VISIBLE);
            } else {
                mTXCloudVideoView.setVisibility(GONE);
                mVodControllerHome.setVisibility(INVISIBLE);
                mVodControllerLarge.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Reports true when the video view is absent, so callers treat a missing surface as visible.
     */
    public boolean getVideoViewIsVisable() {
        if (mTXCloudVideoView != null) {
            return mTXCloudVideoView.getVisibility() == VISIBLE;
        }
        return true;
    }

    public TCDanmuView getDanmuView() {
        return mDanmuView;
    }

    /**
     * Only the field is replaced; the danmaku view that initView added as a child stays in the
     * hierarchy, while later danmaku calls act on the new reference.
     */
    public void setDanmuView(TCDanmuView danmuView) {
        this.mDanmuView = danmuView;
    }

    public int getmPlayMode() {
        return mPlayMode;
    }

    /**
     * The flag also gates the controller's pause and resume: when it is false and the call is not
     * flagged as LeBo, those calls go to the live-player branch even during a VOD session.
     */
    public void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
        if (mVodControllerHome != null) {
            mVodControllerHome.setOwner(isOwner);
        }
    }
    /**
     * 进度条是否可以拖动
     * */
    public void setIsProgressChanged(boolean isProgressChanged) {
        if (mVodControllerHome != null) {
            mVodControllerHome.setIsProgressChanged(isProgressChanged);
        }
        if (mVodControllerLarge != null) {
            mVodControllerLarge.setIsProgressChanged(isProgressChanged);
        }
    }

    /**
     * The current isOwner value is passed along with isApp, so setOwner has to run first when both
     * change.
     */
    public void setApp(boolean isApp) {
        if (mVodControllerLarge != null) {
            mVodControllerLarge.setOwner(isOwner, isApp);
        }
    }

    public void setViewHallType(int type) {
        if (mVodControllerHome != null) {
            mVodControllerHome.setViewHallType(type);
        }
        if (mVodControllerLarge != null) {
            mVodControllerLarge.setViewHallType(type);
        }

    }

    /**
     * Inflates the layout with no parent, then moves its video view, controllers and danmaku view
     * into this layout in z-order: video at the bottom, one controller, danmaku on top. Because
     * mPlayMode starts at 4, only the window-mode controller is attached at first.
     */
    private void initView(final Context context) {
        mContext = context;
        mRootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.av_super_vod_player_view, null);
        mTXCloudVideoView = (TXCloudVideoView) mRootView.findViewById(R.id.cloud_video_view);
        mVodControllerLarge = (TCVodControllerLargeAv) mRootView.findViewById(R.id.controller_large);
        mVodControllerHome = (TCVodControllerSmallAv) mRootView.findViewById(R.id.controller_small);
        mDanmuView = (TCDanmuView) mRootView.findViewById(R.id.danmaku_view);
        mVodControllerHomeParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mVodControllerLargeParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Field initializers run after super() and before the rest of the constructor body, so
        // mVodController already exists here; both controllers share it, so actions from either
        // land in the same handler.
        mVodControllerHome.setVodController(mVodController);
        mVodControllerLarge.setVodController(mVodController);
        mVodControllerLarge.setWaterMarkBmp(mWaterMarkBmp, mWaterMarkBmpX, mWaterMarkBmpY);
        mVodControllerHome.setWaterMarkBmp(mWaterMarkBmp, mWaterMarkBmpX, mWaterMarkBmpY);
        // Each child is removed from the inflated root before being added here, because a View can
        // have only one parent and addView throws IllegalStateException for a view that still has
        // one.
        removeAllViews();
        mRootView.removeView(mDanmuView);
        mRootView.removeView(mTXCloudVideoView);
        mRootView.removeView(mVodControllerHome);
        mRootView.removeView(mVodControllerLarge);

        addView(mTXCloudVideoView);
        if (mPlayMode == 2) {
            addView(mVodControllerLarge);
            mVodControllerLarge.hide();
        } else if (mPlayMode == 4) {
            addView(mVodControllerHome);
            mVodControllerHome.hide();
        }
        addView(mDanmuView);
        // Deferred with post because the parent assigns layout params only after this view is
        // attached, and getLayoutParams is null inside the constructor. Reflection looks up the
        // (int, int) constructor of whatever params class the parent uses, so the full-screen
        // params have a type the parent accepts; if that fails, the stack trace is printed and
        // full-screen switching stays disabled.
        this.post(()->{
            if (mPlayMode == 4) {
                mLayoutParamHomeMode = this.getLayoutParams();
            }
            try {
                Constructor<? extends ViewGroup.LayoutParams> layoutParamsConstructor = this.getLayoutParams().getClass().getDeclaredConstructor(int.class,int.class);
                mLayoutParamFullScreenMode = layoutParamsConstructor.newInstance(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // The LogReport singleton is given this app's name and package each time a player view is
        // created.
        LogReport.getInstance().setAppName(getApplicationName());
        LogReport.getInstance().setPackageName(getPackagename());
    }

    public TCPointSeekBar getSeekBar(){
        // Mode 3 and any other mode fall back to the window-mode controller's seek bar.
        if(mPlayMode == 2){
            return mVodControllerLarge.getSeekBar();
        }else if(mPlayMode == 4){
            return mVodControllerHome.getSeekBar();
        }
        return mVodControllerHome.getSeekBar();
    }

    public AudioManager getAudioManager() {
        // Returns null in mode 3, since only modes 4 and 2 are mapped to a controller.
        if (mPlayMode == 4) {
            return mVodControllerHome.getAudioManager();
        } else if (mPlayMode == 2) {
            return mVodControllerLarge.getAudioManager();
        }
        return null;
    }


    //获取appname
    private String getApplicationName() {
        // Uses the label string resource when one is set; otherwise it falls back to the label
        // stored directly in ApplicationInfo.
        Context context = mContext.getApplicationContext();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int labelRes = applicationInfo.labelRes;
        if (labelRes != 0) {
            return context.getString(labelRes);
        } else {
            return applicationInfo.nonLocalizedLabel.toString();
        }
    }

    private String getPackagename() {
        // An empty string is returned when the context is null or the lookup throws.
        String packageName = "";
        if (mContext != null) {
            try {
                packageName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return packageName;
    }


    /**
     * 初始化点播播放器
     */
    private void initVodPlayer(final Context context) {
        // Runs at most once per view because of the early return, so the render mode, cache limit
        // and hardware decoding read from SuperPlayerGlobalConfig are captured at creation and
        // later changes to that config do not reach this player.
        if (mVodPlayer != null) {
            return;
        }
        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();

        // The playback cache lives in a txcache folder under external storage.
        mVodPlayConfig.setCacheFolderPath(
                Environment.getExternalStorageDirectory().getPath() + "/txcache");
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(prefs.renderMode);
        mVodPlayer.setVodListener(this);

        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    }

    /**
     * 初始化直播播放器
     */
    private void initLivePlayer(final Context context) {
        // Returns early once created, like initVodPlayer; render rotation is fixed at 0 and the
        // other settings are taken from the global config at creation.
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
     * Like the two methods below, it sends the same text to both controllers so that the detached
     * one is current after a mode switch.
     */
    public void updateWarmMovieName(String score) {
        mVodControllerLarge.updateWarmMovieName(score);
        mVodControllerHome.updateWarmMovieName(score);
    }

    /**
     * 显示下一部影片名称
     */
    public void showNextMovieName(String nextMovieName) {
        mVodControllerLarge.showNextMovieName(nextMovieName);
        mVodControllerHome.showNextMovieName(nextMovieName);
    }

    /**
     * 隐藏下一部影片名称
     */
    public void hideNextMovieName(){
        mVodControllerLarge.hideNextMovieName();
        mVodControllerHome.hideNextMovieName();
    }

    /**
     * 设置视频信息，播放模式：流畅（标清）、高清、超清
     */
    public void playWithModel(SuperPlayerModel playerModel) {
        // Takes one of two paths. With a videoId, the file info is fetched asynchronously and the
        // old playback is stopped only in the success callback, so it keeps running while the
        // request is pending. Without one, playback is chosen from multiURLs or url and started
        // synchronously.
        String videoURL = null;
        sQulity = null;
        hQulity = null;
        xQulity = null;
        jQulity = null;
        // Cleared so that a saved type-0 pause position from the previous video is not seeked into
        // the new one.
        mCurrentTimeWhenPause = 0;
        mCurrentModelWrapper = new SuperPlayerModelWrapper(playerModel);
        if (playerModel.videoId != null) {
            SuperVodInfoLoaderV3 videoLoader = new SuperVodInfoLoaderV3();
            videoLoader.getVodByFileId(mCurrentModelWrapper, new SuperVodInfoLoaderV3.OnVodInfoLoadListener() {
                @Override
                public void onSuccess(SuperPlayerModelWrapper modelWrapper) {
                    // Players are created here if needed, the VOD report session is opened, and
                    // version 1 of the videoId selects the V3 protocol while anything else uses
                    // V2.
                    Log.i(TAG, "onSuccess: requestModel = " + modelWrapper.toString());
                    TXCLog.e(TAG, "33333333stopPlay mCurrentPlayState:" + mCurrentPlayState);
                    stopPlay();
                    initLivePlayer(getContext());
                    initVodPlayer(getContext());
                    mReportVodStartTime = System.currentTimeMillis();
                    mVodPlayer.setPlayerView(mTXCloudVideoView);
                    if (modelWrapper.requestModel.videoId.version == 1) {
                        playV3ModelVideo(modelWrapper);
                    } else {
                        playV2ModelVideo(modelWrapper);
                    }
                    // File-id playback is always VOD, so the play type is fixed at 1 for both
                    // controllers.
                    mCurrentPlayType = 1;
                    mVodControllerLarge.updatePlayType(1);
                    mVodControllerHome.updatePlayType(1);


                    // The title comes from the request model first and falls back to the fetched
                    // video name, or stays empty when neither is set.
                    String title = "";
                    if (!TextUtils.isEmpty(playerModel.title)) {
                        title = playerModel.title;
                    } else if (modelWrapper.videoInfo != null && !TextUtils.isEmpty(modelWrapper.videoInfo.videoName)) {
                        title = modelWrapper.videoInfo.videoName;
                    }
                    mVodControllerLarge.updateTitle(title);
                    mVodControllerHome.updateTitle(title);
                    // 点播视频，总时间设置为0
                    mVodControllerLarge.updateVideoProgress(0, 0);
                    mVodControllerHome.updateVideoProgress(0, 0);

                    // Sprite images and key-frame descriptions go to the full-screen controller
                    // only.
                    mVodControllerLarge.updateVttAndImages(modelWrapper.imageInfo);
                    mVodControllerLarge.updateKeyFrameDescInfos(modelWrapper.keyFrameDescInfos);
                }

                @Override
                public void onFail(int errCode, String reason) {
                    // Only a toast is shown; stopPlay has not run on this path, so any earlier
                    // playback continues.
                    Log.i(TAG, "onFail: errorCode = " + errCode + " message = " + reason);
                    Toast.makeText(getContext(), "播放视频文件失败 code = " + errCode + " msg = " + reason, Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            TXCLog.e(TAG, "22222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
            // Stops the current source, closing and reporting its play-time session, before
            // players are created or reused for the new source.
            stopPlay();
            initLivePlayer(getContext());
            initVodPlayer(getContext());

            // 设置起播清晰度（多码率点播或多路直播）
            ArrayList<TCVideoQulity> videoList = new ArrayList<TCVideoQulity>();
            //解析播放链接设置清晰度列表
            ArrayList<String> stringList = new ArrayList<>();

            // Known source labels are renamed for display: 极清 and 标清 keep their names, 超清 is shown
            // as 蓝光 and 高清 as 超清. currentIndex only advances for recognised labels, so a quality's
            // index matches its position in videoList and stringList. Example: sources 标清, 高清, 超清
            // give the lists [标清, 超清, 蓝光] with indices 0, 1, 2; an unrecognised label is skipped.
            if (mCurrentModelWrapper.requestModel.multiURLs != null && !mCurrentModelWrapper.requestModel.multiURLs.isEmpty()) {
                TXCLog.e(TAG, "1111122222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                int currentIndex = 0;
                for (SuperPlayerModel.SuperPlayerURL playerURL : mCurrentModelWrapper.requestModel.multiURLs) {
                    if (playerURL.qualityName.equals("极清")) {
                        jQulity = new TCVideoQulity(currentIndex++, playerURL.qualityName, playerURL.url);
                        stringList.add("极清");
                        if (jQulity != null) {
                            videoList.add(jQulity);
                        }
                    } else if (playerURL.qualityName.equals("超清")) {
                        xQulity = new TCVideoQulity(currentIndex++, "蓝光", playerURL.url);
                        stringList.add("蓝光");
                        if (xQulity != null) {
                            videoList.add(xQulity);
                        }
                    } else if (playerURL.qualityName.equals("高清")) {
                        hQulity = new TCVideoQulity(currentIndex++, "超清", playerURL.url);
                        stringList.add("超清");
                        if (hQulity != null) {
                            videoList.add(hQulity);
                        }
                    } else if (playerURL.qualityName.equals("标清")) {
                        sQulity = new TCVideoQulity(currentIndex++, playerURL.qualityName, playerURL.url);
                        stringList.add("标清");
                        if (sQulity != null) {
                            videoList.add(sQulity);
                        }
                    }

                }
                TXCLog.e(TAG, "55555stopPlay mCurrentPlayState:" + mCurrentPlayState + "====" + videoList.size() + "=====" + stringList.size());
                SharedPreferencesUtils pref = new SharedPreferencesUtils(mContext);
                // The preference stores the source name, as onQualitySelect and the hosts' quality
                // pickers save it. A "蓝光" saved in display form becomes its source name "超清",
                // which picks xQulity and the stringList index of "蓝光". getMovieQuality must not
                // return null, because equals is called on it.
                String quality = pref.getMovieQuality();
                if (quality.equals("蓝光")) {
                    quality = "超清";
                }
                // A saved label is honoured only for network types 1 and 5; for any other type the
                // source 高清 URL (shown as 超清) is used when present, otherwise the 标清 URL.
                if (!TextUtils.isEmpty(quality)) {
                    TXCLog.e(TAG, "000008888888822222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                            + "=====" + sQulity + "====" + hQulity + "=====" + jQulity + "====" + xQulity);
                    if (NetWorkUtil.getNetworkType(mContext)!=1&&NetWorkUtil.getNetworkType(mContext)!=5) {
                        TXCLog.e(TAG, "666666622222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                        if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("超清");
                            videoURL = hQulity.url;
                        } else {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("标清");
                            videoURL = sQulity != null ? sQulity.url : null;
                        }
                        TXCLog.e(TAG, "2222228888888822222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                    } else {
                        TXCLog.e(TAG, "11111666666622222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                + "=======" + mCurrentModelWrapper.requestModel.playDefaultIndex);
                        // Each branch here reads the url of the slot that matches the saved label.
                        // When that slot was not filled from multiURLs above, the first listed quality is used.
                        if (quality.equals("超清")) {
                            TXCLog.e(TAG, "xxxxxx22222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                    + "=======" + mCurrentModelWrapper.requestModel.playDefaultIndex);
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("蓝光");
                            TXCLog.e(TAG, "0000xxxxxx22222222stopPlay mCurrentPlayState:============");
                            TXCLog.e(TAG, "0000xxxxxx22222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                    + "====" + xQulity);
                            videoURL = xQulity != null ? xQulity.url : null;
                            TXCLog.e(TAG, "9999xxxxxx22222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                    + "=======" + mCurrentModelWrapper.requestModel.playDefaultIndex);
                        } else if (quality.equals("高清")) {
                            TXCLog.e(TAG, "1111xxxxxx22222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                    + "=======" + mCurrentModelWrapper.requestModel.playDefaultIndex);
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("超清");
                            videoURL = hQulity != null ? hQulity.url : null;
                        } else if (quality.equals("标清")) {
                            TXCLog.e(TAG, "2222xxxxxx22222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                    + "=======" + mCurrentModelWrapper.requestModel.playDefaultIndex);
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("标清");
                            videoURL = sQulity != null ? sQulity.url : null;
                        } else if (quality.equals("极清")) {
                            TXCLog.e(TAG, "3333xxxxxx22222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                    + "=======" + mCurrentModelWrapper.requestModel.playDefaultIndex);
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("极清");
                            videoURL = jQulity != null ? jQulity.url : null;
                        } else {
                            TXCLog.e(TAG, "4444xxxxxx22222222stopPlay mCurrentPlayState:" + mCurrentPlayState + "=====" + quality
                                    + "=======" + mCurrentModelWrapper.requestModel.playDefaultIndex);
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("蓝光");
                            videoURL = xQulity != null ? xQulity.url : null;
                        }
                        TXCLog.e(TAG, "111118888888822222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                    }
                    TXCLog.e(TAG, "777777722222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                } else {
                    // With nothing saved, type 1 takes the highest quality present, in the order
                    // 极清, 蓝光, 超清, 标清. Type 5 and every other type take 超清 if present, else 标清.
                    TXCLog.e(TAG, "444448888888822222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                    if (NetWorkUtil.getNetworkType(mContext) == 1) {
                        if (jQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("极清");
                            videoURL = jQulity.url;
                        } else if (xQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("蓝光");
                            videoURL = xQulity.url;
                        } else if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("超清");
                            videoURL = hQulity.url;
                        } else {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("标清");
                            videoURL = sQulity.url;
                        }
                    } else if (NetWorkUtil.getNetworkType(mContext) == 5) {

                        if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("超清");
                            videoURL = hQulity.url;
                        } else {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("标清");
                            videoURL = sQulity.url;
                        }
                    } else {
                        if (hQulity != null) {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("超清");
                            videoURL = hQulity.url;
                        } else {
                            mCurrentModelWrapper.requestModel.playDefaultIndex = stringList.indexOf("标清");
                            videoURL = sQulity.url;
                        }
                    }
                    TXCLog.e(TAG, "8888888822222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                }

                // The quality list is given to the full-screen controller only, before the default
                // index is checked.
                mVodControllerLarge.setVideoQualityList(videoList);
                // indexOf returns -1 when the chosen display label is absent from stringList, and
                // that is mapped to the first entry.
                if (mCurrentModelWrapper.requestModel.playDefaultIndex == -1) mCurrentModelWrapper.requestModel.playDefaultIndex = 0;
                // With no recognised labels videoList is empty, so index 0 equals its size and the
                // method returns here before any playback starts.
                if (mCurrentModelWrapper.requestModel.playDefaultIndex >= videoList.size()) return;
                if (videoURL == null) videoURL = videoList.get(mCurrentModelWrapper.requestModel.playDefaultIndex).url;
                mVodControllerLarge.updateVideoQulity(videoList.get(mCurrentModelWrapper.requestModel.playDefaultIndex));
            } else if (!TextUtils.isEmpty(mCurrentModelWrapper.requestModel.url)) {
                TXCLog.e(TAG, "33333322222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                videoList.add(new TCVideoQulity(0, mCurrentModelWrapper.requestModel.qualityName, mCurrentModelWrapper.requestModel.url));
                videoURL = mCurrentModelWrapper.requestModel.url;
            }

            // 设置播放地址
            if (TextUtils.isEmpty(videoURL)) {
                TXCLog.e(TAG, "4444422222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                mVodControllerLarge.updateLoadingState(false);
                mVodControllerHome.updateLoadingState(false);
                Toast.makeText(getContext(), "播放视频失败，播放连接为空", Toast.LENGTH_SHORT).show();
                return;
            }
            TXCLog.e(TAG, "55555522222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
            mVodControllerLarge.updateLoadingState(true);
            mVodControllerHome.updateLoadingState(true);
            // Routing is by URL: an rtmp prefix goes to RTMP live, an http or https URL containing
            // .flv goes to FLV live, and anything else is played as VOD with the request model's
            // token.
            if (isRTMPPlay(videoURL)) {
                mReportLiveStartTime = System.currentTimeMillis();
                mLivePlayer.setPlayerView(mTXCloudVideoView);
                playLiveURL(videoURL, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            } else if (isFLVPlay(videoURL)) {
                TXCLog.e(TAG, "6666666622222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                mReportLiveStartTime = System.currentTimeMillis();
                mLivePlayer.setPlayerView(mTXCloudVideoView);
                // The FLV path starts the first multiURLs entry and then, when there are several
                // URLs, hands the chosen videoURL to NetWatcher along with the live player.
                playTimeShiftLiveURL(mCurrentModelWrapper);
                if (mCurrentModelWrapper.requestModel.multiURLs != null && !mCurrentModelWrapper.requestModel.multiURLs.isEmpty()) {
                    startMultiStreamLiveURL(videoURL);
                }
            } else {
                TXCLog.e(TAG, "77777722222222stopPlay mCurrentPlayState:" + mCurrentPlayState);
                mReportVodStartTime = System.currentTimeMillis();
                mVodPlayer.setPlayerView(mTXCloudVideoView);
                mVodPlayer.setToken(mCurrentModelWrapper.requestModel.token);
                playVodURL(videoURL);
            }
            TXCLog.e(TAG, "888888822222222stopPlay mCurrentPlayState:" + mCurrentPlayState);

            // 更新播放类型和标题
            boolean isLiveStream = isRTMPPlay(videoURL) || isFLVPlay(videoURL);
            mCurrentPlayType = isLiveStream ? 2 : 1;
            if (isLiveStream) {
                mVodControllerHome.updateLoadingState(false);
                mVodControllerLarge.updateLoadingState(false);
            }
            mVodControllerHome.updatePlayType(isLiveStream ? 2 : 1);
            mVodControllerLarge.updatePlayType(isLiveStream ? 2 : 1);
            mVodControllerHome.updateTitle(mCurrentModelWrapper.requestModel.title);
            mVodControllerLarge.updateTitle(mCurrentModelWrapper.requestModel.title);
            // 总时间设置为0
            mVodControllerHome.updateVideoProgress(0, 0);
            mVodControllerLarge.updateVideoProgress(0, 0);
        }
    }

    /**
     * 显示封面图片
     */
    private void showSmallCoverPic(final String coverUrl) {
        if (mTXCloudVideoView == null) {
            return;
        }

        mTXCloudVideoView.post(new Runnable() {
            @Override
            public void run() {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        URL url = null;
                        InputStream is = null;
                        try {
                            url = new URL(coverUrl);
                            is = url.openConnection().getInputStream();

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(is, null, options);

                            int sampleSize = calculateInSampleSize(options.outWidth, options.outHeight, mTXCloudVideoView.getWidth(), mTXCloudVideoView.getHeight());
                            options = new BitmapFactory.Options();
                            options.inSampleSize = sampleSize;
                            options.inJustDecodeBounds = false;


                            is.close();
                            is = url.openConnection().getInputStream();

                            Bitmap bmp = BitmapFactory.decodeStream(is, null, options);

                            is.close();

                            mVodControllerHome.setBackground(bmp);
                            mVodControllerHome.showBackground();

                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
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
     * 计算Bitmap的缩放大小值
     *
     * @return inSampleSize
     */
    private int calculateInSampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight) {
        // Returns the smaller of the rounded height and width ratios, so neither side of the
        // decoded image falls much below the target. Example: 1920x1080 into 640x360 gives ratios
        // 3 and 3, so 3; 1000x400 into 500x400 gives height 1 and width 2, so 1. An image that
        // already fits returns 1.
        int inSampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            final int heightRatio = Math.round((float) outHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) outWidth / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;

    }

    /**
     * 支持新版本的播放协议
     * 播放类型：0 Widevine，1 SampleAES，2 DASH，3 HLS
     */
    private void playV3ModelVideo(SuperPlayerModelWrapper wrapper) {
        // URLs are tried in the order Widevine DASH, SampleAES, DASH and HLS, and each step runs
        // only while videoURL is still null; the first two need a token and are skipped without
        // one.
        String videoURL = null;

        if (!TextUtils.isEmpty(wrapper.requestModel.token)) { //支持Widevine加密播放的前提是填写token字段，否则无法进行播放
            videoURL = wrapper.getDashWidevineURL();
            wrapper.currentPlayingType = 0;


            if (videoURL == null) {
                videoURL = wrapper.getSampleAESURL();
                wrapper.currentPlayingType = 1;
            }
        } else {
            Log.d(TAG, "playV3ModelVideo: token is null. ignore widevine and sampleaes url.");
        }

        // currentPlayingType is set together with each attempt, so it ends as the type of the URL
        // found, or 3 when every getter returned null.
        if (videoURL == null) {
            videoURL = wrapper.getDashURL();
            wrapper.currentPlayingType = 2;
        }

        if (videoURL == null) {
            videoURL = wrapper.getHLSURL();
            wrapper.currentPlayingType = 3;
        }

        Log.i(TAG, "playV3ModelVideo: videoURL = " + videoURL + " currentPlayingType = " + wrapper.currentPlayingType);
        if (videoURL == null) {
            Toast.makeText(getContext(), "播放视频文件失败，无法找到对应的播放地址", Toast.LENGTH_SHORT).show();
        } else {
            // The token is passed to the player only for types 0 and 1; for the other types it is
            // cleared, so a token from an earlier video is not sent.
            if (!TextUtils.isEmpty(wrapper.requestModel.token)
                    && (wrapper.currentPlayingType == 0
                    || wrapper.currentPlayingType == 1)) {
                mVodPlayer.setToken(wrapper.requestModel.token);
            } else {
                mVodPlayer.setToken(null);
            }
            mVodPlayer.setConfig(mVodPlayConfig);
            playVodURL(videoURL);
            // The V3 path offers a single quality entry named 原画 that points at the chosen URL.
            TCVideoQulity defaultLQulity = new TCVideoQulity(0, "原画", videoURL);
            ArrayList<TCVideoQulity> vList = new ArrayList<>();
            vList.add(defaultLQulity);
            mVodControllerLarge.setVideoQualityList(vList);
            mVodControllerLarge.updateVideoQulity(defaultLQulity);
        }
    }

    /**
     * 开播播放直播视频
     */
    private void playLiveURL(String videoURL, int type) {
        // The URL is stored before starting, and mCurrentPlayState becomes 1 only when startPlay
        // returns 0; this view is set as listener again because stopPlay removes it. Any exception
        // shows a toast and finishes the host activity through a cast of mContext to BaseActivity.
        try {
            mCurrentPlayVideoURL = videoURL;
            if (mLivePlayer != null) {
                mLivePlayer.setPlayListener(this);
                int result = mLivePlayer.startPlay(videoURL, type);
                if (result != 0) {
                    TXCLog.e(TAG, "playLiveURL videoURL:" + videoURL + ",result:" + result);
                } else {
                    mCurrentPlayState = 1;
                    TXCLog.e(TAG, "playLiveURL mCurrentPlayState:" + mCurrentPlayState);
                }
            }
        } catch (Exception e) {
            ToastUtils.showToast("数据异常，请重试", 2, mContext);
            ((BaseActivity) mContext).finish();
        }
    }

    /**
     * 开始播放点播视频
     */
    private void playVodURL(String videoURL) {
        // A URL containing .m3u8 marks the stream as multi-bitrate; this method only sets that
        // flag, and playV2ModelVideo is the only place that clears it.
        mCurrentPlayVideoURL = videoURL;
        TXCLog.i(TAG, "playVodURL videoURL:" + videoURL);
        if (videoURL.contains(".m3u8")) {
            mIsMultiBitrateStream = true;
        }
        if (mVodPlayer != null) {
            // mDefaultSet is reset and the listener reattached before startPlay, so the next
            // prepared event applies the default quality once and reaches this view.
            mDefaultSet = false;
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setVodListener(this);
            int result = mVodPlayer.startPlay(videoURL);
            if (result == 0) {
                mCurrentPlayState = 1;
                TXCLog.e(TAG, "playVodURL mCurrentPlayState:" + mCurrentPlayState);
            }

        }
        mIsPlayWithFileid = false;
    }

    private boolean isRTMPPlay(String videoURL) {
        return !TextUtils.isEmpty(videoURL) && videoURL.startsWith("rtmp");
    }

    private boolean isFLVPlay(String videoURL) {
        return (!TextUtils.isEmpty(videoURL) && videoURL.startsWith("http://") || videoURL.startsWith("https://"))
                && videoURL.contains(".flv");
    }

    /**
     * 以FLV方式播放第一路直播地址
     */
    private void playTimeShiftLiveURL(SuperPlayerModelWrapper wrapper) {
        // The first multiURLs entry is split into bizid, the text between // and the first dot,
        // and streamid, the text between the last slash and the last dot, which are only logged; a
        // missing list, an empty list or a malformed URL ends in the catch, which clears both
        // loading indicators.
        try {
            String s = wrapper.requestModel.multiURLs.get(0).url;
            String bizid = s.substring(s.indexOf("//") + 2, s.indexOf("."));
            String streamid = s.substring(s.lastIndexOf("/") + 1, s.lastIndexOf("."));
            String appid = wrapper.requestModel.appId;

            SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
            String liveDomainType = prefs.playShiftDomain;
            TXCLog.i(TAG, "bizid:" + bizid + "," + "streamid:" + streamid + ",appid:" + appid);
            playLiveURL(s, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        } catch (Exception e) {
            e.printStackTrace();
            mVodControllerLarge.updateLoadingState(false);
            mVodControllerHome.updateLoadingState(false);
        }
    }

    /**
     * 启动多码率直播
     */
    private void startMultiStreamLiveURL(String videoURL) {
        // Automatic cache-time adjustment is turned off and the config reapplied before NetWatcher
        // starts on the given URL; the watcher instance is reused across calls.
        mLivePlayConfig.setAutoAdjustCacheTime(false);
        mLivePlayer.setConfig(mLivePlayConfig);

        if (mWatcher == null) {
            mWatcher = new NetWatcher(mContext);
        }
        mWatcher.start(videoURL, mLivePlayer);
    }

    /**
     * Tries three tiers in order: the adaptive master playlist, then the transcode map (its
     * default classification, else the first entry with a URL), then the source file. Each tier
     * returns once it starts playback, and the flags are set after playVodURL because playVodURL
     * resets mIsPlayWithFileid.
     */
    private void playV2ModelVideo(SuperPlayerModelWrapper wrapper) {
        if (wrapper.playInfoResponseParser == null) return;
        TCPlayInfoStream playInfoStream = wrapper.playInfoResponseParser.getMasterPlayList();

        // Sprite and key-frame info are copied onto the wrapper before any tier is chosen, so
        // onSuccess can pass them to the controller whichever stream plays.
        wrapper.imageInfo = wrapper.playInfoResponseParser.getImageSpriteInfo();
        wrapper.keyFrameDescInfos = wrapper.playInfoResponseParser.getKeyFrameDescInfos();
        if (playInfoStream != null) { // 多码率自适应的规格
            String videoURL = playInfoStream.getUrl();
            playVodURL(videoURL);
            mIsMultiBitrateStream = true;
            mIsPlayWithFileid = true;
            return;
        }

        LinkedHashMap<String, TCPlayInfoStream> playInfoMap = wrapper.playInfoResponseParser.getTranscodePlayList();

        // 多码率转码的规格
        if (playInfoMap != null && playInfoMap.size() != 0) {
            String videoURL = null;
            // When the default classification has no entry, the map's iteration order decides the
            // fallback; tcPlayInfoStream then holds the entry that was played and is used for the
            // quality shown.
            TCPlayInfoStream tcPlayInfoStream = playInfoMap.get(wrapper.playInfoResponseParser.getDefaultVideoClassification());
            if (tcPlayInfoStream != null) {
                videoURL = tcPlayInfoStream.getUrl();
            } else {
                Iterator<TCPlayInfoStream> iterator = playInfoMap.values().iterator();
                while (iterator.hasNext()) {
                    tcPlayInfoStream = iterator.next();
                    if (tcPlayInfoStream != null && tcPlayInfoStream.getUrl() != null) {
                        videoURL = tcPlayInfoStream.getUrl();
                        break;
                    }
                }
            }
            if (videoURL != null) {
                playVodURL(videoURL);
                ArrayList<TCVideoQulity> qualityList = SuperPlayerUtil.convertToVideoQualityList(playInfoMap);
                mVodControllerLarge.setVideoQualityList(qualityList);
                TCVideoQulity videoQulity = SuperPlayerUtil.convertToVideoQuality(tcPlayInfoStream);
                mVodControllerLarge.updateVideoQulity(videoQulity);
                mIsMultiBitrateStream = false;
                mIsPlayWithFileid = true;
                return;

            }
        }
        // 原始画质文件播放
        TCPlayInfoStream streamInfo = wrapper.playInfoResponseParser.getSource();
        // The source tier builds a quality list only when the parser reports a default
        // classification; otherwise it plays the source without touching the controller's list.
        if (streamInfo != null) {
            String videoURL = streamInfo.getUrl();
            playVodURL(videoURL);
            String defnInfo = wrapper.playInfoResponseParser.getDefaultVideoClassification();
            if (defnInfo != null) {
                TCVideoQulity videoQulity = SuperPlayerUtil.convertToVideoQuality(streamInfo, defnInfo);
                mVodControllerLarge.updateVideoQulity(videoQulity);
                ArrayList<TCVideoQulity> qualityList = new ArrayList<>();
                qualityList.add(videoQulity);
                mVodControllerLarge.setVideoQualityList(qualityList);
                mIsMultiBitrateStream = false;
            }
        }

    }

    /**
     * Danmaku resumes only when it is prepared and currently paused, then the active player
     * resumes.
     */
    public void onResume() {
        if(mDanmuView!=null){
            if(mDanmuView.isPrepared()&&mDanmuView.isPaused()){
                mDanmuView.resume();
            }
        }
        resume();
    }

    /**
     * Play type 1 resumes the VOD player and restores a saved type-0 position; types 2 and 3
     * resume the live player and mark the state as playing.
     */
    private void resume(){
        if (mCurrentPlayType == 1) {
            if (mVodPlayer != null) {
                mVodPlayer.resume();
                if (mCurrentModelWrapper != null
                        && mCurrentModelWrapper.currentPlayingType == 0
                        && mCurrentTimeWhenPause != 0) {
                    mVodPlayer.seek(mCurrentTimeWhenPause);
                    mCurrentTimeWhenPause = 0;
                }
            }
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.resume();
                mCurrentPlayState = 1;
            }
        }
    }

    public void onPause() {
        if(mDanmuView!=null){
            if(mDanmuView.isPrepared()){
                mDanmuView.pause();
            }
        }
        pause();
    }
    /**
     * For VOD only a type-0 stream saves its position, and mCurrentPlayState is left unchanged;
     * the live branch pauses the live player and sets the state to 2.
     */
    public void pause() {
        if (mCurrentPlayType == 1) {
            if (mVodPlayer != null) {
                if (mCurrentModelWrapper != null
                        && mCurrentModelWrapper.currentPlayingType == 0) {
                    mCurrentTimeWhenPause = mVodPlayer.getCurrentPlaybackTime();
                }
                mVodPlayer.pause();
            }
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.pause();
                mCurrentPlayState = 2;
            }
        }
    }

    /**
     * Updates both controllers to the paused look without calling either player.
     */
    public void firstPause() {
        mVodControllerLarge.updatePlayState(false);
        mVodControllerHome.updatePlayState(false);
    }

    /**
     * Releases and drops the danmaku view first, so the null-guarded danmaku calls become no-ops,
     * then stops playback and reports play time.
     */
    public void resetPlayer() {
        if(mDanmuView!=null){
            mDanmuView.release();
            mDanmuView = null;
        }
        stopPlay();
        TXCLog.e(TAG, "11111stopPlay mCurrentPlayState:" + mCurrentPlayState);
    }

    /**
     * Reads only the VOD player and returns 0 before it exists; a live session reports the VOD
     * player's duration.
     */
    public float getPlayerDuration() {
        float duration = 0.0f;
        if (mVodPlayer != null) {
            duration = mVodPlayer.getDuration();
        }
        return duration;
    }

    /**
     * Unlike stopPlay, this keeps the player listeners, leaves the loading indicators and report
     * sessions alone and does not change mCurrentPlayState; pause runs first so a type-0 position
     * is saved.
     */
    public void stopPlayTemp() {
        pause();
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(false);
        }
    }

    /**
     * Listeners are detached before stopping, so events caused by the stop don't reach the
     * onPlayEvent handlers; playLiveURL and playVodURL attach them again. The surface is cleared
     * only when a live player exists, and the open play-time sessions are reported at the end.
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
        mVodControllerLarge.updateLoadingState(false);
        mVodControllerHome.updateLoadingState(false);
        TXCLog.e(TAG, "stopPlay mCurrentPlayState:" + mCurrentPlayState);
        reportPlayTime();
    }

    /**
     * Elapsed milliseconds are divided by 1000 with integer division, so a session that started
     * 10,999 ms ago is reported as 10 seconds; live and VOD sessions are checked separately and
     * both can be reported in one call.
     */
    private void reportPlayTime() {
        long duration = 0;

        if (mReportLiveStartTime != -1) {
            duration = System.currentTimeMillis() - mReportLiveStartTime;
            duration = duration / 1000;

            LogReport.getInstance().uploadLogs("superlive", duration, 0);
            mReportLiveStartTime = -1;
        }

        if (mReportVodStartTime != -1) {
            duration = System.currentTimeMillis() - mReportVodStartTime;
            duration = duration / 1000;
            LogReport.getInstance().uploadLogs("supervod", duration, mIsPlayWithFileid ? 1 : 0);
            mReportVodStartTime = -1;
        }
    }

    /**
     * Implemented by the host; the mode switches, back handling, float requests and the VOD
     * listener call into it, and onPlayCurrentTime receives whole seconds from the progress event.
     */
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlayStart();

        void onPlayEnd();

        void onPlayCurrentTime(int figure);
    }

    /**
     * Stored as given; most call sites check it for null before use.
     */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    /**
     * 全屏
     *
     * @param enable true:全屏,false:取消全屏
     */
    private void fullScreen(boolean enable) {
        // Nothing happens unless the context is an Activity. Entering hides the status and
        // navigation bars with sticky immersive mode on KitKat and later; both directions post the
        // boolean on the EventBus tag switch_full_view_height so the host can resize.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (enable) {
                View decorView = activity.getWindow().getDecorView();
                if (null == decorView)
                    return;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
                    decorView.setSystemUiVisibility(View.GONE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                mVodControllerLarge.tDanmuKu();
                EventBus.getDefault().post(true, "switch_full_view_height");
            } else {
                View decorView = activity.getWindow().getDecorView();
                if (null == decorView)
                    return;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.VISIBLE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                EventBus.getDefault().post(false, "switch_full_view_height");
            }
        }
    }


    /**
     * Passes 0 as the fourth argument to the full-screen controller's movie-view update.
     */
    public void setLargeView(String movieName, int layoutType, boolean isShow) {
        mVodControllerLarge.upDateMovieView(movieName, layoutType, isShow, 0);
    }

    public TCVodControllerBase.VodController getmVodController() {
        return mVodController;
    }

    /**
     * Null-guarded because resetPlayer can drop the danmaku view.
     */
    public void sendDanmukuText(DanmuBean danmuBean) {
        if (mDanmuView != null) {
            mDanmuView.sendDanmu(danmuBean);
        }
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, so a hidden parent
     * makes this false.
     */
    public boolean isDanmuShow() {
        if (mDanmuView != null) {
            return mDanmuView.isShown();
        }
        return false;
    }

    /**
     * 设置播控弹幕开关状态
     *
     * @param isOpen
     */
    public void setDanmuSwitch(boolean isOpen) {
        // Shows or hides the danmaku layer, then syncs the danmaku switch state in both
        // controllers.
        if (isOpen) {
            mDanmuView.show();
        } else {
            mDanmuView.hide();
        }
        mVodControllerLarge.setDanmukuOn(isOpen);
        mVodControllerHome.setDanmukuOn(isOpen);
    }

    /**
     * The popup is placed with top gravity at offsets 1800 and 300 from the root view's window;
     * the toast appears at once while the JPEG is written on an AsyncTask thread, and the popup is
     * dismissed 3000 ms later through this view's handler.
     */
    private void showSnapshotWindow(Bitmap bmp) {
        PopupWindow windows = new PopupWindow(mContext);
        windows.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        windows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        View popView = LayoutInflater.from(mContext).inflate(R.layout.layout_new_vod_snap, null);
        ImageView imageView = (ImageView) popView.findViewById(R.id.iv_snap);
        imageView.setImageBitmap(bmp);
        windows.setContentView(popView);
        windows.setOutsideTouchable(true);

        windows.showAtLocation(mRootView, Gravity.TOP, 1800, 300);

        Toast.makeText(mContext, "已成功保存到本地相册", Toast.LENGTH_SHORT).show();

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                save2MediaStore(bmp);
            }
        });
        postDelayed(new Runnable() {
            @Override
            public void run() {
                windows.dismiss();
            }
        }, 3000);


    }

    /**
     * Inserts a MediaStore row whose DATA path points into a superplayer folder under external
     * storage, writes the bitmap as JPEG at quality 100 through the resolver stream, then updates
     * SIZE with the length of the file at that path. The file name uses milliseconds while the
     * date columns use seconds.
     */
    private void save2MediaStore(Bitmap bmp) {
        try {
            File appDir = new File(Environment.getExternalStorageDirectory(), "superplayer");
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            long dataTakem = System.currentTimeMillis() / 1000;
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            String fileAbsolutePath = file.getAbsolutePath();

            ContentValues values = new ContentValues();
            ContentResolver resolver = mContext.getContentResolver();
            values.put(MediaStore.Images.Media.DATA, fileAbsolutePath);
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.DATE_ADDED, dataTakem);
            values.put(MediaStore.Images.Media.DATE_MODIFIED, dataTakem);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.WIDTH, bmp.getWidth());
            values.put(MediaStore.Images.Media.HEIGHT, bmp.getHeight());

            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            OutputStream out = resolver.openOutputStream(uri);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            values.clear();
            values.put(MediaStore.Images.Media.SIZE, new File(fileAbsolutePath).length());
            resolver.update(uri, values, null, null);
        } catch (Exception e) {

        }
    }

    // 1：横屏，2：竖屏
    private void rotateScreenOrientation(int requestMode) {
        // Mode 1 requests landscape and 2 portrait; other values are ignored, and mContext must be
        // an Activity for the cast.
        switch (requestMode) {
            case 1:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case 2:
                ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    /**
     * Shows the loading indicator in both controllers without touching either player.
     */
    public void setPlayLoading() {
        mVodControllerLarge.updateLoadingState(true);
        mVodControllerHome.updateLoadingState(true);
    }

    public void stopPlayLoading() {
        mVodControllerLarge.updateLoadingState(false);
        mVodControllerHome.updateLoadingState(false);
    }


    /**
     * The single callback object shared by both controllers; it owns mode switching and turns
     * controller actions into player calls, choosing the VOD or live player from mCurrentPlayType.
     */
    public TCVodControllerBase.VodController mVodController = new TCVodControllerBase.VodController() {
        @Override
        public void onRequestPlayMode(int requestPlayMode) {
            // Requests for the current mode or while the screen is locked are ignored. Example:
            // from window mode 4, a request for 2 enters immersive mode, swaps in the full-screen
            // controller, applies the full-screen params and rotates to landscape; a request for 4
            // reverses this only when coming from 2.
            if (mPlayMode == requestPlayMode) return;
            if (mLockScreen){
                return;
            }

            if (requestPlayMode == 2) {
                fullScreen(true);
            } else {
                fullScreen(false);
            }


            // Both controllers are hidden before the swap so the newly attached one starts without
            // its overlay showing.
            mVodControllerHome.hide();
            mVodControllerLarge.hide();
            if (requestPlayMode == 2) {
                TXCLog.i(TAG, "requestPlayMode FullScreen");
                if (mLayoutParamFullScreenMode == null) return;
                removeView(mVodControllerHome);
                mVodControllerLarge.mIvBack.setVisibility(VISIBLE);
                addView(mVodControllerLarge, mVodControllerLargeParams);
                setLayoutParams(mLayoutParamFullScreenMode);
                rotateScreenOrientation(1);
                Log.d("mIvBack", "VISIBLE");
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onStartFullScreenPlay();
                }
            } else if (requestPlayMode == 4) {
                TXCLog.i(TAG, "requestPlayMode Window");
                if (mPlayMode == 2) {
                    if (mLayoutParamHomeMode == null) return;
                    mVodControllerLarge.mIvBack.setVisibility(GONE);
                    removeView(mVodControllerLarge);
                    addView(mVodControllerHome, mVodControllerHomeParams);
                    setLayoutParams(mLayoutParamHomeMode);
                    rotateScreenOrientation(2);
                    Log.d("mIvBack", "GONE");
                    if (mPlayerViewCallback != null) {
                        mPlayerViewCallback.onStopFullScreenPlay();
                    }
                }
            }
            // mPlayMode is updated last, so the checks above compare against the previous mode;
            // for a request of 3 only the system bars and controller visibility change here.
            mPlayMode = requestPlayMode;
        }

        @Override
        public float getCurrentPlaybackTime() {
            // Returns -1 when no VOD player exists, while getDuration below returns 0 in that
            // case.
            float currentPlaybackTimeV2 = -1;
            if (mVodPlayer != null) {
                currentPlaybackTimeV2 = mVodPlayer.getCurrentPlaybackTime();
            }
            return currentPlaybackTimeV2;
        }

        @Override
        public float getDuration() {
            float durationV2 = 0;
            if (mVodPlayer != null) {
                durationV2 = mVodPlayer.getDuration();
            }
            return durationV2;

        }

        @Override
        public boolean isPlaying() {
            // VOD asks the player directly; live and time-shift sessions read mCurrentPlayState.
            if (mCurrentPlayType == 1) {
                return mVodPlayer.isPlaying();
            } else {
                return mCurrentPlayState == 1;
            }
        }

        @Override
        public void resume(boolean isLiveLeBo) {
            // The VOD player resumes only when this view is the owner or the call is flagged as
            // LeBo; otherwise the live player is resumed. The state becomes 1 only if isPlaying
            // confirms it, but both controllers are set to playing regardless.
            if (mCurrentPlayType == 1 && (isOwner||isLiveLeBo)) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                    if (mCurrentModelWrapper != null
                            && mCurrentModelWrapper.currentPlayingType == 0
                            && mCurrentTimeWhenPause != 0) {
                        mVodPlayer.seek(mCurrentTimeWhenPause);
                        mCurrentTimeWhenPause = 0;
                    }
                }
            } else {
                if (mLivePlayer != null) {
                    mLivePlayer.resume();
                }
            }
            if (isPlaying()){
                mCurrentPlayState=1;
            }
            TXCLog.e("PlayState","resume mCurrentPlayState:"+mCurrentPlayState);
            mVodControllerHome.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
            mVodControllerLarge.updateReplay(false);
            mVodControllerHome.updateReplay(false);
        }

        @Override
        public void pause(boolean isLiveLeBo) {
            // Uses the same owner or LeBo gate as resume; the live branch also stops NetWatcher,
            // and the state is set to 2 whichever branch runs.
            if (mCurrentPlayType == 1 && (isOwner||isLiveLeBo)) {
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
            TXCLog.e("PlayState","pause mCurrentPlayState:"+mCurrentPlayState);
            mVodControllerHome.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
        }

        @Override
        public void seekTo(int position) {
            // Seeking a live stream turns the session into time-shift (type 3), tells both
            // controllers, logs a timeshift event and stops NetWatcher; the live onPlayEvent later
            // returns to live when that stream ends.
            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    mVodPlayer.seek(position);
                }
            } else {
                mCurrentPlayType = 3;
                mVodControllerHome.updatePlayType(3);
                mVodControllerLarge.updatePlayType(3);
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
        public void onDanmuku(boolean isEnable) {
            if (mDanmuView != null) {
                if (isEnable) {
                    mDanmuView.show();
                } else {
                    mDanmuView.hide();
                }
            }
        }

        @Override
        public void setSeekBarCallback(TCPointSeekBar.OnSeekBarChangeListener onSeekChangeListenr) {
            // First listener wins here, so a listener already set through setOnSeekChange is kept.
            if (onSeekChange == null) {
                onSeekChange = onSeekChangeListenr;
            }
        }

        @Override
        public void setLeBoPlayStatus(boolean isAdd, boolean isOwner) {
            mVodControllerLarge.setLeBoPlayStatus(isAdd, isOwner);
            mVodControllerHome.setLeBoPlayStatus(isAdd, isOwner);
        }

        /**
         * 乐播结束
         */
        @Override
        public void setLeBoFinish() {
            mVodControllerLarge.setLeBoFinish();
            mVodControllerHome.setLeBoFinish();
        }

        @Override
        public void onSnapshot() {
            // The snapshot comes from the VOD player for type 1 and from the live player
            // otherwise; both paths show it in the popup and save it to the gallery.
            if (mCurrentPlayType == 1) {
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
        public void onQualitySelect(TCVideoQulity quality) {
            // For VOD, the position is read before stopping, and setStartTime makes the new URL
            // begin there. isQualityChange suppresses the load event on the next prepared event,
            // and the host is told the new URL.
            mVodControllerLarge.setMoreViewUI();
            mVodControllerLarge.updateVideoQulity(quality);

            if (mCurrentPlayType == 1) {
                if (mVodPlayer != null) {
                    float time = mVodPlayer.getCurrentPlaybackTime();
                    mVodPlayer.stopPlay(true);
                    TXCLog.i(TAG, "onQualitySelect quality.url:" + quality.url + "---currentTime:" + time);
                    Toast.makeText(mContext, "切换清晰度为：" + quality.title, Toast.LENGTH_SHORT).show();
                    SharedPreferencesUtils instance = new SharedPreferencesUtils(mContext);
                    // Maps the display label back to its source label, the reverse of the renaming
                    // in playWithModel: picking 超清 saves 高清, so the next playWithModel on an
                    // allowed network picks the same hQulity slot.
                    instance.setMovieQuality("蓝光".equals(quality.title) ? "超清" : "超清".equals(quality.title) ? "高清" : quality.title);
                    mVodPlayer.setStartTime(time);
                    mVodPlayer.startPlay(quality.url); // 播放
                    isQualityChange = true;
                    //callback
                    if (resolution != null){
                        resolution.onChangedResolution(quality.url);
                    }
                }
            } else {
                if (mLivePlayer != null) {
                    // For live, an empty URL is ignored; a negative switchStream result shows a
                    // failure toast, and success is reported later by live event 2015.
                    if(!TextUtils.isEmpty(quality.url)){
                        int result = mLivePlayer.switchStream(quality.url);
                        if (result < 0) {
                            Toast.makeText(getContext(), "切换" + quality.title + "清晰度失败，请稍候重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "正在切换到" + quality.title + "...", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            LogReport.getInstance().uploadLogs("change_resolution", 0, 0);
        }

        @Override
        public void onSpeedChange(float speedLevel) {
            // Only the VOD player changes rate; the change_speed log is sent whether or not a
            // player exists.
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
            if (isMirror) {
                LogReport.getInstance().uploadLogs("mirror", 0, 0);
            }
        }

        @Override
        public void onHWAcceleration(boolean isAccelerate) {
            // For VOD, the position is saved in whole seconds (12.8 s becomes 12), the player is
            // stopped and restarted on the same URL, and the first-frame event seeks back.
            // stopPlay also closes the play-time session, and playVodURL does not open a new one.
            if (mCurrentPlayType == 1) {
                mChangeHWAcceleration = true;
                if (mVodPlayer != null) {
                    mVodPlayer.enableHardwareDecode(isAccelerate);
                    mSeekPos = (int) mVodPlayer.getCurrentPlaybackTime();
                    TXCLog.i(TAG, "save pos:" + mSeekPos);
                    TXCLog.e(TAG,"88888888stopPlay mCurrentPlayState:"+mCurrentPlayState);
                    stopPlay();
                    playVodURL(mCurrentPlayVideoURL);
                }
            } else {
                if (mLivePlayer != null) {
                    mLivePlayer.enableHardwareDecode(isAccelerate);
                    TXCLog.e(TAG,"77777777stopPlay mCurrentPlayState:"+mCurrentPlayState);
                    stopPlay();
                    // Live restarts pick RTMP or FLV from the stored URL's prefix, without going
                    // through NetWatcher again.
                    playLiveURL(mCurrentPlayVideoURL, isRTMPPlay(mCurrentPlayVideoURL) ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                }
            }
            if (isAccelerate) {
                LogReport.getInstance().uploadLogs("hw_decode", 0, 0);
            } else {
                LogReport.getInstance().uploadLogs("soft_decode", 0, 0);
            }

        }

        @Override
        public void onFloatUpdate(int x, int y) {
            mWindowParams.x = x;
            mWindowParams.y = y;
        }

        @Override
        public void onBackPress(int currentMode) {
            // From full screen, back returns to window mode; from window mode the host is told,
            // and while playing, float mode 3 is requested.
            if (currentMode == 2) {
                onRequestPlayMode(4);
            } else if (currentMode == 4) {
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onClickSmallReturnBtn();
                }
                if(mCurrentPlayState==1){
                    onRequestPlayMode(3);
                }
            }
        }

        @Override
        public void onReplay() {
            // Restarts from the stored URL with the same prefix rules as playWithModel, except
            // that an FLV URL is played directly, then clears the replay button in both
            // controllers.
            if (!TextUtils.isEmpty(mCurrentPlayVideoURL)) {
                if (isRTMPPlay(mCurrentPlayVideoURL)) {
                    playLiveURL(mCurrentPlayVideoURL, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
                } else if (isFLVPlay(mCurrentPlayVideoURL)) {
                    playLiveURL(mCurrentPlayVideoURL, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
                } else {
                    playVodURL(mCurrentPlayVideoURL);
                }
            }
            if (mVodControllerLarge != null) {
                mVodControllerLarge.updateReplay(false);
            }
            if (mVodControllerHome != null) {
                mVodControllerHome.updateReplay(false);
            }
        }

        @Override
        public void resumeLive() {
            // Asks the live player to leave time-shift and shows play type 2 in both controllers.
            if (mLivePlayer != null) {
                mLivePlayer.resumeLive();
            }
            mVodControllerHome.updatePlayType(2);
            mVodControllerLarge.updatePlayType(2);
        }

        @Override
        public void isBroadcastTv(boolean sChange) {

        }
        @Override
        public void cleanLockScreen() {

        }

        /*更新音量UI*/
        @Override
        public void updateVolumn() {
            // Both controllers refresh their volume UI so the detached one matches after a mode
            // switch.
            mVodControllerLarge.updateVolumn();
            mVodControllerHome.updateVolumn();
        }

        @Override
        public void muteVolumn() {
            mVodControllerLarge.muteVoumn();
            mVodControllerHome.muteVoumn();
        }

        @Override
        public void updateMoreViewUI() {
            mVodControllerLarge.setMoreViewUI();
        }
    };

    /**
     * Set by onQualitySelect and cleared by the next VOD prepared event, so a quality switch does
     * not repost the load event.
     */
    private boolean isQualityChange = false;
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Unless a quality switch is pending, the prepared event posts VodControllerEvent 7 on the
        // vod_controller tag; it also hides the cover background and shows playing in both
        // controllers.
        if (event == 2013) { // 点播准备完成
            Log.d("55555555","start");
            if (!isQualityChange) {
                EventBus.getDefault().post(new VodControllerEvent(7),"vod_controller");
            }else {
                isQualityChange = false;
            }
            mVodControllerHome.dismissBackground();
            mVodControllerHome.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
            mVodControllerHome.updateReplay(false);
            mVodControllerLarge.updateReplay(false);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayStart();
            }

            // 如果是多码率，可以拿到码率信息
            if (mIsMultiBitrateStream && !mDefaultSet) {
                // mDefaultSet limits this to the first prepared event after each playVodURL.
                mVodControllerLarge.updateVideoQulity(mVodControllerLarge.getDefaultVideoQuality());
                mDefaultSet = true;
            }

        } else if (event == 2003) { // 收到首帧，切换硬解后恢复进度
            // The restoring seek waits for the first frame of the restarted stream and goes
            // through mVodController.seekTo, which seeks the VOD player while the type is 1.
            if (mChangeHWAcceleration) {
                TXCLog.i(TAG, "seek pos:" + mSeekPos);
                mVodController.seekTo(mSeekPos);
                mChangeHWAcceleration = false;
            }
        } else if (event == 2007) { // 加载中
            mVodControllerLarge.updateLoadingState(true);
            mVodControllerHome.updateLoadingState(true);
            EventBus.getDefault().post(new VodControllerEvent(22),"vod_controller");
            Log.d("55555555","loading");
        } else if (event == 2014) { // 加载结束
            mVodControllerLarge.updateLoadingState(false);
            mVodControllerHome.updateLoadingState(false);
            Log.d("55555555","end");
        } else if (event == 2006) { // 播放结束
            mCurrentPlayState = 2;
            TXCLog.e("PlayState","end mCurrentPlayState:"+mCurrentPlayState);
            if (mPlayerViewCallback != null)
                mPlayerViewCallback.onPlayEnd();
            mVodControllerHome.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
            mVodControllerHome.updateReplay(false);
            mVodControllerLarge.updateReplay(true);
        } else if (event == 2004) { // 开始播放
            Log.d("55555555","begin");
            mVodControllerLarge.updateLoadingState(false);
            mVodControllerHome.updateLoadingState(false);
        } else if (event == 2005) { // 播放进度
            // Progress and duration arrive in milliseconds and are converted to whole seconds by
            // integer division, so 65,432 ms shows as 65.
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            mPlayerViewCallback.onPlayCurrentTime(progress / 1000);
            mVodControllerHome.updateVideoProgress(progress / 1000, duration / 1000);
            mVodControllerLarge.updateVideoProgress(progress / 1000, duration / 1000);
            EventBus.getDefault().post(new VodControllerEvent(21),"vod_controller");
            mVodControllerLarge.updateLoadingState(false);
            mVodControllerHome.updateLoadingState(false);
        }
        // These error events stop the VOD player and, for V3 models only, ask getNextURL for the
        // next playing type after the current one and play it, sending the token only for types 0
        // and 1; when no URL is left, a toast says so.
        if (event == -2305 || event == -2301) {

            EventBus.getDefault().post(new VodControllerEvent(20),"vod_controller");
            Toast.makeText(getContext(), param.getString("EVT_MSG")+",尝试其他链接播放", Toast.LENGTH_SHORT).show();
            mVodPlayer.stopPlay(true);
            mVodControllerHome.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
            boolean enableSwitchStream = mCurrentModelWrapper != null && mCurrentModelWrapper.isV3Protocol();
            if (enableSwitchStream) {
                Log.i(TAG, "onPlayEvent: play type = "+mCurrentModelWrapper.currentPlayingType + " video fail.");
                Pair<Integer,String> pair = mCurrentModelWrapper.getNextURL(mCurrentModelWrapper.currentPlayingType);
                if (pair != null) {
                    mCurrentModelWrapper.currentPlayingType = pair.first;
                    String videoURL = pair.second;
                    if (pair.first == 1 || pair.first == 0) {
                        mVodPlayer.setToken(mCurrentModelWrapper.requestModel.token);
                    } else {
                        mVodPlayer.setToken(null);
                    }
                    Log.i(TAG, "onPlayEvent: try play type = "+mCurrentModelWrapper.currentPlayingType + " video = " + videoURL);
                    if (videoURL != null) {
                        playVodURL(videoURL);
                    }
                } else {
                    Toast.makeText(mContext, "无其他URL可以进行重试，播放失败。", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (event == 2101) {
            EventBus.getDefault().post(new VodControllerEvent(33),"vod_controller");
            Toast.makeText(getContext(), param.getString("EVT_MSG")+",尝试其他链接播放", Toast.LENGTH_SHORT).show();
            mVodPlayer.stopPlay(true);
            mVodControllerHome.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
            boolean enableSwitchStream = mCurrentModelWrapper != null && mCurrentModelWrapper.isV3Protocol();
            if (enableSwitchStream) {
                Log.i(TAG, "onPlayEvent: play type = "+mCurrentModelWrapper.currentPlayingType + " video fail.");
                Pair<Integer,String> pair = mCurrentModelWrapper.getNextURL(mCurrentModelWrapper.currentPlayingType);
                if (pair != null) {
                    mCurrentModelWrapper.currentPlayingType = pair.first;
                    String videoURL = pair.second;
                    if (pair.first == 1 || pair.first == 0) {
                        mVodPlayer.setToken(mCurrentModelWrapper.requestModel.token);
                    } else {
                        mVodPlayer.setToken(null);
                    }
                    Log.i(TAG, "onPlayEvent: try play type = "+mCurrentModelWrapper.currentPlayingType + " video = " + videoURL);
                    if (videoURL != null) {
                        playVodURL(videoURL);
                    }
                } else {
                    Toast.makeText(mContext, "无其他URL可以进行重试，播放失败。", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Any other negative event stops the VOD player and shows paused; the two codes handled
        // above are excluded so their retry is not stopped again.
        if (event < 0 && event != -2305 && event != -2301) {
            mVodPlayer.stopPlay(true);
            mVodControllerHome.updatePlayState(false);
            mVodControllerLarge.updatePlayState(false);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Progress event 2005 is left out of the log because it repeats throughout playback.
        if (event != 2005) {
            TXCLog.d(TAG, "TXLivePlayer onPlayEvent event11: " + event + ", " + param.getString("EVT_MSG"));
        }
        if (event == 2013) {
            mVodControllerHome.updateLiveLoadingState(false);
            mVodControllerLarge.updateLiveLoadingState(false);
            mVodControllerHome.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
            mVodControllerHome.updateReplay(false);
            mVodControllerLarge.updateReplay(false);
        } else if (event == 2011) {
            // Event 2011 returns before any controller update.
            return;
        } else if (event == 2004) { // 开始播放
            mVodControllerHome.updateLiveLoadingState(false);
            mVodControllerLarge.updateLiveLoadingState(false);
            mVodControllerHome.updatePlayState(true);
            mVodControllerLarge.updatePlayState(true);
            mVodControllerHome.updateReplay(false);
            mVodControllerLarge.updateReplay(false);
            if (mWatcher != null) {
                mWatcher.exitLoading();
            }
        } else if (event == -2301 || event == 2006) { // 网络断开或播放结束
            // In time-shift (type 3), a disconnect or end returns to live instead of ending;
            // otherwise stopPlay closes the session and both controllers offer replay, with a
            // network toast for -2301.
            if (mCurrentPlayType == 3) {
                mVodController.resumeLive();
                mVodControllerHome.updateReplay(false);
                mVodControllerLarge.updateReplay(false);
                mVodControllerHome.updateLiveLoadingState(false);
                mVodControllerLarge.updateLiveLoadingState(false);
            } else {
                TXCLog.e(TAG,"555555stopPlay mCurrentPlayState:"+mCurrentPlayState);
                stopPlay();
                mVodControllerHome.updatePlayState(false);
                mVodControllerLarge.updatePlayState(false);
                mVodControllerHome.updateReplay(true);
                mVodControllerLarge.updateReplay(true);
                if (event == -2301) {
                    Toast.makeText(mContext, "网络不给力,点击重试", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (event == 2007) { // 加载中
            mVodControllerHome.updateLiveLoadingState(true);
            mVodControllerLarge.updateLiveLoadingState(true);
            // NetWatcher is told when buffering starts and when playback begins again, bracketing
            // each stall.
            if (mWatcher != null) {
                mWatcher.enterLoading();
            }
        } else if (event == 2015) { // 切流成功
            Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
        } else if (event == -2307) { // 切流失败
            Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
        } else if (event == 2005) { // 播放进度
            int progresssMs = param.getInt("EVT_PLAY_PROGRESS_MS");
            int durationMs = param.getInt("EVT_PLAY_DURATION_MS");
            mVodControllerHome.updateVideoProgress(progresssMs / 1000, durationMs / 1000);
            mVodControllerLarge.updateVideoProgress(progresssMs / 1000, durationMs / 1000);
        }
    }

    private boolean checkOp(Context context, int op) {
        final int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method m = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int property = (int) m.invoke(manager, op,
                        Binder.getCallingUid(), context.getPackageName());
                return property == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
            }
        }
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        // Releases both controllers when the view is collected; anything thrown by release, Errors
        // included, is caught so the finalizer returns normally.
        super.finalize();
        try {
            release();
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public int getPlayState() {
        return mCurrentPlayState;
    }

    /**
     * Releases both controllers only; the players are stopped through resetPlayer or stopPlay.
     */
    public void release() {
        if (mVodControllerHome != null) {
            mVodControllerHome.release();
        }
        if (mVodControllerLarge != null) {
            mVodControllerLarge.release();
        }
    }

    /**
     * Handles modes 4 and 3 only; 3 tells the host before the switch, and full screen goes through
     * fullScreen().
     */
    public void requestPlayMode(int playMode){
        if(playMode == 4){
            if(mVodController!=null){
                mVodController.onRequestPlayMode(4);
            }
        }else if(playMode == 3){
            if(mPlayerViewCallback!=null){
                mPlayerViewCallback.onStartFloatWindowPlay();
            }
            if(mVodController!=null){
                mVodController.onRequestPlayMode(3);
            }
        }
    }

    /**
     * Only the full-screen controller receives network changes.
     */
    public void setNetWorkChange(Boolean isOnlineStatus, boolean isWifi) {
        mVodControllerLarge.setNetWorkChange(isOnlineStatus, isWifi);
    }

    public void changePlayState(boolean flag) {
        // Routed to the attached controller by mode, so nothing happens in float mode 3.
        if (mPlayMode == 2) {
            mVodControllerLarge.changeMoviePlayState(flag);
        } else if (mPlayMode == 4) {
            mVodControllerHome.changeMoviePlayState(flag);
        }
    }

    public void changePlayState() {
        if (mPlayMode == 2) {
            mVodControllerLarge.changeMoviePlayState();
        } else if (mPlayMode == 4) {
            mVodControllerHome.changeMoviePlayState();
        }
    }

    /**
     * Public entry to the same mode switch the controllers use, with the same same-mode and lock
     * checks; fullHome does the same for window mode.
     */
    public void fullScreen() {
        mVodController.onRequestPlayMode(2);
    }

    public void fullHome() {
        mVodController.onRequestPlayMode(4);
    }
}
