package com.galletix.xianzaikan.ui.detail.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.AdapterTopPager
import com.galletix.xianzaikan.ui.detail.fragment.AppointmentPlayListFragment
import com.galletix.xianzaikan.ui.detail.fragment.ChatWithFragment
import com.galletix.xianzaikan.ui.detail.fragment.PlayListFragment
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import io.rong.imlib.RongIMClient

class AppointmentActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    internal var currentRoomUserRole: Int = 0
    internal var mOpenPageTime: Long = 0
    private var progress: Double = 0.0
    private var isCreateNewRoom: Boolean? = null

    internal var roomInfo: RoomInfo? = null
    internal var roomId: Int? = null
    private var touchStopPos: Int = 0
    private var isFirstInto: Boolean = true

    private val fragmentList = ArrayList<Fragment>()

    lateinit var pagerAdapter: AdapterTopPager

    
    private fun getRoomInfo() {
        isFirstInto = false
        // If entering the room fails, the activity closes.
        AppointmentUtils.enterRoom(roomId.toString(), EnterRoomCallback(context = this@AppointmentActivity), { _, _ ->
            finish()
        })
    }

    fun getHistoryMsg() {
        try {
            // Requests at most 50 chat room messages, in ascending timestamp order.
            RongIMClient.getInstance().getChatroomHistoryMessages(roomId.toString(), 0,
                50, RongIMClient.TimestampOrder.RC_TIMESTAMP_ASC, HistoryMsgCallback())
        } catch (e: Exception) {

        }
    }
    /**
     * 初始化view
     */
    internal fun initView() {
        initRoomInfo()
        // 加入容云聊天室
        if (IMManager.getInstance().isConnected()) {
            // If joining fails, or IM is not connected, the page shows an error, asks IMManager to
            // reconnect and finishes. finish() does not return, so the tabs below are still built.
            RongIMClient.getInstance().joinChatRoom(roomId.toString(), 0, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    toastShow(getString(R.string.av_into_error))
                    IMManager.getInstance().cacheConnectIM()
                    finish()
                }
            })
        } else {
            toastShow(getString(R.string.av_into_error))
            IMManager.getInstance().cacheConnectIM()
            finish()
        }
        // roomInfo must be non-null from here on, because the branches below dereference it with
        // !!.
        val bundle = Bundle()
        bundle.putSerializable("RoomInfo", roomInfo)
        bundle.putLong("openTime", mOpenPageTime)
        // isCreateNewRoom must be set before initView runs; the !! throws if it is still null, and
        // the same value is cast again in the roomType 1 branch below.
        bundle.putBoolean("isCreateRoom", isCreateNewRoom!!)
        var titleList: MutableList<String>

        when {
            // roomType 2 shows the constraint layout, hides the back image and puts chat first.
            // The play list tab counts systemRoomPlayList for the owner of a viewHallType 0 hall
            // and playlist otherwise; with 3 entries it reads "播放列表(3)". The !! throws if the
            // counted list is null.
            roomInfo!!.roomType == 2 -> {
                findViewById<ImageView>(R.id.fl_app_black).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.VISIBLE

                if (roomInfo?.warmPlayList != null && roomInfo?.warmPlayList?.size!! > 0) { // 有热播列表
                    val playListTitle = " (" + "${roomInfo?.warmPlayList?.size}" + ")"
                }

                val fragmentList = ArrayList<Fragment>()
                if (roomInfo!!.viewHallType == 0) {
                    titleList = if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                        mutableListOf("聊天", "播放列表(${roomInfo?.systemRoomPlayList?.size!!})")
                    } else {
                        mutableListOf("聊天", "播放列表(${roomInfo?.playlist?.size!!})")
                    }
                } else {
                    titleList = mutableListOf("聊天", "播放列表(${roomInfo?.playlist?.size!!})")
                }
                val chatFragment = ChatWithFragment()
                chatFragment.arguments = bundle
                fragmentList.add(chatFragment)
                val playListFragment = PlayListFragment()
                playListFragment.arguments = bundle
                fragmentList.add(playListFragment)

                pagerAdapter = AdapterTopPager(supportFragmentManager, fragmentList, titleList)

            }
            else -> {
                findViewById<ImageView>(R.id.fl_app_black).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.app_constraintlayout).visibility = View.GONE

                // A newly created roomType 1 room puts the play list tab before chat, so titleList
                // must keep the same order as the fragments.
                if (1 == roomInfo!!.roomType && isCreateNewRoom as Boolean) {

                    if (roomInfo?.playlist != null && roomInfo?.playlist?.size!! > 0) { // 有播放列表
                        val playListTitle = " (" + "${roomInfo?.playlist?.size}" + ")"
                    }

                    titleList = mutableListOf(
                        getString(R.string.av_play_list2), getString(R.string.av_chat)
                    )

                    val appointmentPlayListFragment = AppointmentPlayListFragment()
                    appointmentPlayListFragment.arguments = bundle
                    fragmentList.add(appointmentPlayListFragment)
                    val chatFragment = ChatWithFragment()
                    chatFragment.arguments = bundle
                    fragmentList.add(chatFragment)

                    pagerAdapter = AdapterTopPager(supportFragmentManager, fragmentList, titleList)

                } else {
                    if (roomInfo?.playlist != null && roomInfo?.playlist?.size!! > 0) { // 有播放列表
                        val playListTitle = " (" + "${roomInfo?.playlist?.size }" + ")"
                    }

                    // Every other case gets the chat page alone; only roomType 1 gives it a title.
                    titleList = mutableListOf<String>()

                    if (roomInfo != null && roomInfo?.roomType == 1) {
                        titleList = mutableListOf(getString(R.string.av_chat))
                    }

                    val chatFragment = ChatWithFragment()
                    chatFragment.arguments = bundle
                    fragmentList.add(chatFragment)

                    pagerAdapter = AdapterTopPager(supportFragmentManager, fragmentList, titleList)
                }
            }
        }

        findViewById<ViewPagerCustom>(R.id.view_pager).adapter = pagerAdapter
        // No branch creates more than two pages, so a limit of 3 keeps every page alive while
        // swiping.
        findViewById<ViewPagerCustom>(R.id.view_pager).offscreenPageLimit = 3
        findViewById<SmartTabLayout>(R.id.smarttablayout).setViewPager(findViewById<ViewPagerCustom>(R.id.view_pager))
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setOnSeekChange(object : TCPointSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: TCPointSeekBar?, progress: Int, fromUser: Boolean) {
                // touchStopPos always holds the last progress reported by the seek bar, whether or
                // not the user moved it.
                touchStopPos = progress
                setDurationGlobal(findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.duration)
            }

            override fun onStartTrackingTouch(seekBar: TCPointSeekBar?) {
            }

            // When the seek bar is released, the local player seeks first. If casting is not
            // paused, the cast receiver resumes and is pulled back only when it runs more than 2
            // ahead: local 100 with receiver 103 seeks the receiver to 100, but receiver 102 does
            // not.
            override fun onStopTrackingTouch(seekBar: TCPointSeekBar?) {
                if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app) != null
                    && findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController != null) {
                    setSeekTo(true)
                    if (!getMLeboPause()) {
                        LelinkSourceSDK.getInstance().resume()
                        if (findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime + 2 < getMLeBoCurCount()) {
                            LelinkSourceSDK.getInstance().seekTo(findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt())
                        }
                    }
                    // Only the owner of a roomType 1 room broadcasts. A paused owner sends
                    // MOVIE_RESUME before SYNCHRONIZED_PROGRESS, so the other members restart
                    // playback and then align to the new position.
                    if (roomInfo != null && 1 == roomInfo?.roomType) {
                        if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                            roomInfo!!.currentRoomUserRole = currentRoomUserRole
                            if (!findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                                // 恢复播放
                                IMManager.getInstance().sendRongMsg(roomInfo, "MOVIE_RESUME:${roomInfo?.movieInfo?.movieId}", false)
                            }
                            // 同步进度
                            IMManager.getInstance().sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:${findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime}", false)
                        }
                    }
                }
            }

        })

        getCurrentMovieInfo()
    }


    internal fun getCurrentMovieInfo() {
        try {

            // roomInfo must already be loaded; any exception here, including a null roomInfo, is
            // only logged.
            AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), CurrentMovieCallback(this), CurrentMovieErrorCallback)
        } catch (e: Exception) {
            Log.d("-------")
        }
    }

}
