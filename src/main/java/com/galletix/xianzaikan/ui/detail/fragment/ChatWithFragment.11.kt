package com.galletix.xianzaikan.ui.detail.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.DnamuKuEvent
import com.galletix.xianzaikan.bean.RedEnvelopeData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.diff.ChatWithDiffCallback
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.SystemUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.gift.AnimMessage
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.json.JSONObject
import org.simple.eventbus.Subscriber

class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {
    private var adapter: ChatWithAdapterJava? = null
    private var currentRoomUserRole: Int = 0
    private var isCalling: Boolean = false
    private var isConnected: Boolean = false
    private var mData: ArrayList<ChatMsg>? = null

    private var mJoinVoiceDialog: Dialog? = null
    private var redEnvelopeData: RedEnvelopeData? = null
    /**
     * Assigned only by the "chat_bottom_share_type" event. Reading roomInfo before that event
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var roomInfo: RoomInfo
    private var callId: String? = null
    private var isCanCall: Boolean = false
    private var acceptUserId: String? = null
    private var acceptUserName: String? = null

    private var giftId: String? = null
    private var giftName: String? = null
    private var giftPic: String? = null
    private var animationUrl: String? = null
    private var animationType: String? = null
    private var path: String? = null

    // 显示语音通话邀请
    private fun showCallLayout(callSession: RongCallSession?) {
        isCanCall = false
        switchEdit()
        // Kept in a field rather than captured. onJoin and onRefuse therefore use the latest
        // invitation's id at the moment the button is pressed.
        callId = callSession?.callId
        for (info in roomInfo.userList) {
            // 邀请者在房间内且当前未接通时弹出加入语音的对话框
            if (info.userId.toString() == callSession?.inviterUserId && !isConnected && activity != null) {
                switchEdit()
                mJoinVoiceDialog = MainDialogUtils.showJoinVoiceDialogDialogView(
                    activity as BaseActivity,
                    info.nick,
                    object : MainDialogUtils.onJoinVoiceTalkListener {
                        override fun onJoin() {
                            // Without voice permission the call is not accepted and the dialog
                            // stays open, so the user can grant permission and press join again.
                            if (!requestVoicePermission()) {
                                showVoicePermissionDialog()
                                return
                            }
                            if (!callId.isNullOrEmpty()) {
                                RongCallClient.getInstance().acceptCall(callId)
                                changeAcceptView("")
                                isCalling = true
                            } else {
                                toastShow("未找到当前通话！")
                            }
                            // The dialog is dismissed both after accepting and when no call id is
                            // found.
                            mJoinVoiceDialog?.dismiss()
                        }

                        override fun onRefuse() {
                            if (!callId.isNullOrEmpty()) {
                                RongCallClient.getInstance().hangUpCall(callId)
                                hangUpCallChangeView(false)
                            }
                            mJoinVoiceDialog?.dismiss()
                        }
                    })
            }
        }
        Log.d("call sessiong + 邀请者：${callSession?.inviterUserId}   +  用户id: ${UserInfoConst.getUserID()}")
        Log.d("call sessiong + 被邀请者：${callSession?.callerUserId}   +  用户id: ${UserInfoConst.getUserID()}")
    }

    // 礼物支付成功
    @Subscriber(tag = "pay_success")
    fun onGiftPayOver(isSuccessful: Boolean) {
        // Only rooms of type 2 react to a gift payment; every other room type ignores the event.
        if (2 == roomInfo.roomType) {
            // 隐藏礼物面板
            requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            sendRongGiftMsg("GIFT_WARM_UP:")
            // The overlay animation plays only when animationType is set and is not SVGA. A null
            // type shows no animation.
            if (animationType != null && animationType != BrandChatFragment.ANIMATION_SVGA) {
                // 暂时不做SVGA动画
                val animMessage = AnimMessage(
                    UserInfoConst.getNick(),
                    UserInfoConst.getHeadImgUrl(),
                    giftPic,
                    getSendGiftNum().toInt()
                )
                LPAnimationManager.addAnimalMessage(animMessage)
            }
        }
    }

    // 发红包
    @Subscriber(tag = "chat_pay_red_envelop_success")
    fun onRedEnvelopePayOver(redEnvelopeData: RedEnvelopeData) {
        if (2 == roomInfo.roomType) {
            this.redEnvelopeData = redEnvelopeData
            //隐藏礼物面板
            requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            sendRongGiftMsg("GIFT_RED_PACKAGE:")
            if (animationType != null && animationType != BrandChatFragment.ANIMATION_SVGA) {
                val animMessage =
                    AnimMessage(UserInfoConst.getNick(), UserInfoConst.getHeadImgUrl(), redEnvelopeData.redEnvelopeImg, 1)
                LPAnimationManager.addAnimalMessage(animMessage)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request code 188 comes back from the gallery picker and 909 from the camera in
            // selectAlbumType. Both branches handle their results the same way, and any other code
            // or a cancelled result is ignored.
            if (requestCode == 188) {
                val result = PictureSelector.obtainMultipleResult(data)
                for (image in result) {
                    // On Android Q and later the image is sent from androidQToPath instead of
                    // path. compressPath always goes as the first argument. Each selected image
                    // becomes its own message, in selection order.
                    if (SystemUtils.isAndroidQ()) {
                        val compressPath = image.compressPath
                        val androidQToPath = image.androidQToPath
                        sendIMGMessage(compressPath, androidQToPath)
                    } else {
                        val compressPath = image.compressPath
                        val path = image.path
                        sendIMGMessage(compressPath, path)
                    }
                }
                //隐藏底部布局
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            } else if (requestCode == 909) {
                val result = PictureSelector.obtainMultipleResult(data)
                for (image in result) {
                    if (SystemUtils.isAndroidQ()) {
                        val compressPath = image.compressPath
                        val androidQToPath = image.androidQToPath
                        sendIMGMessage(compressPath, androidQToPath)
                    } else {
                        val compressPath = image.compressPath
                        val path = image.path
                        sendIMGMessage(compressPath, path)
                    }
                }
                //隐藏底部布局
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            }
        }
    }
    /**
     * 弹幕管理
     */
    @Subscriber(tag = "danmu_controller")
    fun onDanmuController(danmuku: DnamuKuEvent) {
        val danmu = danmuku.danmu
        // Danmu text is sent as an ordinary chat message.
        sendRongMsg(danmu)
    }

    // 更新聊天记录
    @Subscriber(tag = "update_history_message")
    fun updateHistoryMsg(messages: List<Message>) {
        try {
            val chatMsgList = ArrayList<ChatMsg>()
            // Only image (RC:ImgMsg), HQ voice (RC:HQVCMsg) and text (RC:TxtMsg) messages are
            // kept; every other object name is skipped.
            messages.forEachIndexed { index, _ ->
                val chatMsg = ChatMsg()
                val chatMsgType = messages[index]
                // 只有三种类型的消息时才显示
                if ("RC:ImgMsg" == chatMsgType?.objectName) {
                    chatMsg.chatMsg = chatMsgType
                    chatMsgList.add(chatMsg)
                } else if ("RC:HQVCMsg" == chatMsgType?.objectName) {
                    chatMsg.chatMsg = chatMsgType
                    chatMsgList.add(chatMsg)
                } else if ("RC:TxtMsg" == chatMsgType?.objectName) {
                    val content = chatMsgType?.content
                    val textMessage = content as TextMessage
                    // A text message is shown only when its userInfo has a non-empty extra and its
                    // content starts with none of these prefixes. Prefixed messages are control
                    // traffic, such as enter/leave notices, playback sync and the gift messages
                    // sent by sendRongGiftMsg, so they never appear as chat rows.
                    if (textMessage != null && textMessage.userInfo != null) {
                        val info = textMessage.userInfo
                        // 根据extra 判断有用户来的
                        if (!TextUtils.isEmpty(info.extra)
                            && !textMessage.content.startsWith("AUTO_GIFE:")
                            && !textMessage.content.startsWith("USERLOGOUT:")
                            && !textMessage.content.startsWith("USERLOGOUT_BAR:")
                            && !textMessage.content.startsWith("USERLOGIN_SYS:")
                            && !textMessage.content.startsWith("USER_CREATE-LETING:    ")
                            && !textMessage.content.startsWith("USER_CHAT-LETING:      ")
                            && !textMessage.content.startsWith("ENTER_TIME-LETING:  ")

                            && !textMessage.content.startsWith("MOVIE_RESUME:")
                            && !textMessage.content.startsWith("MOVIE_PAUSE:")
                            && !textMessage.content.startsWith("SYNCHRONIZED_PROGRESS:")
                            && !textMessage.content.startsWith("PLAYLIST_REFRESH:")
                            && !textMessage.content.startsWith("SWITCH_MOVIE:")
                            // 礼物
                            && !textMessage.content.startsWith("AUTO_GIFE:")
                            && !textMessage.content.startsWith("GIFT_WARM_UP:")
                            && !textMessage.content.startsWith("GIFT_RED_PACKAGE:")
                            && textMessage.userInfo != null) {
                            chatMsg.chatMsg = chatMsgType
                            chatMsgList.add(chatMsg)
                        }
                    }
                }
            }
            if (mData != null) {
                // History is older than what is already on screen, so it is inserted at index 0 to
                // keep the list oldest-first. If mData is null the batch is dropped.
                mData!!.addAll(0, chatMsgList)
            }
            if (adapter != null) {
                adapter?.setDiffCallback(ChatWithDiffCallback())
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }

            if (activity != null) {
                // The scroll is posted to the UI thread because this subscriber may run off it. It
                // scrolls to the last row, for example index 9 when the list holds 10 messages.
                activity?.runOnUiThread {
                    // 滚动到最后一条消息
                    val position = mData?.let { it.size - 1 }
                    if (position != null) {
                        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).scrollToPosition(position)
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 获取房间信息
     */
    @Subscriber(tag = "chat_bottom_share_type")
    fun getActivityRoomInfo(roomInfo: RoomInfo) {
        // Replaces the whole room info and then refreshes the share entry's visibility.
        this.roomInfo = roomInfo
        setChatShareVisible()
    }

    /**
     * 接受照相机 相册选择的
     */
    @Subscriber(tag = "av_select_album_result_type")
    fun selectAlbumType(type: Int) {
        // Type 1 opens the camera for a single shot with result code 909. Type 2 opens the gallery
        // for up to 6 images with result code 188. Other values do nothing.
        when (type) {
            1 ->                 // 选择照相机
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isZoomAnim(false)
                    .isCamera(true)
                    .cameraFileName(".jpeg")
                    .enableCrop(false)
                    .compress(true)
                    .withAspectRatio(1, 1)
                    .minimumCompressSize(200)
                    .isDragFrame(true)
                    .forResult(909)
            2 ->                 // 选择相册
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(6)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isZoomAnim(false)
                    .isCamera(false)
                    .cameraFileName(".jpeg")
                    .enableCrop(false)
                    .compress(true)
                    .withAspectRatio(1, 1)
                    .minimumCompressSize(200)
                    .isDragFrame(true)
                    .forResult(188)
        }
    }

    /**
     * Builds the JSON extra attached to a public gift message, with type 1 and extraType 2.
     * org.json drops a key whose value is null, so an unset giftId or animationUrl is simply
     * absent. An example result is {"roomRole":0,"type":1,"extraType":2,"giftNum":...}.
     */
    private fun rongMsgPublicGiftExtra(): String {
        val jsonObject = JSONObject()
        if (roomInfo == null) return ""
        jsonObject.put("roomRole", currentRoomUserRole)
        jsonObject.put("type", 1)
        jsonObject.put("extraType", 2)
        jsonObject.put("giftId", giftId)
        jsonObject.put("giftImg", giftPic)
        jsonObject.put("toUserId", acceptUserId)
        jsonObject.put("toUserName", acceptUserName)
        jsonObject.put("giftNum", getSendGiftNum())
        jsonObject.put("giftName", giftName)
        jsonObject.put("roleTagName", roomInfo.roleTagName)
        jsonObject.put("animationUrl", animationUrl)
        jsonObject.put("animationType", animationType)
        return jsonObject.toString()
    }

}
