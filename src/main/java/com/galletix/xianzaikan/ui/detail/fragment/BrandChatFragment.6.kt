package com.galletix.xianzaikan.ui.detail.fragment

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONArray
import com.chaucerl.audio.AudioRecordManager
import com.chaucerl.audio.IAudioRecordListener
import com.chaucerl.audio.weight.RecordAudioButton
import com.chaucerl.audio.weight.RecordVoicePopWindow
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

/**
 * Chat-room screen for one room: voice recording, gift and bottom panels, and text or @ messages
 * sent to the room as a chat-room conversation. Every view registered in initViewOptions sends its
 * clicks to this fragment's onClick.
 */
class BrandChatFragment : Fragment(), LoadingDialogManager, View.OnClickListener,
    IMManager.MessageCallBack, DanmuPopup.OnSendDanmu,
    ChatBottomDialogFragment.MyDialogFragment_Listener,
    BrandChatAdapterJava.OnRefreshListener {
    var path: String? = null
        private set


    private fun initViewOptions() {
        // Any touch on the chat area closes the gift, gift-background, bottom and single-gift
        // panels. Returning false leaves the touch unconsumed, so child views still get it.
        view!!.findViewById<FrameLayout>(R.id.ll_chat_viewgrounp).setOnTouchListener { _, _ ->
            view!!.findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            view!!.findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            view!!.findViewById<LinearLayout>(R.id.fl_gift_single_layout).visibility = View.GONE
            hideView(false)
            return@setOnTouchListener false
        }
        view!!.findViewById<View>(R.id.fl_gift_layout_bg).setOnClickListener(this)
        view!!.findViewById<ImageButton>(R.id.iv_chat_void_switch).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_chat_share).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_chat_more).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_chat_item_album).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_chat_item_share).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tv_chat_item_feedback).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_chat_gift).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.et_chat_input).setOnClickListener(this)
        view!!.findViewById<Button>(R.id.btn_chat_gift_commit).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.fl_gift_layout).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.fl_gift_single_layout).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.atHintView).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.giftSendList).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.goRecharge).setOnClickListener(this)
        view!!.findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).setOnClickListener(this)
    }

    private var mRecordVoicePopWindow: RecordVoicePopWindow? = null


    private val MAX_VOICE_TIME: Int
    var mVoiceButtonUseless: Boolean = false

    /**
     * Recordings go to a per-day folder, "Audio/yyyy-MM-dd/", under the app's external files
     * directory. The date uses the default locale and time zone.
     */
    private fun initVoice() {
        val sDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date(System.currentTimeMillis())
        val date_ = sDateFormat.format(date)
        val savePath = context?.getExternalFilesDir("Audio/$date_/").toString()
        val file = File(savePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        AudioRecordManager.getInstance(context).setAudioSavePath(file.absolutePath)
        //设置语音最大时长
        AudioRecordManager.getInstance(context).maxVoiceDuration =
            MAX_VOICE_TIME

        view!!.findViewById<RecordAudioButton>(R.id.rab_chat_voice).setOnVoiceButtonCallBack(object :
            RecordAudioButton.OnVoiceButtonCallBack {
            override fun onStartRecord() {
                // mVoiceButtonUseless is decided once per press here. While it is true, stop,
                // cancel and continue do nothing for the rest of that gesture.
                if (ClickUtils.isFastClick()) {
                    mVoiceButtonUseless = true
                    return
                }
                /**
                 * 正在播放视频时 语音消息无法使用
                 */
                val activity = activity
                if (activity != null) {
                    // The player is looked up in the host activity. If it is absent, the voice
                    // button is not blocked.
                    val superPlayerRoomView = activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                    if(superPlayerRoomView != null&&superPlayerRoomView.playState == 1){
                        toastShow("观影、通话时无法使用语音消息哦～")
                        mVoiceButtonUseless = true
                        return
                    }
                }
                // This reset must come before the permission check. Otherwise a press rejected
                // earlier would keep blocking later gestures.
                mVoiceButtonUseless = false
                if (initPermission()) {
                    AudioRecordManager.getInstance(context).startRecord()
                }
            }

            override fun onStopRecord() {
                if (!mVoiceButtonUseless) {
                    AudioRecordManager.getInstance(context).stopRecord()
                    mVoiceButtonUseless = false
                }

            }

            override fun onWillCancelRecord() {
                if (!mVoiceButtonUseless) {
                    AudioRecordManager.getInstance(context).willCancelRecord()
                    mVoiceButtonUseless = false
                }

            }

            override fun onContinueRecord() {
                if (!mVoiceButtonUseless) {
                    AudioRecordManager.getInstance(context).continueRecord()
                    mVoiceButtonUseless = false
                }

            }
        })
        AudioRecordManager.getInstance(context).setAudioRecordListener(object :
            IAudioRecordListener {
            override fun initTipView() {
                // The popup is created on first use and then reused. It is anchored below the user
                // list.
                if (mRecordVoicePopWindow == null) {
                    mRecordVoicePopWindow = RecordVoicePopWindow(context)
                }
                mRecordVoicePopWindow!!.showAsDropDown(view!!.findViewById<RecyclerView>(R.id.app_rv_userlist))
            }

            override fun setTimeoutTipView(counter: Int) {
                if (mRecordVoicePopWindow != null) {
                    mRecordVoicePopWindow!!.showTimeOutTipView(counter)
                }
            }

            override fun setRecordingTipView() {
                if (mRecordVoicePopWindow != null) {
                    mRecordVoicePopWindow!!.showRecordingTipView()
                }
            }

            override fun setAudioShortTipView() {
                if (mRecordVoicePopWindow != null) {
                    mRecordVoicePopWindow!!.showRecordTooShortTipView()
                }
            }

            override fun setCancelTipView() {
                if (mRecordVoicePopWindow != null) {
                    mRecordVoicePopWindow!!.showCancelTipView()
                }
            }

            override fun destroyTipView() {
                if (mRecordVoicePopWindow != null) {
                    mRecordVoicePopWindow!!.dismiss()
                }
            }

            override fun onStartRecord() {

            }

            // The path is read with !!, so a Uri without a path throws. A recording whose file no
            // longer exists is dropped silently.
            override fun onFinish(audioPath: Uri, duration: Int) {
                val audio = audioPath.path!!
                val file = File(audio)
                if (file.exists()) {
                    sendVoideMsg(audioPath, duration)
                }
            }

            override fun onAudioDBChanged(db: Int) {
                if (mRecordVoicePopWindow != null) {
                    mRecordVoicePopWindow!!.updateCurrentVolume(db)
                }
            }
        })
    }

    var adapter: BrandChatAdapterJava? = null
    lateinit var roomInfo: RoomInfo
    private var currentRoomUserRole = 0

    /*
     * 发送at消息时调用
     * */
    private fun rongMsgAtExtra(userId: String): String {
        if (roomInfo == null) {//未获取到房间信息,at暂时发送普通消息
            return ""
        }
        val atUserId = JSONArray()
        atUserId.add(userId)
        atUserId[0] = userId

        val extr = JSONObject()
        // currentRoomUserRole starts at 0 and is sent as is.
        extr.put("roomRole", currentRoomUserRole)
        extr.put("type", 2)//type=2 表示的是@别人消息
        extr.put("atUserId", atUserId)
        extr.put("roleTagName", roomInfo!!.roleTagName)
        return extr.toString()
    }

    /*
    * 发送非at消息时调用
    * type 1 普通消息  2 at消息
    * */
    private fun rongMsgPublicExtr(): String {
        if (roomInfo == null) {//未获取到房间信息,发送普通消息
            return ""
        }
        val extr = JSONObject()
        extr.put("roomRole", currentRoomUserRole)
        extr.put("type", 1)//1表示的是普通消息
        extr.put("roleTagName", roomInfo.roleTagName)
        return extr.toString()
    }

    /*
    * 发送@消息
    * */
    private fun sendRongAtMsg(msg: String, userId: String) {
        val txt = TextMessage.obtain(msg)
        // The sender's id, nick and avatar travel with the message, and the JSON in extra carries
        // the room role and tag.
        txt.userInfo = io.rong.imlib.model.UserInfo(
            UserInfoConst.getUserID(),
            UserInfoConst.getNick(),
            Uri.parse(UserInfoConst.getHeadImgUrl())
        )
        txt.userInfo!!.extra = rongMsgAtExtra(userId)
        txt.let {
            if (it.userInfo != null) {
                // This is the only path that sends. If the extra is empty, nothing is sent and
                // nothing is shown.
                if (!TextUtils.isEmpty(it.userInfo!!.extra)) {
                    RongIMClient.getInstance().sendMessage(
                        Conversation.ConversationType.CHATROOM,
                        roomInfo!!.getRoomId().toString(),
                        txt,
                        null,
                        null,
                        object :
                            IRongCallback.ISendMessageCallback {
                            override fun onAttached(message: Message) {

                            }

                            override fun onSuccess(message: Message) {
                                val e = ChatMsg()
                                e.setChatMsg(message)

                                // The message is still built above, but a sent message with this
                                // prefix is never appended to the list.
                                if (txt.content.startsWith("SYNCHRONIZED_PROGRESS:")) {
                                    //进度消息不显示
                                    return
                                }
                                val data = java.util.ArrayList<ChatMsg>()
                                data.add(e)
                                adapter?.addData(data)
                                // Scrolls to the last item, which is the one just added. The catch
                                // also absorbs the NullPointerException from view!! when the view
                                // is gone by callback time, and from size!! when adapter is null.
                                try {
                                    view!!.findViewById<RecyclerView>(R.id.app_rv_fra)?.let {
                                        it.smoothScrollToPosition(
                                            adapter?.data?.size!!.minus(
                                                1
                                            )
                                        )
                                    }
                                } catch (e: Exception) {

                                }
                            }

                            // A failed send is ignored: nothing is appended and no error is shown.
                            override fun onError(
                                message: Message,
                                errorCode: RongIMClient.ErrorCode
                            ) {

                            }
                        })
                }
            }
        }

    }


}
