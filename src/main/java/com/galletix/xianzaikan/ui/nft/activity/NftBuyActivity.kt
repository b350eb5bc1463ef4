/*
 * Runs the purchase screen for one NFT goods item. The item arrives as a serializable intent
 * extra, and the screen lets the user pick a quantity and a payment channel. Pressing buy creates
 * an order for the selected channel code. Alipay and WeChat orders fetch payment parameters and
 * launch the matching SDK, then wait for a PayEvent before polling the order state. Balance orders
 * pay directly, or open a recharge flow when the balance is short. The recharge flow is polled the
 * same way and reloads the channel list afterwards. The selected channel, the current order ids
 * and the poll counters are shared across these callbacks, and callPreviousPage resets them.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.app.Dialog
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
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
import com.galletix.xianzaikan.ui.nft.bean.NftGoodsData
import com.galletix.xianzaikan.ui.nft.eventbus.PayNftSuccess
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.simple.eventbus.Subscriber

class NftBuyActivity : BaseActivity(),View.OnClickListener, LoadingDialogManager, PayResultCallback, OnItemClickListener {
    /**
     * Created on first use; showLoading and hideLoading from LoadingDialogManager are called in
     * pairs around every network request in this class.
     */
    override val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Selected quantity. It never drops below 1 and stops rising at whichever of surplusNumber or
     * buyUnit it reaches first.
     */
    internal var mCount = 1
    private lateinit var mNftGoodsData: NftGoodsData
    /**
     * Total price in yuan, rounded to 2 places. It is set in createView and setPrice, and
     * getNftOrder compares it against the balance.
     */
    private var mAmountPrice: BigDecimal ?= null
    private lateinit var mRechargeChannelAdapter: RechargeChannelAdapter
    private lateinit var mChannelCode: String
    /**
     * Set by getRechargePayInfo and read by checkRechargeOrder. callPreviousPage resets it to 0.
     */
    private var mCurRechargeOrderId = 0
    /**
     * Set by getNftPayInfo and used for polling and for the detail or unpaid pages.
     * callPreviousPage resets it to 0.
     */
    private var mCurNftOrderId = 0
    /**
     * Balance in yuan, taken from the BALANCE channel entry each time loadChannelList succeeds. It
     * stays 0.00 if there is no such entry.
     */
    private var mProfitAmount = 0.00
    /**
     * Numeric channel id sent to the pay-info request. It tracks mChannelCode through
     * loadChannelList and onItemClick.
     */
    internal var mChannelId: Int = 0

    override fun layout(): Int {
        return R.layout.activity_nft_buy
    }

    override fun createView() {
        findViewById<TextView>(R.id.titleText).text = "确认购买"
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }
        // The cast throws if the extra is missing or has another type, so this screen needs
        // "content" to be set by its caller.
        mNftGoodsData = intent.getSerializableExtra("content") as NftGoodsData

        findViewById<TextView>(R.id.vTitle).text = mNftGoodsData.name
        findViewById<TextView>(R.id.vCount).text = "1"
        mCount = 1
        if (null != findViewById<ImageView>(R.id.vImage)) {
            findViewById<ImageView>(R.id.vImage).loadImageWithHolder(mNftGoodsData.coverImage,
                    R.mipmap.day_default)
        }
        // 设置商品价格
        mAmountPrice = BigDecimal(mCount * mNftGoodsData.price / 100.00).setScale(2, BigDecimal.ROUND_HALF_EVEN)
        if (null != findViewById<TextView>(R.id.vPrice)) {
            findViewById<TextView>(R.id.vPrice).setText("单价：" + BigDecimal(
                    mNftGoodsData.price / 100.00).setScale(2,
                    BigDecimal.ROUND_HALF_EVEN).toString())
        }

        if (null != findViewById<TextView>(R.id.vTotalPrice)) {
            // Only this initial total is colored through HTML. setPrice later writes plain text
            // into the same view.
            findViewById<TextView>(R.id.vTotalPrice).setText(Html.fromHtml("总价：<font color=#ED3331>$mAmountPrice</font>"))
        }
        if (null != findViewById<RTextView>(R.id.vBuy)) {
            findViewById<RTextView>(R.id.vBuy).setText("立即购买（￥$mAmountPrice）")
        }

        // More than 20% of stock left shows a generic label, otherwise the exact remainder.
        // Example: 30 of 100 is 0.3, so it is labeled ample. 20 of 100 is exactly 0.2, which is
        // not greater, so it shows "库存20份".
        val lStr = if (mNftGoodsData.surplusNumber.toDouble() / mNftGoodsData.totalNumber > 0.2) {
            "库存充足"
        } else {
            "库存${mNftGoodsData.surplusNumber}份"
        }
        if (null != findViewById<TextView>(R.id.vLimitStock)) {
            findViewById<TextView>(R.id.vLimitStock).setText("每人限购${mNftGoodsData.buyUnit}份 $lStr")
        }

        // Sets the initial enabled or disabled icons for the quantity buttons while mCount is 1.
        updateCountView()

        // 初始化充值渠道
        mRechargeChannelAdapter = RechargeChannelAdapter(R.layout.item_recharge_channel_coin)
        findViewById<RecyclerView>(R.id.vRecycler)
                .layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.vRecycler).adapter = mRechargeChannelAdapter
        mRechargeChannelAdapter.setOnItemClickListener(this)
        loadChannelList()
    }

    /**
     * Fetches the available pay channels and the account balance. This is also called again after
     * a successful recharge so the balance shown is refreshed.
     */
    private fun loadChannelList() {
        MainNetUtils.getChannelList({
            // 处理渠道
            if (it.code == 0) {
                // Buy and quantity buttons get their listener only once channels load. Before
                // that, mChannelCode is uninitialized and tapping them does nothing.
                findViewById<RTextView>(R.id.vBuy).setOnClickListener(this)
                findViewById<ImageView>(R.id.vSub).setOnClickListener(this)
                findViewById<ImageView>(R.id.vPlus).setOnClickListener(this)

                findViewById<RLinearLayout>(R.id.vChannelLayout).visibility = View.VISIBLE
                // The first channel is preselected so that mChannelCode and mChannelId always
                // match a checked item.
                it.data.moviePayChannels[0].check = true
                for (item in it.data.moviePayChannels) {
                    if (item.channelCode == "BALANCE") {
                        // Balance arrives in cents and is stored in yuan on both the adapter item
                        // and mProfitAmount.
                        item.profitAmount = it.data.profitAmount / 100.00
                        mProfitAmount = item.profitAmount
                    }
                }

                mChannelCode = it.data.moviePayChannels[0].channelCode
                mChannelId = it.data.moviePayChannels[0].channelId
                mRechargeChannelAdapter.setNewData(it.data.moviePayChannels)
            } else {
                toastShow(it.msg)
                findViewById<RLinearLayout>(R.id.vChannelLayout).visibility = View.GONE
            }
        }, { _, _ ->
            toastShow("支付渠道出现错误")
            findViewById<RLinearLayout>(R.id.vChannelLayout).visibility = View.GONE
        })
    }

    /**
     * Opens the recharge dialog when the balance cannot cover the total. A chosen amount first
     * creates a recharge order, then fetches its pay info through getRechargePayInfo.
     */
    private fun loadRechargeList() {
        showLoading(this)
        MainNetUtils.getRechargeAndroidList({
            hideLoading()
            // 打开充值列表 -弹窗
            if (it.code == 0) {
                MainDialogUtils.showRechargeDialog(this, it.data.rechargeList,
                        it.data.payChannel, object : MainDialogUtils.OnRechargeListener {
                    override fun onRechargeClick(rechargeId: Int, payChannelId: Int) {
                        // 创建订单
                        showLoading(this@NftBuyActivity)
                        MainNetUtils.rechargeCreateOrder(rechargeId, {
                            // 获取充值订单号
                            if (it.code == 0) {
                                // Loading is left showing here; getRechargePayInfo hides it once
                                // pay info returns or fails.
                                getRechargePayInfo(it.data.orderId, payChannelId)
                            } else {
                                toastShow(it.msg)
                                hideLoading()
                            }
                        }, { _, _ ->
                            toastShow(getString(R.string.create_order_fail))
                            hideLoading()
                        })
                    }
                })
            } else {
                toastShow(it.msg)
            }
        }, { _, _ ->
            toastShow("数据错误")
            hideLoading()
        })
    }

    /**
     * Records the recharge order id before the request so that checkRechargeOrder can poll it
     * after payRes. Channel id 7 launches Alipay with the returned order string. Channel id 8
     * sends a WeChat request built from the returned data, if WeChat is installed. Any other id
     * hides loading and does nothing more.
     */
    internal fun getRechargePayInfo(orderId: Int, channelId: Int) {
        mCurRechargeOrderId = orderId
        try {
            MainNetUtils.rechargeGetPayInfo(orderId, channelId, {
                if (it.code == 0) {
                    hideLoading()
                    when (channelId) {
                        7 -> {
                            // 打开支付宝
                            activity?.aliPay(it.data ?: "", this)
                        }
                        8 -> {
                            // 是否安装微信
                            if (WeChatUtils.isInstallWeChat(this)!!) { // 安装了微信
                                // The data is re-serialized to JSON through PayReqBean for
                                // WechatPayControl. The result comes back later as a PayEvent in
                                // payRes.
                                WechatPayControl.sendWechatReq(jsonFromJavaBean(it.data, PayReqBean::class.java))
                            } else { // 没安装微信
                                toastShow(getString(R.string.user_un_install_wechat))
                            }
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
     * Poll attempt index passed to rechargeCheckOrder. It goes up by one per pending answer and is
     * reset in callPreviousPage.
     */
    private var requestCount = 0

    /**
     * Polls the recharge order. payState 0 (pending) immediately issues the next request with
     * requestCount+1, and there is no delay between requests in this code. payState 1 finishes
     * through callPreviousPage. Any other state or code shows the server message.
     */
    private fun checkRechargeOrder() {
        try {
            MainNetUtils.rechargeCheckOrder(mCurRechargeOrderId, requestCount, {
                if (it.code == 0) {
                    if (it.data.payState == 0) {
                        requestCount++
                        checkRechargeOrder()
                    } else if (it.data.payState == 1) {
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
            }, { _, _ ->
                hideLoading()
            })
        }catch (e:Exception){

        }

    }

    /**
     * Poll attempt index for NFT orders, kept apart from requestCount so the two flows do not
     * share a counter.
     */
    private var nftRequestCount = 0

    /**
     * Same polling scheme as checkRechargeOrder but for mCurNftOrderId. On success,
     * callPreviousPage hides the loading and leaves for the order detail page.
     */
    private fun checkNftOrder() {
        try {
            MainNetUtils.nftCheckOrder(mCurNftOrderId, nftRequestCount, {
                if (it.code == 0) {
                    if (it.data.payState == 0) {
                        nftRequestCount++
                        checkNftOrder()
                    } else if (it.data.payState == 1) {
                        callPreviousPage()
                    } else {
                        hideLoading()
                        toastShow(it.msg)
                    }
                } else {
                    hideLoading()
                    toastShow(it.msg)
                }
            }, { _, _ ->
                hideLoading()
            })
        }catch (e:Exception){

        }

    }

    /**
     * Final step after a confirmed payment, chosen by the selected channel code. For Alipay or
     * WeChat the NFT is paid, so it broadcasts PayNftSuccess, opens the order detail and closes.
     * For BALANCE only a recharge has completed, so it reloads channels to refresh the balance and
     * stays, letting the user press buy again. In every case it then clears the counters and order
     * ids.
     */
    private fun callPreviousPage() {
        hideLoading()
        when (mChannelCode) {
            "ALIPAYCASH" -> { // 支付宝
                EventBus.getDefault().post(PayNftSuccess())
                ActivityUtils.goNftOrderDetailActivity(this, mCurNftOrderId)
                finish()
            }
            "WX_APP" -> { // 微信
                EventBus.getDefault().post(PayNftSuccess())
                ActivityUtils.goNftOrderDetailActivity(this, mCurNftOrderId)
                finish()
            }
            "BALANCE" -> { // 余额
                loadChannelList()
                toastShow(getString(R.string.wallet_recharge_success))
            }
        }
        requestCount = 0
        nftRequestCount = 0
        mCurRechargeOrderId = 0
        mCurNftOrderId = 0
    }

    // 支付结果
    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        when (mChannelCode) {
            "ALIPAYCASH" -> { // 支付宝
                if (200 == payEvent.code) {
                    showLoading(this)
                    checkNftOrder()
                } else {
                    hideLoading()
                    ActivityUtils.goNftUnpaidActivity(this, mCurNftOrderId)
                    finish()
                }
            }
            "WX_APP" -> { // 微信
                if (200 == payEvent.code) {
                    showLoading(this)
                    checkNftOrder()
                } else {
                    hideLoading()
                    ActivityUtils.goNftUnpaidActivity(this, mCurNftOrderId)
                    finish()
                }
            }
            "BALANCE" -> { // 余额
                if (200 == payEvent.code) { // 充值支付成功
                    showLoading(this)
                    checkRechargeOrder()
                } else { // 充值支付失败
                    hideLoading()
                    toastShow(getString(R.string.pay_error))
                }
            }
        }
    }

    /**
     * Stores the created order id first, because payRes, the polling and navigation all read
     * mCurNftOrderId. The branch follows mChannelCode, while the inner switch follows the numeric
     * channelId, so both must agree, as kept by loadChannelList and onItemClick.
     */
    internal fun getNftPayInfo(id: Int, channelId: Int) {
        mCurNftOrderId = id
        try {
            when (mChannelCode) {
                "ALIPAYCASH" -> { // 支付宝
                    showLoading(this)
                    MainNetUtils.nftGetPayInfo(id, channelId, {
                        if (it.code == 0) {
                            hideLoading()
                            when (channelId) {
                                7 -> {
                                    // 打开支付宝
                                    activity?.aliPay(it.data ?: "", this)
                                }
                                8 -> {
                                    // 是否安装微信
                                    if (WeChatUtils.isInstallWeChat(this)!!) { // 安装了微信
                                        WechatPayControl.sendWechatReq(jsonFromJavaBean(it.data, PayReqBean::class.java))
                                    } else { // 没安装微信
                                        toastShow(getString(R.string.user_un_install_wechat))
                                    }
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
                }
                "WX_APP" -> { // 微信
                    showLoading(this)
                    MainNetUtils.nftGetPayInfo(id, channelId, {
                        if (it.code == 0) {
                            hideLoading()
                            when (channelId) {
                                7 -> {
                                    // 打开支付宝
                                    activity?.aliPay(it.data ?: "", this)
                                }
                                8 -> {
                                    // 是否安装微信
                                    if (WeChatUtils.isInstallWeChat(this)!!) { // 安装了微信
                                        WechatPayControl.sendWechatReq(jsonFromJavaBean(it.data, PayReqBean::class.java))
                                    } else { // 没安装微信
                                        toastShow(getString(R.string.user_un_install_wechat))
                                    }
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
                }
                "BALANCE" -> { // 余额
                    // Balance orders need no SDK; the server deducts the balance directly.
                    balancePay(mCurNftOrderId)
                }
            }
        } catch (e: Exception) {
            hideLoading()
        }

    }

    /**
     * Pays an NFT order from the balance. Only payState 1 counts as paid and leads to the detail
     * page. Otherwise the server message is shown and the user stays on this screen.
     */
    private fun balancePay(orderId: Int) {
        showLoading(this)
        MainNetUtils.nftBalancePay(orderId, {
            hideLoading()
            if (it.code == 0) {
                if (it.data.payState == 1) { //支付成功
                    EventBus.getDefault().post(PayNftSuccess())
                    ActivityUtils.goNftOrderDetailActivity(this@NftBuyActivity,
                            mCurNftOrderId)
                    finish()
                } else {
                    toastShow(it.msg)
                }
            } else {
                toastShow(it.msg)
            }
        }, { _, _ ->
            hideLoading()
            toastShow("购买失败")
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vBuy -> {
                // Ignores rapid repeat taps so that a double tap does not create two orders.
                if (ClickUtils.isFastClick()) return
                getNftOrder()
            }
            R.id.vSub -> {
                // Quantity floor is 1.
                if (mCount == 1) return
                mCount -= 1
                setPrice()
                updateCountView()
            }
            R.id.vPlus -> {
                // Stops at the first limit reached. Example: surplus 5 and buyUnit 3 stop at 3.
                // The check uses equality, so it relies on mCount only ever moving by one from 1.
                if (mCount == mNftGoodsData.surplusNumber || mCount == mNftGoodsData.buyUnit) return
                mCount += 1
                setPrice()
                updateCountView()
            }
        }
    }

    /**
     * Recomputes the total for the new quantity. Example: price 1999 and count 3 give 5997/100.00
     * = 59.97. The labels repeat the same formula rather than reuse mAmountPrice.
     */
    private fun setPrice() {
        findViewById<TextView>(R.id.vCount).text = mCount.toString()
        // 总价随数量更新，余额判断依赖此值
        mAmountPrice = BigDecimal(mCount * mNftGoodsData.price / 100.00).setScale(2, BigDecimal.ROUND_HALF_EVEN)

        if (null != findViewById<TextView>(R.id.vTotalPrice)) {
            findViewById<TextView>(R.id.vTotalPrice).text =
                    "总价：${BigDecimal(
                            mCount * mNftGoodsData.price / 100.00).setScale(2, BigDecimal.ROUND_HALF_EVEN)}"
        }

        if (null != findViewById<RTextView>(R.id.vBuy)) {
            findViewById<RTextView>(R.id.vBuy).text =
                    "立即购买（￥${BigDecimal(
                            mCount * mNftGoodsData.price / 100.00).setScale(2, BigDecimal.ROUND_HALF_EVEN)}）"
        }

    }

    /**
     * Swaps the quantity button icons to show which directions are allowed. If the stock or the
     * per-user limit is 1, both buttons look disabled. Otherwise minus is disabled at 1, and plus
     * is disabled once mCount equals either limit.
     */
    private fun updateCountView() {
        if (mNftGoodsData.surplusNumber == 1 || mNftGoodsData.buyUnit == 1) {
            findViewById<ImageView>(R.id.vSub)
                    .setImageResource(R.mipmap.num_ic_reduce_dis)
            findViewById<ImageView>(R.id.vPlus)
                    .setImageResource(R.mipmap.num_ic_add_dis)
        } else {
            if (mCount == 1) {
                findViewById<ImageView>(R.id.vSub)
                        .setImageResource(R.mipmap.num_ic_reduce_dis)
                findViewById<ImageView>(R.id.vPlus)
                        .setImageResource(R.mipmap.num_ic_add_sel)
            } else if (mCount > 1) {
                findViewById<ImageView>(R.id.vSub)
                        .setImageResource(R.mipmap.num_ic_reduce_sel)
                if (mCount == mNftGoodsData.surplusNumber || mCount == mNftGoodsData.buyUnit) {
                    findViewById<ImageView>(R.id.vPlus)
                            .setImageResource(R.mipmap.num_ic_add_dis)
                } else {
                    findViewById<ImageView>(R.id.vPlus)
                            .setImageResource(R.mipmap.num_ic_add_sel)
                }
            }
        }
    }

    /**
     * Keeps exactly one channel checked and copies its code and id, which decide the path taken by
     * getNftOrder, getNftPayInfo, payRes and callPreviousPage.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for (item in mRechargeChannelAdapter.data) {
            item.check = false
        }
        mRechargeChannelAdapter.data[position].check = true
        mRechargeChannelAdapter.notifyDataSetChanged()
        mChannelCode = mRechargeChannelAdapter.data[position].channelCode
        mChannelId = mRechargeChannelAdapter.data[position].channelId
    }

    /**
     * Entry point of the buy button. Every path first creates an order for goodsId and mCount,
     * then hands the new order id to getNftPayInfo. PayNftSuccess is posted as soon as the order
     * is created, before any payment.
     */
    private fun getNftOrder() {
        try {
            when (mChannelCode) {
                "ALIPAYCASH" -> { // 支付宝
                    showLoading(this)
                    MainNetUtils.getNftOrderInfo(mNftGoodsData.goodsId, mCount, {
                        hideLoading()
                        if (it.code == 0) {
                            EventBus.getDefault().post(PayNftSuccess())
                            getNftPayInfo(it.data.orderId, mChannelId)
                        } else {
                            toastShow(it.msg)
                        }
                    }, { _, _ ->
                        toastShow("获取订单失败")
                        hideLoading()
                    })
                }
                "WX_APP" -> { // 微信
                    showLoading(this)
                    MainNetUtils.getNftOrderInfo(mNftGoodsData.goodsId, mCount, {
                        hideLoading()
                        if (it.code == 0) {
                            EventBus.getDefault().post(PayNftSuccess())
                            getNftPayInfo(it.data.orderId, mChannelId)
                        } else {
                            toastShow(it.msg)
                        }
                    }, { _, _ ->
                        toastShow("获取订单失败")
                        hideLoading()
                    })
                }
                "BALANCE" -> { // 余额
                    // 判断余额
                    if (mProfitAmount >= mAmountPrice!!.toDouble()) {
                        DialogUitl.showSimpleDialog(this, "确定要购买吗？", object : DialogUitl.SimpleCallback2 {
                            override fun onCancelClick() {

                            }

                            override fun onConfirmClick(dialog: Dialog?, content: String?) {
                                // 购买
                                showLoading(this@NftBuyActivity)
                                MainNetUtils.getNftOrderInfo(mNftGoodsData.goodsId, mCount, {
                                    hideLoading()
                                    if (it.code == 0) {
                                        EventBus.getDefault().post(PayNftSuccess())
                                        getNftPayInfo(it.data.orderId, mChannelId)
                                    } else {
                                        toastShow(it.msg)
                                    }
                                }, { _, _ ->
                                    toastShow("获取订单失败")
                                    hideLoading()
                                })
                            }
                        })
                    } else {
                        // 去充值
                        toastShow("余额不足，请先充值...")
                        // After recharging, payRes and callPreviousPage reload the balance, and
                        // the user has to tap buy again.
                        loadRechargeList() // 去充值
                    }

                }
            }
        } catch (e: Exception) {
            hideLoading()
        }
    }
}
