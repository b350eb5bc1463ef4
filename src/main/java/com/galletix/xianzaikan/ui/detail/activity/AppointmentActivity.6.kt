package com.galletix.xianzaikan.ui.detail.activity

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.MovieInfo
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.UserInfo
import com.galletix.xianzaikan.ui.detail.adapter.UserListNewAdapter
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AppointmentActivity : BaseActivity(), LoadingDialogManager ,
    SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    private lateinit var mCurSuperPlayerModel: SuperPlayerModel
    var roomId:Int ?= null
    private var mCurSuperPlayerIndex = 0
    private var movieUrl: String? = null
    private var isStartPlay: Boolean = false
    var saveToNetProgress = 0
    var roomInfo: RoomInfo?=null
    private var isLeboChangeSharpness:Boolean = false
    private var userListAdapter: UserListNewAdapter?=null
    private var networkChange:NetworkChange ?= null
    private var isLink = false
    private lateinit var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL>
    private var isFront:Boolean = false
    private var isfinishMovie:Boolean = false

    private lateinit var handler:Handler
    private var currentMovieIndex = 0
    private var isFirstNetwork = false
    var ownerFinish = false

    fun playVideoModel(movieInfo: MovieInfo) {
        // Any exception, including a failed !! on missing movie data, abandons the rest of this
        // setup with nothing played and no message.
        try {
            if (isLink){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)
            }
            if(movieInfo.movieUrlInfoList?.size!! > 0){
                movieUrl = movieInfo.movieUrlInfoList?.get(0)?.movieUrl
            }
            recordCurrentMovieId(movieInfo)
            val quality = SharedPreferencesUtils(activity).movieQuality
            mCurSuperPlayerModel = SuperPlayerModel()
            mCurSuperPlayerModel.multiURLs = ArrayList()
            mSharpnessList!!.clear()
            for (infoTemp in movieInfo.movieUrlInfoList!!) {
                movieUrl = infoTemp?.movieUrl
                mCurSuperPlayerModel.multiURLs.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                infoTemp.movieVideoType
                        )
                )
                var type = infoTemp?.movieVideoType
                // Only the labels in mSharpnessList are shifted up one tier: source "超清" is shown
                // as "蓝光" and "高清" as "超清". The else keeps an entry from being shifted twice.
                // multiURLs keeps the source labels.
                if (type.equals("超清")) type = "蓝光"
                else if (type.equals("高清")) type = "超清"
                mSharpnessList?.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                type
                        )
                )
                // The saved quality is compared with the source label, not the shifted one. If
                // several entries match, the last one wins. If none match, the index left by the
                // previous call is kept.
                if(quality.equals(infoTemp.movieVideoType))
                    mCurSuperPlayerIndex = movieInfo.movieUrlInfoList!!.indexOf(infoTemp)
            }
            // The flag makes the saved-quality entry the start index for one call only. It is
            // cleared here, so the next movie starts at index 0 again.
            if(isLeboChangeSharpness){
                movieUrl = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).qualityName
                isLeboChangeSharpness = false
            }
            else{
                // This movieUrl comes from the saved-quality entry, but the player still starts at
                // index 0. Here the URL only decides whether playback is started at all.
                movieUrl = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).url
                mCurSuperPlayerModel.playDefaultIndex = 0
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(0).qualityName
            }
            if (!TextUtils.isEmpty(movieUrl)){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playWithModel(mCurSuperPlayerModel)
            }
            // This is set even when the URL was empty and nothing was handed to the player.
            isStartPlay = true

            //更新播放进度
            if (roomInfo?.roomType == 1){
                getProgress_2()
            }
            initNetWork()
            //预告发送片名
            if (roomInfo?.roomType == 2 && !isLink){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName(roomInfo?.movieInfo?.movieName)
                // The movie name is cleared from the player view 2000 ms later through the
                // activity handler.
                handler.postDelayed(
                        {findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).hideNextMovieName()},2000
                )
            }else {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName("")
            }

            // With no URL, the controller is paused so it does not sit in the loading state set
            // for a real source.
            if (TextUtils.isEmpty(movieUrl)){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
            }
            // For roomType 2 with viewHallType 0, playback resumes from the last progress kept in
            // saveToNetProgress.
            if(2 == roomInfo!!.roomType && 0 == roomInfo!!.viewHallType){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(saveToNetProgress)
            }
            getCurAccount()
        } catch (e: Exception) {
        }
    }
    fun playVideoModelNew(roomInfoTemp: RoomInfo) {
        try {
            //开启播放前隐藏
            if(roomInfo?.roomType == 1){
                findViewById<ImageView>(R.id.fl_app_black).visibility = View.INVISIBLE
            }
            roomInfo = roomInfoTemp
            if(roomInfoTemp?.movieInfo?.movieUrlInfoList?.size!! > 0){
                movieUrl = roomInfo?.movieInfo?.movieUrlInfoList?.get(0)?.movieUrl
            }
            // switchMovieLebo runs while movieUrl still holds the first entry's URL, set just
            // above, before the model is rebuilt.
            if(isLink)//执行当前播放地址
                switchMovieLebo()
            val movieInfo = roomInfoTemp.movieInfo
            recordCurrentMovieId(movieInfo!!)
            val quality = SharedPreferencesUtils(activity).movieQuality
            mCurSuperPlayerModel = SuperPlayerModel()
            mCurSuperPlayerModel.multiURLs = ArrayList()
            mSharpnessList!!.clear()
            for (infoTemp in movieInfo.movieUrlInfoList!!) {
                movieUrl = infoTemp?.movieUrl
                mCurSuperPlayerModel.multiURLs.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                infoTemp.movieVideoType
                        )
                )
                var type = infoTemp?.movieVideoType
                if (type.equals("超清")) type = "蓝光"
                else if (type.equals("高清")) type = "超清"
                mSharpnessList?.add(
                        SuperPlayerModel.SuperPlayerURL(
                                infoTemp?.movieUrl,
                                type
                        )
                )
                if(quality.equals(infoTemp.movieVideoType))
                    mCurSuperPlayerIndex = movieInfo.movieUrlInfoList!!.indexOf(infoTemp)
            }
            if(isLeboChangeSharpness){
                movieUrl = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).qualityName
                isLeboChangeSharpness = false
            }
            else{
                movieUrl = mCurSuperPlayerModel.multiURLs.get(mCurSuperPlayerIndex).url
                mCurSuperPlayerModel.playDefaultIndex = 0
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs.get(0).qualityName
            }
            if (!TextUtils.isEmpty(movieUrl)){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playWithModel(mCurSuperPlayerModel)
                updatePlayStatus(0)
            }
            isStartPlay = true
            if(roomInfo?.movieInfo?.movieUrlInfoList?.isNotEmpty()!!) {
                // The room is posted under the same tag that restartGetCurMovieInfo uses, so share
                // subscribers receive the room that is now active.
                EventBus.getDefault().post(roomInfo,"chat_bottom_share_type")
                // the room description replaces the title only when it is not empty
                val titleView = findViewById<TextView>(R.id.tv_title)
                titleView.text = if(roomInfo?.desc.isNullOrEmpty()) titleView.text else roomInfo?.desc
            }
            //更新播放进度
            if (roomInfo?.roomType == 1){
                getProgress_2()
            }
            if (!isLink){
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName(roomInfo?.movieInfo?.movieName)
                // Type 1 rooms get only the warm name. Other types also show the next-movie
                // banner, which the delayed task hides after 2000 ms.
                if (1 != roomInfo!!.roomType){
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).showNextMovieName(roomInfo?.movieInfo?.movieName)
                }
                handler.postDelayed(
                        {findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).hideNextMovieName()},2000
                )
            }else {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateWarmMovieName("")
            }
            getCurAccount()
        } catch (e: Exception) {
        }

    }

    fun restartGetCurMovieInfo() {
        try {
            if(null != roomInfo){
                if (roomInfo?.roomId!! > 0){
                    AppointmentUtils.getRoomInfo(
                            roomId.toString(),
                            4,
                            {
                                // Code 0 is success. Any other code shows the server message, and
                                // network failures are ignored.
                                if(0 == it.code){
                                    roomInfo = it.data
                                    setPeopleCount(roomInfo!!.watchingCount)
                                    EventBus.getDefault().post(roomInfo,"chat_bottom_share_type")
                                    upgradeMovie(true)
                                }else{
                                    toastShow(it.msg)
                                }
                            },
                            { _, _ ->
                            }
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    internal fun restartNextMovieInfo(oldMovieId:Int) {
        try {
            if(null != roomInfo){
                if (roomInfo?.roomId!! > 0){
                    AppointmentUtils.getRoomCurrentMovie(
                            roomInfo!!.roomId.toString(),
                            {
                                if(0 == it.code){
                                    // The current room's type is copied onto the fetched data
                                    // before only the playlist index is updated from it.
                                    it.data?.roomType = roomInfo?.roomType!!
                                    recordCurrentMovieId(it.data?.movieInfo!!)
                                }
                            },
                            { _, _ ->
                            }
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun recordCurrentMovieId(movieInfo: MovieInfo) {
        // A null playlist throws here. If the movie appears more than once, the last position
        // wins. If it is absent, currentMovieIndex keeps its old value.
        for (playlist in roomInfo?.playlist!!) {
            if (playlist.getMovieId().equals(movieInfo.movieId)) {
                currentMovieIndex = roomInfo?.playlist!!.indexOf(playlist)
            }
        }
    }
    private fun registerNetReceiver() {
        // A new NetworkChange is created on every call, and only the latest one is kept in
        // networkChange.
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        networkChange = NetworkChange()
        registerReceiver(networkChange,filter)
    }

    @Subscriber(tag = "net_work_change")
    fun onNetWorkChange(isChange:Boolean){
        // Events are dropped while the screen is not in front or the movie has finished. When
        // isFirstNetwork is set, exactly one further event is dropped and the flag is cleared.
        if(!isFront) return
        if(isfinishMovie) return
        if(isFirstNetwork){
            isFirstNetwork = false
            return
        }
        initNetWork()
    }
    @Subscriber(tag = "refresh_yueying_user_list")
    fun onRefreshUserList(list:ArrayList<UserInfo>){
        // roomInfo must already be set, or this throws. The adapter is refreshed only if it has
        // been created, but the list is stored either way.
        roomInfo!!.userList = list
        if(userListAdapter != null)
            userListAdapter?.replaceData(roomInfo!!.userList)
    }
}
