/*
 * Applies the current-movie response to the screen and to BrandMovieActivity's shared roomInfo.
 * With a positive type and a non-empty poster, it saves watchProgress. When isNeedStart is true it
 * also copies the poster, purchase flag and type. It then either shows the pay overlay or builds a
 * one-item ad or play list and starts playback. For type 1 it posts ResumeProgressTask one second
 * later to seek to the saved progress. An error code or a missing poster shows the no-playlist
 * image instead.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.main.bean.AdMiddle
import com.galletix.xianzaikan.ui.main.bean.Play
import com.cynorel.kotlin.frame.ext.loadImage
import com.tencent.liteav.demo.play.SuperPlayerRoomView

/**
 * 获取当前电影详情回调
 */
class GetCurrentMovieInfoCallback(val owner: BrandMovieActivity, private val isNeedStart: Boolean) : (RoomInfoData) -> Unit {
    override fun invoke(it: RoomInfoData) {
        if (it.code == 0) { //获取到了当前播放信息,去播放电影(根据权限判断)
            if (isNeedStart) { //需要开始播放

                // The no-movie frame is shown first and is hidden again only on the playable
                // branch below.
                owner.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.VISIBLE
            }
            // A type of 0 or less, or a null or empty poster, counts as nothing to play.
            if (it.data.type > 0 && it.data.moviePoster != null && !TextUtils.isEmpty(it.data.moviePoster)) {


                //设置视频查看进度 主要用于恢复电影现场
                owner.roomInfo?.watchProgress = it.data.watchProgress
                if (isNeedStart) {
                    owner.roomInfo?.moviePoster = it.data.moviePoster ?: ""
                    owner.roomInfo?.isPurchase = it.data.isPurchase
                    owner.roomInfo?.type = it.data.type
                    owner.findViewById<ImageView>(R.id.av_play_no_movie_hints).loadImage(it.data.moviePoster)
                    // Type 3 (ads) plays whatever isPurchase is; any other type with isPurchase 0
                    // needs payment. For example, type 1 with isPurchase 0 stops playback and
                    // shows v_need_pay.
                    if (it.data.type != 3 && it.data.isPurchase == 0) {
                        //需要购买处理
                        //暂停当前页面播放(如果正在播放)
                        owner.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).stopPlayTemp()
                        owner.findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.VISIBLE
                        // The click handler keeps this callback and the whole response, so the
                        // purchase flow can read the movie data.
                        owner.findViewById<FrameLayout>(R.id.v_need_pay).setOnClickListener(UnlockClickListener(this,it))
                    } else {
                        owner.findViewById<FrameLayout>(R.id.av_play_no_movie).visibility = View.GONE
                        owner.findViewById<FrameLayout>(R.id.v_need_pay).visibility = View.GONE
                        //广告或已购买,直接播放
                        if (owner.roomInfo?.type == 3) {//广告
                            // roomInfo.type was just set from the response, so type 3 here means
                            // the response is an ad. The ad list is replaced by a single entry,
                            // and index 0 plays it.
                            owner.roomInfo?.adMiddleList = ArrayList()
                            owner.roomInfo?.adMiddleList?.add(AdMiddle(it.data.moviePoster, it.data.movieUrlInfoList,it.data.title ?: ""))
                            owner.startPlayVideo(0)
                        } else { //播放电影
                            //电影
                            owner.currentAdIndex = 0 //重置广告序号
                            owner.roomInfo?.playList = ArrayList()
                            owner.roomInfo?.playList?.add(Play(moviePoster = it.data.moviePoster, movieName = it.data.title ?: "", movieUrlInfoList = it.data.movieUrlInfoList))
                            // The play list now holds only this movie, but the start index comes
                            // from recordCurrentMovieById for the room's movieId.
                            owner.startPlayVideo(owner.recordCurrentMovieById(owner.roomInfo!!.movieId))
                        }
                    }
                }
                // This runs whether or not isNeedStart is true, and roomInfo must be non-null
                // here.
                if (owner.roomInfo!!.type == 1) {
                    //这里要设置一下当前点播长度
                    //保证畅享绘制完成
                    val timeMove = Handler()
                    // Handler() binds to the calling thread's looper. The one-second delay gives
                    // the player time to start before the seek.
                    timeMove.postDelayed(ResumeProgressTask(this), 1000)
                }

            } else {
                owner.findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
            }
        } else {
            //直接显示音影还没有节目单准备好
            owner.findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
            // On an error code the play button is also hidden, unlike the missing-poster case
            // above.
            owner.findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
        }

    }
}
