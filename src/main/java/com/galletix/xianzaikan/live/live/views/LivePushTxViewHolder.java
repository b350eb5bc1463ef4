/*
 * Runs a live broadcast's camera push and, optionally, an on-demand video player that draws into
 * the same preview view. init builds and configures the pusher, wires the movie-order button and
 * starts the camera preview. setPlayType must come before setVodPlayer, because the player setup
 * reads the stored play type once to decide whether the playback controller is built and shown.
 * Pusher and player callbacks arrive through the two listener interfaces and toggle the wait,
 * black and loading overlays and the controller's progress. Seek and play/pause changes are
 * broadcast on event buses, and link-mic mixing builds a JSON request that the HTTP helper sends.
 */
package com.galletix.xianzaikan.live.live.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.tillusory.sdk.bean.TiRotation;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.live.beauty.bean.FilterBean;
import com.galletix.xianzaikan.live.beauty.interfaces.DefaultBeautyEffectListener;
import com.galletix.xianzaikan.live.common.utils.BitmapUtil;
import com.galletix.xianzaikan.live.common.utils.DpUtil;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.common.utils.WordUtil;
import com.galletix.xianzaikan.live.live.activity.LiveActivity;
import com.galletix.xianzaikan.live.live.activity.LiveAnchorActivity;
import com.galletix.xianzaikan.live.live.event.WatchProgressEvent;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;
import com.galletix.xianzaikan.utils.ClickUtils;
import com.orhanobut.logger.Logger;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.controller.TCVodControllerBase;
import com.tencent.liteav.demo.play.controller.TCVodControllerSmallLive;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yalantis.ucrop.util.ScreenUtils;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;

/**
 * live Push SDK
 */

public class LivePushTxViewHolder extends AbsLivePushViewHolder implements ITXLivePushListener, ITXVodPlayListener {
    /**
     * Kept after setup so the hardware-encode fallback in onPushEvent can change it and apply it
     * again; release clears its pause image and drops it.
     */
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    /**
     * Created only by setVodPlayer, so it stays null until then and again after releaseVodPlayer;
     * most player calls below check it first.
     */
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mVodPlayConfig;
    /**
     * Last filter bitmap handed to the pusher; it is recycled before the next filter is decoded.
     */
    private Bitmap mFilterBmp;
    /**
     * Cached beauty levels, each a slider progress divided by 10. Every slider callback resends
     * all three, so these hold the other sliders' last values.
     */
    private int mHongRunVal;
    private int mMeiBaiVal;
    private int mMoPiVal;
    /**
     * Set only when playBGM reports success, and cleared by stopBgm.
     */
    private String mBgmPath;

    /**
     * Built only when the play type is 2; for other types it stays null and getVodController
     * returns null.
     */
    private TCVodControllerBase.VodController mVodController;
    private TCVodControllerSmallLive mVideoViewControler;
    private View mFilmWait;
    private View mLoading;
    private View mBlackView;
    /**
     * Play type from setPlayType; only the value 2 gives a visible playback controller.
     */
    private int mLiveTypeNew;

    public TCVodControllerBase.VodController getVodController() {
        return mVodController;
    }

    public LivePushTxViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_push_tx;
    }

    @Override
    public void init() {
        // initLivePlayer runs before the preview view is looked up, so the pusher already exists
        // when startCameraPreview is called below.
        super.init();
        initLivePlayer();
        mVideoViewControler = (TCVodControllerSmallLive) findViewById(R.id.controller_small);
        mLoading = findViewById(R.id.loading);
        mFilmWait = findViewById(R.id.v_film_wait);

        findViewById(R.id.v_open_movie_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped. The cast requires the hosting context to be a
                // LiveAnchorActivity, or a ClassCastException is thrown.
                if (ClickUtils.INSTANCE.isFastClick()){
                    return;
                }
                ((LiveAnchorActivity) mContext).openVideoListWindow();

            }
        });

        mBlackView = findViewById(R.id.v_black_view);
        mPreView = (TXCloudVideoView) findViewById(R.id.camera_preview);
        mLivePusher.startCameraPreview((TXCloudVideoView) mPreView);
        // The wait overlay and the controller start hidden; initVodPlayer and the player events
        // make them visible later.
        mFilmWait.setVisibility(View.INVISIBLE);
        mVideoViewControler.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化直播推流SDK
     */
    private void initLivePlayer() {
        mLivePusher = new TXLivePusher(mContext);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoFPS(15);//帧率
        mLivePushConfig.setVideoEncodeGop(1);//关键帧间隔
        mLivePushConfig.setVideoBitrate(1800);//码率
        mLivePushConfig.setVideoResolution(2);//分辨率
        mLivePushConfig.setHardwareAcceleration(1);//开启硬件编码
        // Decoded through decodeResource so the pause image keeps its resource density instead of
        // being scaled to the screen.
        Bitmap bitmap = decodeResource(mContext.getResources(), R.mipmap.bg_live_tx_pause);//暂停时的背景图片
        mLivePushConfig.setPauseImg(bitmap);//设置暂停时的背景图片
        mLivePushConfig.setTouchFocus(false);//自动对焦
        // Noise suppression and echo cancellation are on, with mono audio at 48000 Hz.
        mLivePushConfig.enableANS(true);
        mLivePushConfig.enableAEC(true);
        mLivePushConfig.setAudioSampleRate(48000);
        mLivePushConfig.setAudioChannels(1);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setMirror(true);
        mLivePusher.setPushListener(this);
        // The custom texture hook is installed only when this beauty option is enabled. Each
        // camera texture goes through mTiSDKManager and the returned texture id is passed back; 0
        // is returned when the manager is absent.
        if (CommonAppConfig.getInstance().isTiBeautyEnable()) {
            mLivePusher.setVideoProcessListener(new TXLivePusher.VideoCustomProcessListener() {
                @Override
                public int onTextureCustomProcess(int textureId, int width, int height) {
                    if (mTiSDKManager != null) {
                        return mTiSDKManager.renderTexture2D(textureId, width, height, TiRotation.CLOCKWISE_ROTATION_0, false);
                    }
                    return 0;
                }

                @Override
                public void onDetectFacePoints(float[] floats) {

                }

                @Override
                public void onTextureDestoryed() {

                }
            });
        }
    }

    /**
     * Must be called before setVodPlayer, because initVodController reads this value only once.
     */
    public void setPlayType(int playType) {
        this.mLiveTypeNew = playType;
    }

    /**
     * Call after init: the player setup resizes mPreView and mBlackView, which init looks up.
     */
    public void setVodPlayer() {
        initVodPlayer(mContext);
    }

    /**
     * The player renders into the same view as the camera preview. startPlay is issued once more
     * if the player does not report playing right after the first call.
     */
    public void startPlayVideoUrl(String url) {
        if (this.mVodPlayer != null) {
            mVodPlayer.setPlayerView((TXCloudVideoView) mPreView);//绑定视频流
            mVodPlayer.startPlay(url);
            if (!mVodPlayer.isPlaying()) {
                mVodPlayer.startPlay(url);
            }
        }
    }

    /**
     * 初始化直播拉流SDK
     */
    private void initVodPlayer(Context context) {
        // The cache goes in a folder under external storage. Cache size, render mode and hardware
        // decoding come from the shared player preferences.
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setVodListener(this);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
        mVodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/txcache");
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(prefs.renderMode);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);

        // The preview is made full screen width with height equal to width / 1.777, truncated to
        // an int; a 1080 px wide screen gives (int) 607.76 = 607 px. CENTER | CENTER is simply
        // CENTER.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mPreView.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = (int) (ScreenUtils.getScreenWidth(mContext) / 1.777);
        lp.gravity = Gravity.CENTER | Gravity.CENTER;
        mPreView.requestLayout();

        // The black cover gets the same size and gravity as the preview, so it hides exactly the
        // video area.
        FrameLayout.LayoutParams lpp = (FrameLayout.LayoutParams) mBlackView.getLayoutParams();
        lpp.width = ScreenUtils.getScreenWidth(mContext);
        lpp.height = (int) (ScreenUtils.getScreenWidth(mContext) / 1.777);
        lpp.gravity = Gravity.CENTER | Gravity.CENTER;
        mBlackView.requestLayout();

        // The controller is set up after the sizing. The loading view is hidden and the wait
        // overlay is shown until the first playback event.
        initVodController();

        mLoading.setVisibility(View.GONE);
        mFilmWait.setVisibility(View.VISIBLE);
    }

    /**
     * On release of the seek bar, the progress is divided by 100 with integer division (4550 posts
     * 45) and sent under the "live_movie_progress" tag, then playback resumes. This listener is
     * only installed when the play type is 2, which is also the only case where mVodController
     * exists.
     */
    protected TCPointSeekBar.OnSeekBarChangeListener onSeekChange = new TCPointSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(TCPointSeekBar seekBar) {
            EventBus.getDefault().post(seekBar.getProgress()/100, "live_movie_progress");
            mVodController.resume(false);
        }

        @Override
        public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(TCPointSeekBar seekBar) {

        }
    };

    private void initVodController() {
        // Only play type 2 gets a controller. Its resize is posted to the view's queue, so it runs
        // later on the UI thread using the same width / 1.777 height as the preview.
        if (2 == mLiveTypeNew) {
            mVideoViewControler.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mVideoViewControler.getLayoutParams();
                    lp.width = ScreenUtils.getScreenWidth(mContext);
                    lp.height = (int) (ScreenUtils.getScreenWidth(mContext) / 1.777);
                    lp.gravity = Gravity.CENTER | Gravity.CENTER;
                    mVideoViewControler.requestLayout();
                }
            });
            mVideoViewControler.setSeekChangeListenr(onSeekChange);
            // Most callbacks forward to mVodPlayer behind a null check; the ones with empty bodies
            // do nothing for this screen.
            mVodController = new TCVodControllerBase.VodController() {
                @Override
                public void onBackPress(int isPlaying) {
                    //点播时请求切换播放模式
                    if (isPlaying == 2) {
                        onRequestPlayMode(4);
                    }
                }

                @Override
                public void onFloatUpdate(int x, int y) {
                }

                @Override
                public void onReplay() {
                }

                @Override
                public float getDuration() {
                    // Returns 0 for duration and -1 for current time while no player exists.
                    return mVodPlayer != null ? mVodPlayer.getDuration() : 0;
                }

                @Override
                public float getCurrentPlaybackTime() {
                    return mVodPlayer != null ? mVodPlayer.getCurrentPlaybackTime() : -1;
                }

                @Override
                public void seekTo(int time) {
                    if (mVodPlayer != null) {
                        mVodPlayer.seek(time);
                    }
                }

                @Override
                public boolean isPlaying() {
                    // Unlike its siblings this has no null check, so it needs the player to exist.
                    return mVodPlayer.isPlaying();
                }

                @Override
                public void resume(boolean Now) {
                    // resume and pause also post true or false under "live_movie_event", so
                    // subscribers can track the play state; nothing is posted when there is no
                    // player.
                    if (mVodPlayer != null) {
                        mVodPlayer.resume();
                        EventBus.getDefault().post(true, "live_movie_event");
                    }
                }

                @Override
                public void pause(boolean type) {
                    if (mVodPlayer != null){
                        mVodPlayer.pause();
                        EventBus.getDefault().post(false, "live_movie_event");
                    }
                }

                @Override
                public void onQualitySelect(TCVideoQulity quality) {
                }

                @Override
                public void onSpeedChange(float speedLevel) {
                    if (mVodPlayer != null) {
                        mVodPlayer.setRate(speedLevel);
                    }
                }

                @Override
                public void onMirrorChange(boolean isChecked) {
                    if (mVodPlayer != null) {
                        mVodPlayer.setMirror(isChecked);
                    }
                }

                @Override
                public void onHWAcceleration(boolean isChecked) {
                    if (mVodPlayer != null) {
                        mVodPlayer.enableHardwareDecode(isChecked);
                    }
                }

                @Override
                public void onSnapshot() {
                }

                @Override
                public void onDanmuku(boolean isChecked) {
                }

                @Override
                public void setLeBoPlayStatus(boolean started, boolean isStart) {
                }

                @Override
                public void updateMoreViewUI() {
                }

                @Override
                public void isBroadcastTv(boolean isBroadcast) {

                }

                @Override
                public void resumeLive() {
                }

                @Override
                public void setLeBoFinish() {
                }

                @Override
                public void setSeekBarCallback(TCPointSeekBar.OnSeekBarChangeListener seekBarCallback) {
                    if (onSeekChange != null) {
                        onSeekChange = seekBarCallback;
                    }
                }

                @Override
                public void updateVolumn() {
                    // Volume changes are handled by the controller view itself, not by the player.
                    mVideoViewControler.updateVolumn();
                }

                @Override
                public void muteVolumn() {
                    mVideoViewControler.muteVoumn();
                }

                @Override
                public void cleanLockScreen() {
                }

                @Override
                public void onRequestPlayMode(int requestPlayMode) {
                }
            };
            mVideoViewControler.setVodController(mVodController);
        } else {
            mVideoViewControler.setVisibility(View.GONE);
        }
    }

    @Override
    public DefaultBeautyEffectListener getDefaultEffectListener() {
        // A new listener object is returned on each call, but all of them share the cached beauty
        // fields and mFilterBmp.
        return new DefaultBeautyEffectListener() {
            @Override
            public void onFilterChanged(FilterBean bean) {
                if (bean == null || mLivePusher == null) {
                    return;
                }
                // The previous filter bitmap is recycled first. A resource id of 0 or a failed
                // decode clears the filter instead of keeping the old one.
                if (mFilterBmp != null) {
                    mFilterBmp.recycle();
                }
                int filterRes = bean.getFilterSrc();
                if (filterRes != 0) {
                    Bitmap bmp = BitmapUtil.getInstance().decodeBitmap(filterRes);
                    if (bmp != null) {
                        mFilterBmp = bmp;
                        mLivePusher.setFilter(bmp);
                    } else {
                        mLivePusher.setFilter(null);
                    }
                } else {
                    mLivePusher.setFilter(null);
                }
            }

            @Override
            public void onMeiBaiChanged(int progress) {
                if (mLivePusher == null) {
                    return;
                }
                // Integer division turns progress 57 into level 5, and the pusher is called only
                // when the level changes, so progress 50 to 59 triggers one update. The first
                // argument is always 0.
                int val = progress / 10;
                if (mMeiBaiVal != val) {
                    mMeiBaiVal = val;
                    mLivePusher.setBeautyFilter(0, mMoPiVal, mMeiBaiVal, mHongRunVal);
                }
            }

            @Override
            public void onMoPiChanged(int progress) {
                if (mLivePusher == null) {
                    return;
                }
                int val = progress / 10;
                if (mMoPiVal != val) {
                    mMoPiVal = val;
                    mLivePusher.setBeautyFilter(0, mMoPiVal, mMeiBaiVal, mHongRunVal);
                }
            }

            @Override
            public void onHongRunChanged(int progress) {
                if (mLivePusher == null) {
                    return;
                }
                int val = progress / 10;
                if (mHongRunVal != val) {
                    mHongRunVal = val;
                    mLivePusher.setBeautyFilter(0, mMoPiVal, mMeiBaiVal, mHongRunVal);
                }
            }
        };
    }

    /**
     * Applies the given levels directly, without dividing by 10 and without updating the cached
     * fields, so the next slider change resends the cached levels. The filter part works the same
     * way as onFilterChanged.
     */
    public void setBeauty(int mBeautyVal, int mWhiteVal, int mRuddyVal, FilterBean bean) {
        if (mLivePusher != null) {
            mLivePusher.setBeautyFilter(0, mBeautyVal, mWhiteVal, mRuddyVal);

            if (bean == null || mLivePusher == null) {
                return;
            }
            if (mFilterBmp != null) {
                mFilterBmp.recycle();
            }
            int filterRes = bean.getFilterSrc();

            if (filterRes != 0) {
                Bitmap bmp = BitmapUtil.getInstance().decodeBitmap(filterRes);
                if (bmp != null) {
                    mFilterBmp = bmp;
                    mLivePusher.setFilter(bmp);
                } else {
                    mLivePusher.setFilter(null);
                }
            } else {
                mLivePusher.setFilter(null);
            }
        }
    }

    @Override
    public void changeToLeft() {
        if (mPreView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPreView.getLayoutParams();
            // Uses the view's current measured width, so before the first layout this gives 0.
            // Height is 250 dp and the top margin 130 dp.
            params.width = mPreView.getWidth() / 2;
            params.height = DpUtil.dp2px(250);
            params.topMargin = DpUtil.dp2px(130);
            mPreView.setLayoutParams(params);
        }
    }

    @Override
    public void changeToBig() {
        if (mPreView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPreView.getLayoutParams();
            // Undoes changeToLeft by filling the parent and clearing the top margin.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.topMargin = 0;
            mPreView.setLayoutParams(params);

        }
    }

    @Override
    public void toggleCamera() {
        if (mLivePusher != null) {
            // The flash can only be open on the rear camera, because toggleFlash refuses while the
            // front camera is active, so this call turns it off before switching. Mirroring then
            // follows the new camera side.
            if (mFlashOpen) {
                toggleFlash();
            }
            mLivePusher.switchCamera();
            mCameraFront = !mCameraFront;
            mLivePusher.setMirror(mCameraFront);
        }
    }

    @Override
    public void toggleFlash() {
        // The front camera has no flash here, so only a toast is shown. mFlashOpen flips only if
        // the pusher reports that the light changed.
        if (mCameraFront) {
            ToastUtil.show(R.string.live_open_flash);
            return;
        }
        if (mLivePusher != null) {
            boolean flashOpen = !mFlashOpen;
            boolean flag = mLivePusher.turnOnFlashLight(flashOpen);
            if (flag) {
                mFlashOpen = flashOpen;
            }
        }
    }

    @Override
    public void startPush(String pushUrl) {
        if (mLivePusher != null) {
            mLivePusher.startPusher(pushUrl);
        }
        // The countdown starts even when there is no pusher.
        startCountDown();
    }

    @Override
    public void resumeBgm() {
        if (mLivePusher != null) {
            mLivePusher.resumeBGM();
        }
    }

    @Override
    public void stopBgm() {
        if (mLivePusher != null) {
            mLivePusher.stopBGM();
        }
        mBgmPath = null;
    }

    @Override
    public void onPause() {
        mPaused = true;
        // The pusher and background music are paused only once pushing has started. The player is
        // paused in every case and is not resumed by onResume.
        if (mStartPush) {
            if (mLivePusher != null) {
                mLivePusher.pauseBGM();
                mLivePusher.pausePusher();
            }
        }
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        // The pusher resumes only if an earlier onPause set mPaused and pushing had started;
        // mPaused is cleared either way.
        if (mPaused) {
            if (mStartPush) {
                if (mLivePusher != null) {
                    mLivePusher.resumePusher();
                    mLivePusher.resumeBGM();
                }
            }
        }
        mPaused = false;
    }

    @Override
    public void startBgm(String bgmPath) {
        if (mLivePusher != null) {
            boolean retCode = mLivePusher.playBGM(bgmPath);
            // Mic volume 1.0 and music volume 0.8 are set whether or not playback started; the
            // path is kept only on success.
            mLivePusher.setMicVolume(1.0f);
            mLivePusher.setBGMVolume(0.8f);
            if (retCode) {
                mBgmPath = bgmPath;
            }
        }
    }

    @Override
    public void pauseBgm() {
        if (mLivePusher != null) {
            mLivePusher.pauseBGM();
        }
    }

    @Override
    protected void onCameraRestart() {
        if (mLivePusher != null) {
            if (mPreView != null) {
                // Attaches the camera preview to the same view again after a camera restart.
                mLivePusher.startCameraPreview((TXCloudVideoView) mPreView);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // Cancels any pending mix-stream request sent under the tag "linkMicTxMixStream".
        LiveHttpUtil.cancel("linkMicTxMixStream");
        if (mLivePusher != null) {
            // Music, push, screen capture and preview are stopped before the listeners are
            // detached. The pusher reference is dropped afterwards even if it was already null.
            mLivePusher.stopBGM();
            mLivePusher.stopPusher();
            mLivePusher.stopScreenCapture();
            mLivePusher.stopCameraPreview(true);
            mLivePusher.setVideoProcessListener(null);
            mLivePusher.setBGMNofify(null);
            mLivePusher.setPushListener(null);
        }
        mLivePusher = null;
        if (mLivePushConfig != null) {
            mLivePushConfig.setPauseImg(null);
        }
        mLivePushConfig = null;
    }

    /**
     * Stops and discards the player, so setVodPlayer must run again before the next playback.
     */
    public void releaseVodPlayer() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
            mVodPlayer.stopPlay(true);
            mVodPlayer.setVodListener(null);
        }
        mVodPlayConfig = null;
        mVodPlayer = null;
    }

    /**
     * Stops playback but keeps the player, and shows the wait and black overlays again.
     */
    public void stopVodPlayer() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
            mVodPlayer.stopPlay(true);
            mFilmWait.setVisibility(View.VISIBLE);
            mBlackView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 推流回调
     */
    @Override
    public void onPushEvent(int e, Bundle bundle) {
        if (e == -1301) {//打开摄像头失败
            ToastUtil.show(R.string.live_push_failed_1);
        } else if (e == -1302) {//打开麦克风失败
            ToastUtil.show(R.string.live_push_failed_2);
        } else if (e == -1307 || e == -1313) {//网络断开, 此时无需推流, 请及时检查网络并重新启动推流
            Logger.e("网络断开，推流失败------>");
        } else if (e == 1103) {//不支持硬件加速，已自动切换到软件编码
            Logger.e("不支持硬件加速------>");
            // The stored config is switched to software encoding and applied again, so any later
            // setConfig keeps it.
            if (mLivePushConfig != null && mLivePusher != null) {//禁用硬件加速
                mLivePushConfig.setHardwareAcceleration(0);
                mLivePusher.setConfig(mLivePushConfig);
            }
        } else if (e == 1007) {//摄像头初始化完毕
            Logger.e("mStearm--->初始化完毕");
            if (mLivePushListener != null) {
                mLivePushListener.onPreviewStart();
            }
        } else if (e == 1002) {
            Logger.e("mStearm--->推流成功");
            // mStartPush makes onPushStart fire only on the first success event; onPause and
            // onResume depend on this flag.
            if (!mStartPush) {
                mStartPush = true;
                if (mLivePushListener != null) {
                    mLivePushListener.onPushStart();
                }
            }
        }


    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * The raw stream is opened only to fill TypedValue with the resource's density, then closed.
     * Setting that density as the target keeps the decoded bitmap from being scaled.
     */
    private Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        InputStream is = resources.openRawResource(id, value);
        try {
            is.close();
        } catch (IOException ignored) {
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inTargetDensity = value.density;
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    /**
     * 连麦混流
     * @param code
     * @param liveStream
     */
    public void onLinkMicTxMixStreamEvent(int code, String liveStream) {
        String appId = getTxAppId();
        String stream = getLiveStream();
        // Nothing is sent while the app id or the stream name is empty. A code other than 0 or 1
        // leaves params null, which also ends the method.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(stream)) {
            return;
        }
        String params = null;
        if (code == 0) {//开始连麦
            params = createMixParams(appId, stream, liveStream);
        } else if (code == 1) {//连麦超时或者点击结束连麦
            params = createMixParams2(appId, stream, liveStream);
        }
        if (TextUtils.isEmpty(params)) {
            return;
        }
        LiveHttpUtil.linkMicTxMixStream(params);
    }

    /**
     * The time in seconds is used as both timestamp and eventId. The session id and the output id
     * are both the main stream.
     */
    private String createMixParams(String appId, String stream, String link) {
        JSONObject obj = new JSONObject();
        long time = System.currentTimeMillis() / 1000;
        obj.put("timestamp", time);
        obj.put("eventId", time);
        JSONObject interfaceObj = new JSONObject();
        interfaceObj.put("interfaceName", "Mix_StreamV2");
        JSONObject paraObj = new JSONObject();
        paraObj.put("app_id", appId);
        paraObj.put("interface", "mix_streamv2.start_mix_stream_advanced");
        paraObj.put("mix_stream_session_id", stream);
        paraObj.put("output_stream_id", stream);//输出流 id
        JSONArray inputStreamList = new JSONArray();
        JSONObject item0 = new JSONObject();
        item0.put("input_stream_id", stream);//输入流 id，示例：input_stream_id_1
        JSONObject layoutParams0 = new JSONObject();
        layoutParams0.put("image_layer", 1);//画面层次, 主播默认是大的画面，1 是最底层
        item0.put("layout_params", layoutParams0);
        // The main stream is layer 1 with no size, and the linked stream is added as layer 2 at
        // 0.25 by 0.21 with position 0.75 and 0.6. When link is empty, only the main stream is
        // mixed.
        inputStreamList.add(item0);//此主播的流也要进行混流，否则混流时没有画面信息
        if (!TextUtils.isEmpty(link)) {//有小主播连麦时
            JSONObject item1 = new JSONObject();
            item1.put("input_stream_id", link);//小主播的推流地址
            JSONObject layoutParams1 = new JSONObject();
            layoutParams1.put("image_layer", 2);//画面层次，2 在第1个层次上面
            layoutParams1.put("image_width", 0.25);//宽高百分比
            layoutParams1.put("image_height", 0.21);
            layoutParams1.put("location_x", 0.75);//x坐标百分比 （0.75=上下百分比 当前位置就是 1-0.25）
            layoutParams1.put("location_y", 0.6);//y坐标百分比
            item1.put("layout_params", layoutParams1);
            inputStreamList.add(item1);
        }
        paraObj.put("input_stream_list", inputStreamList);
        interfaceObj.put("para", paraObj);
        obj.put("interface", interfaceObj);
        return obj.toString();
    }

    /**
     * Sends the same interface name as createMixParams and changes only the list of inputs.
     */
    private String createMixParams2(String appId, String stream, String link) {
        JSONObject obj = new JSONObject();
        long time = System.currentTimeMillis() / 1000;
        obj.put("timestamp", time);
        obj.put("eventId", time);
        JSONObject interfaceObj = new JSONObject();
        interfaceObj.put("interfaceName", "Mix_StreamV2");
        JSONObject paraObj = new JSONObject();
        paraObj.put("app_id", appId);
        paraObj.put("interface", "mix_streamv2.start_mix_stream_advanced");
        paraObj.put("mix_stream_session_id", stream);
        paraObj.put("output_stream_id", stream);//输出流 id
        JSONArray inputStreamList = new JSONArray();
        // With a link, layer 1 is a canvas input (input_type 3) named "canvas1". The main stream
        // sits at 0.5 by 0.5 at x 0, y 0.25, and the linked stream at the same size at x 0.5, y
        // 0.25.
        if (!TextUtils.isEmpty(link)) {//有小主播连麦时
            JSONObject item0 = new JSONObject();
            item0.put("input_stream_id", "canvas1");
            JSONObject layoutParams0 = new JSONObject();
            layoutParams0.put("image_layer", 1);//画面层次，1 是最底层
            layoutParams0.put("input_type", 3);//输入画布
            item0.put("layout_params", layoutParams0);
            inputStreamList.add(item0);
            //此主播的流也要进行混流，否则混流时没有画面信息
            JSONObject item1 = new JSONObject();
            item1.put("input_stream_id", stream);//输入流 id，示例：input_stream_id_1
            JSONObject layoutParams1 = new JSONObject();
            layoutParams1.put("image_layer", 2);//画面层次
            layoutParams1.put("image_width", 0.5);//宽高百分比
            layoutParams1.put("image_height", 0.5);
            layoutParams1.put("location_x", 0);//x坐标百分比
            layoutParams1.put("location_y", 0.25);//y坐标百分比
            item1.put("layout_params", layoutParams1);
            inputStreamList.add(item1);

            JSONObject item2 = new JSONObject();
            item2.put("input_stream_id", link);//小主播的推流地址
            JSONObject layoutParams2 = new JSONObject();
            layoutParams2.put("image_layer", 3);//画面层次，3 在第2个层次上面
            layoutParams2.put("image_width", 0.5);//宽高百分比
            layoutParams2.put("image_height", 0.5);
            layoutParams2.put("location_x", 0.5);//x坐标百分比
            layoutParams2.put("location_y", 0.25);//y坐标百分比
            item2.put("layout_params", layoutParams2);
            inputStreamList.add(item2);
        } else {//只有一个主播的画面时（小主播连麦结束后）
            JSONObject item0 = new JSONObject();
            item0.put("input_stream_id", stream);//输入流 id，示例：input_stream_id_1
            JSONObject layoutParams0 = new JSONObject();
            layoutParams0.put("image_layer", 1);//画面层次
            item0.put("layout_params", layoutParams0);
            inputStreamList.add(item0);
        }
        paraObj.put("input_stream_list", inputStreamList);
        interfaceObj.put("para", paraObj);
        obj.put("interface", interfaceObj);
        return obj.toString();
    }

    /**
     * 获取直播流
     * @return
     */
    private String getLiveStream() {
        // Both lookups cast the context to LiveActivity, so this holder needs that activity as its
        // host.
        return ((LiveActivity) mContext).getStream();
    }

    /**
     * 获取appid
     * @return
     */
    private String getTxAppId() {
        return ((LiveActivity) mContext).getTxAppId();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // The 2003 and 2004 branches both hide the wait overlay and the black cover. 2003 also
        // marks the controller as playing and shows it, while 2004 hides the loading view that
        // 2007 shows.
        if (event == 2003) {
            mVideoViewControler.updatePlayState(true);
            mFilmWait.setVisibility(View.INVISIBLE);
            mBlackView.setVisibility(View.GONE);
            mVideoViewControler.setVisibility(View.VISIBLE);
        } else if (event == 2007) {
            if (mLoading != null) {
                if (mLoading.getVisibility() != View.VISIBLE) {
                    mLoading.setVisibility(View.VISIBLE);
                }
            }
        } else if (event == 2004) {
            mFilmWait.setVisibility(View.INVISIBLE);
            mBlackView.setVisibility(View.GONE);
            if (mLoading != null) {
                if (mLoading.getVisibility() == View.VISIBLE) {
                    mLoading.setVisibility(View.INVISIBLE);
                }
            }
        } else if (event == 2005) {//播放进度变化
            // Times arrive in milliseconds and are cut to whole seconds: 12345 ms gives 12 s and
            // no post, and 15000 to 15999 ms gives 15 s and posts. Several events within one
            // qualifying second post several times. The post goes to the greenrobot bus, not the
            // simple bus used elsewhere in this file.
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            mVideoViewControler.updateVideoProgress(progress / 1000, duration / 1000);
            if (progress / 1000 % 5 == 0 || progress / 1000 == duration / 1000) {
                //五秒存一次
                org.greenrobot.eventbus.EventBus.getDefault().post(new WatchProgressEvent(progress / 1000));
            }
        } else if (event == 2006) {
            // Resets the controller to a stopped state with zero progress and shows the wait and
            // black overlays again.
            mFilmWait.setVisibility(View.VISIBLE);
            mVideoViewControler.updatePlayState(false);
            mBlackView.setVisibility(View.VISIBLE);
            mVideoViewControler.updateVideoProgress(0l, 0l);
            mVideoViewControler.setVisibility(View.INVISIBLE);
        } else if ((event == -2303 || event == -2301)) {
            // On these two error codes the user sees a toast and the controller is hidden; the
            // overlays are left as they are.
            ToastUtil.show(WordUtil.getString(R.string.live_play_error));
            mVideoViewControler.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Seeks, then resumes and hides the loading view; nothing happens when no player exists.
     */
    public void seekTo(int progress) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(progress);
            mVodPlayer.resume();
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Returns null while no player has been created or after releaseVodPlayer.
     */
    public TXVodPlayer getVodPlayer() {
        if (mVodPlayer != null) {
            return mVodPlayer;
        }
        return null;
    }

    public void updatePlayState(boolean isPlaying) {
        if (mVideoViewControler != null) {
            mVideoViewControler.updatePlayState(isPlaying);
        }
    }

    /**
     * Passes both values to the controller's setDuration and is skipped before init has found the
     * controller.
     */
    public void updateVideoProgress(int playabletime, int durationtime) {
        if (mVideoViewControler != null) {
            mVideoViewControler.setDuration(playabletime, durationtime);
        }
    }

}
