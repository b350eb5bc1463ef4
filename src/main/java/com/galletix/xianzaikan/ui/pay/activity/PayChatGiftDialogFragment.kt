/*
 * Creates a gift order for a chat room, lists the payment channels the server returns, launches
 * the chosen payment, and then polls the server until the order is settled. createView reads the
 * arguments written by getInstance, converts the amount and calls createOrderInfo. The server
 * reply then fills the price button and the channel list. A button tap requests payment parameters
 * for channelMsg and hands them to Alipay or WeChat, and a PayEvent with code 200 starts payCheck.
 * Shared fields (orderID, data, channelMsg, isFirstSelectWechat) are written by earlier steps and
 * read by later ones, so the order create, select, pay, check matters.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.OrderGiftData
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.pay.adapter.PayAdapter
import com.galletix.xianzaikan.ui.pay.event.PayCodeEvent
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.iview.PaySelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel
import com.galletix.xianzaikan.ui.pay.utils.RedEvnelopeUtils
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.getIPAddress
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import okhttp3.Call

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as its own click listener, channel-selection listener, loading-dialog owner and Alipay
 * result callback, so all of those callbacks land on the fields below.
 */
class PayChatGiftDialogFragment : AbsBottomSheetDialogFragment(),View.OnClickListener,
    PaySelectListener,LoadingDialogManager, PayResultCallback {

    //控件
    private var mRootView: ScrollView? = null
    private var btnChatGiftPay : Button? = null
    private var recyclerView: RecyclerView? = null
    private var tvChatGiftTitle : TextView? = null

    /**
     * Channel that payment will use: set to a default in fullRecycleView, replaced by select, and
     * read by payParamsInfo for its id and code.
     */
    private var channelMsg : MoviePayChannel? = null
    /**
     * Order reply kept so fullRecycleView can rebuild the list when a user code arrives.
     */
    private var data : OrderGiftData? = null
    //订单id
    private var orderID = ""

    private var detailId = 0

    /**
     * String form of the order's profitAmount; the exact text "0" together with BALANCE makes the
     * button read 余额不足.
     */
    private var profitAmount : String? = null

    //控制是否第一次到了选择微信支付
    private var isFirstSelectWechat = false

    /**
     * Button label built once the order arrives; select restores it for ordinary channels.
     */
    private var filePrice : String? = null
    private var userCode : String? = null
    /**
     * Poll counter sent with each check request and raised once per pending reply.
     */
    private var time = 0

    //聊天室id
    private var roomId = ""
    //接收人id
    private var acceptUserId = ""
    //礼物id
    private var giftId = ""
    //礼物数量
    private var giftNum = ""
    //礼物总金额
    private var amount = ""
    /**
     * Only the value 1 selects the red-envelope success tag; any other value selects pay_success.
     */
    private var giftType = 0
    private val app = FrameApplication.getInstance()

    private val payAdater : PayAdapter by lazy {
        PayAdapter(FrameApplication.getInstance())
    }

    companion object {
        /**
         * Every value goes into the arguments bundle under the keys createView reads back; amount
         * is passed as a yuan string such as "1.5".
         */
        fun getInstance(roomId: String,acceptUserId: String,giftId: String,giftNum: String,amount: String,giftName: String,giftType: Int) = PayChatGiftDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            bundle.putString("acceptUserId", acceptUserId)
            bundle.putString("giftId", giftId)
            bundle.putString("giftNum", giftNum)
            bundle.putString("amount", amount)
            bundle.putString("giftName", giftName)
            bundle.putInt("giftType", giftType)
            arguments = bundle
        }
    }


    override fun layout(): Int {
        return R.layout.act_pay_chat_gift
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up on parentView, so the base class must already have inflated the
        // layout before this runs.
        mRootView = parentView.findViewById(R.id.relativeLayout)
        btnChatGiftPay = parentView.findViewById(R.id.btn_chat_gift_pay)
        recyclerView = parentView.findViewById(R.id.rv_chat_gift_pay_type)
        tvChatGiftTitle = parentView.findViewById(R.id.tv_chat_gift_title)
        createView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun createView() {
        // A missing string argument becomes the text "null" here, not an empty string.
        roomId = arguments?.getString("roomId").toString()
        acceptUserId = arguments?.getString("acceptUserId").toString()
        giftId = arguments?.getString("giftId").toString()
        // The !! throws if the fragment has no arguments.
        giftType = arguments?.getInt("giftType", 0)!!
        giftNum = arguments?.getString("giftNum").toString()
        amount = arguments?.getString("amount").toString()
        val giftName = arguments?.getString("giftName").toString()
        // amount must parse as a Double, otherwise this throws. It is then passed through
        // RMBYun2Fen before it is sent with the order request.
        amount = ConvertUtils.RMBYun2Fen(amount.toDouble())
        createOrderInfo()
        btnChatGiftPay?.setOnClickListener(this)
        tvChatGiftTitle?.text = giftName + " " + giftNum + " 个"
    }

    /**
     * 创建礼物订单并获取支付方式
     */
    private fun createOrderInfo(){
        // With code 0 and a non-empty channel list, stores the order id and fills the view. With
        // code 0 and an empty list, the dialog stays open and unfilled. A null reply or a non-zero
        // code toasts msg and dismisses, and a request failure dismisses silently.
        RedEvnelopeUtils.createGiftPay(roomId, acceptUserId, giftId, giftNum, amount, { t ->
            Log.d("接口日志输出" + t.toString())
            hideLoading()
            if (t != null && t.code == 0) {
                if (t.data != null && !t.data.moviePayChannels.isEmpty()) {
                    orderID = t.data.orderId.toString()
                    fullView(t.data)
                }
            } else {
                toastShow(t?.msg.toString())
                dismiss()
            }

        }, { _, _ ->
            dismiss()
        })
    }

    private fun fullView(data: OrderGiftData?) {
        this.data = data
        // Label format is 立即购买(<yuan>元), with the fen order amount converted by RMBFen2Yuan.
        filePrice = data?.let { "立即购买(" + ConvertUtils.RMBFen2Yuan(it.orderAmount) + "元)" }
        btnChatGiftPay?.text = filePrice
        // The first fill has no user code, so it passes an empty code and zero.
        fullRecycleView("", 0)
    }

    /**
     * 进行recycleview的数据填充
     */
    private fun fullRecycleView(userCode: String?, detailId: Int?){
        // This is the same mutable list held in data, so the removals below change data itself,
        // and later calls find nothing left to remove.
        val list = data?.moviePayChannels
        profitAmount = data?.profitAmount.toString()
        //过滤ACTIVATION_CODE
        list?.let {
            // The index only advances when nothing is removed, so adjacent matches are both
            // dropped: [A, CODE, CODE, B] becomes [A, B].
            var i = 0
            while (i < it.size) {
                if (it[i].channelCode == "ACTIVATION_CODE") {
                    it.removeAt(i)
                } else {
                    i++
                }
            }
        }
        recyclerView?.adapter = payAdater
        payAdater.setProfitAmount(profitAmount)
        payAdater.setUserCode(userCode)
        payAdater.setPaySelectListener(this)
        if (list != null && list.size > 0) {
            //找出属性是微信支付的，默认选中
            for (channel in list) {
                if (channel.channelCode == "WX_APP") {
                    channel.isChecked = true
                    // While this stays true, payParamsInfo sends the reply straight to wechatPay
                    // whatever the channel code; select clears it.
                    isFirstSelectWechat = true
                    this.channelMsg = channel
                }
            }
            if (!isFirstSelectWechat) {
                this.channelMsg = list[0]
            }
        }
        payAdater.setData(list)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_chat_gift_pay -> {
                // Repeated taps inside the ClickUtils window are dropped, so only one parameter
                // request is sent.
                if (ClickUtils.isFastClick()) return
                payParamsInfo()
            }
        }
    }

    override fun select(data: MutableList<MoviePayChannel?>, position: Int) {
        // Clearing the flag makes payParamsInfo route by channelMsg's code from now on.
        isFirstSelectWechat = false
        this.channelMsg = data[position]
        for (msg in data) {
            msg?.isChecked = false
        }
        data[position]?.isChecked = true
        // The refresh is posted to the current thread's looper, so it runs after this adapter
        // callback returns.
        Handler().post(Runnable { payAdater.notifyDataSetChanged() })
        // Matches the literal "0" only; text such as "0.00" keeps the price label.
        if ((data[position]?.channelCode == "BALANCE") && (profitAmount == "0")) {
            btnChatGiftPay?.text = "余额不足"
        } else if (data[position]?.channelCode == "ACTIVATION_CODE") {
            btnChatGiftPay?.text = "电影券支付"
        } else {
            btnChatGiftPay?.text = filePrice
        }
    }

    override fun select2(data: MutableList<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel>, position: Int) {
    }

    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        try {
            // Code 200 starts result polling; any other code only shows a failure toast.
            // Exceptions thrown while handling the event are caught and dropped.
            when(payEvent.code){
                200 ->{
                    payCheck()
                }
                else ->{
                    if(payEvent.msg.isNullOrEmpty()){
                        toastShow("支付失败")
                    }else{
                        toastShow("支付失败")
                    }
                }
            }
        }catch (e : Exception){

        }
    }

    /**
     * 进行支付结果的校验
     */
    private fun payCheck(){
        // Payment state 0 raises time and immediately issues the next check from inside the
        // callback; state 1 reports success; any other state toasts msg and dismisses. A non-zero
        // reply code toasts msg but leaves the dialog open, and a network error toasts and
        // dismisses.
        RedEvnelopeUtils.payOrderPayProof(orderID, time, next@ { t ->
            Log.d("xxxxxx在轮训11111" + t.toString())
            if (t != null && t.code == 0) {
                Log.d("xxxxxx在轮训" + time)
                // The !! throws if data or payState is null.
                if (t.data?.payState!! == 0) {
                    time++
                    payCheck()
                } else if (t.data?.payState == 1) {
                    //支付成功
                    callPreviousPage()
                } else {
                    toastShow(t.msg)
                    dismiss()
                }
                return@next
            }
            Log.d("payParams========" + t?.msg)
            t?.msg?.let { toastShow(it) }
        }, next@{ _: Call, e: Exception ->
            Log.d("出现异常" + e.toString())
            toastShow(app.getString(R.string.common_net_error))
            dismiss()
            return@next
        })
    }


    /**
     * 选中选择框postEvent的到的数据，做出相应的处理
     */
    @Subscriber(tag = "call_select_usercode")
    fun trackingUserCode(codeEvent: PayCodeEvent){
        Log.d("--观影码选择某一条---"+codeEvent.detailId)
        // The !! throws when the event has no detailId; the list is then rebuilt with the chosen
        // user code.
        detailId = codeEvent.detailId!!
        userCode = codeEvent.userCode
        fullRecycleView(userCode, detailId)
    }


    /**
     * 根据选择的支付方式获得支付参数
     */
    private fun payParamsInfo(){
        // With no channel chosen, the channel id is sent as "null". A non-zero code or a request
        // failure dismisses the dialog.
        RedEvnelopeUtils.submitGiftPayParams(orderID,this.channelMsg?.channelId.toString(),  app.getIPAddress(), { t ->
            Log.d("log输出=" + t.toString())
            if (t != null && t.code == 0) {
                if (this.isFirstSelectWechat) {
                    wechatPay(t.data)
                } else if (this.channelMsg?.channelCode == "ALIPAYCASH") {
                    val map: HashMap<String, String> = HashMap()
                    map["type"] = "支付宝支付"
                    map["channelId"] = this.channelMsg?.channelId.toString()
                    // A null payload is passed on as an empty string, and the Alipay result comes
                    // back through this fragment as PayResultCallback.
                    activity?.aliPay(t.data ?: "", this@PayChatGiftDialogFragment)
                } else if (this.channelMsg?.channelCode == "WX_APP") {
                    val map: HashMap<String, String> = HashMap()
                    map["type"] = "微信支付"
                    map["channelId"] = this.channelMsg?.channelId.toString()
                    wechatPay(t.data)
                }else{
                    Log.d("选择了别的支付方式")
                }
            } else {
                Log.d("payParams========" + t?.msg)
                dismiss()
            }
        }, { _, e ->
            Log.d("出现异常" + e.toString())
            dismiss()
        })
    }


    /**
     * 通知上层界面关闭并发送支付成功的消息
     */
    private fun callPreviousPage(){
        Log.d("============关闭当前界面，通知上层界面")
        toastShow("恭喜您，支付成功")
        // Both branches post true; only the tag differs, chosen by giftType.
        if (giftType == 1) {
            EventBus.getDefault().post(true, "pay_red_envelop_success")
        } else {
            EventBus.getDefault().post(true, "pay_success")
        }
        dismiss()
    }

    private fun wechatPay(jsonStr: String?) {
        try {
            // Throws if the check returns null. Any exception here, including a failed JSON parse,
            // ends in a failure toast.
            if (WeChatUtils.isInstallWeChat(app)!!) {
                // A null jsonStr reaches sendWechatReq as null.
                val fromJson = jsonStr?.let { jsonFromJavaBean(it, PayReqBean::class.java) }
                WechatPayControl.sendWechatReq(fromJson)
            } else {
                toastShow("您未安装微信")
            }
        } catch (e: Exception) {
            toastShow("支付失败")
        }
    }


    /**
     * Created on first use; hideLoading runs after the order reply arrives.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(app)
    }


}
