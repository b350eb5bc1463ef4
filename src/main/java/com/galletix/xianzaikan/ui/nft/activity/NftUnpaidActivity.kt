/*
 * Shows an unpaid NFT order and lets the user pay for it, cancel it or leave before its payment
 * window closes. createView reads the order id, then starts loadData and loadChannelList side by
 * side: one fills the order summary and the countdown, the other fills the list of payment
 * channels. The selected channel, held in mChannelCode and mChannelId, picks the payment path. App
 * payments go to aliPay or WeChat, and their result comes back through payRes and is confirmed by
 * polling the server. Balance payment charges the order directly and, when the balance is short,
 * runs a top-up that reuses the same polling. mOrderTimeOut, set by loadData, decides whether
 * buying, cancelling and the leave prompt are offered.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvaVio.xianzaikan.ui.nft.bean.NftOrderDetailData
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.RechargeChannelAdapter
import com.galletix.xianzaikan.ui.nft.eventbus.PayNftSuccess
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.MyCountDownTimer
import com.galletix.xianzaikan.utils.TimeFormatUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.activity_nft_unpaid.*

import org.greenrobot.eventbus.EventBus
import org.simple.eventbus.Subscriber

import java.math.BigDecimal

/**
 * Acts as its own click listener, loading-dialog holder, channel-list item listener and
 * payment-result callback, so every callback below runs on this activity.
 */
class NftUnpaidActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager,
    OnItemClickListener, PayResultCallback {
    /**
     * Order id from the "id" intent extra, or 0 when the extra is absent; every order request
     * below sends it.
     */
    var mOrderId = 0
    /**
     * Attempt counter sent with each recharge-order poll; it is reset only in callPreviousPage.
     */
    private var requestCount = 0

    /**
     * Attempt counter sent with each NFT-order poll; like requestCount, it is reset only after a
     * confirmed payment.
     */
    private var nftRequestCount = 0
    /**
     * Recharge order created by the top-up flow; it is stored before its pay info is requested so
     * that checkRechargeOrder can poll it later.
     */
    private var mCurRechargeOrderId = 0


    //支付超时时间
    private var mOrderTimeOut: Long = 0
    /**
     * At most one countdown runs at a time: payTimer cancels any previous one before it starts a
     * new one.
     */
    private var mTimer: MyCountDownTimer? = null
    private var mNftGoodsData: NftOrderDetailData? = null
    /**
     * Code of the selected channel, first set when the channel list loads; the vBuy listener is
     * attached only after that, so buying never reads it before it has a value.
     */
    private lateinit var mChannelCode: String
    private var mChannelId = 0

    private lateinit var mRechargeChannelAdapter: RechargeChannelAdapter

    /**
     * Built on first access only.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun createView() {
        // The title is set here and replaced by the server's status text once the order loads.
        mOrderId = intent.getIntExtra("id", 0)
        titleText.text = "订单已提交"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            showBackDialog(false)
        }
        rightTextView.visibility = View.VISIBLE
        rightTextView.text = "联系客服"
        rightTextView.setOnClickListener {
            MainDialogUtils.showServiceDialog(this, false)
        }
        vBackStore.setOnClickListener(this)
        vCancelOrder.setOnClickListener(this)
        mRechargeChannelAdapter = RechargeChannelAdapter(R.layout.item_recharge_channel_coin)
        vRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vRecycler.adapter = mRechargeChannelAdapter
        mRechargeChannelAdapter.setOnItemClickListener(this)
        // The loading dialog shown here is hidden by the order-detail response only; the channel
        // list loads without a dialog of its own.
        showLoading(this)
        loadData()
        loadChannelList()
    }

    /**
     * Fills the order screen from the server. Any non-zero code or request failure shows a toast
     * and closes the activity, because nothing can be paid without the order.
     */
    private fun loadData() {
        MainNetUtils.getNftOrderDetail(mOrderId, { nftOrderDetailBean ->
            hideLoading()
            vScrollView.visibility = View.VISIBLE
            if (0 == nftOrderDetailBean.code) {
                vBackStore.setOnClickListener(this)
                mNftGoodsData = nftOrderDetailBean.data
                titleText?.text = nftOrderDetailBean.data.orderStatusStr

                vTitle?.text = nftOrderDetailBean.data.goodsName
                vNftImage?.also {
                    it.loadImageWithHolder(
                        nftOrderDetailBean.data.coverImg,
                        R.mipmap.day_default
                    )
                }
                vPrice?.let {
                    // Amounts arrive in the smallest currency unit: a goodsUnitPrice of 1999
                    // becomes 19.99 and is shown as ￥19.99 after rounding to two places.
                    val price = nftOrderDetailBean.data.goodsUnitPrice / 100.0
                    it.text = "￥" + BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                }

                vCount?.text = "x ${nftOrderDetailBean.data.goodsNumber}"

                vTotalPrice?.let {
                    val price = nftOrderDetailBean.data.orderAmount / 100.0
                    it.text = "总价：" + BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_EVEN)
                }

                vOrderNum?.text = nftOrderDetailBean.data.orderNo
                vOrderTime?.text = TimeFormatUtil.formatTime2(nftOrderDetailBean.data.createTime)
                vOrderPhone?.text = nftOrderDetailBean.data.mobile

                vBuy?.let {

                    val price = nftOrderDetailBean.data.orderAmount / 100.0
                    it.text = "立即购买（￥${BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_EVEN)}）"
                }
                // A positive timeout (in seconds) starts the countdown; zero or less means the
                // order can no longer be paid, so the status text replaces the countdown.
                mOrderTimeOut =  nftOrderDetailBean.data.orderTimeOut
                if (mOrderTimeOut > 0) {
                    payTimer(mOrderTimeOut)
                } else {
                    vTime.text = nftOrderDetailBean.data.orderStatusStr
                }

                vOrderStatus.text = nftOrderDetailBean.data.orderStatusStr
            } else {
                toastShow(nftOrderDetailBean.msg)
                finish()
            }

        }, { _, _ ->
            toastShow("数据异常")
            finish()
        })
    }

    /**
     * The timer runs for orderTimeOut seconds in one-second ticks, so a timeout of 125 first shows
     * 02:05 and counts down from there.
     */
    private fun payTimer(orderTimeOut: Long) {
        mTimer?.cancelTimer()
        mTimer = object : MyCountDownTimer(orderTimeOut * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timesStr = millisUntilFinished.toClock4()
                vTime.text = "剩余支付时间 ${timesStr[0]}:${timesStr[1]}"
            }

            override fun onFinish() {
                vTime.text = "订单已超时"
                vOrderStatus.text = "订单已超时"
                titleText?.text = "订单已超时"
                // Inside the anonymous timer this call resolves to the timer's own cancelTimer,
                // not the activity's, so mTimer keeps its reference.
                cancelTimer()
                showTimeOutDialog()
            }
        }.apply {
            start()
        }
    }

    /**
     * Stops the countdown and drops the reference so that a later payTimer starts from scratch.
     */
    private fun cancelTimer() {
        mTimer?.cancelTimer()
        mTimer = null
    }

    /**
     * Loads the payment channels. On success it selects the first channel, both in the list and in
     * mChannelCode and mChannelId, and only then enables the buy button; on failure the channel
     * section is hidden and vBuy stays without a listener.
     */
    private fun loadChannelList() {
        MainNetUtils.getChannelList({
            when(it.code) {
                0->{
                    vBuy.setOnClickListener(this)
                    vChannelLayout.visibility = View.VISIBLE
                    it.data.moviePayChannels[0].check = true
                    for (item in it.data.moviePayChannels) {
                        // Only the BALANCE entry carries the account balance, converted from the
                        // smallest unit the same way as prices (12345 becomes 123.45).
                        if (item.channelCode == "BALANCE") {
                            item.profitAmount = it.data.profitAmount / 100.0
                        }
                    }
                    mChannelCode = it.data.moviePayChannels[0].channelCode
                    mChannelId = it.data.moviePayChannels[0].channelId
                    mRechargeChannelAdapter.setNewData(it.data.moviePayChannels)
                }
                else->{
                    toastShow(it.msg)
                    vChannelLayout.visibility = View.GONE
                }
            }
        }, { _, _ ->
            toastShow("支付渠道出现错误")
            vChannelLayout.visibility = View.GONE
        })
    }

    override fun layout(): Int {
        return R.layout.activity_nft_unpaid
    }

    override fun onBackPressed() {
        showBackDialog(false)
    }

    /**
     * The back-to-store and cancel buttons go through confirmation dialogs. Buy is debounced
     * first, then checked against the timeout, then dispatched on the selected channel code.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vBackStore -> {
                showBackDialog(true)
            }
            R.id.vCancelOrder -> {
                showCancelDialog()
            }
            R.id.vBuy -> {
                if (ClickUtils.isFastClick()) {
                    return
                }

                if (mOrderTimeOut <= 0) {
                    showTimeOutDialog()
                    return
                }

                // Channel codes not listed here do nothing on tap.
                when (mChannelCode) {
                    "WX_APP", "ALIPAYCASH" -> {
                        showLoading(this)
                        getNftPayInfo(mOrderId, mChannelId)
                    }
                    "BALANCE" -> {
                        DialogUitl.showSimpleDialog(this, "确定要购买吗？", object: DialogUitl.SimpleCallback{
                            override fun onConfirmClick(dialog: Dialog?, content: String?) {
                                balancePay(mOrderId)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Asks the server for pay parameters for this order on the given channel. Channel id 7 passes
     * them as a string to aliPay, with this activity as the result callback; id 8 turns them into
     * a PayReqBean for WeChat. Any other id does nothing after the loading dialog is hidden.
     */
    private fun getNftPayInfo(orderId: Int, channelId: Int) {
        try {
            MainNetUtils.nftGetPayInfo(orderId, channelId, {
                if (0 == it.code) {
                    hideLoading()
                    when (channelId) {
                        7 -> {
                            activity?.aliPay(it.data ?: "", this)
                        }
                        8 -> {
                            // The non-null assertion throws if isInstallWeChat returns null; the
                            // surrounding try only covers exceptions thrown while the request is
                            // being issued.
                            if (WeChatUtils.isInstallWeChat(this)!!) {
                                WechatPayControl.sendWechatReq(
                                    it.data.jsonFromJavaBean(
                                        PayReqBean::class.java
                                    )
                                )
                            } else {
                                val content = getString(R.string.user_un_install_wechat)
                                toastShow(content)
                            }
                        }
                        else -> {

                        }
                    }
                } else {
                    toastShow(it.msg.toString())
                    hideLoading()
                }
            }, { _, _ ->
                toastShow("创建订单失败")
                hideLoading()
            })
        } catch (e: Exception) {
            hideLoading()
        }
    }

    /**
     * Not cancelable: the only way out is the confirm button, which opens the store and closes
     * this page.
     */
    private fun showTimeOutDialog() {
        DialogUitl.Builder(this).setContent("支付超时，请重新购买").setCancelable(false)
            .setConfrimString("我知道啦").setCancelString("empty")
            .setClickCallback(object : DialogUitl.SimpleCallback {
                override fun onConfirmClick(dialog: Dialog?, content: String?) {
                    startActivityExt(
                        this@NftUnpaidActivity,
                        NftStoreActivity::class.java
                    )
                    finish()
                }
            }).build().show()

    }


    /**
     * Cancelling is offered only while mOrderTimeOut is positive. On success it posts the same
     * PayNftSuccess event as the paid paths and closes the page; on failure the page stays open.
     */
    private fun showCancelDialog() {
        if (mOrderTimeOut > 0) {
            DialogUitl.Builder(this).setContent("确认要取消订单吗？")
                .setCancelable(true)
                .setConfrimString("确认取消").setCancelString("我再想想")
                .setClickCallback(object : DialogUitl.SimpleCallback {
                    override fun onConfirmClick(dialog: Dialog?, content: String?) {

                        showLoading(this@NftUnpaidActivity)
                        MainNetUtils.cancelOrder(
                            mOrderId,
                            { baseBean ->
                                hideLoading()
                                if (0 == baseBean.code) {
                                    EventBus.getDefault().post(PayNftSuccess())
                                    finish()
                                } else {
                                    toastShow(baseBean.msg)
                                }
                            },
                            { _, _ ->
                                hideLoading()
                                toastShow("取消失败")
                            })
                    }

                })
                .build().show()
        } else {
            toastShow("订单已超时")
        }
    }

    /**
     * With goNftStore true the store opens on top and this page stays in the back stack; with
     * false this page only finishes. While the order can still be paid the user confirms first,
     * otherwise the action runs at once.
     */
    private fun showBackDialog(goNftStore: Boolean) {
        if (mOrderTimeOut > 0) {
            DialogUitl.Builder(this).setContent("确认要离开支付吗？")
                .setCancelable(true)
                .setConfrimString("确认离开").setCancelString("继续支付")
                .setClickCallback(object : DialogUitl.SimpleCallback {
                    override fun onConfirmClick(dialog: Dialog?, content: String?) {
                        if (goNftStore) {
                            startActivityExt(
                                this@NftUnpaidActivity,
                                NftStoreActivity::class.java
                            )
                        } else {
                            finish()
                        }
                    }

                })
                .build().show()
        } else {
            if (goNftStore) {
                startActivityExt(this, NftStoreActivity::class.java)
            } else {
                finish()
            }
        }
    }

    /**
     * Single selection: every item is unchecked before the tapped one is checked, and the whole
     * list is redrawn so the old check mark clears.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for (data in mRechargeChannelAdapter.data) {
            data.check = false
        }

        mRechargeChannelAdapter.data[position].check = true
        mRechargeChannelAdapter.notifyDataSetChanged()
        mChannelCode = mRechargeChannelAdapter.data[position].channelCode
        mChannelId = mRechargeChannelAdapter.data[position].channelId
    }

    /**
     * Polls the NFT order after an app payment reports success. payState 0 means still pending,
     * and it asks again at once with the incremented counter. payState 1 moves on to
     * callPreviousPage. Anything else stops with a toast. No delay or upper limit exists in this
     * method itself.
     */
    private fun checkNftOrder() {
        try {
            MainNetUtils.nftCheckOrder(mOrderId, nftRequestCount, {
                if (0 == it.code) {
                    if (0 == it.data.payState) {
                        nftRequestCount++
                        checkNftOrder()
                    } else if (1 == it.data.payState) {
                        callPreviousPage()
                    } else {
                        hideLoading()
                        toastShow(it.msg)
                    }
                } else {
                    hideLoading()
                    toastShow(it.msg)
                }
            }, { _, _ -> hideLoading() })
        } catch (e: Exception) {

        }
    }

    /**
     * What counts as success depends on the channel. An app payment means the order is paid, so
     * the detail page opens and this one closes. For BALANCE the confirmed payment was a top-up,
     * so the channel list is reloaded to show the new balance and the user must tap buy again. The
     * reload also resets the selection to the first channel.
     */
    private fun callPreviousPage() {
        hideLoading()
        when (mChannelCode) {
            "WX_APP", "ALIPAYCASH" -> {
                EventBus.getDefault().post(PayNftSuccess())
                ActivityUtils.goNftOrderDetailActivity(this, mOrderId)
                finish()
            }
            "BALANCE" -> {
                loadChannelList()
                toastShow(getString(R.string.wallet_recharge_success))
            }
        }
        // Both counters are cleared so that the next polling round starts from zero.
        requestCount = 0
        nftRequestCount = 0
    }

    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        when (mChannelCode) {
            "WX_APP", "ALIPAYCASH" -> {
                if (200 == payEvent.code) {
                    showLoading(this)
                    checkNftOrder()
                } else {
                    hideLoading()
                    toastShow(getString(R.string.pay_error))
                }
            }
            "BALANCE" -> {
                if (200 == payEvent.code) {
                    showLoading(this)
                    checkRechargeOrder()
                } else {
                    hideLoading()
                    toastShow(getString(R.string.pay_error))
                }
            }
        }
    }

    /**
     * Top-up flow reached when balancePay answers 2001. It shows the recharge options, creates a
     * recharge order for the chosen option and pays it through getRechargePayInfo with the chosen
     * channel.
     */
    private fun loadRechargeList() {
        showLoading(this)
        MainNetUtils.getRechargeAndroidList({
            hideLoading()
            if (0 == it.code) {
                MainDialogUtils.showRechargeDialog(
                    this,
                    it.data.rechargeList,
                    it.data.payChannel,
                    object : MainDialogUtils.OnRechargeListener {
                        override fun onRechargeClick(rechargeId: Int, payChannelId: Int) {
                            showLoading(this@NftUnpaidActivity)
                            MainNetUtils.rechargeCreateOrder(
                                rechargeId,
                                { rechargeCreateOrderBean ->

                                    if (0 == rechargeCreateOrderBean.code) {
                                        getRechargePayInfo(
                                            rechargeCreateOrderBean.data.orderId,
                                            payChannelId
                                        )
                                    } else {
                                        toastShow(rechargeCreateOrderBean.msg)
                                        hideLoading()
                                    }
                                },
                                { _, _ ->
                                    toastShow(getString(R.string.create_order_fail))
                                    hideLoading()
                                })
                        }

                    })
            } else {
                // The loading dialog was already hidden at the top of this callback, so only the
                // message is shown.
                toastShow(it.msg)
            }
        }, { _, _ ->
            toastShow("数据错误")
            hideLoading()
        })
    }

    /**
     * Same channel handling as getNftPayInfo (7 for aliPay, 8 for WeChat), but for a recharge
     * order; the outcome arrives later through payRes and checkRechargeOrder.
     */
    fun getRechargePayInfo(orderId: Int, channelId: Int) {
        mCurRechargeOrderId = orderId
        try {
            MainNetUtils.rechargeGetPayInfo(orderId, channelId, {
                if (0 == it.code) {
                    hideLoading()
                    when (channelId) {
                        7 -> {
                            activity?.aliPay(it.data ?: "", this)
                        }
                        8 -> {
                            if (WeChatUtils.isInstallWeChat(this)!!) {
                                WechatPayControl.sendWechatReq(
                                    it.data.jsonFromJavaBean(
                                        PayReqBean::class.java
                                    )
                                )
                            } else {
                                toastShow(getString(R.string.user_un_install_wechat))
                            }
                        }
                        else -> {

                        }
                    }
                } else {
                    toastShow(it.msg.toString())
                    hideLoading()
                }
            }, { _, _ ->
                toastShow(getString(R.string.wallet_recharge_fail))
                hideLoading()
            })
        } catch (e: Exception) {
            hideLoading()
        }
    }

    /**
     * Pays the order from the account balance with no app hand-off. payState 1 under code 0
     * finishes like a confirmed app payment; code 2001 starts the top-up flow; any other code is
     * only shown as a toast.
     */
    private fun balancePay(orderId: Int) {
        showLoading(this)
        MainNetUtils.nftBalancePay(orderId, {
            hideLoading()
            when (it.code) {
                0 -> {
                    if (1 == it.data.payState) {
                        EventBus.getDefault().post(PayNftSuccess())
                        ActivityUtils.goNftOrderDetailActivity(this, mOrderId)
                        finish()
                    } else {
                        toastShow(it.msg)
                    }
                }
                2001 -> {
                    loadRechargeList()
                }
                else -> {
                    toastShow(it.msg)
                }
            }
        }, { _, _ ->
            hideLoading()
            toastShow("购买失败")
        })
    }

    /**
     * Polls the top-up order the same way checkNftOrder polls the NFT order, using
     * mCurRechargeOrderId and its own requestCount.
     */
    private fun checkRechargeOrder() {
        try {
            MainNetUtils.rechargeCheckOrder(mCurRechargeOrderId, requestCount, {
                if (0 == it.code) {
                    if (0 == it.data.payState) {
                        requestCount++
                        checkRechargeOrder()
                    } else if (1 == it.data.payState) {
                        hideLoading()
                        callPreviousPage()
                    } else {
                        hideLoading()
                        toastShow(it.msg)
                    }
                } else {
                    hideLoading()
                    toastShow(it.msg)
                }
            }, { _, _ -> hideLoading() })
        } catch (e: Exception) {

        }
    }

    /**
     * The countdown is stopped first so that its tick and finish callbacks no longer write to the
     * views of a destroyed activity.
     */
    override fun onDestroy() {
        cancelTimer()
        super.onDestroy()
    }

    /** The time left as two-digit minutes and seconds: 125_000 ms gives 02, 05. */
    private fun Long.toClock4(): Array<String> {
        val seconds = this / 1000
        // Minutes are not wrapped into hours: 3,725,000 ms gives 62 and 05.
        return arrayOf(seconds / 60, seconds % 60).map { String.format("%02d", it) }.toTypedArray()
    }
}
