/*
 * Runs the chat panel of a watching room. It shows Rong IM chat-room messages in a list, sends
 * text, @-replies, voice, images, and gift or red-envelope messages, and drives the gift, input
 * and voice-call panels. onViewCreated reads RoomInfo and the open time from the arguments, then
 * initView wires every list, listener and permission check. Room messages arrive on the EventBus
 * tag receive_rongyun_message and are kept only if they belong to this room and were sent after
 * the page opened; IMManager callbacks, registered in initView, reach the overridden callback
 * methods. Rong call listeners track a multi-user audio call through isCalling and isConnected,
 * and each user's mic state is pushed back on refresh_yueying_user_list. A five-second loop shares
 * the playback position, synchronizedProgress makes the local player follow it, and the fragment
 * reads the host AppointmentActivity's player view superplayerview_app, role and isLink
 * throughout.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chaucerl.audio.weight.RecordVoicePopWindow
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.AcceptUserData
import com.galletix.xianzaikan.bean.AvInOutAnimationBean
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.GiftBean
import com.galletix.xianzaikan.bean.GiftData
import com.galletix.xianzaikan.bean.PhotoBean
import com.galletix.xianzaikan.bean.RedEnvelopeData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.UserInfo
import io.rong.imlib.model.UserInfo as RongUserInfo
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.GiftReceiverAdapter
import com.galletix.xianzaikan.ui.detail.adapter.UserListAdapter
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.popup.FeedBackPopup
import com.galletix.xianzaikan.ui.detail.popup.VoiceCallsPop
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import io.reactivex.disposables.Disposable
import io.rong.calllib.RongCallSession
import java.util.ArrayList
import kotlinx.android.synthetic.main.fra_app_chat.*
import org.simple.eventbus.EventBus
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.third.core.ThirdConst
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity
import com.galletix.xianzaikan.ui.pay.activity.SendRedEnvelopeActivity
import com.galletix.xianzaikan.widget.pagerecycler.PageIndicatorView
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.ui.detail.adapter.diff.ChatWithDiffCallback
import com.galletix.xianzaikan.widget.gift.AnimMessage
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
import org.simple.eventbus.Subscriber
import timber.log.Timber
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.log.Log
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import com.alibaba.fastjson.JSONArray
import com.chaucerl.audio.AudioRecordManager
import com.chaucerl.audio.IAudioRecordListener
import com.chaucerl.audio.weight.RecordAudioButton
import com.galletix.xianzaikan.ui.detail.activity.PictureUploadActivity
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import java.io.File
import java.io.Serializable
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation
import io.rong.message.HQVoiceMessage
import android.view.Gravity
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.dialog.PhotoSelectDialog
import com.galletix.xianzaikan.ui.comment.CommentScoreActivity
import com.galletix.xianzaikan.ui.pay.activity.PayRechargeDialogFragment
import com.cynorel.kotlin.frame.ext.isVisible
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.OrderBlanceIosBean
import com.galletix.xianzaikan.bean.OrderGiftBean
import com.galletix.xianzaikan.ui.detail.utils.RxTimerUtil
import com.galletix.xianzaikan.ui.pay.utils.RedEvnelopeUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.ruffian.library.widget.RTextView
import android.view.SurfaceView
import com.orhanobut.logger.Logger
import io.rong.calllib.IRongCallListener
import io.rong.calllib.IRongReceivedCallListener
import io.rong.calllib.RongCallCommon
import java.util.HashMap
import android.app.Activity
import com.galletix.xianzaikan.bean.DnamuKuEvent
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine
import com.galletix.xianzaikan.utils.SystemUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils

/**
 * Receives callbacks from IMManager (registered in initView), from ChatWithAdapterJava, from
 * DanmuPopup when a danmu or @-reply is sent, and from ChatBottomDialogFragment when a reply
 * target is chosen. The same object is the click listener for every bottom-bar button and an
 * EventBus subscriber between onViewCreated and onDestroyView.
 */
class ChatWithFragment : Fragment(), View.OnClickListener,
    ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack,
    DanmuPopup.OnSendDanmu,
    ChatBottomDialogFragment.MyDialogFragment_Listener {

    companion object {
        /**
         * Compared with the animationType string read from gift extras. "2" routes a gift to the
         * play_gift_svga event, "1" shows nothing in rongMsgGiftShowAnimation, and any other value
         * is queued to LPAnimationManager. Both are var, so changing them at run time changes that
         * routing.
         */
        var ANIMATION_GIF = "1"
        var ANIMATION_SVGA = "2"
    }

    //创建通话 id
    /**
     * 聊天页面
     */
    var callId: String? = null
    /**
     * 语音最大录制时间
     */
    private val MAX_VOICE_TIME = 60
    /**
     * True while the hold-to-record button rab_chat_voice replaces the text input. switchVoide
     * flips it, and switchEdit forces it back to false whenever a call starts or arrives. It is
     * nullable but only ever assigned true or false, so the !! in switchVoide holds.
     */
    private var isVoice: Boolean? = false
    /**
     * Last text the count watcher wrote itself, in the form "X n". Comparing against it lets
     * afterTextChanged ignore the change caused by its own setText, which would otherwise re-enter
     * without end.
     */
    private var OldEditText = ""// 赠送礼物时 X 之后的内容


    /**
     * 基础参数
     */
    var mAtPosition = 0
    /**
     * Set from the RoomInfo argument in onViewCreated before any other method reads it, and
     * replaced whole by getActivityRoomInfo. roomType 1 and 2 decide which gift panel, user list
     * and call controls are built.
     */
    lateinit var roomInfo: RoomInfo
    /**
     * Assigned in ShareRoom before the worker thread starts, so that thread's sendEmptyMessage
     * calls always find it. Reading it before the first share would throw, because it is lateinit.
     */
    private lateinit var saveHandler: Handler
    /**
     * Milliseconds read from the openTime argument. initMessage drops any room message whose
     * sentTime is not more than 10 ms after this value.
     */
    var mOpenPageTime = 0L // 打开页面时间
    /**
     * Filled in send order by sendIMGMessage with each sent image's local Uri. The image click
     * handler passes the whole list to PictureUploadActivity and finds the start index by matching
     * filePath against the clicked message's Uri.
     */
    val photoBeanList: MutableList<PhotoBean> = ArrayList()
    /**
     * Backing list handed to ChatWithAdapterJava. initReceiveMessage seeds it with the local tip
     * messages, and updateHistoryMsg inserts older messages at index 0.
     */
    private var mData: ArrayList<ChatMsg>? = null // 聊天消息列表
    /**
     * Set false when an incoming call is shown, and back to true on accept or hang-up.
     */
    private var isCanCall = true // 是否可以语音聊天
    /**
     * Tracks whether ll_bottom_layout was opened by iv_more, so the next tap on iv_more closes it.
     */
    private var isBottomShow = false
    /**
     * Copied from the isCreateRoom argument. It only decides whether the create-room tip is added
     * in roomType 1.
     */
    private var isCreateRoom = false
    /**
     * Room role copied from RoomInfo. It is written as roomRole into every message extra this
     * fragment builds.
     */
    private var currentRoomUserRole = 0
    internal var adapter: ChatWithAdapterJava? = null
    /**
     * Latest call session: taken when listeners are set up, when a call is received, and when one
     * connects.
     */
    private var callSession: RongCallSession? = null
    private var danmuPopup: DanmuPopup? = null
    //礼物列表
    private var giftAdapter: GiftMoreTypeAdapter? = null
    /**
     * Unit price of the selected roomType 2 gift. A value of 0 means the gift is sent without
     * creating an order.
     */
    private var giftPrice = 0
    //礼物接收人列表
    private var giftReceiverAdapter: GiftReceiverAdapter? = null
    /**
     * Type of the selected gift. Type 1 is never stored here, because tapping it opens the
     * red-envelope screen instead.
     */
    private var giftType = 0
    // 通话中状态
    private var isCalling = false
    /**
     * True from onCallConnected until hangUpCallChangeView. It decides whether the talk button
     * starts a new call or adds participants, and whether incoming invitations show a join dialog.
     */
    private var isConnected = false
    /**
     * True while an enter/leave banner is on screen. inAndOutAnimation starts a new banner only
     * when this is false, and the end listener clears it before playing the next queued one.
     */
    private var isPlayInOutAnimation = false
    /**
     * 循环发送进度同步信令[loopProgressDisposer]
     */
    private var loopProgressDisposer: Disposable? = null
    /**
     * Gift receivers from the gift list request. Index 0 becomes the default receiver each time
     * the list loads.
     */
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    /**
     * roomType 2 gift list. The instance passed to GiftMoreTypeAdapter is cleared and refilled in
     * place, so the adapter keeps seeing the same list.
     */
    private var mGiftList: ArrayList<GiftData>? = null
    //单人直播礼物
    private var mGiftListSingle: ArrayList<GiftBean>? = null
    //语音按钮是否不可用
    private var mVoiceButtonUseless = false
    var manyCarryLinkRate = 0L
    /**
     * Count of consecutive synced progress values equal to the previous one. It is reset to 0
     * whenever the value changes.
     */
    private var needPause = 0
    /**
     * Must be set before rongMsgPublicRedPacketExtra runs, since that method dereferences it with
     * !!.
     */
    private var redEnvelopeData: RedEnvelopeData? = null
    //选择的礼物
    private var selectGiftData: GiftData? = null
    /**
     * Whole-second progress from the previous sync call, compared with the next one to count
     * repeats.
     */
    private var tempPlayProgress = 0
    private var tempTimer = 0
    var userListAdapter: UserListAdapter? = null
    /**
     * Dismissed on hang-up and when a remote user joins.
     */
    private var voicePop: VoiceCallsPop? = null
    /**
     * Share image file path. The worker thread in ShareRoom writes it, CreateShareRoom reads it on
     * the main thread, and it is set to empty when the avatar could not be saved.
     */
    private var path = ""

    /**
     * 动画参数
     */
    private var acceptUserId = ""
    /**
     * The receiver fields are filled by setSelectGiftReceiver. An empty acceptUserId blocks
     * btn_sure_send with a toast.
     */
    private var acceptUserName = ""
    private var acceptUserheadUrl = ""

    /**
     * Cleared to an empty string each time the roomType 2 gift panel opens, so a gift must be
     * picked again before sending.
     */
    private var giftId = "" // 获取点击位置的礼物id
    private var giftName = "" // 获取点击位置的礼物名字
    private var giftPic = "" // 获取点击位置的礼物图片连接
    private var animationUrl = "" // 获取点击位置的礼物地址
    /**
     * Compared with ANIMATION_SVGA to choose between the SVGA event and the LPAnimationManager
     * queue.
     */
    private var animationType = "" // 获取点击位置的礼物类型 1: gif / 2: svga

    /**
     * True between onResume and onPause.
     */
    private var isNotPause = true
    /* 座驾相关 */
    private var mAnimationList: ArrayList<AvInOutAnimationBean> = ArrayList()//入场动画数据
    private var isCanSendMsg = true

    // 用户列表
    var userLists: ArrayList<UserInfo>? = null


    /**
     *  底部弹框属性
     */
    private var isBottomTalkShow = false


    /**
     * Join-call dialog from showCallLayout. It is dismissed when the call disconnects.
     */
    private var mJoinVoiceDialog: Dialog? = null // 加入语音聊天弹框
    var voiceDialog: Dialog? = null // 语音聊天弹框
    var showHangVoiceDialog: Dialog? = null
    // 语音录制弹出框
    private var mRecordVoicePopWindow: RecordVoicePopWindow? = null

    /**
     * Request code for the five-permission request in initPermission. onRequestPermissionsResult
     * acts only on this code.
     */
    private val REQUEST_MUST_PERMISSION = 1
    /**
     * Balance value from the profit field in loadAmountData. btn_sure_send compares price times
     * count against it before creating an order.
     */
    private var mAmount = 0 // 收益总额
    /**
     * Music-stream volume saved by voiceVolume(false) and restored by voiceVolume(true).
     */
    private var videoVolume = 0
    private var popupFeed: FeedBackPopup? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fra_app_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered first, so @Subscriber methods can fire as soon as the view exists.
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        val arguments = this.arguments
        // The cast throws if the RoomInfo argument is missing, so the fragment must be created
        // with it. Every later init step reads roomInfo.
        roomInfo = arguments?.getSerializable("RoomInfo") as RoomInfo
        currentRoomUserRole = roomInfo.currentRoomUserRole
        // Used by initMessage to drop messages sent before the page opened.
        mOpenPageTime = arguments!!.getLong("openTime")
        isCreateRoom = arguments!!.getBoolean("isCreateRoom")
        // initView builds the lists, panels and permission-driven voice setup. loadH5Link and
        // setChatShareVisible then adjust the banner and the share icon.
        initView(isCreateRoom)
        loadH5Link()
        setChatShareVisible()

    }

    /**
     * 获取充值订单 打赏金额
     */
    fun loadAmountData() {
        try {
            // Requests page 1 with 20 items, but only the profit field is used. It is stored in
            // mAmount for the balance check and shown in amount_text after Utils.changeF2Y1
            // formats it. A failure leaves mAmount unchanged.
            MainNetUtils.getUserRechargeList(1, 20, {
                if (it.code == 0) {
                    mAmount = it.data.profit
                    amount_text?.text = Utils.changeF2Y1(it.data.profit.toString())
                }
            }, { _, _ -> })
        } catch (e: Exception) {
        }
    }

    /**
     * 初始化页面
     */
    private fun initView(createRoom: Boolean) {
        try {
            // roomType 2 shows the more-users button and always hides the call icon. Other room
            // types show the call icon only when the host activity's role is true.
            if (2 == roomInfo.roomType) {
                user_more.visibility = View.VISIBLE
                user_more.setOnClickListener(this)
                iv_chat_call.visibility = View.GONE
            } else {
                user_more.visibility = View.GONE
                if ((activity as AppointmentActivity).role) {
                    iv_chat_call.visibility = View.VISIBLE
                } else {
                    iv_chat_call.visibility = View.GONE
                }
            }
            // Registers this fragment for IMManager callbacks before the chat adapter exists; the
            // adapter is created a few lines later in initReceiveMessage.
            IMManager.instance.setMessageCallBack(this)
            // When any of the five permissions is denied, this returns false and requests them.
            // Voice recording and the call listeners are then set up in onRequestPermissionsResult
            // instead.
            initPermission()
            // initReceiveMessage creates the chat adapter, which initRecyclerView needs for its
            // child-click listener, so this order must stay.
            initReceiveMessage(createRoom)
            initRecyclerView(createRoom)
            // Builds the fixed eight-gift grid for roomType 1, or the paged server gift grid for
            // roomType 2, which also starts the gift list request.
            initRecyclerGift()
            initRecyclerGiftReceiver()
            initViewOptions()

            // 触摸列表时收起礼物面板和底部输入栏
            app_rv_userlist.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
                    fl_gift_layout.visibility = View.GONE
                    fl_gift_layout_bg.visibility = View.GONE
                    ll_bottom_layout.visibility = View.GONE
                    ll_bottom_talk_layout.visibility = View.GONE
                    fl_gift_single_layout.visibility = View.GONE
                }
                // Returning false leaves the touch unconsumed after the panels are hidden.
                return@setOnTouchListener false
            }
            // Same hiding as the user list, plus a hideView(true) call on every touch event, not
            // only on down, move or up.
            app_rv_fra.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
                    fl_gift_layout.visibility = View.GONE
                    fl_gift_layout_bg.visibility = View.GONE
                    ll_bottom_layout.visibility = View.GONE
                    ll_bottom_talk_layout.visibility = View.GONE
                    fl_gift_single_layout.visibility = View.GONE
                }
                hideView(true)
                return@setOnTouchListener false
            }

            et_chat_gift_num.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Worked example: typing turns "X 5" into "X 55". The stripped value 55 is at
                    // most 99, so the field becomes "X 55". "X 150" becomes "X 99", and an emptied
                    // field becomes "X 1". The field is rewritten only when the text differs from
                    // OldEditText, so the setText below re-enters this method once and stops.
                    var temp: String = s.toString()
                    if (!TextUtils.equals(OldEditText, temp)) {
                        if (TextUtils.isEmpty(temp)) {
                            temp = "1"
                        }
                        // Removes X in both letter cases and all spaces, leaving only the digits
                        // the user typed.
                        temp = temp.replace("X", "").replace("x", "").replace(" ", "")

                        // Caps the count at 99. The isEmpty guard matters because a lone "X"
                        // strips to an empty string.
                        if (!TextUtils.isEmpty(temp) && temp.toInt() > 99) {
                            temp = "99"
                        }
                        OldEditText = "X $temp"
                        et_chat_gift_num.setText("X $temp")
                        // Puts the cursor at the end, so further typing appends digits after the
                        // rewritten text.
                        et_chat_gift_num.setSelection(et_chat_gift_num.text.length)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        } catch (e: Exception) {
        }
        // Outside the try, so the gift animation manager is set up even if a view step above
        // failed. It is given ll_gift_inout_container to hold queued gift banners, and is released
        // in onDestroy.
        LPAnimationManager.init(context)
        LPAnimationManager.addGiftContainer(ll_gift_inout_container)
        // The comment entry is shown only when RoomInfo.showDiscuss is 1.
        if (roomInfo.showDiscuss == 1) {
            tv_chat_item_comment.visibility = View.VISIBLE
        } else {
            tv_chat_item_comment.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the LPAnimationManager.init call in initView.
        LPAnimationManager.release()
    }


    private fun getGiftInfo() { //获取礼物列表
        try {
            // On code 0 the gift and receiver lists are refilled in place. An empty giftList
            // leaves the previous gifts shown, while an empty receiver list hides the gift button
            // iv_chat_gift. Any failure is ignored.
            MainNetUtils.getChatGiftList(roomInfo.roomId.toString(), {
                if (it.code == 0) {
                    if (it.data.giftList != null && !it.data.giftList.isEmpty()) {
                        // Clear-then-addAll keeps the same list object that giftAdapter was built
                        // with, so notifyDataSetChanged sees the new items.
                        if (mGiftList != null) mGiftList!!.clear() else mGiftList = ArrayList()
                        mGiftList!!.addAll(it.data.giftList)
                        giftAdapter!!.notifyDataSetChanged()
                    }
                    if (it.data.acceptUser != null && !it.data.acceptUser.isEmpty()) {
                        if (mAcceptUserList != null) mAcceptUserList!!.clear() else mAcceptUserList = ArrayList()
                        mAcceptUserList!!.addAll(it.data.acceptUser)
                        giftReceiverAdapter!!.notifyDataSetChanged()
                        // Selects the first receiver, so a send is possible without the user
                        // choosing one.
                        setSelectGiftReceiver(0)
                        requireView().findViewById<ImageView>(R.id.iv_chat_gift).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv_chat_gift).visibility = View.GONE
                    }
                }
            }, { _, _ ->

            })
        } catch (e: Exception) {
            e.stackTrace
        }
    }
    private fun loadH5Link() { //获取直播间跳转H5Link列表
        try {
            // The banner is shown only when the request returns code 0 with a non-empty list. The
            // error callback and any exception hide it.
            MainNetUtils.getRoomH5List(roomInfo.roomId.toString(), {
                if (it.code == 0 && !it.data.isNullOrEmpty()) {
                    requireView().findViewById<Banner<*, *>>(R.id.banner).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Banner<*, *>>(R.id.banner).visibility = View.GONE
                }
            }, { _, _ -> requireView().findViewById<Banner<*, *>>(R.id.banner).visibility = View.GONE })
        } catch (e: Exception) {
            requireView().findViewById<Banner<*, *>>(R.id.banner).visibility = View.GONE
        }
    }


    fun loadCurGoodLinkMsg(linkId: Int) { //获取直播间购物车当前商品链接
        // Type 1 launches a WeChat mini program using the app id from ThirdConst and the link's
        // applet id, path and program type. Otherwise the link opens in PublicWebViewActivity, but
        // only if isShow is 1 and link is not empty. Non-zero codes and failures do nothing.
        MainNetUtils.getCarryGoodsLinkById(linkId.toString(), {
            if (it.code == 0) {
                if (1 == it.data.type) {
                    val WECHAT_APP_ID = ThirdConst.WeChat_APP_ID
                    val iwxapi = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID) // 初始化一个WXAPIImpl实现类，第二个参数是指应用的appId，返回一个IWXAPI对象
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = it.data.wechatAppletId
                    req.path = it.data.path
                    req.miniprogramType = it.data.wechatAppletType
                    iwxapi.sendReq(req)
                } else if (1 == it.data.isShow && !TextUtils.isEmpty(it.data.link)) {
                    val intent = Intent(activity, PublicWebViewActivity::class.java)
                    intent.putExtra("url", it.data.link)
                    startActivity(intent)
                }
            }
        }, { _, _ ->

        })
    }

    private fun initRecyclerGift() {
        mGiftList = ArrayList()
        if (1 == roomInfo.roomType) { //1v1直播 显示禮物
            mGiftListSingle = ArrayList()
            // The two arrays are indexed together by 0..7, so both must keep exactly eight entries
            // in matching order.
            val giftDec = arrayOf(
                    getString(R.string.iv_gif_1),
                    getString(R.string.iv_gif_2),
                    getString(R.string.iv_gif_3),
                    getString(R.string.iv_gif_4),
                    getString(R.string.iv_gif_5),
                    getString(R.string.iv_gif_6),
                    getString(R.string.iv_gif_7),
                    getString(R.string.iv_gif_8)
            )
            val giftpics = arrayOf(
                    R.mipmap.gif_0,
                    R.mipmap.gif_1,
                    R.mipmap.gif_2,
                    R.mipmap.gif_3,
                    R.mipmap.gif_4,
                    R.mipmap.gif_5,
                    R.mipmap.gif_6,
                    R.mipmap.gif_7
            )
            for (i in 0..7) {
                mGiftListSingle!!.add(GiftBean(giftDec[i], giftpics[i]))
            }
            val adapter = object : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_layout, mGiftListSingle) {
                override fun convert(helper: BaseViewHolder, item: GiftBean) {
                    helper.setText(R.id.tv_item_gift, item.name)
                    Glide.with(this@ChatWithFragment.context!!)
                            .load(item.path)
                            .error(R.mipmap.default_cover_img)
                            .into((helper.getView<View>(R.id.iv_item_gift) as ImageView))
                }
            }
            // Only the gift name is stored for roomType 1. No id, price or animation is set from
            // this grid.
            adapter.setOnItemClickListener { _, _, position -> //选中单人直播礼物
                giftName = mGiftListSingle!![position].name
            }
            // Four columns, so the eight gifts fill two rows.
            requireView().findViewById<RecyclerView>(R.id.rv_gift_single).layoutManager = GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.rv_gift_single).adapter = adapter
        } else if (2 == roomInfo.roomType) { //多人直播
            // Replaces the list created above. This new instance is the one GiftMoreTypeAdapter
            // holds and getGiftInfo refills.
            mGiftList = ArrayList()
            giftAdapter = GiftMoreTypeAdapter(R.layout.item_adapter_multi_gift, mGiftList, roomInfo)
            giftAdapter!!.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    giftAdapter!!.setSelection(position)
                    // giftType 1 does not select a gift here. It hides the count field, opens
                    // SendRedEnvelopeActivity with the room and gift details, and closes the
                    // panel; the result returns through onRedEnvelopePayOver.
                    if (mGiftList!![position].giftType == 1) {//红包
                        requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility = View.GONE
                        val intent = Intent(activity, SendRedEnvelopeActivity::class.java)
                        intent.putExtra("payChatRoomId", roomInfo.roomId)
                        intent.putExtra("payChatGiftId", mGiftList!![position].id)
                        intent.putExtra("payChatGiftType", mGiftList!![position].giftType)
                        intent.putExtra("payChatGiftName", mGiftList!![position].giftName)
                        intent.putExtra("payChatGiftUrl", mGiftList!![position].giftImg)
                        activity?.startActivity(intent)
                        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
                        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
                    } else {//普通礼物
                        // Any other type stores the item's id, price, image, name, type and
                        // animation fields. btn_sure_send and rongMsgPublicGiftExtra read these
                        // later.
                        requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility = View.VISIBLE
                        selectGiftData = mGiftList!![position]
                        giftId = mGiftList!![position].id.toString()
                        giftPrice = mGiftList!![position].giftPrice
                        giftPic = mGiftList!![position].giftImg
                        giftName = mGiftList!![position].giftName
                        giftType = mGiftList!![position].giftType
                        animationUrl = mGiftList!![position].animationUrl
                        animationType = mGiftList!![position].animationType
                    }
                }

                override fun onLongItemClick(view: View, position: Int) {}
            })
            // Two rows by four columns on each horizontal page, so each page holds eight gifts,
            // with a snap helper stopping on page boundaries.
            val gridLayoutManager = PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL)
            requireView().findViewById<RecyclerView>(R.id.rv_gift).layoutManager = gridLayoutManager
            val pagerSnapHelper = PagerGridSnapHelper()
            pagerSnapHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_gift))
            gridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                // Shows the indicator once a page is selected, and marks that page.
                override fun onPageSelect(pageIndex: Int) {
                    requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).visibility = View.VISIBLE
                    requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).setSelectedPage(pageIndex)
                }

                override fun onPageSizeChanged(pageSize: Int) { //重新改变指示器数量
                    requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).initIndicator(pageSize)
                }
            })
            gridLayoutManager.setChangeSelectInScrolling(true)
            requireView().findViewById<RecyclerView>(R.id.rv_gift).adapter = giftAdapter
            // Loads the gifts and receivers right away for roomType 2. The iv_gift click reloads
            // them each time the panel opens.
            getGiftInfo()
        }
    }

    /**
     * 接收用户列表
     */
    private fun initRecyclerGiftReceiver() {
        // The receiver adapter holds this instance, which getGiftInfo clears and refills.
        mAcceptUserList = ArrayList()
        giftReceiverAdapter = GiftReceiverAdapter(R.layout.item_adapter_gift_receiver, mAcceptUserList)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rv_gift_receiver).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_gift_receiver).adapter = giftReceiverAdapter
        // Receiver taps reuse GiftMoreTypeAdapter's listener interface.
        giftReceiverAdapter?.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                setSelectGiftReceiver(position)
            }

            override fun onLongItemClick(view: View?, position: Int) {}
        })
    }

    /**
     * Highlights the tapped receiver and copies its id, nick and avatar into the fields that the
     * gift send path and rongMsgPublicGiftExtra read. The label shows the nick through the
     * gif_send_to_user string. The index must lie inside mAcceptUserList.
     */
    private fun setSelectGiftReceiver(position: Int) {
        giftReceiverAdapter!!.setSelection(position)
        acceptUserId = mAcceptUserList!![position].userId.toString()
        acceptUserName = mAcceptUserList!![position].nick
        acceptUserheadUrl = mAcceptUserList!![position].headImgUrl
        requireView().findViewById<TextView>(R.id.tv_gift_receiver).text = getString(R.string.gif_send_to_user, mAcceptUserList!![position].nick)
    }

    // 检查权限
    private fun initPermission(): Boolean {
        // Each check tests against PERMISSION_DENIED. Only when none of the five is denied does it
        // set up recording and, with IM connected, the incoming-call and call-event listeners,
        // then return true. Calling it again while all are granted runs initVoice and re-registers
        // those listeners each time.
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED) {
                if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                    if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED) {
                        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED) {
                            initVoice()
                            if (IMManager.getInstance().isConnected()) {
                                callMonitoring()
                                callListener()
                            }
                            return true
                        }
                    }
                }
            }
        }
        // Any denied permission leads here. All five are requested together and the caller gets
        // false, so, for example, switchVoide keeps the text input until the user grants the
        // permissions and taps again.
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), REQUEST_MUST_PERMISSION)
        return false
    }

    /**
     * 礼物
     */
    override fun showGift(giftId: String?) {
        // Shows the full-size image for a numeric gift id, closes the gift panel and keyboard, and
        // hides the image again after 3000 ms. A null or non-numeric id throws inside the try, so
        // nothing else happens.
        try {
            requireView().findViewById<ImageView>(R.id.iv_gift_view).visibility = View.VISIBLE
            setGiftView(giftId!!.toInt())
            requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            KeyBoardUtil.closeKeyBoard(context)
            // Looks the view up again when the delay ends and checks it for null, because the
            // fragment view may be gone by then.
            Handler().postDelayed({
                val giftView = view?.findViewById<ImageView>(R.id.iv_gift_view)
                if (giftView != null) {
                    giftView.visibility = View.GONE
                }
            }, 3000)
        } catch (e: Exception) {
        }
    }

    fun setGiftView(giftId: Int) {
        // Maps ids 0 to 7 onto big_gif_0 to big_gif_7; for example, 3 loads big_gif_3. Any other
        // id leaves res at 0 before the Glide load.
        var res = 0
        when (giftId) {
            0 -> res = R.mipmap.big_gif_0
            1 -> res = R.mipmap.big_gif_1
            2 -> res = R.mipmap.big_gif_2
            3 -> res = R.mipmap.big_gif_3
            4 -> res = R.mipmap.big_gif_4
            5 -> res = R.mipmap.big_gif_5
            6 -> res = R.mipmap.big_gif_6
            7 -> res = R.mipmap.big_gif_7
        }
        Glide.with(context!!).load(res).error(R.mipmap.default_cover_img).into(requireView().findViewById<ImageView>(R.id.iv_gift_view))
    }

    /**
     * 静音、开启音量
     *
     * @param isReduction 关闭静音、开启音量
     */
    override fun voiceVolume(isReduction: Boolean) {
        // With no host activity there is no player to change.
        activity ?: return
        val superPlayerRoomView = (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
        val audioManager = superPlayerRoomView.audioManager
        audioManager?.run {
            // true restores the volume saved by the last false call; false saves the current music
            // volume and sets it to 0. A true call before any false call sets the volume to 0, the
            // initial value of videoVolume.
            if (isReduction) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, videoVolume, AudioManager.FLAG_PLAY_SOUND)
            } else {
                videoVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND)
            }
        }
    }

    override fun adapterSendDanme(danmu: String, userId: String, userType: Int) {
        // Posts the danmu text on the vod_controller tag with the false flag. onSendDanmu posts
        // the same event kind with true for the local user's own text.
        EventBus.getDefault().post(VodControllerEvent(19, danmu, false, userId, userType), "vod_controller")
    }

    private fun setChatShareVisible() {
        try {
            // The share icon is shown only for roomType 2 with a non-empty h5ShareUrl.
            requireView().findViewById<ImageView>(R.id.iv_chat_share)?.let {
                requireView().findViewById<ImageView>(R.id.iv_chat_share).visibility = if (TextUtils.isEmpty(roomInfo.h5ShareUrl)
                        || roomInfo.roomType != 2) View.GONE else View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        isNotPause = true
    }

    override fun onPause() {
        super.onPause()
        isNotPause = false
    }

    // Pauses when the synced progress stays unchanged three times in a row,
    // otherwise seeks when the local player drifts more than 5 seconds away
    override fun synchronizedProgress(playProgress: String) {
        try {
            // Parses the string as a float and drops the fraction. So "12.7" counts as 12 for the
            // repeat check, while the drift checks below still use 12.7.
            val progress = playProgress.toFloat().toInt()
            // Example: receiving 30 four times in a row gives needPause 0, 1, 2 and 3, and the
            // fourth call pauses. A fifth 30 makes it 4, so the pause branch no longer matches.
            if (progress == tempPlayProgress) {
                needPause++
            } else {
                needPause = 0
            }
            when {
                // When the host is linked (isLink), the LeBo cast target is paused too.
                3 == needPause -> {
                    (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.pause(true)
                    if ((activity as AppointmentActivity).isLink) {
                        LelinkSourceSDK.getInstance().pause()
                    }
                }
                (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying -> {
                    // While playing, it seeks only when local time is more than 5 s away in either
                    // direction. Local 20.0 against synced 14.0 seeks to 14; local 18.0 does not
                    // seek.
                    if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime > playProgress.toFloat() + 5 || (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime < playProgress.toFloat() - 5) {
                        (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(progress)
                        if ((activity as AppointmentActivity).isLink) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                        }
                    }
                }
                else -> {
                    // When the local player is not playing, a drift over 5 s both seeks and
                    // resumes. A drift of 5 s or less leaves the player as it is.
                    if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime > playProgress.toFloat() + 5 || (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime < playProgress.toFloat() - 5) {
                        (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.seekTo(progress)
                        (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.resume(true)
                        if ((activity as AppointmentActivity).isLink) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                            LelinkSourceSDK.getInstance().resume()
                        }
                    }
                }

            }

            // Stored after the comparison, so the next call compares with this value. Parse errors
            // and a missing activity are caught and skip the update.
            tempPlayProgress = progress
        } catch (e: java.lang.Exception) {
        }
    }

    override fun kickOut(message: ArrayList<ChatMsg>) {
        // Appends the given messages and scrolls to the last one.
        adapter?.addData(message!!)
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data!!.size - 1)
    }

    override fun refreshUserList() {
        onRefresh()
    }

    override fun onFinish(isT: Boolean) {
        // Leaves the Rong chat room first; success only logs.
        RongIMClient.getInstance().quitChatRoom(roomInfo.roomId.toString(), object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                Timber.e("退出聊天室成功")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {

            }
        })
        // With a cast link active, exits it and posts a LeBoStatusBean on
        // notify_service_save_movieid.
        if ((activity as AppointmentActivity).isLink) {
            (activity as AppointmentActivity).exitLeBo()
            val status = LeBoStatusBean()
            EventBus.getDefault().post(status, "notify_service_save_movieid")
        }
        // finish() is requested before the toast and hang-up below. hangUpCallChangeView(true)
        // then resets call state without touching views.
        activity?.finish()
        // isT true shows the owner-exit string and hangs up any call held by callId. False shows
        // the dismissed string.
        if (isT) {
            val string = getString(R.string.user_ower_exit_room)
            toastShow(string)

            //在通话中，退出房间需要挂断电话
            if (!callId.isNullOrEmpty())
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
        // Starts a fresh list, so earlier content is dropped each time this runs.
        mData = ArrayList()

        // The chat_tips array needs at least two entries, at indexes 0 and 1.
        val strArr = activity?.resources?.getStringArray(R.array.chat_tips)

        val listChatMsg = ArrayList<ChatMsg>()
        var tips = ""
        // Builds up to three local tips. Index 0 is the enter time for roomType 1, index 1 is the
        // create tip for a newly created roomType 1 room, and index 2 is the chat tip for every
        // room. For example, roomType 2 gets only the index 2 tip, while a newly created roomType
        // 1 room gets all three in that order.
        for (i in 0..2) {
            when (i) {
                0 -> {
                    if (roomInfo.roomType == 1) {
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val curDateLong = System.currentTimeMillis()
                        // Prefixes such as ENTER_TIME-LETING, with their exact trailing spaces,
                        // match the ones updateHistoryMsg filters out, so such tips are dropped
                        // from history.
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


            // Each tip becomes a RECEIVE-direction Message carrying the local user's info and the
            // public extra, so the adapter can draw it like a room message. tips is cleared
            // afterwards, so an index with no tip does not repeat the previous one.
            if (tips.isNotEmpty()) {
                val message = TextMessage.obtain(tips)
                message.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl)))
                val userInfo = message.getUserInfo()
                userInfo.setExtra(rongMsgPublicExtr())


                val mMessage = Message()
                mMessage.messageDirection = Message.MessageDirection.RECEIVE
                mMessage.content = message
                // Set by hand because this Message is built locally instead of coming from the
                // Rong client.
                mMessage.objectName = "RC:TxtMsg"

                val msg = ChatMsg()
                msg.setChatMsg(mMessage)
                listChatMsg.add(msg)
                tips = ""
            }
        }

        mData?.addAll(listChatMsg)




        // The adapter gets this fragment as its listener and the same mData list.
        adapter = ChatWithAdapterJava(mData!!, this, roomInfo)
        var linearLayoutManager = MyLinearLayoutManager(context)
        // stackFromEnd keeps a short list pinned to the bottom, near the input.
        linearLayoutManager.stackFromEnd = true
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).setOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isSlidingToLast = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Recorded for onScrollStateChanged, which hides the hint at rest only when the
                // last scroll had a positive dx.
                isSlidingToLast = dx > 0

                if (!isSlidingToLast) {
                    //接近列表底部时隐藏新消息提示
                    val layoutManager = requireView().findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager
                    // Hides the new-message hint once the last fully visible row is within two of
                    // the end. With 20 items, position 18 or 19 hides it.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() >= adapter!!.data.size - 2) {
                        requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).visibility = View.GONE
                    }
                }


            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager!!.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                        if (isSlidingToLast) {
                            requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).visibility = View.GONE
                        }
                    }
                }

            }
        })

        // The diff callback is set after the initial data, then the progress loop starts.
        adapter?.setDiffCallback(ChatWithDiffCallback())
        // Starts the five-second sync loop. It runs until the activity finishes or onDestroyView
        // disposes it.
        loopSendTimer()


    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only the request from initPermission. A single non-granted result skips all
        // voice setup.
        if (requestCode == REQUEST_MUST_PERMISSION) {
            //检测是否有不允许的权限
            var isDisallow = false
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    isDisallow = true
                }
            }
            // Same setup as the success path of initPermission.
            if (!isDisallow) {
                initVoice()
                if (IMManager.getInstance().isConnected()) {
                    callMonitoring()
                    callListener()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 接收融云消息，只处理本房间且在页面打开之后发送的消息
     */
    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: Message) {
        try {
            // Messages for another chat room are ignored.
            if (roomInfo != null && message.targetId!=roomInfo.roomId.toString())
            {
                return
            }
            val times = message.sentTime
            if (times == null) {
                // A missing sentTime is thrown and swallowed by the catch, so such a message is
                // dropped.
                throw NullPointerException()
            } else {
                // Keeps only messages sent more than 10 ms after the page opened. With
                // mOpenPageTime 1,000,000, a message at 1,000,005 is dropped, and one at 1,000,011
                // is handed to ChatWithInitMessageRunnable on the UI thread.
                if (times > mOpenPageTime + 10) {
//main线程
                    activity?.runOnUiThread(ChatWithInitMessageRunnable(this, message))
                } else {
                }
            }
        } catch (e: Exception) {
        }
    }


    @Throws(JSONException::class)
    internal fun rongMsgGiftShowAnimation(textManager: GiftMessage) {
        // Reads the gift details from the sender's user-info extra JSON. An empty extra does
        // nothing, and malformed JSON throws JSONException to the caller.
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

            // animationType "2" posts the animation URL on play_gift_svga, and "1" shows nothing
            // here. Any other value queues a banner in LPAnimationManager with the sender's name,
            // avatar, gift image and count.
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
    internal fun rongMsgGiftShowAnimation(textManager: TextMessage) {
        // Same handling as the GiftMessage overload, for gift details carried in a TextMessage.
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
        // Queues a banner when type is 1 or 2, or memberType is 888, 777 or 999; any other
        // combination, or an exception, hides inAndOut_layout instead. Example: three events
        // arriving together add three beans. The first plays at once because isPlayInOutAnimation
        // is false, and the other two wait in mAnimationList.
        try {
            if ( 1== type || 2 == type ||888 == memberType || 777 ==memberType|| 999 ==memberType){
                val ioAnimationBean = AvInOutAnimationBean()
                ioAnimationBean.setType(type)
                ioAnimationBean.setMemberType(memberType)
                ioAnimationBean.setMemberName(memberName)
                ioAnimationBean.setMemberAvatar(memberAvatar)
                mAnimationList?.add(ioAnimationBean)
                // Starts playback only when idle; otherwise the end listener of the running banner
                // picks this bean up.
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

    /**
     * 进房间动画传入实体类
     * @param curAnimationData AvInOutAnimationBean
     */
    fun showInAndOutAnimation(curAnimationData: AvInOutAnimationBean) {
        try {
            // Removes the bean from the queue first, so the end listener always takes the next one
            // from index 0.
            mAnimationList?.let {
                if (it.contains(curAnimationData)) {
                    it.remove(curAnimationData)
                }
            }
            // Set before the view work, so inAndOutAnimation calls arriving meanwhile only queue.
            isPlayInOutAnimation = true
            // Visibility is set on the UI thread, while the view updates below run on the calling
            // thread.
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    val layout = requireView().findViewById(R.id.inAndOut_layout) as FrameLayout
                    layout.visibility = View.VISIBLE
                }
            })
            val avInOutAvatar = requireView().findViewById(R.id.inAndOut_layout_avatar) as CircleImageView
            avInOutAvatar.loadImage(curAnimationData.memberAvatar, R.mipmap.head_default)
            val avInOutName = requireView().findViewById(R.id.inAndOut_layout_name) as TextView
            avInOutName.text = curAnimationData.memberName
            // memberType 999 shows inAndOut_layout_owner and hides the label. 888 and 777 hide the
            // owner icon and load app_guest or app_bigshot into the label. In each case, type 1
            // shows the right label with its own background, and type 2 hides it and uses the
            // leave background.
            if (999 == curAnimationData.memberType) {
                if (1 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.VISIBLE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_fz)
                } else if (2 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.GONE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                val inAndOutOwner = requireView().findViewById(R.id.inAndOut_layout_owner) as ImageView
                inAndOutOwner.visibility = View.VISIBLE
                val inAndOutLable = requireView().findViewById(R.id.inAndOut_layout_lable) as ImageView
                inAndOutLable.visibility = View.GONE
            } else if (888 == curAnimationData.memberType) {
                if (1 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.VISIBLE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_jb)
                } else if (2 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.GONE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                val inAndOutOwner = requireView().findViewById(R.id.inAndOut_layout_owner) as ImageView
                inAndOutOwner.visibility = View.GONE
                val inAndOutLable = requireView().findViewById(R.id.inAndOut_layout_lable) as ImageView
                inAndOutLable.visibility = View.VISIBLE
                inAndOutLable.loadImage(resources.getDrawable(R.mipmap.app_guest))
            } else if (777 == curAnimationData.memberType) {
                if (1 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.VISIBLE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_dk)
                } else if (2 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.GONE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                val inAndOutOwner = requireView().findViewById(R.id.inAndOut_layout_owner) as ImageView
                inAndOutOwner.visibility = View.GONE
                val inAndOutLable = requireView().findViewById(R.id.inAndOut_layout_lable) as ImageView
                inAndOutLable.visibility = View.VISIBLE
                inAndOutLable.loadImage(resources.getDrawable(R.mipmap.app_bigshot))
            }
            // Slides from one parent width to the right back to the view's own position in 4000 ms
            // at a linear rate. fillAfter keeps the end position until the view is hidden.
            val mInAndOutAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f).apply {
                duration = 4000
                interpolator = LinearInterpolator()
                fillAfter = true
            }
            (requireView().findViewById(R.id.inAndOut_layout) as FrameLayout).startAnimation(mInAndOutAnimation)
            // On end, the banner is hidden, the flag cleared and the next queued bean, if any,
            // played. The queue therefore runs one banner every 4 s.
            mInAndOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    view?.findViewById<FrameLayout>(R.id.inAndOut_layout)?.visibility = View.GONE
                    isPlayInOutAnimation = false
                    if (mAnimationList.isNotEmpty()) {
                        showInAndOutAnimation(mAnimationList[0])
                    }
                }
            })
        } catch (e: Exception) {
            // Clears the flag on failure, so later events can still start a banner.
            isPlayInOutAnimation = false
        }
    }


    /**
     * 开启循环发送进度同步信令
     */
    private fun loopSendTimer() {

        try {

            // One-shot five-second timer that sends, then schedules the next timer unless the
            // activity is finishing. Each new subscription replaces loopProgressDisposer, so
            // disposing it stops the pending step. Errors go to the empty handler.
            loopProgressDisposer = Flowable.timer(5, TimeUnit.SECONDS).subscribe ({
                sendTimerAsRong()
                if ((activity!!.isFinishing)) {
                } else {
                    loopSendTimer()
                }
            }, { })

        } catch (e: Exception){

        }
    }

    /**
     * 同步信令发送
     */
    private fun sendTimerAsRong() {
        try {
            roomInfo?.let {

                // Only the room owner in roomType 1, with the player playing at a non-negative
                // time, sends the SYNCHRONIZED_PROGRESS text through IMManager.
                var time = (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime
                if (time >= 0) {
                    if (UserInfoConst.getUserID() == roomInfo.owner.userId.toString()) {
                        if (roomInfo.roomType == 1) {
                            if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                                IMManager.getInstance().sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:" + time.toString(), false)
                            }
                        }
                    }
                }
                // In roomType 1, every client whose player is playing also writes the chat-room
                // entry room_progress_<roomId>_<movieId> with the whole-second progress and movie
                // id. Both callbacks are empty, so failures are not reported. Example: room 12,
                // movie 7, at 95.4 s writes key room_progress_12_7 with progress 95.
                if (1 == roomInfo.roomType) {
                    if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        val rongExtraData = JSONObject()
                        rongExtraData.apply {
                            put("progress", (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt())
                            put("movieId", roomInfo.movieInfo.movieId)
                        }
                        RongIMClient.getInstance()
                                .forceSetChatRoomEntry(
                                        roomInfo.roomId.toString(),
                                        "room_progress_" + roomInfo.roomId + "_" + roomInfo.movieInfo.movieId,
                                        rongExtraData.toString(),
                                        true,
                                        false,
                                        "",
                                        object: RongIMClient.OperationCallback() {
                                            override fun onSuccess() {
                                            }
                                            override fun onError(p0: RongIMClient.ErrorCode?) {
                                            }
                                        }
                                )
                    }
                }

            }

        } catch (e: Exception){
            Log.d("app view is null " + e.message)
        }
    }

    private fun initViewOptions(){
        // Any touch on ll_chat_viewgrounp hides the gift, bottom, talk and single-gift panels. It
        // returns false, so the touch is not consumed.
        requireView().findViewById<FrameLayout>(R.id.ll_chat_viewgrounp).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val giftSingleLayout = requireView().findViewById(R.id.fl_gift_layout) as LinearLayout
                giftSingleLayout.visibility = View.GONE
                val giftSingleBg = requireView().findViewById(R.id.fl_gift_layout_bg) as View
                giftSingleBg.visibility = View.GONE
                val bottomLayout = requireView().findViewById(R.id.ll_bottom_layout) as LinearLayout // 底部按钮外层布局
                bottomLayout.visibility = View.GONE
                val bottomTalkLayout = requireView().findViewById(R.id.ll_bottom_talk_layout) as LinearLayout // 输入框布局
                bottomTalkLayout.visibility = View.GONE
                val giftSameLayout = requireView().findViewById(R.id.fl_gift_single_layout) as LinearLayout
                giftSameLayout.visibility = View.GONE
                hideView(false)
                return false
            }
        })

        // All these views share onClick, which routes on view id.
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).setOnClickListener(this)
        // 绑定底部按钮点击事件
        requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_chat_share).setOnClickListener(this) // 分享
        requireView().findViewById<ImageView>(R.id.iv_chat_more).setOnClickListener(this) // 更多
        requireView().findViewById<TextView>(R.id.tv_chat_item_album).setOnClickListener(this) // 相册 布局内按钮
        requireView().findViewById<TextView>(R.id.tv_chat_item_feedback).setOnClickListener(this) // 反馈 布局内按钮
        requireView().findViewById<TextView>(R.id.tv_chat_item_comment).setOnClickListener(this) // 评论 布局内按钮
        requireView().findViewById<ImageView>(R.id.iv_chat_gift).setOnClickListener(this) // 礼物
        requireView().findViewById<ImageView>(R.id.iv_chat_call).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.et_chat_input).setOnClickListener(this)

        requireView().findViewById<Button>(R.id.btn_chat_gift_commit).setOnClickListener(this) // 送礼按钮
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout).setOnClickListener(this) // 自定义布局 单独礼物
        requireView().findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.atHintView).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.giftSendList).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goRecharge).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).setOnClickListener(this)
        // Every id in this list must exist in fra_app_chat. A missing one makes findViewById
        // return null, and the setOnClickListener call then throws.
        listOf(R.id.ib_back, R.id.rl_close_btn, R.id.fl_hide_view, R.id.atHintLayout, R.id.message_hint_Layout, R.id.iv_danmu, R.id.iv_voice, R.id.iv_share, R.id.iv_more, R.id.iv_talk, R.id.iv_add, R.id.iv_gift, R.id.iv_comment, R.id.iv_feedback, R.id.btn_recharge, R.id.btn_recharged, R.id.btn_sure_send).forEach { requireView().findViewById<View>(it).setOnClickListener(this) }
    }

    /**
     * 初始化 用户列表
     *
     */
    private fun initRecyclerView(createRoom: Boolean) {
        // For roomType 1, the owner gets an extra first entry with the app_add image, placed
        // before the room users.
        userLists = ArrayList()
        if (roomInfo.roomType == 1) {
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
        // The room users follow any entry added above.
        userLists?.addAll(roomInfo.userList)

        // roomType 2 pads the list to at least three entries with default avatar images. One user
        // gets avatar_two and avatar_three entries, two users get avatar_three, and an empty list
        // gets all three. Three or more users are shown as they are.
        if (2 == roomInfo.roomType) {
            if (userLists!!.size > 0) {
                val view = requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)
                view.visibility = View.VISIBLE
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
            // Other room types hide the user list, though the adapter below is still attached.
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
        requireView().findViewById<RecyclerView>(R.id.app_rv_userlist).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.app_rv_userlist).adapter = userListAdapter

        // Item clicks go through UserListItemClickListener, which is given this fragment.
        userListAdapter?.setOnItemClickListener(UserListItemClickListener(this@ChatWithFragment))

        // Image items open PictureUploadActivity with every sent image and the index of the
        // clicked one. The match uses localUri when present, otherwise remoteUri. With no match,
        // no position is put in the bundle.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item0_img, R.id.item1_img -> {
                    //跳转大图
                    val bundle = Bundle()
                    bundle.putSerializable("previewSelectList", photoBeanList as Serializable)
                    val chatMsg = adapter.data[position] as ChatMsg
                    val content: MessageContent = chatMsg.chatMsg.content
                    val imageMessage = content as ImageMessage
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

    private fun initVoice() {
        // Recordings go into a per-day folder, Audio/<yyyy-MM-dd>/, under the app's external files
        // directory, which is created if missing. The day is fixed when initVoice runs.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val formatDate = simpleDateFormat.format(Date(System.currentTimeMillis()))
        val path = context?.getExternalFilesDir("Audio/$formatDate/").toString()
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        AudioRecordManager.getInstance(context).setAudioSavePath(file.absolutePath)
        // Sets the 60-second recording limit.
        AudioRecordManager.getInstance(context).setMaxVoiceDuration(MAX_VOICE_TIME)
        requireView().findViewById<RecordAudioButton>(R.id.rab_chat_voice).setOnVoiceButtonCallBack(object : RecordAudioButton.OnVoiceButtonCallBack {
            // A fast repeat press, or a press during a call or while the player reports playState
            // 1, marks the press useless. The stop, cancel and continue callbacks for that press
            // then do nothing. Otherwise, recording starts only when initPermission confirms all
            // five permissions.
            override fun onStartRecord() {
                //检查是否点太快
                if (ClickUtils.isFastClick()) {
                    mVoiceButtonUseless = true
                    return
                }
                val activityExt = activity
                val superPlayerRoomView = activityExt?.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                // A null activity or a missing player view also allows recording, since then there
                // is no play state to check.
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
                if (null == mRecordVoicePopWindow) {
                    // Created once and reused; it is shown below app_rv_userlist each time a
                    // recording starts.
                    mRecordVoicePopWindow = RecordVoicePopWindow(context)
                }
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
     * JSON extra for plain messages: roomRole, type 1 and roleTagName. The send methods go ahead
     * only when this extra is non-empty.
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
     * Same fields as the public extra, but with type 2 and atUserId, a JSON array holding the
     * single target id.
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

    /**
     * 发送融云 im 聊天消息，语音
     */
    private fun sendVoideMsg(uri: Uri, duration: Int) {
        val rongSendMsg: Message

        // Builds an HQ voice message from the recorded file Uri and duration.
        val voiceMsg: HQVoiceMessage = HQVoiceMessage.obtain(uri, duration)

        voiceMsg.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        voiceMsg.userInfo!!.extra = rongMsgPublicExtr()

        // Addressed to this room as a CHATROOM conversation.
        rongSendMsg = Message.obtain(roomInfo.roomId.toString(), Conversation.ConversationType.CHATROOM, voiceMsg)


        if (voiceMsg.userInfo != null && !TextUtils.isEmpty(voiceMsg.userInfo!!.extra)) {
            // Sent as a media message. The item is added to the list only on success, with the
            // recorded duration written back into the returned content. Errors, progress and
            // cancel are ignored.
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
                    hqVoiceMessage.duration = duration
                    chatMsg.chatMsg = message
                    val list: MutableList<ChatMsg> = java.util.ArrayList()
                    list.add(chatMsg)

                    adapter?.addData(list)// 把 chatMsg 添加到 list
                    // 滚动到 adapter 数组中最后一个元素, 底部
                   view?.findViewById<RecyclerView>(R.id.app_rv_fra)?.smoothScrollToPosition(adapter?.data?.size!! - 1)
                }
            })
        }

    }



    /**
     * 发送融云 im 聊天消息，文字
     */
    private fun sendRongMsg(msg: String) {
        // The text is sent to this room with the user's id, nick and avatar and the public extra.
        // On success the item is appended and scrolled to, except text starting with
        // SYNCHRONIZED_PROGRESS:, which is sent but not shown. Errors are ignored, so a failed
        // text never appears.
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
        // Prefixed text such as "@name  hello" from onSendAt is sent with the @ extra naming the
        // target id. On success it is added to the list the same way as plain text.
        val msgStr = msg
        val textMsg: TextMessage
        textMsg = TextMessage.obtain(msgStr)
        textMsg.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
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

        // The compressed file is the first Uri and the original the second.
        imageMsg = ImageMessage.obtain(Uri.fromFile(File(compressPath)), Uri.fromFile(File(path)), true)


        imageMsg.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        imageMsg.userInfo!!.extra = rongMsgPublicExtr()
        if (imageMsg.userInfo != null && !TextUtils.isEmpty(imageMsg.userInfo!!.extra)) {
            // Unlike text, the image row appears as soon as Rong attaches the message, before the
            // upload ends. The single chatMsg field of this callback object identifies that row in
            // the later progress, error and success calls.
            RongIMClient.getInstance().sendImageMessage(Conversation.ConversationType.CHATROOM, roomInfo.roomId.toString(),
                    imageMsg,
                    null,
                    null,
                    object : RongIMClient.SendImageMessageCallback() {

                        val chatMsg: ChatMsg = ChatMsg()
                        override fun onAttached(message: Message?) {
                            chatMsg.chatMsg = message
                            val imgMsg: ImageMessage = message?.content as ImageMessage
                            val list: MutableList<ChatMsg> = java.util.ArrayList()
                            list.add(chatMsg) // 把 获得的 chatMsg 给list数组

                            adapter?.addData(list)// 把 chatMsg 添加到 list

                            // Stores the local Uri, so a tap on the image can find its index in
                            // photoBeanList.
                            val photoBean = PhotoBean(imgMsg.localUri.toString())
                            photoBeanList?.add(photoBean)

                            // 自动滚动到底部
                            view!!.findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data?.size!! - 1)
                        }

                        // Replaces the row's Message and refreshes just that row with payload 0.
                        // The position is shifted by headerLayoutCount because notifyItemChanged
                        // counts header rows.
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

                        // Success stores the final Message the same way, so the row can show the
                        // sent state.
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

    /**
     * Several branches cast activity to AppointmentActivity, so this fragment must be hosted by it.
     */
    // Routes each clicked view to its action
    override fun onClick(v: View?) {
        when (v?.id) {
            // Both open MyViewDialogFragment with the value 4 for this room.
            R.id.ib_back, R.id.user_more -> {
                val fragment = MyViewDialogFragment(activity!!, 4)
                fragment.setRoomInfo(roomInfo)
                fragment.setRoomId(roomInfo.roomId)
                fragment.show(activity!!.supportFragmentManager, "mdf")
            }
            R.id.fl_gift_layout_bg -> {
                fl_gift_layout.visibility = View.GONE
                fl_gift_layout_bg.visibility = View.GONE
            }

            R.id.rl_close_btn -> fl_gift_single_layout.visibility = View.GONE

            R.id.fl_hide_view -> hideView(false)

            // Jumps to mAtPosition, then resets it to 0 and hides the @ hint.
            R.id.atHintLayout -> if (app_rv_fra != null) {
                activity?.runOnUiThread { app_rv_fra.scrollToPosition(mAtPosition) }
                mAtPosition = 0
                atHintView.visibility = View.GONE
            }

            R.id.message_hint_Layout -> {//未读新消息

                try{
                    if (app_rv_fra != null) {
                        // Scrolls only when the list has items, then hides the new-message hint.
                        if (adapter!!.data.size > 0) {
                            activity!!.runOnUiThread { app_rv_fra.smoothScrollToPosition(adapter!!.data.size -1) }
                        }
                    }
                    chat_new_message_hint_layout.visibility = View.GONE
                }catch (e:Exception){

                }



            }

            R.id.iv_danmu -> {
                // The send gate starts open. Each send closes the gate and reopens it 2000 ms
                // later, which enforces the two-second spacing named in the toast.
                if (isCanSendMsg) {
                    isCanSendMsg = false
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            isCanSendMsg = true
                        }

                    }, 2000)
                    showDanmuPopup(0, "", "")
                } else {
                    toastShow("发言间隔不能小于2S哦～")
                }

            }

            // Hides the single-gift and bottom panels, then toggles between text and voice input
            // through switchVoide.
            R.id.iv_voice -> {
                if (ClickUtils.isFastClick()) return
                fl_gift_single_layout.visibility = View.GONE
                ll_bottom_layout.visibility = View.GONE
                switchVoide()


            }
            R.id.iv_share -> {

                ShareRoom()

            }
            // Toggles the more panel and closes the other panels either way.
            R.id.iv_more -> {
                if (isBottomShow) {
                    ll_bottom_layout.visibility = View.GONE
                    isBottomShow = false
                } else {
                    KeyBoardUtil.closeKeyBoard(context)
                    ll_bottom_layout.visibility = View.VISIBLE
                    isBottomShow = true
                }
                ll_bottom_talk_layout.visibility = View.GONE
                fl_gift_layout.visibility = View.GONE
                fl_gift_layout_bg.visibility = View.GONE
                fl_gift_single_layout.visibility = View.GONE
                if (2 == roomInfo?.roomType) {
                }
            }
            R.id.iv_talk -> {

                // Checks run in order: fast click, microphone permission, then that a movie is
                // playing. Each failure stops here.
                if (ClickUtils.isFastClick()) return

                if (!requestVoicePermission()) {
                    showVoicePermissionDialog()
                    return
                }

                if (!AppointmentActivity.isHasMoviePlay()) {
                    toastShow("发起通话前，请先选择一部影片播放哦～")
                    return
                }

                var extractMsgMap = HashMap<String, String>()
                extractMsgMap.put("type", "语音通话")

                // Without a connected call, the user picks people to invite. With one, the talk
                // panel toggles, and its three buttons get fresh listeners on every tap.
                if (!isConnected) {
                    inviteUserTalk()
                } else {
                    if (isBottomTalkShow) {
                        ll_bottom_talk_layout.visibility = View.GONE
                        isBottomTalkShow = false
                    } else {
                        KeyBoardUtil.closeKeyBoard(context)
                        // The hang-up button shows only when the host role is true and a call is
                        // connected.
                        if ((activity as AppointmentActivity).role){
                            if (isConnected) {
                                hang_voice_chat.visibility = View.VISIBLE
                            } else {
                                hang_voice_chat.visibility = View.GONE
                            }
                        } else {
                            hang_voice_chat.visibility = View.GONE
                        }
                        if (!isConnected){
                            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO) != -1) {
                                RongCallClient.getInstance().setEnableLocalAudio(true)
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_off))
                                microphone_status.text = "关闭话筒"
                            }else{
                                RongCallClient.getInstance().setEnableLocalAudio(false)
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_on))
                                microphone_status.text = "打开话筒"
                            }
                        }

                        ll_bottom_talk_layout.visibility = View.VISIBLE
                        isBottomTalkShow = true
                    }
                    // The invite button re-checks the microphone permission before opening the
                    // invite list.
                    voice_chat.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            //权限申请
                            if (!requestVoicePermission()) {
                                showVoicePermissionDialog()
                                return
                            }else{
                                inviteUserTalk()
                            }

                        }
                    })
                    // Hangs up the current voice call
                    hang_voice_chat.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val callSession = RongCallClient.getInstance().callSession
                            if (callSession != null) {
                                RongCallClient.getInstance().hangUpCall(callSession.callId)
                            }
                        }
                    })
                    microphone_status.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (!isConnected) {
                                toastShow("暂无语音通话")
                                return
                            }
                            // Flips local audio and updates the icon and text from the new state:
                            // enabled shows tab_ic_mic_off, disabled shows tab_ic_mic_on. The
                            // user's own entry then gets microPhoneStatus 1 or 0, and the list is
                            // posted for refresh.
                            RongCallClient.getInstance().setEnableLocalAudio(!RongCallClient.getInstance().isLocalAudioEnabled())
                            if (RongCallClient.getInstance().isLocalAudioEnabled()) {
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_off))
                                microphone_status.text = "关闭话筒"

                            } else {
                                microphone_status.helper.setIconNormal(resources.getDrawable(R.mipmap.tab_ic_mic_on))
                                microphone_status.text = "打开话筒"
                            }
                            for (user in roomInfo.userList) {
                                if (user.userId.toString() == UserInfoConst.userID) {
                                    user.microPhoneStatus = if (RongCallClient.getInstance().isLocalAudioEnabled()) 1 else 0
                                }
                            }
                            EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list")
                        }
                    })
                }
                fl_gift_layout.visibility = View.GONE
                fl_gift_layout_bg.visibility = View.GONE
                fl_gift_single_layout.visibility = View.GONE
                ll_bottom_layout.visibility = View.GONE
            }
            R.id.iv_add -> {
                try {
                    val dialog = activity?.let { PhotoSelectDialog(it) }
                    dialog?.showPopupWindow()
                    roomInfo.roomType
                } catch (e: Exception) {
                }
            }

            R.id.iv_gift -> {

                // roomType 2 toggles the server gift panel. Opening it clears the previous
                // selection, passes 9999 to setSelection, reloads gifts and receivers, and
                // refreshes the balance.
                if (roomInfo?.roomType === 2) {
                    if (fl_gift_layout.isVisible()) {
                        fl_gift_layout.visibility = View.GONE
                        fl_gift_layout_bg.visibility = View.GONE
                    } else {
                        KeyBoardUtil.closeKeyBoard(context)
                        if (giftAdapter != null) {
                            giftAdapter!!.setSelection(9999)
                        }
                        selectGiftData = null
                        giftId = ""
                        giftPrice = 0
                        giftPic = ""
                        giftName = ""
                        giftType = 0
                        animationType = ""
                        animationUrl = ""
                        fl_gift_layout.visibility = View.VISIBLE
                        fl_gift_layout_bg.visibility = View.VISIBLE
                        getGiftInfo()
                        loadAmountData()
                    }
                    ll_bottom_layout.visibility = View.GONE


                } else if (roomInfo?.roomType === 1) {

                    // roomType 1 toggles the fixed single-gift panel instead.
                    if (fl_gift_single_layout.visibility == View.VISIBLE) {
                        fl_gift_single_layout.visibility = View.GONE
                    } else {
                        KeyBoardUtil.closeKeyBoard(context)
                        fl_gift_single_layout.visibility = View.VISIBLE
                    }

                    ll_bottom_layout.visibility = View.GONE

                    ll_bottom_talk_layout.visibility = View.GONE
                }

            }
            // Passes discussMovieId and the value 1 under movie_review_from_tpe.
            R.id.iv_comment -> {
                val intent = Intent(activity, CommentScoreActivity::class.java)
                intent.putExtra("movieId", roomInfo?.discussMovieId)
                intent.putExtra("movie_review_from_tpe", 1)
                activity!!.startActivity(intent)
            }
                // Shows FeedBackPopup at the bottom and closes the more panel.
                R.id.iv_feedback ->{
                    //显示反馈dialog
                    popupFeed = FeedBackPopup(activity!!,false,roomInfo,0).apply {
                        popupGravity = Gravity.BOTTOM
                    }
                    popupFeed?.showPopupWindow()

                    ll_bottom_layout.visibility = View.GONE
            }
            // Opens the recharge dialog, sized by the host's fragmentHeight.
            R.id.btn_recharge -> {
                activity?.supportFragmentManager?.let {
                    var mFragment = PayRechargeDialogFragment.getInstance((activity as AppointmentActivity).fragmentHeight)
                    mFragment.show(it, "")
                }

            }

            // Opens MyViewDialogFragment with the value 1 for this room.
            R.id.btn_recharged ->{
                val mFragment = activity?.let { MyViewDialogFragment(it, 1) }
                mFragment?.setRoomId(roomInfo.roomId)
                activity?.supportFragmentManager?.let { mFragment?.show(it, "mdf") }
            }

            // Checks receiver, gift and count in that order, and each failure shows its own toast.
            R.id.btn_sure_send ->{

                if (TextUtils.isEmpty(acceptUserId)) {
                    var msg = this.getString(R.string.av_send_user_type)
                    toastShow(msg)
                    return
                }

                if (TextUtils.isEmpty(giftId)) {
                    var msg = this.getString(R.string.av_send_gif_type)
                    toastShow(msg)
                    return
                }

                val sendGiftNum = getSendGiftNum()
                if (TextUtils.isEmpty(sendGiftNum)) {
                    var msg = this.getString(R.string.av_send_gif_count_type)
                    toastShow(msg)
                    return
                }

                // Free gifts go out directly, but only in roomType 2. Other room types do nothing
                // here.
                if (giftPrice == 0) {
                    if (2 == roomInfo?.roomType) {
                        fl_gift_layout.visibility = View.GONE
                        fl_gift_layout_bg.visibility = View.GONE

                        sendRongGiftMsg("GIFT_WARM_UP:")

                        // The local banner is skipped when animationType equals
                        // BrandChatFragment.ANIMATION_SVGA.
                        if (animationType != null && animationType != BrandChatFragment.ANIMATION_SVGA) {

                            LPAnimationManager.addAnimalMessage(
                                    AnimMessage(
                                            UserInfoConst.nick,
                                            UserInfoConst.headImgUrl,
                                            giftPic,
                                            Integer.parseInt(getSendGiftNum())
                                    ))
                        }
                    }
                } else {
                    // Paid gifts compare price times count with mAmount. Price 100 and count 3
                    // give 300, so a balance of 250 opens the recharge dialog, and 300 or more
                    // creates the order.
                    if (giftPrice * Integer.parseInt(sendGiftNum) > mAmount) {
                        activity?.supportFragmentManager?.let {
                            var mFragment = PayRechargeDialogFragment.getInstance((activity as AppointmentActivity).fragmentHeight)
                            mFragment.show(it, "")
                        }

                    } else {
                        // Creates the order, then pays it from the balance; a pay state of 1 ends
                        // in onGiftPayOver(true).
                        createOrderInfo()
                    }
                }

            }

        }
    }

    /**
     * 邀请连麦语音聊天
     */
    private fun inviteUserTalk() {
        // Closes the talk panel and shows the room users in a picker. The chosen ids either join
        // the current call or start a new one.
        view!!.findViewById<LinearLayout>(R.id.ll_bottom_talk_layout).visibility = View.GONE
        isBottomTalkShow = false
        voiceDialog = MainDialogUtils.showVoiceTalkUserList(activity as BaseActivity, roomInfo.userList, object : MainDialogUtils.showVoiceTalkListener {
            override fun inviteVoiceTalk(ids: ArrayList<String>) {
                if (!requestVoicePermission()) {
                    showVoicePermissionDialog()
                    return
                }
                if (isConnected) {
                    inviteUserCall(ids)
                } else {
                    startCall(ids)
                }
            }
        })
    }

    /**
     * 生成订单信息
     */
    private fun createOrderInfo() {
        // Creates an order for the selected receiver, gift and count. Code 0 goes straight on to
        // pay that order; any other result toasts the server message, and a failed request does
        // nothing.
        RedEvnelopeUtils.createGiftPay(roomInfo.roomId.toString(), acceptUserId, giftId, getSendGiftNum(), "0", { orderGiftBean: OrderGiftBean? ->
            if (orderGiftBean != null && orderGiftBean.code == 0) {
                payOrderBlance(orderGiftBean.data.orderId.toString())
            } else {
                toastShow(orderGiftBean?.msg.toString())
            }
        }, { _, _ -> //请求失败
        })
    }

    /**
     * 订单支付 余额支付
     */
    private fun payOrderBlance(orderID: String) {
        // payState 0 to 4 each map to a toast, and only 1 also sends the gift message through
        // onGiftPayOver. Any other state toasts the response message, and a null data field shows
        // nothing.
        RedEvnelopeUtils.payOrderBlanceIos(
            orderID,
            { orderBlanceIosBean: OrderBlanceIosBean? ->
                if (orderBlanceIosBean != null && orderBlanceIosBean.code == 0) {
                    if (orderBlanceIosBean.data != null) {
                        if (orderBlanceIosBean.data!!.payState == 0) toastShow(getString(R.string.pay_loading)) else if (orderBlanceIosBean.data!!.payState == 1) {
                            toastShow(getString(R.string.pay_success_user))
                            onGiftPayOver(true)
                        } else if (orderBlanceIosBean.data!!.payState == 2) {
                            toastShow(getString(R.string.pay_error))
                        } else if (orderBlanceIosBean.data!!.payState == 3) {
                            toastShow(getString(R.string.pay_cancel))
                        } else if (orderBlanceIosBean.data!!.payState == 4) {
                            toastShow(getString(R.string.pay_outtime))
                        } else toastShow(orderBlanceIosBean.msg.toString())
                    }
                } else {
                    toastShow(orderBlanceIosBean?.msg.toString())
                }
            }, { _, _ -> //订单支付失败
            }
        )
    }

    /**
     * Strips X, x and spaces, then leading zeros. "X 007" gives "7", while "X 0" gives an empty
     * string, which btn_sure_send rejects with the count toast.
     */
    private fun getSendGiftNum(): String {
        var inputStr = view!!.findViewById<EditText>(R.id.et_chat_gift_num).text.toString()
        inputStr = inputStr.replace("X", "").replace("x", "")
            .replace(" ", "")
        if (inputStr.startsWith("0")) {
            inputStr = inputStr.trimStart('0')
        }
        if (inputStr.startsWith("00")) {
            inputStr = inputStr.replace("00", "")
        }
        return inputStr
    }

    /**
     * 切换语音 发送按钮
     */
    private fun switchVoide() {
        // From voice mode it always returns to text. Switching into voice mode is refused during a
        // call or while the player's playState is 1, and otherwise waits for initPermission to
        // report all permissions.
        if (isVoice!!) { //当前是语音图标，显示键盘模式。
            Glide.with(context!!).load(R.mipmap.app_switch_voice).into(view!!.findViewById<ImageButton>(R.id.iv_chat_void_switch))
            isVoice = false
            view!!.findViewById<Button>(R.id.et_chat_input).visibility = View.VISIBLE
            view!!.findViewById<RecordAudioButton>(R.id.rab_chat_voice).visibility = View.GONE
        } else {
            if (isCalling) {
                toastShow("观影、通话时无法使用语音消息哦～")
                return
            }
            val activity = activity
            var superPlayerView: SuperPlayerRoomView? = null
            if (activity != null) {
                superPlayerView = activity.findViewById(R.id.superplayerview_app)
            }
            if (superPlayerView != null) {
                // 正在播放时不能切换到语音消息
                if (superPlayerView.getPlayState() == 1) {
                    toastShow("观影、通话时无法使用语音消息哦～")
                    return
                }
            }
            if (initPermission()) {
                Glide.with(context!!).load(R.mipmap.app_keyboard).into(view!!.findViewById<ImageButton>(R.id.iv_chat_void_switch))
                isVoice = true
                view!!.findViewById<Button>(R.id.et_chat_input).visibility = View.GONE
                view!!.findViewById<RecordAudioButton>(R.id.rab_chat_voice).visibility = View.VISIBLE
                KeyBoardUtil.closeKeyBoard(context)
            }
        }
    }

    /**
     * 显示弹幕弹框
     */
    private fun showDanmuPopup(type: Int, userid: String, userName: String) {
        // The popup is created once. Later calls reuse it and only reset the text and the @
        // target.
        if (danmuPopup == null) {
            danmuPopup = DanmuPopup(context!!, this)
            danmuPopup!!.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.setOutSideDismiss(true)
                .setOutSideTouchable(true).setAdjustInputMethod(true).setAutoShowInputMethod(danmuPopup!!.findViewById<EditText>(R.id.et_popup_danmu), true)
                .showPopupWindow()
        } else {
            danmuPopup!!.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.showPopupWindow()
        }
    }

    /**
     * 发送弹幕 回调。
     */
    override fun onSendDanmu(danmu: String) {
        // The user's own danmu is both sent to the room and posted to the player on
        // vod_controller.
        sendRongMsg(danmu)
        EventBus.getDefault().post(
            VodControllerEvent(19, danmu, true, UserInfoConst.userID, currentRoomUserRole), "vod_controller"
        )
    }

    /**
     * 弹幕@人
     */
    override fun onSendAt(danmu: String, userId: String, userName: String) {
        // Two spaces separate the @name from the text.
        sendRongAtMsg("@$userName  $danmu", userId)
    }

    private fun showCallPopu() {
        if (voicePop == null) {
            voicePop = VoiceCallsPop(
                context!!,
                roomInfo,
                isConnected,
                callId
            )
            voicePop!!.setPopupGravity(Gravity.BOTTOM)
            voicePop!!.showPopupWindow()
        } else {
            voicePop!!.setViews(roomInfo, isConnected, callId)
            if (voicePop!!.isShowing) {
                voicePop!!.dismiss()
                voicePop!!.setPopupGravity(Gravity.BOTTOM)
                voicePop!!.showPopupWindow()
            } else {
                voicePop!!.setPopupGravity(Gravity.BOTTOM)
                voicePop!!.showPopupWindow()
            }
        }
    }

    /**
     * 挂断通话后重置状态和界面。
     * isDestory 为 true 时只重置状态，不修改界面。
     */
    fun hangUpCallChangeView(isDestory: Boolean) {
        // In every case this resets the call flags and the RxTimerUtil timer and dismisses
        // voicePop, then stops if isDestory is true, so teardown paths never touch views.
        // Otherwise it hides the talk panel and mic status, sets every user's microPhoneStatus to
        // -1, and posts the list for refresh.
        try {
            isConnected = false
            isCalling = false
            isCanCall = true
            //取消计时
            RxTimerUtil.cancel()
            if (voicePop != null) {
                if (voicePop?.isShowing != null) {
                    if (voicePop!!.isShowing) {
                        voicePop?.dismiss()
                    }
                }
            }
            if (isDestory) {
                return
            }
            view!!.findViewById<LinearLayout>(R.id.ll_bottom_talk_layout).visibility = View.GONE
            if (view!!.findViewById<RTextView>(R.id.microphone_status) != null) {
                view!!.findViewById<RTextView>(R.id.microphone_status).visibility = View.GONE
            }
            for (userInfo in roomInfo.userList) {
                userInfo.microPhoneStatus = -1
            }
            EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list")
        } catch (e: Exception) {
        }
    }

    /**
     * 用户接听电话。
     */
    private fun changeAcceptView(userId: String) {
        // Re-enables calling and closes voicePop.
        isCanCall = true
        if (voicePop != null) {
            if (voicePop?.isShowing != null) {
                if (voicePop!!.isShowing) {
                    voicePop?.dismiss()
                }
            }
        }
    }

    /**
     * 开启语音监听
     */
    private fun callListener() {
        // Most events only log. Connect, disconnect, remote join or leave, mic changes and errors
        // update state.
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
                    // When the owner leaves, this client hangs up too, resets call state, hides
                    // the call icon and mic status, and clears every mic status to -1.
                    if((userId==roomInfo.owner.userId.toString())){//房主离开，让所有的人挂断
                        RongCallClient.getInstance().hangUpCall(callId)
                        hangUpCallChangeView(false)
                        requireView().findViewById<ImageView>(R.id.iv_chat_call).visibility = View.GONE
                        if (requireView().findViewById<RTextView>(R.id.microphone_status) != null) {
                            requireView().findViewById<RTextView>(R.id.microphone_status).visibility = View.GONE

                        }
                        for (info in roomInfo.userList) {
                            info.microPhoneStatus=-1
                        }
                        EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                    }
                    // The adapter is told the current connection state after every event handled
                    // here.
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
                    // Marks the call connected, turns on the speaker, and shows the call icon and
                    // mic button. Local audio follows the RECORD_AUDIO permission: without it the
                    // mic stays off and the button offers to turn it on. Then the user's own mic
                    // status becomes 1.
                    this@ChatWithFragment.callSession = callSession
                    isConnected = true
                    adapter?.setConnected(isConnected)
                    RongCallClient.getInstance().setEnableSpeakerphone(true)
                    //通话接通后显示话筒状态
                    requireView().findViewById<ImageView>(R.id.iv_chat_call).visibility = View.VISIBLE
                    requireView().findViewById<RTextView>(R.id.microphone_status).visibility = View.VISIBLE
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
                        if (info.userId.toString()== UserInfoConst.userID){
                            info.microPhoneStatus=1
                        }
                    }
                    EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                }

                override fun onCallDisconnected(
                    callSession: RongCallSession?,
                    reason: RongCallCommon.CallDisconnectedReason?
                ) {
                    Log.d("setVoIPCallListener+onCallDisconnected +reason : ${reason?.value}     ")
                    // The join dialog is dismissed if one exists. When the call's caller is the
                    // owner, the disconnect ends the call for this client, resets state and hides
                    // the mic button, and also the call icon for anyone but the owner.
                    Logger.e("onCallDisconnected:${callSession!!.callId},${callSession.callerUserId}")
                    if (mJoinVoiceDialog != null)
                        mJoinVoiceDialog!!.dismiss()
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
                        if (UserInfoConst.userID!=roomInfo.owner.userId.toString()){
                            requireView().findViewById<ImageView>(R.id.iv_chat_call)?.visibility = View.GONE
                        }
                    }
                    adapter?.setConnected(isConnected)
                }

                override fun onError(errorCode: RongCallCommon.CallErrorCode?) {
                    Log.d("setVoIPCallListener+onError +errorCode : ${errorCode?.value}     ")
                    // Any call error resets state the same way as a hang-up.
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
                    // A joining user gets microPhoneStatus 1.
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
                    // disabled true sets 0, and false sets 1, for that user.
                    for (info in roomInfo.userList) {
                        if (info.userId.toString()==userId){
                            info.microPhoneStatus=if(disabled) 0 else 1
                        }
                    }
                    EventBus.getDefault().post(roomInfo.userList, "refresh_yueying_user_list");
                    adapter?.setConnected(isConnected)
                }
            })
    }

    /**
     * Clears the VoIP listener first, so no call callback reaches a destroyed view. It then hangs
     * up an active call, stops the sync loop, unregisters EventBus, and resets call state without
     * touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RongCallClient.getInstance()?.setVoIPCallListener(null)
        if (isCalling) { //正在通话中
            RongCallClient.getInstance().hangUpCall(callId)
        }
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
        // Needs at least two users in the room; otherwise a toast explains why.
        if(roomInfo.userList.size<=1){
            "当前房间人数少于两人，不能进行语音通话".toastShow()
            return
        }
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
        // Starts an audio call in the chat room with only the chosen ids. The returned callId is
        // kept for accept and hang-up.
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
        // Adds the chosen ids to the current session when one exists.
        if (RongCallClient.getInstance() != null      && RongCallClient.getInstance().callSession != null) {
            val callSession = RongCallClient.getInstance().callSession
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
        // Returns to text input whenever a call starts or arrives, so recording cannot overlap a
        // call.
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
        // Takes any session already active, then registers for new incoming calls.
        callSession = RongCallClient.getInstance()?.callSession
        RongCallClient.setReceivedCallListener(object : IRongReceivedCallListener {
            override fun onReceivedCall(callSession: RongCallSession) {
                this@ChatWithFragment.callSession = callSession
                Log.d("setVoIPCallListener+onReceivedCall   ")
                showCallLayout(callSession)
            }

            override fun onCheckPermission(callSession: RongCallSession) {}
        })
    }

    // 显示语音通话邀请
    private fun showCallLayout(callSession: RongCallSession?) {
        // An invitation shows a dialog only if the inviter is a room user and this client is not
        // connected.
        isCanCall = false
        switchEdit()
        callId = callSession?.callId
        for (info in roomInfo.userList) {
            // 邀请者在房间内且当前未接通时弹出加入语音的对话框
            if (info.userId.toString() == callSession?.inviterUserId && !isConnected && activity != null) {
                switchEdit()
                mJoinVoiceDialog = MainDialogUtils.showJoinVoiceDialogDialogView(
                    activity as BaseActivity,
                    info.nick,
                    object : MainDialogUtils.onJoinVoiceTalkListener {
                        override fun onJoin() {
                            if (!requestVoicePermission()) {
                                showVoicePermissionDialog()
                                return
                            }
                            // Accepting needs the callId saved above; without it, a toast is shown
                            // instead.
                            if (!callId.isNullOrEmpty()) {
                                RongCallClient.getInstance().acceptCall(callId)
                                changeAcceptView("")
                                isCalling = true
                            } else {
                                toastShow("未找到当前通话！")
                            }
                            mJoinVoiceDialog?.dismiss()
                        }

                        override fun onRefuse() {
                            if (!callId.isNullOrEmpty()) {
                                RongCallClient.getInstance().hangUpCall(callId)
                                hangUpCallChangeView(false)
                            }
                            mJoinVoiceDialog?.dismiss()
                        }
                    })
            }
        }
        Log.d("call sessiong + 邀请者：${callSession?.inviterUserId}   +  用户id: ${UserInfoConst.getUserID()}")
        Log.d("call sessiong + 被邀请者：${callSession?.callerUserId}   +  用户id: ${UserInfoConst.getUserID()}")
    }

    // 礼物支付成功
    @Subscriber(tag = "pay_success")
    fun onGiftPayOver(isSuccessful: Boolean) {
        // Runs after a paid gift and also for pay_success events, but only roomType 2 sends. The
        // count is re-read from the field, so it must still hold the count that was paid for.
        if (2 == roomInfo.roomType) {
            // 隐藏礼物面板
            requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            sendRongGiftMsg("GIFT_WARM_UP:")
            if (animationType != null && animationType != BrandChatFragment.ANIMATION_SVGA) {
                // 暂时不做SVGA动画
                val animMessage = AnimMessage(
                    UserInfoConst.getNick(),
                    UserInfoConst.getHeadImgUrl(),
                    giftPic,
                    getSendGiftNum().toInt()
                )
                LPAnimationManager.addAnimalMessage(animMessage)
            }
        }
    }

    // 发红包
    @Subscriber(tag = "chat_pay_red_envelop_success")
    fun onRedEnvelopePayOver(redEnvelopeData: RedEnvelopeData) {
        if (2 == roomInfo.roomType) {
            // Stored before sendRongGiftMsg, whose red-packet extra reads it.
            this.redEnvelopeData = redEnvelopeData
            //隐藏礼物面板
            requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            sendRongGiftMsg("GIFT_RED_PACKAGE:")
            if (animationType != null && animationType != BrandChatFragment.ANIMATION_SVGA) {
                // Red envelopes always show a count of 1.
                val animMessage =
                    AnimMessage(UserInfoConst.getNick(), UserInfoConst.getHeadImgUrl(), redEnvelopeData.redEnvelopeImg, 1)
                LPAnimationManager.addAnimalMessage(animMessage)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Both 188 (gallery, up to six images) and 909 (camera, one image) come from
        // selectAlbumType. Each picked image is sent on its own, using androidQToPath as the
        // original on Android Q and path otherwise.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                val result = PictureSelector.obtainMultipleResult(data)
                for (image in result) {
                    if (SystemUtils.isAndroidQ()) {
                        val compressPath = image.compressPath
                        val androidQToPath = image.androidQToPath
                        sendIMGMessage(compressPath, androidQToPath)
                    } else {
                        val compressPath = image.compressPath
                        val path = image.path
                        sendIMGMessage(compressPath, path)
                    }
                }
                //隐藏底部布局
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            } else if (requestCode == 909) {
                val result = PictureSelector.obtainMultipleResult(data)
                for (image in result) {
                    if (SystemUtils.isAndroidQ()) {
                        val compressPath = image.compressPath
                        val androidQToPath = image.androidQToPath
                        sendIMGMessage(compressPath, androidQToPath)
                    } else {
                        val compressPath = image.compressPath
                        val path = image.path
                        sendIMGMessage(compressPath, path)
                    }
                }
                //隐藏底部布局
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            }
        }
    }
    /**
     * 弹幕管理
     */
    @Subscriber(tag = "danmu_controller")
    fun onDanmuController(danmuku: DnamuKuEvent) {
        val danmu = danmuku.danmu
        // Danmu text from danmu_controller is sent as plain chat.
        sendRongMsg(danmu)
    }

    // 更新聊天记录
    @Subscriber(tag = "update_history_message")
    fun updateHistoryMsg(messages: List<Message>) {
        try {
            val chatMsgList = ArrayList<ChatMsg>()
            // Keeps image, HQ voice and text messages. A text passes only with a non-empty extra
            // and none of the control prefixes, so tips and sync or gift signals never appear as
            // chat. Kept messages go before the current ones, in the given order.
            messages.forEachIndexed { index, _ ->
                val chatMsg = ChatMsg()
                val chatMsgType = messages[index]
                // 只有三种类型的消息时才显示
                if ("RC:ImgMsg" == chatMsgType?.objectName) {
                    chatMsg.chatMsg = chatMsgType
                    chatMsgList.add(chatMsg)
                } else if ("RC:HQVCMsg" == chatMsgType?.objectName) {
                    chatMsg.chatMsg = chatMsgType
                    chatMsgList.add(chatMsg)
                } else if ("RC:TxtMsg" == chatMsgType?.objectName) {
                    val content = chatMsgType?.content
                    val textMessage = content as TextMessage
                    if (textMessage != null && textMessage.userInfo != null) {
                        val info = textMessage.userInfo
                        // 根据extra 判断有用户来的
                        if (!TextUtils.isEmpty(info.extra)
                            && !textMessage.content.startsWith("AUTO_GIFE:")
                            && !textMessage.content.startsWith("USERLOGOUT:")
                            && !textMessage.content.startsWith("USERLOGOUT_BAR:")
                            && !textMessage.content.startsWith("USERLOGIN_SYS:")
                            && !textMessage.content.startsWith("USER_CREATE-LETING:    ")
                            && !textMessage.content.startsWith("USER_CHAT-LETING:      ")
                            && !textMessage.content.startsWith("ENTER_TIME-LETING:  ")

                            && !textMessage.content.startsWith("MOVIE_RESUME:")
                            && !textMessage.content.startsWith("MOVIE_PAUSE:")
                            && !textMessage.content.startsWith("SYNCHRONIZED_PROGRESS:")
                            && !textMessage.content.startsWith("PLAYLIST_REFRESH:")
                            && !textMessage.content.startsWith("SWITCH_MOVIE:")
                            // 礼物
                            && !textMessage.content.startsWith("AUTO_GIFE:")
                            && !textMessage.content.startsWith("GIFT_WARM_UP:")
                            && !textMessage.content.startsWith("GIFT_RED_PACKAGE:")
                            && textMessage.userInfo != null) {
                            chatMsg.chatMsg = chatMsgType
                            chatMsgList.add(chatMsg)
                        }
                    }
                }
            }
            if (mData != null) {
                // Inserted at index 0, ahead of the local tips.
                mData!!.addAll(0, chatMsgList)
            }
            if (adapter != null) {
                adapter?.setDiffCallback(ChatWithDiffCallback())
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }

            if (activity != null) {
                activity?.runOnUiThread {
                    // 滚动到最后一条消息
                    val position = mData?.let { it.size - 1 }
                    if (position != null) {
                        requireView().findViewById<RecyclerView>(R.id.app_rv_fra).scrollToPosition(position)
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 获取房间信息
     */
    @Subscriber(tag = "chat_bottom_share_type")
    fun getActivityRoomInfo(roomInfo: RoomInfo) {
        // Replaces roomInfo and recomputes the share icon.
        this.roomInfo = roomInfo
        setChatShareVisible()
    }

    /**
     * 接受照相机 相册选择的
     */
    @Subscriber(tag = "av_select_album_result_type")
    fun selectAlbumType(type: Int) {
        // 1 opens the camera with request 909, and 2 opens the gallery with request 188. Both
        // compress images and skip cropping.
        when (type) {
            1 ->                 // 选择照相机
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .isZoomAnim(false)
                    .isCamera(true)
                    .cameraFileName(".jpeg")
                    .enableCrop(false)
                    .compress(true)
                    .withAspectRatio(1, 1)
                    .minimumCompressSize(200)
                    .isDragFrame(true)
                    .forResult(909)
            2 ->                 // 选择相册
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(6)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isZoomAnim(false)
                    .isCamera(false)
                    .cameraFileName(".jpeg")
                    .enableCrop(false)
                    .compress(true)
                    .withAspectRatio(1, 1)
                    .minimumCompressSize(200)
                    .isDragFrame(true)
                    .forResult(188)
        }
    }

    /**
     * Extra for GIFT_WARM_UP messages, built from the selected gift and receiver. giftNum is the
     * string from the count field.
     */
    private fun rongMsgPublicGiftExtra(): String {
        val jsonObject = JSONObject()
        if (roomInfo == null) return ""
        jsonObject.put("roomRole", currentRoomUserRole)
        jsonObject.put("type", 1)
        jsonObject.put("extraType", 2)
        jsonObject.put("giftId", giftId)
        jsonObject.put("giftImg", giftPic)
        jsonObject.put("toUserId", acceptUserId)
        jsonObject.put("toUserName", acceptUserName)
        jsonObject.put("giftNum", getSendGiftNum())
        jsonObject.put("giftName", giftName)
        jsonObject.put("roleTagName", roomInfo.roleTagName)
        jsonObject.put("animationUrl", animationUrl)
        jsonObject.put("animationType", animationType)
        return jsonObject.toString()
    }

    /**
     * Extra for GIFT_RED_PACKAGE messages, built only from redEnvelopeData with a count of 1. The
     * price goes through ConvertUtils.RMBYun2Fen.
     */
    private fun rongMsgPublicRedPacketExtra(): String {
        if (roomInfo == null) {
            return ""
        }
        val `object` = JSONObject()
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

    /**
     * The type string picks the extra. The SVGA event is posted locally before sending, and the
     * message is sent only if the extra is not empty. On success the message is appended and
     * scrolled to.
     */
    private fun sendRongGiftMsg(messageType: String) {
        val mGiftMessage = GiftMessage.obtain(messageType)
        mGiftMessage.userInfo = RongUserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        if (messageType == "GIFT_WARM_UP:") {
            mGiftMessage.userInfo.extra = rongMsgPublicGiftExtra()
        }else if (messageType == "GIFT_RED_PACKAGE:"){
            mGiftMessage.userInfo.extra = rongMsgPublicRedPacketExtra()
        }
        if (animationType != null && animationType==ANIMATION_SVGA ) {
            EventBus.getDefault().post(animationUrl, "play_gift_svga")
        }
        if (mGiftMessage.userInfo != null) {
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

                            override fun onSuccess(message: Message) {
                                val msg = ChatMsg()
                                msg.chatMsg = message
                                val list = arrayListOf<ChatMsg>()
                                list.add(msg)
                                adapter?.let {
                                    it!!.addData(list)
                                }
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
        // A new file name for each share, under the disk cache's shareData folder.
        path = FileUtils.getDiskCachePath(activity) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Created on the calling thread, which is the main thread for clicks, so every result code
        // ends in CreateShareRoom there. Only the contents of path differ between codes.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: android.os.Message) {
                super.handleMessage(msg)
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
        // Glide's get() blocks, so the avatar is downloaded and saved on a worker thread. Code
        // 3000 means saved. 1000 means no avatar URL, 2000 a save failure or exception, and 4000
        // no bitmap; each of those clears path.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(UserInfoConst.headImgUrl)) {
                    val bitmap = if (activity != null) {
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
        // Sharing needs a logged-in user with a nick; otherwise the share_error string is toasted.
        if (UserInfoConst.isLogin() && !TextUtils.isEmpty(UserInfoConst.nick)) {
            activity?.let {
                ShareUtils.showShareAvRoomMoreDialogView(it, path, UserInfoConst.nick, "正在邀请你进入《现在电影》云影院参与互动", roomInfo.h5ShareUrl)
            }
        } else {
            getString(R.string.share_error).toastShow()
        }
    }

    @Subscriber(tag = "room_root_view_touch")
    fun hideView(isHide: Boolean) {
        try {
            // Hides the gift panel and its background if shown, then the bottom, talk and
            // single-gift layouts. Missing views are caught.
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
    fun avataOnLongClick(user: RongUserInfo) {
        try {
            // A long press on another user's avatar, in rooms other than roomType 1, opens a reply
            // sheet with this fragment as listener.
            if (UserInfoConst.userID != user.userId) {
                if (roomInfo.roomType != 1) {
                    val dialogFragment = ChatBottomDialogFragment()
                    var bundle = Bundle()
                    bundle.putString("roomId", roomInfo.roomId.toString())
                    bundle.putString("replyName", user.name)
                    bundle.putString("replyId", user.userId)
                    dialogFragment.arguments = bundle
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

    override fun replyListerner(roomId: String?, replyName: String?, replyId: String) {
        try {
            // Opens the danmu popup in type 1 with the reply target, then replaces its text with
            // the reply hint.
            if (replyName != null) {
                showDanmuPopup(1, replyId, replyName)
            }
            danmuPopup?.setEtContent("回复  @" + replyName + "  说点什么吧")
        } catch (e: Exception) {
        }
    }

    @Subscriber(tag = "av_recharge_close")
    fun rechargeClose(isClose: Boolean) {
        // Closing the recharge flow also closes the gift panel.
        if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout) != null) {
            if (requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
                requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            }
        }
    }

    override fun onRefresh() {
    }

    fun requestVoicePermission(): Boolean {
        // Only RECORD_AUDIO is checked here, against PERMISSION_DENIED.
        val permission = ContextCompat.checkSelfPermission(this!!.context!!, Manifest.permission.RECORD_AUDIO)
        return permission != PackageManager.PERMISSION_DENIED
    }

    fun showVoicePermissionDialog() {
        // When the user agrees, initPermission requests all five permissions again if any is
        // missing.
        MainDialogUtils.showOpenVoicePermission(this!!.activity as BaseActivity, object : MainDialogUtils.showVoiceOpenListener {
            override fun voiceOpen() {
                initPermission()
            }
        })
    }
}
