package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.Playlist
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import kotlinx.android.synthetic.main.activity_appointment.*
import org.simple.eventbus.EventBus

class AppointmentActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    private var is4GClick: Boolean = false

    private var isNetWorkWifi: Boolean = false

    var roomInfo: RoomInfo? = null

    var saveToNetProgress: Int = 0

    private var isCreateNewRoom: Boolean? = false

    /**
     * tempPlayList must be a separate list: clear runs first, so passing roomInfo's own playlist
     * leaves it empty. A null roomInfo throws at the !! and the catch leaves every view unchanged.
     */
    fun updateOwnerPlayList(tempPlayList: ArrayList<Playlist>) {
        try {
            roomInfo!!.playlist.clear()
            roomInfo!!.playlist.addAll(tempPlayList)
            // A movieId above 0 means a movie is set, so the no-movie placeholder is hidden;
            // otherwise it shows the first playlist poster or the empty-playlist image.
            if (null != roomInfo!!.movieInfo && roomInfo!!.movieInfo.movieId > 0) {
                av_play_no_movie.visibility = View.GONE
            } else {
                av_play_no_movie.visibility = View.VISIBLE
                if (null != roomInfo!!.playlist && roomInfo!!.playlist.size > 0) {
                    // Only the room owner gets the play button; other users see the poster alone.
                    if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.VISIBLE
                    } else {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.GONE
                    }
                } else {
                    av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                    av_play_no_movie_play.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same rules as updateOwnerPlayList: the list is replaced in place and any exception is
     * swallowed.
     */
    fun updateUserPlayList(tempPlayList: ArrayList<Playlist>) {
        try {
            roomInfo!!.playlist.clear()
            roomInfo!!.playlist.addAll(tempPlayList)
            if (null != roomInfo!!.movieInfo && roomInfo!!.movieInfo.movieId > 0) {
                av_play_no_movie.visibility = View.GONE
            } else {
                av_play_no_movie.visibility = View.VISIBLE
                if (null != roomInfo!!.playlist && roomInfo!!.playlist.size > 0) {
                    if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.VISIBLE
                    } else {
                        av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                        av_play_no_movie_play.visibility = View.GONE
                    }
                } else {
                    av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                    av_play_no_movie_play.visibility = View.GONE
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * 播放直播视频
     * 网络判断 ---如果不是wifi 如果是wifi 则直接开始播放
     */
    private fun startPlayVideo() {
        //如果是wifi则直接网络网络播放
        if (NetWorkUtil.getNetworkType(this@AppointmentActivity) == NetWorkUtil.NETWORK_TYPE_WIFI) {
            // On Wi-Fi, playback starts at once and the 4G prompt is never shown.
            superplayerview_app.setPlayLoading()
            playVideoModelNew(roomInfo!!)
            isNetWorkWifi = true
        } else {
            isNetWorkWifi = false
            //判断当前是否已经点击了4g播放
            if (this.is4GClick == false) {
                //如果当前是4G网络 则不启动播放 进行4G提示
                this.is4GClick = false

                updatePlayStatus(2)

                ScreenRotateUtils.getInstance(this@AppointmentActivity).upDataSsLockScreen(true)
            } else {
                superplayerview_app.setPlayLoading()
                playVideoModelNew(roomInfo!!)
            }
        }
    }

    internal fun setPeopleCount(peopleCount: Int) {
        tv_home_people.text = peopleCount.toString()
    }

    private fun initRoomInfo() {
        try {
            // A viewHallType of 1 never counts as a new room; otherwise only the owner's own room
            // does.
            this.isCreateNewRoom = if (1 == roomInfo!!.viewHallType) {
                false
            } else {
                UserInfoConst.getUserID() == roomInfo!!.owner.userId.toString()
            }

            // A null or failing head image URL falls back to the default head.
            Glide.with(this).load(roomInfo!!.owner.headImgUrl)
                    .error(R.mipmap.head_default)
                    .placeholder(R.mipmap.head_default)
                    .fallback(R.mipmap.head_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv_head)

            tv_title.text = roomInfo!!.desc
            // Selection is what lets a marquee-ellipsized TextView scroll.
            tv_title.isSelected = true

            tv_home_master.text = roomInfo!!.owner.nick

            tv_home_people.text = roomInfo!!.watchingCount.toString()

            //直播间加载页面的标题-----1
            val tab = smarttablayout.getTabAt(0)
            val title = tab.findViewById<TextView>(R.id.title)
            title.text = "1"

        } catch (e: Exception) {
        }
    }

    fun restartCurMovieInfo() {
        try {
            if (null != roomInfo) {
                // Rooms with no positive roomId are never queried; a failed request is ignored and
                // roomInfo stays as it was.
                if (roomInfo?.roomId!! > 0) {
                    AppointmentUtils.getRoomCurrentMovie(roomInfo!!.roomId.toString(), {
                        if (it.code == 0) {
                            // roomInfo is updated before the events below are posted, so
                            // subscribers read the new movie and end flag.
                            roomInfo!!.movieInfo = it.data.movieInfo
                            roomInfo!!.playEndFlag = it.data.playEndFlag
                            //房间类型为2时获取观看进度并跳转
                            if (2 == roomInfo!!.roomType) {
                                saveToNetProgress = it.data.watchProgress
                                superplayerview_app.getmVodController().seekTo(saveToNetProgress)
                            }
                            EventBus.getDefault().post(roomInfo, "chat_bottom_share_type")
                            EventBus.getDefault().post(roomInfo, "new_movie_switch_movie")


                            // Only roomType 1 refreshes the no-movie placeholder here, using the
                            // same owner and playlist rules as updateOwnerPlayList.
                            if (null != roomInfo && 1 == roomInfo!!.roomType) {
                                if (null != roomInfo?.movieInfo && roomInfo!!.movieInfo.movieId > 0) {
                                    av_play_no_movie.visibility = View.GONE
                                } else {
                                    av_play_no_movie.visibility = View.VISIBLE

                                    if (null != roomInfo!!.playlist && roomInfo!!.playlist.size > 0) {
                                        if (UserInfoConst.getUserID() == roomInfo?.owner?.userId.toString()) {
                                            av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                                            av_play_no_movie_play.visibility = View.VISIBLE
                                        } else {
                                            av_play_no_movie_hints.loadImage(roomInfo!!.playlist[0].moviePoster)
                                            av_play_no_movie_play.visibility = View.GONE
                                        }
                                    } else {
                                        av_play_no_movie_hints.setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                                        av_play_no_movie_play.visibility = View.GONE
                                    }

                                }
                            }
                        }
                    }, { _, _ -> })
                }
            }
        } catch (e: Exception) {
        }
    }

}
