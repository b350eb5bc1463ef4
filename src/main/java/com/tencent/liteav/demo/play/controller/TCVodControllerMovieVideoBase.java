/*
 * Base view for a video player's control overlay. It turns touches into actions: a single tap
 * toggles the controls, a double tap pauses or resumes, scroll gestures change volume, brightness
 * or position, and seek-bar drags seek. The resulting seeks, pauses and resumes go to the
 * VodController set through setVodController. show and hide record visibility in isShowing and
 * delegate drawing to the subclass's onShow and onHide. A HideViewControllerViewRunnable posted
 * 7000 ms after a touch hides the controls again, and position reports arrive through
 * updateVideoProgress. For play types 2 and 3, seek-bar positions map onto a window of at most
 * MAX_SHIFT_TIME ending at mLivePushDuration; otherwise they map onto the controller's duration.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galletix.xianzaikan.R;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.tencent.liteav.demo.play.bean.VodControllerEvent;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.utils.VideoGestureUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public abstract  class TCVodControllerMovieVideoBase extends RelativeLayout implements TCPointSeekBar.OnSeekBarChangeListener{

    private static final String TAG                 = "TCVodControllerBase";
    /**
     * Widest span the seek bar covers for play types 2 and 3; when mLivePushDuration exceeds it,
     * positions earlier than mLivePushDuration minus 7200 cannot be reached by dragging.
     */
    private static final int       MAX_SHIFT_TIME       = 7200;
    protected ArrayList<TCVideoQulity> mVideoQualityList;

    protected TCVideoQulity            mDefaultVideoQuality;
    protected int                      mPlayType;
    public boolean                   mLockScreen;
    protected boolean                mIsChangingSeekBarProgress;
    /**
     * Visibility as last set by show or hide; onToggleControllerView reads it to choose which one
     * to call.
     */
    private boolean                isShowing;
    protected boolean                mFirstShowQuality;
    protected GestureDetector        mGestureDetector;
    private static final double      RADIUS_SLOP          = Math.PI / 4;
    protected HideViewControllerViewRunnable mHideViewRunnable;
    protected String                 mTitle;
    protected Bitmap                 mWaterMarkBmp;
    protected float                  mWaterMarkBmpX, mWaterMarkBmpY;
    protected TCPointSeekBar mSeekBarProgress;
    protected TextView                 mTvCurrent, mTvDuration;
    protected VodController            mVodController;

    protected LinearLayout mLayoutReplay;
    protected ProgressBar  mPbLiveLoading;
    protected TCVolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    protected TCVideoProgressLayout            mGestureVideoProgressLayout;
    protected LayoutInflater           mLayoutInflater;
    /**
     * End of the seekable window for play types 2 and 3. updateVideoProgress keeps it at the
     * largest position reported and resets it to 0 when a report has position 0.
     */
    protected long                     mLivePushDuration;
    protected TextView tv_pay_video;

    protected int movieType;
    /**
     * When true, onTouchEvent consumes every touch without acting on it, changePlayState resumes
     * through LelinkSourceSDK instead of the controller, and a tap that shows the controls does
     * not schedule their auto-hide.
     */
    protected boolean isPlayLeBo = false;
    protected boolean isLeboPause = false;
    protected int isPurchase;
    /**
     * Gates gesture seeks, double-tap play toggling and seek-bar seeks; when false, those inputs
     * leave playback alone.
     */
    protected boolean isOwner = true;
    protected boolean isApp = true;
    /**
     * Second gate, alongside isOwner, for double-tap toggling and for committing seeks from
     * gestures and seek-bar drags.
     */
    protected boolean isProgressChanged = true;

    protected TCPointSeekBar.OnSeekBarChangeListener seekChangeListener = null;

    public void  setSeekChangeListenr(TCPointSeekBar.OnSeekBarChangeListener listenr){
        this.seekChangeListener = listenr;
    }


    public TCVodControllerMovieVideoBase(Context context){
        super(context);
        init();
    }

    public TCVodControllerMovieVideoBase(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public TCVodControllerMovieVideoBase(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }
    protected VideoGestureUtil mVideoGestureUtil;
    public TCVideoQulity getDefaultVideoQuality() {
        return mDefaultVideoQuality;
    }
    public ArrayList<TCVideoQulity> getVideoQualityList() {
        return mVideoQualityList;
    }
    public void updateVolumn(){
        mVideoGestureUtil.updataVolumn();
    }
    public void muteVoumn(){
        mVideoGestureUtil.muteVolumn();
    }
    /**
     * Shared setup for all three constructors. It wires the tap and scroll detector, creates the
     * gesture helper that reports volume, brightness and seek gestures, and creates the hide
     * runnable.
     */
    private void init() {

        // The runnable holds the view only weakly, so a hide posted to the handler does not keep a
        // detached controller reachable.
        mHideViewRunnable = new HideViewControllerViewRunnable(this);
        mLayoutInflater = LayoutInflater.from(getContext());
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onToggleControllerView();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A locked screen blocks scroll gestures, but onSingleTapConfirmed still reaches
                // onToggleControllerView, which ignores the tap there.
                if (mLockScreen) {
                    return false;
                }
                if (e1 == null || e2 == null) {
                    return false;
                }
                if (mVideoGestureUtil != null && mGestureVolumeBrightnessProgressLayout != null) {
                    mVideoGestureUtil.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY, isOwner);
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (mLockScreen){
                    return true;
                }
                if (mVideoGestureUtil != null) {
                    // Each gesture starts by resetting the helper with the view width and the seek
                    // bar's current progress.
                    mVideoGestureUtil.reset(getWidth(), mSeekBarProgress.getProgress());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mLockScreen) {
                    return false;
                }
                if (!isOwner) {//观众禁止修改
                    return false;
                }
                //判断是可以拖动
                if (!isProgressChanged) {
                    return false;
                }
                // Toggles playback, shows the controls and restarts the 7000 ms hide countdown
                // from this tap.
                changePlayState();
                show();
                if (mHideViewRunnable != null) {
                    getHandler().removeCallbacks(mHideViewRunnable);
                    getHandler().postDelayed(mHideViewRunnable, 7000);
                }
                return true;
            }
        });
        // With long-press detection off, a held finger that then moves is still reported through
        // onScroll.
        mGestureDetector.setIsLongpressEnabled(false);
        mVideoGestureUtil = new VideoGestureUtil(getContext());
        mVideoGestureUtil.setVideoGestureListener(new VideoGestureUtil.VideoGestureListener() {

            @Override
            public void onBrightnessGesture(float per) {
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    // Brightness arrives as a fraction and is scaled for the layout, e.g. 0.4
                    // becomes 40; volume below is passed on without that scaling.
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) (per * 100));
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.mipmap.ic_light_max);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
                if (mVodController != null) {
                    mVodController.updateMoreViewUI();
                }
            }

            @Override
            public void onVolumeGesture(float per) {
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.mipmap.ic_volume_max);
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) per);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
                if (mVodController != null) {
                    mVodController.updateMoreViewUI();
                }
            }

            @Override
            public void onSeekGesture(int nProgress) {
                Log.i("xxxxxxxxxxxx","33333");
                // Set for every seek gesture. It is cleared on every ACTION_UP in onTouchEvent, and
                // blocks progress redraws in updateVideoProgress until then.
                mIsChangingSeekBarProgress = true;
                if(isOwner){
                    if (mGestureVideoProgressLayout != null) {
                        // Clamps the gesture's target into [0, max] before it is shown or applied.
                        if (nProgress > mSeekBarProgress.getMax()) {
                            nProgress = mSeekBarProgress.getMax();
                        }
                        if (nProgress < 0) {
                            nProgress = 0;
                        }
                        mGestureVideoProgressLayout.setProgress(nProgress);
                        mGestureVideoProgressLayout.show();
                        // Example: nProgress 50 on a max of 100 gives flag 0.5; with a duration of
                        // 600, time is 300.
                        float flag = (float)nProgress / mSeekBarProgress.getMax();
                        float time = mVodController.getDuration() * flag;
                        if (mPlayType == 2 || mPlayType == 3) {
                            float total = mLivePushDuration;
                            // Live window example: mLivePushDuration 10000 and flag 0.5 give 10000
                            // - 0.5 * 7200 = 6400; with mLivePushDuration 3000, the same flag
                            // gives 1500.
                            if (total > MAX_SHIFT_TIME) {
                                total = (int) (mLivePushDuration - (1 - flag) * MAX_SHIFT_TIME);
                            } else {
                                total = flag * mLivePushDuration;
                            }
                            mGestureVideoProgressLayout.setTimeText(TCTimeUtils.formattedTime((long) total));
                        } else {
                            String left = TCTimeUtils.formattedTime((long) time);
                            Log.i("xxxxxxxxxx===",time+"======="+TCTimeUtils.formattedTime((long) time)+"====" +left);
                            mGestureVideoProgressLayout.setTimeText(left + " / " + TCTimeUtils.formattedTime((long) mVodController.getDuration()));
                        }
                        // Subclass hook, called after the preview label is set.
                        onGestureVideoProgress(nProgress);
                    }
                    if (mSeekBarProgress != null) {
                        // Only moves the bar during the gesture; the actual seek is issued when
                        // the finger lifts, in onTouchEvent.
                        mSeekBarProgress.setProgress(nProgress);
                    }
                }
            }
        });
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While casting, touches are swallowed here, so no gesture, seek or auto-hide timer runs.
        if (isPlayLeBo) {
            return true;
        }
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }

        if (!mLockScreen) {//非锁屏
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // On lift after a horizontal seek gesture, the clamped helper progress becomes a
                // seek. Example with play type 1: progress 75 of 100 and duration 200 give
                // seekTo(150).
                if (mVideoGestureUtil != null && mVideoGestureUtil.isVideoProgressModel()) {
                    if (isOwner && isProgressChanged) {
                        int nProgress = mVideoGestureUtil.getVideoProgress();
                        if (nProgress > mSeekBarProgress.getMax()) {
                            nProgress = mSeekBarProgress.getMax();
                        }
                        if (nProgress < 0) {
                            nProgress = 0;
                        }
                        mSeekBarProgress.setProgress(nProgress);
                        float flag = nProgress * 1.0f / mSeekBarProgress.getMax();
                        int progress = 0;
                        // Uses the same window formula as the gesture preview, so the seek lands
                        // on the time that was displayed.
                        if (mPlayType == 2 || mPlayType == 3) {
                            if (mLivePushDuration > MAX_SHIFT_TIME) {
                                progress = (int) (mLivePushDuration - (1 - flag) * MAX_SHIFT_TIME);
                            } else {
                                progress = (int) (mLivePushDuration * flag);
                            }
                        } else {
                            progress = (int) (mVodController.getDuration() * flag);
                        }
                        mVodController.seekTo(progress);
                        mIsChangingSeekBarProgress = false;
                    }
                }
            }
        }
        // Runs even when the screen is locked. Touching cancels auto-hide, and lifting ends any
        // seek gesture and restarts the 7000 ms countdown.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getHandler().removeCallbacks(mHideViewRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mIsChangingSeekBarProgress = false;
            getHandler().postDelayed(mHideViewRunnable, 7000);
        }
        // Returning true for ACTION_DOWN keeps the rest of the gesture's events coming to this
        // view.
        return true;
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user update the preview overlay; progress set from code with fromUser
        // false leaves it untouched.
        if (mGestureVideoProgressLayout != null && fromUser) {
            if (isOwner && isProgressChanged) {
                mGestureVideoProgressLayout.show();
                float flag = (float) progress / seekBar.getMax();
                float time = mVodController.getDuration() * flag;
                String timeText = "";
                if (mPlayType == 2 || mPlayType == 3) {
                    float total = mLivePushDuration;
                    if (total > MAX_SHIFT_TIME) {
                        total = (int) (mLivePushDuration - (1 - flag) * MAX_SHIFT_TIME);
                    } else {
                        total = flag * mLivePushDuration;
                    }
                    timeText = TCTimeUtils.formattedTime((long) total);
                } else {
                    String left = TCTimeUtils.formattedTime((long) time);
                    String right = TCTimeUtils.formattedTime((long) mVodController.getDuration());
                    timeText = left + " / " + right;
                }
                mGestureVideoProgressLayout.setTimeText(timeText);
                mGestureVideoProgressLayout.setProgress(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        // Auto-hide is suspended for the whole drag and re-armed in onStopTrackingTouch.
        getHandler().removeCallbacks(mHideViewRunnable);
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        // The seek is taken from the bar's final position. For play type 1, the replay view is
        // cleared and playback resumes after seeking. For types 2 and 3, a loading indicator is
        // shown first. Example for types 2 and 3: progress 25 of 100 with mLivePushDuration 10000
        // gives 10000 - 75 * 7200 / 100 = 4600. Any other play type issues no seek.
        if (isOwner && isProgressChanged) {
            int progress = seekBar.getProgress();
            int max = seekBar.getMax();
            //点播
            if (mPlayType == 1) {
                if (progress >= 0 && progress <= max) {
                    updateReplay(false);
                    int currentPlaying = (int) (mVodController.getDuration() * ((float) progress / max));
                    mVodController.seekTo(currentPlaying);
                    mVodController.resume(false);
                }
            } else if (mPlayType == 2 || mPlayType == 3) {
                updateLiveLoadingState(true);
                int currentPlaying;
                if (mLivePushDuration > MAX_SHIFT_TIME) {
                    currentPlaying = (int) (mLivePushDuration - (max - progress) * MAX_SHIFT_TIME * 1.0f / max);
                } else {
                    currentPlaying = (int) (mLivePushDuration * progress * 1.0f / max);
                }
                mVodController.seekTo(currentPlaying);
            }
        }
        // The hide countdown restarts even when the drag was not allowed to seek.
        getHandler().postDelayed(mHideViewRunnable, 7000);
    }

    /**
     * Posted to the view's handler to hide the controls later; it does nothing once the view has
     * been collected.
     */
    private static class HideViewControllerViewRunnable implements Runnable {
        public WeakReference<TCVodControllerMovieVideoBase> mWefControlBase;

        public HideViewControllerViewRunnable(TCVodControllerMovieVideoBase base) {
            mWefControlBase = new WeakReference<>(base);
        }

        @Override
        public void run() {
            if (mWefControlBase != null && mWefControlBase.get() != null) {
                mWefControlBase.get().hide();
            }
        }
    }

    public void release() {

    }

    /**
     * Player side of the controller. This class calls it to seek, pause, resume, replay, query
     * state and refresh the more-options UI, while subclasses may use the other callbacks.
     */
    public interface VodController {

        void seekTo(int time);

        void resume(boolean isUserAction);

        void resumeLive();

        void pause(boolean isUserAction);

        boolean isPlaying();

        void onSpeedChange(float speed);

        void onQualitySelect(TCVideoQulity quality);

        void onSnapshot();

        void onReplay();

        void updateVolumn();

        void updateMoreViewUI();

        /**
         * 静音处理
         */
        void muteVolumn();

        void onBackPress(int playMode);

        void onDanmuku(boolean enable);

        void isBroadcastTv(boolean isChecked);

        void onMirrorChange(boolean isChecked);

        void onHWAcceleration(boolean isChecked);

        void cleanLockScreen();

        void onFloatUpdate(int position, int duration);

        void onRequestPlayMode(int currentMode);

        /**
         * Multiplied by a fraction in [0, 1] to form seekTo targets, so it must use the same unit
         * as seekTo.
         */
        float getDuration();

        float getCurrentPlaybackTime();

        void setLeBoFinish();

        void setLeBoPlayStatus(boolean isFinish, boolean isPause);

        void setSeekBarCallback(TCPointSeekBar.OnSeekBarChangeListener listener);

    }

    /**
     * The list is dereferenced for logging, so it must be non-null; storing it also clears
     * mFirstShowQuality.
     */
    public void setVideoQualityList(ArrayList<TCVideoQulity> qualities) {
        mVideoQualityList = qualities;
        Log.d("videoURL","setVideoQualityList---"+mVideoQualityList.size());
        mFirstShowQuality = false;
    }

    /**
     * 设置水印
     *
     * @param bmp     水印图片
     * @param rateX   水印X坐标点
     * @param rateY   水印Y坐标点
     */
    public void setWaterMarkBmp(Bitmap bmp, float rateX, float rateY) {
        // Only stores the bitmap and its rate-based position; nothing here draws it.
        mWaterMarkBmp = bmp;
        mWaterMarkBmpY = rateY;
        mWaterMarkBmpX = rateX;
    }

    /**
     * A null or empty title is stored as an empty string, so mTitle is never null after this call.
     */
    public void updateTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        } else {
            mTitle = "";
        }
    }
    public void updateVideoProgress(long currentPosition, long duration) {
        // The event with code 16 is posted under the tag "vod_controller" before clamping, so
        // subscribers see the raw values, negative ones included.
        VodControllerEvent event  = new VodControllerEvent(16);
        event.setCurrent(currentPosition);
        event.setDuration(duration);
        EventBus.getDefault().post(event,"vod_controller");
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        if (duration < 0) {
            duration = 0;
        }
        if (mTvCurrent != null) {
            mTvCurrent.setText(TCTimeUtils.formattedTime(currentPosition));
        }
        // Example: position 30 of duration 120 gives 0.25, i.e. progress 25 on a max of 100. A
        // zero duration puts the bar at full unless the position is also 0.
        float flag;
        if (duration > 0) {
            flag = (float) currentPosition / duration;
        } else {
            flag = 1;
        }
        // A position of 0 resets both the live window and the bar.
        if (currentPosition == 0) {
            mLivePushDuration = 0;
            flag = 0;
        }
        // For the window types, flag is measured back from the end. Example: duration 10000 and
        // position 9280 leave 720; duration clamps to 7200, so flag is 1 - 720 / 7200 = 0.9, and
        // the duration label then shows the clamped value.
        if (mPlayType == 2 || mPlayType == 3) {
            mLivePushDuration = mLivePushDuration > currentPosition ? mLivePushDuration : currentPosition;
            long totalTime = duration - currentPosition;
            if (duration > MAX_SHIFT_TIME) {
                duration = MAX_SHIFT_TIME;
            }
            flag = 1 - (float) totalTime / duration;
        }
        // An out-of-range flag returns before the bar and the duration label are touched, though
        // the current-time label has already been updated.
        if (flag < 0 || flag > 1) {//拖动超出时长
            return;
        }
        if (mSeekBarProgress != null) {
            int progress = Math.round(flag * mSeekBarProgress.getMax());
            // Holding off here keeps a report that arrives mid-gesture from moving the thumb away
            // from the finger.
            if(!mIsChangingSeekBarProgress ){//正在拖动条不能重绘
                mSeekBarProgress.setProgress(progress);
            }

        }
        if (mTvDuration != null) {
            mTvDuration.setText(TCTimeUtils.formattedTime(duration));
        }
    }

    public void setVodController(VodController vodController){
        // Attaching a non-null controller turns danmaku on at once.
        mVodController = vodController;
        if(mVodController != null){
            mVodController.onDanmuku(true);
        }
    }

    public abstract void onShow();

    abstract void onHide();

    /**
     * Order: clear the lock screen, hide the replay view, then restart playback; an exception
     * thrown by any of these calls is caught and dropped.
     */
    protected void replay() {
        try{
            mVodController.cleanLockScreen();
            updateReplay(false);
            mVodController.onReplay();
        }catch (Exception e){

        }
    }

    /**
     * Does nothing here; subclasses override it to show or hide their replay view.
     */
    public void updateReplay(boolean toShow) {
    }

    public void updateLiveLoadingState(boolean toShow) {
        if (mPbLiveLoading != null) {
            mPbLiveLoading.setVisibility(toShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes the caller's flag straight through to pause or resume; both branches end by showing
     * the controls.
     */
    protected void changePlayState(boolean isOwnerAction) {
        if (mVodController.isPlaying()) {
            // 停止播放
            mVodController.pause(isOwnerAction);
            this.show();
        } else if (!mVodController.isPlaying()) {
            updateReplay(false);
            mVodController.resume(isOwnerAction);
            this.show();
        }
    }

    /**
     * Used by the double tap. Pausing passes true and posts false on
     * "av_owner_switch_movie_status". Resuming while casting goes through LelinkSourceSDK and
     * posts nothing; otherwise it calls resume(false) and posts true.
     */
    protected void changePlayState() {
        if (mVodController.isPlaying()) {
            // 停止播放
            mVodController.pause(true);
            EventBus.getDefault().post(false, "av_owner_switch_movie_status");
            this.show();
            if(isPlayLeBo){
            }else {

            }
        } else if (!mVodController.isPlaying()) {
            updateReplay(false);
            if(isPlayLeBo){
                LelinkSourceSDK.getInstance().resume();
            }else {
                mVodController.resume(false);
                EventBus.getDefault().post(true, "av_owner_switch_movie_status");
            }
            this.show();
        }
    }

    /**
     * Same toggling as changePlayState, but posts no status events.
     */
    protected void changePlayStateNew() {
        if (mVodController.isPlaying()) {
            // 停止播放
            mVodController.pause(true);
            this.show();
            if(isPlayLeBo){

            }else {

            }
        } else if (!mVodController.isPlaying()) {

            updateReplay(false);
            if(isPlayLeBo){
                LelinkSourceSDK.getInstance().resume();
            }else {
                mVodController.resume(false);
            }
            this.show();
        }
    }

    /**
     * While locked, the tap is ignored. Otherwise it hides visible controls, or shows hidden ones
     * and schedules the 7000 ms hide, except while casting, when they stay up.
     */
    protected void onToggleControllerView() {
        if (mLockScreen) {
        } else {
            if (this.isShowing) {
                this.hide();
            } else {
                this.show();
                if (mHideViewRunnable != null) {
                    getHandler().removeCallbacks(mHideViewRunnable);
                    if(!isPlayLeBo){
                        getHandler().postDelayed(mHideViewRunnable, 7000);
                    }
                }
            }
        }
    }
    /**
     * Visibility is recorded before the subclass draws, so isShowing is already true inside
     * onShow.
     */
    public void show() {
        isShowing = true;
        onShow();
    }

    public void hide() {
        isShowing = false;
        onHide();

    }

    /**
     * Uses setBackground on API 16 and later and setBackgroundDrawable below that; a null view or
     * bitmap leaves everything unchanged.
     */
    protected void setBitmap(ImageView imageView, Bitmap bitmap) {
        if (imageView != null && bitmap != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                imageView.setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
            } else {
                imageView.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), bitmap));
            }
        }
    }

    //快进或快退添加的回调处理
    protected void onGestureVideoProgress(int nProgress) {

    }

    /**
     * Type 1 maps the bar onto the controller's duration when a seek-bar drag ends; types 2 and 3
     * use the window ending at mLivePushDuration.
     */
    public void updatePlayType(int playType) {
        mPlayType = playType;
    }
}
