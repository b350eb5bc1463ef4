/*
 * Runs the chat panel of a room shown inside BrandMovieActivity. It keeps one message list, mData,
 * behind BrandChatAdapterJava. That list starts with locally built tip messages, takes history at
 * its front and live Rong IM chat-room messages at its end, and sent text, @, voice, image and
 * gift messages are appended from the send callbacks. A gift panel feeds receiver and gift
 * selection fields, a count box and a balance into either a direct gift message or an
 * order-then-pay flow, and red envelopes arrive from their own screen through an EventBus event.
 * While the video plays, a self-rescheduling 5-second timer publishes playback progress and
 * synchronizedProgress pulls the local player back toward incoming progress. onViewCreated must
 * register EventBus and read roomInfo before initView, and initReceiveMessage must create the
 * adapter before initRecyclerView attaches its click listener.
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
import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galletix.xianzaikan.bean.ChatGiftBean
import com.galletix.xianzaikan.ui.detail.activity.PictureUploadActivity
import com.galletix.xianzaikan.ui.pay.activity.SendRedEnvelopeActivity
import com.galletix.xianzaikan.widget.pagerecycler.PageIndicatorView
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.cynorel.kotlin.frame.ext.startActivityExt
import io.rong.message.ImageMessage
import java.io.Serializable
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.ui.detail.activity.BrandMovieActivity
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import com.tencent.liteav.demo.play.bean.VodControllerEvent
import android.net.Uri
import android.widget.RelativeLayout
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.ui.detail.adapter.diff.ChatWithDiffCallback
import com.galletix.xianzaikan.widget.gift.AnimMessage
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
import org.simple.eventbus.Subscriber
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.log.Log
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import android.widget.Button
import android.widget.ImageButton
import com.alibaba.fastjson.JSONArray
import com.chaucerl.audio.AudioRecordManager
import com.chaucerl.audio.IAudioRecordListener
import com.chaucerl.audio.weight.RecordAudioButton
import com.galletix.xianzaikan.utils.ClickUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.model.Conversation
import java.io.File
import io.rong.message.HQVoiceMessage
import android.view.Gravity
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.dialog.PhotoSelectDialog
import com.galletix.xianzaikan.ui.comment.CommentScoreActivity
import com.galletix.xianzaikan.ui.main.bean.BrandShareBean
import com.galletix.xianzaikan.ui.pay.activity.PayRechargeDialogFragment
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.cynorel.kotlin.frame.ext.isVisible
import okhttp3.Call
import android.app.Activity
import com.galletix.xianzaikan.bean.DnamuKuEvent
import com.galletix.xianzaikan.ui.detail.utils.RxTimerUtil
import com.galletix.xianzaikan.ui.pay.utils.RedEvnelopeUtils
import com.galletix.xianzaikan.utils.SystemUtils
import com.luck.picture.lib.PictureSelector
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.luck.picture.lib.config.PictureMimeType
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils

class BrandChatFragment : Fragment(), LoadingDialogManager, View.OnClickListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener, BrandChatAdapterJava.OnRefreshListener {
    private var voicePop: VoiceCallsPop? = null //音频通话弹框
    /**
     * Created on the first initTipView call of a recording and reused afterwards; until then the
     * other recorder tip callbacks do nothing because each checks it for null.
     */
    private var mRecordVoicePopWindow: RecordVoicePopWindow? = null //录音弹框
    internal var adapter: BrandChatAdapterJava? = null
    /**
     * Request code shared by initPermission and onRequestPermissionsResult, so only the answer to
     * this request can start initVoice.
     */
    private val REQUEST_MUST_PERMISSION = 1
    /**
     * Handed to AudioRecordManager.maxVoiceDuration in initVoice; the unit is whatever that
     * recorder uses for its maximum duration.
     */
    private val MAX_VOICE_TIME = 60  //录音页面最大时间
    /**
     * Holds the exact text the gift-count watcher last wrote. Because the watcher's own setText
     * fires afterTextChanged again, this match is what ends that second pass instead of recursing
     * forever.
     */
    private var OldEditText = "" //输入框来源
    /**
     * Images sent from this device in this session, appended in sendIMGMessage's onAttached. The
     * image preview sends the whole list and picks the start index by matching file paths against
     * it.
     */
    internal val photoBeanList = ArrayList<PhotoBean>()


    /**
     * Built on first access with activity!!, so showLoading must first be reached while the
     * fragment is attached to an activity.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }

    companion object {
        /**
         * Compared with the animationType of gift data and gift message extras. An SVGA value is
         * played through the play_gift_svga event, a GIF value is skipped by the receiving side,
         * and any other value, including an empty one, goes to the LPAnimationManager queue.
         */
        var ANIMATION_GIF = "1"
        var ANIMATION_SVGA = "2"
    }

    /**
     * Set from the "RoomInfo" argument in onViewCreated and replaced by the chat_bottom_share_type
     * event; every send and sync call reads it, so touching it before onViewCreated throws.
     */
    internal lateinit var roomInfo: RoomInfo
    /**
     * The same list instance is given to the adapter, so updateHistoryMsg can insert history at
     * index 0 of it and refresh the adapter without handing over a new list.
     */
    private var mData: ArrayList<ChatMsg>? = null
    /**
     * Read from the "openTime" argument. initMessage drops live messages whose sentTime is not
     * above this plus 10; for example, with openTime 1000 a message sent at 1005 is ignored and
     * one sent at 1011 is shown.
     */
    private var mOpenPageTime: Long? = null
    private var isCreateRoom = false
    /**
     * Scroll target used by the atHintView click, which resets it to 0 after jumping.
     */
    internal var mAtPosition = 0
    /**
     * Copied from roomInfo at start and written as "roomRole" into every message extra built here,
     * so receivers can render the sender's role.
     */
    private var currentRoomUserRole = 0

    private var danmuPopup: DanmuPopup? = null

    /**
     * Balance taken from bean.data.profit in loadAmountData. The gift button compares giftPrice
     * times count against it; before the first load it is 0, so any priced gift with a positive
     * count opens the recharge dialog.
     */
    private var mAmount = 0

    //三连
    internal var manyCarryLinkRate: Long = 0

    //pay attributes
    private var acceptUserId = ""
    /**
     * These receiver fields are filled by setSelectGiftReceiver and read by createOrderInfo and
     * rongMsgPublicGiftExtra, so the order and the gift message name the same receiver.
     */
    private var acceptUserName = ""
    private var acceptUserheadUrl = ""
    /**
     * These gift fields are filled when a gift other than giftType 1 is tapped and cleared each
     * time the gift panel is opened, so an empty giftId means nothing has been chosen since the
     * panel opened.
     */
    private var giftId = ""
    private var giftName = ""
    private var giftPic = ""
    private var giftPrice = 0
    private var giftType: Int = 0


    private var animationUrl = ""
    private var animationType = ""

    //收礼用户
    //禮物彈框
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    private var userLists: ArrayList<UserInfo>? = null
    private var userListAdapter: UserListAdapter? = null

    /**
     * Filled in place by getGiftInfo; GiftMoreTypeAdapter is built over this same instance, so
     * refills show up after notifyDataSetChanged.
     */
    private var mGiftList: ArrayList<GiftData>? = null//禮物列表
    private var giftAdapter: GiftMoreTypeAdapter? = null
    private var isNotPause = true
    /**
     * Remembers what the last ll_bottom_bg click did, so the next click on it hides or shows
     * ll_bottom_layout in turn.
     */
    private var isBottomShow = false
    private var isBottomTalkShow = false
    /**
     * Built over mAcceptUserList in initRecyclerGiftReceiver; getGiftInfo refills that list and
     * then selects position 0 through this adapter.
     */
    private var giftReceiverAdapter: GiftReceiverAdapter? = null

    //是否正在播放进出房动画
    private var isPlayInOutAnimation = false

    //动画列表
    //进出场动画
    internal var mAnimationList = ArrayList<AvInOutAnimationBean>()

    //语音弹框
    private var voiceDialog: Dialog? = null

    /**
     * Turned off on each accepted tap of the input bar and back on by a Handler 2000 ms later, so
     * a second tap inside that window only shows the interval toast.
     */
    private var isCanSendMsg = true
    private var tempTimer = 0
    /**
     * needPause counts how many synchronizedProgress calls in a row carried the same whole second
     * as tempPlayProgress, the value of the previous call.
     */
    private var needPause = 0
    private var tempPlayProgress = 0
    /**
     * Target file for the avatar used in the share dialog; ShareRoom clears it whenever the avatar
     * could not be fetched or saved, and the dialog then receives the empty path.
     */
    private var path = ""
    /**
     * Holds the subscription of the latest 5-second timer; loopSendTimer replaces it on each
     * round, so onDestroyView always disposes the one that is still pending.
     */
    private var loopProgressDisposer: Disposable? = null

    private lateinit var saveHandler: Handler

    private var popupFeed: FeedBackPopup? = null

    // 音量
    private var videoVolume: Int = 0
    /**
     * Set by onRedEnvelopePayOver before the red-packet message is built, because
     * rongMsgPublicRedPacketExtra dereferences it with !!.
     */
    private var redEnvelopeData: RedEnvelopeData? = null
    private var mGiftListSingle: ArrayList<GiftBean>? = null
    /**
     * Gift chosen on the panel; a tap on a gift other than giftType 1 sets it, and opening the
     * panel clears it.
     */
    private var selectGiftData: GiftData? = null

    /**
     * True while the record button replaces the text input button; switchVoide flips it.
     */
    private var isVoice: Boolean? = false
    /**
     * Set when onStartRecord refuses a press, so the stop, cancel and continue callbacks of that
     * same press leave the recorder alone.
     */
    private var mVoiceButtonUseless = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fra_brand_chat, container, false)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registration happens here and unregistration in onDestroyView, so the subscriber methods
        // below only run while a view exists.
        EventBus.getDefault().register(this)
        roomInfo = arguments?.getSerializable("RoomInfo") as RoomInfo
        currentRoomUserRole = roomInfo.currentRoomUserRole
        mOpenPageTime = arguments?.getLong("openTime")
        // arguments!! throws when the fragment is created without arguments; roomInfo must be read
        // before initView, which uses it throughout.
        isCreateRoom = arguments!!.getBoolean("isCreateRoom")
        initView(isCreateRoom)
        loadH5Link()
        setChatShareVisible()
    }

    /**
     * Requests page 1 with 20 entries of the recharge list and, on code 0, stores profit as the
     * balance and shows it converted by Utils.changeF2Y1. Failures and thrown exceptions leave the
     * previous balance and text in place.
     */
    fun loadAmountData() {
        try {
            //实现房间充值数额显示
            MainNetUtils.getUserRechargeList(1, 20, { bean: TradeListBean ->
                if (bean.code == 0) {
                    mAmount = bean.data.profit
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
        // The order matters: the IM callback is set first, initPermission may start voice setup,
        // initReceiveMessage creates the adapter that initRecyclerView then uses, and the gift
        // lists are set up before initViewOptions wires the click targets. An exception anywhere
        // is only printed, and the LPAnimationManager setup below still runs.
        try {
            IMManager.getInstance().setMessageCallBack(this)
            initPermission() //权限
            initReceiveMessage(isCreateRoom)
            initRecyclerView()
            initRecyclerGift()//礼物
            initRecyclerGiftReceiver()//礼物接受人
            initViewOptions()
            view!!.findViewById<RecyclerView>(R.id.app_rv_fra).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
                    // Any down, move or up on the message list closes the gift panel, its
                    // backdrop, the bottom menu and the single-gift panel.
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
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls.
                false
            }

            //礼物输入框监听
            view!!.findViewById<EditText>(R.id.et_chat_gift_num).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                // Normalises the gift count box. Example: the box holds "X 12" and the user types
                // "3", giving "X 123"; markers and spaces are stripped to "123", which is capped
                // to "99", and "X 99" is written back with the cursor at the end. That write calls
                // this method again with text equal to OldEditText, which returns at once. A
                // cleared box becomes "X 1".
                override fun afterTextChanged(editable: Editable?) {
                    var s = editable.toString()
                    if (TextUtils.equals(OldEditText, s))
                        return
                    if (TextUtils.isEmpty(s)) {
                        s = "1"
                    }
                    s = s.replace("X", "").replace("x", "").replace(" ", "")
                    if (!TextUtils.isEmpty(s)) {
                        if (Integer.parseInt(s) > 99) {
                            s = "99"
                        }
                    }
                    OldEditText = "X $s"
                    view!!.findViewById<EditText>(R.id.et_chat_gift_num).setText("X $s")
                    view!!.findViewById<EditText>(R.id.et_chat_gift_num).setSelection(view!!.findViewById<EditText>(R.id.et_chat_gift_num).text.length)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LPAnimationManager.init(context)
        LPAnimationManager.addGiftContainer(view!!.findViewById<LinearLayout>(R.id.ll_gift_inout_container))
    }


    /**
     * Opens the image preview when a sent or received picture is tapped. The index of the photo
     * whose path equals the message's local URI, or its remote URI when there is no local one,
     * goes into "position". When nothing in photoBeanList matches, no "position" is put at all.
     */
    private fun initRecyclerView() {
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.item0_img, R.id.item1_img -> {
                    //预览照片
                    val bundle = Bundle()
                    bundle.putSerializable("previewSelectList", photoBeanList as Serializable)
                    val chatMsg = adapter.data[position] as ChatMsg
                    val msg = chatMsg.chatMsg
                    val content = msg.content
                    val messageContent = content as ImageMessage
                    photoBeanList.forEach {
                        if (messageContent.localUri == null) {
                            if (it.filePath == messageContent.remoteUri.toString()) {
                                bundle.putInt("position", photoBeanList.indexOf(it))
                            }
                        } else {
                            if (it.filePath == messageContent.localUri.toString()) {
                                bundle.putInt("position", photoBeanList.indexOf(it))
                            }
                        }
                    }
                    bundle.putInt("tv_pic_pre_problem_type", 0)
                    startActivityExt(
                        PictureUploadActivity::class.java,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Pairs with LPAnimationManager.init in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        LPAnimationManager.release()
    }

    /**
     * Loads the room's gifts and possible receivers. Each non-empty list replaces the contents of
     * the existing list instance, so the adapters built over it only need notifyDataSetChanged; an
     * empty or null list leaves the old contents. With receivers the first one is selected and the
     * gift button shown; on code 0 without receivers the button is hidden.
     */
    private fun getGiftInfo() {
        try {
            MainNetUtils.getChatGiftList(roomInfo.roomId.toString(),
                { resp: ChatGiftBean ->
                    if (resp.code == 0) {
                        if (resp.data.giftList != null && resp.data.giftList.isNotEmpty()) {
                            if (mGiftList != null) {
                                mGiftList!!.clear()
                            } else {
                                mGiftList = ArrayList()
                            }
                            mGiftList!!.addAll(resp.data.giftList)
                            giftAdapter!!.notifyDataSetChanged()
                        }
                        if (resp.data.acceptUser != null && resp.data.acceptUser.isNotEmpty()) {
                            if (mAcceptUserList != null) {
                                mAcceptUserList!!.clear()
                            } else {
                                mAcceptUserList = ArrayList()
                            }
                            mAcceptUserList!!.addAll(resp.data.acceptUser)
                            giftReceiverAdapter!!.notifyDataSetChanged()

                            setSelectGiftReceiver(0)

                            // The response may land after the view is destroyed, so the view is
                            // read without requiring it.
                            view?.findViewById<ImageView>(R.id.iv_chat_gift)?.visibility =
                                View.VISIBLE
                        } else {
                            view?.findViewById<ImageView>(R.id.iv_chat_gift)?.visibility =
                                View.GONE
                        }
                    }
                },
                { _, _ -> }
            )
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * A successful response changes nothing; a failure callback or a thrown exception hides the
     * goods button.
     */
    private fun loadH5Link() {
        try {
            MainNetUtils.getRoomH5List(roomInfo.roomId.toString(), { },
                { _, _ ->
                    requireView().findViewById<ImageView>(R.id.iv_goods).visibility = View.GONE
                })
        } catch (e: Exception) {
            requireView().findViewById<ImageView>(R.id.iv_goods).visibility = View.GONE
        }
    }

    /**
     * Sets up the gift grid in pages of 2 rows by 4 columns with a snap helper and a page
     * indicator, then loads the gift data. Tapping a gift of giftType 1 opens
     * SendRedEnvelopeActivity with the room and gift details and closes the panel without storing
     * a selection; any other gift shows the count box and stores its id, price, image, name, type
     * and animation fields for sending.
     */
    private fun initRecyclerGift() {
        mGiftList = ArrayList()
        giftAdapter =
            GiftMoreTypeAdapter(R.layout.item_adapter_multi_gift, mGiftList!!, roomInfo)
        giftAdapter?.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                giftAdapter!!.setSelection(position)

                if (mGiftList!![position].giftType == 1) {
                    requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility =
                        View.GONE
                    val intent = Intent(
                        activity,
                        SendRedEnvelopeActivity::class.java
                    )
                    intent.putExtra("payChatRoomId", this@BrandChatFragment.roomInfo.roomId)
                    intent.putExtra("payChatGiftId", mGiftList!![position].id)
                    intent.putExtra("payChatGiftType", mGiftList!![position].giftType)
                    intent.putExtra("payChatGiftName", mGiftList!![position].giftName)
                    intent.putExtra("payChatGiftUrl", mGiftList!![position].giftImg)
                    activity?.startActivity(intent)
                    requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility =
                        View.GONE
                } else {
                    //显示数量
                    requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility =
                        View.VISIBLE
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
        val pagerGridLayoutManager = PagerGridLayoutManager(2, 4, 1)
        requireView().findViewById<RecyclerView>(R.id.rv_gift).layoutManager = pagerGridLayoutManager
        val pagerGridSnapHelper = PagerGridSnapHelper()
        pagerGridSnapHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_gift))
        pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            // The indicator stays hidden until the first page selection, then follows the current
            // page.
            override fun onPageSelect(pageIndex: Int) {
                requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).visibility =
                    View.VISIBLE
                requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator)
                    .setSelectedPage(pageIndex)
            }

            override fun onPageSizeChanged(pageSize: Int) {
                requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator)
                    .initIndicator(pageSize)
            }
        })
        pagerGridLayoutManager.setChangeSelectInScrolling(true)
        requireView().findViewById<RecyclerView>(R.id.rv_gift).adapter = giftAdapter
        getGiftInfo()
    }

    /**
     * Receivers are shown in one horizontal row, and tapping one makes it the receiver for the
     * order and the gift message.
     */
    private fun initRecyclerGiftReceiver() {
        mAcceptUserList = ArrayList()
        giftReceiverAdapter = GiftReceiverAdapter(R.layout.item_adapter_gift_receiver, mAcceptUserList!!)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        view!!.findViewById<RecyclerView>(R.id.rv_gift_receiver).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.rv_gift_receiver).adapter = giftReceiverAdapter
        giftReceiverAdapter?.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                setSelectGiftReceiver(position)
            }

            override fun onLongItemClick(view: View, position: Int) {

            }

        })
    }

    /**
     * Copies the receiver at position into the receiver fields and the "send to" label. It is
     * called with 0 only after getGiftInfo has filled a non-empty list.
     */
    private fun setSelectGiftReceiver(position: Int) {
        giftReceiverAdapter!!.setSelection(position)
        acceptUserId = mAcceptUserList!![position].userId.toString()
        acceptUserName = mAcceptUserList!![position].nick
        acceptUserheadUrl = mAcceptUserList!![position].headImgUrl
        view?.findViewById<TextView>(R.id.tv_gift_receiver)?.text = getString(R.string.gif_send_to_user, mAcceptUserList!![position].nick)
    }

    /**
     * Checks phone state, storage, coarse location, audio recording and camera one after another.
     * Only when all five are granted does it call initVoice and return true; otherwise it asks for
     * all five at once and returns false. Because of that, each call with everything granted runs
     * initVoice again and replaces the record button and recorder listeners.
     */
    private fun initPermission(): Boolean {
        var isSuccess = true
        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            initVoice()
                        } else {
                            isSuccess = false
                        }
                    } else {
                        isSuccess = false
                    }
                } else {
                    isSuccess = false
                }
            } else {
                isSuccess = false
            }
        } else {
            isSuccess = false
        }

        if (!isSuccess) {
            requestPermissions(arrayOf(android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO), REQUEST_MUST_PERMISSION)
            return false
        }
        return true
    }

    /**
     * Gift ids 0 to 7 map to bundled images; any other id gives resource 0, which Glide cannot
     * load, so the default cover image is shown instead.
     */
    private fun setGiftView(giftId: Int) {
        val resId = when (giftId) {
            0 -> R.mipmap.big_gif_0
            1 -> R.mipmap.big_gif_1
            2 -> R.mipmap.big_gif_2
            3 -> R.mipmap.big_gif_3
            4 -> R.mipmap.big_gif_4
            5 -> R.mipmap.big_gif_5
            6 -> R.mipmap.big_gif_6
            7 -> R.mipmap.big_gif_7
            else -> 0
        }
        Glide.with(context!!).load(resId)
                .error(R.mipmap.default_cover_img)
                .into(view!!.findViewById<ImageView>(R.id.iv_gift_view))
    }

    /**
     * The id must parse as an integer; otherwise toInt throws and the exception is swallowed
     * before anything else changes. The gift image is hidden again 3000 ms later, with a null-safe
     * lookup in case the view is gone by then.
     */
    override fun showGift(giftId: String?) {
        try {
            view!!.findViewById<ImageView>(R.id.iv_gift_view).visibility = View.VISIBLE
            setGiftView(giftId!!.toInt())
            view!!.findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
            view!!.findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
            KeyBoardUtil.closeKeyBoard(context)
            Handler().postDelayed({
                if (view?.findViewById<ImageView>(R.id.iv_gift_view) != null) {
                    view?.findViewById<ImageView>(R.id.iv_gift_view)?.visibility = View.GONE
                }
            }, 3000)
        } catch (e: Exception) {

        }
    }

    /**
     * Muting first stores the current music stream volume and sets it to 0, and restoring writes
     * the stored value back. A restore with no earlier mute writes the initial 0.
     */
    override fun voiceVolume(isRestore: Boolean) {
        val activity = activity ?: return
        val mSuperPlayerRoomView = (activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
        val audioManager = mSuperPlayerRoomView.getAudioManager()
        audioManager?.let {
            if (isRestore) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, videoVolume, AudioManager.FLAG_PLAY_SOUND)
            } else {
                videoVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND)
            }
        }
    }

    /**
     * Forwards the text to the player over the vod_controller tag with false in the third
     * argument; onSendDanmu posts the same kind of event with true.
     */
    override fun adapterSendDanme(danmu: String, userId: String, userType: Int) {
        EventBus.getDefault().post(VodControllerEvent(19, danmu, false, userId, userType), "vod_controller")

    }

    /**
     * The share icon is shown only when the room has a non-empty h5ShareUrl and roomType is 2; it
     * is called again whenever roomInfo is replaced.
     */
    private fun setChatShareVisible() {
        try {
            if (view!!.findViewById<ImageView>(R.id.iv_chat_share) != null) {
                if (!TextUtils.isEmpty(roomInfo.h5ShareUrl) && roomInfo.roomType == 2) {
                    view!!.findViewById<ImageView>(R.id.iv_chat_share).visibility = View.VISIBLE
                } else {
                    view!!.findViewById<ImageView>(R.id.iv_chat_share).visibility = View.GONE
                }
            }
        } catch (e: java.lang.Exception) {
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

    /**
     * 同步进度条
     */
    override fun synchronizedProgress(timer: String) {
        // Example: timer "120.7" gives time 120.7 and progress 120. Three calls in a row at 120
        // make needPause 3 and pause the local player and any Lelink cast. Otherwise, when local
        // playback is more than 5 seconds away from time, say 130, which is above 125.7, the
        // player seeks to 120, and a player that is not playing also resumes. A fourth equal call
        // makes needPause 4, which skips the pause and falls into the drift check. Errors, such as
        // a timer that does not parse, are ignored, and in that case tempPlayProgress is left as
        // it was.
        try {
            val time = timer.toFloat()
            val progress = time.toInt()
            if (progress == tempPlayProgress) {//如果进度相等，表示暂停或者buffer，暂停上层视频
                needPause++
            } else {//需要播放
                needPause = 0
            }
            if (3 == needPause) {//如果已经三次时间相等，那么同步主持人暂停状态
                ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.pause(true)
                if ((activity as BrandMovieActivity).isLink) {
                    LelinkSourceSDK.getInstance().pause()
                }
            } else {
                if (((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.isPlaying) {
                    if (((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime > (time + 5) || ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime < (time - 5)) {//同步进度
                        ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.seekTo(progress)
                        if ((activity as BrandMovieActivity).isLink) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                        }
                    }
                } else {
                    if (((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime > (time + 5) || ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.currentPlaybackTime < (time - 5)) {
                        ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.seekTo(progress)
                        ((activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)).mVodController.resume(true)
                        if ((activity as BrandMovieActivity).isLink) {
                            LelinkSourceSDK.getInstance().seekTo(progress)
                            LelinkSourceSDK.getInstance().resume()
                        }
                    }
                }
            }
            tempPlayProgress = progress
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * These queue and flag accessors let code outside this fragment, such as the
     * ShowInAndOutAnimationListener that receives this fragment, read and change the banner state.
     */
    fun getMAnimationList(): ArrayList<AvInOutAnimationBean>? {
        return mAnimationList
    }

    fun setMAnimationList(animationList: java.util.ArrayList<AvInOutAnimationBean>) {
        mAnimationList = animationList
    }

    fun isPlayInOutAnimation(): Boolean {
        return isPlayInOutAnimation
    }

    fun setPlayInOutAnimation(playInOutAnimation: Boolean) {
        isPlayInOutAnimation = playInOutAnimation
    }

    /**
     * Appends the given messages and smooth-scrolls to the new last row.
     */
    override fun kickOut(textList: java.util.ArrayList<ChatMsg>) {
        adapter?.addData(textList!!)
        view!!.findViewById<RecyclerView>(R.id.app_rv_fra)
                .smoothScrollToPosition(adapter?.data?.size!! - 1)
    }

    override fun refreshUserList() {
        onRefresh()
    }


    /**
     * Leaves the Rong chat room without waiting for the result, stops a Lelink cast and posts
     * LeBoStatusBean on notify_service_save_movieid when the activity is linked, then finishes the
     * activity. isT chooses which of the two exit toasts is shown.
     */
    override fun onFinish(isT: Boolean) {
        RongIMClient.getInstance().quitChatRoom(roomInfo?.roomId.toString(), object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
            }
        })
        if ((activity as BrandMovieActivity).isLink) {
            (activity as BrandMovieActivity).exitLeBo()
            EventBus.getDefault().post(
                    LeBoStatusBean(),
                    "notify_service_save_movieid")
        }
        activity?.finish()
        if (isT) {
            getString(R.string.user_ower_exit_room)?.toastShow()
        } else {
            getString(R.string.av_ower_dismiss)?.toastShow()
        }
    }


    /**
     * isOk becomes true as soon as any result is not granted, so initVoice runs only when no
     * denial came back for REQUEST_MUST_PERMISSION.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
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
        // Builds up to three local tip messages. Index 0 adds an entry-time line only for roomType
        // 1, index 1 adds chat_tips[0] only for a freshly created roomType 1 room, and index 2
        // adds chat_tips[1] in every case. Example: roomType 2 that was not just created gets only
        // the index 2 tip. mText is cleared after each use, so an index that sets nothing adds
        // nothing.
        mData = ArrayList()
        var resource = activity?.resources?.getStringArray(R.array.chat_tips)
        var entityList = ArrayList<ChatMsg>()
        var mText = ""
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
            // Each tip is marked as received and carries the current user's info and the standard
            // extra, so the adapter draws it like an incoming message. Its prefix is one of those
            // that updateHistoryMsg leaves out of history.
            val b = mText.isNotEmpty()
            if (b) {
                var myTextMessage = TextMessage.obtain(mText)
                myTextMessage.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl)))
                var set = myTextMessage.userInfo
                set.extra = rongMsgPublicExtr()
                var message = Message()
                message.messageDirection = Message.MessageDirection.RECEIVE//接收
                message.content = myTextMessage
                message.objectName = "RC:TxtMsg"
                var entity = ChatMsg()
                entity.chatMsg = message
                entityList.add(entity)
                mText = ""
            }
        }
        mData?.addAll(entityList)
        adapter = BrandChatAdapterJava(mData!!, this, roomInfo)
        var layoutManager = MyLinearLayoutManager(context)
        // stackFromEnd anchors a short list to the bottom, next to the input bar.
        layoutManager.stackFromEnd = true
        view!!.findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.app_rv_fra).adapter = adapter
        // Hides the "new messages" hint once the reader is back at the end of the list.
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
                            // This branch hides the hint only after a rightward dx was seen; for
                            // this vertical list dx stays 0, so onScrolled below does the hiding.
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
                            // Example: with 50 messages the hint is hidden once row 48 or 49 is
                            // fully visible.
                            val manager = view!!.findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager
                            if (manager.findLastCompletelyVisibleItemPosition() >= adapter!!.data.size - 2) {
                                view!!.findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).visibility = View.GONE
                            }
                        }
                    }
                })
        // The diff callback is set after the adapter is attached, and the progress loop starts
        // once the list exists.
        adapter?.setDiffCallback(ChatWithDiffCallback())
        loopSendTimer()
    }

    /**
     * 接收消息
     */
    @Subscriber(tag = "receive_rongyun_message")
    private fun initMessage(message: Message?) {
        // Shows a live message only when its targetId equals this room's id and it was sent more
        // than 10 after the page opened. A gift message also starts its animation before being
        // added. The list is changed on the UI thread because the event may be delivered on
        // another thread. A message with no sentTime throws on !!, and that exception is
        // swallowed.
        try {
            if (roomInfo?.let { message?.targetId.equals(it.roomId.toString()) } == false) {
                return
            }
            if (message?.sentTime!! > (mOpenPageTime ?: 0) + 10) {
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
    internal fun rongMsgGiftShowAnimation(textManager: GiftMessage) {
        // Reads the sender's gift details from the JSON in userInfo.extra. An SVGA animationType
        // is played through play_gift_svga, a GIF type does nothing here, and any other value,
        // including a missing one that optString turns into "", queues a banner with name, avatar,
        // image and count. An empty extra does nothing, and extra that is not valid JSON throws
        // JSONException to the caller.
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

    /**
     * 显示礼物动画
     */
    @Throws(JSONException::class)
    internal fun rongMsgGiftShowAnimation(textManager: TextMessage) {
        // Same extra parsing and animation choice as the GiftMessage overload, for gift details
        // carried by a plain text message.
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

    /**
     * 加入或者离开房间播放进出场动画
     * @param type 1进场 2出场
     * @param memberType  999房主 888嘉宾 777大咖
     * @param memberName 成员姓名
     * @param memberAvatar 成员头像
     */
    fun inAndOutAnimation(type: Int, memberType: Int, memberName: String?, memberAvatar: String?) {
        // The test passes whenever type is 1 or 2 or the member type is one of 999, 888 or 777;
        // only then is the request queued. A banner starts right away only when none is playing;
        // otherwise it stays in mAnimationList until the running one finishes. Any exception hides
        // the banner layout.
        try {
            if (type == 1 || type == 2 || memberType == 888 || memberType == 777 || memberType == 999) {
                val bean = AvInOutAnimationBean()
                bean.type = type
                bean.memberType = memberType
                bean.memberName = memberName
                bean.memberAvatar = memberAvatar
                mAnimationList?.add(bean)
                if (!isPlayInOutAnimation) {
                    showInAndOutAnimation(bean)
                }
            } else {
                view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.GONE
            }
        } catch (e: Exception) {
            view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.GONE
        }
    }

    //播放动画
    fun showInAndOutAnimation(curAnimationData: AvInOutAnimationBean) {
        // Takes the entry off the queue, sets isPlayInOutAnimation so new requests only queue,
        // fills avatar and name, and picks background and badges for owner, guest or star; any
        // other member type keeps whatever badges the last banner used. The banner slides from the
        // parent's right edge to its own place over 4000 ms and stays there because fillAfter is
        // set. An exception clears the flag so the next request can start.
        try {
            if (mAnimationList != null && mAnimationList!!.contains(curAnimationData)) {
                mAnimationList!!.remove(curAnimationData)
            }
            isPlayInOutAnimation = true
            activity?.runOnUiThread { view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.VISIBLE }
            view!!.findViewById<CircleImageView>(R.id.inAndOut_layout_avatar).loadImage(curAnimationData.memberAvatar, R.mipmap.head_default)
            view!!.findViewById<TextView>(R.id.inAndOut_layout_name).text = curAnimationData.memberName
            if (999 == curAnimationData.memberType) { //房主（老板）
                if (1 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_fz)
                } else if (2 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_owner).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).visibility = View.GONE
            } else if (888 == curAnimationData.memberType) { //嘉宾
                if (1 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_jb)
                } else if (2 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_owner).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).loadImage(resources.getDrawable(R.mipmap.app_guest))
            } else if (777 == curAnimationData.memberType) { //大咖
                if (1 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_dk)
                } else if (2 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_owner).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).loadImage(resources.getDrawable(R.mipmap.app_bigshot))
            }
            val translateAnimation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,//x轴比例
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f)//y轴比例
            translateAnimation.duration = 4000
            translateAnimation.interpolator = LinearInterpolator()
            translateAnimation.fillAfter = true
            view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).startAnimation(translateAnimation)
            translateAnimation.setAnimationListener(ShowInAndOutAnimationListener(this, translateAnimation))
        } catch (e: Exception) {
            isPlayInOutAnimation = false
        }
    }

    /**
     * 每隔5秒自动刷新同步进度
     */
    private fun loopSendTimer() {
        // A one-shot 5-second timer whose callback sends progress and then starts the next timer
        // while the activity is not finishing. Flowable.timer delivers on RxJava's computation
        // scheduler, so sendTimerAsRong runs off the main thread. A null activity makes activity!!
        // throw into LoopSendTimerErrorHandler, which ends the loop.
        try {
            loopProgressDisposer = Flowable.timer(5, TimeUnit.SECONDS)
                    .subscribe(Consumer {
                        sendTimerAsRong()
                        if (!activity!!.isFinishing) {
                            loopSendTimer()
                        }
                    }, LoopSendTimerErrorHandler)
        } catch (e: Exception) {
        }
    }

    /**
     * 同步当前播放进度
     */
    private fun sendTimerAsRong() {
        // Two checks run on each tick. The room owner in a roomType 1 room, while the player is
        // playing with a non-negative position, broadcasts "SYNCHRONIZED_PROGRESS:" plus the
        // position through IMManager, which viewers feed into synchronizedProgress. In a roomType
        // 1 room any playing client also writes a chat-room entry; for room 12 and movie 34 at
        // 75.6 seconds the key is "room_progress_12_34" and the value is
        // {"progress":75,"movieId":34}. Any exception, such as a missing player view, is only
        // logged.
        try {
            if (roomInfo != null) {
                val pv_rv = activity as BrandMovieActivity
                val vodController = pv_rv.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                val currentTimer = vodController.currentPlaybackTime
                if (currentTimer >= 0 && UserInfoConst.getUserID() == roomInfo.owner.userId.toString() && roomInfo.roomType == 1 && (activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) { //房主每隔5秒将当前时间同步给所有观众
                    IMManager.getInstance().sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:" + currentTimer, false)
                }
                //房间类型为1且正在播放时，将当前进度写入聊天室属性
                if (1 == roomInfo.roomType) {
                    val pv_rv1 = activity as BrandMovieActivity
                    if (pv_rv1.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        val jsonObject = JSONObject()
                        val pv_rv2 = activity as BrandMovieActivity
                        val progress = pv_rv2.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt()
                        jsonObject.put("progress", progress)
                        jsonObject.put("movieId", roomInfo.movieInfo.movieId)//电影ID
                        RongIMClient.getInstance().forceSetChatRoomEntry(roomInfo.roomId.toString(), "room_progress_" + roomInfo.roomId + "_" + roomInfo.movieInfo.movieId, jsonObject.toString(), true, false, "", SendTimerCallback(currentTimer))
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("app view is null " + e.message)
        }
    }

    /**
     * A touch on the chat container closes every panel and returns false so the touch still
     * reaches the children. Every view listed here routes its clicks to onClick; if an id is
     * missing from the layout the lookup is null and the exception ends the rest of initView's try
     * block.
     */
    private fun initViewOptions() {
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
        listOf(R.id.ll_chat_filter, R.id.fl_gift_single_bg, R.id.flGiftLayoutBg, R.id.ivGiftGiving, R.id.ll_bottom_gift, R.id.ll_bottom_bg, R.id.in_bottom_top_edit, R.id.tv_bottom_recharge, R.id.ifv_bottom_mdf, R.id.ll_bottom_feed, R.id.ll_bottom_share, R.id.ll_bottom_photo, R.id.tv_change_live_bottom, R.id.iv_bottom_mdf, R.id.iv_bottom_share, R.id.ivPlayTopComment, R.id.tv_danmu, R.id.iv_share_room).forEach { view!!.findViewById<View>(it).setOnClickListener(this) }
    }

    /**
     * Recordings are saved under the app's external files directory in Audio/ plus a yyyy-MM-dd
     * folder, created when missing, with the length capped at MAX_VOICE_TIME. The record button
     * refuses a press on a fast repeat click or while the player reports play state 1, and marks
     * that press so its later callbacks are ignored. Otherwise recording starts once
     * initPermission returns true.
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
                if (ClickUtils.isFastClick()) {
                    mVoiceButtonUseless = true
                    return
                }
                /**
                 * 正在播放视频时 语音消息无法使用
                 */
                val activity = activity
                if (activity != null) {
                    val superPlayerRoomView = activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                    if(superPlayerRoomView != null&&superPlayerRoomView.playState == 1){
                        toastShow("观影、通话时无法使用语音消息哦～")
                        mVoiceButtonUseless = true
                        return
                    }
                }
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
        // The recorder's callbacks drive the tip popup, anchored below the user list, through
        // start, timeout, too-short, cancel and volume states. A finished recording is sent only
        // when its file exists on disk.
        AudioRecordManager.getInstance(context).setAudioRecordListener(object :
            IAudioRecordListener {
            override fun initTipView() {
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

    /*
     * 发送at消息时调用
     * */
    private fun rongMsgAtExtra(userId: String): String {
        // Builds the extra for an @ message: type 2 and an atUserId array holding one id. The add
        // followed by set on index 0 leaves exactly that one element. An empty return means the
        // caller sends nothing.
        if (roomInfo == null) {//未获取到房间信息,at暂时发送普通消息
            return ""
        }
        val atUserId = JSONArray()
        atUserId.add(userId)
        atUserId[0] = userId

        val extr = JSONObject()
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
        // Extra for ordinary messages: role, type 1 and the room's role tag, with no atUserId.
        // Every sender below sends only when this extra is non-empty.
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
        // Sends the @ text to the chat room as the current user. Only after the server accepts it
        // is it added to the list and scrolled to, so a failed send never appears. Text starting
        // with "SYNCHRONIZED_PROGRESS:" is kept out of the list.
        val txt = TextMessage.obtain(msg)
        txt.userInfo = io.rong.imlib.model.UserInfo(
            UserInfoConst.getUserID(),
            UserInfoConst.getNick(),
            Uri.parse(UserInfoConst.getHeadImgUrl())
        )
        txt.userInfo!!.extra = rongMsgAtExtra(userId)
        txt.let {
            if (it.userInfo != null) {
                if (!TextUtils.isEmpty(it.userInfo!!.extra)) {
                    RongIMClient.getInstance().sendMessage(
                        Conversation.ConversationType.CHATROOM,
                        roomInfo!!.roomId.toString(),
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

                                if (txt.content.startsWith("SYNCHRONIZED_PROGRESS:")) {
                                    //进度消息不显示
                                    return
                                }
                                val data = java.util.ArrayList<ChatMsg>()
                                data.add(e)
                                adapter?.addData(data)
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

    /**
     * 融云发送文本消息
     */
    private fun sendRongMsg(msg: String) {
        // Same send path as sendRongAtMsg but with the ordinary extra; it is used by the danmu
        // popup and the danmu_controller event.
        var textMessage = TextMessage.obtain(msg)
        var userInfo =
            io.rong.imlib.model.UserInfo(
                UserInfoConst.userID.toString(),
                UserInfoConst.nick,
                Uri.parse(UserInfoConst.headImgUrl)
            )
        textMessage.userInfo = userInfo
        textMessage.userInfo.extra = rongMsgPublicExtr()
        if (textMessage.userInfo != null && !textMessage.userInfo.extra.isNullOrEmpty()) {
            RongIMClient.getInstance().sendMessage(
                Conversation.ConversationType.CHATROOM,
                roomInfo?.roomId.toString(),
                textMessage,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {
                    }

                    override fun onSuccess(message: Message) {
                        val chatMsg = ChatMsg()
                        chatMsg.chatMsg = message
                        val content = textMessage.content
                        if (content.startsWith("SYNCHRONIZED_PROGRESS:")) {
                            return
                        }
                        val msgList = ArrayList<ChatMsg>()
                        msgList.add(chatMsg)
                        adapter?.addData(msgList)
                        try {
                            requireView().findViewById<RecyclerView?>(R.id.app_rv_fra)?.apply {
                                smoothScrollToPosition(this@BrandChatFragment.adapter?.data?.size!! - 1)
                            }
                        } catch (e: Exception) {
                        }
                    }

                    override fun onError(
                        message: Message,
                        errorCode: RongIMClient.ErrorCode
                    ) {
                    }
                })
        }
    }

    /**
     * 发送语音消息
     */
    private fun sendVoideMsg(uri: Uri, duration: Int) {
        // Sends a high-quality voice message built from the recorded file. On success the returned
        // message's duration is set to the recorded duration before it is added to the list.
        // Failures and cancellations add nothing.
        var voiceMessage = HQVoiceMessage.obtain(uri, duration)
        var userInfo =
            io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        voiceMessage.userInfo = userInfo
        voiceMessage.userInfo.extra = rongMsgPublicExtr()
        val message1 = Message.obtain(
            roomInfo.roomId.toString(),
            Conversation.ConversationType.CHATROOM,
            voiceMessage
        )
        if (voiceMessage.userInfo != null && !voiceMessage.userInfo.extra.isNullOrEmpty()) {
            RongIMClient.getInstance().sendMediaMessage(message1, "", "",
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onCanceled(p0: Message?) {}
                    override fun onSuccess(p0: Message?) {
                        val content = p0?.content as HQVoiceMessage
                        content?.duration = duration
                        val chatMsg = ChatMsg()
                        chatMsg.chatMsg = p0
                        val msgList = ArrayList<ChatMsg>()
                        msgList.add(chatMsg)
                        adapter?.addData(msgList)
                        view?.findViewById<RecyclerView>(R.id.app_rv_fra)?.apply {
                            smoothScrollToPosition(this@BrandChatFragment.adapter?.data?.size!! - 1)
                        }
                    }

                    override fun onProgress(p0: Message?, p1: Int) {}
                    override fun onAttached(p0: Message?) {}
                    override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {}
                })
        }
    }

    /**
     * 发送图片消息
     * @param thumbUri 压缩图片路径
     * @param path 原图路径
     */
    private fun sendIMGMessage(thumbUri: String, path: String) {
        // thumbUri is the compressed file and path the original. Each send has one ChatMsg
        // instance: onAttached adds it, records the local path for preview and scrolls. Progress,
        // error and success swap in the new Message and refresh that row with payload 0, shifted
        // by the header count. They find the row by this same instance, so a callback arriving
        // before onAttached does nothing.
        val imageMessage = ImageMessage.obtain(
            Uri.fromFile(File(thumbUri)),
            Uri.fromFile(File(path)),
            true
        )
        var userInfo =
            io.rong.imlib.model.UserInfo(UserInfoConst.userID.toString(), UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        imageMessage.userInfo = userInfo
        imageMessage.userInfo.extra = rongMsgPublicExtr()
        if (imageMessage.userInfo != null && !imageMessage.userInfo.extra.isNullOrEmpty()){
        RongIMClient.getInstance().sendImageMessage(
            Conversation.ConversationType.CHATROOM, roomInfo.roomId.toString(),
            imageMessage, null, null, object : RongIMClient.SendImageMessageCallback() {
                val chatMsg = ChatMsg()
                override fun onProgress(message: Message?, progress: Int) {
                    if (adapter?.data?.contains(chatMsg)!!) {
                        val index = adapter?.getItemPosition(chatMsg)!!
                        chatMsg.chatMsg = message
                        adapter?.data?.set(index, chatMsg)
                        adapter?.notifyItemChanged(
                            index + adapter?.headerLayoutCount!!,
                            0
                        )
                    }
                }

                override fun onAttached(message: Message?) {
                    chatMsg.chatMsg = message
                    val message1 = message?.content as ImageMessage
                    val msgList = mutableListOf(chatMsg)
                    adapter?.addData(msgList)
                    //添加大图列表
                    val photo = PhotoBean(message1.localUri.toString())
                    photoBeanList.add(photo)
                    requireView().findViewById<RecyclerView>(R.id.app_rv_fra).apply {
                        smoothScrollToPosition(this@BrandChatFragment.adapter?.data?.size!! - 1)
                    }
                }

                override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                    if (adapter?.data?.contains(chatMsg)!!) {
                        val index = adapter?.getItemPosition(chatMsg)!!
                        chatMsg.chatMsg = message
                        adapter?.data?.set(index, chatMsg)
                        adapter?.notifyItemChanged(
                            index + adapter?.headerLayoutCount!!,
                            0
                        )
                    }
                }

                override fun onSuccess(message: Message?) {
                    if (adapter?.data?.contains(chatMsg)!!) {
                        val index = adapter?.getItemPosition(chatMsg)!!
                        chatMsg.chatMsg = message
                        adapter?.data?.set(index, chatMsg)
                        adapter?.notifyItemChanged(
                            index + adapter?.headerLayoutCount!!,
                            0
                        )
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_chat_filter -> {
                hideView(false)
            }
            // Jumps to the last message and hides the hint; failures are swallowed.
            R.id.chat_new_message_hint_layout -> {
                try{
                    if (requireView().findViewById<RecyclerView>(R.id.app_rv_fra) != null) {
                        if (adapter!!.data!!.size > 0) {
                            activity!!.runOnUiThread {
                                requireView().findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data!!.size - 1)
                            }
                        }
                    }
                    val hintLayout = requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout)
                    hintLayout.visibility = View.GONE
                }catch (e:Exception){

                }
            }
            // Jumps to the row held in mAtPosition, then resets it and hides the hint.
            R.id.atHintView -> {
                if (requireView().findViewById<RecyclerView>(R.id.app_rv_fra) != null) {
                    if (activity != null) {
                        activity?.runOnUiThread {
                            requireView().findViewById<RecyclerView>(R.id.app_rv_fra)
                                .scrollToPosition(mAtPosition)
                        }
                    }
                }
                mAtPosition = 0
                val atHintView = requireView().findViewById<TextView>(R.id.atHintView)
                atHintView.visibility = View.GONE
            }
            R.id.fl_gift_single_bg -> {
                val chatGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout)
                chatGiftLayout.visibility = View.GONE
            }
            R.id.flGiftLayoutBg -> {
                val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                flGiftLayout.visibility = View.GONE
                val flGiftLayoutBg = requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                flGiftLayoutBg.visibility = View.GONE
            }
            // Checks receiver, then gift, then count, and stops with a toast at the first missing
            // one. A price of 0 sends the gift message at once without payment. Otherwise the
            // total is compared with the balance: price 100 with count "3" is 300, which opens the
            // recharge dialog when mAmount is 250 and creates an order when mAmount is 300 or
            // more. The local banner is queued for every animationType except SVGA, since
            // sendRongGiftMsg plays SVGA itself.
            R.id.ivGiftGiving -> {
                if (TextUtils.isEmpty(acceptUserId)) {
                    val hintTxt = getString(R.string.av_send_user_type).toString()
                    toastShow(hintTxt)
                    return
                }
                if (TextUtils.isEmpty(giftId)) {
                    val hintTxt = getString(R.string.av_send_gif_type).toString()
                    toastShow(hintTxt)
                    return
                }
                val num = sendGiftNum
                if (TextUtils.isEmpty(num)) {
                    val hintTxt = getString(R.string.av_send_gif_count_type).toString()
                    toastShow(hintTxt)
                    return
                }
                if (giftPrice == 0) {
                    val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                    flGiftLayout.visibility = View.GONE
                    val flGiftLayoutBg =
                        requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                    flGiftLayoutBg.visibility = View.GONE

                    sendRongGiftMsg("GIFT_WARM_UP:")
                    if (animationType != null && animationType != ANIMATION_SVGA) {
                        val nick = UserInfoConst.nick
                        val url = UserInfoConst.headImgUrl
                        val giftUrl = giftPic
                        val num = sendGiftNum.toInt()
                        LPAnimationManager.addAnimalMessage(
                            AnimMessage(nick, url, giftUrl, num)
                        )
                    }
                } else if (giftPrice * num.toInt() > mAmount) {
                    if (activity?.supportFragmentManager != null) {

                        PayRechargeDialogFragment.getInstance((activity as BrandMovieActivity).fragmentHeight)
                            .show(requireActivity().supportFragmentManager, "")
                    }
                } else {
                    createOrderInfo()
                }
            }
            // A second tap closes an open gift panel. Opening it closes the keyboard, clears the
            // gift selection fields and reloads gifts, receivers and balance so the panel reflects
            // the server.
            R.id.ll_bottom_gift -> {
                val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                if (flGiftLayout.isVisible()) {
                    val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                    flGiftLayout.visibility = View.GONE
                    val flGiftLayoutBg =
                        requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                    flGiftLayoutBg.visibility = View.GONE
                } else {
                    KeyBoardUtil.closeKeyBoard(context)
                    giftAdapter?.setSelection(9999)
                    selectGiftData = null
                    giftId = ""
                    giftPic = ""
                    giftName = ""
                    giftType = 0
                    giftPrice = 0
                    animationType = ""
                    animationUrl = ""
                    val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                    flGiftLayout.visibility = View.VISIBLE
                    val flGiftLayoutBg = requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                    flGiftLayoutBg.visibility = View.VISIBLE
                    getGiftInfo()
                    loadAmountData()
                }
                requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).visibility = View.GONE
            }
            // Toggles the bottom menu using isBottomShow and closes both gift panels either way.
            R.id.ll_bottom_bg -> {
                if (isBottomShow) {
                    val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                    llBottomLayout.visibility = View.GONE
                    isBottomShow = false
                } else {
                    KeyBoardUtil.closeKeyBoard(context)
                    val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                    llBottomLayout.visibility = View.VISIBLE
                    isBottomShow = true
                }
                val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                flGiftLayout.visibility = View.GONE
                val flGiftLayoutBg = requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                flGiftLayoutBg.visibility = View.GONE
                val chatGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout)
                chatGiftLayout.visibility = View.GONE
                roomInfo.roomType
            }
            // Throttles the input bar to one popup per 2 seconds; the Handler is created on the
            // main thread here, so the reset also runs there.
            R.id.in_bottom_top_edit -> {
                if (isCanSendMsg) {
                    isCanSendMsg = false
                    // 2 秒后才允许再次发言
                    Handler().postDelayed({ isCanSendMsg = true }, 2000L)
                    showDanmuPopup(0, "", "")
                } else {
                    toastShow("发言间隔不能小于2S哦～")
                }
            }
            R.id.tv_bottom_recharge -> if (activity?.supportFragmentManager != null) {
                PayRechargeDialogFragment.getInstance((activity as BrandMovieActivity).fragmentHeight)
                    .show(requireActivity().supportFragmentManager, "")
            }
            R.id.ifv_bottom_mdf -> {
                val mdf = activity?.let { MyViewDialogFragment(it, 1) }
                mdf?.setRoomId(roomInfo.roomId)
                if (activity?.supportFragmentManager != null) {
                    if (mdf != null) {
                        mdf.show(activity?.supportFragmentManager!!, "mdf")
                    }
                }
            }
            R.id.ll_bottom_feed -> {
                popupFeed = FeedBackPopup(
                    activity!!,
                    false,
                    roomInfo,
                    0
                ).apply { setPopupGravity(Gravity.BOTTOM) }
                popupFeed?.showPopupWindow()
                val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                llBottomLayout.visibility = View.GONE
            }
            // Asks the server for the room's share data while showing the loading dialog, and
            // opens the invite dialog only if the response has code 0 and the view still exists.
            // The dialog is hidden on both success and failure.
            R.id.ll_bottom_share -> {
                val map = HashMap<String, String?>()
                map["type"] = "分享"
                map["roomId"] = roomInfo.roomId.toString()
                map["roomName"] = roomInfo.title
                showLoading(activity!!)
                MainNetUtils.toBrandShare(roomInfo.roomId.toString(), { bean: BrandShareBean ->
                    hideLoading()
                    if (bean.code == 0 && view != null) {
                        MainDialogUtils.showBrandMovieInviteDialogView(
                            activity as BaseActivity,
                            roomInfo.roomType,
                            bean.data
                        )
                        val llBottomLayout = view?.findViewById<LinearLayout>(R.id.ll_bottom_layout)
                        llBottomLayout?.visibility = View.GONE
                    }
                }, { _: Call, _: Exception ->
                    hideLoading()
                })
            }
            R.id.ll_bottom_photo -> {
                try {
                    val dialog = activity?.let { PhotoSelectDialog(it) }
                    dialog?.showPopupWindow()
                    roomInfo.roomType
                } catch (e: Exception) {
                }
            }
            // Ignores fast repeat taps, closes the panels and toggles between text and voice
            // input.
            R.id.tv_change_live_bottom -> {
                if (ClickUtils.isFastClick()) {
                    return
                }
                val chatGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout)
                chatGiftLayout.visibility = View.GONE
                val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                llBottomLayout.visibility = View.GONE
                switchVoide()
            }
            R.id.iv_bottom_mdf -> {
                val mInviteFriends = MyViewDialogFragment(
                    activity!!,
                    4
                )
                mInviteFriends.setRoomInfo(roomInfo!!)
                mInviteFriends.setRoomId(roomInfo!!.roomId)
                mInviteFriends.show(activity!!.supportFragmentManager, "mdf")
            }
            R.id.iv_bottom_share -> ShareRoom()
            R.id.ivPlayTopComment -> {
                val commentIntent = Intent(activity, CommentScoreActivity::class.java)
                commentIntent.putExtra("movieId", roomInfo.discussMovieId)
                commentIntent.putExtra("movie_review_from_tpe", 1)
                activity!!.startActivity(commentIntent)
            }
            R.id.tv_danmu -> {
                showDanmuPopup(GiftSysType.TYPE_TOTAL_TEXT, "", "")
            }
            R.id.iv_share_room -> {
                ShareRoom()
            }
            else -> {
            }
        }
    }

    /**
     * Creates a gift order for room, receiver, gift and count, then pays it from the balance with
     * the returned orderId. A non-zero code shows the server message; a network failure is
     * ignored.
     */
    private fun createOrderInfo() {
        RedEvnelopeUtils.createGiftPay(
            roomInfo.roomId.toString(),
            acceptUserId,
            giftId,
            sendGiftNum,
            "0",
            {
                if (it != null && it.code == 0) {
                    var orderId = it.data.orderId.toString()
                    payOrderBlance(orderId)
                } else {
                    toastShow(it?.msg.toString())
                }
            }, { _, _ -> }
        )
    }

    /**
     * payState values 0 to 4 each show their own string resource, and only 1 goes on to
     * onGiftPayOver to close the panel and announce the gift. Any other value, or a non-zero code,
     * shows the server message.
     */
    private fun payOrderBlance(orderID: String) {
        RedEvnelopeUtils.payOrderBlanceIos(
            orderID,
            {
                if (it != null && it.code == 0) {
                    if (it.data != null) {
                        if (it.data!!.payState == 0) {
                            toastShow(getString(R.string.pay_loading))
                        } else if (it.data!!.payState == 1) {
                            toastShow(getString(R.string.pay_success_user))
                            onGiftPayOver(true)
                        } else if (it.data!!.payState == 2) {
                            toastShow(getString(R.string.pay_error))
                        } else if (it.data!!.payState == 3) {
                            toastShow(getString(R.string.pay_cancel))
                        } else if (it.data!!.payState == 4) {
                            toastShow(getString(R.string.pay_outtime))
                        } else {
                            toastShow(it.msg.toString())
                        }

                    }
                } else {
                    toastShow(it?.msg.toString())
                }
            },
            { _, _ -> }
        )
    }

    /**
     * Reads the count box without its markers and leading zeros. Example: "X 07" becomes "07" and
     * then "7"; "X 0" becomes "", which the gift button rejects with the count toast before
     * anything calls toInt on it.
     */
    private val sendGiftNum : String
        get() {
            var giftNum = requireView().findViewById<EditText>(R.id.et_chat_gift_num).text.toString()
            giftNum = giftNum.replace("X", "")
            giftNum = giftNum.replace("x", "")
            giftNum = giftNum.replace(" ", "")
            if (giftNum.startsWith("0")) {
                giftNum = giftNum.trimStart('0')
            }
            if (giftNum.startsWith("00")) {
                giftNum = giftNum.replace("00", "")
            }
            return giftNum
        }


    /**
     * Entering voice mode is refused with a toast while the player reports play state 1, and it
     * waits for initPermission, which asks for permissions when any is missing. Switching back to
     * text needs no checks. The icon, isVoice and the visible input control change together.
     */
    private fun switchVoide() {
        if (!this.isVoice!!) {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                val superPlayerRoomView = fragmentActivity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app)
                if (superPlayerRoomView != null && superPlayerRoomView.getPlayState() == 1) {
                    toastShow("观影、通话时无法使用语音消息哦～")
                    return
                }
            }
            if (initPermission()) {
                Glide.with(context!!).load(R.mipmap.app_keyboard).into(requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch))
                this.isVoice = true

                var etChatInput = requireView().findViewById<Button>(R.id.et_chat_input)
                etChatInput.setVisibility(View.GONE)
                var rab_chat_voice = requireView().findViewById<RecordAudioButton>(R.id.rab_chat_voice)
                rab_chat_voice.setVisibility(View.VISIBLE)
                KeyBoardUtil.closeKeyBoard(context)
            }
        } else {
            Glide.with(context!!).load(R.mipmap.app_switch_voice).into(requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch))
            this.isVoice = false
            var et_chat_input = requireView().findViewById<Button>(R.id.et_chat_input)
            et_chat_input.setVisibility(View.VISIBLE)
            val rabChatVoice = requireView().findViewById<RecordAudioButton>(R.id.rab_chat_voice)
            rabChatVoice.setVisibility(View.GONE)
        }
    }

    /**
     * Creates the popup once, with outside-touch dismiss and the keyboard opened on its input, and
     * reuses it afterwards. Each call resets its text and at-mode to the given type and user.
     */
    private fun showDanmuPopup(type: Int, userid: String, userName: String) {
        if (danmuPopup == null) {
            danmuPopup = DanmuPopup(context!!, this)
            danmuPopup?.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.setOutSideDismiss(true)
                .setOutSideTouchable(true)
                .setAdjustInputMethod(true)
                .setAutoShowInputMethod(danmuPopup!!.findViewById(R.id.et_popup_danmu), true)
                .showPopupWindow()
        } else {
            danmuPopup?.setEtContent()
            danmuPopup?.setAtType(type, userid, userName)
            danmuPopup!!.showPopupWindow()
        }
    }

    /**
     * The text goes both to the chat room and, through vod_controller, to the player as the user's
     * own danmu with the current role.
     */
    override fun onSendDanmu(danmu: String) {
        sendRongMsg(danmu)
        //发送弹幕
        EventBus.getDefault().post(
                VodControllerEvent(
                    19,
                    danmu,
                    true,
                    UserInfoConst.userID,
                    currentRoomUserRole
                ), "vod_controller"
        )
    }

    /**
     * The text sent is "@", the name, two spaces and the message; the target id goes only into the
     * extra.
     */
    override fun onSendAt(danmu: String, userId: String, userName: String) {
        sendRongAtMsg("@$userName  $danmu", userId)
    }


    /**
     * Disposes the pending progress timer, which also stops the loop from rescheduling, and pairs
     * the EventBus unregister with the register in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (null != loopProgressDisposer) {
            loopProgressDisposer!!.dispose()
        }
        EventBus.getDefault().unregister(this)
        RxTimerUtil.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 909 comes from the camera and 188 from the gallery, as set in selectAlbumType. Each
        // picked image is sent as its own message, using androidQToPath as the original on Android
        // Q and later and path before that.
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) { // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)

            for (media in selectList) {
                if (SystemUtils.isAndroidQ()) {
                    sendIMGMessage(media.compressPath, media.androidQToPath)
                } else {
                    sendIMGMessage(media.compressPath, media.path)
                }
            }
            requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout).setVisibility(View.GONE)
        }

    }

    /**
     * Forwards danmu text from the player to the chat room only, with no second event back to the
     * player.
     */
    @Subscriber(tag = "danmu_controller")
    fun onDanmuController(danmuku: DnamuKuEvent) {
        val danmu = danmuku.danmu
        sendRongMsg(danmu)
    }

    /**
     * Chat panel of a room: shows the message history and handles gift and
     * red envelope payments, including the extra payloads sent with them.
     */
    @Subscriber(tag = "update_history_message")
    fun updateHistoryMsg(messages: List<Message?>) {
        // Image and high-quality voice messages are kept as they are. Text messages are kept only
        // when their userInfo extra is non-empty and the content starts with none of the command
        // prefixes, including the tip and progress prefixes made in this fragment. Every other
        // object name is dropped. The kept messages go in front of the existing list, so they sit
        // above the local tips, and the list then scrolls to its last row on the UI thread.
        try {
            val cList = ArrayList<ChatMsg>()
            for (i in messages.indices)
            {
                val mData = ChatMsg()
                val message = messages[i]
                if (message?.objectName == "RC:ImgMsg") {
                    mData.setChatMsg(message)
                    cList.add(mData)
                }
                else if (message?.objectName == "RC:HQVCMsg") {
                    mData.setChatMsg(message)
                    cList.add(mData)
                }
                else if (message?.objectName == "RC:TxtMsg" && message.content as TextMessage !=null && (message.content as TextMessage).userInfo !=null && !TextUtils.isEmpty((message.content as TextMessage).userInfo.extra)) {
                    val content = (message.content as TextMessage).content
                    // Command messages are not shown in the chat history
                    if ((!content.startsWith("AUTO_GIFE:") && !content.startsWith("USERLOGOUT:")) && (!content.startsWith("USERLOGOUT_BAR:") && !content.startsWith("USERLOGIN_SYS:")) && (!content.startsWith("USER_CREATE-LETING:    ") && !content.startsWith("USER_CHAT-LETING:      ")) && (!content.startsWith("ENTER_TIME-LETING:  ") && !content.startsWith("MOVIE_RESUME:")) && (!content.startsWith("MOVIE_PAUSE:") && !content.startsWith("SYNCHRONIZED_PROGRESS:")) && (!content.startsWith("PLAYLIST_REFRESH:") && !content.startsWith("SWITCH_MOVIE:")) && (!content.startsWith("AUTO_GIFE:") && !content.startsWith("GIFT_WARM_UP:")) && (!content.startsWith("GIFT_RED_PACKAGE:") && (message.content as TextMessage).userInfo !=null)) {
                        mData.setChatMsg(message)
                        cList.add(mData)
                    }
                }
            }
            mData?.addAll(0, cList)
            adapter?.setDiffCallback(ChatWithDiffCallback())
            adapter?.notifyDataSetChanged()
            activity?.runOnUiThread(Runnable {
                val position = mData?.size?.minus(1) ?: return@Runnable
                requireView().findViewById<RecyclerView>(R.id.app_rv_fra).scrollToPosition(position)
            })
        }
        catch (e: Exception) {
        }
    }

    /**
     * Replaces roomInfo, so later sends, orders and shares use the new room; only the share icon
     * is refreshed right away.
     */
    @Subscriber(tag = "chat_bottom_share_type" )
    fun getActivityRoomInfo(roomInfo: RoomInfo ) {
        this.roomInfo = roomInfo
        setChatShareVisible()
    }

    /**
     * Type 1 opens the camera for one image and type 2 the gallery for up to six, both with
     * compression and no crop; results come back to onActivityResult with 909 or 188.
     */
    @Subscriber(tag = "av_select_album_result_type" )
    fun selectAlbumType(type: Int ) {
        if (type == 1)
        {
            PictureSelector.create(this@BrandChatFragment).openCamera(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).selectionMode(1).previewImage(true).isZoomAnim(false).isCamera(true).cameraFileName(".jpeg").enableCrop(false).compress(true).withAspectRatio(1, 1).minimumCompressSize(200).isDragFrame(true).forResult(909)
        }
        else if (type == 2) {
            PictureSelector.create(this@BrandChatFragment).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(6).selectionMode(2).previewImage(true).isZoomAnim(false).isCamera(false).cameraFileName(".jpeg").enableCrop(false).compress(true).withAspectRatio(1, 1).minimumCompressSize(200).isDragFrame(true).forResult(188)
        }
    }

    /**
     * Closes the gift panel, sends the gift message built from the current selection and count,
     * and queues the local banner for every type except SVGA.
     */
    fun onGiftPayOver(isSuccessful: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
        sendRongGiftMsg("GIFT_WARM_UP:")
        if (animationType != null && animationType != ANIMATION_SVGA) {
            val obtain = AnimMessage(UserInfoConst.getNick(), UserInfoConst.getHeadImgUrl(), giftPic, sendGiftNum.toInt())
            LPAnimationManager.addAnimalMessage(obtain)
        }
    }

    /**
     * The envelope data is stored before sending because the red-packet extra reads it. The banner
     * check uses animationType left from the gift selection, not anything from the envelope, and
     * the banner shows the envelope image with a count of 1.
     */
    @Subscriber(tag = "chat_pay_red_envelop_success" )
    fun onRedEnvelopePayOver(redEnvelopeData: RedEnvelopeData ) {
        this.redEnvelopeData = redEnvelopeData
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
        sendRongGiftMsg("GIFT_RED_PACKAGE:")
        if (animationType != null && animationType != ANIMATION_SVGA) {
            val obtain = AnimMessage(UserInfoConst.getNick(), UserInfoConst.getHeadImgUrl(), redEnvelopeData.redEnvelopeImg, 1)
            LPAnimationManager.addAnimalMessage(obtain)
        }
    }

    /**
     * Carries everything a receiver needs to animate and label the gift. giftNum is written as a
     * string, and the receiver's optInt turns a numeric string like "3" back into 3.
     */
    private fun rongMsgPublicGiftExtra(): String {
        if (roomInfo == null) return ""
        return JSONObject().apply {
            put("roomRole", currentRoomUserRole)
            put("type", 1)
            put("extraType", 2)
            put("giftId", giftId)
            put("giftImg", giftPic)
            put("toUserId", acceptUserId)
            put("toUserName", acceptUserName)
            put("giftNum", sendGiftNum)
            put("giftName", giftName)
            put("roleTagName", roomInfo.roleTagName)
            put("animationUrl", animationUrl)
            put("animationType", animationType)
        }.toString()
    }

    /**
     * The price goes through ConvertUtils.RMBYun2Fen before sending. No animationType is included,
     * so receivers read it as "" and queue the ordinary banner.
     */
    private fun rongMsgPublicRedPacketExtra(): String {
        if (roomInfo == null) return ""
        return JSONObject().apply {
            put("roomRole", currentRoomUserRole)
            put("type", 1)
            put("extraType", 2)
            put("giftId", redEnvelopeData!!.id.toString())
            put("giftImg", redEnvelopeData!!.redEnvelopeImg)
            put("giftNum", 1)
            put("giftName", redEnvelopeData!!.redEnvelopeName)
            put("toUserId", redEnvelopeData!!.receiverUserId.toString())
            put("toUserName", redEnvelopeData!!.receiverUserNick)
            put("price", ConvertUtils.RMBYun2Fen(redEnvelopeData!!.redEnvelopePrice.toDouble()))
            put("roleTagName", roomInfo.roleTagName)
        }.toString()
    }

    /**
     * @Desc 直播间聊天
     */
    @Suppress("UNREACHABLE_CODE")
    private fun sendRongGiftMsg(messageType: String) {
        // Chooses the extra by prefix; any prefix other than the two handled here leaves extra
        // empty, and then nothing is sent. An SVGA gift is played locally before sending, whatever
        // the send result. A sent message joins the list only after the server accepts it.
        val messagePras = GiftMessage.obtain(messageType)
        messagePras.userInfo = io.rong.imlib.model.UserInfo(UserInfoConst.userID, UserInfoConst.nick, Uri.parse(UserInfoConst.headImgUrl))
        if (messageType == "GIFT_WARM_UP:") {
            messagePras.userInfo.extra = rongMsgPublicGiftExtra()
        } else if (messageType == "GIFT_RED_PACKAGE:") {
            messagePras.userInfo.extra = rongMsgPublicRedPacketExtra()
        }
        if (animationType != null && animationType == ANIMATION_SVGA){
            EventBus.getDefault().post(animationUrl, "play_gift_svga")
        }
        run {
            if (messagePras.userInfo != null && !TextUtils.isEmpty(messagePras.userInfo.extra)) {
                RongIMClient.getInstance()
                        .sendMessage(Conversation.ConversationType.CHATROOM
                                , roomInfo.roomId.toString(), messagePras, null, null
                                , object : IRongCallback.ISendMessageCallback {
                            override fun onAttached(message: Message) {
                            }

                            override fun onSuccess(message: Message) {
                                val item = ChatMsg()
                                item.chatMsg = message
                                val list = ArrayList<ChatMsg>()
                                list.add(item)
                                adapter?.addData(list)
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

    /**
     * Downloads the user's avatar with Glide's blocking get on a background thread, since that
     * call may not run on the main thread, and saves it to a new file under the cache path. The
     * Handler is created on the calling main thread, so CreateShareRoom runs there. Every outcome,
     * success or failure, reaches CreateShareRoom; failures first clear path.
     */
    private fun ShareRoom() {
        path = FileUtils.getDiskCachePath(activity) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        saveHandler = object : Handler() {
            override fun handleMessage(msg: android.os.Message) {
                super.handleMessage(msg)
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
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(UserInfoConst.headImgUrl)){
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

    /**
     * Opens the share dialog only for a logged-in user with a nickname; otherwise it shows the
     * share error toast.
     */
    private fun CreateShareRoom() {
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

    /**
     * Closes the gift panel with its backdrop, the bottom menu and the single-gift panel. It is
     * called directly by the touch handlers and by the room_root_view_touch event; exceptions,
     * such as when the view is already gone, are swallowed.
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
            requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout).visibility = View.GONE
        } catch (e: Exception) {
        }

    }

    /**
     * Long-pressing another user's avatar opens the reply sheet for that user, with this fragment
     * as listener; one's own avatar is ignored.
     */
    @Subscriber(tag = "chat_long_click_avatar")
    fun avataOnLongClick(user: io.rong.imlib.model.UserInfo) {
        try {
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

    /**
     * Opens the danmu popup in at-mode 1 for the chosen user and sets the reply hint, so the typed
     * text comes back through this fragment's DanmuPopup callbacks.
     */
    override fun replyListerner(roomId: String?, replyName: String?, replyId: String) {

        try {
            if (replyName != null) {
                showDanmuPopup(1, replyId, replyName)
            }
            danmuPopup?.setEtContent("回复  @" + replyName + "  说点什么吧")
        } catch (e: Exception) {
        }
    }

    /**
     * Closes the gift panel and its backdrop when the recharge screen reports that it closed, only
     * if the panel is open.
     */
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
}
