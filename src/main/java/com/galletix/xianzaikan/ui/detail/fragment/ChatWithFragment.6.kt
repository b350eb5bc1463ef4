package com.galletix.xianzaikan.ui.detail.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.chaucerl.audio.AudioRecordManager
import com.chaucerl.audio.IAudioRecordListener
import com.chaucerl.audio.weight.RecordAudioButton
import com.chaucerl.audio.weight.RecordVoicePopWindow
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.PhotoBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.UserInfo
import com.galletix.xianzaikan.ui.detail.activity.PictureUploadActivity
import com.galletix.xianzaikan.ui.detail.adapter.UserListAdapter
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.json.JSONObject

class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {

    lateinit var roomInfo: RoomInfo

    private var currentRoomUserRole: Int = 0

    private var path:String = ""

    //语音按钮是否不可用
    var mVoiceButtonUseless = false

    // 语音录制弹出框
    private var mRecordVoicePopWindow: RecordVoicePopWindow? = null

    /**
     * 语音最大录制时间
     */
    private val MAX_VOICE_TIME = 10

    var userListAdapter: UserListAdapter?=null

    // 通话中状态
    private var isCalling:Boolean = false

    // 用户列表
    var userLists: ArrayList<UserInfo>? = null

    var adapter: ChatWithAdapterJava? = null

    /**
     * 初始化 用户列表
     *
     */
    private fun initRecyclerView(createRoom: Boolean) {
        // The list is rebuilt from scratch on every call, so placeholders from an earlier call
        // never pile up.
        userLists = ArrayList()
        // In room type 1 the owner gets an extra first entry, shown as the add icon. Room members
        // follow it.
        if (roomInfo.roomType == 1) {
            // The owner id is compared as a string because getUserID() returns a string.
            if (UserInfoConst.getUserID() == roomInfo.owner.userId.toString()) {
                val userInfo =
                    UserInfo(
                        false,
                        0,
                        "",
                        "",
                        R.mipmap.app_add,
                        1111
                    )
                userLists?.add(userInfo)
            }
        }
        userLists?.addAll(roomInfo.userList)

        if (2 == roomInfo.roomType) {
            if (userLists!!.size > 0) {
                val view = requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)
                view.visibility = View.VISIBLE
                // Pads the list to three entries with placeholder avatars. One user gets two
                // placeholders and two users get one. Three or more users get none.
                if (1 == userLists!!.size) {
                    val userInfo =
                        UserInfo(
                            false,
                            0,
                            "",
                            "",
                            R.mipmap.icon_av_default_avatar_two,
                            3333
                        )
                    userLists?.add(userInfo)
                    val userInfo1 =
                        UserInfo(
                            false,
                            0,
                            "",
                            "",
                            R.mipmap.icon_av_default_avatar_three,
                            4444
                        )
                    userLists?.add(userInfo1)
                } else if (2 == userLists!!.size) {
                    val userInfo = UserInfo(
                        false,
                        0,
                        "",
                        "",
                        R.mipmap.icon_av_default_avatar_three,
                        4444
                    )
                    userLists?.add(userInfo)
                }
            } else {
                // An empty list shows all three placeholders, so the row always has at least three
                // items in room type 2.
                val userInfo1 = UserInfo(
                    false,
                    0,
                    "",
                    "",
                    R.mipmap.icon_av_default_avatar_one,
                    2222
                )
                userLists?.add(userInfo1)
                val userInfo2 = UserInfo(
                    false,
                    0,
                    "",
                    "",
                    R.mipmap.icon_av_default_avatar_two,
                    3333
                )
                userLists?.add(userInfo2)
                val userInfo3 = UserInfo(
                    false,
                    0,
                    "",
                    "",
                    R.mipmap.icon_av_default_avatar_three,
                    4444
                )
                userLists?.add(userInfo3)
            }
        } else {
            // For any other room type the list is hidden, but the adapter is still attached below.
            val view = requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)
            view.visibility = View.GONE
        }
        val linearLayoutManager =
            LinearLayoutManager(this@ChatWithFragment.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        userListAdapter =
            UserListAdapter(
                R.layout.item_adapter_userlist,
                userLists,
                roomInfo
            )
        val view2 = requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)
        view2.layoutManager = linearLayoutManager
        val view3 = requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)
        view3.adapter = userListAdapter

        userListAdapter?.setOnItemClickListener(UserItemClickListener(this@ChatWithFragment))

        // The listener is attached only if the chat adapter was already set before this call.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item0_img, R.id.item1_img -> {
                    //跳转大图
                    val bundle = Bundle()
                    // The whole photo list is passed so the preview can page through every chat
                    // image, not only the tapped one.
                    bundle.putSerializable("previewSelectList", photoBeanList as Serializable)
                    val chatMsg = adapter.data[position] as ChatMsg
                    val content: MessageContent = chatMsg.chatMsg.content
                    val imageMessage = content as ImageMessage
                    // Finds the preview index by matching the local URI when present, otherwise
                    // the remote URI. If several entries match, the last one wins. If none match,
                    // no "position" is put.
                    photoBeanList.forEach {
                        if (imageMessage.localUri == null) {
                            if (it.filePath == imageMessage.remoteUri.toString())
                                bundle.putInt("position", photoBeanList.indexOf(it))
                        } else {
                            if (it.filePath == imageMessage.localUri.toString())
                                bundle.putInt("position", photoBeanList.indexOf(it))
                        }
                    }
                    bundle.putInt("tv_pic_pre_problem_type",0)
                    startActivityExt(this@ChatWithFragment, PictureUploadActivity::class.java,bundle)
                }
            }
        }

    }

    /**
     * Images shown in chat, in the order the preview screen pages through them.
     */
    val photoBeanList: MutableList<PhotoBean> = mutableListOf()

    private fun initVoice() {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formatDate = simpleDateFormat.format(Date(System.currentTimeMillis()))
        // Recordings go into one folder per day, named by the yyyy-MM-dd pattern, under the app's
        // external files directory.
        val path = context?.getExternalFilesDir("Audio/$formatDate/").toString()
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        AudioRecordManager.getInstance(context).setAudioSavePath(file.absolutePath)
        AudioRecordManager.getInstance(context).setMaxVoiceDuration(MAX_VOICE_TIME)
        requireView().findViewById<RecordAudioButton>(R.id.rab_chat_voice).setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
            override fun onStartRecord() {
                //检查是否点太快
                if (ClickUtils.isFastClick()) {
                    // Marks this press as unusable so the matching stop, cancel and continue
                    // callbacks below do nothing for it.
                    mVoiceButtonUseless = true
                    return
                }
                val activityExt = activity
                val superPlayerRoomView = activityExt?.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                // Recording is allowed only when no call is active and the player in the host
                // activity is not in play state 1. If the fragment is detached, the player check
                // is skipped and recording may start.
                if (!isCalling && (activityExt == null || superPlayerRoomView?.playState != 1)) {
                    mVoiceButtonUseless = false
                    if (initPermission()) {
                        AudioRecordManager.getInstance(context).startRecord()
                    }
                } else {
                    toastShow("观影、通话时无法使用语音消息哦～")
                    mVoiceButtonUseless = true
                }
            }

            override fun onStopRecord() {
                // Only stops a recording that this press actually started. A rejected press leaves
                // the flag set until the next accepted start clears it.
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

        AudioRecordManager.getInstance(context).setAudioRecordListener(object : IAudioRecordListener {
            override fun initTipView() {
                // The popup is created once and reused for every later recording.
                if (null == mRecordVoicePopWindow) {
                    mRecordVoicePopWindow = RecordVoicePopWindow(context)
                }
                // Anchored below the user list row.
                mRecordVoicePopWindow!!.showAsDropDown(requireView().findViewById<RecyclerView>(R.id.app_rv_userlist))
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

            override fun onFinish(audioPath: Uri, duration: Int) {
                //录音完成
                val f = File(audioPath.path!!)
                if (f.exists())
                    sendVoideMsg(audioPath, duration)

            }

            override fun onStartRecord() {

            }

            override fun onAudioDBChanged(db: Int) {
                if (mRecordVoicePopWindow != null) {
                    mRecordVoicePopWindow!!.updateCurrentVolume(db)
                }
            }
        })
    }

    /**
     * Extra data for ordinary messages (type 1): the sender's room role and role tag.
     */
    private fun rongMsgPublicExtr(): String {
        if (roomInfo == null) return ""
        val dataJo = JSONObject()
        dataJo.put("roomRole", currentRoomUserRole)
        dataJo.put("type", 1)
        dataJo.put("roleTagName", roomInfo.roleTagName)
        return dataJo.toString()
    }

    /**
     * Extra data for @-messages (type 2). atUserId is a one-element array holding the mentioned
     * user id.
     */
    private fun rongMsgAtExtra(userId: String): String {
        if (roomInfo == null) return ""
        val array = JSONArray()
        array.add(userId)
        array[0] = userId
        val dataJo = JSONObject()
        dataJo.put("roomRole", currentRoomUserRole)
        dataJo.put("type", 2)
        dataJo.put("atUserId", array)
        dataJo.put("roleTagName", roomInfo.roleTagName)
        return dataJo.toString()
    }

}
