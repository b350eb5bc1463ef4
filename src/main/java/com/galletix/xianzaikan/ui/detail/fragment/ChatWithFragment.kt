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

class ChatWithFragment : Fragment(), View.OnClickListener,
    ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack,
    DanmuPopup.OnSendDanmu,
    ChatBottomDialogFragment.MyDialogFragment_Listener {

    companion object {
        /**
         * These match the values stored in animationType: "1" for gif, "2" for svga.
         */
        var ANIMATION_GIF = "1"
        var ANIMATION_SVGA = "2"
    }

    /**
     * 聊天页面
     */
    var callId = ""
    /**
     * Upper limit for a recorded voice message.
     */
    private val MAX_VOICE_TIME = 60
    private var isVoice: Boolean? = false
    /**
     * Holds the last text written to the gift-count field, always in the form "X n".
     */
    private var OldEditText = ""// 赠送礼物时 X 之后的内容


    /**
     * 基础参数
     */
    var mAtPosition = 0
    lateinit var roomInfo: RoomInfo
    private lateinit var saveHandler: Handler
    var mOpenPageTime = 0L // 打开页面时间
    val photoBeanList: List<PhotoBean> = ArrayList()
    private var mData: ArrayList<ChatMsg>? = null // 聊天消息列表
    private var isCanCall = true // 是否可以语音聊天
    private var isBottomShow = false
    private var isCreateRoom = false
    private var currentRoomUserRole = 0
    private var adapter: ChatWithAdapterJava? = null
    private var callSession: RongCallSession? = null
    private var danmuPopup: DanmuPopup? = null
    private var giftAdapter: GiftMoreTypeAdapter? = null
    private var giftPrice = 0
    private var giftReceiverAdapter: GiftReceiverAdapter? = null
    private var giftType = 0
    private var isCalling = false
    private var isConnected = false
    private var isPlayInOutAnimation = false
    private var loopProgressDisposer: Disposable? = null
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    private var mGiftList: ArrayList<GiftData>? = null
    private var mGiftListSingle: ArrayList<GiftBean>? = null
    private var mVoiceButtonUseless = false
    var manyCarryLinkRate = 0L
    private var needPause = 0
    private var redEnvelopeData: RedEnvelopeData? = null
    private var selectGiftData: GiftData? = null
    private var tempPlayProgress = 0
    private var tempTimer = 0
    var userListAdapter: UserListAdapter? = null
    private var voicePop: VoiceCallsPop? = null
    private var path = ""

    /**
     * 动画参数
     */
    private var acceptUserId = ""
    private var acceptUserName = ""
    private var acceptUserheadUrl = ""

    private var giftId = "" // 获取点击位置的礼物id
    private var giftName = "" // 获取点击位置的礼物名字
    private var giftPic = "" // 获取点击位置的礼物图片连接
    private var animationUrl = "" // 获取点击位置的礼物地址
    /**
     * Compare against ANIMATION_GIF / ANIMATION_SVGA.
     */
    private var animationType = "" // 获取点击位置的礼物类型 1: gif / 2: svga

    private var isNotPause = true
    private var mAnimationList: ArrayList<AvInOutAnimationBean> = ArrayList()//入场动画数据
    private var isCanSendMsg = true

    var userLists: ArrayList<UserInfo>? = null


    /**
     *  底部弹框属性
     */
    private var isBottomTalkShow = false


    private var mJoinVoiceDialog: Dialog? = null // 加入语音聊天弹框
    var voiceDialog: Dialog? = null // 语音聊天弹框
    var showHangVoiceDialog: Dialog? = null
    private var mRecordVoicePopWindow: RecordVoicePopWindow? = null

    private val REQUEST_MUST_PERMISSION = 1
    private var mAmount = 0 // 收益总额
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
        EventBus.getDefault().register(this)
        val arguments = this.arguments
        // The arguments must carry a RoomInfo under "RoomInfo", otherwise this cast throws.
        roomInfo = arguments?.getSerializable("RoomInfo") as RoomInfo
        currentRoomUserRole = roomInfo.currentRoomUserRole
        mOpenPageTime = arguments!!.getLong("openTime")
        isCreateRoom = arguments!!.getBoolean("isCreateRoom")
        // initView reads roomInfo and the role, so the arguments are read first.
        initView(isCreateRoom)
        loadH5Link()
        setChatShareVisible()

    }

    /**
     * 获取充值订单 打赏金额
     */
    fun loadAmountData() {
        try {
            // Requests page 1 with 20 items. Only the profit field is used.
            MainNetUtils.getUserRechargeList(1, 20, {
                // On a non-zero code, a failure callback or an exception, mAmount and amount_text
                // keep their previous values.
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
            // Room type 2 shows the user-more entry and never the call button. Other types show
            // the call button only when AppointmentActivity.role is set, so the host must be an
            // AppointmentActivity.
            if (2 == roomInfo.roomType) {
                userMore.visibility = View.VISIBLE
                userMore.setOnClickListener(this)
                iv_chat_call.visibility = View.GONE
            } else {
                userMore.visibility = View.GONE
                if ((activity as AppointmentActivity).role) {
                    iv_chat_call.visibility = View.VISIBLE
                } else {
                    iv_chat_call.visibility = View.GONE
                }
            }
            IMManager.instance.setMessageCallBack(this)
            initPermission()
            initReceiveMessage(createRoom)
            initRecyclerView(createRoom)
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
                return@setOnTouchListener false
            }
            app_rv_fra.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
                    fl_gift_layout.visibility = View.GONE
                    fl_gift_layout_bg.visibility = View.GONE
                    ll_bottom_layout.visibility = View.GONE
                    ll_bottom_talk_layout.visibility = View.GONE
                    fl_gift_single_layout.visibility = View.GONE
                }
                // Unlike the user list, this list also calls hideView(true) on every touch event,
                // not only on down, move and up.
                hideView(true)
                return@setOnTouchListener false
            }

            et_chat_gift_num.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    var temp: String = s.toString()
                    // setText below fires afterTextChanged again. The equality check against
                    // OldEditText stops that second call, so the handler doesn't loop.
                    if (!TextUtils.equals(OldEditText, temp)) {
                        if (TextUtils.isEmpty(temp)) {
                            temp = "1"
                        }
                        // Only the count may remain, so the "X"/"x" prefix and spaces are removed,
                        // e.g. "X 12" becomes "12". Empty input was already replaced by "1" above,
                        // so the field shows "X 1".
                        temp = temp.replace("X", "").replace("x", "").replace(" ", "")

                        // The count is capped at 99, e.g. "X 150" becomes "X 99".
                        if (!TextUtils.isEmpty(temp) && temp.toInt() > 99) {
                            temp = "99"
                        }
                        // OldEditText must be updated before setText so that the re-entrant call
                        // sees identical text and returns.
                        OldEditText = "X $temp"
                        et_chat_gift_num.setText("X $temp")
                        // Replacing the text resets the cursor, so it is moved back to the end
                        // after the number.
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
        // This runs outside the try block, so the gift container is set up even if the view setup
        // above throws. It is released in onDestroy.
        LPAnimationManager.init(context)
        LPAnimationManager.addGiftContainer(ll_gift_inout_container)
        if (roomInfo.showDiscuss == 1) {
            tv_chat_item_comment.visibility = View.VISIBLE
        } else {
            tv_chat_item_comment.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with LPAnimationManager.init in initView.
        LPAnimationManager.release()
    }

}
