/*
 * Runs the payment screen for one movie order. It loads the order with confirmPayInfo, fills the
 * view and builds the list of payment channels. It then pays through the channel held in
 * channelMsg, which fullRecycleView sets by default and select changes. payType sends balance and
 * activation-code payments straight to their calls and other channels through payParamsInfo.
 * Third-party results return as a PayEvent, and payCheck polls payProof until the order is no
 * longer pending. The balance, activation-code and polling paths all end in callPreviousPage when
 * the order reports paid.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.ui.pay.adapter.PayAdapter
import com.galletix.xianzaikan.ui.pay.event.PayCodeEvent
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.iview.PaySelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.Data
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payParamsInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payProof
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUsercodeInfo
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.wallet.MineWalletActivity
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.getIPAddress
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.act_pay_order.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class PayOrderActivity : BaseActivity(), View.OnClickListener, PaySelectListener,
    LoadingDialogManager, PayResultCallback {

    private var channelMsg: MoviePayChannel? = null
    private var data: Data? = null
    /**
     * True while the default WX_APP selection from fullRecycleView still stands. select resets it,
     * and payParamsInfo then goes to WeChat without checking channelCode.
     */
    private var isFirstSelectWechat = false
    /**
     * Stays 0 until a PayCodeEvent sets it. It is passed to the code dialog and to
     * payUsercodeInfo.
     */
    private var detailId = 0
    private var userCode: String? = null
    private var tvId: String? = null

    override fun layout(): Int {
        return R.layout.act_pay_order
    }

    override fun createView() {
        showLoading(activity)
        val extras = intent.extras
        movieID = extras?.getString("moviveID").toString()
        tvId = extras?.getString("tvId")
        // A non-empty tvId picks the permanent-validity label here and the second title string in
        // fullView. Otherwise the 72-hour label is shown.
        if(tvId != null && !TextUtils.isEmpty(tvId)){
            v_life.text = "购买后观影有效期：永久有效"
        } else {
            v_life.text = "购买后观影有效期：72小时"
        }
        titleText.setText(getString(R.string.pay_order))
        backView.visibility = View.VISIBLE
        backView.setOnClickListener(this)
        text_pay_close?.setOnClickListener(this)
        // orderId must be stored before any payment call, because every later request sends
        // orderID. The error callback only hides the loading dialog.
        confirmPayInfo(movieID, {
            if (it != null && it.code == 0) {
                orderID = it.data.orderId
                fullView(it.data)
                hideLoading()
            }
        }, { _, _ ->
            hideLoading()
        })
        paySubmit?.setOnClickListener(this)
    }

    private fun fullView(data: Data?) {
        this.data = data
        fullRecycleView(data?.code, data?.detailId)
        img_pay_icon?.let {
            loadRoundImage(
                it,
                data?.movieUrl,
                30,
                R.mipmap.day_default
            )
        }
        if(tvId != null && !TextUtils.isEmpty(tvId)){
            text_pay_title?.text =
                getString(R.string.order_movie_details_2, data?.movieName)
        } else {
            text_pay_title?.text =
                getString(R.string.order_movie_details, data?.movieName)
        }
        text_pay_order_price.text = data?.filmPrice?.let { "" + ConvertUtils.RMBFen2Yuan(it.toInt()) }
        paySubmit?.text = getString(R.string.order_go_buy, ConvertUtils.RMBFen2Yuan(data?.filmPrice))
        // expirationTime is used as the remaining time in milliseconds for the countdown.
        data?.expirationTime?.let {
            setCountDownTime(it.toLong())
        }

        text_pay_title.setOnClickListener(this)
    }

    /**
     * Removes ACTIVATION_CODE entries from the order's moviePayChannels list in place, so a later
     * call from trackingUserCode starts from the already filtered list. It then hands the adapter
     * the profit amount, the chosen code and this activity as listener.
     */
    private fun fullRecycleView(userCode: String?, detailId: Int?){
        val data = this.data?.moviePayChannels
        val profitAmount = this.data?.profitAmount
        if (data != null) {
            // 倒序移除激活码支付方式，删除后不影响未遍历的下标
            for (i in data.size - 1 downTo 0) {
                if (data[i].channelCode == "ACTIVATION_CODE") {
                    data.removeAt(i)
                }
            }
        }
        recyclerView?.adapter = payAdater
        payAdater.setProfitAmount(profitAmount)
        payAdater.setUserCode(userCode)
        payAdater.setPaySelectListener(this)
        if (data != null) {
            // Every WX_APP channel is marked checked, and if there are several, the last one
            // becomes channelMsg.
            for (channel in data) {
                if (channel.channelCode == "WX_APP") {
                    channel.isChecked = true
                    isFirstSelectWechat = true
                    channelMsg = channel
                }
            }

            //如果不是微信支付，默认取值第一个
            if (!isFirstSelectWechat) {
                channelMsg = data[0]
            }

        }
        payAdater.setData(data)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.paySubmit -> payType()
            R.id.backView -> finish()
            R.id.text_pay_title -> ActivityUtils.goMovie(this@PayOrderActivity, data?.movieId)
        }
    }

    /**
     * Clears the default-WeChat flag so that payParamsInfo chooses by channelCode. An
     * activation-code row also opens PayCodeListActivity with the current movieID and detailId.
     * Afterwards only the tapped row stays checked.
     */
    override fun select(data: MutableList<MoviePayChannel>, position: Int) {
        isFirstSelectWechat = false
        if (data[position]?.channelCode == "ACTIVATION_CODE") {
            var dialog = PayCodeListActivity.getInstance(movieID, detailId)
            dialog.show(supportFragmentManager, "")
        }
        channelMsg = data[position]
        data.forEach {
            it?.isChecked = false
        }
        data[position]?.isChecked = true
        // The refresh is posted to run after the current call returns, not while the adapter is
        // still dispatching the selection.
        Handler().post { payAdater.notifyDataSetChanged() }
    }

    override fun select2(data: MutableList<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel>, position: Int) {

    }

    /**
     * Code 200 from the third-party payment starts polling. Any other code only shows an error
     * toast.
     */
    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        if (200 == payEvent.code) {
            payCheck()
        } else {
            toastShow(getString(R.string.pay_error))
        }
    }

    /**
     * Receives the code picked in the dialog through the tag "call_select_usercode". The !! throws
     * if the event carries no detailId. The channel list is rebuilt so the adapter shows the new
     * code.
     */
    @Subscriber(tag = "call_select_usercode")
    fun trackingUserCode(codeEvent: PayCodeEvent) {
        detailId = codeEvent.detailId!!
        userCode = codeEvent.userCode
        fullRecycleView(userCode, detailId)
    }

    /**
     * If no channel was chosen, channelMsg is null and the code falls through to payParamsInfo.
     */
    private fun payType() {
        if (channelMsg?.channelCode == "BALANCE") {
            payUserBalanceInfo()
        } else {
            if (channelMsg?.channelCode == "ACTIVATION_CODE") {
                // 直接支付激活码支付
                payUserCodeInfo()
            } else {
                // 其他支付方式
                payParamsInfo()
            }
        }
    }

    /**
     * The response data is the payment payload. WeChat parses it as JSON, and Alipay takes it as a
     * string. Channels other than ALIPAYCASH and WX_APP get no follow-up, and failures are ignored
     * here.
     */
    private fun payParamsInfo() {
        payParamsInfo(orderID, channelMsg?.channelId.toString(), getIPAddress(context), {
            if (it != null && it.code == 0) {
                if (isFirstSelectWechat) {
                    wechatPay(it.data)
                } else {
                    if (channelMsg?.channelCode == "ALIPAYCASH") {
                        activity?.aliPay(it.data ?: "", this)
                    } else if (channelMsg?.channelCode == "WX_APP") {
                        wechatPay(it.data)
                    }
                }
            }
        }, { _, _ ->

        })
    }

    /**
     * 激活码支付
     */
    private fun payUserCodeInfo() {
        // payState 1 means the code covered the order. Any other result shows the server message.
        payUsercodeInfo(orderID, detailId, {
            if (it.code == 0 && it.data.payState == 1) {
                callPreviousPage()
            } else {
                toastShow(it.msg)
            }
        }, { _, _ ->
            toastShow(getString(R.string.pay_error))
        })
    }

    private fun payUserBalanceInfo() {
        payUserBalanceInfo(orderID, {
            if (it.code == 0 && it.data.payState == 1) {
                callPreviousPage()
            } else {
                toastShow(it.msg)
                // The server message is matched by its exact text, and only that match opens the
                // wallet screen so the user can top up.
                if(it.msg == "余额不足！") {
                    startActivityExt(MineWalletActivity::class.java)
                }
            }
        }, { _, _ ->
            toastShow(getString(R.string.pay_error))
        })
    }

    private var orderID = ""
    private var movieID = ""
    /**
     * Counts the polls. It is sent with each payProof request and increases by one for each
     * pending reply.
     */
    private var time = 0
    private val context = FrameApplication.getInstance()
    /**
     * Calls itself with no delay while payState is 0. For example, the first request sends time 0,
     * and a pending reply makes the next request send time 1. payState 1 ends in success, and any
     * other state shows the message.
     */
    private fun payCheck() {
        payProof(orderID, time, {
            if (it != null && it.code == 0) {
                if (it.data.payState == 0) {
                    time++
                    payCheck()
                } else if (it.data.payState == 1) {
                    callPreviousPage()
                } else {
                    toastShow(it.msg)
                }
            } else {
                it?.msg?.run {
                    toastShow(this)
                }
            }
        }, { _, _ ->
            toastShow(getString(R.string.common_net_error))
        })
    }

    private fun callPreviousPage() {
        toastShow(getString(R.string.pay_success_user))
        // Posts true with tag "refresh_callback" so subscribers can reload before this screen
        // closes.
        EventBus.getDefault().post(true, "refresh_callback")
        finish()
    }

    /**
     * Parses the JSON payload into a PayReqBean. A null payload gives a null bean, which is still
     * passed to sendWechatReq.
     */
    private fun wechatPay(jsonStr: String?){
        val bean = jsonStr?.jsonFromJavaBean(PayReqBean::class.java)
        WechatPayControl.sendWechatReq(bean)
    }

    /**
     * Created on first use in fullRecycleView, with the application as its context.
     */
    private val payAdater: PayAdapter by lazy { PayAdapter(FrameApplication.getInstance()) }
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

    /**
     * Splits the remaining time into parts but shows only minutes and seconds, without zero
     * padding. For example, l = 125000 gives 0 days, 0 hours, 2 minutes and 5 seconds, which
     * displays as "2:5". Any hours are dropped from the text.
     */
    private fun setCountDownTime(timeStemp: Long) {
        object : CountDownTimer(timeStemp, 1000) {
            override fun onTick(l: Long) {
                val days: Long = l / (24 * 60 * 60 * 1000)
                val hours: Long = (l - days * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
                val minutes: Long = (l - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000)) / (1000 * 60)
                val seconds: Long = (l - days * (24 * 60 * 60 * 1000) - hours * (60 * 60 * 1000) - minutes * (1000 * 60)) / 1000
                text_pay_order_count_down.setText("$minutes:$seconds")
            }

            /**
             * When the countdown reaches zero, the label switches to the order-expired string.
             */
            override fun onFinish() {
                text_pay_order_count_down.setText(getString(R.string.order_expire))
            }
        }.start()
    }
}
