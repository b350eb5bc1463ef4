package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.tencent.liteav.demo.play.SuperPlayerRoomView

/**
 * Room playback screen: reacts to player callbacks, network type and end of playback, and keeps
 * overlay status panels in sync.
 */
class AppointmentActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {
    //观影状态
    private var clickBack = false  //点击的返回按钮
    private var isfinishMovie: Boolean = false  //电影播放完了
    private var movieId: String? = null
    private var isStartPlay = false
    private var isNoNetWork = false
    private var isNetWorkCanPlay = false
    private var isNetWorkWifi = false
    private var isShowed = false
    private var currentMovieIndex = 0
    private var ownerFinish = false
    var roomInfo: RoomInfo? = null

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this activity; here it is
         * only cleared, when a type-1 room ends with no next movie.
         */
        private var isHasMoviePlay = false
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pauses on leaving the foreground, but only if the player is actually playing.
            if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true);
            }
            // Only for roomType 1, and not when leaving through back or an owner-finish; the leave
            // message is sent only if the current user is the room owner.
            if (!clickBack && !ownerFinish && roomInfo != null && 1 == roomInfo?.roomType) {
                if (roomInfo?.movieInfo == null || roomInfo?.owner == null) {
                    return
                }
                var userID = UserInfoConst.getUserID()
                val info = roomInfo?.owner
                if (userID == info?.userId.toString()) {
                    // Message body is the prefix plus the movie id, e.g. "GROUP_OWNER_LEAVE:123".
                    IMManager.getInstance().sendRongMsg(roomInfo, "GROUP_OWNER_LEAVE:" + roomInfo?.movieInfo?.movieId, false)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Three cases: wifi resumes or starts playback, no network pauses and shows status 4, and any
     * other network shows the mobile-data hint (2) unless isNetWorkCanPlay is set.
     */
    private fun initNetWork() {
        try {
            val netWorkType = NetWorkUtil.getNetworkType(this@AppointmentActivity);
            if (netWorkType == NetWorkUtil.NETWORK_TYPE_WIFI) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true);
                isNetWorkWifi = true
                // Set true whenever some network exists; only the no-network branch sets it false.
                isNoNetWork = true
                //wifi网络
                if (isStartPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true);
                } else {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                    // Throws if roomInfo is null; the catch below swallows it, so nothing starts
                    // playing.
                    playVideoModelNew(roomInfo!!)
                }
                updatePlayStatus(0)
            } else if (netWorkType == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                isNoNetWork = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, false);
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                //无网络
                updatePlayStatus(4)
                toastShow(getString(R.string.common_net_error))
            } else {
                if (!isNetWorkCanPlay) {
                    isNetWorkCanPlay = false
                }
                if (!isNetWorkCanPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, true);
                    isNetWorkWifi = false
                    isNoNetWork = true
                    if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
                    }
                    //移动网络
                    updatePlayStatus(2)
                } else {
                    updatePlayStatus(0)
                    if (!findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true);
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    // type: 0 none, 1 no network, 2 mobile network hint, 3 url parse error, 4 network error, 5 play error, 6 loading
    fun updatePlayStatus(type: Int) {
        try {
            runOnUiThread {
                findViewById<LinearLayout>(R.id.av_play_error_status_net_no).visibility = if (1 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).visibility = if (2 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).visibility = if (3 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_net_error).visibility = if (4 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_play_error).visibility = if (5 == type) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.av_play_error_status_loading).visibility = if (6 == type) View.VISIBLE else View.GONE
                // Panels are opaque black over the no-movie frame; otherwise #B3000000 gives an
                // alpha of 179/255, about 70% black over the video.
                if (findViewById<FrameLayout>(R.id.av_play_no_movie).visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_no).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_error).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_play_error).setBackgroundColor(Color.parseColor("#000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_loading).setBackgroundColor(Color.parseColor("#000000"))
                } else {
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_no).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_net_error).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_play_error).setBackgroundColor(Color.parseColor("#B3000000"))
                    findViewById<LinearLayout>(R.id.av_play_error_status_loading).setBackgroundColor(Color.parseColor("#B3000000"))
                }
            }
        } catch (e: Exception) {

        }
    }


    override fun onStartFullScreenPlay() {
        try {
            if (!isNetWorkCanPlay) {
                updatePlayStatus(0)
            }
            if (!isNoNetWork) {
                updatePlayStatus(0)
            }
        } catch (e: Exception) {

        }
    }

    override fun onStopFullScreenPlay() {
        try {
            if (isNetWorkCanPlay || isNetWorkWifi) {
                updatePlayStatus(0)
            } else {
                // The mobile-data hint is shown at most once per activity instance through
                // isShowed.
                if (!isShowed) {
                    updatePlayStatus(2)
                    isShowed = true
                }
            }
            // Runs after the block above, so its result is the one left visible: 2 without
            // network, 0 otherwise.
            if (!isNoNetWork) {
                updatePlayStatus(2)
            } else {
                updatePlayStatus(0)
            }

            // Restores the no-movie frame to full width and 200dp height when leaving fullscreen.
            val layoutParams = findViewById<FrameLayout>(R.id.av_play_no_movie).layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = dp2px(200)
        } catch (e: Exception) {

        }
    }


    /**
     * Progress is saved before any state changes. For viewHallType 1 the index advances
     * cyclically: with 3 movies, index 2 wraps to 0 and index 0 goes to 1. The owner walks
     * systemRoomPlayList, others walk playlist.
     */
    override fun onPlayEnd() {
        try {
            saveProgress()
            isfinishMovie = true
            if (roomInfo != null) {
                //电影播放完毕
                if (1 == roomInfo?.viewHallType) {
                    if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                        //房主
                        if (roomInfo?.systemRoomPlayList != null && roomInfo?.systemRoomPlayList?.size ?: 0 > 0) {
                            //判断是否播放到最后
                            var i1 = 0
                            // If the current movie id is not in the list, currentMovieIndex keeps
                            // its previous value; with duplicate ids the last match wins.
                            roomInfo?.systemRoomPlayList?.forEach {
                                if (it.movieId == roomInfo!!.movieInfo.movieId) {
                                    currentMovieIndex = i1
                                }
                                i1++
                            }
                            if (currentMovieIndex + 1 >= (roomInfo?.systemRoomPlayList?.size
                                            ?: 0)) {
                                currentMovieIndex = 0
                            } else {
                                currentMovieIndex++
                            }
                        }
                    } else {
                        if (roomInfo?.playlist != null && roomInfo?.playlist?.size ?: 0 > 0) {
                            //判断是否播放到最后
                            var i1 = 0
                            roomInfo?.playlist?.forEach {
                                if (it.movieId == roomInfo!!.movieInfo.movieId) {
                                    currentMovieIndex = i1
                                }
                                i1++
                            }
                            if (currentMovieIndex + 1 >= (roomInfo?.playlist?.size
                                            ?: 0)) {
                                currentMovieIndex = 0
                            } else {
                                currentMovieIndex++
                            }
                        }
                    }
                    // Called even when the list was null or empty and no index was computed.
                    requestNextMovie()
                } else {
                    if (roomInfo?.roomType == 1) {
                        findViewById<ImageView>(R.id.fl_app_black).visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                        isHasMoviePlay = false
                    } else {
                        // A playEndFlag of 999 skips the delayed restart.
                        if (roomInfo?.playEndFlag == 999) {
                            return;
                        }
                        // Restarts the same movie after a 1000 ms delay on the current thread's
                        // looper.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                roomInfo?.movieInfo?.movieId?.let { restartNextMovieInfo(it) }
                            }
                        }, 1000)
                    }
                }
            }
        } catch (e: Exception) {

        }
    }


    private fun requestNextMovieNew() {
        try {
            // An index outside playlist throws; the exception is swallowed and no switch request
            // is sent.
            AppointmentUtils.changeWithOperation(roomInfo?.roomId.toString(), roomInfo?.playlist?.get(currentMovieIndex)?.movieId.toString(), { }, { _, _ ->
                toastShow(getString(R.string.av_switch_movie_error))
            })
        } catch (e: Exception) {

        }
    }
}
