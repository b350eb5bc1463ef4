/*
 * Runs the full-screen player control panel: the top and bottom bars, play/pause, lock, the
 * quality and more panels, key-frame markers with text labels, seek thumbnails, a watermark,
 * network hints, and a bullet-comment toggle with an input popup. Each click or seek-bar callback
 * does one of three things: it calls mVodController directly, it goes to LelinkSourceSDK while
 * casting, or it is posted to EventBus under the "vod_controller" tag with a numeric event code.
 * Callers push state in through the update and set methods: play type, quality list, key frames,
 * sprite info, owner flags and casting state. The base class drives showing and hiding through
 * onShow, onHide and onToggleControllerView. The shared flags isPlayLeBo, isOwner, isApp and
 * mLockScreen decide which controls appear and which actions go through.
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
 * 播放器面板，控制播放进度，调节播放速度，清晰度，镜像，截屏等
 */
public class TCVodVideoControllerLarge extends TCVodControllerMovieVideoBase implements View.OnClickListener
        , TCVodMoreView.Callback, TCVodQualityView.Callback, TCPointSeekBar.OnSeekBarPointClickListener {

    private static final String TAG = "TCVodControllerLarge";

    private RelativeLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    public ImageView mIvBack;
    public ImageView mIvPause;
    private ImageView mIvSnapshot;
    private TextView mTvQuality;
    private TextView mTvBackToLive;
    private ImageView mIvMore;
    private ImageView mIvLock;
    private TextView mTvTitle;
    private TextView mWarmName;
    private TextView mNextMovieName;
    private TCVodMoreView mVodMoreView;
    private TCVodQualityView mVodQualityView;
    private TextView mTvVttText;
    private SpinKitView loadingBar;
    /* 乐播投屏 */
    public ImageView ivProjectionScreen;
    private View ivProjectionScreenPoint;
    private ImageView mIvWatermark;

    private Context mContext;
    private ImageView ivDanmu;
    private DanmuPopup danmuPopup;
    private Button etDanmu;
    private LinearLayout mDanmuLayout;
    /**
     * Chat list state for the landscape chat panel. Nothing in this class assigns it.
     */
    private List<ChatMsg> mData;
    private RecyclerView chatRv;
    private LinearLayout chatLL;
    private ChatLargeAdapter adapter;

    /**
     * Whether bullet comments are on. It starts true, toggleDanmu flips it after posting the
     * event, and tDanmuKu redraws the switch icon from it.
     */
    private boolean mDanmukuOn = true;
    private LinearLayout ll_net_work_hint;
    private LinearLayout ll_not_net_work_hint;
    private TextView tv_net_play;
    private TextView tv_not_net_retry;

    /**
     * Key frames shown as seek-bar markers. show() turns them into point positions, and a marker
     * click indexes this list with mSelectedPos.
     */
    private List<TCPlayKeyFrameDescInfo> mTXPlayKeyFrameDescInfos;

    /**
     * Thumbnail source for seek previews. It exists only for play type 1 and is released and
     * nulled by releaseTXImageSprite.
     */
    private TXImageSprite mTXImageSprite;
    /**
     * Index of the last clicked key-frame marker. It stays -1 until onSeekBarPointClick sets it,
     * and the VTT label click reads it.
     */
    private int mSelectedPos = -1;
    //当前的清晰度的名字
    private String mCurSharpnessName = "";
    private SharedPreferencesUtils sharePreferences;
    /**
     * Delayed task that hides the lock icon. It is created once in initViews and reposted with a
     * 7-second delay each time the lock is touched.
     */
    private HideLockViewRunnable mHideLockViewRunnable;

    public TCVodVideoControllerLarge(Context context) {
        super(context);
        initViews(context);
    }

    public TCVodVideoControllerLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TCVodVideoControllerLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Tests the old flag value first, so when comments are on the icon switches to "closed" and
     * code 14 is posted. Otherwise the icon switches to "on" and code 15 is posted. The flag is
     * flipped only afterwards.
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
     * Sets only the flag and leaves the icon unchanged; call tDanmuKu afterwards to redraw the
     * switch.
     */
    public void setDanmukuOn(boolean mDanmukuOn) {
        this.mDanmukuOn = mDanmukuOn;
    }

    @Override
    public void onShow() {
        mLayoutTop.setVisibility(VISIBLE);
        mLayoutBottom.setVisibility(VISIBLE);
        // Cancels any pending lock-hide, so the lock icon stays visible for as long as the bars
        // are shown.
        if (mHideLockViewRunnable != null) {
            getHandler().removeCallbacks(mHideLockViewRunnable);
        }
        mIvSnapshot.setVisibility(View.VISIBLE);
        mIvLock.setVisibility(View.VISIBLE);
        // 只有直播时间轴界面显示时，显示回到直播按钮
        if (mPlayType == 3) {
            if (mLayoutBottom.getVisibility() == View.VISIBLE) {
                mTvBackToLive.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHide() {
        // While casting (isPlayLeBo) the top and bottom bars stay visible even when the panel
        // hides, so the remote controls stay reachable.
        mLayoutTop.setVisibility(isPlayLeBo ? VISIBLE : View.GONE);
        mLayoutBottom.setVisibility(isPlayLeBo ? VISIBLE : View.GONE);
        mVodQualityView.setVisibility(View.GONE);
        mTvVttText.setVisibility(View.GONE);
        mIvSnapshot.setVisibility(View.GONE);
        mIvLock.setVisibility(View.GONE);
        // The more button is hidden while casting and shown otherwise, even though the rest of the
        // panel is hidden.
        mIvMore.setVisibility(isPlayLeBo ? View.GONE : View.VISIBLE);
        // 只有直播时间轴界面显示时，隐藏回到直播按钮
        if (mPlayType == 3) {
            mTvBackToLive.setVisibility(View.GONE);
        }
    }

    public TCPointSeekBar getSeekBar() {
        return mSeekBarProgress;
    }

    /**
     * Inflates the layout, finds every control, wires click and seek listeners to this class, and
     * syncs the initial quality label and bullet-comment icon. It runs from every constructor, so
     * all the view fields are non-null afterwards.
     */
    private void initViews(Context context) {
        mHideLockViewRunnable = new HideLockViewRunnable(this);
        mContext = context;
        mLayoutInflater.inflate(R.layout.vod_controller_movievideo_large, this);
        mLayoutTop = findViewById(R.id.layout_top);
        mLayoutTop.setOnClickListener(this);
        mLayoutBottom = findViewById(R.id.layout_bottom);
        mLayoutBottom.setOnClickListener(this);
        mLayoutReplay = findViewById(R.id.layout_replay);
        mIvBack = findViewById(R.id.iv_back);
        mIvLock = findViewById(R.id.iv_lock);
        mTvTitle = findViewById(R.id.tv_title);
        mIvPause = findViewById(R.id.iv_pause);
        mIvMore = findViewById(R.id.iv_more);
        mIvSnapshot = findViewById(R.id.iv_snapshot);
        mTvCurrent = findViewById(R.id.tv_current);
        mTvDuration = findViewById(R.id.tv_duration);
        mSeekBarProgress = findViewById(R.id.seekbar_progress);
        // 乐播投屏
        ivProjectionScreen = findViewById(R.id.iv_projection_screen);
        ivProjectionScreen.setOnClickListener(this);
        ivProjectionScreenPoint = findViewById(R.id.lebo_red_point);
        mSeekBarProgress.setProgress(0);
        // Progress runs from 0 to 10000. setThumbnail and show() divide by getMax(), so positions
        // are fractions of this range.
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
        //弹幕
        ivDanmu = findViewById(R.id.iv_danmu_switch);
        FrameLayout flDanmu = findViewById(R.id.fl_danmu_switch);
        etDanmu = findViewById(R.id.et_danmu_input_l);
        mDanmuLayout = findViewById(R.id.layout_danmu_bottom);
        tv_net_play = findViewById(R.id.tv_net_play);
        ll_net_work_hint = findViewById(R.id.ll_net_work_hint);
        ll_not_net_work_hint = findViewById(R.id.ll_not_net_work_hint);
        tv_not_net_retry = findViewById(R.id.tv_not_net_retry);
        mVodMoreView.setCallback(this);
        // The back button's visibility depends on isPlayLeBo at construction time. onHide does not
        // change it later.
        mIvBack.setVisibility(isPlayLeBo ? VISIBLE : View.GONE);
        tv_net_play.setOnClickListener(this);
        mTvBackToLive.setOnClickListener(this);
        mLayoutReplay.setOnClickListener(this);
        mIvLock.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvPause.setOnClickListener(this);
        mIvSnapshot.setOnClickListener(this);
        mIvMore.setOnClickListener(this);
        mTvQuality.setOnClickListener(this);
        tv_not_net_retry.setOnClickListener(this);
        etDanmu.setOnClickListener(this);
        flDanmu.setOnClickListener(this);
        mTvVttText = findViewById(R.id.large_tv_vtt_text);
        // Clicking the key-frame label seeks to the selected frame's time, or to 0 when there is
        // no key-frame list. It then resumes, hides the label and clears the replay state.
        mTvVttText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int offsetTime = 0;
                if (mTXPlayKeyFrameDescInfos != null) {
                    offsetTime = (int) mTXPlayKeyFrameDescInfos.get(mSelectedPos).time;
                }
                mVodController.seekTo(offsetTime);
                mVodController.resume(false);
                mTvVttText.setVisibility(View.GONE);
                updateReplay(false);
            }
        });
        // If the base class already holds a default quality, the label shows its title right away.
        // Otherwise updateVideoQulity fills it in later.
        if (mDefaultVideoQuality != null) {
            mTvQuality.setText(mDefaultVideoQuality.title);
        }
        loadingBar.setIndeterminateDrawable(new FadingCircle());
        mGestureVolumeBrightnessProgressLayout = findViewById(R.id.gesture_progress);
        mGestureVideoProgressLayout = findViewById(R.id.video_progress_layout);
        mIvWatermark = findViewById(R.id.large_iv_water_mark);
        sharePreferences = new SharedPreferencesUtils(mContext);
        // Sets the bullet-comment icon to match mDanmukuOn, which is true at this point.
        tDanmuKu();
    }

    /**
     * Redraws the switch icon from mDanmukuOn without posting any event.
     */
    public void tDanmuKu() {
        if (mDanmukuOn) {
            ivDanmu.setImageResource(R.mipmap.danmu_kai);
        } else {
            ivDanmu.setImageResource(R.mipmap.danmu_close);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Only one branch runs per click, and most branches post a
        // "vod_controller" event instead of acting directly.
        int i = v.getId();
        if (i == R.id.et_danmu_input_l) {
            showDanmu();
        } else if (i == R.id.iv_back || i == R.id.tv_title) {
            EventBus.getDefault().post(new VodControllerEvent(2), "vod_controller");

        } else if (i == R.id.iv_pause) {
            // While casting, play/pause goes to the Lelink SDK, and isLeboPause tracks the remote
            // state for the icon. Locally, it toggles playback always when isApp is true, and
            // otherwise only for the owner.
            if (isPlayLeBo) {  //乐播
                if (isLeboPause) {
                    isLeboPause = false;
                    LelinkSourceSDK.getInstance().resume();
                    mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
                } else {
                    isLeboPause = true;
                    mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
                    LelinkSourceSDK.getInstance().pause();
                }
            } else {  //本地
                if (isApp) {
                    changePlayState();
                } else {
                    if (isOwner) changePlayState();
                }
            }

        } else if (i == R.id.iv_snapshot) {
            mVodController.onSnapshot();

        } else if (i == R.id.iv_more) {
            showMoreView();

        } else if (i == R.id.tv_quality) {
            // Quality selection is blocked while casting.
            if (!isPlayLeBo) {
                showQualityView();
            }

        } else if (i == R.id.iv_lock) {
            changeLockState();

        } else if (i == R.id.layout_replay) {
            replay();

        } else if (i == R.id.tv_backToLive) {
            backToLive();

        } else if (i == R.id.iv_projection_screen) {
            // 投屏按钮点击在此不做处理

        } else if (i == R.id.tv_net_play) {
            EventBus.getDefault().post(new VodControllerEvent(11), "vod_controller");

        } else if (i == R.id.tv_not_net_retry) {
            EventBus.getDefault().post(new VodControllerEvent(13), "vod_controller");

        } else if (i == R.id.iv_projection_screen) {
            sharePreferences.setLeboPoint(false);
            // 乐播投屏
            EventBus.getDefault().post(new VodControllerEvent(6), "vod_controller");

        } else if (i == R.id.fl_danmu_switch) {
            toggleDanmu();
        }
    }

    /**
     * Builds a new popup on each call. A sent message is posted as event 17 carrying its text, and
     * the soft keyboard is closed afterwards.
     */
    private void showDanmu() {
        danmuPopup = new DanmuPopup(getContext(), new DanmuPopup.OnSendDanmu() {
            @Override
            public void onSendDanmu(String danmu) {
                EventBus.getDefault().post(new VodControllerEvent(17, danmu), "vod_controller");
                KeyBoardUtil.hideInput(getContext());
            }

            @Override
            public void onSendAt(String username, String mobile, String userId) {

            }
        });
        // Prepares the popup's text field, then shows the popup. It closes on an outside touch,
        // adjusts for the keyboard and opens the keyboard on the popup's input field.
        danmuPopup.setEtContent();
        danmuPopup.setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .setAdjustInputMethod(true)
                .setAdjustInputMode(524288)
                .setAutoShowInputMethod((EditText) danmuPopup.findViewById(R.id.et_popup_danmu), true)
                .showPopupWindow();
    }

    /**
     * Stores the purchase state and movie type. Type 1 always shows the more button, types 0 and 2
     * show it unless casting, and any other type leaves it unchanged. Any exception is swallowed.
     */
    public void upDateMovieView(String mId, int purchase, boolean is_free, int movieType) {
        try {
            isPurchase = purchase;
            this.movieType = movieType;
            if (movieType == 1) {
                mIvMore.setVisibility(View.VISIBLE);
            } else if (movieType == 0) {
                mIvMore.setVisibility(isPlayLeBo ? GONE : VISIBLE);
            } else if (movieType == 2) {
                mIvMore.setVisibility(isPlayLeBo ? GONE : VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * When the network is lost only the no-network hint shows; the mobile-data hint is hidden.
     */
    public void setNetWorkChange(Boolean isPlaying, boolean netAvailable) {
        // With a network, the no-network hint hides and the other hint follows isPlaying. Since
        // isPlaying is unboxed on that path, it must be non-null.
        if (netAvailable) {
            ll_not_net_work_hint.setVisibility(View.GONE);
            if (isPlaying) {
                ll_net_work_hint.setVisibility(View.VISIBLE);
            } else {
                ll_net_work_hint.setVisibility(View.GONE);
            }
        } else {
            ll_net_work_hint.setVisibility(View.GONE);
            ll_not_net_work_hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true calls the base class's changePlayState(boolean) overload. false falls back to the
     * no-argument changePlayState.
     */
    public void changeMoviePlayState(boolean isPlayI) {
        if (isPlayI) {
            changePlayState(isPlayI);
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

    /**
     * Flips the lock and shows the lock icon, then restarts the 7-second timer that hides it
     * again. Locking posts event 3 and hides the panel. Unlocking posts event 4 and shows the
     * panel.
     */
    public void changeLockState() {
        mLockScreen = !mLockScreen;
        mIvLock.setVisibility(View.VISIBLE);
        if (mHideLockViewRunnable != null) {
            getHandler().removeCallbacks(mHideLockViewRunnable);
            getHandler().postDelayed(mHideLockViewRunnable, 7 * 1000);
        }
        if (mLockScreen) {
            EventBus.getDefault().post(new VodControllerEvent(3), "vod_controller");
            mIvLock.setImageResource(R.mipmap.ic_player_lock);
            hide();
            // hide() runs onHide, which hides the lock icon, so it is made visible again here.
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

    public void setOwner(boolean isOwner, boolean isApp) {
        this.isOwner = isOwner;
        this.isApp = isApp;
    }

    private void showMoreView() {
        hide();
        mVodMoreView.setVisibility(View.VISIBLE);
    }

    private void showQualityView() {
        // With fewer than two qualities there is nothing to choose from, so the panel does not
        // open.
        if (mVideoQualityList == null || mVideoQualityList.size() == 0 || mVideoQualityList.size() == 1) {
            TXLog.i(TAG, "showQualityView mVideoQualityList null");
            return;
        }
        Log.d("videoURL", "mVideoQualityList---" + mVideoQualityList.size());

        mVodQualityView.setVisibility(View.VISIBLE);

        // The first time the panel opens after a default quality is known, the entry whose title
        // matches is preselected and its title is posted on "lebo_sharpness_select".
        // mFirstShowQuality then stops this from running on later openings.
        if (!mFirstShowQuality && mDefaultVideoQuality != null) {
            for (int i = 0; i < mVideoQualityList.size(); i++) {
                TCVideoQulity quality = mVideoQualityList.get(i);
                Log.d("TCVideoQulity", "" + (quality != null ? quality.title : null));
                if (quality != null && quality.title != null && quality.title.equals(mDefaultVideoQuality.title)) {
                    mVodQualityView.setDefaultSelectedQuality(i);
                    EventBus.getDefault().post(quality.title, "lebo_sharpness_select");
                    break;
                }
            }
            mFirstShowQuality = true;
        }
        // The list is passed on each time the panel opens, after any default selection above.
        mVodQualityView.setVideoQualityList(mVideoQualityList);
    }

    public String getCurSharpness() {
        return mCurSharpnessName;
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // The seek drag is forwarded only when this user owns the session and isApp is false.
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

    public void firstPause() {
        mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
    }

    public void updateLoadingState(boolean isLoading) {
        Log.d("updateLoadingState", "" + isLoading);
        if (isLoading) {
            loadingBar.setVisibility(VISIBLE);
        } else {
            loadingBar.setVisibility(GONE);
        }
    }

    public void setLoadingBarProgress(int progress) {
        loadingBar.setProgress(progress);
    }

    public void setMoreViewUI() {
        if (mVodMoreView != null) {
            mVodMoreView.updateCurrentVolume();
            mVodMoreView.updateCurrentLight();
        }
    }


    /**
     * Records the casting state. The pause icon changes only while casting: a play icon when the
     * remote is paused, a pause icon otherwise.
     */
    public void setLeBoPlayStatus(boolean isPlay, boolean isLebo) {
        isPlayLeBo = isPlay;
        isLeboPause = isLebo;
        if (isPlayLeBo) {
            if (isLeboPause) {
                mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
            } else {
                mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
            }
        }
    }

    /**
     * videoQulity must be non-null because its title is read. If a list entry has the same title,
     * that index is selected and becomes mCurSharpnessName. If no title matches, mCurSharpnessName
     * keeps its earlier value.
     */
    public void updateVideoQulity(TCVideoQulity videoQulity) {
        mDefaultVideoQuality = videoQulity;
        if (mTvQuality != null) {
            mTvQuality.setText(videoQulity.title);
        }

        if (mVideoQualityList != null && mVideoQualityList.size() != 0) {
            for (int i = 0; i < mVideoQualityList.size(); i++) {
                Log.d("mVideoQualityList", "mVideoQualityList----" + mVideoQualityList.get(i).title);
                TCVideoQulity quality = mVideoQualityList.get(i);
                if (quality != null && quality.title != null && quality.title.equals(mDefaultVideoQuality.title)) {
                    mVodQualityView.setDefaultSelectedQuality(i);
                    mCurSharpnessName = quality.title;
                    break;
                }
            }
        }
    }

    public void updatePlayState(boolean isPlaying) {
        if (isPlaying) {
            mIvPause.setImageResource(R.mipmap.ic_vod_pause_normal);
        } else {
            mIvPause.setImageResource(R.mipmap.ic_vod_play_normal);
        }
    }

    @Override
    public void updateTitle(String title) {
        super.updateTitle(title);
        mTvTitle.setText(mTitle);
    }

    /**
     * Releases any earlier sprite first. The gesture layout's progress bar is shown only when no
     * thumbnail images are available. A new sprite is created only for play type 1, and a null
     * info gives it null VTT and image sources.
     */
    public void updateVttAndImages(final TCPlayImageSpriteInfo info) {
        if (mTXImageSprite != null) {
            releaseTXImageSprite();
        }
        mGestureVideoProgressLayout.setProgressVisibility(info == null || info.imageUrls == null || info.imageUrls.size() == 0);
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

    public void updateKeyFrameDescInfos(List<TCPlayKeyFrameDescInfo> descInfos) {
        mTXPlayKeyFrameDescInfos = descInfos;
    }

    @Override
    public void release() {
        // The base class cleans up first, then the thumbnail sprite is released.
        super.release();
        releaseTXImageSprite();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            release();
        } catch (Exception | Error error) {

        }
    }

    /**
     * Null-checks first, so calling it twice is harmless, and it nulls the field so a later
     * updateVttAndImages starts fresh.
     */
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
        // Non-owners and isApp sessions stop after the base update, so they neither forward
        // progress nor get thumbnails.
        if (!isOwner || isApp) {
            return;
        }
        if (seekChangeListener != null) {
            seekChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
        // Thumbnails appear only for user drags during play type 1, the only type that creates a
        // sprite.
        if (fromUser && mPlayType == 1) {
            setThumbnail(progress);
        }
    }

    @Override
    protected void onGestureVideoProgress(int seekbarProgress) {
        super.onGestureVideoProgress(seekbarProgress);
        setThumbnail(seekbarProgress);
    }

    /**
     * Maps progress to a time in the video. For example, progress 2500 of max 10000 gives 0.25,
     * and with a duration of 120 that gives timeS 30 in the duration's units. The bitmap is
     * applied only when the sprite returns one.
     */
    private void setThumbnail(int progress) {
        float percentage = (float) progress / mSeekBarProgress.getMax();
        float timeS = mVodController.getDuration() * percentage;
        if (mTXImageSprite != null) {
            Bitmap bitmap = mTXImageSprite.getThumbnail(timeS);
            if (bitmap != null) {
                mGestureVideoProgressLayout.setThumbnail(bitmap);
            }
        }
    }

    @Override
    public void onSeekBarPointClick(final View seekbar, final int pos) {
        // Restarts the base class's 7-second auto-hide, so the bars stay up while a marker is
        // being read.
        if (mHideLockViewRunnable != null) {
            getHandler().removeCallbacks(mHideViewRunnable);
            getHandler().postDelayed(mHideViewRunnable, 7 * 1000);
        }
        // Stores the clicked index for the label click handler. The label is filled and placed in
        // a post() so the seek bar's window location is read after layout.
        if (mTXPlayKeyFrameDescInfos != null) {
            LogReport.getInstance().uploadLogs("player_point", 0, 0);
            mSelectedPos = pos;
            seekbar.post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    seekbar.getLocationInWindow(location);
                    int x = location[0];

                    TCPlayKeyFrameDescInfo keyFrameDescInfo = mTXPlayKeyFrameDescInfos.get(pos);
                    String vttText = keyFrameDescInfo.content;

                    mTvVttText.setText(TCTimeUtils.formattedTime((long) keyFrameDescInfo.time) + " " + vttText);
                    mTvVttText.setVisibility(View.VISIBLE);
                    adjustVttTextViewPos(x);
                }
            });
        }
    }

    /**
     * Centres the label on viewX, clamped to the screen. For example, width 200 at viewX 50 gives
     * margin -50, clamped to 0. With a 1080 screen and viewX 1000, the margin is 900, and since
     * 900+200 is over 1080 it becomes 880. The post() waits until the label has measured its width
     * for the new text.
     */
    private void adjustVttTextViewPos(final int viewX) {
        mTvVttText.post(new Runnable() {
            @Override
            public void run() {
                int width = mTvVttText.getWidth();
                int margin = viewX - width / 2;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvVttText.getLayoutParams();
                layoutParams.leftMargin = margin;
                if (margin < 0) {
                    layoutParams.leftMargin = 0;
                }
                if (margin + width > getScreenWidth()) {
                    layoutParams.leftMargin = getScreenWidth() - width;
                }
                mTvVttText.setLayoutParams(layoutParams);
            }
        });
    }

    private int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Syncs the bar to the play type. Type 1 shows the duration, types 2 and 3 hide it, and type 3
     * shows back-to-live only when the bottom bar is visible. Any other type changes nothing here
     * beyond the base class.
     */
    @Override
    public void updatePlayType(int type) {
        super.updatePlayType(type);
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
                // Type 2 hides the duration and fills the bar: live play is at its newest position.
                mSeekBarProgress.setProgress(mSeekBarProgress.getMax());
                break;
            case 3:
                if (mLayoutBottom.getVisibility() == View.VISIBLE) {
                    mTvBackToLive.setVisibility(View.VISIBLE);
                }
                mTvDuration.setVisibility(View.GONE);
                mVodMoreView.updatePlayType(3);
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null name hides the label. Any exception is swallowed.
     */
    public void updateWarmMovieName(String mName) {
        try {
            if (TextUtils.isEmpty(mName)) {
                mWarmName.setVisibility(View.GONE);
            } else {
                mWarmName.setVisibility(View.VISIBLE);
                mWarmName.setText(mName);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A non-empty name shows a fixed "next up" text rather than the name itself. On any exception
     * the label is hidden.
     */
    public void showNextMovieName(String mName) {
        try {
            if (TextUtils.isEmpty(mName)) {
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
            mNextMovieName.setVisibility(View.GONE);
        } catch (Exception e) {
            try {
                mNextMovieName.setVisibility(View.GONE);
            } catch (Exception e1) {
            }
        }
    }

    @Override
    public void show() {
        super.show();
        List<TCPointSeekBar.PointParams> pointList = new ArrayList<>();
        if (mTXPlayKeyFrameDescInfos != null) {
            for (TCPlayKeyFrameDescInfo descInfo : mTXPlayKeyFrameDescInfos) {
                int pos = (int) (descInfo.time / mVodController.getDuration() * mSeekBarProgress.getMax());
                pointList.add(new TCPointSeekBar.PointParams(pos, -1));
            }
        }
        mSeekBarProgress.setPointList(pointList);
    }

    @Override
    public void onQualitySelect(TCVideoQulity quality) {
        // Records the chosen title for getCurSharpness, passes the choice to the player and closes
        // the panel.
        mCurSharpnessName = quality.title;
        mVodController.onQualitySelect(quality);
        mVodQualityView.setVisibility(View.GONE);
    }

    @Override
    public void onSpeedChange(float speed) {
        mVodController.onSpeedChange(speed);
    }

    @Override
    public void onMirrorChange(boolean isMirror) {
        mVodController.onMirrorChange(isMirror);
    }

    @Override
    public void onHWAcceleration(boolean isAccelerate) {
        mVodController.onHWAcceleration(isAccelerate);
    }

    @Override
    protected void onToggleControllerView() {
        super.onToggleControllerView();
        // While locked, a tap on the video shows only the lock icon and restarts its 7-second hide
        // timer.
        if (mLockScreen) {
            mIvLock.setVisibility(VISIBLE);
            if (mHideLockViewRunnable != null) {
                getHandler().removeCallbacks(mHideLockViewRunnable);
                getHandler().postDelayed(mHideLockViewRunnable, 7 * 1000);
            }
        }

        // Any tap toggle also closes the more panel.
        if (mVodMoreView.getVisibility() == VISIBLE) {
            mVodMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWaterMarkBmp(final Bitmap watermark, float xRatio, float yRatio) {
        // Places the watermark so its centre lands on the ratio point of this view. For example, a
        // width of 1920 with xRatio 0.5 and a 100-pixel bitmap gives x = 960 - 50 = 910. The
        // post() waits until the view has its size. A null bitmap hides the watermark.
        super.setWaterMarkBmp(watermark, xRatio, yRatio);
        if (watermark != null) {
            final float finalXRatio = xRatio;
            final float finalYRatio = yRatio;
            post(new Runnable() {
                @Override
                public void run() {
                    int width = getWidth();
                    int height = getHeight();
                    int x = (int) (width * finalXRatio) - watermark.getWidth() / 2;
                    int y = (int) (height * finalYRatio) - watermark.getHeight() / 2;
                    mIvWatermark.setX(x);
                    mIvWatermark.setY(y);

                    mIvWatermark.setVisibility(VISIBLE);
                    setBitmap(mIvWatermark, watermark);
                }
            });
        } else {
            mIvWatermark.setVisibility(GONE);
        }
    }

    public void setLeBoFinish() {

    }

    /**
     * Hides the lock icon after the delay. It holds the controller through a WeakReference, so a
     * pending message does not keep the view from being collected, and it does nothing once the
     * controller is gone.
     */
    private static class HideLockViewRunnable implements Runnable {

        private WeakReference<TCVodVideoControllerLarge> mWefControllerLarge;

        public HideLockViewRunnable(TCVodVideoControllerLarge controllerLarge) {
            mWefControllerLarge = new WeakReference<>(controllerLarge);
        }

        @Override
        public void run() {
            if (mWefControllerLarge != null && mWefControllerLarge.get() != null) {
                mWefControllerLarge.get().mIvLock.setVisibility(GONE);
            }
        }
    }

}
