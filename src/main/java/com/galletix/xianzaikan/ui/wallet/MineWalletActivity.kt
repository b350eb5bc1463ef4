/*
 * Runs a wallet screen that shows the user's balance, lists recharge amounts and payment channels,
 * and drives one recharge. Both lists live in activity fields that the two RecyclerView adapters
 * read directly, so filling a list and then notifying its adapter redraws the grid. Pressing
 * submit creates an order, fetches payment parameters for the chosen channel and hands them to the
 * Alipay or WeChat SDK. A PayEvent delivered through EventBus then starts polling of the order
 * state, and a confirmed payment refreshes the balance and broadcasts "pay_success".
 */
package com.galletix.xianzaikan.ui.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RechargeChannelData
import com.galletix.xianzaikan.bean.RechargeTypeData
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import io.rong.imlib.R as IM_R
import kotlinx.android.synthetic.main.act_wallet_mine.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MineWalletActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager,
    PayResultCallback {
    private var mAdapter: CommonAdapter<RechargeTypeData>? = null
    private var mChannelAdapter: CommonAdapter<RechargeChannelData>? = null
    /**
     * Order id from the last successful create-order call; checkOrder polls this id, and
     * callPreviousPage sets it back to 0.
     */
    private var mCurOrderId = 0
    /**
     * Poll counter sent with every order check and incremented on each "still paying" reply;
     * nothing in this class resets it.
     */
    private var requestCount = 0
    /**
     * Satisfies LoadingDialogManager; the dialog is built on first showLoading, after the activity
     * exists.
     */
    override val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Same list instance the amount adapter reads, so it must be changed in place and never
     * reassigned.
     */
    var mTypeResultData: ArrayList<RechargeTypeData> = ArrayList()
    var mPayChannelData: ArrayList<RechargeChannelData> = ArrayList()

    override fun layout(): Int {
        return R.layout.act_wallet_mine
    }

    override fun createView() {
        //初始化事件监听
        initClick()
        // Both loads are asynchronous; their callbacks touch views and adapters that are set up in
        // the lines that follow.
        loadData()
        loadRechargeAndroidLis()

        recyclerView.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mAdapter = object : CommonAdapter<RechargeTypeData>(
            this, R.layout.item_wallet_recharge_type,
            mTypeResultData
        ) {
            override fun convert(holder: ViewHolder, itemData: RechargeTypeData, position: Int) {
                // Any exception while binding a row is swallowed, so a bad item leaves that cell
                // partly bound rather than crashing the list.
                try {
                    itemData.price
                    // A price of zero or less leaves the price label untouched, so the view keeps
                    // whatever text it held before.
                    if (itemData.price > 0) {
                        // The price is divided by 100 before display, and a trailing zero fraction
                        // is then cut away. Example: if the quotient prints as "6.0",
                        // replace(".0", "") yields "6" and the label reads "6" followed by the
                        // yuan string.
                        var showPrice = (itemData.price / 100).toString()
                        if (showPrice.endsWith(".0") || showPrice.endsWith(".00")) {
                            showPrice = showPrice.replace(".0", "")
                            showPrice = showPrice.replace(".00", "")
                            showPrice = showPrice.trim()
                        }
                        holder.setText(R.id.price, showPrice + getString(R.string.yuan))
                        if (itemData.check) {
                            // Checked rows use opaque #141414; unchecked rows use the same color
                            // with alpha 0x80, about half transparent.
                            holder.setTextColor(R.id.price, Color.parseColor("#141414"))
                        } else {
                            holder.setTextColor(R.id.price, Color.parseColor("#80141414"))
                        }
                    }
                    if (itemData.check) {
                        holder.setTextColor(R.id.name, Color.parseColor("#141414"))
                    } else {
                        holder.setTextColor(R.id.name, Color.parseColor("#80141414"))
                    }
                    holder.setText(R.id.name, itemData.name)
                    holder.setOnClickListener(
                        R.id.rootView,
                        View.OnClickListener {
                            // Single selection: clear every flag, mark the tapped position, and
                            // redraw all rows.
                            for (data in mTypeResultData) {
                                data.check = false
                            }
                            mTypeResultData[position].check = true
                            mAdapter!!.notifyDataSetChanged()
                        })
                } catch (e: Exception) {
                }
            }
        }
        recyclerView.adapter = mAdapter

        recyclerViewPayType.layoutManager = LinearLayoutManager(this)
        mChannelAdapter = object :
            CommonAdapter<RechargeChannelData>(
                this,
                R.layout.item_wallet_channel_type,
                mPayChannelData
            ) {
            override fun convert(
                holder: ViewHolder,
                itemData: RechargeChannelData,
                position: Int
            ) {
                try {
                    // The name view id comes from the imported IM library R class, not the app's
                    // R.
                    holder.setText(IM_R.id.name, itemData.channelName)
                    holder.setVisible(R.id.select, itemData.check)
                    // Hides the divider under the final channel row only.
                    if (position == mPayChannelData.size - 1) {
                        holder.setVisible(R.id.line, false)
                    } else {
                        holder.setVisible(R.id.line, true)
                    }
                    // Channel id 7 gets the Alipay icon and 8 the WeChat icon, matching the ids
                    // that getPayInfo branches on. Any other id clears the icon.
                    if (itemData.channelId == 7) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_wallet_channel_ali)
                    } else if (itemData.channelId == 8) {
                        holder.setImageResource(R.id.icon, R.mipmap.icon_wallet_channel_weixin)
                    } else {
                        holder.setImageResource(R.id.icon, 0)
                    }
                    holder.setOnClickListener(
                        R.id.rootView,
                        View.OnClickListener {
                            for (data in mPayChannelData) {
                                data.check = false
                            }
                            mPayChannelData[position].check = true
                            mChannelAdapter?.notifyDataSetChanged()
                        })
                } catch (e: Exception) {
                }
            }
        }
        recyclerViewPayType.adapter = mChannelAdapter
    }

    /**
     * 初始化事件监听
     */
    fun initClick() {
        editor_backView.setOnClickListener(this)
        amount_hint_img_refresh.setOnClickListener(this)
        historyList.setOnClickListener(this)
        submit.setOnClickListener(this)
        hint_rule.setOnClickListener(this)
        //设置htmltext
        hint_rule.text = Html.fromHtml(getString(R.string.wallet_hint_bottom))
    }

    /*** 所有点击事件 */
    override fun onClick(v: View) {
        // Routes clicks by view id; the refresh icon reloads the balance.
        if (R.id.amount_hint_img_refresh == v.id) {
            loadData()
        } else if (R.id.historyList == v.id) {
            startActivityExt(RechargeRecordActivity::class.java)
        } else if (R.id.submit == v.id) {
            createOrder()
        } else if (R.id.editor_backView == v.id) {
            finish()
        } else if (R.id.hint_rule == v.id) {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.wallet_agreement))
            bundle.putString(
                "url",
                "https://web.example/re.html"
            )
            // Opens the agreement page in the shared web activity, passing its title and url under
            // the keys "title" and "url".
            startActivityExt(CommonWebActivity::class.java, bundle)
        }
    }

    //创建订单
    private fun createOrder() {
        try {
            // -1 marks "nothing selected". If several rows were flagged, the last checked one
            // wins.
            var rechargeId = -1
            for (data in mTypeResultData) {
                if (data.check) {
                    rechargeId = data.id
                }
            }
            if (-1 == rechargeId) {
                getString(R.string.wallet_toast_amount).toastShow()
                return
            }
            var channelId = -1
            for (data in mPayChannelData) {
                if (data.check) {
                    channelId = data.channelId
                }
            }
            // The first channel is preselected when the channel list loads, so this toast only
            // shows when the list came back empty.
            if (-1 == channelId) {
                getString(R.string.wallet_toast_toast_pay_type).toastShow()
                return
            }
            // The loading dialog stays up across both requests. It is hidden on any failure, or in
            // getPayInfo once the pay info arrives.
            showLoading(this)
            MainNetUtils.rechargeCreateOrder(
                rechargeId,
                { it ->
                    if (it.code == 0) {
                        getPayInfo(it.data.orderId, channelId)
                    } else {
                        it.msg.toString().toastShow()
                        hideLoading()
                    }
                }, { _, _ ->
                    getString(R.string.create_order_fail).toastShow()
                    hideLoading()
                })
        } catch (e: Exception) {
        }
    }

    //获取支付配置信息
    private fun getPayInfo(orderId: Int, channelId: Int) {
        // Stored before the request so that checkOrder can later poll this order after the SDK
        // reports back through payRes.
        mCurOrderId = orderId
        try {
            MainNetUtils.rechargeGetPayInfo(orderId, channelId, { it ->
                if (it.code == 0) {
                    hideLoading()
                    // The WeChat install check runs before either channel is launched. If WeChat
                    // is missing, only a toast appears and no payment starts, even for channel 7.
                    val isInstallWXChat = WeChatUtils.isInstallWeChat(this)!!
                    if (isInstallWXChat) {
                        if (7 == channelId) {
                            // 支付宝
                            activity.aliPay(it.data, this)
                        } else if (8 == channelId) {
                            //微信支付
                            WechatPayControl.sendWechatReq(
                                it.data.jsonFromJavaBean(PayReqBean::class.java)
                            )
                        }
                    } else {
                        getString(R.string.user_un_install_wechat).toastShow()
                    }
                } else {
                    it.msg.toString().toastShow()
                    hideLoading()
                }
            }, { _, _ ->
                getString(R.string.wallet_recharge_fail).toastShow()
                hideLoading()
            })
        } catch (e: Exception) {
            // Exceptions thrown while making the request close the dialog so the screen is not
            // left blocked.
            hideLoading()
        }
    }

    // 加载数据
    fun loadData() {
        try {
            showLoading(this)
            // Fetches page 1 with size 20. Only the profit field is used here, formatted by
            // Utils.changeF2Y1 into the balance label.
            MainNetUtils.getUserRechargeList(1, 20, { it ->
                if (it.code == 0) {
                    amount_text.text = Utils.changeF2Y1(it.data.profit.toString())
                }
                // Hidden whatever the response code, so a failed refresh never leaves the dialog
                // open.
                hideLoading()
            }, { _, _ ->
                hideLoading()
            })
        } catch (e: Exception) {
            hideLoading()
        }
    }

    //充值金额档位数据拉取
    private fun loadRechargeAndroidLis() {
        try {
            MainNetUtils.getRechargeAndroidList({ it ->
                if (it.code == 0) {
                    // Amounts are cleared before refilling, but channels are appended to the
                    // existing list.
                    mTypeResultData.clear()
                    mTypeResultData.addAll(it.data.rechargeList)
                    mPayChannelData.addAll(it.data.payChannel)
                    if (mPayChannelData.size > 0) {
                        // Preselects the first channel so the user only has to pick an amount.
                        mPayChannelData[0].check = true
                    }
                    mAdapter!!.notifyDataSetChanged()
                    mChannelAdapter!!.notifyDataSetChanged()
                }
            }, { _, _ ->
            })
        } catch (e: Exception) {
        }
    }

    //请求查询订单
    private fun checkOrder() {
        try {
            MainNetUtils.rechargeCheckOrder(mCurOrderId, requestCount, { it ->
                if (it.code == 0) {
                    // payState 0 means the payment is still in progress: the counter is bumped and
                    // the check is re-issued at once from inside the callback, with no delay,
                    // until another state arrives.
                    if (it.data.payState == 0) {
                        //支付中
                        requestCount += 1
                        checkOrder()
                    } else if (it.data.payState == 1) {
                        //支付成功
                        callPreviousPage()
                    } else {
                        //支付失败
                        it.msg.toastShow()
                    }
                } else {
                    it.msg.toastShow()
                }
            }, { _, _ ->
                getString(R.string.wallet_recharge_fail).toastShow()
                // When the check request itself fails, the balance is still reloaded so the label
                // reflects any charge that went through.
                loadData()
            })
        } catch (e: Exception) {
        }
    }

    /**
     * 支付成功回调，回调上一个页面
     */
    private fun callPreviousPage() {
        loadData()
        getString(R.string.wallet_recharge_success).toastShow()
        // Posts true under the tag "pay_success" so that subscribers elsewhere can react to the
        // completed recharge.
        EventBus.getDefault().post(true, "pay_success")
        mCurOrderId = 0
    }


    //支付回传
    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        // Only code 200 starts order polling; every other code shows a generic payment error and
        // leaves the order unchecked.
        if (200 == payEvent.code) {
            checkOrder()
        } else {
            getString(R.string.pay_error).toastShow()
        }
    }
}
