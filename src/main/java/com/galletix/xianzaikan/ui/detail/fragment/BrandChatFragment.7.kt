package com.galletix.xianzaikan.ui.detail.fragment

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.PhotoBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File

class BrandChatFragment : Fragment(),
    LoadingDialogManager, View.OnClickListener,
    IMManager.MessageCallBack,
    DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener, BrandChatAdapterJava.OnRefreshListener {
    /**
     * Must be assigned before any send, or the lateinit access throws.
     */
    lateinit var roomInfo: RoomInfo
    /**
     * 融云发送文本消息
     */
    private fun sendRongMsg(msg: String) {
        var textMessage = TextMessage.obtain(msg)
        var userInfo =
            io.rong.imlib.model.UserInfo(
                UserInfoConst.userID.toString(),
                UserInfoConst.nick,
                Uri.parse(UserInfoConst.headImgUrl)
            )
        textMessage.userInfo = userInfo
        textMessage.userInfo.extra = rongMsgPublicExtr()
        // Nothing is sent, and the list is not touched, when rongMsgPublicExtr() returns null or
        // empty.
        if (textMessage.userInfo != null && !textMessage.userInfo.extra.isNullOrEmpty()) {
            RongIMClient.getInstance().sendMessage(
                Conversation.ConversationType.CHATROOM,
                roomInfo?.roomId.toString(),
                textMessage,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {
                    }

                    override fun onSuccess(message: Message) {
                        // Text is shown only after the server accepts it. Images appear as soon as
                        // they are attached.
                        val chatMsg = ChatMsg()
                        chatMsg.chatMsg = message
                        val content = textMessage.content
                        // Progress-sync texts go to the chat room but are never added to the list.
                        // The check uses the outgoing text, not the returned message.
                        if (content.startsWith("SYNCHRONIZED_PROGRESS:")) {
                            return
                        }
                        val msgList = ArrayList<ChatMsg>()
                        msgList.add(chatMsg)
                        adapter?.addData(msgList)
                        // The callback can arrive after the fragment has lost its view.
                        // requireView() then throws, and the exception is swallowed here.
                        try {
                            requireView().findViewById<RecyclerView?>(R.id.app_rv_fra)?.apply {
                                // Scrolls to the row just added, which is the last data index. The
                                // list is never empty at this point.
                                smoothScrollToPosition(this@BrandChatFragment.adapter?.data?.size!! - 1)
                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onError(
                        message: Message,
                        errorCode: RongIMClient.ErrorCode
                    ) {
                    }
                })
        }
    }

    /**
     * 发送语音消息
     */
    private fun sendVoideMsg(uri: Uri, duration: Int) {
        var voiceMessage = HQVoiceMessage.obtain(uri, duration)
        var userInfo =
            io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        voiceMessage.userInfo = userInfo
        voiceMessage.userInfo.extra = rongMsgPublicExtr()
        val message1 = Message.obtain(
            roomInfo.roomId.toString(),
            Conversation.ConversationType.CHATROOM,
            voiceMessage
        )
        if (voiceMessage.userInfo != null && !voiceMessage.userInfo.extra.isNullOrEmpty()) {
            // Media messages need a prebuilt Message that targets the chat room. The two empty
            // strings are the push content and the push data.
            RongIMClient.getInstance().sendMediaMessage(message1, "", "",
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onCanceled(p0: Message?) {}
                    override fun onSuccess(p0: Message?) {
                        val content = p0?.content as HQVoiceMessage
                        // Puts the caller's duration back on the returned content before the row
                        // is built.
                        content?.duration = duration
                        val chatMsg = ChatMsg()
                        chatMsg.chatMsg = p0
                        val msgList = ArrayList<ChatMsg>()
                        msgList.add(chatMsg)
                        adapter?.addData(msgList)
                        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).apply {
                            smoothScrollToPosition(this@BrandChatFragment.adapter?.data?.size!! - 1)
                        }
                    }

                    override fun onProgress(p0: Message?, p1: Int) {}
                    override fun onAttached(p0: Message?) {}
                    override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {}
                })
        }
    }

    private val photoBeanList = mutableListOf<PhotoBean>()
    /**
     * 发送图片消息
     * @param thumbUri 压缩图片路径
     * @param path 原图路径
     */
    private fun sendIMGMessage(thumbUri: String, path: String) {
        val imageMessage = ImageMessage.obtain(
            Uri.fromFile(File(thumbUri)),
            Uri.fromFile(File(path)),
            true
        )
        var userInfo =
            io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        imageMessage.userInfo = userInfo
        imageMessage.userInfo.extra = rongMsgPublicExtr()
        if (imageMessage.userInfo != null && !imageMessage.userInfo.extra.isNullOrEmpty()){
        RongIMClient.getInstance().sendImageMessage(
            Conversation.ConversationType.CHATROOM, roomInfo.roomId.toString(),
            imageMessage, null, null, object : RongIMClient.SendImageMessageCallback() {
                // One ChatMsg is shared by every callback of this send. onAttached adds it to the
                // list, and later callbacks find that same object and swap its wrapped Message in
                // place, so the row is updated rather than duplicated.
                val chatMsg = ChatMsg()
                override fun onProgress(message: Message?, progress: Int) {
                    // If a callback arrives before onAttached, the item is not in the list yet and
                    // the update is skipped.
                    if (adapter?.data?.contains(chatMsg)!!) {
                        val index = adapter?.getItemPosition(chatMsg)!!
                        chatMsg.chatMsg = message
                        adapter?.data?.set(index, chatMsg)
                        adapter?.notifyItemChanged(
                            index + adapter?.headerLayoutCount!!,
                            0
                        )
                    }
                }

                override fun onAttached(message: Message?) {
                    chatMsg.chatMsg = message
                    val message1 = message?.content as ImageMessage
                    val msgList = mutableListOf(chatMsg)
                    adapter?.addData(msgList)
                    //添加大图列表
                    val photo = PhotoBean(message1.localUri.toString())
                    // One entry is added per image that reaches onAttached, whether or not the
                    // upload later succeeds. Nothing here removes entries.
                    photoBeanList.add(photo)
                    requireView().findViewById<RecyclerView>(R.id.app_rv_fra).apply {
                        smoothScrollToPosition(this@BrandChatFragment.adapter?.data?.size!! - 1)
                    }
                }

                override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                    if (adapter?.data?.contains(chatMsg)!!) {
                        val index = adapter?.getItemPosition(chatMsg)!!
                        chatMsg.chatMsg = message
                        adapter?.data?.set(index, chatMsg)
                        adapter?.notifyItemChanged(
                            index + adapter?.headerLayoutCount!!,
                            0
                        )
                    }
                }

                override fun onSuccess(message: Message?) {
                    if (adapter?.data?.contains(chatMsg)!!) {
                        val index = adapter?.getItemPosition(chatMsg)!!
                        chatMsg.chatMsg = message
                        adapter?.data?.set(index, chatMsg)
                        adapter?.notifyItemChanged(
                            index + adapter?.headerLayoutCount!!,
                            0
                        )
                    }
                }
            })
        }
    }

    private var adapter: BrandChatAdapterJava? = null
    var isCanSendMsg = false
}
