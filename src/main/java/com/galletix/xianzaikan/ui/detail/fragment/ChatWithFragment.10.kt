package com.galletix.xianzaikan.ui.detail.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.chaucerl.audio.weight.RecordAudioButton
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.detail.utils.RxTimerUtil
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.orhanobut.logger.Logger
import com.ruffian.library.widget.RTextView
import io.reactivex.disposables.Disposable
import io.rong.calllib.IRongCallListener
import io.rong.calllib.IRongReceivedCallListener
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imlib.model.Conversation
import java.util.ArrayList
import java.util.HashMap
import org.simple.eventbus.EventBus

class ChatWithFragment : Fragment(), View.OnClickListener,
    ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack,DanmuPopup.OnSendDanmu,
    ChatBottomDialogFragment.MyDialogFragment_Listener {

    private var loopProgressDisposer: Disposable? = null
    private var mJoinVoiceDialog: Dialog? = null
    var adapter: ChatWithAdapterJava? = null
    /**
     * Set when this user starts or joins a call; it decides whether the call is hung up in
     * onDestroyView.
     */
    private var isCalling = false //是否在通话中
    private var isConnected = false
    private var callSession: RongCallSession? = null
    private lateinit var roomInfo: RoomInfo
    var callId: String? = null
    /**
     * false means the text input is showing; switchEdit sets it.
     */
    private var isVoice: Boolean? = null

    /**
     * 开启语音监听
     */
    private fun callListener() {
        // These callbacks update views through requireView(), which throws if no view is attached
        // when the event arrives.
        RongCallClient.getInstance()
            .setVoIPCallListener(object : IRongCallListener {
                override fun onAudioLevelSend(audioLevel: String) { //声音发送等级

                }

                override fun onAudioLevelReceive(audioLevels: HashMap<String, String>) { //语音接收等级

                }

                override fun onFirstRemoteVideoFrame(userId: String, height: Int, width: Int) {

                }

                override fun onNetworkSendLost(lossRate: Int, delay: Int) {

                }

                override fun onNetworkReceiveLost(userId: String, lossRate: Int) {

                }

                override fun onMediaTypeChanged(
                    userId: String,
                    mediaType: RongCallCommon.CallMediaType,
                    surfaceView: SurfaceView?
                ) {

                }

                override fun onRemoteUserRinging(userId: String) {
                    Log.d("setVoIPCallListener+onRemoteUserRinging + userId: $userId   ")
                }

                override fun onRemoteCameraDisabled(
                    userId: String,
                    disabled: Boolean
                ) {
                    Log.d("setVoIPCallListener+onRemoteCameraDisabled + userId: $userId  +  disabled ：$disabled ")
                }

                override fun onRemoteUserUnpublishVideoStream(
                    userId: String,
                    streamId: String,
                    tag: String
                ) {

                }

                override fun onRemoteUserPublishVideoStream(
                    userId: String,
                    streamId: String,
                    tag: String,
                    surfaceView: SurfaceView?
                ) {
                }

                override fun onRemoteUserInvited(
                    userId: String,
                    mediaType: RongCallCommon.CallMediaType
                ) {

                    Log.d("setVoIPCallListener+onRemoteUserInvited + : $userId  ")
                }

                override fun onRemoteUserLeft(
                    userId: String,
                    reason: RongCallCommon.CallDisconnectedReason?
                ) {
                    Logger.e("onRemoteUserLeft:$userId")
                    // If the room owner is the one who left, everyone hangs up, the mic controls
                    // are hidden and every member's mic status is reset. IDs are compared as
                    // strings, so the owner's numeric userId is converted first.
                    if((userId==roomInfo.owner.userId.toString())){//房主离开，让所有的人挂断
                        RongCallClient.getInstance().hangUpCall(callId)
                        hangUpCallChangeView(false)
                        requireView().findViewById<ImageView>(R.id.iv_chat_call).visibility = View.GONE
                        if (requireView().findViewById<RTextView>(R.id.microphone_status) != null) {
                            requireView().findViewById<RTextView>(R.id.microphone_status).visibility = View.GONE

                        }
                        for (info in roomInfo.userList) {
                            // -1 is written for every member when the call ends for the room.
                            // Elsewhere 0 means the mic is disabled and 1 means the member is in
                            // the call with the mic on.
                            info.microPhoneStatus=-1
                        }
                        EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                    }
                    adapter?.setConnected(isConnected)

                }

                override fun onCallOutgoing(
                    callSession: RongCallSession?,
                    surfaceView: SurfaceView?
                ) {
                    Log.d("setVoIPCallListener+onCallOutgoing   ")
                }

                override fun onCallConnected(
                    callSession: RongCallSession?,
                    surfaceView: SurfaceView?
                ) {
                    Log.d("setVoIPCallListener+onCallConnected + : ${callSession?.callId}  ")
                    this@ChatWithFragment.callSession = callSession
                    isConnected = true
                    adapter?.setConnected(isConnected)
                    // Audio goes to the speakerphone as soon as the call connects.
                    RongCallClient.getInstance().setEnableSpeakerphone(true)
                    //通话接通后显示话筒状态
                    requireView().findViewById<ImageView>(R.id.iv_chat_call).visibility = View.VISIBLE
                    requireView().findViewById<RTextView>(R.id.microphone_status).visibility = View.VISIBLE
                    // Without RECORD_AUDIO the local mic is turned off and the button offers
                    // "打开话筒". Otherwise the mic is on and it offers "关闭话筒". The icon shows the
                    // action, not the current state.
                    if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO)) {
                        RongCallClient.getInstance().setEnableLocalAudio(false)
                        requireView().findViewById<RTextView>(R.id.microphone_status).helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_on))
                        requireView().findViewById<RTextView>(R.id.microphone_status).text = "打开话筒"
                    } else {
                        RongCallClient.getInstance().setEnableLocalAudio(true)
                        requireView().findViewById<RTextView>(R.id.microphone_status).helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_off))
                        requireView().findViewById<RTextView>(R.id.microphone_status).text = "关闭话筒"
                    }
                    for (info in roomInfo.userList) {
                        // On connect only the current user is marked as talking (1). Other members
                        // become 1 when their own onRemoteUserJoined arrives.
                        if (info.userId.toString()== UserInfoConst.userID){
                            info.microPhoneStatus=1
                        }
                    }
                    // Each status change reposts the whole userList under the
                    // "refresh_yueying_user_list" tag, so subscribers must use that exact tag.
                    EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                }

                override fun onCallDisconnected(
                    callSession: RongCallSession?,
                    reason: RongCallCommon.CallDisconnectedReason?
                ) {
                    Log.d("setVoIPCallListener+onCallDisconnected +reason : ${reason?.value}     ")
                    Logger.e("onCallDisconnected:${callSession!!.callId},${callSession.callerUserId}")
                    if (mJoinVoiceDialog != null)
                        mJoinVoiceDialog!!.dismiss()
                    // Unlike onRemoteUserLeft, this checks who started the call. So any disconnect
                    // of a call the owner started tears the call down for the whole room.
                    if((callSession.callerUserId==roomInfo.owner.userId.toString())){//房主离开，让所有的人挂断
                        RongCallClient.getInstance().hangUpCall(callId)
                        hangUpCallChangeView(false)
                        for (info in roomInfo.userList) {
                            info.microPhoneStatus=-1
                        }
                        EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                        if (requireView().findViewById<RTextView>(R.id.microphone_status) != null) {
                            requireView().findViewById<RTextView>(R.id.microphone_status).visibility = View.GONE
                        }
                        // Only non-owners lose the call button; the owner keeps it and can start
                        // another call.
                        if (UserInfoConst.userID!=roomInfo.owner.userId.toString()){
                            requireView().findViewById<ImageView>(R.id.iv_chat_call)?.visibility = View.GONE
                        }
                    }
                    adapter?.setConnected(isConnected)
                }

                override fun onError(errorCode: RongCallCommon.CallErrorCode?) {
                    Log.d("setVoIPCallListener+onError +errorCode : ${errorCode?.value}     ")
                    hangUpCallChangeView(false)
                    adapter?.setConnected(isConnected)
                }

                override fun onRemoteUserJoined(
                    userId: String,
                    mediaType: RongCallCommon.CallMediaType,
                    userType: Int,
                    surfaceView: SurfaceView?
                ) {
                    Log.d("setVoIPCallListener+onRemoteUserJoined +userId : $userId + mediatype :$mediaType  + userType : $userType    ")
                    changeAcceptView(userId)
                    for (info in roomInfo.userList) {
                        if (info.userId.toString()== userId){
                            info.microPhoneStatus=1
                        }
                    }
                    EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                    adapter?.setConnected(isConnected)
                }

                override fun onRemoteMicrophoneDisabled(
                    userId: String,
                    disabled: Boolean
                ) {
                    Logger.e("$userId,$disabled")
                    for (info in roomInfo.userList) {
                        if (info.userId.toString()==userId){
                            // disabled maps to 0 and enabled to 1, matching the values written on
                            // connect and join.
                            info.microPhoneStatus=if(disabled) 0 else 1
                        }
                    }
                    EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                    adapter?.setConnected(isConnected)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only hang up if this user started or joined a call here; otherwise there is no call to
        // end.
        if (isCalling) { //正在通话中
            RongCallClient.getInstance().hangUpCall(callId)
        }
        // Stop the progress loop, EventBus delivery and the shared timer so none of them fire
        // after the view is gone.
        loopProgressDisposer?.dispose()
        EventBus.getDefault().unregister(this)
        hangUpCallChangeView(true);
        RxTimerUtil.cancel()
    }

    /**
     * 开始通话
     */
    private fun startCall(ids:ArrayList<String>) {
        KeyBoardUtil.closeKeyBoard(context)
        // A call needs at least two people in the room. The method returns before any layout or
        // isCalling change, so a rejected attempt leaves the screen as it was.
        if(roomInfo.userList.size<=1){
            "当前房间人数少于两人，不能进行语音通话".toastShow()
            return
        }
        // The gift panel, its backdrop and the bottom bar stay hidden while a call is active.
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
        isCalling = true
        switchEdit()
        val userIds = ArrayList<String>()
        for (info in roomInfo.userList) {
            if (!userIds.equals("0")) {
                userIds.add(info.userId.toString())
            }
        }
        // This is an audio-only call inside the CHATROOM conversation identified by roomId,
        // inviting only the given ids. The returned callId is kept for hangUpCall later.
        callId = RongCallClient.getInstance().startCall(
            Conversation.ConversationType.CHATROOM ,
            roomInfo.roomId.toString(),
            ids,
            null,
            RongCallCommon.CallMediaType.AUDIO,
            "附加信息"
        )
    }
    private fun inviteUserCall(ids:ArrayList<String>) {
        KeyBoardUtil.closeKeyBoard(context)
        if(roomInfo.userList.size<=1){
            "当前房间人数少于两人，不能进行语音通话".toastShow()
            return
        }
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
        isCalling = true
        switchEdit()
        // Participants are added only to an existing session. With no session, nothing is sent,
        // but the views and isCalling have already switched to call mode.
        if (RongCallClient.getInstance() != null      && RongCallClient.getInstance().callSession != null) {
            val callSession = RongCallClient.getInstance().callSession
            // This local callId hides the property, so the invite uses the live session's id.
            val callId = callSession.callId
            val userIds = ArrayList<String>()
            for (info in roomInfo.userList) {
                if (!userIds.equals("0")) {
                    userIds.add(info.userId.toString())
                }
            }
            RongCallClient.getInstance().addParticipants(callId, ids, null)
        }
    }

    /**
     * 切换语音输入框和文字输入框
     */
    private fun switchEdit() {
        // This forces text-input mode. The null checks let it run on layouts that lack any of the
        // three views. The switch icon then offers voice input.
        isVoice = false
        if (requireView().findViewById<Button>(R.id.et_chat_input) != null && requireView().findViewById<RecordAudioButton>(
                R.id.rab_chat_voice) != null && requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch) != null) {
            requireView().findViewById<Button>(R.id.et_chat_input).visibility = View.VISIBLE
            requireView().findViewById<RecordAudioButton>(R.id.rab_chat_voice).visibility = View.GONE
            Glide.with(this).load(R.mipmap.app_switch_voice)
                .into(requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch))
        }
    }

    /**
     * 监听是否有来电
     */
    private fun callMonitoring() {
        // Take over any session that already exists before listening, so a call in progress is not
        // lost. An incoming call then replaces it.
        callSession = RongCallClient.getInstance()?.callSession
        RongCallClient.setReceivedCallListener(object : IRongReceivedCallListener {
            override fun onReceivedCall(callSession: RongCallSession) {
                this@ChatWithFragment.callSession = callSession
                Log.d("setVoIPCallListener+onReceivedCall   ")
                showCallLayout(callSession)
            }

            // No extra permission step is taken before an incoming call is shown.
            override fun onCheckPermission(callSession: RongCallSession) {}
        })
    }

}
