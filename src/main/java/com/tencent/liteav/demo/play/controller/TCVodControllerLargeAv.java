/*
 * Builds the full-screen playback control overlay. Each constructor inflates the layout and wires
 * its buttons to the shared onClick, which either calls the inherited player controller (seek,
 * resume, snapshot, quality, speed) or posts a numbered VodControllerEvent on EventBus under the
 * "vod_controller" tag. Visibility of the top bar, bottom bar, bullet-comment bar, lock icon and
 * payment or login hints comes from onShow, onHide and setters the host calls. Many of these
 * branch on the inherited isPlayLeBo, isApp, isOwner and movieType flags. Seek-bar callbacks reach
 * the external listener only for an owner who is not in app mode while progress changes are
 * enabled. Key-frame descriptions set through updateKeyFrameDescInfos become seek-bar points on
 * show and a tappable caption that seeks to the chosen point.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.bean.ChatMsg;
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatLargeAdapter;
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;
import com.cynorel.kotlin.frame.utils.KeyBoardUtil;
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.play.bean.VodControllerEvent;
import com.tencent.liteav.demo.play.net.LogReport;
import com.tencent.liteav.demo.play.utils.TCTimeUtils;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.liteav.demo.play.view.TCVodMoreView;
import com.tencent.liteav.demo.play.view.TCVodQualityView;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;
import com.tencent.rtmp.TXImageSprite;
import com.tencent.rtmp.TXLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 大屏播放控制UI，由顶部状态栏、底部状态栏、清晰度选择浮层等组成。
 */
public class TCVodControllerLargeAv extends TCVodControllerBase implements View.OnClickListener,
        TCVodMoreView.Callback, TCVodQualityView.Callback, TCPointSeekBar.OnSeekBarPointClickListener {

    private static final String TAG = "TCVodControllerLarge";

    // 标题栏
    public ImageView                mIvBack;

    private ImageView               mIvLock;
    private TextView                mTvTitle;
    public ImageView                mIvPause;
    private ImageView               mIvDanmuku;
    private ImageView               mIvSnapshot;
    private ImageView               mIvMore;
    public ImageView ivProjectionScreen;
    private TextView                mTvQuality;
    private TextView                mTvBackToLive;
    private View ivProjectionScreenPoint;
    private ImageView mIvWatermark;
    private ImageView ivShare;

    private SpinKitView             loadingBar;
    private RelativeLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    private TCVodQualityView mVodQualityView;
    private TCVodMoreView mVodMoreView;

    /**
     * Whether bullet comments are on. It starts true, so the tDanmuKu call at the end of initViews
     * shows the "on" icon.
     */
    private boolean                mDanmukuOn = true;
    private TextView mTvVttText;
    /**
     * Index into mTXPlayKeyFrameDescInfos of the last tapped seek-bar point. It is written in
     * onSeekBarPointClick and read when the caption is tapped, and stays -1 until a point is
     * tapped.
     */
    private int mSelectedPos = -1;

    /**
     * Posted with a 7000 ms delay to hide the lock icon. onShow cancels it so the lock icon stays
     * visible while the controls are up.
     */
    private HideLockViewRunnable mHideLockViewRunnable;
    private Context mContext;
    private TextView mWarmName;
    private TextView mNextMovieName;
    private ImageView ivDanmu;
    private LinearLayout mDanmuLayout;
    private Button etDanmu;
    private LinearLayout chatLL;
    private RecyclerView chatRv;
    private ChatLargeAdapter adapter;
    private List<ChatMsg> mData;
    private DanmuPopup danmuPopup;

    private LinearLayout ll_login;
    private LinearLayout ll_net_work_hint;
    private LinearLayout ll_not_net_work_hint;
    private TextView tv_net_play;
    private TextView tv_not_net_retry;
    private TextView tv_pay_login;

    /**
     * When true, onShow keeps the snapshot button hidden. setUnUseSnapshot only stores it, so it
     * takes effect at the next onShow.
     */
    private boolean isIvSnapshot = false;

    private RelativeLayout mMovieAccountLayout;  //专属帐号布局
    private TextView mMovieAccount;

    /**
     * Title of the quality last picked in the picker or matched in updateVideoQulity. It is empty
     * until then and is returned by getCurSharpness.
     */
    private String mCurSharpnessName = "";
    private SharedPreferencesUtils sharePreferences;

    /**
     * Every constructor lets the base class set up first and then calls initViews, so base fields
     * such as mLayoutInflater exist before inflation.
     */
    public TCVodControllerLargeAv(Context context) {
        super(context);
        initViews(context);
    }

    public TCVodControllerLargeAv(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TCVodControllerLargeAv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setMovieAccount(String movieAccount) {
        // Null or empty text hides the whole account row; any other text shows the row with that
        // text.
        if(TextUtils.isEmpty(movieAccount)) {
            mMovieAccountLayout.setVisibility(GONE);
        } else {
            mMovieAccountLayout.setVisibility(VISIBLE);
            mMovieAccount.setText(movieAccount);
        }
    }

    public void setUnUseSnapshot(Boolean unUse){
        isIvSnapshot = unUse;
    }

    /**
     * Changes snapshot-button visibility at once: true hides it and false shows it. It does not
     * store the flag, so the next onShow applies the value held by setUnUseSnapshot instead.
     */
    public void updateUnUseSnapshot(Boolean unUse){
        try{
            if(mIvSnapshot != null) {
                if (unUse) {
                    try {
                        mIvSnapshot.setVisibility(GONE);
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        mIvSnapshot.setVisibility(VISIBLE);
                    } catch (Exception e) {
                    }
                }
            }
        }catch(Exception e){
        }

    }

    /**
     * Reads the old state before flipping. Turning off sets the closed icon and posts event 14;
     * turning on sets the open icon and posts event 15. The icon therefore always shows the new
     * state.
     */
    private void toggleDanmu(){
        if(mDanmukuOn){
            ivDanmu.setImageResource(R.mipmap.danmu_close);
            EventBus.getDefault().post(new VodControllerEvent(14),"vod_controller");
        }else {
            ivDanmu.setImageResource(R.mipmap.danmu_kai);
            EventBus.getDefault().post(new VodControllerEvent(15),"vod_controller");
        }
        mDanmukuOn = !mDanmukuOn;
    }

    /**
     * Sets the flag and refreshes only the icon, without posting any event, so subscribers are not
     * told of this change.
     */
    public void setDanmukuOn(boolean status){
        mDanmukuOn = status;
        tDanmuKu();
    }


    /**
     * show after hide .
     */
    @Override
    public void onShow() {

        // Shows both bars and the bullet-comment bar. It then cancels any pending lock-hide so an
        // earlier timer cannot hide the lock icon made visible below.
        mLayoutTop.setVisibility(VISIBLE);
        mLayoutBottom.setVisibility(VISIBLE);
        mDanmuLayout.setVisibility(VISIBLE);
        // getHandler() returns null while the view is detached, so the cancel is skipped in that
        // case.
        if(mHideLockViewRunnable != null && getHandler() != null) {
            getHandler().removeCallbacks(mHideLockViewRunnable);
        }

        try{
            if(mIvSnapshot != null) {
                // The snapshot button follows the flag stored by setUnUseSnapshot.
                if (isIvSnapshot == true) {
                    try {
                        mIvSnapshot.setVisibility(GONE);
                    } catch (Exception e) {
                    }
                } else {
                    try {
                        mIvSnapshot.setVisibility(VISIBLE);
                    } catch (Exception e) {
                    }
                }
            }
        }catch(Exception e){
        }

        mIvLock.setVisibility(VISIBLE);
        // The back-to-live button appears only for play type 3 while the bottom bar, made visible
        // above, is showing.
        if (mPlayType == 3
                && mLayoutBottom.getVisibility() == VISIBLE) {
            mTvBackToLive.setVisibility(VISIBLE);

        }
    }

    /**
     * hide .
     */
    @Override
    public void onHide() {

        // While casting (isPlayLeBo) the two bars and the bullet-comment bar stay on screen and
        // only the overlays are hidden. Otherwise all of them are hidden.
        mLayoutTop.setVisibility(isPlayLeBo ? VISIBLE : GONE);
        mLayoutBottom.setVisibility(isPlayLeBo ? VISIBLE : GONE);
        mVodQualityView.setVisibility(GONE);
        mTvVttText.setVisibility(GONE);

        mIvSnapshot.setVisibility(GONE);
        mIvLock.setVisibility(GONE);
        mDanmuLayout.setVisibility(isPlayLeBo? VISIBLE : GONE);

        // Share is visible only when not casting and not in app mode, and projection and more are
        // hidden while casting. These rules are applied here on hide; onShow does not change these
        // buttons.
        ivShare.setVisibility(isPlayLeBo ? GONE : (isApp? GONE : VISIBLE));
        ivProjectionScreen.setVisibility(isPlayLeBo ? GONE : VISIBLE);
        mIvMore.setVisibility(isPlayLeBo ? GONE : VISIBLE);

        if (mPlayType == 3) {
            mTvBackToLive.setVisibility(GONE);
        }
    }

    public TCPointSeekBar getSeekBar() {
        return mSeekBarProgress;
    }

    /**
     * Holds the controller through a WeakReference so a pending delayed callback does not keep the
     * controller reachable. Once it has been collected, run does nothing.
     */
    private static class HideLockViewRunnable implements Runnable {

        private WeakReference<TCVodControllerLargeAv> mWefControllerLarge;

        public HideLockViewRunnable(TCVodControllerLargeAv controllerLarge) {
            mWefControllerLarge = new WeakReference<>(controllerLarge);
        }

        @Override
        public void run() {
            if (mWefControllerLarge != null && mWefControllerLarge.get() != null) {
                mWefControllerLarge.get().mIvLock.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 初始化控制器
     */
    private void initViews(Context context) {

        // Created first so the lock-hide timer calls made later in the class have a runnable to
        // post.
        mHideLockViewRunnable = new HideLockViewRunnable(this);
        mContext = context;
        // Inflates into this view itself, so each findViewById below searches the inflated layout.
        mLayoutInflater.inflate(R.layout.vod_controller_large_av, this);
        mLayoutTop = findViewById(R.id.layout_top);
        mLayoutTop.setOnClickListener(this);
        mLayoutBottom = findViewById(R.id.layout_bottom);
        mLayoutBottom.setOnClickListener(this);
        mLayoutReplay = findViewById(R.id.layout_replay);

        mIvBack = findViewById(R.id.iv_back);
        mIvLock = findViewById(R.id.iv_lock);
        mTvTitle = findViewById(R.id.title);

        mIvPause = findViewById(R.id.iv_pause);//底部栏
        mIvDanmuku = findViewById(R.id.iv_danmuku);
        mIvMore = findViewById(R.id.iv_more);
        mIvSnapshot = findViewById(R.id.iv_snapshot);
        mTvCurrent = findViewById(R.id.tv_current);
        mTvDuration = findViewById(R.id.tv_duration);
        mSeekBarProgress = findViewById(R.id.seekbar_progress);
        ivProjectionScreen = findViewById(R.id.iv_projection_screen);
        ivProjectionScreenPoint = findViewById(R.id.lebo_red_point);
        ivShare = findViewById(R.id.iv_share);
        ivProjectionScreen.setOnClickListener(this);
        // Uses whatever movieType the base holds at construction. upDateMovieView later updates
        // both the field and this button.
        ivProjectionScreen.setVisibility(movieType == 1 ? GONE :VISIBLE);

        mSeekBarProgress.setProgress(0);
        // The seek bar works on a 0 to 10000 scale. setThumbnail and show convert through
        // getMax(): progress 2500 is 0.25 of the duration.
        mSeekBarProgress.setMax(10000);
        mSeekBarProgress.setOnPointClickListener(this);
        mSeekBarProgress.setOnSeekBarChangeListener(this);

        mTvQuality = findViewById(R.id.tv_quality);
        mTvBackToLive = findViewById(R.id.tv_backToLive);

        loadingBar = findViewById(R.id.loadingBar);
        mVodQualityView = findViewById(R.id.vodQualityView);
        mVodQualityView.setCallback(this);
        mVodMoreView = findViewById(R.id.vodMoreView);

        mWarmName = findViewById(R.id.warmName);
        mNextMovieName = findViewById(R.id.nextMovieHint);

        mMovieAccountLayout = findViewById(R.id.ll_user_account);
        mMovieAccount = findViewById(R.id.ll_user_acount_hint);

        ivDanmu = findViewById(R.id.iv_danmu_switch);
        FrameLayout flDanmuSwitch = findViewById(R.id.fl_danmu_switch);
        etDanmu = findViewById(R.id.et_danmu_input_l);
        mDanmuLayout = findViewById(R.id.layout_danmu_bottom);

        //未支付视频收费提示
        layout_payment = (LinearLayout) findViewById(R.id.layout_payment);
        ll_login = (LinearLayout) findViewById(R.id.ll_login);
        tv_non_payment = (TextView) findViewById(R.id.tv_non_payment);
        ll_pay_video = (LinearLayout) findViewById(R.id.ll_pay_video);
        tv_pay_video = (TextView) findViewById(R.id.tv_pay_video);
        tv_replay = (TextView) findViewById(R.id.tv_replay);
        tv_net_play = (TextView) findViewById(R.id.tv_net_play);
        ll_net_work_hint = (LinearLayout) findViewById(R.id.ll_net_work_hint);
        tv_pay_login = (TextView) findViewById(R.id.tv_pay_login);
        ll_not_net_work_hint = (LinearLayout) findViewById(R.id.ll_not_net_work_hint);
        tv_not_net_retry = (TextView) findViewById(R.id.tv_not_net_retry);

        mVodMoreView.setCallback(this);
        mIvBack.setVisibility(isPlayLeBo ? VISIBLE : GONE);
        tv_net_play.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        mTvBackToLive.setOnClickListener(this);
        mLayoutReplay.setOnClickListener(this);

        tv_non_payment.setOnClickListener(this);
        tv_pay_video.setOnClickListener(this);
        tv_replay.setOnClickListener(this);

        mIvLock.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvPause.setOnClickListener(this);
        mIvDanmuku.setOnClickListener(this);
        mIvSnapshot.setOnClickListener(this);
        mIvMore.setOnClickListener(this);
        mTvQuality.setOnClickListener(this);
        tv_pay_login.setOnClickListener(this);
        tv_not_net_retry.setOnClickListener(this);
        // Tapping the input box opens the popup in showDanmu instead of typing in place. The frame
        // around the switch icon toggles the comments.
        etDanmu.setOnClickListener(this);
        flDanmuSwitch.setOnClickListener(this);

        mTvVttText = findViewById(R.id.large_tv_vtt_text);
        // A tap on the caption seeks to the selected key-frame time, resumes playback, hides the
        // caption and calls updateReplay(false).
        mTvVttText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                float timePosS = 0;
                // With no descriptions set, timePosS stays 0 and the seek goes to the start.
                if (mTXPlayKeyFrameDescInfos != null) {
                    TCPlayKeyFrameDescInfo keyFrameDescInfo = mTXPlayKeyFrameDescInfos.get(mSelectedPos);
                    timePosS = keyFrameDescInfo.time;
                }
                mVodController.seekTo((int) timePosS);

                mVodController.resume(false);
                mTvVttText.setVisibility(GONE);

                updateReplay(false);
            }
        });

        // The quality label starts from the base default quality when one is already set.
        if (mDefaultVideoQuality != null) {
            mTvQuality.setText(mDefaultVideoQuality.title);
        }

        Sprite drawable = new FadingCircle();
        loadingBar.setIndeterminateDrawable(drawable);

        // The gesture overlays are stored in base fields so the base gesture handling and
        // setThumbnail can draw into them.
        mGestureVolumeBrightnessProgressLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.gesture_progress);
        mGestureVideoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.video_progress_layout);
        mIvWatermark = findViewById(R.id.large_iv_water_mark);

        sharePreferences = new SharedPreferencesUtils(mContext);
        // The red dot on the projection button comes from a stored preference. It stays until the
        // projection button is tapped, which clears the preference.
        ivProjectionScreenPoint.setVisibility(sharePreferences.getLeboPoint() ? VISIBLE : GONE);
        tDanmuKu();
    }


    /**
     * Refreshes only the icon from mDanmukuOn: the open icon when true, the closed icon when
     * false.
     */
    public void tDanmuKu(){
        if(mDanmukuOn) {
            ivDanmu.setImageResource(R.mipmap.danmu_kai);
         }else{
            ivDanmu.setImageResource(R.mipmap.danmu_close);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Most branches post a VodControllerEvent with a numeric code under
        // "vod_controller" for subscribers to handle.
        int id = v.getId();
        if(id == R.id.et_danmu_input_l){
            showDanmu();
        }else if (id == R.id.iv_back || id == R.id.title) {
            EventBus.getDefault().post(new VodControllerEvent(2),"vod_controller");
        } else if (id == R.id.iv_pause) {

            // A pause tap does nothing unless progress changes are enabled. While casting it
            // toggles the cast session through LelinkSourceSDK and swaps the icon to match.
            // Otherwise only a viewer with mViewHallType 1 or the owner can toggle local playback.
            if (isProgressChanged) {
                if (isPlayLeBo) {
                    if (isLeboPause) {
                        isLeboPause = false;
                        LelinkSourceSDK.getInstance().resume();//恢复播放乐播投屏
                        mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
                    } else {
                        isLeboPause = true;
                        mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
                        LelinkSourceSDK.getInstance().pause();//暂停播放乐播投屏
                    }
                } else if (mViewHallType == 1 || isOwner) {
                    changePlayState();
                }
            }

        } else if (id == R.id.iv_danmuku) {
           toggleDanmu();
        } else if (id == R.id.iv_snapshot) {
            mVodController.onSnapshot();
        } else if (id == R.id.iv_more) {
            showMoreView();
        } else if (id == R.id.tv_quality) {
            // The quality picker cannot be opened while casting.
            if(isPlayLeBo) return;
            showQualityView();
        } else if (id == R.id.iv_lock) {
            changeLockState();
        } else if (id == R.id.layout_replay) {
            replay();
        } else if (id == R.id.tv_backToLive) {
            backToLive();
        } else if (id == R.id.iv_projection_screen) {
            // Hides the red dot and clears the stored preference so the dot stays hidden later,
            // then posts event 6.
            ivProjectionScreenPoint.setVisibility(GONE);
            sharePreferences.setLeboPoint(false);
            EventBus.getDefault().post(new VodControllerEvent(6),"vod_controller");
        } else if (id == R.id.iv_share) {
            EventBus.getDefault().post(new VodControllerEvent(9),"vod_controller");
        } else if(id == R.id.tv_non_payment) {
            // The non-payment text and the pay-video text both post event 10.
            EventBus.getDefault().post(new VodControllerEvent(10),"vod_controller");
        } else if(id == R.id.tv_replay) {
            replay();
        } else if(id == R.id.tv_pay_video) {
            EventBus.getDefault().post(new VodControllerEvent(10),"vod_controller");
        } else if(id == R.id.tv_net_play) {
            EventBus.getDefault().post(new VodControllerEvent(11),"vod_controller");
        } else if(id == R.id.tv_pay_login) {
            EventBus.getDefault().post(new VodControllerEvent(12),"vod_controller");
        } else if(id == R.id.tv_not_net_retry) {
            EventBus.getDefault().post(new VodControllerEvent(13),"vod_controller");
        } else if (id == R.id.iv_projection_screen) {
            ivProjectionScreenPoint.setVisibility(GONE);
            sharePreferences.setLeboPoint(false);
            EventBus.getDefault().post(new VodControllerEvent(6),"vod_controller");
        }else if(id == R.id.fl_danmu_switch){
            toggleDanmu();
        }
    }

    /**
     * Builds a new popup on each tap. A sent message is posted as event 17 together with its text,
     * and the keyboard is then hidden.
     */
    private void showDanmu() {
        danmuPopup = new DanmuPopup(getContext(), new DanmuPopup.OnSendDanmu() {
            @Override
            public void onSendDanmu(String danmu) {
                EventBus.getDefault().post(new VodControllerEvent(17,danmu),"vod_controller");
                KeyBoardUtil.hideInput(getContext());
            }

            @Override
            public void onSendAt(String accountId,String nickName, String s) {
            }
        });
        danmuPopup.setEtContent();
        // The popup closes on an outside touch and opens the keyboard on its own input field when
        // it appears.
        danmuPopup.setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .setAdjustInputMethod(true)
                .setAdjustInputMode(524288)
                .setAutoShowInputMethod((EditText) danmuPopup.findViewById(R.id.et_popup_danmu), true)
                .showPopupWindow();
    }

    /**
     * 更新收费布局
     * @param isPurchase
     * @param isLogin
     */

    public void upDateMovieView(String url,int isPurchase,boolean isLogin,int movieType){
        try {
            // Stores purchase state and movie type in base fields before updating the hints and
            // buttons. Any exception is caught, leaving the changes made so far in place.
            this.isPurchase = isPurchase;
            this.movieType = movieType;

        // With isPurchase 0, the payment hint is shown unless movieType is 1. For example,
        // isPurchase 0 and movieType 2 leave it visible. Any other isPurchase value hides it.
        if(isPurchase == 0){
            layout_payment.setVisibility(View.VISIBLE);

            if(movieType == 1){
                layout_payment.setVisibility(View.GONE);
            } else if(movieType == 0){
                layout_payment.setVisibility(View.VISIBLE);
            }

        } else {
            layout_payment.setVisibility(View.GONE);
        }

        if(isLogin){
            ll_login.setVisibility(View.GONE);
        } else {
            ll_login.setVisibility(View.VISIBLE);
        }
        // Type 1 hides projection and share and shows more. Type 0 uses the same casting and app
        // rules as onHide. Type 2 hides share and hides projection and more only while casting.
        // Other types leave these buttons unchanged.
        if(movieType == 1){
            ivProjectionScreen.setVisibility(GONE);
            ivShare.setVisibility(GONE);
            mIvMore.setVisibility(VISIBLE);
        } else if(movieType == 0){
            ivShare.setVisibility(isPlayLeBo ? GONE : (isApp? GONE : VISIBLE));
            ivProjectionScreen.setVisibility(isPlayLeBo ? GONE : VISIBLE);
            mIvMore.setVisibility(isPlayLeBo ? GONE : VISIBLE);
        } else if(movieType == 2){
            ivProjectionScreen.setVisibility(isPlayLeBo ? GONE : VISIBLE);
            mIvMore.setVisibility(isPlayLeBo ? GONE : VISIBLE);
            ivShare.setVisibility(GONE);
        }
        } catch (Exception e) {

        }
    }

    public void changeMoviePlayState(boolean isPlay) {
        // True calls the base changePlayState(true) overload. False calls the no-argument
        // changePlayState().
        if(isPlay) {
            changePlayState(isPlay);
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

    public void changeLockState() {
        // Flips the lock, shows the lock icon and restarts its 7000 ms hide timer, clearing any
        // earlier pending hide first.
        mLockScreen = !mLockScreen;

        mIvLock.setVisibility(View.VISIBLE);
        if(mHideLockViewRunnable != null) {
            getHandler().removeCallbacks(mHideLockViewRunnable);//移除之前所有Lock隐藏消息
            getHandler().postDelayed(mHideLockViewRunnable, 7000);
        }
        // Locking posts event 3 and hides the controls. The lock icon is made visible again after
        // hide() because onHide hides it. Unlocking posts event 4 and shows the controls.
        if (mLockScreen) {
            EventBus.getDefault().post(new VodControllerEvent(3),"vod_controller");
            mIvLock.setImageResource(R.mipmap.ic_player_lock);
            hide();
            mIvLock.setVisibility(View.VISIBLE);
        } else {
            EventBus.getDefault().post(new VodControllerEvent(4),"vod_controller");
            mIvLock.setImageResource(R.mipmap.ic_player_unlock);
            show();
        }
    }


    public AudioManager getAudioManager() {
        return mVideoGestureUtil.getAudioManager();
    }

    /**
     * In app mode the share button is hidden at once. Passing isApp false does not show it again
     * here; onHide and upDateMovieView decide that later.
     */
    public void setOwner(boolean isOwner,boolean isApp){
        this.isOwner = isOwner;
        this.isApp = isApp;
        if(isApp){
            ivShare.setVisibility(GONE);
        }
    }

    public void setIsProgressChanged(boolean isProgressChanged) {
        this.isProgressChanged = isProgressChanged;
    }


    private void showMoreView() {
        hide();
        mVodMoreView.setVisibility(View.VISIBLE);
    }

    private void showQualityView() {
        // The picker opens only when there are at least two qualities to choose from.
        if (mVideoQualityList == null || mVideoQualityList.size() == 0|| mVideoQualityList.size() == 1) {
            TXLog.i(TAG, "showQualityView mVideoQualityList null");
            return;
        }
        Log.d("videoURL", "mVideoQualityList---" + mVideoQualityList.size());
        mVodQualityView.setVisibility(View.VISIBLE);
        // Only on the first opening: finds the entry whose title equals the default quality,
        // preselects it and posts that title under "lebo_sharpness_select". The flag is set even
        // when nothing matches, so the search runs once.
        if(!mFirstShowQuality) {   //找出下标
            if (null != mDefaultVideoQuality) {
                for (int i = 0; i < mVideoQualityList.size(); i++) {
                    TCVideoQulity videoQulity = mVideoQualityList.get(i);
                    Log.d("TCVideoQulity", "" + videoQulity.title);
                    if (videoQulity != null && videoQulity.title != null) {
                        if (videoQulity.title.equals(mDefaultVideoQuality.title)) {
                            mVodQualityView.setDefaultSelectedQuality(i);
                            EventBus.getDefault().post(videoQulity.title,"lebo_sharpness_select");
                            break;
                        }
                    }
                }
             }
            mFirstShowQuality = true;
        }


        // The list is handed to the picker on every opening.
        mVodQualityView.setVideoQualityList(mVideoQualityList);

    }

    public String getCurSharpness(){
        return mCurSharpnessName;
    }

    /**
     * 滑动结束
     */
    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        // The base handles the drag end first. The external listener is told only when it is set
        // and the viewer is the owner, not in app mode, with progress changes enabled.
        super.onStopTrackingTouch(seekBar);
        if (seekChangeListener != null && isOwner && !isApp && isProgressChanged) {
            this.seekChangeListener.onStopTrackingTouch(seekBar);
        }
    }

    /**
     * 滑动开始
     */
    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        // Same gate as onStopTrackingTouch, applied to the start of a drag.
        super.onStartTrackingTouch(seekBar);
        if (seekChangeListener != null && isOwner && !isApp && isProgressChanged) {
            this.seekChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    public void firstPause(){
        mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
    }


    /**
     * Shows or hides the loading spinner. setLoadingBarProgress below sets the spinner's progress
     * value.
     */
    public void updateLoadingState(boolean isLoading) {
       Log.d("updateLoadingState","" + isLoading);
        if(isLoading) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }
    }

    public void setLoadingBarProgress(int num){
        loadingBar.setProgress(num);
    }


    /**
     * Refreshes the volume and brightness readouts in the more view, if it exists.
     */
    public void setMoreViewUI() {
        if(mVodMoreView != null) {
            mVodMoreView.updateCurrentVolume();
            mVodMoreView.updateCurrentLight();
        }
    }

    /**
     * 设置乐播播放状态
     * @param isPlayLeBo
     * @param pause
     */
    public void setLeBoPlayStatus(boolean isPlayLeBo,boolean pause){
        // Both flags are always stored, but the pause icon changes only while casting, where it
        // reflects the paused state.
        this.isPlayLeBo = isPlayLeBo;
        this.isLeboPause = pause;
        if( this.isPlayLeBo){
            if(isLeboPause){
                mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
            }else {
                mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
            }
        }
    }

    public void setLeBoFinish(){
    }


    public void updateVideoQulity(TCVideoQulity qulity){

        // Stores the quality and updates the label before searching. If no entry has the same
        // title, the picker selection and mCurSharpnessName stay as they were.
        mDefaultVideoQuality = qulity;
        if(mTvQuality != null) mTvQuality.setText(mDefaultVideoQuality.title);
        if (mVideoQualityList == null || mVideoQualityList.size() == 0) {
            return;
        }
        for (int i = 0; i < mVideoQualityList.size(); i++) {
            Log.d("mVideoQualityList", "mVideoQualityList----" + mVideoQualityList.get(i).title);
            TCVideoQulity videoQulity = mVideoQualityList.get(i);
            if(videoQulity != null && videoQulity.title != null) {
                if(videoQulity.title.equals(mDefaultVideoQuality.title)) {
                    mVodQualityView.setDefaultSelectedQuality(i);
                    mCurSharpnessName = videoQulity.title;
                    return;
                }
            }
        }
    }

    public void updatePlayState(boolean play) {
        if (play) {
            mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
        } else {
            mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
        }
    }

    @Override
    public void updateTitle(String title) {
        // The base stores the title in mTitle, which is then shown here.
        super.updateTitle(title);
        mTvTitle.setText(mTitle);
    }

    /**
     * Source of seek-preview thumbnails. It is created only for play type 1 and is null otherwise.
     */
    private TXImageSprite mTXImageSprite;
    public void updateVttAndImages(final TCPlayImageSpriteInfo imageSpriteInfo) {
        // Releases any previous sprite first, so only one is held at a time.
        if (mTXImageSprite != null) {
            releaseTXImageSprite();
        }
        // The gesture overlay's progress bar is shown only when there are no sprite images, so
        // thumbnails take its place when images exist.
        mGestureVideoProgressLayout.setProgressVisibility(imageSpriteInfo == null ||
                            (imageSpriteInfo.imageUrls == null || imageSpriteInfo.imageUrls.size() == 0));
        // For play types other than 1 the sprite stays null after the release above, so
        // setThumbnail draws nothing.
        if (mPlayType == 1) {
            mTXImageSprite = new TXImageSprite(getContext());
            if (imageSpriteInfo != null) {
                LogReport.getInstance().uploadLogs("image_sprite", 0, 0);
                mTXImageSprite.setVTTUrlAndImageUrls(imageSpriteInfo.webVttUrl, imageSpriteInfo.imageUrls);
            } else {
                mTXImageSprite.setVTTUrlAndImageUrls(null, null);
            }
        }
    }

    /**
     * The stored list is read by show, onSeekBarPointClick and the caption tap.
     */
    public void updateKeyFrameDescInfos(List<TCPlayKeyFrameDescInfo> descInfos) {
        mTXPlayKeyFrameDescInfos = descInfos;
    }

    @Override
    public void release() {
        // The base resources are released first, then the sprite.
        super.release();
        releaseTXImageSprite();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            release();
        } catch (Exception | Error e) {}
    }

    private void releaseTXImageSprite() {
        if (mTXImageSprite != null) {
            Log.i(TAG, "releaseTXImageSprite: release");
            mTXImageSprite.release();
            mTXImageSprite = null;
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Forwarding uses the same owner, app and progress gate as the drag callbacks. Thumbnails
        // appear only for drags by the user in play type 1.
        if(isOwner && !isApp && isProgressChanged){
            if (seekChangeListener != null) {
                this.seekChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }
            if(fromUser && mPlayType == 1) {
                setThumbnail(progress);
            }
        }

    }

    @Override
    protected void onGestureVideoProgress(int progress) {
        // Gesture seeks also update the thumbnail, without the owner gate used for seek-bar drags.
        super.onGestureVideoProgress(progress);
        setThumbnail(progress);
    }

    private void setThumbnail(int progress) {
        // Maps seek-bar progress to a time offset. For example, progress 5000 of 10000 with a
        // duration of 200 gives 0.5 and an offset of 100. Nothing is drawn when there is no sprite
        // or it returns no bitmap for that offset.
        float percentage = progress * 1.0f / mSeekBarProgress.getMax();
        float offsetMs = percentage * mVodController.getDuration();
        if (mTXImageSprite != null) {
            Bitmap bitmap = mTXImageSprite.getThumbnail(offsetMs);
            if (bitmap != null) {
                mGestureVideoProgressLayout.setThumbnail(bitmap);
            }
        }
    }

    private List<TCPlayKeyFrameDescInfo> mTXPlayKeyFrameDescInfos;

    @Override
    public void onSeekBarPointClick(final View selectedView, final int pos) {
        // Restarts the 7000 ms controller hide timer, so the controls stay up while a point is
        // being examined.
        if(mHideLockViewRunnable != null) {
            getHandler().removeCallbacks(mHideViewRunnable);//移除之前所有隐藏消息
            getHandler().postDelayed(mHideViewRunnable, 7000);
        }
        if (mTXPlayKeyFrameDescInfos != null) {
            LogReport.getInstance().uploadLogs("player_point", 0, 0);
            // The position is stored for the caption tap. Work is posted to the point view so its
            // window position is read after layout.
            mSelectedPos = pos;
            selectedView.post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    selectedView.getLocationInWindow(location);
                    int selectedViewX = location[0];
                    TCPlayKeyFrameDescInfo keyFrameDescInfo = mTXPlayKeyFrameDescInfos.get(pos);
                    String content = keyFrameDescInfo.content;
                    // The caption reads as the formatted key-frame time followed by its
                    // description, and is then centred over the tapped point.
                    mTvVttText.setText(TCTimeUtils.formattedTime((long) keyFrameDescInfo.time) + " " + content);
                    mTvVttText.setVisibility(View.VISIBLE);
                    adjustVttTextViewPos(selectedViewX);
                }
            });
        }
    }

    private void adjustVttTextViewPos(final int viewX) {
        // Posted so the width is measured after the new text is set. The caption is centred on
        // viewX and clamped to the screen. For example, x 100 and width 300 give margin -50,
        // clamped to 0. On a 1080 px screen, x 1000 gives 850, and 850 + 300 exceeds 1080, so the
        // margin becomes 780.
        mTvVttText.post(new Runnable() {
            @Override
            public void run() {
                int vttTextWidth = mTvVttText.getWidth();
                int margin = viewX - vttTextWidth / 2;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)mTvVttText.getLayoutParams();
                layoutParams.leftMargin = margin;
                if (margin < 0) {
                    layoutParams.leftMargin = 0;
                }
                if (margin + vttTextWidth > getScreenWidth()) {
                    layoutParams.leftMargin = getScreenWidth() - vttTextWidth;
                }
                mTvVttText.setLayoutParams(layoutParams);
            }
        });
    }

    private int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void updatePlayType(int type) {
        super.updatePlayType(type);
        // Type 2 hides the duration and back-to-live and fills the bar to its maximum. Type 1
        // shows the duration. Type 3 hides the duration and shows back-to-live only while the
        // bottom bar is visible. Other types get only the base handling.
        switch(type) {
            case 2:
                mTvBackToLive.setVisibility(View.GONE);
                mTvDuration.setVisibility(View.GONE);
                mVodMoreView.updatePlayType(2);
                mSeekBarProgress.setProgress(mSeekBarProgress.getMax());
                break;
            case 1:
                mTvBackToLive.setVisibility(View.GONE);
                mVodMoreView.updatePlayType(1);
                mTvDuration.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (mLayoutBottom.getVisibility() == View.VISIBLE) {
                    mTvBackToLive.setVisibility(View.VISIBLE);
                }
                mTvDuration.setVisibility(View.GONE);
                mVodMoreView.updatePlayType(3);
                break;
        }
    }

    @Override
    public void onQualitySelect(TCVideoQulity quality) {
        // Records the chosen title before passing the choice to the player, then closes the
        // picker.
        mCurSharpnessName = quality.title;
        mVodController.onQualitySelect(quality);
        mVodQualityView.setVisibility(View.GONE);
    }

    @Override
    public void onSpeedChange(float speedLevel) {
        // The more-view callbacks go straight to the player controller.
        mVodController.onSpeedChange(speedLevel);
    }


    @Override
    public void onMirrorChange(boolean isMirror) {
        mVodController.onMirrorChange(isMirror);
    }

    @Override
    public void onHWAcceleration(boolean isAccelerate) {
        mVodController.onHWAcceleration(isAccelerate);
    }

    public void updateWarmMovieName(String warmName) {
        try {
            // Reuses the title view: empty text hides the title, any other text replaces it.
            if(TextUtils.isEmpty(warmName)) {
                mTvTitle.setVisibility(GONE);
            } else {
                mTvTitle.setVisibility(VISIBLE);
                mTvTitle.setText(warmName);
            }
        } catch (Exception e) {

        }
    }

    public void showNextMovieName(String nextName) {
        try {
            // Only checks whether the name is empty; when it is not, a fixed notice is shown
            // instead of the name itself.
            if(TextUtils.isEmpty(nextName)) {
                mNextMovieName.setVisibility(GONE);
            } else {
                mNextMovieName.setVisibility(VISIBLE);
                mNextMovieName.setText("即将播放下一个...");
            }
        } catch (Exception e) {
            mNextMovieName.setVisibility(GONE);
        }

    }

    public void hideNextMovieName() {
        try {
            mNextMovieName.setVisibility(GONE);
        } catch (Exception e) {
            try {
                mNextMovieName.setVisibility(GONE);
            } catch (Exception e1) {

            }
        }
    }

    @Override
    public void show() {
        // Rebuilds the seek-bar points each time the controls appear, using the current duration.
        // For example, a key frame at 30 in a 120 duration gives 0.25, which is point 2500. With
        // no descriptions, an empty list is set.
        super.show();
        List<TCPointSeekBar.PointParams> pointList = new ArrayList<>();
        if (mTXPlayKeyFrameDescInfos != null) {
            for (TCPlayKeyFrameDescInfo param : mTXPlayKeyFrameDescInfos) {
                float duration = mVodController.getDuration();
                float percent =  param.time / duration;
                int pos = (int) (percent * mSeekBarProgress.getMax());
                pointList.add(new TCPointSeekBar.PointParams(pos, -1));
            }
        }
        mSeekBarProgress.setPointList(pointList);
    }

    @Override
    protected void onToggleControllerView() {
        // While locked, a tap brings back the lock icon and restarts its hide timer. Any toggle
        // also closes the more view.
        super.onToggleControllerView();
        if (mLockScreen) {
            mIvLock.setVisibility(View.VISIBLE);
            if(mHideLockViewRunnable != null) {
                getHandler().removeCallbacks(mHideLockViewRunnable);//移除之前所有Lock隐藏消息
                getHandler().postDelayed(mHideLockViewRunnable, 7000);
            }
        }
        if (mVodMoreView.getVisibility() == View.VISIBLE) {
            mVodMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWaterMarkBmp(final Bitmap waterMarkBmp, final float xR, final float yR) {
        // Placement is posted so getWidth and getHeight return laid-out sizes. xR and yR are
        // fractions of the view size that give the watermark centre. For example, width 1920, xR
        // 0.9 and a 200 px bitmap give x = 1728 - 100 = 1628. A null bitmap hides the watermark.
        super.setWaterMarkBmp(waterMarkBmp, xR, yR);
        if (waterMarkBmp != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    int viewWidth = getWidth();
                    int viewHeight = getHeight();
                    int x = (int) (viewWidth * xR) - waterMarkBmp.getWidth() / 2;
                    int y = (int) (viewHeight * yR) - waterMarkBmp.getHeight() / 2;
                    mIvWatermark.setX(x);
                    mIvWatermark.setY(y);
                    mIvWatermark.setVisibility(View.VISIBLE);
                    setBitmap(mIvWatermark, waterMarkBmp);
                }
            });
        } else {
            mIvWatermark.setVisibility(View.GONE);
        }
    }

    public void setNetWorkChange(Boolean isNetAction,boolean isWifi){

    }
}
