package com.galletix.xianzaikan.ui.detail.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.RedEnvelopeData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

import java.io.File

import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack,
        DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {
    internal lateinit var roomInfo: RoomInfo
    var path: String = ""
    private lateinit var saveHandler: Handler
    private var danmuPopup: DanmuPopup? = null
    private var currentRoomUserRole = 1
    private var redEnvelopeData: RedEnvelopeData? = null
    private var animationUrl: String? = null
    private var animationType: String? = null

    companion object {
        var ANIMATION_GIF = "1"
        var ANIMATION_SVGA = "2"
    }

    private var adapter: ChatWithAdapterJava? = null


    /**
     * redEnvelopeData must be set before this runs, since every field is read through !!. The
     * price goes through ConvertUtils.RMBYun2Fen before being sent.
     */
    private fun rongMsgPublicRedPacketExtra(): String {
        if (roomInfo == null) {
            return ""
        }
        val `object` = JSONObject()
        // roomRole carries currentRoomUserRole, which starts at 1.
        `object`.put("roomRole", currentRoomUserRole)
        `object`.put("type", 1)

        val extraType = 2

        `object`.put("extraType", extraType)
        `object`.put("giftId", redEnvelopeData!!.id.toString())
        `object`.put("giftImg", redEnvelopeData!!.redEnvelopeImg)
        `object`.put("giftNum", 1)
        `object`.put("giftName", redEnvelopeData!!.redEnvelopeName)
        `object`.put("toUserId", redEnvelopeData!!.receiverUserId.toString())
        `object`.put("toUserName", redEnvelopeData!!.receiverUserNick)
        `object`.put("price", ConvertUtils.RMBYun2Fen(redEnvelopeData!!.redEnvelopePrice.toDouble()))
        `object`.put("roleTagName", roomInfo.roleTagName)
        return `object`.toString()
    }

    private fun sendRongGiftMsg(messageType: String) {
        val mGiftMessage = GiftMessage.obtain(messageType)
        mGiftMessage.userInfo = UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        if (messageType == "GIFT_WARM_UP:") {
            mGiftMessage.userInfo.extra = rongMsgPublicGiftExtra()
        }else if (messageType == "GIFT_RED_PACKAGE:"){
            mGiftMessage.userInfo.extra = rongMsgPublicRedPacketExtra()
        }
        // The SVGA animation is posted before sending and regardless of whether the send succeeds;
        // GIF types trigger nothing here.
        if (animationType != null && animationType==ANIMATION_SVGA ) {
            EventBus.getDefault().post(animationUrl, "play_gift_svga")
        }
        if (mGiftMessage.userInfo != null) {
            // Only the two types above set an extra, and the send is skipped whenever the extra is
            // empty, so the message is not sent at all.
            if (!TextUtils.isEmpty(mGiftMessage.userInfo.extra)) {
                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM,
                        roomInfo.roomId.toString(),
                        mGiftMessage,
                        null,
                        null,
                        object : IRongCallback.ISendMessageCallback{
                            override fun onAttached(message: Message) {

                            }

                            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                            }

                            // The sent message is appended locally only on success; onError leaves
                            // the chat list unchanged.
                            override fun onSuccess(message: Message) {
                                val msg = ChatMsg()
                                msg.chatMsg = message
                                val list = arrayListOf<ChatMsg>()
                                list.add(msg)
                                adapter?.let {
                                    it!!.addData(list)
                                }
                                // The callback can arrive after the fragment's view is gone.
                                // requireView then throws IllegalStateException, and a null
                                // adapter throws on the !!, so both are caught here. The list is
                                // non-empty once the add runs, so size - 1 is at least 0.
                                try {
                                    if (requireView().findViewById<RecyclerView>(R.id.app_rv_fra) != null) {
                                        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data?.size!!-1)
                                    }
                                } catch (e: Exception) {
                                    Log.e("全屏开始崩溃了!")
                                }
                            }
                        })
            }
        }
    }

    private fun ShareRoom() {
        // The timestamp gives each share its own file name under the disk cache's shareData
        // folder.
        path = FileUtils.getDiskCachePath(activity) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Handler() with no Looper binds to the calling thread's Looper, so ShareRoom must run on
        // a thread that has one (the main thread); otherwise construction throws.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: android.os.Message) {
                super.handleMessage(msg)
                // Every code ends in CreateShareRoom. They differ only in whether path was cleared
                // first: 3000 keeps the saved avatar file, and 1000, 2000 and 4000 follow a reset
                // to "", so the share goes out without an image.
                when (msg.what) {
                    1000 -> {
                        CreateShareRoom()
                    }

                    2000 -> {
                        CreateShareRoom()
                    }
                    3000 -> {
                        if (path.isNotEmpty()) {
                            CreateShareRoom()
                        } else {
                            CreateShareRoom()
                        }
                    }
                    4000 -> {
                        CreateShareRoom()
                    }
                }
            }
        }
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(UserInfoConst.headImgUrl)) {
                    val bitmap = if (activity != null) {
                        // Glide's get() blocks until the bitmap loads, which is why this runs on a
                        // worker thread rather than the main thread.
                        Glide.with(activity!!).asBitmap().load(UserInfoConst.headImgUrl).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    } else null
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(3000)
                        } else {
                            path = ""
                            saveHandler.sendEmptyMessage(2000)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(4000)
                    }
                } else {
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
        // Sharing needs a logged-in user with a non-empty nick; otherwise only a toast is shown.
        if (UserInfoConst.isLogin() && !TextUtils.isEmpty(UserInfoConst.nick)) {
            activity?.let {
                ShareUtils.showShareAvRoomMoreDialogView(it, path, UserInfoConst.nick, "正在邀请你进入《现在电影》云影院参与互动", roomInfo.h5ShareUrl)
            }
        } else {
            getString(R.string.share_error).toastShow()
        }
    }

    /**
     * isHide is not read: every event hides the gift panels and both bottom bars. Exceptions, such
     * as a missing view, are swallowed.
     */
    @Subscriber(tag = "room_root_view_touch")
    fun hideView(isHide: Boolean) {
        try {
            if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout) != null) {
                if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility == View.VISIBLE) {
                    requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
                }
            }
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_talk_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout).visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    @Subscriber(tag = "chat_long_click_avatar")
    fun avataOnLongClick(user: UserInfo) {
        try {
            // Long-pressing your own avatar, or any avatar in a room of roomType 1, does nothing.
            if (UserInfoConst.userID != user.userId) {
                if (roomInfo.roomType != 1) {
                    val dialogFragment = ChatBottomDialogFragment()
                    var bundle = Bundle()
                    bundle.putString("roomId", roomInfo.roomId.toString())
                    bundle.putString("replyName", user.name)
                    bundle.putString("replyId", user.userId)
                    dialogFragment.arguments = bundle
                    // This fragment receives the reply through replyListerner.
                    dialogFragment.setReplyListener(this)
                    if (activity != null) {
                        val fm = activity?.supportFragmentManager
                        if (fm != null) dialogFragment.show(fm, "show")
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The popup opens only when replyName is non-null, but etContent is set whenever danmuPopup
     * exists.
     */
    override fun replyListerner(roomId: String?, replyName: String?, replyId: String) {
        try {
            if (replyName != null) {
                showDanmuPopup(1, replyId, replyName)
            }
            danmuPopup?.etContent = "回复  @" + replyName + "  说点什么吧"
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

    override fun onRefresh() {
    }

    /**
     * This only checks and never prompts. It returns true when RECORD_AUDIO is granted and needs
     * an attached context.
     */
    fun requestVoicePermission(): Boolean {
        val permission = ContextCompat.checkSelfPermission(this!!.context!!, Manifest.permission.RECORD_AUDIO)
        return permission != PackageManager.PERMISSION_DENIED
    }

    fun showVoicePermissionDialog() {
        // The host activity must be a BaseActivity; initPermission runs only when the user picks
        // voiceOpen.
        MainDialogUtils.showOpenVoicePermission(this!!.activity as BaseActivity, object : MainDialogUtils.showVoiceOpenListener {
            override fun voiceOpen() {
                initPermission()
            }
        })
    }
}
