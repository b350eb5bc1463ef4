/*
 * Shows a bottom sheet for paying one order through one of the channels the server returned, and
 * confirms the result. createView reads the ConfirmPayBean and movie id list from the arguments,
 * fills the price button and the channel list, and preselects WeChat when it is offered. The
 * submit button routes by the selected channel: balance goes to payUserBalanceInfo, and other
 * channels fetch payment parameters and hand them to Alipay or WeChat. A PayEvent with code 200
 * starts payCheck, which polls payProof while the state stays pending. On success it posts the
 * movie id list on the "pay_success" tag and closes the sheet.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.content.Intent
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
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.pay.adapter.PayAdapter
import com.galletix.xianzaikan.ui.pay.event.PayCodeEvent
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.iview.PaySelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.Data
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payParamsInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payProof
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.wallet.MineWalletActivity
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.getIPAddress
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * The BaseActivity passed to the constructor is kept only to open the wallet screen when a balance
 * payment reports too little balance.
 */
class PayEpisodeDialogFragment(baseActivity: BaseActivity?) : AbsBottomSheetDialogFragment(), View.OnClickListener, PaySelectListener, LoadingDialogManager, PayResultCallback {


    private var mActivity: BaseActivity? = baseActivity
    private var detailId = 0
    private var mRootView: ScrollView? = null
    /**
     * Copied from confirmPayBean in createView and sent with every parameter, balance and proof
     * request.
     */
    private var orderID = ""
    private var movieID = ""
    private var text_pay_close: TextView? = null
    private var text_pay_count_down: TextView? = null
    private var paySubmit: Button? = null
    private var recyclerView: RecyclerView? = null
    private val context = FrameApplication.getInstance()
    private val payAdater: PayAdapter by lazy { PayAdapter(FrameApplication.getInstance()) }
    /**
     * The selected channel that payType and payParamsInfo route on; select2 writes channelMsg2
     * instead and leaves this one unchanged.
     */
    private var channelMsg: MoviePayChannel? = null
    private var channelMsg2: com.galletix.xianzaikan.ui.user.bean.MoviePayChannel? = null
    private var data: Data? = null
    private var filePrice: String? = null
    private var profitAmount: String? = null
    private var userCode: String? = null
    private var confirmPayBean: ConfirmPayBean? = null
    /**
     * Counts poll rounds: it is sent to payProof and incremented each time the proof still reports
     * payState 0. It is never reset.
     */
    private var time = 0

    companion object {
        /**
         * Only the bean and the id list are stored, so createView's lookup of "marginTop" falls
         * back to half the screen height, for example 960 on a 1920-pixel-high screen.
         */
        fun getInstance(baseActivity: BaseActivity?, confirmPayBean: ConfirmPayBean, movieIdList: ArrayList<String>): PayEpisodeDialogFragment {
            val fragment = PayEpisodeDialogFragment(baseActivity)
            val bundle = Bundle()
            bundle.putSerializable("confirmPayBean", confirmPayBean)
            bundle.putStringArrayList("movieIds", movieIdList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views are taken from parentView before super.onCreateView, so createView can bind
        // them before the view is returned.
        mRootView = parentView.findViewById(R.id.relativeLayout)
        text_pay_close = parentView.findViewById(R.id.text_pay_close)
        paySubmit = parentView.findViewById(R.id.paySubmit)
        recyclerView = parentView.findViewById(R.id.recyclerView)
        text_pay_count_down = parentView.findViewById(R.id.text_pay_count_down)
        createView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private lateinit var movieIdList: ArrayList<String>
    private var marginTop = 0
    fun createView() {
        // Requires arguments holding a bean with data and an orderId, plus the movie id list; the
        // !! casts throw if any of them is missing.
        confirmPayBean = arguments?.getSerializable("confirmPayBean") as ConfirmPayBean?
        movieIdList = arguments?.getStringArrayList("movieIds")!!
        marginTop = arguments?.getInt("marginTop", UIUtils.getScreenHeight() / 2)!!
        setDialogFragmentHeight(marginTop)
        text_pay_close?.setOnClickListener(this)
        orderID = confirmPayBean?.data?.orderId!!
        fullView(confirmPayBean?.data!!)
        paySubmit?.setOnClickListener(this)
    }

    private fun fullView(data: Data?) {
        this.data = data
        // filmPrice is a string of fen that is parsed with toInt, so a non-numeric value throws. A
        // null price leaves the button text null.
        filePrice = data?.filmPrice?.let {
            "立即购买(" + ConvertUtils.RMBFen2Yuan(it.toInt()) + "元)"
        }
        paySubmit?.text = filePrice
        fullRecycleView(data?.code, data?.detailId)
    }

    private var isFirstSelectWechat = false
    /**
     * Runs at creation and again whenever a user code is picked, each time against the same
     * moviePayChannels list held by data.
     */
    private fun fullRecycleView(userCode: String?, detailId: Int?) {
        val mList = data?.moviePayChannels
        profitAmount = data?.profitAmount
        if (mList != null) {
            // Activation-code channels are removed through the iterator so the list can shrink
            // while it is walked. The list is changed in place.
            val iterator = mList.iterator()
            while (iterator.hasNext()) {
                val channel = iterator.next()
                if (channel.channelCode == "ACTIVATION_CODE") {
                    iterator.remove()
                }
            }
        }
        recyclerView?.adapter = payAdater
        payAdater.setProfitAmount(profitAmount)
        payAdater.setUserCode(userCode)
        payAdater.setPaySelectListener(this@PayEpisodeDialogFragment)
        if (mList != null && mList.size > 0) {
            // The loop does not stop at the first match, so if several channels are WX_APP, the
            // last one becomes channelMsg. Each of them stays checked.
            for (channel in mList) {
                if (channel.channelCode == "WX_APP") {
                    channel.isChecked = true
                    isFirstSelectWechat = true
                    channelMsg = channel
                }
            }
            // Without WeChat, the first channel becomes the selection, but its isChecked flag is
            // not set here.
            if (!isFirstSelectWechat) {
                channelMsg = mList[0]
            }
        }
        payAdater.setData(mList)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.paySubmit -> {
                payType()
            }
            R.id.text_pay_close -> {
                val map: MutableMap<String, String> = HashMap()
                map["movieId"] = movieID//电影id
                map["type"] = "取消支付"
                map["channelId"] = channelMsg?.channelId.toString()
                dismiss()
            }
        }
    }

    /**
     * Clearing the flag makes payParamsInfo route by channelCode instead of sending every payment
     * to WeChat because of the initial preselection.
     */
    override fun select(data: MutableList<MoviePayChannel>, position: Int) {
        isFirstSelectWechat = false
        if (data[position]?.channelCode == "ACTIVATION_CODE") {
            val fragment = PayCodeListActivity.getInstance(movieID, detailId)
            fragment.show(activity!!.supportFragmentManager, "")
        }
        channelMsg = data[position]
        for (channel in data) {
            channel?.isChecked = false
        }
        data[position]?.isChecked = true
        // The refresh is posted to the current thread's looper rather than run directly, so the
        // adapter is redrawn after this callback returns.
        Handler().post { payAdater.notifyDataSetChanged() }
        // Only the exact string "0" counts as an empty balance: with profitAmount "0" and BALANCE
        // the button reads insufficient, while "0.00" falls through to the price label.
        if (data[position]?.channelCode == "BALANCE" && profitAmount == "0") {
            paySubmit?.text = "余额不足"
        } else if (data[position]?.channelCode == "ACTIVATION_CODE") {
            paySubmit?.text = "电影券支付"
        } else {
            paySubmit?.text = filePrice
        }

    }

    /**
     * Does the same work as select for the other channel bean type, but stores channelMsg2 and
     * does not refresh the adapter.
     */
    override fun select2(data: MutableList<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel>, position: Int) {
        isFirstSelectWechat = false
        if (data[position]?.channelCode == "ACTIVATION_CODE") {
            val fragment = PayCodeListActivity.getInstance(movieID, detailId)
            fragment.show(activity!!.supportFragmentManager, "")
        }
        channelMsg2 = data[position]
        for (channel in data) {
            channel?.isChecked = false
        }
        data[position]?.isChecked = true
        if (data[position]?.channelCode == "BALANCE" && profitAmount == "0") {
            paySubmit?.text = "余额不足"
        } else if (data[position]?.channelCode == "ACTIVATION_CODE") {
            paySubmit?.text = "电影券支付"
        } else {
            paySubmit?.text = filePrice
        }
    }

    /**
     * Received on the default EventBus tag. Code 200 starts proof polling, and any other code
     * shows the same failure toast whether or not a message is present.
     */
    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        if (200 == payEvent.code) {
            payCheck()
        } else if (payEvent.msg.isNullOrEmpty()) {
            toastShow("支付失败")
        } else {
            toastShow("支付失败")
        }
    }

    //选择某一条返回的code
    @Subscriber(tag = "call_select_usercode")
    fun trackingUserCode(codeEvent: PayCodeEvent) {
        Log.d("--观影码选择某一条---" + codeEvent.detailId)
        // The event must carry a detailId, or the !! throws. The list is then rebuilt so the
        // adapter shows the chosen code.
        detailId = codeEvent.detailId!!
        userCode = codeEvent.userCode
        fullRecycleView(userCode, detailId)
    }

    /**
     * 支付方式
     */
    private fun payType() {
        val map: MutableMap<String, String> = HashMap()
        map["movieId"] = movieID//电影id
        // A balance payment closes the sheet before the request is sent, and an activation-code
        // channel submits nothing.
        if (channelMsg?.channelCode == "BALANCE") {
            map["type"] = "收益支付"
            dismiss()
            payUserBalanceInfo()
        } else if (channelMsg?.channelCode == "ACTIVATION_CODE") {

        } else {
            payParamsInfo()
        }


    }

    /**
     * 支付方式
     */
    private fun payParamsInfo(){
        // A missing channel is sent as the text "null". The device IP comes from the application
        // context.
        payParamsInfo(orderID, channelMsg?.channelId.toString(), getIPAddress(context), success = { bean ->
            Log.d("log输出=" + bean)
            if (bean != null && bean.code == 0) {
                // While the preselected WeChat choice is untouched, the data goes to WeChat
                // whatever channelMsg holds.
                if (isFirstSelectWechat) {
                    wechatPay(bean.data)
                } else if (channelMsg?.channelCode == "ALIPAYCASH") {
                    val map: MutableMap<String, String> = HashMap()
                    map["movieId"] = movieID//电影id
                    map["type"] = "支付宝支付"
                    map["channelId"] = channelMsg?.channelId.toString()
                    // A null payload is passed to Alipay as an empty string. The result comes back
                    // through this fragment's PayResultCallback.
                    activity?.aliPay(bean.data ?: "", this@PayEpisodeDialogFragment)
                } else if (channelMsg?.channelCode == "WX_APP") {
                    val map: MutableMap<String, String> = HashMap()
                    map["movieId"] = movieID//电影id
                    map["type"] = "微信支付"
                    map["channelId"] = channelMsg?.channelId.toString()
                    wechatPay(bean.data)
                } else {
                    Log.d("选择了别的支付方式")
                }
            } else {
                Log.d("payParams========" + bean?.msg)
                dismiss()
            }
        }) { _, errorInfo ->
            Log.d("出现异常$errorInfo")
            dismiss()
        }
    }

    /**
     * 支付方式
     */
    private fun payUserBalanceInfo(){
        // Success needs both code 0 and payState 1. Any other reply toasts its message, and only
        // the exact text "余额不足！" also opens the wallet.
        payUserBalanceInfo(orderID, success = {
            if (it.code == 0 && it.data.payState == 1) {
                callPreviousPage()//结束当前界面
            } else {
                toastShow(it.msg)
                if (it.msg=="余额不足！"){
                    mActivity!!.startActivity(Intent(mActivity, MineWalletActivity::class.java))
                }
            }
        }) { _, errorInfo ->
            Log.d("出现异常$errorInfo")
            toastShow("支付失败")
        }
    }

    private fun payCheck() {
        // Polls by recursion, with no delay between rounds. For example, if the server replies
        // with states 0, 0 and then 1, three requests go out with time 0, 1 and 2, and
        // callPreviousPage runs once.
        payProof(orderID, time, success = { bean ->
            Log.d("log输出=" + bean)
            Log.d("xxxxxx在轮训11111" + bean)
            Log.d("xxxxxx在轮训222222" + bean)
            if (bean != null && bean.code == 0) {
                Log.d("xxxxxx在轮训" + time + "")
                // A successful reply must carry data, or this throws. Any state other than 0 or 1
                // ends polling with the server's message.
                if (bean.data!!.payState == 0) {
                    time++
                    payCheck() //循环
                } else {
                    if (bean.data != null && bean.data!!.payState == 1) {
                        callPreviousPage()//结束当前界面
                    } else {
                        toastShow(bean.msg)
                    }
                }

            } else {
                Log.d("payParams========" + bean?.msg)
                if (bean != null && bean.msg != null) {
                    toastShow(bean.msg!!)
                }
            }
        }) { _, errorInfo ->
            Log.d("出现异常$errorInfo")
            // A transport error ends polling and closes the sheet, so a later PayEvent starts
            // polling again from the current time value.
            toastShow(context.getString(R.string.common_net_error))
            dismiss()
        }
    }

    /**
     * Shows the success toast, notifies subscribers of the "pay_success" tag with the list of paid
     * movie ids, and closes the sheet.
     */
    private fun callPreviousPage() {
        Log.d("============关闭当前界面，通知上层界面")
        toastShow("恭喜您，支付成功")
        val bus = EventBus.getDefault()
        bus.post(movieIdList, "pay_success")
        dismiss()
    }


    /**
     * 微信支付
     */
    private fun wechatPay(jsonStr: String?) {
        try {
            // Any exception from the install check, JSON parsing or the request ends in a failure
            // toast. A null jsonStr is passed on as a null request.
            val weChatInstalled = WeChatUtils.isInstallWeChat(context)!!
            if (weChatInstalled) {
                WechatPayControl.sendWechatReq(if (jsonStr != null) jsonStr.jsonFromJavaBean(PayReqBean::class.java) else null)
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

    /**
     * Gives the base class its layout resource; onCreateView reads views from parentView, which
     * comes from the base class.
     */
    override fun layout(): Int {
        return R.layout.act_pay_episode
    }

    /**
     * Created lazily on the application context the first time the LoadingDialogManager contract
     * asks for it.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

}
