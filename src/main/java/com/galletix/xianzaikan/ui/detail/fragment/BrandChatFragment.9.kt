package com.galletix.xianzaikan.ui.detail.fragment

import android.app.Activity
import android.content.Intent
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
import com.galletix.xianzaikan.bean.DnamuKuEvent
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.detail.utils.RxTimerUtil
import com.galletix.xianzaikan.ui.pay.utils.RedEvnelopeUtils
import com.galletix.xianzaikan.utils.SystemUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.luck.picture.lib.PictureSelector
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BrandChatFragment : Fragment(), LoadingDialogManager, View.OnClickListener,
    IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener,
    BrandChatAdapterJava.OnRefreshListener {
    private lateinit var roomInfo : RoomInfo
    private var isVoice: Boolean? = false

    //pay attributes
    private var acceptUserId: String? = null
    private var giftId: String? = null

    private var path: String? = null
    private var currentRoomUserRole = 0
    private var danmuPopup: DanmuPopup? = null

    private var loopProgressDisposer: Disposable? = null

    /**
     * Creates a gift order for this room, recipient and count. Only a response with code 0 goes on
     * to the balance payment. A null response shows the text "null", and the error callback is
     * ignored.
     */
    private fun createOrderInfo() {
        RedEvnelopeUtils.createGiftPay(
            roomInfo.roomId.toString(),
            acceptUserId,
            giftId,
            sendGiftNum,
            "0",
            {
                if (it != null && it.code == 0) {
                    var orderId = it.data.orderId.toString()
                    payOrderBlance(orderId)
                } else {
                    toastShow(it?.msg.toString())
                }
            }, { _, _ -> }
        )
    }

    /**
     * Pays an existing order from balance. By the string resources, payState 0 to 4 mean pending,
     * success, error, cancelled and timed out. Only state 1 calls onGiftPayOver(true). A code-0
     * response with null data shows nothing.
     */
    private fun payOrderBlance(orderID: String) {
        RedEvnelopeUtils.payOrderBlanceIos(
            orderID,
            {
                if (it != null && it.code == 0) {
                    if (it.data != null) {
                        if (it.data!!.payState == 0) {
                            toastShow(getString(R.string.pay_loading))
                        } else if (it.data!!.payState == 1) {
                            toastShow(getString(R.string.pay_success_user))
                            onGiftPayOver(true)
                        } else if (it.data!!.payState == 2) {
                            toastShow(getString(R.string.pay_error))
                        } else if (it.data!!.payState == 3) {
                            toastShow(getString(R.string.pay_cancel))
                        } else if (it.data!!.payState == 4) {
                            toastShow(getString(R.string.pay_outtime))
                        } else {
                            toastShow(it.msg.toString())
                        }

                    }
                } else {
                    toastShow(it?.msg.toString())
                }
            },
            { _, _ -> }
        )
    }

    /**
     * Read from the view on every access, so requireView() throws once the view is destroyed. For
     * example, "x 05" becomes "5" after the markers and spaces are stripped and the leading zero
     * is removed.
     */
    private val sendGiftNum : String
        get() {
            var giftNum = requireView().findViewById<EditText>(R.id.et_chat_gift_num).text.toString()
            giftNum = giftNum.replace("X", "")
            giftNum = giftNum.replace("x", "")
            giftNum = giftNum.replace(" ", "")
            if (giftNum.startsWith("0")) {
                giftNum = giftNum.replace("0", "")
            }
            if (giftNum.startsWith("00")) {
                giftNum = giftNum.replace("00", "")
            }
            return giftNum
        }


    /**
     * Toggles between text input and voice recording. isVoice is read with !!, so it must never be
     * set to null.
     */
    private fun switchVoide() {
        if (!this.isVoice!!) {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                val superPlayerRoomView = fragmentActivity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                // While the player reports play state 1, voice mode is refused and the input stays
                // as it is.
                if (superPlayerRoomView != null && superPlayerRoomView.getPlayState() == 1) {
                    toastShow("观影、通话时无法使用语音消息哦～")
                    return
                }
            }
            // Without permission nothing switches, and the text input remains visible.
            if (initPermission()) {
                Glide.with(context!!).load(R.mipmap.app_keyboard).into(requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch))
                this.isVoice = true

                var etChatInput = requireView().findViewById<Button>(R.id.et_chat_input)
                etChatInput.setVisibility(View.GONE)
                var rab_chat_voice = requireView().findViewById<RecordAudioButton>(R.id.rab_chat_voice)
                rab_chat_voice.setVisibility(View.VISIBLE)
                KeyBoardUtil.closeKeyBoard(context)
            }
        } else {
            Glide.with(context!!).load(R.mipmap.app_switch_voice).into(requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch))
            this.isVoice = false
            var et_chat_input = requireView().findViewById<Button>(R.id.et_chat_input)
            et_chat_input.setVisibility(View.VISIBLE)
            val rabChatVoice = requireView().findViewById<RecordAudioButton>(R.id.rab_chat_voice)
            rabChatVoice.setVisibility(View.GONE)
        }
    }

    /**
     * The popup is built once and reused. Each call resets its content and @ target before showing
     * it.
     */
    private fun showDanmuPopup(type: Int, userid: String, userName: String) {
        if (danmuPopup == null) {
            danmuPopup = DanmuPopup(context!!, this)
            danmuPopup?.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .setAdjustInputMethod(true)
                .setAutoShowInputMethod(danmuPopup!!.findViewById(R.id.et_popup_danmu), true)
                .showPopupWindow()
        } else {
            danmuPopup?.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.showPopupWindow()
        }
    }

    /**
     * A danmu goes out as an IM message and is also posted to the player under the
     * "vod_controller" tag with the sender's role.
     */
    override fun onSendDanmu(danmu: String) {
        sendRongMsg(danmu)
        //发送弹幕
        EventBus.getDefault().post(
                VodControllerEvent(
                    19,
                    danmu,
                    true,
                    UserInfoConst.userID,
                    currentRoomUserRole
                ), "vod_controller"
        )
    }

    override fun onSendAt(danmu: String, userId: String, userName: String) {
        sendRongAtMsg("@$userName  $danmu", userId)
    }


    /**
     * The bus must be unregistered here, because subscribers call requireView() indirectly and it
     * would throw after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (null != loopProgressDisposer) {
            loopProgressDisposer!!.dispose()
        }
        EventBus.getDefault().unregister(this)
        RxTimerUtil.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for these two request codes are handled. Each picked image is
        // sent separately.
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) { // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)

            for (media in selectList) {
                // When SystemUtils.isAndroidQ() is true, androidQToPath is sent instead of path.
                if (SystemUtils.isAndroidQ()) {
                    sendIMGMessage(media.compressPath, media.androidQToPath)
                } else {
                    sendIMGMessage(media.compressPath, media.path)
                }
            }
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).setVisibility(View.GONE)
        }

    }

    /**
     * Arrives on the "danmu_controller" tag and is only sent as an IM message. It is not reposted
     * to "vod_controller".
     */
    @Subscriber(tag = "danmu_controller")
    fun onDanmuController(danmuku: DnamuKuEvent) {
        val danmu = danmuku.danmu
        sendRongMsg(danmu)
    }

}
