package com.galletix.xianzaikan.ui.detail.fragment

import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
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
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.diff.ChatWithDiffCallback
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.gift.AnimMessage
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.galletix.xianzaikan.widget.recycler.MyLinearLayoutManager
import com.cynorel.kotlin.frame.ext.toastShow
import io.rong.calllib.RongCallClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import timber.log.Timber

class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {

    var mAnimationList: ArrayList<AvInOutAnimationBean>? = ArrayList()

    private val REQUEST_MUST_PERMISSION: Int
    private var mData: ArrayList<ChatMsg>? = null
    var adapter: ChatWithAdapterJava? = null
    lateinit var roomInfo: RoomInfo

    var isPlayInOutAnimation = false

    var mOpenPageTime: Long = 0//当前页面打开时间

    //创建通话 id
    var callId: String = ""

    companion object {
        private var ANIMATION_GIF = "1"
        private var ANIMATION_SVGA = "2"
    }

    override fun onFinish(isT: Boolean) {
        RongIMClient.getInstance().quitChatRoom(roomInfo.roomId.toString(), object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                Timber.e("退出聊天室成功")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }
        })
        // Checked before finish(), while the fragment is still attached to AppointmentActivity.
        if ((activity as AppointmentActivity).isLink) {
            (activity as AppointmentActivity).exitLeBo()
            val status = LeBoStatusBean()
            EventBus.getDefault().post(status, "notify_service_save_movieid")
        }
        activity?.finish()
        // true shows the owner-exit text and also hangs up any active call; false shows the
        // dismissed text.
        if (isT) {
            val string = getString(R.string.user_ower_exit_room)
            toastShow(string)

            //在通话中，退出房间需要挂断电话
            if (callId!="")
            {
                RongCallClient.getInstance().hangUpCall(callId)
                hangUpCallChangeView(true)
            }

        } else {
            val string = getString(R.string.av_ower_dismiss)
            toastShow(string)
        }
    }


    private fun initReceiveMessage(createRoom: Boolean) {
        mData = ArrayList()

        val strArr = activity?.resources?.getStringArray(R.array.chat_tips)

        val listChatMsg = ArrayList<ChatMsg>()
        var tips = ""
        // Builds up to three local tip rows: index 0 (entry time) and 1 (creation tip) appear only
        // when roomType is 1, and 1 also needs createRoom; index 2 always appears. The chat_tips
        // array must hold at least two entries.
        for (i in 0..2) {
            when (i) {
                0 -> {
                    if (roomInfo.roomType == 1) {
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val curDateLong = System.currentTimeMillis()
                        tips = "ENTER_TIME-LETING:  " + formatter.format(Date(curDateLong))
                    }
                }
                1 -> {
                    if (createRoom) {
                        if (roomInfo.roomType == 1) {
                            tips = "USER_CREATE-LETING:    ${strArr?.get(0)!!}"
                        }
                    }
                }
                2 -> {
                    tips = "USER_CHAT-LETING:      ${strArr?.get(1)!!}"
                }
            }


            if (tips.isNotEmpty()) {
                val message = TextMessage.obtain(tips)
                message.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl)))
                val userInfo = message.getUserInfo()
                userInfo.setExtra(rongMsgPublicExtr())


                val mMessage = Message()
                // Marked as received with the text-message object name so the adapter renders
                // these tips like incoming chat text.
                mMessage.messageDirection = Message.MessageDirection.RECEIVE
                mMessage.content = message
                mMessage.objectName = "RC:TxtMsg"

                val msg = ChatMsg()
                msg.setChatMsg(mMessage)
                listChatMsg.add(msg)
                // Reset so a step that sets no text adds no row instead of repeating the previous
                // tip.
                tips = ""
            }
        }

        mData?.addAll(listChatMsg)




        adapter = ChatWithAdapterJava(mData!!, this, roomInfo)
        var linearLayoutManager = MyLinearLayoutManager(context)
        // Anchors the content to the bottom, so the newest messages stay in view when the list is
        // shorter than the screen.
        linearLayoutManager.stackFromEnd = true
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isSlidingToLast = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                isSlidingToLast = dx > 0

                if (!isSlidingToLast) {
                    //接近列表底部时隐藏新消息提示
                    val layoutManager = requireView().findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager
                    // Hides the new-message hint once the last fully visible row is within two of
                    // the end, e.g. with 10 rows, position 8 or 9.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() >= adapter!!.data.size - 2) {
                        requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).visibility = View.GONE
                    }
                }


            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On idle, the hint is hidden only if the very last row is fully visible and
                    // the last scroll step had a positive dx.
                    if (layoutManager!!.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                        if (isSlidingToLast) {
                            requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).visibility = View.GONE
                        }
                    }
                }

            }
        })

        adapter?.setDiffCallback(ChatWithDiffCallback())
        loopSendTimer()


    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_MUST_PERMISSION) {
            //检测是否有不允许的权限
            var isDisallow = false
            // Voice starts only if every requested permission was granted; an empty result array
            // counts as all granted.
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    isDisallow = true
                }
            }
            if (!isDisallow) {
                initVoice()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 接收融云消息，只处理本房间且在页面打开之后发送的消息
     */
    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: Message) {
        // Every exception is swallowed, so a bad message never reaches the caller or stops later
        // ones.
        try {
            // Only messages for this room are handled; anything whose target id differs is dropped
            // before its time is read.
            if (roomInfo != null && message.targetId!=roomInfo.roomId.toString())
            {
                return
            }
            val times = message.sentTime
            if (times == null) {
                throw NullPointerException()
            } else {
                // Keeps only messages sent more than 10 ms after the page opened, so older
                // chat-room history replayed on entry is not shown again. A null sent time throws
                // into the catch below and the message is dropped without a trace.
                if (times > mOpenPageTime + 10) {
//main线程
                    activity?.runOnUiThread { initChatMsg(message) }
                } else {
                }
            }
        } catch (e: Exception) {
        }
    }


    @Throws(JSONException::class)
    private fun rongMsgGiftShowAnimation(textManager: GiftMessage) {
        val userInfo1 = textManager.getUserInfo()
        val extra = userInfo1.extra

        // An empty extra means no gift data, so no animation runs; a non-empty extra that is not
        // valid JSON throws JSONException to the caller.
        if (!TextUtils.isEmpty(extra)) {
            val jsonObject = JSONObject(extra)

            val like = jsonObject.optInt("roomRole")

            val name = textManager.getUserInfo().name
            val portraitUri = textManager.getUserInfo().portraitUri.toString()
            val giftImg = jsonObject.optString("giftImg").toString() //礼物图片
            val giftNum = jsonObject.optInt("giftNum") //礼物数量
            val giftId = jsonObject.optString("giftId").toString() //礼物ID
            val animationType = jsonObject.optString("animationType") //动画类型 1 gif 2 svga
            val animationUrl = jsonObject.optString("animationUrl")

            // "2" goes to the SVGA player over the event bus, "1" plays nothing here, and any
            // other value, including a missing one, falls back to the LPAnimationManager queue.
            if (animationType == ANIMATION_SVGA) {
                EventBus.getDefault().post(animationUrl, "play_gift_svga")

            } else {
                if (animationType == ANIMATION_GIF) {

                } else {
                    LPAnimationManager.addAnimalMessage(AnimMessage(name, portraitUri, giftImg, giftNum))
                }

            }

        }
    }


    @Throws(JSONException::class)
    private fun rongMsgGiftShowAnimation(textManager: TextMessage) {
        val userInfo1 = textManager.getUserInfo()
        val extra = userInfo1.extra

        if (!TextUtils.isEmpty(extra)) {
            val jsonObject = JSONObject(extra)

            val like = jsonObject.optInt("roomRole")

            val name = textManager.getUserInfo().name
            val portraitUri = textManager.getUserInfo().portraitUri.toString()
            val giftImg = jsonObject.optString("giftImg").toString() //礼物图片
            val giftNum = jsonObject.optInt("giftNum") //礼物数量
            val giftId = jsonObject.optString("giftId").toString() //礼物ID
            val animationType = jsonObject.optString("animationType") //动画类型 1 gif 2 svga
            val animationUrl = jsonObject.optString("animationUrl")

            // Same routing as the GiftMessage overload: "2" to SVGA, "1" ignored, anything else to
            // LPAnimationManager.
            if (animationType == ANIMATION_SVGA) {
                EventBus.getDefault().post(animationUrl, "play_gift_svga")

            } else {
                if (animationType == ANIMATION_GIF) {

                } else {
                    LPAnimationManager.addAnimalMessage(AnimMessage(name, portraitUri, giftImg, giftNum))
                }

            }

        }
    }

    /**
     * 动画执行入口
     */
     internal fun inAndOutAnimation (type: Int, memberType: Int, memberName: String?, memberAvatar: String?) {
        try {
            // Only types 1 and 2 and member types 888, 777 and 999 are animated; every other event
            // hides the entry/exit layout.
            if ( 1== type || 2 == type ||888 == memberType || 777 ==memberType|| 999 ==memberType){
                val ioAnimationBean = AvInOutAnimationBean()
                ioAnimationBean.setType(type)
                ioAnimationBean.setMemberType(memberType)
                ioAnimationBean.setMemberName(memberName)
                ioAnimationBean.setMemberAvatar(memberAvatar)
                // Always queued; playback starts here only when nothing is playing.
                mAnimationList?.add(ioAnimationBean)
                if (!isPlayInOutAnimation) {
                    showInAndOutAnimation(ioAnimationBean)
                }
            }else{
                requireView().findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.GONE

            }
        }catch (e:Exception){
            requireView().findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.GONE

        }
    }



}
