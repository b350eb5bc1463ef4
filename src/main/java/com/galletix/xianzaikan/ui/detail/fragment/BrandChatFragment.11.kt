package com.galletix.xianzaikan.ui.detail.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.io.File
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @Desc 直播间聊天
 */

class BrandChatFragment : Fragment() , LoadingDialogManager, View.OnClickListener, IMManager.MessageCallBack,
        DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener, BrandChatAdapterJava.OnRefreshListener {

    companion object {
        var ANIMATION_GIF = "1"
        var ANIMATION_SVGA = "2"
    }

    /**
     * Created on first use with requireContext, so it must first be reached while attached.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    private var animationUrl:String? = null
    private var animationType:String? = null

    var adapter: BrandChatAdapterJava? = null

    private var danmuPopup: DanmuPopup? = null
    lateinit var roomInfo: RoomInfo

    @Suppress("UNREACHABLE_CODE")
    private fun sendRongGiftMsg(messageType: String) {
        val messagePras = GiftMessage.obtain(messageType)
        messagePras.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        if (messageType == "GIFT_WARM_UP:") {
            messagePras.userInfo.extra = rongMsgPublicGiftExtra()
        } else if (messageType == "GIFT_RED_PACKAGE:") {
            messagePras.userInfo.extra = rongMsgPublicRedPacketExtra()
        }
        // The SVGA animation is posted before sending, so it plays locally whether or not the send
        // below succeeds.
        if (animationType != null && animationType == ANIMATION_SVGA){
            EventBus.getDefault().post(animationUrl, "play_gift_svga")
        }
        run {
            // Nothing is sent unless the extra is non-empty; only the two gift types above assign
            // the extra in this method.
            if (messagePras.userInfo != null && !TextUtils.isEmpty(messagePras.userInfo.extra)) {
                RongIMClient.getInstance()
                        .sendMessage(Conversation.ConversationType.CHATROOM
                                , roomInfo.roomId.toString(), messagePras, null, null
                                , object : IRongCallback.ISendMessageCallback {
                            override fun onAttached(message: Message) {
                            }

                            // A successful send is echoed into the local list as a one-item batch,
                            // since the sender's own message is added here rather than received
                            // back.
                            override fun onSuccess(message: Message) {
                                val item = ChatMsg()
                                item.chatMsg = message
                                val list = ArrayList<ChatMsg>()
                                list.add(item)
                                adapter?.addData(list)
                                // requireView throws IllegalStateException once the view is
                                // destroyed, which can happen before this callback arrives; the
                                // error is only logged.
                                try {
                                    if (requireView().findViewById<RecyclerView>(R.id.app_rv_fra) != null) {
                                        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data?.size!! - 1)
                                    }
                                } catch (e: Exception) {
                                    Log.e("全屏开始崩溃了!")
                                }

                            }

                            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                            }
                        })
            }
        }
    }

    var path: String = ""
    private lateinit var saveHandler: Handler

    /**
     * The file name uses the current time in milliseconds, so each share writes a new image under
     * the cache's shareData folder.
     */
    private fun ShareRoom() {
        path = FileUtils.getDiskCachePath(activity) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // The no-argument Handler binds to the calling thread's looper; when called from onClick,
        // CreateShareRoom runs on the main thread.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: android.os.Message) {
                super.handleMessage(msg)
                // Every code opens the share dialog: 3000 means the avatar was saved, while 1000
                // (no avatar URL), 2000 (save failed or an exception) and 4000 (no bitmap) arrive
                // with path cleared.
                when (msg.what) {
                    1000 -> {
                        CreateShareRoom()
                    }
                    2000 -> CreateShareRoom()
                    3000 -> if (path.isNotEmpty()) {
                        CreateShareRoom()
                    } else {
                        CreateShareRoom()
                    }
                    4000 -> CreateShareRoom()
                }
            }
        }
        // Glide's get() blocks until the image loads and must not run on the main thread, hence
        // the worker thread.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(UserInfoConst.headImgUrl)){
                    // A detached fragment has no activity, giving a null bitmap and code 4000.
                    val bitmap = activity?.let {
                        Glide.with(it)
                                .asBitmap()
                                .load(UserInfoConst.headImgUrl)
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()
                    }
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(3000)
                        } else {
                            // Path is cleared so the dialog is not handed a file that was never
                            // written.
                            path = ""
                            saveHandler.sendEmptyMessage(2000)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(4000)
                    }
                }else {
                    path = ""
                    saveHandler.sendEmptyMessage(1000)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(2000)
            }
        }).start()
    }

    private fun CreateShareRoom() {
        // Sharing needs a logged-in user with a nickname; otherwise only a toast is shown.
        if (UserInfoConst.isLogin() && !TextUtils.isEmpty(UserInfoConst.nick)) {
            val activity: FragmentActivity? = activity
            if (activity != null) {
                ShareUtils.showShareAvRoomMoreDialogView(activity, path, UserInfoConst.nick,
                        "正在邀请你进入《现在电影》云影院参与互动", roomInfo.h5ShareUrl)
            }
        } else {
            getString(R.string.share_error).toastShow()
        }
    }

    @Subscriber(tag = "room_root_view_touch")
    fun hideView(isHide: Boolean) {
        // Any failure, such as the view already being gone, is swallowed so a touch event cannot
        // crash the room.
        try {
            // The gift panel's background is hidden only when the panel itself was visible.
            if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout) != null) {
                if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility == View.VISIBLE) {
                    requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
                }
            }
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout).visibility = View.GONE
        } catch (e: Exception) {
        }

    }

    @Subscriber(tag = "chat_long_click_avatar")
    fun avataOnLongClick(user: io.rong.imlib.model.UserInfo) {
        try {
            // Long-pressing one's own avatar opens no reply sheet.
            if (UserInfoConst.userID != user.userId) {
                val dialogFragment = ChatBottomDialogFragment()
                val bundle = Bundle()
                bundle.putString("roomId", roomInfo.roomId.toString())
                bundle.putString("replyName", user.name)
                bundle.putString("replyId", user.userId)
                dialogFragment.arguments = bundle
                dialogFragment.setReplyListener(this)
                val manager = activity?.supportFragmentManager
                if (manager != null) {
                    dialogFragment.show(manager, "show")
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun replyListerner(roomId: String?, replyName: String?, replyId: String) {

        try {
            // The popup opens in reply mode (type 1) only when a name is known; the hint is then
            // set on whichever popup exists.
            if (replyName != null) {
                showDanmuPopup(1, replyId, replyName)
            }
            danmuPopup?.setEtContent("回复  @" + replyName + "  说点什么吧")
        } catch (e: Exception) {
        }
    }

    @Subscriber(tag = "av_recharge_close")
    fun rechargeClose(isClose: Boolean) {
        if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout) != null) {
            if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_danmu -> {
                // Empty reply id and name make this a plain bullet comment rather than a reply.
                showDanmuPopup(GiftSysType.TYPE_TOTAL_TEXT, "", "")
            }
            R.id.iv_share_room -> {
                ShareRoom()
            }
        }
    }

    override fun getLoadingDialog(): LoadingDialog {
        return loadingDialog
    }

    override fun onRefresh() {
    }

}
