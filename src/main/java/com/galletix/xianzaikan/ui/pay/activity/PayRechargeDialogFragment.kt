/*
 * Runs an account recharge flow in a bottom-sheet dialog: it shows the current balance, a grid of
 * recharge amounts and a list of payment channels, then creates an order and hands the payment to
 * Alipay or WeChat. onCreateView looks up the views and calls createView, which binds clicks,
 * starts the balance and option requests and builds both adapters. The chosen amount and channel
 * are kept only as check flags on items in mTypeResultData and mPayChannelData, and createOrder
 * reads those flags. A payment result comes back through payRes, which starts checkOrder to poll
 * the order until it is paid, and then callPreviousPage posts "pay_success".
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RechargeChannelData
import com.galletix.xianzaikan.bean.RechargeTypeData
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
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

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 充值页面
 **/
class PayRechargeDialogFragment : AbsBottomSheetDialogFragment(), View.OnClickListener, LoadingDialogManager,
    PayResultCallback {

    /**
     * These view references are filled in onCreateView from parentView and stay null if an id is
     * missing, which is why later code null-checks them.
     */
    private var back: ImageView? = null
    private var close: ImageView? = null
    private var amount_hint_img_refresh: ImageView? = null
    private var amount_text: TextView? = null
    private var submit: TextView? = null
    private var protocol_text: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The amount grid adapter is assigned in createView, and the loadRechargeAndroidLis callback
     * dereferences it with !!.
     */
    private var mAdapter: CommonAdapter<RechargeTypeData>? = null
    private var recyclerViewPayType: RecyclerView? = null
    private var mChannelAdapter: CommonAdapter<RechargeChannelData>? = null
    /**
     * This is the top offset passed to setDialogFragmentHeight, read from the "marginTop"
     * argument.
     */
    private var marginTop = 0

    /**
     * The dialog is created on first use, and activity!! throws if the fragment is not attached at
     * that moment.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }

    /**
     * Each loading override forwards to LoadingDialogManager's implementation, and the qualified
     * super picks that interface's version.
     */
    override fun hideLoading() {
        super<LoadingDialogManager>.hideLoading()
    }

    override fun showLoading(context: Context) {
        super<LoadingDialogManager>.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super<LoadingDialogManager>.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, cancelable: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, cancelable)
    }

    companion object {
        /**
         * The factory stores the offset in the arguments bundle so createView can read it back
         * under the same "marginTop" key.
         */
        fun getInstance(tempMarginTop: Int): PayRechargeDialogFragment {
            var payRechargeDialogFragment = PayRechargeDialogFragment()
            var bundle = Bundle()
            bundle.putInt("marginTop", tempMarginTop)
            payRechargeDialogFragment.arguments = bundle
            return payRechargeDialogFragment
        }
    }

    override fun layout(): Int {
        return R.layout.act_recharge_dialog_fragment
    }

    /**
     * Views are looked up before createView runs, so every field is set before click listeners and
     * adapters are bound to it; the returned view comes from the base class.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        back = parentView.findViewById(R.id.back)
        close = parentView.findViewById(R.id.close)
        amount_hint_img_refresh = parentView.findViewById(R.id.amount_hint_img_refresh)
        submit = parentView.findViewById(R.id.submit)
        protocol_text = parentView.findViewById(R.id.protocol_text)
        amount_text = parentView.findViewById(R.id.amount_text)
        recyclerView = parentView.findViewById(R.id.recyclerView)
        recyclerViewPayType = parentView.findViewById(R.id.recyclerViewPayType)
        createView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun createView() {
        // The value 211 is used only when the bundle lacks the key; if arguments itself is null,
        // the safe call yields null and !! throws.
        this.marginTop = arguments?.getInt("marginTop", 211)!!
        setDialogFragmentHeight(this.marginTop)
        initClick()//点击事件
        // Both requests start before the adapters are assigned further down in this method, and
        // the list callback uses those adapters with !!.
        loadData()//获取用户当前的账户余额
        loadRechargeAndroidLis()//获取json
        // The grid has three columns and vertical scrolling turned off, so the grid itself never
        // scrolls.
        recyclerView?.layoutManager = object : GridLayoutManager(activity, 3,
            LinearLayoutManager.VERTICAL,
            false
        ) {
            override fun canScrollVertically(): Boolean {
                return false// 返回false表示不能垂直方向滚动
            }
        }
        // The adapter holds mTypeResultData by reference, so when loadRechargeAndroidLis refills
        // that list, a notifyDataSetChanged call is enough to redraw it.
        mAdapter = object :
            CommonAdapter<RechargeTypeData>(
                activity,
                R.layout.item_wallet_recharge_type, mTypeResultData
            ) {

            override fun convert(holder: ViewHolder, itemData: RechargeTypeData, position: Int) {

                try {

                    // The stored price is divided by 100 before display. If the resulting text
                    // ends in .0 or .00, for example 6.0, the suffix is removed and the label
                    // reads 6元.
                    var tempPrice = (itemData.price / 100).toString()

                    // When the price is 0 or less, the price view is left as it was, which in a
                    // recycled holder may be an earlier item's text.
                    if (itemData.price > 0) {
                        if (tempPrice.endsWith(".0") || tempPrice.endsWith(".00")) {
                            tempPrice = tempPrice.replace(".0", "").replace(".00", "").trim()
                        }
                        holder.setText(R.id.price, tempPrice+"元")
                        // A selected item uses the full color; an unselected one uses the same
                        // color with 0x80 alpha.
                        if (itemData.check) {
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
                    holder.setText(R.id.name, itemData.name)//购买产品名称

                    // Selection is single-choice: the handler clears every item's flag, checks
                    // this position, puts this item's price text into the submit label and redraws
                    // the grid.
                    holder.setOnClickListener(R.id.itemView, object : View.OnClickListener {
                        override fun onClick(view: View) {
                            for (data in mTypeResultData) {
                                data.check = false
                            }
                            mTypeResultData.get(position).check = true//是否选择了产品


                            if (submit != null) {
                                submit?.setText("确认充值"+tempPrice+"元")
                            }

                            mAdapter!!.notifyDataSetChanged()
                        }
                    })

                } catch (e: Exception) {

                }

            }

        }
        recyclerView?.adapter = mAdapter
        // This is a vertical list with scrolling turned off, like the grid above.
        recyclerViewPayType?.layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false// 返回false表示不能垂直方向滚动
            }
        }
        // The channel adapter is bound to mPayChannelData, which loadRechargeAndroidLis fills with
        // the first channel pre-checked.
        mChannelAdapter = object :
            CommonAdapter<RechargeChannelData>(
                activity,
                R.layout.item_wallet_channel_type, mPayChannelData
            ) {

            override fun convert(holder: ViewHolder, itemData: RechargeChannelData, position: Int) {
                try {
                    holder.setText(R.id.name, itemData.channelName)
                    holder.setVisible(R.id.select, itemData.check)//是否选择了支付方式
                    // The divider is hidden only on the last row.
                    if (position == mPayChannelData.size - 1) {
                        holder.setVisible(R.id.line, false)

                    } else {
                        holder.setVisible(R.id.line, true)
                    }

                    // The icon depends on channelId: 7 shows the Alipay icon, 8 the WeChat icon,
                    // and any other id clears the image with resource 0.
                    if (itemData.channelId == 7) {
                        //支付宝
                        holder.setImageResource(R.id.image, R.mipmap.icon_wallet_channel_ali)
                    } else if (itemData.channelId == 8) {
                        //微信
                        holder.setImageResource(R.id.image, R.mipmap.icon_wallet_channel_weixin)
                    } else {
                        holder.setImageResource(R.id.image, 0)
                    }
                    // This uses the same single-choice pattern as the amount grid; the channel
                    // checked here is the one createOrder sends.
                    holder.setOnClickListener(R.id.itemView, object : View.OnClickListener {
                        override fun onClick(view: View) {
                            for (data in mPayChannelData) {
                                data.check = false
                            }
                            mPayChannelData.get(position).check = true//是否选择了支付方式
                            if (mChannelAdapter != null) {
                                mChannelAdapter!!.notifyDataSetChanged()
                            }
                        }
                    })
                } catch (e: Exception) {

                }

            }

        }

        recyclerViewPayType?.adapter = mChannelAdapter
    }

    /**
     * 初始化点击事件
     */
    fun initClick() {

        // Each listener is attached only when its view was found; every click goes to onClick
        // below.
        if (back != null) {
            back!!.setOnClickListener(this)
        }
        if (close != null) {
            close!!.setOnClickListener(this)
        }
        if (amount_hint_img_refresh != null) {
            amount_hint_img_refresh!!.setOnClickListener(this)
        }


        if (submit != null) {
            submit!!.setOnClickListener(this)
        }
        if (protocol_text != null) {
            protocol_text!!.setOnClickListener(this)
        }

    }

    /**
     * Clicks are dispatched by view id.
     */
    override fun onClick(v: View) {
        if (R.id.amount_hint_img_refresh== v.id) {
            loadData()//获取用户当前的账户余额
        } else if (R.id.submit== v.id) {
            //充值
            createOrder()
        } else if (R.id.close == v.id) {
            // Close posts the "av_recharge_close" event before dismissing, while back dismisses
            // without posting anything.
            EventBus.getDefault().post(true, "av_recharge_close")
            dismiss()
        } else if (R.id.back == v.id) {
            dismiss()
        } else if (R.id.protocol_text == v.id) {
            //充值协议
            val bundle = Bundle()
            // The agreement page opens in CommonWebActivity with its title and url passed as
            // extras.
            bundle.putString("title", "充值协议")
            bundle.putString("url", "https://recharge.example/re.html")
            startActivityExt(this, CommonWebActivity::class.java, bundle)
        }
    }

    /**
     * The check flags on these items are the only record of the user's choices, and createOrder
     * reads them.
     */
    internal var mTypeResultData: ArrayList<RechargeTypeData> = ArrayList<RechargeTypeData>()
    internal var mPayChannelData: ArrayList<RechargeChannelData> = ArrayList<RechargeChannelData>()
    /**
     * 创建订单
     */
    private fun createOrder() {
        try {

            // The loop keeps the id of the last checked item. Because the click handlers leave at
            // most one item checked, that is the selected amount, and -1 means nothing was chosen.
            var tempType = -1
            for (data in mTypeResultData) {
                if (data.check) {
                    tempType = data.id
                }
            }
            if (-1 == tempType) {
                toastShow("请选择要充值的金额")
                return
            }

            // The channel is found the same way. Since the first channel is pre-checked after
            // loading, this usually finds one once the list has arrived.
            var tempChannelId = -1
            for (data in mPayChannelData) {
                if (data.check) {
                    tempChannelId = data.channelId
                }
            }
            if (-1 == tempChannelId) {
                toastShow("请选择支付方式")
                return
            }

            // The loading dialog shown here stays up into getPayInfo, and it is hidden on the
            // failure branches below or by getPayInfo's own callbacks.
            showLoading(activity!!)
            MainNetUtils.rechargeCreateOrder(tempType, successAction = { resultData ->
                if (resultData.code == 0) {
                    //成功
                    getPayInfo(resultData.data!!.orderId, tempChannelId)//调用充值
                } else {

                    //失败
                    toastShow(resultData.msg.toString())

                    hideLoading()
                }
            }, errorAction = { call, e ->
                //失败
                toastShow("创建订单失败")

                hideLoading()
            })
        } catch (e: Exception) {

        }

    }

    /*******充值  */
    private var mCurOrderId = 0
    /**
     * The order id is saved for checkOrder, and then the payment payload for the channel is
     * fetched. For channel 7, the data string goes to aliPay with this fragment as the callback.
     * For channel 8, the data is parsed into PayReqBean and sent through WechatPayControl.
     */
    private fun getPayInfo(orderId: Int, channelId: Int) {
        try {

            mCurOrderId = orderId
            MainNetUtils.rechargeGetPayInfo(orderId, channelId, successAction = { resultData ->
                if (resultData.code == 0) {
                    hideLoading()//结束Loading
                    // The WeChat installation check runs for every channel but only blocks when
                    // channelId is not 7. For a channel other than 7 or 8 with WeChat installed,
                    // nothing happens after the loading dialog is hidden.
                    var isInstallWeChat = WeChatUtils.isInstallWeChat(activity!!)!!
                    // 只有微信支付需要安装微信
                    if (isInstallWeChat || 7 == channelId) {
                        if (7 == channelId) {
                            //支付宝
                            activity?.aliPay(resultData.data ?: "", this)
                        } else if (8 == channelId) {
                            //微信
                            WechatPayControl.sendWechatReq(resultData.data!!.jsonFromJavaBean(PayReqBean::class.java))
                        }
                    } else {
                        toastShow("您未安装微信")
                    }

                } else {
                    //失败
                    toastShow(resultData.msg.toString())

                    hideLoading()
                }
            }, errorAction = { call, e ->
                //失败
                toastShow("充值失败")

                hideLoading()
            })
        } catch (e: Exception) {

            hideLoading()

        }

    }

    /**
     * This counts the unpaid polls so far. It is sent with each checkOrder request and incremented
     * only there.
     */
    private var requestCount = 0

    /**
     * 获取用户当前的账户余额
     */
    fun loadData() {

        // The balance comes from getUserRechargeList with page 1 and size 20. data.profit is shown
        // after Utils.changeF2Y1 formats it, and the loading dialog is hidden whatever the result
        // code is.
        try {
            // The loading dialog is shown only when the fragment is attached, but the callbacks
            // call hideLoading either way.
            if (activity != null) {
                showLoading(activity!!)
            }
            MainNetUtils.getUserRechargeList(1, 20, successAction = { resultData ->

                if (resultData.code == 0) {

                    if (amount_text != null) {
                        amount_text!!.setText(Utils.changeF2Y1(resultData.data.profit.toString()))
                    }
                }

                hideLoading()
            }, errorAction = { call, e ->
                //失败

                hideLoading()
            })

        } catch (e: Exception) {

            hideLoading()

        }

    }


    /**
     * 获取接口返回方法
     */
    private fun loadRechargeAndroidLis() {

        try {

            // On code 0, the recharge items are replaced (cleared, then added), while the channels
            // are appended to the existing list and the first one is pre-checked.
            MainNetUtils.getRechargeAndroidList(successAction = { resultData ->
                if (resultData.code == 0) {


                    mTypeResultData.clear()
                    mTypeResultData.addAll(resultData.data!!.rechargeList)
                    mPayChannelData.addAll(resultData.data!!.payChannel!!)
                    if (mPayChannelData.size > 0) {
                        mPayChannelData.get(0).check = true//是否选择了支付方式
                    }

                    mAdapter!!.notifyDataSetChanged()
                    mChannelAdapter!!.notifyDataSetChanged()

                }
            }, errorAction = { call, e ->
                //失败

            })

        } catch (e: Exception) {

        }
    }

    /**
     * 检查订单
     */
    private fun checkOrder() {
        try {
            // Polling works as follows. payState 0 increments requestCount and sends the next
            // request right away. payState 1 ends in callPreviousPage. Any other state, or a
            // non-zero code, shows the server message. A request error ends polling with no
            // message.
            MainNetUtils.rechargeCheckOrder(mCurOrderId, requestCount, successAction = { resultData ->
                if (resultData.code == 0) {
                    if (resultData.data!!.payState == 0) {
                        //未支付
                        requestCount++
                        checkOrder()
                    } else if (resultData.data!!.payState == 1) {
                        //已经支付
                        this.callPreviousPage()
                    } else {
                        toastShow(resultData.msg!!)
                    }
                } else {
                    toastShow(resultData.msg!!)
                }
            }, errorAction = { call, e ->
                //失败

            })
        } catch (e: Exception) {

        }

    }


    /**
     * 充值成功后提示并发送支付成功事件
     */
    private fun callPreviousPage() {
        // After the toast, "pay_success" is posted for other listeners, and mCurOrderId is reset
        // to 0.
        toastShow("充值成功！")
        EventBus.getDefault().post(true, "pay_success")
        mCurOrderId = 0
    }

    /**
     * This is the result entry point both as the PayResultCallback given to aliPay and as an
     * EventBus subscriber. Code 200 starts order polling, and any other code shows the same
     * failure toast whether or not msg is set.
     */
    @Subscriber
    override fun payRes(payEvent: PayEvent) {

        if (200 == payEvent.code) {
            //支付成功
            checkOrder()

        } else {
            if (payEvent.msg.isNullOrEmpty()) {
                toastShow("支付失败!")
            } else {
                toastShow("支付失败!")
            }
        }
    }

    /**
     * onResume only calls the base implementation.
     */
    override fun onResume() {
        super.onResume()
    }

}
