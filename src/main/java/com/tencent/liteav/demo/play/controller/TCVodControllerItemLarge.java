/*
 * A player controller overlay that inflates its own layout, binds its buttons to one click
 * handler, and turns each tap into a call on mVodController, a Lelink SDK pause or resume, or a
 * numbered VodControllerEvent posted on the EventBus tag "vod_controller". Which of the top bar,
 * bottom bar, danmu input, share, projection and more buttons are visible depends on flags shared
 * with the base class (isPlayLeBo, isApp, isOwner, movieType, mPlayType). Those flags are set
 * through upDateMovieView, setOwner, setLeBoPlayStatus and updatePlayType. Seek bar callbacks are
 * passed to seekChangeListener only for the owner in non-app mode. A TXImageSprite supplies drag
 * thumbnails, and keyframe descriptions become seek bar points and a tappable caption. Every view
 * reference is assigned in initViews during construction, so the other methods rely on
 * construction having finished.
 */
package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.liteav.demo.play.view.TCVodMoreView;
import com.tencent.liteav.demo.play.view.TCVodQualityView;
import com.tencent.rtmp.TXImageSprite;
import com.tencent.rtmp.TXLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements the callbacks of the more panel, the quality panel and the seek bar keyframe points,
 * so those child views report back to this controller. Many fields it reads, such as
 * mVodController, mPlayType, isPlayLeBo, isOwner and isApp, are inherited from
 * TCVodControllerItemBase.
 */
public class TCVodControllerItemLarge extends TCVodControllerItemBase
        implements View.OnClickListener, TCVodMoreView.Callback, TCVodQualityView.Callback, TCPointSeekBar.OnSeekBarPointClickListener {
    private static final String TAG                      = "TCVodControllerLarge";
    private              Context mContext;
    public               ImageView mIvBack, mIvPause;
    private              TextView mTvTitle;
    /**
     * Starts true, so the call to tDanmuKu at the end of initViews shows the "on" icon.
     * toggleDanmu flips the flag only after it has posted its event.
     */
    private              boolean mDanmukuOn = true;// 默认是开启弹幕
    private              ImageView mIvDanmuku;
    private              ImageView mIvSnapshot;//视屏截图
    private              ImageView mIvLock;

    private              RelativeLayout mLayoutTop;
    private              LinearLayout mLayoutBottom;
    private TCVodQualityView mVodQualityView;
    private TCVodMoreView    mVodMoreView;

    private TextView           mTvQuality; // 清晰度按钮
    private List<ChatMsg>     mData;// 聊天室消息集合
    private ChatLargeAdapter adapter;
    public  ImageView        ivProjectionScreen;//投屏按钮
    private TextView         mNextMovieName;//预告视屏名字
    private TextView         mWarmName;//温馨提示
    private RecyclerView     chatRv;
    private ImageView        ivShare;//分享按钮
    private LinearLayout     chatLL;
    private ImageView        ivDanmu;
    /**
     * Acts only as a tap target; tapping it opens DanmuPopup, where the real text entry happens.
     */
    private Button           etDanmu;// 充当一个模拟的编辑框
    private DanmuPopup       danmuPopup;
    /**
     * Index into mTXPlayKeyFrameDescInfos of the last tapped seek bar point, read when the caption
     * is tapped to choose the seek target; it stays -1 until a point is tapped.
     */
    private int              mSelectedPos = -1;
    private List<TCPlayKeyFrameDescInfo> mTXPlayKeyFrameDescInfos;
    private TextView                     mTvVttText;
    private ImageView                    mIvMore;
    private TXImageSprite                mTXImageSprite; // 图片缩略图
    private TextView                     mTvBackToLive;
    private LinearLayout                 mDanmuLayout, ll_login;  // 弹幕编辑框布局
    private ImageView                    mIvWatermark;

    private View ivProjectionScreenPoint;//投屏显示小红点

    /**
     * Backs the red dot on the projection button: the dot is shown at construction only while the
     * stored flag is true, and tapping projection clears the flag for good.
     */
    private SharedPreferencesUtils sharePreferences;//小红点记录
    private SpinKitView            loadingBar;     //动画条
    private LinearLayout ll_net_work_hint, ll_not_net_work_hint;//网络不好
    private TextView     tv_net_play, tv_not_net_retry;//网络不好,点我播放

    private TextView              tv_pay_login;
    /**
     * Hides the lock icon after a 7000 ms delay; it is removed and re-posted on the view's handler
     * each time the lock is touched.
     */
    private HideLockViewRunnable  mHideLockViewRunnable;
    /**
     * Title of the current sharpness, updated by onQualitySelect and by updateVideoQulity when a
     * title matches; it stays empty until one of them runs.
     */
    private String                mCurSharpnessName = "";
    /**
     * view init
     */
    public TCVodControllerItemLarge(Context context) {
        // Each constructor calls initViews right after super, so all view fields are bound by the
        // time construction returns.
        super(context);
        initViews(context);

    }

    public TCVodControllerItemLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TCVodControllerItemLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Chooses the event from the state before the flip: when danmu is on it switches to the closed
     * icon and posts 14, when it is off it switches to the open icon and posts 15. For example,
     * with mDanmukuOn true the icon becomes danmu_close, event 14 is posted, and the flag ends
     * false.
     */
    private void toggleDanmu() {
        if (mDanmukuOn) {
            ivDanmu.setImageResource(R.mipmap.danmu_close);
            EventBus.getDefault().post(new VodControllerEvent(14), "vod_controller");
        } else {
            ivDanmu.setImageResource(R.mipmap.danmu_kai);
            EventBus.getDefault().post(new VodControllerEvent(15), "vod_controller");
        }
        mDanmukuOn = !mDanmukuOn;
    }

    /**
     * Changes only the flag, not the icon; call tDanmuKu afterwards to bring the icon in line.
     */
    public void setDanmukuOn(boolean on) {
        this.mDanmukuOn = on;
    }


    /**
     * 显示控制条
     */
    @Override
    public void onShow() {
        mLayoutTop.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        mDanmuLayout.setVisibility(View.VISIBLE);
        // Cancels a pending lock-hide so the lock icon stays visible while the bars are shown.
        if (mHideLockViewRunnable != null) {
            getHandler().removeCallbacks(mHideLockViewRunnable);
        }

        mIvSnapshot.setVisibility(View.VISIBLE);
        mIvLock.setVisibility(View.VISIBLE);
        // In play type 3, the back-to-live button appears together with the bottom bar.
        if (mPlayType == 3) {
            if (mLayoutBottom.getVisibility() == View.VISIBLE) {
                mTvBackToLive.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏控制条
     * ---------------------------------
     * 乐播投屏时：保留上下栏和弹幕编辑框，隐藏投屏、分享、更多
     * 非投屏时：隐藏上下栏和弹幕编辑框，显示投屏、更多
     */
    @Override
    public void onHide() {
        // During projection (isPlayLeBo) the top bar, bottom bar and danmu input stay visible, and
        // only the quality panel, caption, snapshot and lock are hidden.
        mLayoutTop.setVisibility(isPlayLeBo ? View.VISIBLE : View.GONE);
        mLayoutBottom.setVisibility(isPlayLeBo ? View.VISIBLE : View.GONE);
        mVodQualityView.setVisibility(View.GONE);
        mTvVttText.setVisibility(View.GONE);
        mIvSnapshot.setVisibility(View.GONE);
        mIvLock.setVisibility(View.GONE);
        mDanmuLayout.setVisibility(isPlayLeBo ? View.VISIBLE : View.GONE);
        // Share shows only when not projecting and isApp is true, the same rule upDateMovieView
        // uses for playType 0.
        ivShare.setVisibility(!isPlayLeBo && isApp ? View.VISIBLE : View.GONE);


        ivProjectionScreen.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
        mIvMore.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
        if (mPlayType == 3) {
            mTvBackToLive.setVisibility(View.GONE);
        }

    }

    public TCPointSeekBar getSeekBar() {
        return mSeekBarProgress;
    }

    private void initViews(Context context) {
        // Created before anything else, because onShow, changeLockState and onToggleControllerView
        // only use it after a null check.
        mHideLockViewRunnable = new HideLockViewRunnable(this);
        mContext = context;
        // Inflates the layout into this view, so the findViewById calls below resolve inside it.
        mLayoutInflater.inflate(R.layout.vod_controller_item_large, this);

        mLayoutTop = (RelativeLayout) findViewById(R.id.layout_top);
        mLayoutTop.setOnClickListener(this);
        mLayoutBottom = (LinearLayout) findViewById(R.id.layout_bottom);
        mLayoutBottom.setOnClickListener(this);
        mLayoutReplay = (LinearLayout) findViewById(R.id.layout_replay);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvLock = (ImageView) findViewById(R.id.iv_lock);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIvPause = (ImageView) findViewById(R.id.iv_pause);
        mIvDanmuku = (ImageView) findViewById(R.id.iv_danmuku);
        mIvMore = (ImageView) findViewById(R.id.iv_more);
        mIvSnapshot = (ImageView) findViewById(R.id.iv_snapshot);
        mTvCurrent = (TextView) findViewById(R.id.tv_current);
        mTvDuration = (TextView) findViewById(R.id.tv_duration);
        mSeekBarProgress = (TCPointSeekBar) findViewById(R.id.seekbar_progress);
        ivProjectionScreen = (ImageView) findViewById(R.id.iv_projection_screen);
        ivProjectionScreenPoint = findViewById(R.id.lebo_red_point);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivProjectionScreen.setOnClickListener(this);

        // At this point movieType still holds whatever the base class starts it with;
        // upDateMovieView applies the rule again once the real type is known.
        ivProjectionScreen.setVisibility(movieType == 1 ? View.GONE : View.VISIBLE);//movieType 为1时不显示投屏


        mSeekBarProgress.setProgress(0);
        // The seek bar works on a 0..10000 scale; setThumbnail and show() convert with getMax(),
        // so progress 2500 means 25% of the duration.
        mSeekBarProgress.setMax(10000);
        mSeekBarProgress.setOnPointClickListener(this);
        mSeekBarProgress.setOnSeekBarChangeListener(this);

        mTvQuality = (TextView) findViewById(R.id.tv_quality);
        mTvBackToLive = (TextView) findViewById(R.id.tv_backToLive);
        loadingBar = findViewById(R.id.loadingBar);

        mVodQualityView = (TCVodQualityView) findViewById(R.id.vodQualityView);
        mVodQualityView.setCallback(this);

        mVodMoreView = (TCVodMoreView) findViewById(R.id.vodMoreView);


        mWarmName = findViewById(R.id.warmName);
        mNextMovieName = findViewById(R.id.nextMovieHint);
        ivDanmu = (ImageView) findViewById(R.id.iv_danmu_switch);
        FrameLayout fl_danmu_switch = findViewById(R.id.fl_danmu_switch);
        etDanmu = findViewById(R.id.et_danmu_input_l);
        mDanmuLayout = findViewById(R.id.layout_danmu_bottom);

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
        tv_not_net_retry = findViewById(R.id.tv_not_net_retry);
        mVodMoreView.setCallback(this);

        // The back arrow is visible at construction only while projecting.
        mIvBack.setVisibility(isPlayLeBo ? View.VISIBLE : View.GONE);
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
        etDanmu.setOnClickListener(this);
        // Taps on the frame around ivDanmu toggle danmu through the same path as iv_danmuku.
        fl_danmu_switch.setOnClickListener(this);


        mTvVttText = (TextView) findViewById(R.id.large_tv_vtt_text);
        mTvVttText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seeks to the time of the selected keyframe, resumes playback, hides the caption
                // and clears the replay state. If no keyframe list is set, the target stays 0.
                float timeMills = 0;
                if (mTXPlayKeyFrameDescInfos != null) {
                    timeMills = mTXPlayKeyFrameDescInfos.get(mSelectedPos).time;
                }
                // The keyframe time is truncated to int and passed to seekTo in whatever unit
                // TCPlayKeyFrameDescInfo.time stores.
                mVodController.seekTo((int) timeMills);
                mVodController.resume(false);
                mTvVttText.setVisibility(GONE);
                updateReplay(false);
            }
        });

        // Shows the default quality title if the base class already holds one at construction;
        // updateVideoQulity refreshes it later.
        if (mDefaultVideoQuality != null) {
            mTvQuality.setText(mDefaultVideoQuality.title);
        }
        // A SpinKit FadingCircle serves as the loading bar's animation.
        FadingCircle fadingCircle = new FadingCircle();
        loadingBar.setIndeterminateDrawable(fadingCircle);

        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.gesture_progress);
        mGestureVideoProgressLayout = findViewById(R.id.video_progress_layout);
        mIvWatermark = (ImageView) findViewById(R.id.large_iv_water_mark);


        sharePreferences = new SharedPreferencesUtils(mContext);
        ivProjectionScreenPoint.setVisibility(sharePreferences.getLeboPoint() ? View.VISIBLE : View.GONE);
        // Brings the danmu icon in line with the initial flag value.
        tDanmuKu();
    }


    public void tDanmuKu() {
        if (mDanmukuOn) {
            ivDanmu.setImageResource(R.mipmap.danmu_kai);
        } else {
            ivDanmu.setImageResource(R.mipmap.danmu_close);
        }
    }

    /**
     * Dispatches on view id. Event codes posted here: 2 for back, 6 for projection, 9 for share,
     * 10 for purchase, 11 for play on a weak network, 12 for login and 13 for retry while offline.
     * toggleDanmu adds 14 and 15, and showDanmu adds 17.
     */
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.et_danmu_input_l) { // 点击弹幕模拟窗口
            showDanmu();
        } else if (id == R.id.iv_back || id == R.id.tv_title) {      // 返回按钮
            EventBus.getDefault().post(new VodControllerEvent(2), "vod_controller");
        } else if (id == R.id.iv_pause) { // 播放/暂停
            // While projecting, play and pause go to the Lelink SDK rather than mVodController;
            // isLeboPause records the state and the icon follows it.
            if (isPlayLeBo) {//乐播模式中直接暂停所有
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
                // Outside app mode only the owner may toggle playback; in app mode anyone may.
                if (!isApp) {
                    if (isOwner) {//房主控制视屏暂停，播放，拖动进度条
                        changePlayState();
                    }
                } else {
                    changePlayState();
                }
            }
        } else if (id == R.id.iv_danmuku) { // 弹幕开关
            toggleDanmu();
        } else if (id == R.id.iv_snapshot) { // 获取快照
            mVodController.onSnapshot();
        } else if (id == R.id.iv_more) {  // 更多操作
            showMoreView();
        } else if (id == R.id.tv_quality) {  // 清晰度操作
            // Quality selection is ignored while projecting.
            if (isPlayLeBo) return;
            showQualityView();
        } else if (id == R.id.iv_lock) { // 锁屏操作
            changeLockState();
        } else if (id == R.id.layout_replay) { // 重播操作
            replay();
        } else if (id == R.id.tv_backToLive) {
            backToLive();
        } else if (id == R.id.iv_projection_screen) {//投屏
            // Hides the red dot and stores false, so the dot does not come back on later
            // constructions.
            ivProjectionScreenPoint.setVisibility(View.GONE);
            sharePreferences.setLeboPoint(false);
            EventBus.getDefault().post(new VodControllerEvent(6), "vod_controller");
        } else if (id == R.id.iv_share) {//分享
            EventBus.getDefault().post(new VodControllerEvent(9), "vod_controller");

        } else if (id == R.id.tv_non_payment) {//试看没有结束,点我去购买
            EventBus.getDefault().post(new VodControllerEvent(10), "vod_controller");
        } else if (id == R.id.tv_replay) {      // 重新播放视屏
            replay();
        } else if (id == R.id.tv_pay_video) {//视屏收费,点我去购买
            EventBus.getDefault().post(new VodControllerEvent(10), "vod_controller");
        } else if (id == R.id.tv_net_play) {//网络连接不稳定，资源会有所消耗
            EventBus.getDefault().post(new VodControllerEvent(11), "vod_controller");
        } else if (id == R.id.tv_pay_login) {//登录按钮
            EventBus.getDefault().post(new VodControllerEvent(12), "vod_controller");
        } else if (id == R.id.tv_not_net_retry) {//断网重新播放
            EventBus.getDefault().post(new VodControllerEvent(13), "vod_controller");
        } else if (id == R.id.iv_projection_screen) {//投屏
            ivProjectionScreenPoint.setVisibility(View.GONE);
            sharePreferences.setLeboPoint(false);
            EventBus.getDefault().post(new VodControllerEvent(6), "vod_controller");
        } else if (id == R.id.fl_danmu_switch) {//弹幕控制按钮
            toggleDanmu();
        }
    }

    // 弹幕
    private void showDanmu() {

        // Builds a new popup on every tap. Sending posts event 17 with the entered text and hides
        // the soft keyboard; onSendAt has no effect here.
        danmuPopup = new DanmuPopup(getContext(), new DanmuPopup.OnSendDanmu() {
            @Override
            public void onSendDanmu(String s) {
                EventBus.getDefault().post(new VodControllerEvent(17, s), "vod_controller");
                KeyBoardUtil.hideInput(TCVodControllerItemLarge.this.getContext());
            }

            @Override
            public void onSendAt(String wechatId, String address, String ordinary) {

            }
        });
        danmuPopup.setEtContent();

        // The popup dismisses on an outside touch, adjusts for the input method, and opens the
        // keyboard on et_popup_danmu when shown.
        danmuPopup.setOutSideDismiss(true).setOutSideTouchable(true)
                .setAdjustInputMethod(true).setAdjustInputMode(524288)
                .setAutoShowInputMethod((EditText) danmuPopup.findViewById(R.id.et_popup_danmu), true)
                .showPopupWindow();

    }

    /**
     * isPurchase 为0时显示购买弹框（playType 为1时除外）
     * isLogin 为false时显示登录提示
     * playType 决定投屏、分享、更多按钮的显示
     */
    public void upDateMovieView(String title, int isPurchase, boolean isLogin, int playType) {
        // The payment layout ends visible only when isPurchase is 0 and playType is not 1. For
        // example, isPurchase 0 with playType 2 keeps the VISIBLE set at the first step. Any
        // exception thrown in the body is swallowed.
        try {
            this.isPurchase = isPurchase;
            this.movieType = playType;
            if (isPurchase == 0) {
                layout_payment.setVisibility(View.VISIBLE);
                if (playType == 1) {
                    layout_payment.setVisibility(View.GONE);
                } else if (playType == 0) {
                    layout_payment.setVisibility(View.VISIBLE);
                }
            } else {
                layout_payment.setVisibility(View.GONE);
            }
            // The login prompt shows exactly when isLogin is false.
            if (isLogin) {
                ll_login.setVisibility(View.GONE);
            } else {
                ll_login.setVisibility(View.VISIBLE);
            }
            // playType 1 hides projection and share but shows more. playType 0 applies the
            // projection and app rules to all three buttons. playType 2 hides share and applies
            // the projection rule to the others. Any other value leaves these buttons unchanged.
            if (playType == 1) {//隐藏投屏

                ivProjectionScreen.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
                mIvMore.setVisibility(View.VISIBLE);
            } else if (playType == 0) {
                ivShare.setVisibility(!isPlayLeBo && isApp ? View.VISIBLE : View.GONE);
                ivProjectionScreen.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
                mIvMore.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
            } else if (playType == 2) {
                ivProjectionScreen.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
                mIvMore.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
                ivShare.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    public void setNetWorkChange(Boolean isNetAvailable, boolean isStopPostion) {
        // When isStopPostion is true, the offline hint is hidden and the weak-network hint shows
        // only if isNetAvailable. For example, (true, true) shows the weak-network prompt. When
        // isStopPostion is false, only the offline hint is shown and the weak-network hint keeps
        // its state.
        if (isStopPostion) {
            ll_not_net_work_hint.setVisibility(View.GONE);
            if (isNetAvailable){
                ll_net_work_hint.setVisibility(View.VISIBLE);
            }else {
                ll_net_work_hint.setVisibility(View.GONE);
            }
        } else {
            ll_not_net_work_hint.setVisibility(View.VISIBLE);
        }
    }


    public void changeMoviePlayState(boolean playType) {
        // true goes to the base class's changePlayState(boolean) overload, false to its
        // no-argument toggle.
        if (playType) {
            changePlayState(playType);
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
        // Each call flips the lock, keeps the lock icon visible and restarts the 7000 ms timer
        // that hides it. Locking posts 3 and hides the bars; unlocking posts 4 and shows them.
        mLockScreen = !mLockScreen;

        mIvLock.setVisibility(View.VISIBLE);
        if (mHideLockViewRunnable != null) {
            getHandler().removeCallbacks(mHideLockViewRunnable);
            getHandler().postDelayed(mHideLockViewRunnable, 7000L);
        }
        if (mLockScreen) {
            EventBus.getDefault().post(new VodControllerEvent(3), "vod_controller");
            mIvLock.setImageResource(R.mipmap.ic_player_lock);
            hide();
            // Shown again after hide() so the lock icon stays tappable while the rest of the bars
            // are hidden.
            mIvLock.setVisibility(View.VISIBLE);
        } else {
            EventBus.getDefault().post(new VodControllerEvent(4), "vod_controller");
            mIvLock.setImageResource(R.mipmap.ic_player_unlock);
            show();
        }
    }

    public AudioManager getAudioManager() {
        return mVideoGestureUtil.getAudioManager();
    }


    /**
     * In non-app mode share is hidden; in app mode its visibility is left to the other methods.
     */
    public void setOwner(boolean isOwner, boolean isApp) {
        this.isOwner = isOwner;
        this.isApp = isApp;
        if (!isApp) {
            ivShare.setVisibility(View.GONE);
        }

    }


    private void showMoreView() {
        // Hides the bars before opening the more panel; onToggleControllerView closes the panel
        // again.
        hide();
        mVodMoreView.setVisibility(View.VISIBLE);

    }


    private void showQualityView() {
        // Returns without opening when the list is null or has fewer than two entries, since there
        // is nothing to choose between.
        if ((mVideoQualityList == null) || (mVideoQualityList.size() == 0) || mVideoQualityList.size() == 1) {
            TXLog.i(TAG, "showQualityView mVideoQualityList null");
            return;
        }
        Log.d("videoURL", "mVideoQualityList---" + mVideoQualityList.size());
        mVodQualityView.setVisibility(VISIBLE);
        // Only on the first opening with a default quality set, it finds the entry whose title
        // equals the default, marks that index as selected and posts its title on
        // "lebo_sharpness_select".
        if (!mFirstShowQuality && (mDefaultVideoQuality != null)) {
            for (int i = 0; i < mVideoQualityList.size(); i++) {
                TCVideoQulity quality = mVideoQualityList.get(i);
                Log.d("TCVideoQulity", "" + (quality != null ? quality.title : null));

                if ((quality != null) && (quality.title != null) && (quality.title.equals(mDefaultVideoQuality.title))) {
                    mVodQualityView.setDefaultSelectedQuality(i);
                    EventBus.getDefault().post(quality.title, "lebo_sharpness_select");
                    break;
                }
            }
            // Set even when no title matched, so the match is tried once per mFirstShowQuality
            // reset.
            mFirstShowQuality = true;
        }
        mVodQualityView.setVideoQualityList(mVideoQualityList);
    }

    public String getCurSharpness() {
        return mCurSharpnessName;
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        // The base class handles the touch first; the external listener hears it only for the
        // owner in non-app mode, as in onStartTrackingTouch and onProgressChanged.
        super.onStopTrackingTouch(seekBar);
        if (seekChangeListener != null && isOwner && !isApp) {
            seekChangeListener.onStopTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        if (seekChangeListener != null && isOwner && !isApp) {
            seekChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    /**
     * 外部暂停播放 同步UI
     */
    public void firstPause() {
        // Switches only the icon to "play"; playback state is not touched.
        mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
    }


    /**
     * @param loading 是否显示加载动画
     */
    public void updateLoadingState(boolean loading) {
        Log.d("updateLoadingState", "" + loading);
        if (loading) {
            // The SpinKit loading bar is shown or hidden without resetting its progress.
            loadingBar.setVisibility(VISIBLE);
        } else {
            loadingBar.setVisibility(GONE);
        }
    }

    //小圈圈动画进度
    public void setLoadingBarProgress(int i) {
        loadingBar.setProgress(i);
    }

    /**
     * 同步更多面板中的音量和亮度
     */
    public void setMoreViewUI() {
        // Refreshes the volume and brightness shown in the more panel from their current values.
        if (mVodMoreView != null) {
            mVodMoreView.updateCurrentVolume();
            mVodMoreView.updateCurrentLight();
        }
    }

    public void setLeBoPlayStatus(boolean isLeboPlay, boolean isLeboPlayOk) {
        // The second argument is stored as the pause flag. The icon is updated only while
        // projecting: paused shows the play icon, otherwise the pause icon.
        isPlayLeBo = isLeboPlay;
        isLeboPause = isLeboPlayOk;
        if (isPlayLeBo) {
            if (isLeboPause) {
                mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
            } else {
                mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
            }
        }
    }

    @Override
    public void onQualitySelect(TCVideoQulity quality) {
        // Remembers the chosen title for getCurSharpness, delegates the switch to mVodController
        // and closes the panel.
        mCurSharpnessName = quality.title;
        mVodController.onQualitySelect(quality);
        mVodQualityView.setVisibility(View.GONE);
    }

    @Override
    public void onSpeedChange(float speedLevel) {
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

    /**
     * 设置最新的Quality
     */
    public void updateVideoQulity(TCVideoQulity defaultVideoQuality) {
        this.mDefaultVideoQuality = defaultVideoQuality;
        // The label is updated even when no list is loaded. When a list exists, the first entry
        // with the same title becomes the selected index and its title is stored; with no match,
        // mCurSharpnessName keeps its old value.
        if (mTvQuality != null) {
            mTvQuality.setText(defaultVideoQuality.title);
        }
        if ((mVideoQualityList == null) || (mVideoQualityList.size() == 0)) {
            return;
        }

        for (int i = 0; i < mVideoQualityList.size(); i++) {
            Log.d("mVideoQualityList", "mVideoQualityList----" + mVideoQualityList.get(i).title);
            TCVideoQulity quality = mVideoQualityList.get(i);
            if ((quality != null) && (quality.title != null) && (quality.title.equals(mDefaultVideoQuality.title))) {
                mVodQualityView.setDefaultSelectedQuality(i);
                mCurSharpnessName = quality.title;
                break;
            }
        }
    }

    public void updatePlayState(boolean playing) {
        if (playing) {
            mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
        } else {
            mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
        }
    }

    @Override
    public void updateTitle(String title) {
        // The base call stores the title in mTitle, which is what gets displayed.
        super.updateTitle(title);
        mTvTitle.setText(mTitle);
    }

    /**
     * 更新VTT信息和Image Sprite图片链接
     *
     * @param info 缩略图信息
     */
    public void updateVttAndImages(TCPlayImageSpriteInfo info) {
        // Any previous sprite is released first. setProgressVisibility receives true when info is
        // null or has no image URLs.
        if (mTXImageSprite != null) {
            releaseTXImageSprite();
        }
        mGestureVideoProgressLayout.setProgressVisibility(((info == null) || (info.imageUrls == null)
                || (info.imageUrls.size() == 0)));
        // A sprite is created only for play type 1, and with null info it gets null URLs. For
        // other types mTXImageSprite stays null, so setThumbnail does nothing.
        if (mPlayType == 1) {
            mTXImageSprite = new TXImageSprite(getContext());
            if (info != null) {
                LogReport.getInstance().uploadLogs("image_sprite", 0, 0);
                mTXImageSprite.setVTTUrlAndImageUrls(info.webVttUrl, info.imageUrls);
            } else {
                mTXImageSprite.setVTTUrlAndImageUrls(null, null);
            }
        }
    }

    /**
     * 更新关键帧信息
     *
     * @param list 关键帧信息列表
     */

    public void updateKeyFrameDescInfos(List<TCPlayKeyFrameDescInfo> list) {
        // The list is kept by reference; show() reads it to place seek bar points and
        // onSeekBarPointClick reads it to fill the caption.
        mTXPlayKeyFrameDescInfos = list;
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base release so the thumbnail sprite is freed as well.
        releaseTXImageSprite();
    }

    @Override
    protected void finalize() throws Throwable {
        // Calls release during finalization; anything it throws, Errors included, is ignored.
        super.finalize();
        try {
            release();
        } catch (Exception | Error e) {
        }
    }

    private void releaseTXImageSprite() {
        // The null check and reset make repeated calls no-ops.
        if (mTXImageSprite != null) {
            Log.i(TAG, "releaseTXImageSprite: release");
            mTXImageSprite.release();
            mTXImageSprite = null;
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Thumbnails follow only user drags in play type 1, because only that type has a sprite.
        if (isOwner && !isApp) {
            if (seekChangeListener != null) {
                seekChangeListener.onProgressChanged(seekBar, progress, fromUser);
            }

            if (fromUser && mPlayType == 1) {
                setThumbnail(progress);
            }
        }
    }

    @Override
    protected void onGestureVideoProgress(int progress) {
        super.onGestureVideoProgress(progress);
        // Gesture seeks always request a thumbnail; setThumbnail returns quietly when no sprite
        // exists.
        setThumbnail(progress);
    }

    private void setThumbnail(int progress) {
        // Maps progress to a position: progress 2500 with max 10000 and a duration of 600 gives
        // 0.25 × 600 = 150. A null bitmap leaves the previous thumbnail in place.
        float percentage = progress / (float) mSeekBarProgress.getMax();
        float positionMs = percentage * mVodController.getDuration();
        if (mTXImageSprite != null) {
            Bitmap bitmap = mTXImageSprite.getThumbnail(positionMs);
            if (bitmap != null) {
                mGestureVideoProgressLayout.setThumbnail(bitmap);
            }
        }
    }

    @Override
    public void onSeekBarPointClick(final View view, final int pos) {
        // 点击关键帧，在其上方显示关键帧描述
        if (mHideLockViewRunnable!=null){
            // Restarts the 7000 ms timer of the base class's mHideViewRunnable so the bars stay up
            // while the caption is read.
            getHandler().removeCallbacks(mHideViewRunnable);
            getHandler().postDelayed(mHideViewRunnable, 7000L);
        }
        // Without a keyframe list the tap is ignored and mSelectedPos keeps its old value.
        if (mTXPlayKeyFrameDescInfos != null) {
            LogReport.getInstance().uploadLogs("player_point", 0, 0);
            mSelectedPos = pos;
            // Posted to the point view so it runs on the UI thread after pending layout, which
            // lets getLocationInWindow report the point's current x.
            view.post(new Runnable() {
                @Override
                public void run() {
                    final int[] location = new int[2];
                    view.getLocationInWindow(location);
                    int xPos = location[0];
                    TCPlayKeyFrameDescInfo TXPlayKeyFrameDescInfo = mTXPlayKeyFrameDescInfos.get(pos);
                    String content = TXPlayKeyFrameDescInfo.content;
                    // Caption text is the formatted keyframe time, a space, then the description.
                    mTvVttText.setText(TCTimeUtils.formattedTime((long) TXPlayKeyFrameDescInfo.time) + " " + content);
                    mTvVttText.setVisibility(VISIBLE);
                    adjustVttTextViewPos(xPos);
                }
            });
        }
    }

    private void adjustVttTextViewPos(final int viewX) {
        // Posted so getWidth returns the width measured for the new text. The caption is centered
        // on viewX and clamped to the screen: viewX 100 with width 300 gives -50, so 0; viewX
        // 1000, width 300 on a 1080 screen gives 850 + 300 > 1080, so 780.
        mTvVttText.post(new Runnable() {
            @Override
            public void run() {
                final int textViewWidth = mTvVttText.getWidth();
                int marginStart = viewX - textViewWidth / 2;

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTvVttText.getLayoutParams();
                params.leftMargin = marginStart;

                if (marginStart < 0) {           // 不能超出控件的左边
                    params.leftMargin = 0;
                }

                if ((marginStart + textViewWidth) > getScreenWidth()) {  // 不能超出控件的右边
                    params.leftMargin = (getScreenWidth() - textViewWidth);
                }

                mTvVttText.setLayoutParams(params);
            }
        });
    }

    private int getScreenWidth() {
        // Uses the display width rather than this view's width for the right-edge clamp.
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void updatePlayType(int type) {
        super.updatePlayType(type);
        // Type 1 shows the duration. Type 2 hides it and fills the seek bar to max. Type 3 hides
        // the duration and shows back-to-live only if the bottom bar is visible. Types 1 to 3 are
        // also passed to the more panel, and other values get only the base update.
        switch (type) {
            case 1:
                mTvBackToLive.setVisibility(View.GONE);
                mVodMoreView.updatePlayType(1);
                mTvDuration.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvBackToLive.setVisibility(View.GONE);
                mTvDuration.setVisibility(View.GONE);
                mVodMoreView.updatePlayType(2);
                mSeekBarProgress.setProgress(mSeekBarProgress.getMax());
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

    public void updateWarmMovieName(String context) {
        try {
            // Null or empty text hides the warm-up name; exceptions are swallowed.
            if (TextUtils.isEmpty(context)) {
                mWarmName.setVisibility(View.GONE);
            } else {
                mWarmName.setVisibility(View.VISIBLE);
                mWarmName.setText(context);
            }
        } catch (Exception e) {

        }

    }

    public void showNextMovieName(String context) {
        try {
            // Only emptiness of the argument matters; when it is non-empty a fixed "playing next"
            // message is shown instead of its content.
            if (TextUtils.isEmpty(context)) {
                mNextMovieName.setVisibility(View.GONE);
            } else {
                mNextMovieName.setVisibility(View.VISIBLE);
                mNextMovieName.setText("即将播放下一个...");
            }
        } catch (Exception e) {
            mNextMovieName.setVisibility(View.GONE);
        }

    }

    public void hideNextMovieName() {
        try {
            // Both attempts do the same thing; a failure in the second is ignored.
            mNextMovieName.setVisibility(View.GONE);
        } catch (Exception exception) {
            try {
                mNextMovieName.setVisibility(View.GONE);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void show() {
        // After the base show, the keyframe points are rebuilt: each point sits at time / duration
        // × getMax() on the seek bar. Without keyframes an empty list is set, which replaces any
        // earlier points.
        super.show();
        // 更新Seekbar关键帧坐标
        List<TCPointSeekBar.PointParams> pointList = new ArrayList<>();
        if (mTXPlayKeyFrameDescInfos != null) {
            for (TCPlayKeyFrameDescInfo info : mTXPlayKeyFrameDescInfos) {
                int xValue = (int) (info.time / mVodController.getDuration() * mSeekBarProgress.getMax());
                TCPointSeekBar.PointParams pointParams = new TCPointSeekBar.PointParams(xValue, -1);
                pointList.add(pointParams);
            }
        }
        mSeekBarProgress.setPointList(pointList);
    }

    public void setLeBoFinish() {
    }


    @Override
    protected void onToggleControllerView() {
        // While locked, a tap on the player brings back the lock icon and restarts its 7000 ms
        // hide timer. In any state it also closes an open more panel.
        super.onToggleControllerView();
        if (mLockScreen) {
            mIvLock.setVisibility(View.VISIBLE);
            if (mHideLockViewRunnable != null) {
                getHandler().removeCallbacks(mHideLockViewRunnable);
                getHandler().postDelayed(mHideLockViewRunnable, 7000L);
            }

        }
        if (mVodMoreView.getVisibility() == View.VISIBLE) {
            mVodMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWaterMarkBmp(final Bitmap bmp, final float xR, final float yR) {
        super.setWaterMarkBmp(bmp, xR, yR);
        // xR and yR place the watermark's center as fractions of this view's size: a view of 1000
        // × 500 with xR 0.5, yR 0.2 and a 100 × 40 bitmap gives x = 450 and y = 80. The work is
        // posted so getWidth and getHeight come from a finished layout; a null bitmap hides the
        // watermark.
        if (bmp != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    int viewWidth = getWidth();
                    int viewHeight = getHeight();

                    int x = (int) (viewWidth * xR) - (bmp.getWidth() / 2);
                    int y = (int) (viewHeight * yR) - (bmp.getHeight() / 2);
                    mIvWatermark.setX(x);
                    mIvWatermark.setY(y);
                    mIvWatermark.setVisibility(VISIBLE);
                    setBitmap(mIvWatermark, bmp);
                }
            });
        } else {
            mIvWatermark.setVisibility(View.GONE);
        }

    }

    /**
     * Static and holding a weak reference, so a pending delayed post does not keep the controller
     * alive; once the controller is collected, run does nothing.
     */
    private static class HideLockViewRunnable implements Runnable {
        private WeakReference<TCVodControllerItemLarge> mWefControllerLarge;

        public HideLockViewRunnable(TCVodControllerItemLarge controller) {
            mWefControllerLarge = new WeakReference<>(controller);
        }

        @Override
        public void run() {
            if (mWefControllerLarge == null || mWefControllerLarge.get() == null) {
                return;
            }
            mWefControllerLarge.get().mIvLock.setVisibility(View.GONE);
        }
    }
}
