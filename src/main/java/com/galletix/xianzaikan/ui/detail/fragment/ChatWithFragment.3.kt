package com.galletix.xianzaikan.ui.detail.fragment

import android.Manifest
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
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.GiftReceiverAdapter
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import org.simple.eventbus.EventBus

class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {
    lateinit var roomInfo: RoomInfo
    private var needPause = 0
    private var tempPlayProgress = 0

    /**
     * True only between onResume and onPause.
     */
    var isNotPause = false

    private val REQUEST_MUST_PERMISSION = 0

    private var acceptUserId: String? = null
    private var acceptUserName: String? = null
    private var acceptUserheadUrl: String? = null
    private var giftReceiverAdapter: GiftReceiverAdapter? = null
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    /**
     * 接收用户列表
     */
    private fun initRecyclerGiftReceiver() {
        mAcceptUserList = ArrayList()
        giftReceiverAdapter = GiftReceiverAdapter(R.layout.item_adapter_gift_receiver, mAcceptUserList)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rv_gift_receiver).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_gift_receiver).adapter = giftReceiverAdapter
        giftReceiverAdapter?.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                setSelectGiftReceiver(position)
            }

            override fun onLongItemClick(view: View?, position: Int) {}
        })
    }

    private fun setSelectGiftReceiver(position: Int) {
        giftReceiverAdapter!!.setSelection(position)
        // position must index mAcceptUserList; the picked user's id, nick and avatar become the
        // gift target.
        acceptUserId = mAcceptUserList!![position].userId.toString()
        acceptUserName = mAcceptUserList!![position].nick
        acceptUserheadUrl = mAcceptUserList!![position].headImgUrl
        requireView().findViewById<TextView>(R.id.tv_gift_receiver).text = getString(R.string.gif_send_to_user, mAcceptUserList!![position].nick)
    }

    // 检查权限
    private fun initPermission(): Boolean {
        // Each nested check passes only when the permission is granted; all five must be granted
        // before voice is set up.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
                if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                    if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED) {
                        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED) {
                            initVoice()
                            // The call hooks are registered only while the IM connection is up.
                            if (IMManager.getInstance().isConnected) {
                                callMonitoring()
                                callListener()
                            }
                            return true
                        }
                    }
                }
            }
        }
        // Asks for all five again, even those already granted; the answer arrives with request
        // code 0.
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), REQUEST_MUST_PERMISSION)
        return false
    }

    /**
     * 礼物
     */
    override fun showGift(giftId: String?) {
        try {
            requireView().findViewById<ImageView>(R.id.iv_gift_view).visibility = View.VISIBLE
            setGiftView(giftId!!.toInt())
            requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            KeyBoardUtil.closeKeyBoard(context)
            // Uses the nullable view because the fragment's view may be gone when the 3 second
            // timer fires.
            Handler().postDelayed({
                val giftView = view?.findViewById<ImageView>(R.id.iv_gift_view)
                if (giftView != null) {
                    giftView.visibility = View.GONE
                }
            }, 3000)
        } catch (e: Exception) {
        }
    }

    fun setGiftView(giftId: Int) {
        var res = 0
        // Ids outside 0 to 7 leave res at 0.
        when (giftId) {
            0 -> res = R.mipmap.big_gif_0
            1 -> res = R.mipmap.big_gif_1
            2 -> res = R.mipmap.big_gif_2
            3 -> res = R.mipmap.big_gif_3
            4 -> res = R.mipmap.big_gif_4
            5 -> res = R.mipmap.big_gif_5
            6 -> res = R.mipmap.big_gif_6
            7 -> res = R.mipmap.big_gif_7
        }
        Glide.with(context!!).load(res).error(R.mipmap.default_cover_img).into(requireView().findViewById<ImageView>(R.id.iv_gift_view))
    }

    private var videoVolume = 0
    /**
     * 静音、开启音量
     *
     * @param isReduction 关闭静音、开启音量
     */
    override fun voiceVolume(isReduction: Boolean) {
        activity ?: return
        val superPlayerRoomView = (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
        val audioManager = superPlayerRoomView.audioManager
        // Muting saves the current music level in videoVolume before zeroing it, and restoring
        // writes that saved value back, so a restore depends on an earlier mute.
        audioManager?.run {
            if (isReduction) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, videoVolume, AudioManager.FLAG_PLAY_SOUND)
            } else {
                videoVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND)
            }
        }
    }

    override fun adapterSendDanme(danmu: String, userId: String, userType: Int) {
        EventBus.getDefault().post(VodControllerEvent(19, danmu, false, userId, userType), "vod_controller")
    }

    private fun setChatShareVisible() {
        try {
            requireView().findViewById<ImageView>(R.id.iv_chat_share)?.let {
                // The share button shows only for room type 2 with a non-empty h5ShareUrl; the
                // catch also covers a roomInfo not yet set or a missing view.
                requireView().findViewById<ImageView>(R.id.iv_chat_share).visibility = if (TextUtils.isEmpty(roomInfo.h5ShareUrl)
                        || roomInfo.roomType != 2) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) {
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

    // Pauses when the synced progress stays unchanged three times in a row,
    // otherwise seeks when the local player drifts more than 5 seconds away
    override fun synchronizedProgress(playProgress: String) {
        try {
            // Truncates toward zero, so "12.9" becomes 12; the drift checks below still compare
            // against the unrounded 12.9. A non-numeric string throws, is swallowed, and leaves
            // the counters unchanged.
            val progress = playProgress.toFloat().toInt()
            // Counting starts from the second equal report: 42, 42, 42, 42 gives needPause 0, 1,
            // 2, 3, so the pause fires on the fourth report.
            if (progress == tempPlayProgress) {
                needPause++
            } else {
                needPause = 0
            }
            when {
                // Matches exactly 3, so a fifth equal report (needPause 4) skips this branch and
                // falls through to the drift checks.
                3 == needPause -> {
                    (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                    if ((activity as AppointmentActivity).isLink) {
                        LelinkSourceSDK.getInstance().pause()
                    }
                }
                (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying -> {
                    // Seeks only outside a 5 second window on either side: at report 12.9,
                    // playback time 17.9 is left alone and 18.0 seeks to 12.
                    if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime > playProgress.toFloat() + 5 || (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime < playProgress.toFloat() - 5) {
                        (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(progress)
                        if ((activity as AppointmentActivity).isLink) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                        }
                    }
                }
                else -> {
                    // Same window as above; a stopped player that has drifted is seeked and
                    // resumed, and one still inside the window stays stopped.
                    if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime > playProgress.toFloat() + 5 || (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime < playProgress.toFloat() - 5) {
                        (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(progress)
                        (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                        // The cast target mirrors every seek and resume so it follows the local
                        // player.
                        if ((activity as AppointmentActivity).isLink) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                            LelinkSourceSDK.getInstance().resume()
                        }
                    }
                }

            }

            // Stored after the branches so the next report compares against this one.
            tempPlayProgress = progress
        } catch (e: java.lang.Exception) {
        }
    }

    override fun kickOut(message: ArrayList<ChatMsg>?) {
        adapter?.addData(message!!)
        // Scrolls to the newest message after appending.
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data!!.size - 1)
    }

    override fun refreshUserList() {
        onRefresh()
    }

    var adapter: ChatWithAdapterJava? = null
}
