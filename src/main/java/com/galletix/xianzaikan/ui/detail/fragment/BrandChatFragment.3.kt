package com.galletix.xianzaikan.ui.detail.fragment

import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.AcceptUserData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.activity.BrandMovieActivity
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.GiftReceiverAdapter
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import org.simple.eventbus.EventBus

class BrandChatFragment : Fragment(), LoadingDialogManager, View.OnClickListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener, BrandChatAdapterJava.OnRefreshListener {

    private val REQUEST_MUST_PERMISSION = 0

    private var tempPlayProgress = 0
    private var needPause = 0


    private var giftReceiverAdapter: GiftReceiverAdapter? = null
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    private var acceptUserId: String? = null
    private var acceptUserName: String? = null
    private var acceptUserheadUrl: String? = null
    private var videoVolume: Int = 0
    lateinit var roomInfo: RoomInfo

    /**
     * True only between onResume and onPause.
     */
    var isNotPause: Boolean = false

    private fun initRecyclerGiftReceiver() {
        mAcceptUserList = ArrayList()
        giftReceiverAdapter = GiftReceiverAdapter(R.layout.item_adapter_gift_receiver, mAcceptUserList!!)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // view must already exist, so this can run only after the fragment's view is created.
        view!!.findViewById<RecyclerView>(R.id.rv_gift_receiver).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.rv_gift_receiver).adapter = giftReceiverAdapter
        giftReceiverAdapter?.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                setSelectGiftReceiver(position)
            }

            override fun onLongItemClick(view: View, position: Int) {

            }

        })
    }

    private fun setSelectGiftReceiver(position: Int) {
        // position must be a valid index into mAcceptUserList.
        giftReceiverAdapter!!.setSelection(position)
        acceptUserId = mAcceptUserList!![position].userId.toString()
        acceptUserName = mAcceptUserList!![position].nick
        acceptUserheadUrl = mAcceptUserList!![position].headImgUrl
        view!!.findViewById<TextView>(R.id.tv_gift_receiver).text = getString(R.string.gif_send_to_user, mAcceptUserList!![position].nick)
    }

    private fun initPermission(): Boolean {
        var isSuccess = true
        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            // Runs only when all five permissions are already granted.
                            initVoice()
                        } else {
                            isSuccess = false
                        }
                    } else {
                        isSuccess = false
                    }
                } else {
                    isSuccess = false
                }
            } else {
                isSuccess = false
            }
        } else {
            isSuccess = false
        }

        if (!isSuccess) {
            // Requests all five whenever any one is missing. The result comes back with
            // REQUEST_MUST_PERMISSION as the request code.
            requestPermissions(arrayOf(android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO), REQUEST_MUST_PERMISSION)
            return false
        }
        return true
    }

    private fun setGiftView(giftId: Int) {
        // Only ids 0 to 7 have artwork. Any other id maps to 0, which names no resource, and the
        // error image covers that case as well as failed loads.
        val resId = when (giftId) {
            0 -> R.mipmap.big_gif_0
            1 -> R.mipmap.big_gif_1
            2 -> R.mipmap.big_gif_2
            3 -> R.mipmap.big_gif_3
            4 -> R.mipmap.big_gif_4
            5 -> R.mipmap.big_gif_5
            6 -> R.mipmap.big_gif_6
            7 -> R.mipmap.big_gif_7
            else -> 0
        }
        Glide.with(context!!).load(resId)
                .error(R.mipmap.default_cover_img)
                .into(view!!.findViewById<ImageView>(R.id.iv_gift_view))
    }

    override fun showGift(giftId: String?) {
        try {
            view!!.findViewById<ImageView>(R.id.iv_gift_view).visibility = View.VISIBLE
            // A null or non-numeric id throws here and is swallowed by the catch below.
            setGiftView(giftId!!.toInt())
            view!!.findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            view!!.findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            KeyBoardUtil.closeKeyBoard(context)
            // Hides the gift after 3 seconds. The view may be gone by then, so it is looked up
            // again and null-checked.
            Handler().postDelayed({
                if (view?.findViewById<ImageView>(R.id.iv_gift_view) != null) {
                    view?.findViewById<ImageView>(R.id.iv_gift_view)?.visibility = View.GONE
                }
            }, 3000)
        } catch (e: Exception) {

        }
    }

    override fun voiceVolume(isRestore: Boolean) {
        val activity = activity ?: return
        val mSuperPlayerRoomView = (activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
        val audioManager = mSuperPlayerRoomView.getAudioManager()
        // The current level is saved before muting so that a restore can bring it back.
        // videoVolume starts at 0, so a restore before any mute sets the stream to 0.
        audioManager?.let {
            if (isRestore) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, videoVolume, AudioManager.FLAG_PLAY_SOUND)
            } else {
                videoVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND)
            }
        }
    }

    override fun adapterSendDanme(danmu: String, userId: String, userType: Int) {
        // The danmu, sender and user type are posted only to subscribers of the "vod_controller"
        // tag.
        EventBus.getDefault().post(VodControllerEvent(19, danmu, false, userId, userType), "vod_controller")

    }

    private fun setChatShareVisible() {
        try {
            if (view!!.findViewById<ImageView>(R.id.iv_chat_share) != null) {
                // The share button shows only for room type 2 with a non-empty share URL. An unset
                // roomInfo throws and is swallowed, so visibility stays as it was.
                if (!TextUtils.isEmpty(roomInfo.h5ShareUrl) && roomInfo.roomType == 2) {
                    view!!.findViewById<ImageView>(R.id.iv_chat_share).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<ImageView>(R.id.iv_chat_share).visibility = View.GONE
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        isNotPause = true
    }

    override fun onPause() {
        super.onPause()
        isNotPause = false
    }

    /**
     * 同步进度条
     */
    override fun synchronizedProgress(timer: String) {
        // The host time arrives as text, e.g. "12.7": time is 12.7 and progress is 12, so whole
        // seconds are compared between ticks while drift is measured on the fraction. A
        // non-numeric value throws and the whole sync is skipped.
        try {
            val time = timer.toFloat()
            val progress = time.toInt()
            // Each tick whose whole second matches the previous one adds one; any change resets
            // the count to 0.
            if (progress == tempPlayProgress) {//如果进度相等，表示暂停或者buffer，暂停上层视频
                needPause++
            } else {//需要播放
                needPause = 0
            }
            // Pause fires only on exactly the third equal tick, not on later ones, so the local
            // player is paused once per stall.
            if (3 == needPause) {//如果已经三次时间相等，那么同步主持人暂停状态
                ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.pause(true)
                if ((activity as BrandMovieActivity).isLink()) {
                    LelinkSourceSDK.getInstance().pause()
                }
            } else {
                if (((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.isPlaying) {
                    // The local player is corrected only when it is more than 5 seconds from the
                    // host, e.g. host 12.7 allows 7.7 to 17.7.
                    if (((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime > (time + 5) || ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime < (time - 5)) {//同步进度
                        ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.seekTo(progress)
                        if ((activity as BrandMovieActivity).isLink()) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                        }
                    }
                } else {
                    // A paused local player that has drifted is both moved and restarted, keeping
                    // the cast device in step when linked.
                    if (((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime > (time + 5) || ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime < (time - 5)) {
                        ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.seekTo(progress)
                        ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.resume(true)
                        if ((activity as BrandMovieActivity).isLink()) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                            LelinkSourceSDK.getInstance().resume()
                        }
                    }
                }
            }
            // Stored on every successful tick so the next one can tell whether the host moved.
            tempPlayProgress = progress
        } catch (e: java.lang.Exception) {
        }
    }

}
