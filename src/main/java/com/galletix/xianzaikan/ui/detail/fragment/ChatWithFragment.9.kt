package com.galletix.xianzaikan.ui.detail.fragment

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chaucerl.audio.weight.RecordAudioButton
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.OrderBlanceIosBean
import com.galletix.xianzaikan.bean.OrderGiftBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.popup.VoiceCallsPop
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.detail.utils.RxTimerUtil
import com.galletix.xianzaikan.ui.pay.utils.RedEvnelopeUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.ruffian.library.widget.RTextView
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import org.simple.eventbus.EventBus

class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {

    private var danmuPopup: DanmuPopup? = null// 弹幕显示
    private var isVoice: Boolean? = false
    private var isBottomTalkShow = false

    lateinit var roomInfo: RoomInfo
    private var isCalling = false

    private var currentRoomUserRole = 0

    private var voicePop: VoiceCallsPop? = null
    private var isConnected = false
    var voiceDialog: Dialog? = null
    var callId: String? = null
    private var acceptUserId: String? = null
    private var giftId: String? = null
    private var isCanCall = false

    /**
     * 邀请连麦语音聊天
     */
    private fun inviteUserTalk() {
        // The bottom talk bar is hidden before the user list dialog opens.
        view!!.findViewById<LinearLayout>(R.id.ll_bottom_talk_layout).visibility = View.GONE
        isBottomTalkShow = false
        voiceDialog = MainDialogUtils.showVoiceTalkUserList(activity as BaseActivity, roomInfo.userList, object : MainDialogUtils.showVoiceTalkListener {
            override fun inviteVoiceTalk(ids: ArrayList<String>) {
                // The permission check comes first, so no invite or call starts without microphone
                // access.
                if (!requestVoicePermission()) {
                    showVoicePermissionDialog()
                    return
                }
                // With a call already connected the chosen users join it. Otherwise a new call is
                // started with them.
                if (isConnected) {
                    inviteUserCall(ids)
                } else {
                    startCall(ids)
                }
            }
        })
    }

    /**
     * 生成订单信息
     */
    private fun createOrderInfo() {
        // The balance payment runs only when the order comes back with code 0. A request failure
        // is ignored with no message.
        RedEvnelopeUtils.createGiftPay(roomInfo.roomId.toString(), acceptUserId, giftId, getSendGiftNum(), "0", { orderGiftBean: OrderGiftBean? ->
            if (orderGiftBean != null && orderGiftBean.code == 0) {
                payOrderBlance(orderGiftBean.data.orderId.toString())
            } else {
                toastShow(orderGiftBean?.msg.toString())
            }
        }, { _, _ -> //请求失败
        })
    }

    /**
     * 订单支付 余额支付
     */
    private fun payOrderBlance(orderID: String) {
        RedEvnelopeUtils.payOrderBlanceIos(
            orderID,
            { orderBlanceIosBean: OrderBlanceIosBean? ->
                if (orderBlanceIosBean != null && orderBlanceIosBean.code == 0) {
                    if (orderBlanceIosBean.data != null) {
                        // Only payState 1 finishes the gift flow. States 0 and 2–4 just show a
                        // toast. With code 0 but null data, nothing is shown.
                        if (orderBlanceIosBean.data!!.payState == 0) toastShow(getString(R.string.pay_loading)) else if (orderBlanceIosBean.data!!.payState == 1) {
                            toastShow(getString(R.string.pay_success_user))
                            onGiftPayOver(true)
                        } else if (orderBlanceIosBean.data!!.payState == 2) {
                            toastShow(getString(R.string.pay_error))
                        } else if (orderBlanceIosBean.data!!.payState == 3) {
                            toastShow(getString(R.string.pay_cancel))
                        } else if (orderBlanceIosBean.data!!.payState == 4) {
                            toastShow(getString(R.string.pay_outtime))
                        } else toastShow(orderBlanceIosBean.msg.toString())
                    }
                } else {
                    toastShow(orderBlanceIosBean?.msg.toString())
                }
            }, { _, _ -> //订单支付失败
            }
        )
    }

    /**
     * Strips the multiplier marks and spaces from the gift count field, e.g. "x 3" gives "3".
     * Empty input gives an empty string.
     */
    private fun getSendGiftNum(): String {
        var inputStr = view!!.findViewById<EditText>(R.id.et_chat_gift_num).text.toString()
        inputStr = inputStr.replace("X", "").replace("x", "")
            .replace(" ", "")
        if (inputStr.startsWith("0")) {
            inputStr = inputStr.replace("0", "")
        }
        if (inputStr.startsWith("00")) {
            inputStr = inputStr.replace("00", "")
        }
        return inputStr
    }

    /**
     * 切换语音 发送按钮
     */
    private fun switchVoide() {
        // True means the record button is showing, so this branch switches back to the text input.
        if (isVoice!!) { //当前是语音图标，显示键盘模式。
            Glide.with(context!!).load(R.mipmap.app_switch_voice).into(view!!.findViewById<ImageButton>(R.id.iv_chat_void_switch))
            isVoice = false
            view!!.findViewById<Button>(R.id.et_chat_input).visibility = View.VISIBLE
            view!!.findViewById<RecordAudioButton>(R.id.rab_chat_voice).visibility = View.GONE
        } else {
            // Voice messages are refused during a call or while the room player reports play state
            // 1.
            if (isCalling) {
                toastShow("观影、通话时无法使用语音消息哦～")
                return
            }
            val activity = activity
            var superPlayerView: SuperPlayerRoomView? = null
            if (activity != null) {
                superPlayerView = activity.findViewById(R.id.superplayerview_app)
            }
            if (superPlayerView != null) {
                // 正在播放时不能切换到语音消息
                if (superPlayerView.getPlayState() == 1) {
                    toastShow("观影、通话时无法使用语音消息哦～")
                    return
                }
            }
            // If permission is not granted, the mode and icons stay unchanged.
            if (initPermission()) {
                Glide.with(context!!).load(R.mipmap.app_keyboard).into(view!!.findViewById<ImageButton>(R.id.iv_chat_void_switch))
                isVoice = true
                view!!.findViewById<Button>(R.id.et_chat_input).visibility = View.GONE
                view!!.findViewById<RecordAudioButton>(R.id.rab_chat_voice).visibility = View.VISIBLE
                // The keyboard is closed because the text input has just been hidden.
                KeyBoardUtil.closeKeyBoard(context)
            }
        }
    }

    /**
     * 显示弹幕弹框
     */
    private fun showDanmuPopup(type: Int, userid: String, userName: String) {
        // The popup is built and configured once. Later calls only reset the text and the @ target
        // before showing it again.
        if (danmuPopup == null) {
            danmuPopup = DanmuPopup(context!!, this)
            danmuPopup!!.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.setOutSideDismiss(true)
                .setOutSideTouchable(true).setAdjustInputMethod(true).setAutoShowInputMethod(danmuPopup!!.findViewById<EditText>(R.id.et_popup_danmu), true)
                .showPopupWindow()
        } else {
            danmuPopup!!.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.showPopupWindow()
        }
    }

    /**
     * 发送弹幕 回调。
     */
    override fun onSendDanmu(danmu: String) {
        // The message is sent through chat first, then posted on "vod_controller" so the player
        // shows it as a danmu.
        sendRongMsg(danmu)
        EventBus.getDefault().post(
            VodControllerEvent(19, danmu, true, UserInfoConst.userID, currentRoomUserRole), "vod_controller"
        )
    }

    /**
     * 弹幕@人
     */
    override fun onSendAt(danmu: String, userId: String, userName: String) {
        // The text goes out as "@name  text" with two spaces, e.g. "@Tom  hi".
        sendRongAtMsg("@$userName  $danmu", userId)
    }

    private fun showCallPopu() {
        if (voicePop == null) {
            voicePop = VoiceCallsPop(
                context,
                roomInfo,
                isConnected,
                callId
            )
            voicePop!!.setPopupGravity(Gravity.BOTTOM)
            voicePop!!.showPopupWindow()
        } else {
            voicePop!!.setViews(roomInfo, isConnected, callId)
            // A popup that is already showing is dismissed and shown again, so the values from
            // setViews take effect.
            if (voicePop!!.isShowing) {
                voicePop!!.dismiss()
                voicePop!!.setPopupGravity(Gravity.BOTTOM)
                voicePop!!.showPopupWindow()
            } else {
                voicePop!!.setPopupGravity(Gravity.BOTTOM)
                voicePop!!.showPopupWindow()
            }
        }
    }

    /**
     * 挂断通话后重置状态和界面。
     * isDestory 为 true 时只重置状态，不修改界面。
     */
    fun hangUpCallChangeView(isDestory: Boolean) {
        // State flags are reset before the isDestory early return, so a destroyed screen still
        // leaves no call marked active. Any exception is swallowed, so the steps after a failing
        // one are skipped silently.
        try {
            isConnected = false
            isCalling = false
            isCanCall = true
            //取消计时
            RxTimerUtil.cancel()
            if (voicePop != null) {
                if (voicePop?.isShowing != null) {
                    if (voicePop!!.isShowing) {
                        voicePop?.dismiss()
                    }
                }
            }
            if (isDestory) {
                return
            }
            view!!.findViewById<LinearLayout>(R.id.ll_bottom_talk_layout).visibility = View.GONE
            if (view!!.findViewById<RTextView>(R.id.microphone_status) != null) {
                view!!.findViewById<RTextView>(R.id.microphone_status).visibility = View.GONE
            }
            // Every user is set to -1 and the list is posted so the user list view redraws without
            // microphone badges.
            for (userInfo in roomInfo.userList) {
                userInfo.microPhoneStatus = -1
            }
            EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list")
        } catch (e: Exception) {
        }
    }

    /**
     * 用户接听电话。
     */
    private fun changeAcceptView(userId: String) {
        // Accepting a call enables calling again and closes the call popup if it is showing.
        isCanCall = true
        if (voicePop != null) {
            if (voicePop?.isShowing != null) {
                if (voicePop!!.isShowing) {
                    voicePop?.dismiss()
                }
            }
        }
    }
}
