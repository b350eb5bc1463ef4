/*
 * Runs a bottom-sheet checkout for one movie screening. createView reads the screening arguments
 * and asks the server to create an order, and the reply fills the header, the price button and the
 * channel list. The chosen channel is held in channelMsg, and the submit button routes it to a
 * balance payment, an activation-code payment, or a third-party payment whose parameters go to
 * Alipay or WeChat. Third-party results arrive through payRes, which starts polling payProof until
 * the state settles. Every payment call sends orderID, which only the order reply sets; success
 * posts a "pay_success" event and dismisses the sheet.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.pay.adapter.PayAdapter
import com.galletix.xianzaikan.ui.pay.event.PayCodeEvent
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.iview.PaySelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.Data
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmScreemPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payParamsInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payProof
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUsercodeInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.screenPayUserBalanceInfo
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.getIPAddress
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import okhttp3.Call

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class PayYunDetailsDialogFragment : AbsBottomSheetDialogFragment(), View.OnClickListener,
        PaySelectListener, LoadingDialogManager, PayResultCallback {

    private var recyclerView: RecyclerView? = null
    private var text_pay_close: TextView? = null
    private var paySubmit: Button? = null
    private var text_pay_count_down: TextView? = null
    private var text_pay_title: TextView? = null
    private var img_pay_icon: ImageView? = null

    /**
     * Set only from a successful order-creation reply; balance, code, third-party and proof
     * requests all send it, so before that reply they would send an empty id.
     */
    private var orderID = ""
    private var movieID = ""
    /**
     * Epoch milliseconds from the "time" argument, shown in the label as the latest viewing time.
     */
    private var tempTime = 0L
    /**
     * Counter sent with each payProof request; it starts at 0 and grows by one for each reply that
     * is still pending.
     */
    private var time = 0
    /**
     * True when fullRecycleView preselected a WX_APP channel; select() clears it, so it stays true
     * only while the user has not tapped any channel, and payParamsInfo then goes straight to
     * WeChat.
     */
    private var isFirstSelectWechat: Boolean = false
    /**
     * Currently chosen channel; null until a non-empty channel list arrives.
     */
    private var channelMsg: MoviePayChannel? = null
    /**
     * Balance text from the order reply; select() treats exactly "0" as no balance, so a value
     * such as "0.00" does not match.
     */
    private var profitAmount: String? = null
    private var filePrice: String? = null
    private var userCode: String? = null
    private val frameContext = FrameApplication.getInstance()

    private val payAdater by lazy { PayAdapter(FrameApplication.getInstance()) }

    /**
     * Activation-code detail chosen in the code list and sent by payUserCodeInfo; 0 until a
     * PayCodeEvent arrives.
     */
    private var detailId: Int = 0
    private var screeningHallId: String = ""
    private var data: Data? = null

    /**
     * Built lazily from the application context the first time the loading manager asks for it.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(frameContext) }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Views are looked up on parentView and createView runs before super.onCreateView, so the
        // order request starts as soon as the view is created.
        text_pay_close = parentView?.findViewById(R.id.text_pay_close)
        paySubmit = parentView?.findViewById(R.id.comment_submit)
        recyclerView = parentView?.findViewById(R.id.recycler_view)
        text_pay_count_down = parentView?.findViewById(R.id.text_pay_count_down)
        text_pay_title = parentView?.findViewById(R.id.text_pay_title)
        img_pay_icon = parentView?.findViewById(R.id.img_pay_icon)
        // The layout is shared with the discount sheet: its list and button stay hidden here.
        parentView?.findViewById<View>(R.id.recyclerView)?.visibility = View.GONE
        parentView?.findViewById<View>(R.id.pay_submit)?.visibility = View.GONE
        createView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    fun createView() {
        // A missing string argument becomes the text "null" through toString rather than null;
        // only a missing Bundle makes the time read below throw, since getLong gives 0 for an
        // absent key.
        arguments?.getString("moviveID").toString().also {
            movieID = it

        }
        (arguments?.getLong("time") ?: throw NullPointerException()).also {
            tempTime = it
        }

        arguments?.getString("screeningHallId").toString().also {
            screeningHallId = it
        }
        text_pay_close?.setOnClickListener(this)
        // Formats in the device's default time zone; for example a time of 1 June 20:30 local time
        // gives "06月01日 20:30".
        val simpleDateFormat = SimpleDateFormat("MM月dd日 HH:mm")
        val formatTime = simpleDateFormat.format(Date(tempTime))
        text_pay_count_down?.setText("购买后${formatTime}前观影有效")

        //请求支付基本信息接口
        confirmScreemPayInfo(screeningHallId, movieID, { t ->
            Log.d("接口日志输出" + t);
            // Code 0 means the order exists, and its id is kept for every later payment call. Any
            // other code, or a request failure, shows a message and closes the sheet, so no
            // payment can start without an order.
            if (t?.code == 0) {
                orderID = t.data.orderId
                fullView(t.data)
            } else {
                toastShow(t?.msg.toString())
                dismiss()
            }
        }, { call: Call, e: Exception ->
            Log.d("出现异常" + e)
            toastShow("创建订单失败")
            dismiss()
        })

        paySubmit?.setOnClickListener(this)
    }

    private fun fullView(data: Data?) {
        this.data = data
        // filmPrice must be an integer string, because toInt throws otherwise; the text shows
        // whatever ConvertUtils.RMBFen2Yuan returns for it. A null filmPrice leaves the button
        // text null.
        this.filePrice =  data?.filmPrice?.let {
            "立即购买(" + ConvertUtils.RMBFen2Yuan(it.toInt()).toString() + "元)"
        }


        paySubmit?.setText(filePrice)

        fullRecycleView(data?.code, data?.detailId)
        img_pay_icon?.loadRoundImage(data?.movieUrl, 30, R.mipmap.day_default)
        text_pay_title?.setText(data?.movieName)
    }

    /**
     * userCode is forwarded to the adapter, but the detailId parameter is not read here; the list
     * itself comes from the stored data.
     */
    private fun fullRecycleView(userCode: String?, detailId: Int?) {
        val data1 = data?.moviePayChannels
        this.profitAmount = data?.profitAmount
        data1?.let {
            var i = 0
            // 移除观影码支付方式，移除后下标不前进
            while (i < data1.size) {
                val moviePayChannel = data1[i + 0]
                // Example: [WX_APP, ACTIVATION_CODE, ACTIVATION_CODE, BALANCE] keeps WX_APP at
                // i=0, removes twice at i=1 without moving, then keeps BALANCE, ending as [WX_APP,
                // BALANCE]. The removal edits the list inside data, so a later call sees it
                // already filtered.
                if (data1[i].channelCode == "ACTIVATION_CODE") {
                    data1.removeAt(i)
                } else {
                    i++
                }
            }
        }

        recyclerView?.adapter = payAdater
        payAdater.setProfitAmount(this.profitAmount)
        payAdater.setUserCode(userCode)
        payAdater.setPaySelectListener(this)
        data1?.let { e ->
            if (data1.size > 0) {
                // Every WX_APP item is marked checked and the last one becomes channelMsg; with
                // none, the first item is chosen but not marked checked. An empty list leaves
                // channelMsg unchanged.
                e.forEach {
                    if (it.channelCode == "WX_APP") {
                        it.isChecked = true
                        isFirstSelectWechat = true
                        channelMsg = it
                    }
                }
                if (!isFirstSelectWechat) {
                    channelMsg = e[0]
                }
            }
        }
        // The adapter setters run before the list is assigned, so the new rows use the current
        // profit amount and code.
        payAdater.data = data1
    }

    override fun layout(): Int = R.layout.act_pay_yun_details

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.comment_submit -> payType()
            // Closing only dismisses the sheet; no payment or order call is made.
            R.id.text_pay_close -> {
                val hashMap = HashMap<String, String>()
                hashMap.put("movieId", movieID.toString())
                hashMap.put("type", "取消支付")
                hashMap.put("channelId", channelMsg?.channelId.toString())
                dismiss()
            }
        }
    }

    /**
     * Opening the code list for an ACTIVATION_CODE row happens in addition to the selection below,
     * which still moves the check mark and changes the button text.
     */
    override fun select(data: MutableList<MoviePayChannel>, position: Int) {
        this.isFirstSelectWechat = false
        if (data[position]?.channelCode == "ACTIVATION_CODE") {
            PayCodeListActivity.getInstance(movieID, detailId).show(
                    activity?.supportFragmentManager!!, ""
            )
        }
        channelMsg = data[position]
        data.forEach {
            it?.isChecked = false
        }
        data[position]?.isChecked = true
        // The refresh is posted to the current thread's looper, so it runs after this listener
        // call returns rather than while the adapter is still dispatching it.
        Handler().post {
            payAdater.notifyDataSetChanged()
        }
        val userBalanceData = data[position]?.channelCode
        // Example: BALANCE with profitAmount "0" shows the insufficient-balance text, while
        // BALANCE with any other amount falls through to the price text.
        if (userBalanceData == "BALANCE" && profitAmount == "0") {
            paySubmit?.setText("余额不足")
        } else {
            if (data[position]?.channelCode?.toString() == "ACTIVATION_CODE") {
                paySubmit?.setText("电影券支付")
            } else {
                paySubmit?.setText(filePrice)
            }
        }
    }

    override fun select2(data: MutableList<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel>, position: Int) {
    }

    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        if (200 == payEvent.code) {
            payCheck()//支付回调后调用支付结果判断接口

        } else {
            when {
                payEvent.msg.isNullOrEmpty() -> {
                    toastShow("支付失败")
                }
                else -> {
                    toastShow("支付失败")
                }
            }
        }
    }

    @Subscriber(tag = "call_select_usercode")
    fun trackingUserCode(codeEvent: PayCodeEvent) {
        Log.d("--观影码选择某一条---" + codeEvent.detailId)
        // A null detailId throws here. The list is rebuilt so the adapter shows the chosen
        // userCode, and the stored detailId is what payUserCodeInfo sends.
        detailId = codeEvent.detailId ?: throw NullPointerException()
        this.userCode = codeEvent.userCode
        fullRecycleView(userCode, detailId)
    }

    /**
     * BALANCE dismisses before sending its request and ACTIVATION_CODE after, so in both cases the
     * result toast appears once the sheet is closed; other channels keep the sheet open for the
     * third-party flow.
     */
    private fun payType() {
        val hashMap = HashMap<String, String>()
        hashMap.put("movieId", movieID.toString())
        when {

            channelMsg?.channelCode == "BALANCE" -> {
                hashMap.put("type", "收益支付")
                dismiss()
                payUserBalanceInfo()
            }

            channelMsg?.channelCode == "ACTIVATION_CODE" -> {
                hashMap.put("type", "观影码支付")
                payUserCodeInfo()
                dismiss()
            }
            else -> {
                payParamsInfo()
            }
        }
    }

    private fun payParamsInfo() {

        // The device IP is sent with the order and channel id; the reply's data goes to the SDK as
        // is, to Alipay as a string and to WeChat as JSON for PayReqBean.
        payParamsInfo(orderID, channelMsg?.channelId.toString(), frameContext.getIPAddress(), { t ->
            Log.d("log输出=" + t);
            if (t?.code == 0) {
                // A preselected WeChat channel that the user never changed skips the channel-code
                // check.
                if (isFirstSelectWechat) {
                    wechatPay(t?.data)
                } else {
                    if (channelMsg?.channelCode == "ALIPAYCASH") {  //支付宝支付
                        val hashMap = HashMap<String, String>()
                        hashMap.put("movieId", movieID.toString())
                        hashMap.put("type", "支付宝支付")
                        hashMap.put("channelId", channelMsg?.channelId.toString())
                        activity?.aliPay(t?.data ?: "", this@PayYunDetailsDialogFragment)
                    } else if (channelMsg?.channelCode == "WX_APP") {   //微信支付
                        val hashMap = HashMap<String, String>()
                        hashMap.put("movieId", movieID.toString())
                        hashMap.put("type", "微信支付")
                        hashMap.put("channelId", channelMsg?.channelId.toString())
                        wechatPay(t?.data)
                    } else {
                        Log.d("选择了别的支付方式")
                    }
                }
            } else {
                // A non-zero code or a request failure closes the sheet without a toast.
                Log.d("payParams========${t?.msg}")
                dismiss()
            }
        }, { call: Call, e: Exception ->
            Log.d("出现异常" + e)


            dismiss()
        })
    }

    private fun payUserCodeInfo() {
        payUsercodeInfo(orderID, detailId, { t ->
            if (t.code == 0 && t.data.payState == 1) {
                callPreviousPage()
            } else {
                toastShow(t.msg)
            }
        }, { call: Call, e: Exception ->
            Log.d("出现异常" + e)
            toastShow("支付失败")
        })
    }

    private fun payUserBalanceInfo() {
        screenPayUserBalanceInfo(orderID, { t ->
            if (t.code == 0 && t.data.payState == 1) {
                callPreviousPage()
            } else {
                toastShow(t.msg)
            }
        }, { call: Call, e: Exception ->
            Log.d("出现异常" + e)
            toastShow("支付失败")
        })
    }


    /**
     * Each pending reply (payState 0) issues the next request straight from the callback with time
     * increased by one. The chain runs until state 1, another state, an error code or a network
     * failure. Example: replies 0, 0, 1 send time 0, 1, 2 and end in callPreviousPage.
     */
    private fun payCheck() {
        payProof(orderID, time, { t ->
                    Log.d("log输出=" + t);
                    Log.d("xxxxxx在轮训11111" + t)


                    Log.d("xxxxxx在轮训222222" + t)
                    if (t?.code == 0) {
                        Log.d("xxxxxx在轮训" + time)
                        //支付状态未确定时继续查询
                        if (t.data!!.payState == 0) {
                            time += 1
                            this.payCheck()
                        } else if (t.data?.payState == 1) {
                            callPreviousPage()
                        } else {
                            toastShow(t.msg)
                        }
                    } else {
                        Log.d("payParams========${t?.msg}")
                        when {
                            t?.msg != null -> {
                                toastShow(t.msg!!)
                            }
                        }
                    }
                }

                , { call: Call, e: Exception ->
            Log.d("出现异常" + e)
            // Only a network failure also dismisses; server error codes leave the sheet open with
            // a toast.
            toastShow(frameContext.getString(R.string.common_net_error))
            dismiss()
        })
    }

    private fun callPreviousPage() {
        Log.d("============关闭当前界面，通知上层界面")

        //通知上层界面
        toastShow("恭喜您，支付成功")
        // Subscribers to the "pay_success" tag receive true before this sheet closes.
        EventBus.getDefault().post(true, "pay_success")//支付成功通知
        dismiss()
    }

    private fun wechatPay(jsonStr: String?) {
        try {
            // The !! and any error from building or sending the request are caught below and
            // reported with a toast.
            if (WeChatUtils.isInstallWeChat(frameContext)!!) {
                // The JSON reply is turned into a PayReqBean and sent; a null string passes null
                // on.
                WechatPayControl.sendWechatReq(jsonStr?.jsonFromJavaBean(PayReqBean::class.java))
            } else {
                toastShow("您未安装微信")
            }
        } catch (e: Exception) {
            toastShow("支付失败")
        }
    }


    override fun onResume() {
        super.onResume()

    }

    companion object {
        /**
         * The argument keys, including the "moviveID" spelling, match those read in createView, so
         * both must change together.
         */
        fun getInstance(moviveID: String, time: Long, screeningHallId: String) = PayYunDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                putString("moviveID", moviveID)
                putLong("time", time)
                putString("screeningHallId", screeningHallId)
            }
        }
    }

}
