package com.galletix.xianzaikan.ui.detail.fragment

import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.AvInOutAnimationBean
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.ui.detail.activity.BrandMovieActivity
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.diff.ChatWithDiffCallback
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.gift.AnimMessage
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.recycler.MyLinearLayoutManager
import com.cynorel.kotlin.frame.ext.toastShow
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BrandChatFragment : Fragment(), LoadingDialogManager, View.OnClickListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener, BrandChatAdapterJava.OnRefreshListener {

    companion object {
        /**
         * These are the values of the gift "animationType" extra field.
         */
        private val ANIMATION_GIF = "1"
        private val ANIMATION_SVGA = "2"
    }

    private val REQUEST_MUST_PERMISSION: Int

    lateinit var roomInfo: RoomInfo
    var adapter: BrandChatAdapterJava? = null

    /**
     * This same list is handed to the adapter and holds the local tips before any received
     * messages.
     */
    private var mData: ArrayList<ChatMsg>? = null

    private var mOpenPageTime: Long = 0

    //动画列表
    private var mAnimationList: ArrayList<AvInOutAnimationBean>? = null
    //是否正在播放进出房动画
    private var isPlayInOutAnimation = false
    fun getMAnimationList(): ArrayList<AvInOutAnimationBean>? {
        return mAnimationList
    }

    fun setMAnimationList(animationList: java.util.ArrayList<AvInOutAnimationBean>?) {
        mAnimationList = animationList
    }

    fun isPlayInOutAnimation(): Boolean {
        return isPlayInOutAnimation
    }

    fun setPlayInOutAnimation(playInOutAnimation: Boolean) {
        isPlayInOutAnimation = playInOutAnimation
    }

    override fun kickOut(textList: java.util.ArrayList<ChatMsg>?) {
        // textList must not be null, and the list must be non-empty after adding, since the scroll
        // goes to the last position.
        adapter?.addData(textList!!)
        view!!.findViewById<RecyclerView>(R.id.app_rv_fra)
                .smoothScrollToPosition(adapter?.getData()?.size!! - 1)
    }

    override fun refreshUserList() {
        onRefresh()
    }


    override fun onFinish(isT: Boolean) {
        // Leaving the chat room ignores both success and failure, and the exit goes on either way.
        RongIMClient.getInstance().quitChatRoom(roomInfo?.roomId.toString(), object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
        // The host activity must be a BrandMovieActivity, or this cast throws. When linked, the
        // LeBo session is closed and the event posted before the activity finishes.
        if ((activity as BrandMovieActivity).isLink()) {
            (activity as BrandMovieActivity).exitLeBo()
            EventBus.getDefault().post(
                    LeBoStatusBean(),
                    "notify_service_save_movieid")
        }
        activity?.finish()
        // isT picks which exit message is shown.
        if (isT) {
            getString(R.string.user_ower_exit_room)?.toastShow()
        } else {
            getString(R.string.av_ower_dismiss)?.toastShow()
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // initVoice runs only when every entry in grantResults is PERMISSION_GRANTED. An empty
        // grantResults also counts as all granted.
        if (requestCode == REQUEST_MUST_PERMISSION) {
            var isOk = false
            grantResults.forEach { result ->
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isOk = true
                }
            }
            if (!isOk) {
                initVoice()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * @param isCreate 是否是房主第一次创建房间
     */
    private fun initReceiveMessage(isCreate: Boolean) {
        mData = ArrayList()
        var resource = activity?.resources?.getStringArray(R.array.chat_tips)
        var entityList = ArrayList<ChatMsg>()
        var mText = ""
        // Builds up to three local tips. Index 0, the entry time, is added only when roomType is
        // 1. Index 1 uses chat_tips[0] and is added only when isCreate is true and roomType is 1.
        // Index 2 uses chat_tips[1] and is always added. With isCreate false and roomType 1 that
        // gives two entries; with any other roomType it gives one.
        for (i in 0..2) {
            when (i) {
                0 -> {
                    if (roomInfo.roomType == 1) {
                        val simpleM = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        mText = "ENTER_TIME-LETING:  ${simpleM.format(Date(System.currentTimeMillis()))}"
                    }
                }
                1 -> {
                    if (isCreate) {
                        if (roomInfo?.roomType == 1) {
                            mText = "USER_CREATE-LETING:    ${resource?.get(i - 1)!!}"

                        }
                    }
                }
                2 -> {
                    mText = "USER_CHAT-LETING:      ${resource?.get(i - 1)!!}"
                }

            }
            val b = mText.isNotEmpty()
            if (b) {
                var myTextMessage = TextMessage.obtain(mText)
                myTextMessage.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl)))
                var set = myTextMessage.userInfo
                set.extra = rongMsgPublicExtr()
                var message = Message()
                // Marked as received and given the "RC:TxtMsg" object name, so the adapter shows
                // these local tips like incoming text messages from the current user.
                message.messageDirection = Message.MessageDirection.RECEIVE//接收
                message.content = myTextMessage
                message.objectName = "RC:TxtMsg"
                var entity = ChatMsg()
                entity.chatMsg = message
                entityList.add(entity)
                // Reset so an index that sets no text adds no entry.
                mText = ""
            }
        }
        mData?.addAll(entityList)
        adapter = BrandChatAdapterJava(mData!!, this, roomInfo)
        var layoutManager = MyLinearLayoutManager(context)
        // Items fill from the bottom, so the newest messages stay next to the input area.
        layoutManager.stackFromEnd = true
        view!!.findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.app_rv_fra).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.app_rv_fra)
                .setOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var isSlidingToLast = false

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val manager = recyclerView.layoutManager as LinearLayoutManager?
                        // 当不滚动时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //获取最后一个完全显示的itemPosition
                            val lastItemPosition = manager?.findLastCompletelyVisibleItemPosition()
                            val itemCount = manager!!.itemCount

                            // 判断是否滚动到底部，并且正在向右滑动
                            if (lastItemPosition == itemCount - 1 && isSlidingToLast) {
                                view!!.findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).visibility = View.GONE
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                        if (dx > 0) {
                            //大于0表示，正在向右滚动
                            isSlidingToLast = true
                        } else {
                            //小于等于0 表示停止或向左滚动
                            isSlidingToLast = false
                            val manager = view!!.findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager
                            // Hides the new-message hint once one of the last two items is fully
                            // visible. With 10 items, position 8 or 9 hides it.
                            if (manager.findLastCompletelyVisibleItemPosition() >= adapter!!.data.size - 2) {
                                view!!.findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).visibility = View.GONE
                            }
                        }
                    }
                })
        adapter?.setDiffCallback(ChatWithDiffCallback())
        loopSendTimer()
    }

    /**
     * 接收消息
     */
    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: Message?) {
        // Any exception while handling one message drops only that message, and nothing is
        // reported.
        try {
            // Drops messages whose targetId is not this room's id, so traffic from other chat
            // rooms never reaches this list.
            if (roomInfo?.let { message?.targetId.equals(it.roomId.toString()) } == false) {
                return
            }
            // sentTime is in milliseconds, so only messages sent more than 10 ms after
            // mOpenPageTime are shown. While mOpenPageTime is still 0, every message passes.
            if (message?.sentTime!! > mOpenPageTime + 10) {
                // The adapter is changed on the UI thread, because the event bus subscriber may be
                // called from another thread.
                activity?.runOnUiThread {
                    val content = message?.content
                    if (content is GiftMessage) {
                        rongMsgGiftShowAnimation(content)
                    }
                    val entity = ChatMsg()
                    entity.chatMsg = message
                    adapter?.addData(entity)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 显示礼物动画
     */
    @Throws(JSONException::class)
    private fun rongMsgGiftShowAnimation(textManager: GiftMessage) {
        val extraStr: String? = textManager.userInfo.extra
        if (!TextUtils.isEmpty(extraStr)) {
            val jsonObject = JSONObject(extraStr)
            val uRole = jsonObject.optInt("roomRole")
            val uNameStr = textManager.userInfo.name
            val uImgStr: String = textManager.userInfo.portraitUri.toString()
            val giftStaticUrl: String = jsonObject.optString("giftImg").toString()
            val giftNumInt: Int = jsonObject.optInt("giftNum")
            val giftIDStr: String = jsonObject.optString("giftId").toString()
            val animationType = jsonObject.optString("animationType")
            val animationUrl = jsonObject.optString("animationUrl")
            // An "animationType" of "2" goes to the SVGA player through the event bus. "1" plays
            // nothing here. Any other value, including a missing key (optString gives ""), goes to
            // the queue in LPAnimationManager.
            if (animationType == ANIMATION_SVGA) {
                EventBus.getDefault().post(animationUrl, "play_gift_svga")
            } else if (animationType != ANIMATION_GIF) {
                LPAnimationManager.addAnimalMessage(AnimMessage(uNameStr, uImgStr, giftStaticUrl, giftNumInt))
            }
        }
    }

    /**
     * 显示礼物动画
     */
    @Throws(JSONException::class)
    private fun rongMsgGiftShowAnimation(textManager: TextMessage) {
        val extraStr: String? = textManager.userInfo.extra
        if (!TextUtils.isEmpty(extraStr)) {
            val jsonObject = JSONObject(extraStr)
            val uRole = jsonObject.optInt("roomRole")
            val uNameStr = textManager.userInfo.name
            val uImgStr: String = textManager.userInfo.portraitUri.toString()
            val giftStaticUrl: String = jsonObject.optString("giftImg").toString()
            val giftNumInt: Int = jsonObject.optInt("giftNum")
            val giftIDStr: String = jsonObject.optString("giftId").toString()
            val animationType = jsonObject.optString("animationType")
            val animationUrl = jsonObject.optString("animationUrl")
            if (animationType == ANIMATION_SVGA) {
                EventBus.getDefault().post(animationUrl, "play_gift_svga")
            } else if (animationType != ANIMATION_GIF) {
                LPAnimationManager.addAnimalMessage(AnimMessage(uNameStr, uImgStr, giftStaticUrl, giftNumInt))
            }
        }
    }

}
