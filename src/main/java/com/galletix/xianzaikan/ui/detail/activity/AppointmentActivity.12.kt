package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.reactivex.Flowable
import io.rong.imlib.RongIMClient
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_appointment.*
import org.json.JSONObject

class AppointmentActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback
    , View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {


    var roomInfo: RoomInfo? = null

    private var clickBack = false

    private var isLink = false

    private var loopProgressDisposer: Disposable? = null

    /**
     * 是否是创建房间
     */
    private var isCreateNewRoom: Boolean? = null

    /**
     * 关闭房间 并且退出 这块逻辑需要一个个的处理
     */
    private fun closeAppointment(isCloseRoom: Boolean) {
        // The flag is stored even when isCloseRoom is false, and in that case nothing else
        // happens.
        this.clickBack = isCloseRoom
        if (isCloseRoom) {
            //更新进度
            saveProgress()
            if (roomInfo == null) {
                finish()
            }
            //如果是创建个人的房间 或者是建立投屏方式的房间
            if (isCreateNewRoom!! && roomInfo != null && roomInfo!!.roomType == 1 && (superplayerview_app.playMode == 4)) {
                showDialogTip(roomInfo?.roomId.toString())
                return
            }
            //如果是加入房间 围观角色 房间退出的接口
            if (!isCreateNewRoom!! && (superplayerview_app.playMode == 4)) {
                sendMsgExit()
                return
            }
            //直接关闭页面 或者退出全屏
            if (superplayerview_app.playMode == 2) {
                ScreenRotateUtils.getInstance(this).toggleRotate()
                superplayerview_app.fullHome()
                if (roomInfo!!.roomType == 2) {
                    app_constraintlayout.visibility = View.VISIBLE
                    fl_app_black.visibility = View.INVISIBLE
                } else {
                    app_constraintlayout.visibility = View.GONE
                }
            } else if (superplayerview_app.playMode == 4) {
                if (roomInfo != null) {
                    if (roomInfo != null && roomInfo?.currentRoomUserRole == 999) {
                        sendMsgExit()
                    } else if (roomInfo != null && roomInfo?.currentRoomUserRole == 888) {
                        sendMsgExit()
                    } else if (roomInfo != null && roomInfo?.currentRoomUserRole == 777) {
                        sendMsgExit()
                    }
                }
                finish()
            } else if (isLink) {
                toastShow("正在投屏，不能进行其他操作")
            } else {
                finish()
            }
        }
    }

    /**
     * 延迟 500 毫秒后获取进度
     */
    private fun getProgress_2() {
        try {
            //当前页面重新获取焦点之后 获取视频播放进度
            Handler ().postDelayed(getProgressRunnable(this), 500)
        } catch (e: Exception) {
            Log.d("onResume catch  is + ${e.message}")
        }
    }

    /**
      * 保存进度：每 5 秒推送一次，仍在播放时继续下一轮
      * */
    fun saveProgres (){
        try {
            // The timer fires once after 5 s. Each run schedules the next, so progress is pushed
            // every 5 s. The chain stops when the page is finishing or playback is paused, and
            // nothing here restarts it. Each round replaces the stored Disposable with the newest
            // one.
            loopProgressDisposer = Flowable.timer(5, TimeUnit.SECONDS).subscribe({
                puchProgress()
                if (!this@AppointmentActivity.isFinishing && superplayerview_app.mVodController.isPlaying){
                    saveProgres()
                }
            }, saveProgresErrorConsumer)
        } catch (e:Exception){}
    }

    fun puchProgress (){
        // A failure here is swallowed, so the next 5 s round is still scheduled.
        try {
            //直接调用接口发送保存进度到服务器
            if (1 == roomInfo!!.roomType) {
                if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                    //保存到我的进度中
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 &&
                        superplayerview_app.mVodController.isPlaying &&
                        roomInfo?.movieInfo != null &&
                        !TextUtils.isEmpty(roomInfo?.movieInfo?.movieId.toString())
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "1",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            puchProgressCallback1,
                            puchProgressCallback2
                        )
                    }
                } else {
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 &&
                        superplayerview_app.mVodController.isPlaying &&
                        roomInfo?.movieInfo != null &&
                        !TextUtils.isEmpty(roomInfo?.movieInfo?.movieId.toString())
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "0",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            puchProgressCallback1,
                            puchProgressCallback2
                        )
                    }
                }
            }
        } catch (e: Exception) { }
    }


    /**
     * 保存播放进度接口
     */
    fun saveProgress() {
        // Unlike puchProgress, this does not require isPlaying, so a paused position is still
        // saved on close. Any exception is swallowed, so closing continues.
        try {
            if (roomInfo != null && (roomInfo != null && roomInfo!!.roomType == 1)) {
                if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                    //保存到我的进度中
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 && roomInfo?.movieInfo != null && !TextUtils.isEmpty(
                            roomInfo?.movieInfo?.movieId.toString()
                        )
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "1",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            saveProgressCallback1,
                            saveProgressCallback2
                        )
                    }
                } else {
                    if (superplayerview_app.mVodController.currentPlaybackTime.toInt() > 0 && roomInfo?.movieInfo != null && !TextUtils.isEmpty(
                            roomInfo?.movieInfo?.movieId.toString()
                        )
                    ) {
                        AppointmentUtils.saveSRprogress(
                            roomInfo?.roomId.toString(),
                            roomInfo?.movieInfo?.movieId.toString(),
                            "0",
                            superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                            saveProgressCallback1,
                            saveProgressCallback2
                        )
                    }
                }
                // 同时把进度写入聊天室属性
                val jsonObject = JSONObject()
                jsonObject.put(
                    "progress",
                    superplayerview_app.mVodController.currentPlaybackTime.toInt()
                )
                // When movieInfo is null this throws, and the outer catch skips the chat room
                // entry. The server save above has already been sent by then.
                jsonObject.put("movieId", roomInfo!!.movieInfo!!.movieId)
                RongIMClient.getInstance().forceSetChatRoomEntry(
                    roomInfo!!.roomId.toString(),
                    "room_progress_" + roomInfo!!.roomId.toString() + "_" + roomInfo!!.movieInfo!!.movieId.toString(),
                    jsonObject.toString(),
                    true,
                    false,
                    "",
                    saveProgressOperationCallback()
                )
            } else if (roomInfo == null || (roomInfo != null && roomInfo!!.viewHallType == 1)) {
                // Only room type 2 with viewHallType 1 saves watch progress. When roomInfo is
                // null, this branch does nothing.
                if (roomInfo != null && roomInfo!!.roomType == 2 && (roomInfo != null && roomInfo!!.viewHallType == 1)) {
                    AppointmentUtils.saveWatchProgress(
                        roomInfo?.roomId.toString(),
                        roomInfo?.movieInfo?.movieId.toString(),
                        superplayerview_app.mVodController.currentPlaybackTime.toInt().toString(),
                        {
                            Log.d(
                                "onSaveInstanceState异步 it is + ${it.msg} +${roomInfo?.roomId}+ ${roomInfo?.movieInfo?.movieId.toString()} +${superplayerview_app.mVodController.currentPlaybackTime.toInt()}"
                            )
                        },
                        saveProgressCallback2
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

}
