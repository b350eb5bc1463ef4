package com.galletix.xianzaikan.ui.detail.activity

import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.fragment.ShowingTodayFragment
import com.galletix.xianzaikan.ui.main.bean.Play
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.utils.NetworkChange
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import java.util.ArrayList
import org.simple.eventbus.Subscriber

class BrandMovieActivity : BaseActivity(), LoadingDialogManager,
        SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener,
        MovieReviewDialogUtils.onPublishSuccessListener {

    internal var currentMovieIndex: Int = 0
    private var isFront: Boolean = false
    internal var isLeboChangeSharpness: Boolean = false
    private var isLink: Boolean = false
    private var isNetWorkCanPlay: Boolean = false
    private var isNetWorkWifi: Boolean = false
    private var isShowed: Boolean = false
    private var isStartPlay: Boolean = false
    private var isfinishMovie: Boolean = false
    internal var mCurSuperPlayerIndex: Int = 0
    private var movieUrl: String? = null
    lateinit var pF: ShowingTodayFragment
    internal var roomInfo: RoomInfo? = null
    private var isNoNetWork: Boolean = false
    private var isFirstNetwork: Boolean = false

    private var mSharpnessList: ArrayList<SuperPlayerModel.SuperPlayerURL> = ArrayList()
    private lateinit var mCurSuperPlayerModel: SuperPlayerModel

    fun playVideoModelNew(position: Int) {
        if (isLink) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setVideoViewVisable(false)
        }
        try {
            // Type 3 rooms read from adMiddleList and all other types from playList. The same
            // choice is repeated below for the URL list and the title.
            movieUrl = if (roomInfo!!.type == 3) roomInfo?.adMiddleList?.get(position)?.movieUrlInfoList?.get(0)?.movieUrl else roomInfo?.playList?.get(position)?.movieUrlInfoList?.get(0)?.movieUrl

            mCurSuperPlayerModel = SuperPlayerModel()
            mCurSuperPlayerModel.multiURLs = ArrayList()
            // mSharpnessList is refilled in the same order as multiURLs, so one sharpness index
            // points at the same URL in both lists.
            mSharpnessList.clear()
            val list = if (roomInfo!!.type == 3) roomInfo!!.adMiddleList[position].movieUrlInfoList else roomInfo!!.playList[position].movieUrlInfoList
            // After this loop movieUrl holds the last entry's URL. Outside a sharpness change it
            // is used only for the non-empty check before playing.
            for (i in list) {
                movieUrl = i.movieUrl
                mCurSuperPlayerModel.multiURLs.add(SuperPlayerModel.SuperPlayerURL(i.movieUrl, i.movieVideoType))
                mSharpnessList.add(SuperPlayerModel.SuperPlayerURL(i.movieUrl, i.movieVideoType))
            }
            mCurSuperPlayerModel.title = if (roomInfo!!.type == 3) roomInfo?.adMiddleList?.get(position)?.title else roomInfo?.playList?.get(position)?.movieName
            // A sharpness change is one-shot. The stored mCurSuperPlayerIndex is applied once and
            // the flag is cleared, so the next call starts at index 0 again. The index must be
            // below the number of URLs, or the exception is caught below and nothing plays.
            if (isLeboChangeSharpness) {
                movieUrl = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].url
                mCurSuperPlayerModel.playDefaultIndex = mCurSuperPlayerIndex
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs[mCurSuperPlayerIndex].qualityName
                isLeboChangeSharpness = false
            } else {
                // An empty movieUrlInfoList makes this index throw. The catch below then leaves
                // playback unstarted.
                mCurSuperPlayerModel.playDefaultIndex = 0
                mCurSuperPlayerModel.qualityName = mCurSuperPlayerModel.multiURLs[0].qualityName
            }
            // isStartPlay is set only after playWithModel has been called. initNetWork reads it to
            // choose between resuming the stream and reloading the movie info.
            if (!TextUtils.isEmpty(movieUrl)) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playWithModel(mCurSuperPlayerModel)
                updatePlayStatus(0)
                isStartPlay = true
                if (isLink) {
                    switchMovieLebo()
                }
            }
        } catch (e: Exception) {
            // A null roomInfo or an out-of-range position also ends here. By then
            // mCurSuperPlayerModel and mSharpnessList may already be rebuilt.
            e.printStackTrace()
        }

    }

    /**
     * Stores the index of the movie with the given id in [currentMovieIndex].
     * @param movieId movie id
     * @return movie index, or 0 if no movie has this id
     */
    internal fun recordCurrentMovieById(movieId: Int): Int {
        for (play in roomInfo!!.playList) {
            if (play.id == movieId) {
                currentMovieIndex = roomInfo!!.playList.indexOf(play)
                return currentMovieIndex
            }
        }
        return 0
    }

    /**
     * This also moves currentMovieIndex to the matched movie. The result is true only when
     * isPurchase() returns 1.
     */
    private fun isPurchaseCurrentMovieById(movieId: Int): Boolean {
        for (play in roomInfo!!.playList) {
            if (play.id == movieId) {
                currentMovieIndex = roomInfo!!.playList.indexOf(play)
                return roomInfo!!.playList[currentMovieIndex].isPurchase() == 1
            }
        }
        return false
    }

    /**
     * Like the lookups above, a match also moves currentMovieIndex.
     */
    private fun getMovieById(movieId: Int): Play? {
        for (play in roomInfo!!.playList) {
            if (play.id == movieId) {
                currentMovieIndex = roomInfo!!.playList.indexOf(play)
                return roomInfo!!.playList[currentMovieIndex]
            }
        }
        return null
    }

    private var networkChange: NetworkChange? = null

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    /**
     * Events are ignored while the activity is not in front or after the movie has finished. The
     * first event after isFirstNetwork is set is also dropped.
     */
    @Subscriber(tag = "net_work_change")
    fun onNetWorkChange(isChange: Boolean) {
        if (!isFront) {
            return
        }
        if (isfinishMovie) {
            return
        }
        if (isFirstNetwork) {
            isFirstNetwork = false
            return
        }
        initNetWork()
    }

    /**
     * The receiver is kept in networkChange and listens only for
     * ConnectivityManager.CONNECTIVITY_ACTION.
     */
    private fun registerNetReceiver() {
        val mFilter = IntentFilter()
        mFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        networkChange = NetworkChange()
        registerReceiver(networkChange, mFilter)
    }

    /**
     * When the controller reports playing, changePlayState(true) runs before pause(). Any
     * exception, including a missing player view, is ignored.
     */
    override fun onPause() {

        super.onPause()
        try {
            val mControllerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController

            if (mControllerView.isPlaying) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true)
            }
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).pause()

        } catch (e: Exception) {
        }
    }

    /**
     * Wi-Fi resumes a started stream, or else reloads the movie info and the show list. With no
     * network the player pauses, overlay 4 shows and a toast appears. Any other network pauses a
     * playing stream and shows the mobile-data hint (2) unless isNetWorkCanPlay is set.
     * isNoNetWork ends up true whenever some connection exists and false when none does.
     */
    private fun initNetWork() {
        try {
            if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(false, true)
                isNetWorkWifi = true
                isNoNetWork = true
                if (isStartPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                } else {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                    getCurrentMovieInfo(true)
                    if (pF != null) {
                        pF.getShowList()
                    }
                }
                ScreenRotateUtils.getInstance(this).upDataSsLockScreen(false)
                updatePlayStatus(0)
            } else if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_NOT_AVAILABLE) {
                //show net not connect view
                isNoNetWork = false
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, false)
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                updatePlayStatus(4)
                toastShow(getString(R.string.common_net_error))
            } else {
                //update net view
                if (!isNetWorkCanPlay) {
                    isNetWorkCanPlay = false
                }
                if (!isNetWorkCanPlay) {
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).playMode
                    findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setNetWorkChange(true, true)
                    isNetWorkWifi = false
                    isNoNetWork = true
                    val mControllerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                    if (mControllerView.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState()
                    }
                    updatePlayStatus(2)
                } else {
                    updatePlayStatus(0)
                    val mControllerView = findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                    if (!mControllerView.isPlaying) {
                        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).changePlayState(true)
                    }
                }

            }
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the status overlay for [type] (1 to 6) and hides the others; 0 hides them all.
     */
    fun updatePlayStatus(type: Int) {
        try {
            runOnUiThread {
                findViewById<LinearLayout>(R.id.av_play_error_status_net_no).setVisibility(if (1 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_4g_hint).setVisibility(if (2 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error).setVisibility(if (3 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_net_error).setVisibility(if (4 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_play_error).setVisibility(if (5 == type) View.VISIBLE else View.GONE)
                findViewById<LinearLayout>(R.id.av_play_error_status_loading).setVisibility(if (6 == type) View.VISIBLE else View.GONE)
                if (findViewById<FrameLayout>(R.id.av_play_no_movie).getVisibility() == View.VISIBLE) {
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

                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).stopPlayLoading()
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
            if (!isNetWorkCanPlay && !isNetWorkWifi) {
                // isShowed limits the hint from this branch to its first display.
                if (!isShowed) {
                    updatePlayStatus(2)
                    isShowed = true
                }
            } else {
                updatePlayStatus(0)
            }
            if (!isNoNetWork) {
                updatePlayStatus(2)
            } else {
                updatePlayStatus(0)
            }
        } catch (e: Exception) {
        }

    }

}
