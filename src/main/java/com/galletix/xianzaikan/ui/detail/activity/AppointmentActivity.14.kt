package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.UserListNewAdapter
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.user.utils.toast.ToastAvSwitchMovieUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.gson.Gson
import com.cynorel.kotlin.frame.ext.loadImage
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.android.synthetic.main.act_appointment.*
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import java.util.ArrayList

class AppointmentActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    override fun layout(): Int = R.layout.act_appointment

    /**
     * The flag lives in the companion object, so every instance of this activity shares one value.
     */
    companion object {
        /**
         * 是否有电影
         */
        private var isHasMoviePlay = false

        /**
         * 是否是在播放电影
         */
        fun isHasMoviePlay(): Boolean {
            return isHasMoviePlay
        }

        fun setHasMoviePlay(hasMoviePlay: Boolean) {
            isHasMoviePlay = hasMoviePlay
        }
    }

    var isCutMovie = false
    var saveToNetProgress = 0



    /**
     * 进入此页面的时间
     */
    var mOpenPageTime = 0L

    private var userListAdapter: UserListNewAdapter? = null

    override fun onPlayCurrentTime(currentTime: Int) {
    }

    var roomInfo: RoomInfo? = null


    /**
     * 初始化融云消息
     */
    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: Message) {
        try {
            // Messages for other rooms are dropped. While roomInfo is still null, no room filter
            // applies.
            if (roomInfo != null && message.targetId != roomInfo?.roomId.toString()) {
                return
            }
            // Only text messages whose extra holds JSON with both "type" and "time" are handled.
            // Anything that throws in this block is caught, and the message is dropped.
            if ("RC:TxtMsg" == message.objectName) {
                // 解析文本信息
                val content = message.content as TextMessage
                //判断是否是推送消息
                if (!TextUtils.isEmpty(content.extra)) {
                    val obj = JSONObject(content.extra)
                    if (obj.has("type") && obj.has("time")) {
                        val type = obj.optInt("type")
                        val time = obj.optLong("time")

                        // Events stamped at or before mOpenPageTime are skipped, so pushes older
                        // than this page's opening are not replayed.
                        if (time > mOpenPageTime) {
                            when (type) {
                                1 -> {//切换电影（包括播放完）

                                    isCutMovie = true

                                    val data = obj.optString("data")
                                    val roomInfoTemp = Gson().fromJson(data, RoomInfo::class.java)
                                    roomInfo!!.movieInfo = roomInfoTemp.movieInfo
                                    roomInfo!!.playEndFlag = roomInfoTemp.playEndFlag
                                    // The lists are cleared and refilled rather than reassigned,
                                    // so anything holding the same list object sees the new
                                    // contents.
                                    if (roomInfo!!.playlist == null) {
                                        roomInfo!!.playlist = ArrayList()
                                    } else {
                                        roomInfo!!.playlist.clear()
                                    }
                                    roomInfo!!.playlist.addAll(roomInfoTemp.playlist)
                                    if (roomInfo!!.systemRoomPlayList == null) {
                                        roomInfo!!.systemRoomPlayList = ArrayList()
                                    } else {
                                        roomInfo!!.systemRoomPlayList.clear()
                                    }
                                    roomInfo!!.systemRoomPlayList.addAll(roomInfoTemp.systemRoomPlayList)
                                    if (1 == roomInfo!!.roomType) {
                                        // A movieId of zero or below counts as no movie chosen.
                                        if (roomInfo?.movieInfo == null || roomInfo?.movieInfo!!.movieId <= 0) {//没有选电影
                                            av_play_no_movie.visibility = View.VISIBLE
                                            if (roomInfo?.playlist != null && roomInfo?.playlist!!.size > 0) {
                                                // The owner gets the poster of the first playlist
                                                // entry plus a play button. Everyone else gets only
                                                // the poster.
                                                if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                                                    loadImage(av_play_no_movie_hints, roomInfo?.playlist!![0].moviePoster)
                                                    av_play_no_movie_play.visibility = View.VISIBLE
                                                } else {
                                                    loadImage(av_play_no_movie_hints, roomInfo?.playlist!![0].moviePoster)
                                                    av_play_no_movie_play.visibility = View.GONE
                                                }
                                            } else {
                                                av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                                                av_play_no_movie_play.visibility = View.GONE
                                            }
                                        } else {
                                            av_play_no_movie.visibility = View.GONE
                                        }
                                    }

                                    playVideoModelNew(roomInfo!!)

                                    setPeopleCount(roomInfoTemp.watchingCount)

                                    // In room type 2, playback jumps to the watch progress sent by
                                    // the server.
                                    if (2 == roomInfo!!.roomType) {
                                        saveToNetProgress = roomInfoTemp.watchProgress
                                        superplayerview_app.getmVodController().seekTo(saveToNetProgress)
                                    }
                                    if( 1 == roomInfo!!.roomType) {
                                        // Only non-owners see this toast.
                                        if (UserInfoConst.getUserID() != roomInfo!!.owner.userId.toString()) {
                                            ToastAvSwitchMovieUtils.showShortToast("房主开始放映影片啦～", activity)
                                        }
                                    }
                                }
                                2 ->//用户信息
                                    Handler().postDelayed({
                                        val data = obj.optString("data")
                                        val roomInfoTemp = Gson().fromJson(data, RoomInfo::class.java)
                                        if (1 == roomInfo!!.roomType) {
                                            // An empty or missing user list leaves the current
                                            // list and adapter unchanged, but the watching count
                                            // below still updates.
                                            if(roomInfoTemp.userList != null && roomInfoTemp.userList.isNotEmpty()){

                                                // Every incoming user starts with microphone status
                                                // -1. The status is then copied from any adapter
                                                // entry with the same userId. A userId of 0 never
                                                // matches, so those users keep -1, as do users not
                                                // already in the adapter.
                                                for(tempUserInfo in roomInfoTemp.userList){
                                                    tempUserInfo.microPhoneStatus = -1
                                                }
                                                for(tempUserInfo in roomInfoTemp.userList){
                                                    userListAdapter!!.data.forEach {
                                                        if(tempUserInfo.userId != 0 && it.userId != 0 && tempUserInfo.userId == it.userId){
                                                            tempUserInfo.microPhoneStatus = it.microPhoneStatus
                                                        }
                                                    }
                                                }
                                                roomInfo!!.userList = roomInfoTemp.userList
                                                userListAdapter!!.replaceData(roomInfo!!.userList)
                                            }


                                        }
                                        setPeopleCount(roomInfoTemp.watchingCount)
                                    }, 500)
                                3 -> {
                                    val event = obj.optString("data")
                                    val jsonData = JSONObject(event)
                                    // The count is updated only when "watchingCount" is present in
                                    // the nested data.
                                    if (jsonData.has("watchingCount")) {
                                        val peopleCount = jsonData.optInt("watchingCount")
                                        setPeopleCount(peopleCount)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun isSetStatusBar(): Boolean {
        return false
    }



    fun myClilck(view: View) {
    }

    override fun onClickFloatCloseBtn() {
        //no-op
    }

    override fun onClickSmallReturnBtn() {
        //no-op
    }

    override fun onStartFloatWindowPlay() {
        //no-op
    }

}
