package com.galletix.xianzaikan.ui.detail.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.RedEnvelopeData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.diff.ChatWithDiffCallback
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.gift.AnimMessage
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.json.JSONObject
import org.simple.eventbus.Subscriber

/**
 * Chat panel of a room: shows the message history and handles gift and
 * red envelope payments, including the extra payloads sent with them.
 */
class BrandChatFragment : Fragment() , LoadingDialogManager, View.OnClickListener, IMManager.MessageCallBack,
    DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener, BrandChatAdapterJava.OnRefreshListener {

    companion object {
        // Animation type of gifts that are not queued in LPAnimationManager
        private var ANIMATION_SVGA = "2"
    }

    var adapter: BrandChatAdapterJava? = null

    private var currentRoomUserRole = 0

    private var mData: ArrayList<ChatMsg>? = null

    private var redEnvelopeData: RedEnvelopeData? = null

    lateinit var roomInfo: RoomInfo

    @Subscriber(tag = "update_history_message")
    fun updateHistoryMsg(messages: List<Message?>) {
        // Any exception ends the update here and is not passed to the caller.
        try {
            val cList = ArrayList<ChatMsg>()
            // Null entries match no branch and are dropped.
            for (i in messages.indices)
            {
                val mData = ChatMsg()
                val message = messages[i]
                if (message?.objectName == "RC:ImgMsg") {
                    mData.setChatMsg(message)
                    cList.add(mData)
                }
                else if (message?.objectName == "RC:HQVCMsg") {
                    mData.setChatMsg(message)
                    cList.add(mData)
                }
                else if (message?.objectName == "RC:TxtMsg" && message.content as TextMessage !=null && (message.content as TextMessage).userInfo !=null && !TextUtils.isEmpty((message.content as TextMessage).userInfo.extra)) {
                    val content = (message.content as TextMessage).content
                    // Command messages are not shown in the chat history
                    if ((!content.startsWith("AUTO_GIFE:") && !content.startsWith("USERLOGOUT:")) && (!content.startsWith("USERLOGOUT_BAR:") && !content.startsWith("USERLOGIN_SYS:")) && (!content.startsWith("USER_CREATE-LETING:    ") && !content.startsWith("USER_CHAT-LETING:      ")) && (!content.startsWith("ENTER_TIME-LETING:  ") && !content.startsWith("MOVIE_RESUME:")) && (!content.startsWith("MOVIE_PAUSE:") && !content.startsWith("SYNCHRONIZED_PROGRESS:")) && (!content.startsWith("PLAYLIST_REFRESH:") && !content.startsWith("SWITCH_MOVIE:")) && (!content.startsWith("AUTO_GIFE:") && !content.startsWith("GIFT_WARM_UP:")) && (!content.startsWith("GIFT_RED_PACKAGE:") && (message.content as TextMessage).userInfo !=null)) {
                        mData.setChatMsg(message)
                        cList.add(mData)
                    }
                }
            }
            // History is inserted at index 0, so older messages come before those already shown.
            mData?.addAll(0, cList)
            adapter?.setDiffCallback(ChatWithDiffCallback())
            adapter?.notifyDataSetChanged()
            // The scroll runs on the UI thread to the last item, and nothing scrolls when the list
            // is null.
            activity?.runOnUiThread(Runnable {
                val position = mData?.size?.minus(1) ?: return@Runnable
                requireView().findViewById<RecyclerView>(R.id.app_rv_fra).scrollToPosition(position)
            })
        }
        catch (e: Exception) {
        }
    }

    @Subscriber(tag = "chat_bottom_share_type" )
    fun getActivityRoomInfo(roomInfo: RoomInfo ) {
        // Both payload builders read roomInfo.roleTagName, so this event must arrive before any
        // gift or red packet message is built.
        this.roomInfo = roomInfo
        setChatShareVisible()
    }

    @Subscriber(tag = "av_select_album_result_type" )
    fun selectAlbumType(type: Int ) {
        // Type 1 opens the camera for one image with result code 909, and type 2 opens the gallery
        // for up to 6 images with code 188. Other values do nothing.
        if (type == 1)
        {
            PictureSelector.create(this@BrandChatFragment).openCamera(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).selectionMode(1).previewImage(true).isZoomAnim(false).isCamera(true).cameraFileName(".jpeg").enableCrop(false).compress(true).withAspectRatio(1, 1).minimumCompressSize(200).isDragFrame(true).forResult(909)
        }
        else if (type == 2) {
            PictureSelector.create(this@BrandChatFragment).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(6).selectionMode(2).previewImage(true).isZoomAnim(false).isCamera(false).cameraFileName(".jpeg").enableCrop(false).compress(true).withAspectRatio(1, 1).minimumCompressSize(200).isDragFrame(true).forResult(188)
        }
    }

    private var acceptUserId: String? = null

    private var acceptUserName: String? = null

    private var animationType: String? = null

    private var animationUrl: String? = null

    private var giftId: String? = null

    private var giftName: String? = null

    private var giftPic: String? = null

    /**
     * On every call the panel is closed and the warm-up command is sent, whatever the value of
     * isSuccessful.
     */
    fun onGiftPayOver(isSuccessful: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
        sendRongGiftMsg("GIFT_WARM_UP:")
        // SVGA gifts and a null type are not queued in LPAnimationManager.
        if (animationType != null && animationType != ANIMATION_SVGA) {
            val obtain = AnimMessage(UserInfoConst.getNick(), UserInfoConst.getHeadImgUrl(), giftPic, getSendGiftNum().toInt())
            LPAnimationManager.addAnimalMessage(obtain)
        }
    }

    @Subscriber(tag = "chat_pay_red_envelop_success" )
    fun onRedEnvelopePayOver(redEnvelopeData: RedEnvelopeData ) {
        // Stored before sending, because the red packet payload builder reads this field through
        // `!!`.
        this.redEnvelopeData = redEnvelopeData
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
        sendRongGiftMsg("GIFT_RED_PACKAGE:")
        // animationType is the value left by the last gift selection, not a property of the
        // envelope.
        if (animationType != null && animationType != ANIMATION_SVGA) {
            // The count is fixed at 1, matching giftNum 1 in the red packet payload.
            val obtain = AnimMessage(UserInfoConst.getNick(), UserInfoConst.getHeadImgUrl(), redEnvelopeData.redEnvelopeImg, 1)
            LPAnimationManager.addAnimalMessage(obtain)
        }
    }

    /**
     * With org.json, putting a null value removes the key, so any gift field still null is left
     * out of the payload rather than sent as null.
     */
    private fun rongMsgPublicGiftExtra(): String {
        if (roomInfo == null) return ""
        return JSONObject().apply {
            put("roomRole", currentRoomUserRole)
            put("type", 1)
            put("extraType", 2)
            put("giftId", giftId)
            put("giftImg", giftPic)
            put("toUserId", acceptUserId)
            put("toUserName", acceptUserName)
            put("giftNum", getSendGiftNum())
            put("giftName", giftName)
            put("roleTagName", roomInfo.roleTagName)
            put("animationUrl", animationUrl)
            put("animationType", animationType)
        }.toString()
    }

    private fun rongMsgPublicRedPacketExtra(): String {
        if (roomInfo == null) return ""
        return JSONObject().apply {
            put("roomRole", currentRoomUserRole)
            put("type", 1)
            put("extraType", 2)
            // Ids are sent as strings, the same form acceptUserId has in the gift payload.
            put("giftId", redEnvelopeData!!.id.toString())
            put("giftImg", redEnvelopeData!!.redEnvelopeImg)
            put("giftNum", 1)
            put("giftName", redEnvelopeData!!.redEnvelopeName)
            put("toUserId", redEnvelopeData!!.receiverUserId.toString())
            put("toUserName", redEnvelopeData!!.receiverUserNick)
            // Only the red packet payload carries a price, and it is the RMBYun2Fen result of the
            // envelope price.
            put("price", ConvertUtils.RMBYun2Fen(redEnvelopeData!!.redEnvelopePrice.toDouble()))
            put("roleTagName", roomInfo.roleTagName)
        }.toString()
    }

}
