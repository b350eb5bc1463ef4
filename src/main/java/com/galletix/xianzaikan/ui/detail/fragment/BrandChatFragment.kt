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
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import com.galletix.xianzaikan.bean.TradeListBean
import com.galletix.xianzaikan.bean.UserInfo
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.GiftReceiverAdapter
import com.galletix.xianzaikan.ui.detail.adapter.UserListAdapter
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.popup.FeedBackPopup
import com.galletix.xianzaikan.ui.detail.popup.VoiceCallsPop
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class BrandChatFragment : Fragment(), LoadingDialogManager, View.OnClickListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener, BrandChatAdapterJava.OnRefreshListener {
    private var voicePop: VoiceCallsPop? = null //音频通话弹框
    private var mRecordVoicePopWindow: RecordVoicePopWindow? = null //录音弹框
    internal var adapter: BrandChatAdapterJava? = null
    private val REQUEST_MUST_PERMISSION = 1
    private val MAX_VOICE_TIME = 60  //录音页面最大时间
    private var OldEditText = "" //输入框来源
    internal val photoBeanList = ArrayList<PhotoBean>()


    /**
     * Created on first use, so the fragment must still be attached to an activity by then.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }

    companion object {
        var ANIMATION_GIF = "1"
        var ANIMATION_SVGA = "2"
    }

    internal lateinit var roomInfo: RoomInfo
    private var mData: ArrayList<ChatMsg>? = null
    private var mOpenPageTime: Long? = null
    private var isCreateRoom = false
    internal var mAtPosition = 0
    private var currentRoomUserRole = 0

    private var danmuPopup: DanmuPopup? = null

    private var mAmount = 0

    //三连
    internal var manyCarryLinkRate: Long = 0

    private var acceptUserId = ""
    private var acceptUserName = ""
    private var acceptUserheadUrl = ""
    private var giftId = ""
    private var giftName = ""
    private var giftPic = ""
    private var giftPrice = 0
    private var giftType: Int = 0


    private var animationUrl = ""
    private var animationType = ""

    //禮物彈框
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    private var userLists: ArrayList<UserInfo>? = null
    private var userListAdapter: UserListAdapter? = null

    private var mGiftList: ArrayList<GiftData>? = null//禮物列表
    private var giftAdapter: GiftMoreTypeAdapter? = null
    private var isNotPause = true
    private var isBottomShow = false
    private var isBottomTalkShow = false
    private var giftReceiverAdapter: GiftReceiverAdapter? = null

    private var isPlayInOutAnimation = false

    //进出场动画
    private var mAnimationList = ArrayList<AvInOutAnimationBean>()

    //语音弹框
    private var voiceDialog: Dialog? = null

    private var isCanSendMsg = true
    private var tempTimer = 0
    private var needPause = 0
    private var tempPlayProgress = 0
    private var path = ""
    private var loopProgressDisposer: Disposable? = null

    private lateinit var saveHandler: Handler

    private var popupFeed: FeedBackPopup? = null

    // 音量
    private var videoVolume: Int = 0
    private var redEnvelopeData: RedEnvelopeData? = null
    private var mGiftListSingle: ArrayList<GiftBean>? = null
    private var selectGiftData: GiftData? = null

    private var isVoice: Boolean? = false
    private var mVoiceButtonUseless = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fra_brand_chat, container, false)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers with the default EventBus on every view creation.
        EventBus.getDefault().register(this)
        // This cast throws if the "RoomInfo" argument is missing, and isCreateRoom below needs
        // arguments to be non-null.
        roomInfo = arguments?.getSerializable("RoomInfo") as RoomInfo
        currentRoomUserRole = roomInfo.currentRoomUserRole
        // Gives 0 when the key is absent, and null only when there are no arguments at all.
        mOpenPageTime = arguments?.getLong("openTime")
        isCreateRoom = arguments!!.getBoolean("isCreateRoom")
        initView(isCreateRoom)
        loadH5Link()
        setChatShareVisible()
    }

    fun loadAmountData() {
        try {
            //实现房间充值数额显示
            MainNetUtils.getUserRechargeList(1, 20, { bean: TradeListBean ->
                if (bean.code == 0) {
                    mAmount = bean.data.profit
                    // view!! throws if the response arrives after the view is destroyed.
                    val amount_text: TextView? = view!!.findViewById(R.id.amount_text)
                    amount_text?.let {
                        it.text = Utils.changeF2Y1(bean.data.profit.toString())
                    }

                }
            }, { _, _ -> })
        } catch (e: Exception) {

        }
    }


    private fun initView(isCreateRoom: Boolean) {
        try {
            // Route IM messages to this fragment from now on.
            IMManager.getInstance().setMessageCallBack(this)
            initPermission() //权限
            initReceiveMessage(isCreateRoom)
            initRecyclerView()
            initRecyclerGift()//礼物
            initRecyclerGiftReceiver()//礼物接受人
            initViewOptions()
            // Any down, move or up touch on the chat list hides the gift and bottom panels.
            // hideView(true) runs for every touch event.
            view!!.findViewById<RecyclerView>(R.id.app_rv_fra).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
                    val fl_gift_layout = view!!.findViewById<LinearLayout>(R.id.fl_gift_layout)
                    fl_gift_layout.visibility = View.GONE
                    val fl_gift_layout_bg = view!!.findViewById<View>(R.id.fl_gift_layout_bg)
                    fl_gift_layout_bg.visibility = View.GONE
                    val ll_bottom_layout = view!!.findViewById<LinearLayout>(R.id.ll_bottom_layout)
                    ll_bottom_layout.visibility = View.GONE
                    val fl_gift_single_layout = view!!.findViewById<LinearLayout>(R.id.fl_gift_single_layout)
                    fl_gift_single_layout.visibility = View.GONE
                }
                hideView(true)
                // Returning false leaves the event unconsumed, so the list still scrolls.
                false
            }

            //礼物输入框监听
            view!!.findViewById<EditText>(R.id.et_chat_gift_num).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                // setText below fires this watcher again; OldEditText matches the text just
                // written, so that nested call returns at once instead of looping.
                override fun afterTextChanged(editable: Editable?) {
                    var s = editable.toString()
                    if (TextUtils.equals(OldEditText, s))
                        return
                    // An emptied field falls back to 1, so the count is never blank.
                    if (TextUtils.isEmpty(s)) {
                        s = "1"
                    }
                    // Only the "X " prefix and spaces are stripped before parsing. For example, "X
                    // 150" becomes "150", is capped to 99 and is shown as "X 99".
                    s = s.replace("X", "").replace("x", "").replace(" ", "")
                    if (!TextUtils.isEmpty(s)) {
                        if (Integer.parseInt(s) > 99) {
                            s = "99"
                        }
                    }
                    // This must be set before setText so the nested callback sees equal text and
                    // stops.
                    OldEditText = "X $s"
                    view!!.findViewById<EditText>(R.id.et_chat_gift_num).setText("X $s")
                    // Keeps the cursor after the last digit, since setText would otherwise move
                    // it.
                    view!!.findViewById<EditText>(R.id.et_chat_gift_num).setSelection(view!!.findViewById<EditText>(R.id.et_chat_gift_num).text.length)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This sits outside the try block, so the gift animation container is still set up even if
        // an earlier step throws.
        LPAnimationManager.init(context)
        LPAnimationManager.addGiftContainer(view!!.findViewById<LinearLayout>(R.id.ll_gift_inout_container))
    }

}
