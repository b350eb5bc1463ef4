/*
 * Runs a room video player and mirrors its playback onto a casting receiver through
 * LelinkSourceSDK, keeping the two in step. Casting status arrives as LeBoServiceEventBus posts on
 * the default EventBus. onLeBoStatus mutes, pauses, resumes or seeks the local player according to
 * each event's type, and exitLeBo brings back local playback when casting completes, stops or
 * fails. The fields isLink, mLeboPause, mLeBoCurCount and mLeboCallBackCount carry casting state
 * from one event to the next, and exitLeBo resets all four together. Tagged subscribers handle
 * sharpness lists, sharpness choice and incoming danmu, while the lifecycle callbacks skip their
 * local pause and reset work whenever isLink is true.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.app.Dialog
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.cynorel.kotlin.frame.log.Log
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_appointment.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Serves as its own loading-dialog manager, player-view callback, click listener and movie-review
 * publish listener, so the dialogs and player view it creates call straight back into it.
 */
class AppointmentActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerRoomView.OnSuperPlayerViewCallback,
    View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    override fun getContentLayout(): Int {
        return R.layout.activity_appointment
    }

    override fun getLoadingType(): LoadingDialogManager.LoadingDialogType {
        return LoadingDialogManager.LoadingDialogType.DIALOG
    }

    override fun initPresenter() {

    }

    /**
     * Registers at construction rather than in onCreate, so the subscriber methods receive posts
     * for the whole life of the instance; only the non-casting branch of onDestroy unregisters.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Has no tag, so it receives LeBoServiceEventBus posts sent with the default tag; only events
     * whose leboMovieType is 1 are acted on, and all others are dropped.
     */
    @Subscriber
    fun onLeBoStatus(leBoServiceEventBus: LeBoServiceEventBus) {
        if (leBoServiceEventBus.leboMovieType == 1) {
            // Type 1 is logged as onLoading: it hides the local video view, mutes the local player
            // and clears the warm movie name.
            if (1 == leBoServiceEventBus.type) {
                Log.i("zzzzzzzz=" + "onLoading")
                if (superplayerview_app.videoViewIsVisable) {
                    superplayerview_app.setVideoViewVisable(false)
                }
                superplayerview_app.mVodController.muteVolumn()
                // The local player keeps running only when roomInfo exists with viewHallType 0; a
                // null roomInfo falls into the else branch and pauses.
                if(null != roomInfo&&0==roomInfo!!.viewHallType) {
                }else{
                    superplayerview_app.mVodController.pause(true)
                }
                superplayerview_app.updateWarmMovieName("")
            } else if (2 == leBoServiceEventBus.type) {
                // On start the counter goes back to zero, so drift correction in the type 10
                // branch waits again for more than three progress events.
                mLeboCallBackCount = 0
                superplayerview_app.mVodController.muteVolumn()//当前视频哑音
                Log.d("zzzzzzzz=" + "onStart")
                mLeboPause = false
                superplayerview_app.mVodController.setLeBoPlayStatus(true, mLeboPause)
                superplayerview_app.mVodController.resume(true)//视频继续
                if (superplayerview_app.videoViewIsVisable) {
                    superplayerview_app.setVideoViewVisable(false)
                }
            } else if (3 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onPause")
                mLeboPause = true
                // Kotlin's && binds tighter than ||, so this reads as (roomInfo set and
                // viewHallType 1) or (roomInfo set and roomType 1); the same guard decides every
                // local pause or seek that follows the receiver.
                if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                    superplayerview_app.mVodController.pause(true)
            } else if (4 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onCompletion")
                superplayerview_app.mVodController.updateVolumn()
                // runOnUiThread runs exitLeBo at once when already on the main thread and posts it
                // otherwise, because exitLeBo changes views.
                runOnUiThread {
                    exitLeBo()
                }
            } else if (5 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onStop")
                runOnUiThread {
                    exitLeBo()
                }
            } else if (6 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onSeekComplete===" + leBoServiceEventBus.seekComplete)
            } else if (7 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onInfo===")
            } else if (8 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onError===")
                mLeboPause = false
                superplayerview_app.mVodController.updateVolumn()
                runOnUiThread {
                    exitLeBo()
                }
            } else if (9 == leBoServiceEventBus.type) {
                Log.d("zzzzzzzz=" + "onVolumeChanged===")
            }  else if (10 == leBoServiceEventBus.type) {
                // Type 10 is the progress report carrying curTime. It is handled only for a
                // logged-in user and only when the event's roomId parses to this room's id; a null
                // roomId never matches, and a non-numeric event roomId makes parseInt throw
                // NumberFormatException out of the handler.
                if (com.galletix.xianzaikan.app.UserInfoConst.isLogin) {
                    if(roomId == Integer.parseInt(leBoServiceEventBus.roomId)){
                        // While linked, this branch keeps the phone and the receiver in step; when
                        // not linked, the else branch rebuilds the casting state from the incoming
                        // progress.
                        if (isLink) {
                            Glide.with(this).load(R.mipmap.danmu_close).into(iv_danmu_switch_app)
                            superplayerview_app.setDanmuSwitch(false)
                            if (superplayerview_app.videoViewIsVisable) {
                                superplayerview_app.setVideoViewVisable(false)
                            }
                            superplayerview_app.mVodController.muteVolumn()//当前视频哑音
                            // Counts progress events since the last reset; the drift checks below
                            // run only from the fourth event on (count > 3).
                            mLeboCallBackCount++
                            Log.d(
                                "zzzzzzzzz回调结果==手机==" + superplayerview_app.mVodController.currentPlaybackTime
                                        + "====电视====" + leBoServiceEventBus.curTime

                            )
                            if (mLeboCallBackCount > 3) {
                                // Phone ahead by more than 3: the receiver is seeked to the
                                // phone's position. For example, phone 120 and TV 115 give a
                                // difference of 5, so seekTo(120) is sent and the counter
                                // restarts.
                                if (superplayerview_app.mVodController.currentPlaybackTime - leBoServiceEventBus.curTime > 3) {
                                    mLeboCallBackCount = 0
                                    LelinkSourceSDK.getInstance()
                                        .seekTo(superplayerview_app.mVodController.currentPlaybackTime.toInt())
                                }
                                // TV ahead by more than 3: the counter restarts in every case, but
                                // the local player follows the TV only under the room-type guard.
                                if (leBoServiceEventBus.curTime - superplayerview_app.mVodController.currentPlaybackTime > 3) {
                                    mLeboCallBackCount = 0
                                    if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                                        superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                                }
                            }
                            // mLeBoCurCount holds the previous event's curTime, so a drop of more
                            // than 3 means the receiver jumped back. For example, 200 followed by
                            // 150 makes the local player seek to 150 under the guard; this check
                            // ignores the event counter.
                            if (mLeBoCurCount - leBoServiceEventBus.curTime > 3) {
                                if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                                    superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                            }
                            superplayerview_app.mVodController.setLeBoPlayStatus(true, mLeboPause)
                            // If the local player has stopped, it is moved to the TV position and
                            // changePlayState(true) is called, so it runs alongside the receiver.
                            if (!(superplayerview_app.mVodController.isPlaying)) {
                                superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                                superplayerview_app.changePlayState(true)
                            }
                            if (isCreateNewRoom == false) {
                                superplayerview_app.mVodController
                            }
                            // Stored for the jump-back check on the next progress event; exitLeBo
                            // resets it to 0.
                            mLeBoCurCount = leBoServiceEventBus.curTime
                        } else {
                            // Rebuilding needs movieInfo on roomInfo; without it, progress events
                            // that arrive while isLink is false are ignored.
                            if (roomInfo?.movieInfo != null) {
                                Log.d("zzzzzzzzzzz回复投屏==" + leBoServiceEventBus.curTime + "===="+ leBoServiceEventBus.maxTime)
                                // Set first so that every later progress event takes the sync
                                // branch above.
                                isLink = true
                                val lelinkPlayerInfo = LelinkPlayerInfo()
                                lelinkPlayerInfo.url = movieUrl
                                lelinkPlayerInfo.type = 102
                                // Takes the first entry of the SDK's connectInfos as the receiver;
                                // the hint text below reads the name from that same first entry.
                                lelinkPlayerInfo.lelinkServiceInfo = LelinkSourceSDK.getInstance().connectInfos.get(
                                    0
                                ) as LelinkServiceInfo
                                superplayerview_app.mVodController.resume(true)//视频继续
                                if(null != roomInfo&&1==roomInfo!!.viewHallType || null != roomInfo&&1==roomInfo!!.roomType)
                                    superplayerview_app.mVodController.seekTo(leBoServiceEventBus.curTime.toInt())
                                if (superplayerview_app.mVodController.isPlaying) {
                                    superplayerview_app.changePlayState()
                                }
                                // Sends type 1 with this room's id to subscribers of
                                // notify_service_save_movieid.
                                val leBoStatusBean = LeBoStatusBean()
                                leBoStatusBean.type = 1
                                leBoStatusBean.roomId = roomId.toString()
                                EventBus.getDefault().run {
                                    post(leBoStatusBean, "notify_service_save_movieid")//通知后台服务保存movieid
                                }
                                if (superplayerview_app.mVodController.isPlaying) {
                                    superplayerview_app.changePlayState(true)
                                }
                                ScreenRotateUtils.getInstance(this@AppointmentActivity).upDataSsLockScreen(true)
                                // Broadcasts that casting is on; exitLeBo posts false on the same
                                // tag, so subscribers see both transitions.
                                EventBus.getDefault().post(true, "call_select_lelink")
                                ll_projection_screen.visibility=View.VISIBLE
                                tv_projection_screen_hint.text=LelinkSourceSDK.getInstance().connectInfos.get(0).name
                                // The label comes from selectCurSharpness, which is the appended
                                // sharpness title or "自动".
                                sharpness_text.text = getString(
                                    R.string.video_sharpness_name,
                                    selectCurSharpness()
                                )
                                // Hides the local video view 500 ms later on the main-thread
                                // handler, after the other UI updates in this branch have run.
                                handler.postDelayed({ superplayerview_app.setVideoViewVisable(false)},500
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True while casting is treated as active; it picks the type 10 branch and makes onPause,
     * onStop and onDestroy skip local pausing and teardown.
     */
    private var isLink: Boolean = false
    var mLeBoCurCount: Long = 0
    var mLeboCallBackCount: Int = 0
    /**
     * Passed as the second argument of every setLeBoPlayStatus call; set by the onPause event and
     * cleared by onStart, onError and exitLeBo.
     */
    var mLeboPause: Boolean = false
    /**
     * Copied into LelinkPlayerInfo.url when casting state is rebuilt.
     */
    private var movieUrl: String? = null
    /**
     * When null, every viewHallType/roomType guard is false, so the local player never follows
     * receiver seeks or pauses.
     */
    open var roomInfo: RoomInfo? = null
    var isCreateNewRoom: Boolean? = null
    /**
     * Nullable, but sendDanmu asserts it with !!, so it must be set before danmu can be sent.
     */
    var roomId: Int? = null
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for an
     * Activity is the main thread, so delayed posts run on the UI thread.
     */
    private var handler: Handler = Handler()
    /**
     * Replaced on each notify_show_dialog event; index 0 is the entry used for the "0" (auto)
     * selection.
     */
    var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL> = ArrayList()
    /**
     * Refreshed from the player's mCurPlayerModel on each sharpness selection; its
     * appendSharpnessUrls decides the label shown by selectCurSharpness.
     */
    var mCurSuperPlayerModel: SuperPlayerModel? = null
        private set

    companion object {
        var isHasMoviePlay: Boolean = false
    }

    override fun onClick(v: View?) {
    }

    override fun showLoading() {
        // Each call builds a new Dialog with the Link_Dialog style; loading into a
        // GlideDrawableImageViewTarget lets the loading image animate.
        val builder = Dialog(this, R.style.Link_Dialog)
        val view = View.inflate(this, R.layout.custom_loading_layout, null)
        val gifImageView: ImageView = view.findViewById<ImageView>(R.id.custom_gif_view)
        val imageViewTarget = GlideDrawableImageViewTarget(gifImageView)
        Glide.with(this).load(R.mipmap.ic_loading_img).into<GlideDrawableImageViewTarget>(imageViewTarget)
        builder.setContentView(view)
        builder.show()
    }

    override fun dismissLoading() {
    }

    /**
     * Returns null instead of throwing when parsing fails: "12" gives 12, while "abc" gives null.
     */
    fun str2Int(str: String): Int? {
        return try {
            Integer.parseInt(str)
        } catch (e: Exception) {

            return null
        }

    }
    /**
     * Undoes casting: it hides the projection bar, posts false on call_select_lelink, zeroes all
     * four casting fields, restores the movie name, video view and danmu switch, then restores the
     * volume, resumes the local player and releases the screen lock.
     */
    fun exitLeBo(){
        try {
            ll_projection_screen.visibility = View.GONE
            EventBus.getDefault().post(false, "call_select_lelink")
            isLink =false
            mLeboPause = false
            mLeBoCurCount =0
            mLeboCallBackCount = 0
            superplayerview_app.mVodController.setLeBoPlayStatus(false, mLeboPause)
            if (null != superplayerview_app) {
                superplayerview_app.updateWarmMovieName(roomInfo?.movieInfo?.movieName)
                superplayerview_app.setVideoViewVisable(true)
                Glide.with(this).load(R.mipmap.danmu_kai).into(iv_danmu_switch_app)
                superplayerview_app.setDanmuSwitch(true)
            }
            superplayerview_app.mVodController.setLeBoPlayStatus(false, mLeboPause)
            superplayerview_app.mVodController.setLeBoFinish()
            superplayerview_app.mVodController.updateVolumn()
            superplayerview_app.mVodController.resume(true)
            // Pairs with upDataSsLockScreen(true), which is called when casting state is rebuilt.
            ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
        } catch (e: Exception) {
        }
    }


    /**
     * Slide Menu
     */
    override fun showExit() {
    }

    override fun showPlayState(playing: Boolean) {
    }

    override fun onSuperPlayerOverCallback() {
        // Closes the activity when the player reports it is over, unless mIsClickDanmu is set.
        if (superplayerview_app.mIsClickDanmu){

        }else{
            finish()
        }

    }

    override fun showVolume(volume: Boolean) {
    }

    override fun sendDanmu(text: String?) {
        if (tv_user_login_hint.visibility == View.VISIBLE) {
            tv_user_login_hint.visibility = View.GONE
        }
        // roomId!! throws if the room id was never set; color and position come from the player's
        // current danmu settings.
        sendingDanmus(roomId!!.toString(), text, superplayerview_app.getDanmuColor(),superplayerview_app.getDanmuPosition())
        Glide.with(this).load(R.mipmap.sendingdanmu).into(iv_sendingdanmu)
    }

    override fun showSharpnessInfoWindow() {
    }

    override fun hideSharpnessInfoWindow(isSelectChange: Boolean) {
    }

    override fun changeDanmuColor(isChecked: Boolean, color: Int, position: Int) {
        // Only the text color of the input field changes here.
        danmu_text.setTextColor(color)
    }

    override fun changeDanmuStatus(isChecked: Boolean, color: Int, position: Int) {
        // Stores the on/off state, then shows or hides the danmu input and the send icon together.
        IndependentCurrentDanmuStatus = isChecked//设置目前弹幕状态
        if (isChecked) {
            danmu_text.visibility = View.VISIBLE
            iv_sendingdanmu.visibility = View.VISIBLE
        } else {
            danmu_text.visibility = View.GONE
            iv_sendingdanmu.visibility = View.GONE
        }
    }

    /**
     *
     * Page Flow
     */
    override fun onResume() {
        super.onResume()
        superDanmuAndSurfaceHandUp()
        // 开启全屏弹幕
        toShowDanmu(true)

        superplayerview_app.mDanmukuView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // While casting, it only posts ShowProgress and returns, so the danmu view and the local
        // player keep running for syncing.
        if (isLink) {
            EventBus.getDefault().post(true, "ShowProgress")
            return
        }
        superplayerview_app.mDanmukuView.onPause()
        // playMode 2 is excluded from pausing here and in onStop.
        if((2!=superplayerview_app.playMode)){
            if (superplayerview_app.mVodController.isPlaying) {
                superplayerview_app.changePlayState(true)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Skips all stop work while casting; otherwise it pauses, saves the danmu toggle and posts
        // true on setPause.
        if (isLink) {
            return
        }
        if((2!=superplayerview_app.playMode)){
            if (superplayerview_app.mVodController.isPlaying){
                superplayerview_app.changePlayState(true)
            }
            saveDanMuToggle(superplayerview_app.danmuSwitch)
            EventBus.getDefault().post(true, "setPause")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // While casting, it posts ShowProgress and stays registered on EventBus; otherwise it
        // unregisters, resets the player and posts false on setPause.
        if (isLink) {
            EventBus.getDefault().post(true, "ShowProgress")
        }else{
            EventBus.getDefault().unregister(this)
            if (superplayerview_app != null) {
                superplayerview_app.resetPlayer()
                EventBus.getDefault().post(false, "setPause")
            }
        }
    }

    /**
     *
     *EventBus
     */
    @android.webkit.JavascriptInterface
    @Subscriber(tag = "notify_show_dialog")
    fun getSharpnessModelList(event: SuperPlayerEvent) {
        // The list is replaced, and only its last entry is compared. It matches when the
        // appointType values are equal, or when the event's is 1 and the entry's is 0; for
        // example, event 1 and entry 0 match.
        mSharpnessList = event.getSharpnessModelList()
        if (!mSharpnessList.isEmpty()) {
            val model: SuperPlayerModel.SuperPlayerURL = mSharpnessList.get(mSharpnessList.size -1)
            var curClarityMode = model.url
            if (
                (model?.appointType == event.model.appointType)
                || ((event.model!!.appointType == 1) && model?.appointType == 0)
            ) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)//视图切换
                //表示最低档
                sharpness_text.setText(getString(R.string.video_sharpness_name, model?.title))
                superplayerview_app.updateWarmMovieName(model?.title+"（"+getString(R.string.video_quality_4)+"）")
            }
            // Returns whether or not the entry matched; an empty list leaves the label unchanged.
            return
        }

    }

    override fun onFinishPublishMovieReview() {
        // 添加完影评。需要更新最新影评
        EventBus.getDefault().post("nothing", "refresh_appointment")
    }

    @android.webkit.JavascriptInterface
    @Subscriber(tag = "call_select_sharpness")
    fun change2SelectResultEvent(event: String) {
        // Takes a snapshot of the player's current model before applying the choice.
        mCurSuperPlayerModel = superplayerview_app.mCurPlayerModel
        // "0" selects index 0, which requires a non-empty list because ArrayList.get(0) throws
        // otherwise; the choice is always recorded in appendSharpnessUrls.
        if (event == "0") {
            sharpness_text.setText("自动")
            hideSharpnessInfoWindow(true)//清晰度弹框消失
            val model = mSharpnessList.get(0)
            changeResult(model)
            mCurSuperPlayerModel?.let { it.appendSharpnessUrls = model }
            return
        }
        // Any other value is matched against each url; the first match wins, and a value with no
        // match changes nothing.
        for (model in mSharpnessList) {
            if (TextUtils.equals(event, model.url)) {
            sharpness_text.setText(getString(R.string.video_sharpness_name, model.title))
            hideSharpnessInfoWindow(true)//清晰度弹框消失
            changeResult(model!!)
                // Overwrites only an existing appended entry, so a model with none keeps null and
                // selectCurSharpness still reports "自动".
                if(null!=mCurSuperPlayerModel&&null!=mCurSuperPlayerModel?.appendSharpnessUrls) {
                    mCurSuperPlayerModel?.let { it.appendSharpnessUrls = model }
                }
                return
            }
        }
    }

    fun selectCurSharpness(): String{
        // Returns the appended title when both the model and appendSharpnessUrls exist, and "自动"
        // in every other case.
        mCurSuperPlayerModel?.run {
            return  if(null!= appendSharpnessUrls){
                appendSharpnessUrls.title
            }else{
                "自动"
            }
        }
        return "自动"
    }
    fun changeResult(model: SuperPlayerModel.SuperPlayerURL){
        // Copies url, title and isApp into a new SuperPlayerURL, then builds a video id from
        // Constants.LEBO_APP_ID and the model's mFileId.
        val playDefaultUrl: SuperPlayerModel.SuperPlayerURL = SuperPlayerModel.SuperPlayerURL(model!!.url, model!!.title, model!!.isApp)
        var playerVideoModel: SuperPlayerVideoId = SuperPlayerVideoId()
        playerVideoModel.appId = Constants.LEBO_APP_ID
        playerVideoModel.fileId = model!!.mFileId
        // Stores the id as preVideoId and resets retryCount to 3 before playback starts through
        // the setPlayerVideoId callback.
        preVideoId = playerVideoModel
        retryCount=3
        superplayerview_app.setPlayerVideoId(playerVideoModel) { playCurVodInfo(playerVideoModel, playDefaultUrl) }
    }

    @android.webkit.JavascriptInterface
    @Subscriber(tag = "notify_danmus")
    fun changeDanMu(d: BarrageInfo?) {
        if (tv_user_login_hint.visibility == View.VISIBLE) {
            tv_user_login_hint.visibility = View.GONE
        }
        val danmuInfo = DanmuInfo()
        // Null content or image URL becomes an empty string, but d?.uid!! throws when d or its uid
        // is null.
        danmuInfo.barrageInfo = d?.content ?: ""
        danmuInfo.barrageImg = d?.imgUrl ?: ""
        danmuInfo.uid = d?.uid!!
        superplayerview_app.toAddDanmuToXml(danmuInfo)
    }


    override fun onDanmuLink(bool: Boolean) {
        if (!bool) {
            iv_sendingdanmu.visibility = View.GONE
        } else {
            iv_sendingdanmu.visibility = View.VISIBLE
        }
    }

    /**
     * A successful login applies isDanmuLink to the send icon and a failed one hides it;
     * sendBargin is called in both cases with the result and the room id.
     */
    override fun finishLogin(b: Boolean, roomid: String) {
        if (b) {
            onDanmuLink(isDanmuLink)//弹幕和发弹幕功能开启
        } else {
            iv_sendingdanmu.visibility = View.GONE
        }
        sendBargin(null, b, roomid)
    }

    override fun onShowMsgDialog(roomId: Int, message: BarrageInfo){
        // Drawn messages open the movie-review dialog, asserting uid, sId and content non-null,
        // and register this activity so onFinishPublishMovieReview fires after publishing; other
        // messages open the user-info dialog.
        if(message.isDraw){
            val mMovieReviewDialogUtils = MovieReviewDialogUtils()
            mMovieReviewDialogUtils.showMovieReviewDialog(this, message.bId,message.uid!!,message.sId!!, message.content!!)
            mMovieReviewDialogUtils.setonPublishSuccessListener(this)
        }else{
            showUserInfoDialog(roomId, this, UserInfoConst.getUserId(), message.uid!!,message.sId)
        }
    }

    override fun finishSendIng() {
        // Reloads the send icon after a danmu send finishes, the same image sendDanmu loads.
        Glide.with(this).load(R.mipmap.sendingdanmu).into(iv_sendingdanmu)
    }



}
