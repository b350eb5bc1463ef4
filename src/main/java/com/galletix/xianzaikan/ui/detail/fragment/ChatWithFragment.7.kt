package com.galletix.xianzaikan.ui.detail.fragment

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.PhotoBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File

/**
 * Sends text, @-mention text, voice and image messages to the chat room roomInfo.roomId and shows
 * the sender's own messages in the list.
 */
class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener,
    IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {

    private var adapter: ChatWithAdapterJava? = null

    /**
     * Must be set before any send method runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var roomInfo: RoomInfo

    private  val photoBeanList: MutableList<PhotoBean> = java.util.ArrayList()


    /**
     * 发送融云 im 聊天消息，语音
     */
    private fun sendVoideMsg(uri: Uri, duration: Int) {
        val rongSendMsg: Message

        val voiceMsg: HQVoiceMessage = HQVoiceMessage.obtain(uri, duration)

        voiceMsg.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        voiceMsg.userInfo!!.extra = rongMsgPublicExtr()

        // Voice goes through sendMediaMessage because the audio file is carried as media, unlike
        // text.
        rongSendMsg = Message.obtain(roomInfo.roomId.toString(), Conversation.ConversationType.CHATROOM, voiceMsg)


        // Nothing is sent unless the extra string built above is non-empty. When it is empty, no
        // callback runs and no row is added.
        if (voiceMsg.userInfo != null && !TextUtils.isEmpty(voiceMsg.userInfo!!.extra)) {
            RongIMClient.getInstance().sendMediaMessage(rongSendMsg, "", "",  object : IRongCallback.ISendMediaMessageCallback {
                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {

                }

                override fun onProgress(message: Message?, progress: Int) {

                }

                override fun onCanceled(message: Message?) {

                }

                override fun onAttached(message: Message?) {

                }

                override fun onSuccess(message: Message?) {
                    val chatMsg = ChatMsg()
                    val hqVoiceMessage: HQVoiceMessage = message?.content as HQVoiceMessage
                    // The duration passed in is written back onto the returned content, so the row
                    // shows the duration recorded on this side.
                    hqVoiceMessage.duration = duration
                    chatMsg.chatMsg = message
                    val list: MutableList<ChatMsg> = java.util.ArrayList()
                    list.add(chatMsg)

                    // Only the voice row added here is appended. Existing rows are left unchanged.
                    adapter?.addData(list)// 把 chatMsg 添加到 list
                    // 滚动到 adapter 数组中最后一个元素, 底部
                   view!!.findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data?.size!! - 1)
                }
            })
        }

    }



    /**
     * 发送融云 im 聊天消息，文字
     */
    private fun sendRongMsg(msg: String) {
        val msgStr = msg
        val textMsg: TextMessage
        textMsg = TextMessage.obtain(msgStr)
        textMsg.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        textMsg.userInfo!!.extra = rongMsgPublicExtr()
        if (textMsg.userInfo != null && !TextUtils.isEmpty(textMsg.userInfo!!.extra)) {
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, roomInfo.roomId.toString(), textMsg, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                override fun onSuccess(message: Message) {
                    val chatMsg = ChatMsg()
                    chatMsg.chatMsg = message
                    // Progress-sync texts are still sent to the room, but they are never added to
                    // the chat list.
                    if (textMsg.content.startsWith("SYNCHRONIZED_PROGRESS:")) { // 视频播放进度同步
                        return
                    }else{
                        val list: MutableList<ChatMsg> = java.util.ArrayList()
                        list.add(chatMsg) // 把 获得的 chatMsg 给list数组
                        adapter?.addData(list)
                        // 自动滚动到底部
                        try {
                            if(  view!!.findViewById<RecyclerView>(R.id.app_rv_fra) != null){
                                view!!.findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data?.size!! - 1)}
                        }catch (e: java.lang.Exception){
                        }

                    }
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

                }

            })

        }
    }


    /**
     * 发送融云 im 聊天消息，@ 用户的文字
     */
    private fun sendRongAtMsg(msg: String, userId: String) {
        val msgStr = msg
        val textMsg: TextMessage
        textMsg = TextMessage.obtain(msgStr)
        textMsg.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        // This differs from sendRongMsg only in the extra, which carries the mentioned userId
        // through rongMsgAtExtra.
        textMsg.userInfo!!.extra = rongMsgAtExtra(userId)

        if (textMsg.userInfo != null && !TextUtils.isEmpty(textMsg.userInfo!!.extra)) {
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, roomInfo.roomId.toString(), textMsg, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                override fun onSuccess(message: Message) {
                    val chatMsg = ChatMsg()
                    chatMsg.chatMsg = message
                    if (textMsg.content.startsWith("SYNCHRONIZED_PROGRESS:")) { // 视频播放进度同步
                        return
                    }else{
                        val list: MutableList<ChatMsg> = java.util.ArrayList()
                        list.add(chatMsg) // 把 获得的 chatMsg 给list数组
                        adapter?.addData(list)
                        // 自动滚动到底部
                        try {
                            if(  view!!.findViewById<RecyclerView>(R.id.app_rv_fra) != null){
                                view!!.findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data?.size!! - 1)}
                        }catch (e: java.lang.Exception){
                        }

                    }
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

                }

            })

        }
    }


    /**
     * 发送融云 im 聊天消息，图片
     */
    private fun sendIMGMessage(compressPath: String, path: String) {

        val imageMsg: ImageMessage

        // The compressed file is used as the thumbnail and the file at path as the local image.
        imageMsg = ImageMessage.obtain(Uri.fromFile(File(compressPath)), Uri.fromFile(File(path)), true)


        imageMsg.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        imageMsg.userInfo!!.extra = rongMsgPublicExtr()
        if (imageMsg.userInfo != null && !TextUtils.isEmpty(imageMsg.userInfo!!.extra)) {
            RongIMClient.getInstance().sendImageMessage(Conversation.ConversationType.CHATROOM, roomInfo.roomId.toString(),
                    imageMsg,
                    null,
                    null,
                    object : RongIMClient.SendImageMessageCallback() {

                        // One ChatMsg is shared by every callback of this send. The row added in
                        // onAttached is the same object that onProgress, onError and onSuccess
                        // look up with contains and getItemPosition.
                        val chatMsg: ChatMsg = ChatMsg()
                        // Image rows appear as soon as the message is attached, before the upload
                        // finishes. Later callbacks update that same row in place. Text and voice
                        // rows only appear after onSuccess.
                        override fun onAttached(message: Message?) {
                            chatMsg.chatMsg = message
                            val imgMsg: ImageMessage = message?.content as ImageMessage
                            val list: MutableList<ChatMsg> = java.util.ArrayList()
                            list.add(chatMsg) // 把 获得的 chatMsg 给list数组

                            adapter?.addData(list)// 把 chatMsg 添加到 list

                            // Each sent image's local URI is appended in send order, so this list
                            // follows the image rows as they were added.
                            val photoBean = PhotoBean(imgMsg.localUri.toString())
                            photoBeanList?.add(photoBean)

                            // 自动滚动到底部
                            view!!.findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data?.size!! - 1)
                        }

                        override fun onProgress(message: Message?, progress: Int) {
                            // 查看这个消息在消息集合中是否存在，如果存在的话就更新 这个消息的状态，进度条的值
                            if (adapter?.data?.contains(chatMsg)!!) {
                                var itemPosition:Int = adapter?.getItemPosition(chatMsg)!!
                                // 给 chatMsg.chatMsg 赋值 Message对象
                                chatMsg.chatMsg = message
                                // 把 adapter 数组中的 itemPosition 位置的值替换成 chatMsg对象
                                adapter?.data?.set(itemPosition, chatMsg)
                                // 刷新这一项
                                adapter?.notifyItemChanged(itemPosition + adapter?.headerLayoutCount!!, 0 )
                            }
                        }

                        override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                            // 查看这个消息在消息集合中是否存在，如果存在的话就更新 这个消息的状态，进度条的值
                            if (adapter?.data?.contains(chatMsg)!!) {
                                var itemPosition:Int = adapter?.getItemPosition(chatMsg)!!
                                // 给 chatMsg.chatMsg 赋值 Message对象
                                chatMsg.chatMsg = message
                                // 把 adapter 数组中的 itemPosition 位置的值替换成 chatMsg对象
                                adapter?.data?.set(itemPosition, chatMsg)
                                // 刷新这一项
                                 adapter?.notifyItemChanged(itemPosition + adapter?.headerLayoutCount!!, 0 )
                            }
                        }

                        override fun onSuccess(msg: Message?) {
                            // 查看这个消息在消息集合中是否存在，如果存在的话就更新 这个消息的状态，进度条的值
                            if (adapter?.data?.contains(chatMsg)!!) {
                                var itemPosition:Int = adapter?.getItemPosition(chatMsg)!!
                                // 给 chatMsg.chatMsg 赋值 Message对象
                                chatMsg.chatMsg = msg
                                // 把 adapter 数组中的 itemPosition 位置的值替换成 chatMsg对象
                                adapter?.data?.set(itemPosition, chatMsg)
                                // 刷新这一项
                                adapter?.notifyItemChanged(itemPosition + adapter?.headerLayoutCount!!, 0 )
                            }
                        }

                    })
        }
    }

    var isCanSendMsg: Boolean = false
}
