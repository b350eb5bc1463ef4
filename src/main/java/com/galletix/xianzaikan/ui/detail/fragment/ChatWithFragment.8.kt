package com.galletix.xianzaikan.ui.detail.fragment

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.GiftData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.dialog.PhotoSelectDialog
import com.galletix.xianzaikan.ui.comment.CommentScoreActivity
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.popup.FeedBackPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.pay.activity.PayRechargeDialogFragment
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.gift.AnimMessage
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.cynorel.kotlin.frame.ext.isVisible
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import io.rong.calllib.RongCallClient
import kotlinx.android.synthetic.main.fragment_chat_with.*
import org.simple.eventbus.EventBus

/**
 * Several branches cast activity to AppointmentActivity, so this fragment must be hosted by it.
 */
class ChatWithFragment : Fragment(), View.OnClickListener ,
                         ChatWithAdapterJava.OnRefreshListener ,
                         IMManager.MessageCallBack , DanmuPopup.OnSendDanmu,
                         ChatBottomDialogFragment.MyDialogFragment_Listener {

    /**
     * This must be assigned before any click is handled, because many branches read it and a read
     * before assignment throws.
     */
    lateinit var roomInfo: RoomInfo

    var adapter: ChatWithAdapterJava? = null

    private var isBottomShow: Boolean = false

    private var isBottomTalkShow: Boolean = false

    private var popupFeed: FeedBackPopup? = null

    private var giftId: String? = null

    private var giftAdapter: GiftMoreTypeAdapter? = null

    private var isConnected: Boolean = false

    private var selectGiftData: GiftData? = null

    private var acceptUserId: String? = null

    private var giftPrice: Int = 0

    private var giftName: String? = null

    private var giftPic: String? = null

    private var giftType: Int = 0

    private var animationType: String? = ""

    private var animationUrl: String? = ""

    private var isCanSendMsg: Boolean = false

    var mAtPosition: Int = 0

    private var mAmount: Int = 0

    /**
     * animationType is compared against these codes to choose how a gift animation plays.
     */
    companion object {
        var ANIMATION_GIF: String = "1"

        var ANIMATION_SVGA: String = "2"
    }

    // Routes each clicked view to its action
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_back -> {
                val fragment = MyViewDialogFragment(activity!!, 4)
                fragment.setRoomInfo(roomInfo)
                fragment.setRoomId(roomInfo.roomId)
                fragment.show(activity!!.supportFragmentManager, "mdf")
            }
            R.id.fl_gift_layout_bg -> {
                // The gift panel and its background are shown and hidden together, so tapping the
                // background closes both.
                fl_gift_layout.visibility = View.GONE
                fl_gift_layout_bg.visibility = View.GONE
            }

            R.id.rl_close_btn -> fl_gift_single_layout.visibility = View.GONE

            R.id.fl_hide_view -> hideView(false)

            R.id.atHintLayout -> if (app_rv_fra != null) {
                // onClick runs on the main thread, so runOnUiThread executes the scroll at once
                // and reads mAtPosition before it is reset to 0 below.
                activity?.runOnUiThread { app_rv_fra.scrollToPosition(mAtPosition) }
                mAtPosition = 0
                atHintView.visibility = View.GONE
            }

            R.id.message_hint_Layout -> {//未读新消息

                try{
                    if (app_rv_fra != null) {
                        if (adapter!!.data.size > 0) {
                            // This scrolls to the last index, so 12 messages go to index 11. The
                            // size check keeps the index from being -1.
                            activity!!.runOnUiThread { app_rv_fra.smoothScrollToPosition(adapter!!.data.size -1) }
                        }
                    }
                    chat_new_message_hint_layout.visibility = View.GONE
                }catch (e:Exception){

                }



            }

            R.id.iv_danmu -> {
                // The send gate starts false, so the danmu popup opens only after
                // setCanSendMsg(true) has run. Each send closes the gate and reopens it 2000 ms
                // later, which enforces the two-second spacing named in the toast.
                if (isCanSendMsg) {
                    isCanSendMsg = false
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            setCanSendMsg(true)
                        }

                    }, 2000)
                    showDanmuPopup(0, "", "")
                } else {
                    toastShow("发言间隔不能小于2S哦～")
                }

            }

            R.id.iv_voice -> {
                // isFastClick drops repeated taps, so the voice switch and the panel changes run
                // once.
                if (ClickUtils.isFastClick()) return
                fl_gift_single_layout.visibility = View.GONE
                ll_bottom_layout.visibility = View.GONE
                switchVoide()


            }
            R.id.iv_share -> {

                ShareRoom()

            }
            R.id.iv_more -> {
                // isBottomShow tracks only ll_bottom_layout. The other panels are hidden whichever
                // way it toggles.
                if (isBottomShow) {
                    ll_bottom_layout.visibility = View.GONE
                    isBottomShow = false
                } else {
                    KeyBoardUtil.closeKeyBoard(context)
                    ll_bottom_layout.visibility = View.VISIBLE
                    isBottomShow = true
                }
                ll_bottom_talk_layout.visibility = View.GONE
                fl_gift_layout.visibility = View.GONE
                fl_gift_layout_bg.visibility = View.GONE
                fl_gift_single_layout.visibility = View.GONE
                if (2 == roomInfo?.roomType) {
                }
            }
            R.id.iv_talk -> {

                if (ClickUtils.isFastClick()) return

                // Permission is checked before the playing movie, so a user without mic permission
                // sees the permission dialog first.
                if (!requestVoicePermission()) {
                    showVoicePermissionDialog()
                    return
                }

                if (!AppointmentActivity.isHasMoviePlay()) {
                    toastShow("发起通话前，请先选择一部影片播放哦～")
                    return
                }

                var extractMsgMap = HashMap<String, String>()
                extractMsgMap.put("type", "语音通话")

                // Without a connection the tap sends an invite. With one, it toggles the talk
                // panel and rebinds its three buttons.
                if (!isConnected) {
                    inviteUserTalk()
                } else {
                    if (isBottomTalkShow) {
                        ll_bottom_talk_layout.visibility = View.GONE
                        isBottomTalkShow = false
                    } else {
                        KeyBoardUtil.closeKeyBoard(context)
                        // The hang-up button is shown only when role is true.
                        if ((activity as AppointmentActivity).role){
                            if (isConnected) {
                                hangVoiceChat.visibility = View.VISIBLE
                            } else {
                                hangVoiceChat.visibility = View.GONE
                            }
                        } else {
                            hangVoiceChat.visibility = View.GONE
                        }
                        if (!isConnected){
                            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO) != -1) {
                                RongCallClient.getInstance().setEnableLocalAudio(true)
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_off))
                                microphone_status.text = "关闭话筒"
                            }else{
                                RongCallClient.getInstance().setEnableLocalAudio(false)
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_on))
                                microphone_status.text = "打开话筒"
                            }
                        }

                        ll_bottom_talk_layout.visibility = View.VISIBLE
                        isBottomTalkShow = true
                    }
                    // setOnClickListener replaces the previous listener, so rebinding on each tap
                    // does not stack handlers.
                    voiceChat.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            //权限申请
                            if (!requestVoicePermission()) {
                                showVoicePermissionDialog()
                                return
                            }else{
                                inviteUserTalk()
                            }

                        }
                    })
                    // Hangs up the current voice call
                    hangVoiceChat.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val callSession = RongCallClient.getInstance().callSession
                            // callSession is null when no call exists, so a hang-up is requested
                            // only for a live call id.
                            if (callSession != null) {
                                RongCallClient.getInstance().hangUpCall(callSession.callId)
                            }
                        }
                    })
                    microphone_status.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The mic cannot be toggled while no call is connected.
                            if (!isConnected) {
                                toastShow("暂无语音通话")
                                return
                            }
                            // This flips local audio and then reads the state back, so the label
                            // and icon follow what the call client reports. While audio is on, the
                            // button offers to close the mic.
                            RongCallClient.getInstance().setEnableLocalAudio(!RongCallClient.getInstance().isLocalAudioEnabled())
                            if (RongCallClient.getInstance().isLocalAudioEnabled()) {
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_off))
                                microphone_status.text = "关闭话筒"

                            } else {
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_on))
                                microphone_status.text = "打开话筒"
                            }
                            // The new state is mirrored into this user's own entry, 1 for on and 0
                            // for off, matched by comparing the id as a string.
                            for (user in roomInfo.userList) {
                                if (user.userId.toString() == UserInfoConst.userID) {
                                    user.microPhoneStatus = if (RongCallClient.getInstance().isLocalAudioEnabled()) 1 else 0
                                }
                            }
                            // Subscribers to "refresh_yueying_user_list" receive the whole updated
                            // list.
                            EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list")
                        }
                    })
                }
                fl_gift_layout.visibility = View.GONE
                fl_gift_layout_bg.visibility = View.GONE
                fl_gift_single_layout.visibility = View.GONE
                ll_bottom_layout.visibility = View.GONE
            }
            R.id.iv_add -> {
                try {
                    val dialog = activity?.let { PhotoSelectDialog(it) }
                    dialog?.showPopupWindow()
                    roomInfo.roomType
                } catch (e: Exception) {
                }
            }

            R.id.iv_gift -> {

                // Room type 2 uses the multi-gift panel with its background, while room type 1
                // uses the single gift layout.
                if (roomInfo?.roomType === 2) {
                    if (fl_gift_layout.isVisible()) {
                        fl_gift_layout.visibility = View.GONE
                        fl_gift_layout_bg.visibility = View.GONE
                    } else {
                        KeyBoardUtil.closeKeyBoard(context)
                        if (giftAdapter != null) {
                            giftAdapter!!.setSelection(9999)
                        }
                        // Clearing the chosen gift here makes btn_sure_send reject a send until a
                        // gift is picked again after the panel is opened.
                        selectGiftData = null
                        giftId = ""
                        giftPrice = 0
                        giftPic = ""
                        giftName = ""
                        giftType = 0
                        animationType = ""
                        animationUrl = ""
                        fl_gift_layout.visibility = View.VISIBLE
                        fl_gift_layout_bg.visibility = View.VISIBLE
                        // Gift info and the amount are requested again every time the panel opens.
                        getGiftInfo()
                        loadAmountData()
                    }
                    ll_bottom_layout.visibility = View.GONE


                } else if (roomInfo?.roomType === 1) {

                    if (fl_gift_single_layout.visibility == View.VISIBLE) {
                        fl_gift_single_layout.visibility = View.GONE
                    } else {
                        KeyBoardUtil.closeKeyBoard(context)
                        fl_gift_single_layout.visibility = View.VISIBLE
                    }

                    ll_bottom_layout.visibility = View.GONE

                    ll_bottom_talk_layout.visibility = View.GONE
                }

            }
            R.id.iv_comment -> {
                val intent = Intent(activity, CommentScoreActivity::class.java)
                intent.putExtra("movieId", roomInfo?.discussMovieId)
                intent.putExtra("movie_review_from_tpe", 1)
                activity!!.startActivity(intent)
            }
                R.id.iv_feedback ->{
                    //显示反馈dialog
                    popupFeed = FeedBackPopup(activity,false,roomInfo,0).apply {
                        popupGravity = Gravity.BOTTOM
                    }
                    popupFeed?.showPopupWindow()

                    ll_bottom_layout.visibility = View.GONE
            }
            R.id.btn_recharge -> {
                activity?.supportFragmentManager?.let {
                    var mFragment = PayRechargeDialogFragment.getInstance((activity as AppointmentActivity).fragmentHeight)
                    mFragment.show(it, "")
                }

            }

            R.id.btn_recharged ->{
                val mFragment = activity?.let { MyViewDialogFragment(it, 1) }
                mFragment?.setRoomId(roomInfo?.roomId)
                activity?.supportFragmentManager?.let { mFragment?.show(it, "mdf") }
            }

            R.id.btn_sure_send ->{

                // The checks run in order: receiver, gift, then count. Each failure shows its own
                // toast and stops the send.
                if (TextUtils.isEmpty(acceptUserId)) {
                    var msg = this.getString(R.string.av_send_user_type)
                    toastShow(msg)
                    return
                }

                if (TextUtils.isEmpty(giftId)) {
                    var msg = this.getString(R.string.av_send_gif_type)
                    toastShow(msg)
                    return
                }

                val sendGiftNum = getSendGiftNum()
                if (TextUtils.isEmpty(sendGiftNum)) {
                    var msg = this.getString(R.string.av_send_gif_count_type)
                    toastShow(msg)
                    return
                }

                // A zero-price gift creates no order. It is sent as a Rong message prefixed
                // "GIFT_WARM_UP:" and only in room type 2, so in other room types nothing is sent.
                if (giftPrice == 0) {
                    if (2 == roomInfo?.roomType) {
                        fl_gift_layout.visibility = View.GONE
                        fl_gift_layout_bg.visibility = View.GONE

                        sendRongGiftMsg("GIFT_WARM_UP:")

                        // A local animation is queued only for non-SVGA gifts, using the count
                        // parsed from getSendGiftNum().
                        if (animationType != null && animationType != BrandChatFragment.ANIMATION_SVGA) {

                            LPAnimationManager.addAnimalMessage(
                                    AnimMessage(
                                            UserInfoConst.nick,
                                            UserInfoConst.headImgUrl,
                                            giftPic,
                                            Integer.parseInt(getSendGiftNum())
                                    ))
                        }
                    }
                } else {
                    // The total cost is price times count. For example, price 10 and count 3 give
                    // 30; when that exceeds mAmount, the recharge dialog opens and no order is
                    // created.
                    if (giftPrice * Integer.parseInt(sendGiftNum) > mAmount) {
                        activity?.supportFragmentManager?.let {
                            var mFragment = PayRechargeDialogFragment.getInstance((activity as AppointmentActivity).fragmentHeight)
                            mFragment.show(it, "")
                        }

                    } else {
                        createOrderInfo()
                    }
                }

            }

        }
    }
}
