/*
 * Shows a bottom-sheet payment dialog that creates an order for one movie, lists the payment
 * channels the server returns, and carries out the chosen payment. createView requests the order
 * through confirmPayInfo, and on success fullView fills the price label, title, icon and channel
 * list, while select keeps the user's pick in channelMsg. The submit button goes through payType
 * to a balance payment, a code payment, or a prepay request that starts WeChat or Alipay. SDK
 * results come back through payRes, either as a PayResultCallback or as an event-bus subscriber,
 * and payRes polls payProof until the order state is no longer 0. The orderID from the first
 * request is used by every later call, and each success path ends in callPreviousPage.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.payment.aliPay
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
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.cynorel.kotlin.frame.ext.getIPAddress
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class PayXmDialogFragment : AbsBottomSheetDialogFragment(), View.OnClickListener, PaySelectListener, LoadingDialogManager, PayResultCallback {

    private var mRootView: ScrollView? = null
    private var text_pay_close: TextView? = null
    private var paySubmit: Button? = null
    private var recyclerView: RecyclerView? = null
    private var text_pay_count_down: TextView? = null
    private var text_pay_title: TextView? = null
    private var img_pay_icon: ImageView? = null
    /**
     * Currently selected channel; it stays null until fullRecycleView finds at least one channel,
     * and payType and payParamsInfo branch on its channelCode.
     */
    private var channelMsg: MoviePayChannel? = null
    /**
     * Submit-button label holding the price; select puts it back whenever the chosen channel is
     * neither an empty balance nor a code channel.
     */
    private var filePrice: String? = null
    /**
     * Empty until confirmPayInfo answers with code 0; every payment request sends this value.
     */
    private var orderID = ""
    /**
     * True when a WX_APP channel was picked by default; any user selection clears it, and while it
     * is true payParamsInfo starts WeChat whatever channelMsg holds.
     */
    private var isFirstSelectWechat = false
    /**
     * Poll counter sent with each payProof request; it goes up by one for each answer that is
     * still pending.
     */
    private var time = 0
    private var movieID = ""
    private var marginTop = 0
    private var data: Data? = null
    /**
     * Set only by trackingUserCode; it stays 0 until a code is chosen and is sent by
     * payUserCodeInfo.
     */
    private var detailId = 0
    private var profitAmount: String? = null
    private val context = FrameApplication.getInstance()
    /**
     * Built with the application context on first use and attached to the RecyclerView in
     * fullRecycleView.
     */
    private val payAdater by lazy { PayAdapter(FrameApplication.getInstance()) }
    private var userCode: String? = null
    /**
     * loadingDialog
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }
    override fun layout(): Int =
            R.layout.act_pay_xm

    /**
     * Views are looked up in parentView and bound before createView runs, because createView
     * attaches listeners to them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = parentView.findViewById(R.id.relativeLayout)
        text_pay_close = parentView.findViewById(R.id.text_pay_close)
        paySubmit = parentView.findViewById(R.id.text_pay_submit)
        recyclerView = parentView.findViewById(R.id.recyclerView)
        text_pay_count_down = parentView.findViewById(R.id.text_pay_count_down)
        text_pay_title = parentView.findViewById(R.id.text_pay_title)
        img_pay_icon = parentView.findViewById(R.id.img_pay_icon)
        createView()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun createView() {
        // The key must match the one getInstance writes; a missing argument turns into the text
        // "null" through toString.
        movieID = arguments?.getString("moviveID").toString()
        // Defaults to 211 when the key is absent, but the !! throws if the fragment has no
        // arguments at all.
        marginTop = arguments?.getInt("marginTop", 211)!!
        setDialogFragmentHeight(marginTop)
        text_pay_close?.setOnClickListener(this)


        // Only code 0 stores the order and fills the view; any other answer or a network error
        // shows a toast and closes the dialog.
        confirmPayInfo(movieID, { iMDataBean ->

            Log.d("接口日志输出" + iMDataBean)

            if (iMDataBean != null && iMDataBean.code == 0) {
                orderID = iMDataBean.data.orderId
                fullView(iMDataBean.data)
            } else {
                toastShow(iMDataBean?.msg.toString())
                this@PayXmDialogFragment.dismiss()
            }
        }, { call, e ->
            Log.d("出现异常" + e)
            toastShow("创建订单失败")
            this@PayXmDialogFragment.dismiss()
        })

        paySubmit?.setOnClickListener(this)
    }

    private fun fullView(data: Data?) {
        this.data = data
        // The price string is turned into an Int for RMBFen2Yuan, so a non-numeric price throws,
        // and a null price leaves the label null.
        filePrice = data?.filmPrice?.let { "立即购买(" + ConvertUtils.RMBFen2Yuan(it.toInt()) + "元)" }
        paySubmit?.text = filePrice
        fullRecycleView(data?.code, data?.detailId)
        img_pay_icon?.loadRoundImage(data?.movieUrl, 30, R.mipmap.day_default)
        text_pay_title?.text = data?.movieName
    }

    private fun fullRecycleView(userCode: String?, detailId: Int?) {
        val payChannelData = this.data?.moviePayChannels
        profitAmount = data?.profitAmount
        if (payChannelData != null) {
            // walk backwards so removals don't shift the indices still to visit
            for (i in payChannelData.indices.reversed()) {
                payChannelData[i ?: 0]
                // Activation-code channels are removed from the server's list in place, so
                // this.data no longer holds them either.
                if (payChannelData[i]?.channelCode == "ACTIVATION_CODE") {
                    payChannelData.removeAt(i)

                }
            }
        }

        recyclerView?.adapter = payAdater
        payAdater.setProfitAmount(profitAmount)
        payAdater.setUserCode(userCode)
        payAdater.setPaySelectListener(this)
        // Every WX_APP entry is marked as checked and the last one becomes channelMsg; with no
        // WX_APP, the first entry is selected but not marked as checked.
        if (payChannelData != null && payChannelData.size > 0) {
            payChannelData.let { list ->
                list.forEach {
                    if (it.channelCode == "WX_APP") {
                        it.isChecked = true
                        isFirstSelectWechat = true
                        channelMsg = it
                    }
                }
                if (!isFirstSelectWechat) {
                    channelMsg = list[0]
                }
            }
        }
        // The list is set only after the listener, profit and user code are in place, so the
        // adapter binds with them.
        payAdater.data = payChannelData
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.text_pay_submit -> {
                payType()
            }

            R.id.text_pay_close -> {
                val mapType = HashMap<String, String>()
                mapType.put("movieId", movieID)
                mapType.put("type", "取消支付")
                mapType.put("channelId", channelMsg?.channelId.toString())
                // Closing only dismisses the dialog; no request is sent to the server.
                this@PayXmDialogFragment.dismiss()
            }
        }
    }

    /**
     * Handles a channel tap from the adapter; choosing ACTIVATION_CODE also opens the code-list
     * sheet, and this throws if the fragment is not attached to an activity.
     */
    override fun select(data: List<MoviePayChannel?>, position: Int) {
        isFirstSelectWechat = false
        if (data[position]?.channelCode == "ACTIVATION_CODE") {
            PayCodeListActivity.getInstance(movieID, detailId).show(activity?.supportFragmentManager
                    ?: throw NullPointerException(), "")
        }
        channelMsg = data[position]
        // All marks are cleared before the chosen row is set, so at most one row is shown as
        // checked.
        for (i in data.indices) {
            data[i].let {
                if (it != null) {
                    it.isChecked = false
                }
            }
        }
        data[position]?.let {
            it.isChecked = true
        }
        // The refresh is posted to the looper instead of running inside the adapter's selection
        // callback.
        Handler().post {
            payAdater.notifyDataSetChanged()
        }


        // The comparison is on the exact text "0"; for example, a profitAmount of "0.00" still
        // shows the price label.
        if (data[position]?.channelCode == "BALANCE" && profitAmount == "0") {
            paySubmit?.text = "余额不足"
        } else if (data[position]?.channelCode == "ACTIVATION_CODE") {
            paySubmit?.text = "电影券支付"
        } else {
            paySubmit?.text = filePrice
        }
    }

    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        // Code 200 from the SDK is only a first step: payCheck asks the server to confirm before
        // success is reported.
        if (200 == payEvent.code) {
            payCheck()
        } else {
            if (payEvent.msg.isNullOrEmpty()) {
                toastShow("支付失败")
            } else {
                toastShow("支付失败")
            }

        }
    }


    @Subscriber(tag = "call_select_usercode")
    fun trackingUserCode(codeEvent: PayCodeEvent) {
        Log.d("--观影码选择某一条---" + codeEvent.detailId)
        // A null detailId throws here; the chosen code is passed to the adapter and the list is
        // refreshed in place, keeping the current selection.
        detailId = codeEvent.detailId ?: throw NullPointerException()
        userCode = codeEvent.userCode
        payAdater.setUserCode(userCode)
        payAdater.notifyDataSetChanged()
    }


    /**
     * Balance payment dismisses before its request and code payment dismisses after it; both
     * results are handled by callbacks that still show toasts.
     */
    private fun payType() {
        val mapType = HashMap<String, String>()
        mapType.put("movieId", movieID)
        if (channelMsg?.channelCode == "BALANCE") {
            mapType.put("type", "收益支付")
            this@PayXmDialogFragment.dismiss()
            payUserBalanceInfo()
        } else if (channelMsg?.channelCode == "ACTIVATION_CODE") {
            mapType.put("type", "观影码支付")
            payUserCodeInfo()
            this@PayXmDialogFragment.dismiss()

        } else {
            // Every other channel first needs server-side prepay parameters before an SDK can be
            // started.
            payParamsInfo()
        }
    }

    /**
     *  预支付信息
     */
    private fun payParamsInfo() {
        // Sends the order, the channel id and the device IP; a non-zero code or a network error
        // closes the dialog without a toast.
        payParamsInfo(orderID, channelMsg?.channelId.toString(), context.getIPAddress(), { iMDataBean ->
            Log.d("log输出=$iMDataBean")
            if (iMDataBean != null && iMDataBean.code == 0) {
                if (isFirstSelectWechat) {//默认微信支付

                    wechatPay(iMDataBean.data)
                } else if (channelMsg?.channelCode == "ALIPAYCASH") {
                    val mapType = HashMap<String, String>()
                    mapType.put("movieId", movieID)
                    mapType.put("type", "支付宝支付")
                    mapType.put("channelId", channelMsg?.channelId.toString())
                    // Passing this as the callback sends the Alipay result to payRes; null data is
                    // sent as an empty string.
                    activity?.aliPay(iMDataBean.data ?: "", this)
                } else if (channelMsg?.channelCode == "WX_APP") {
                    val mapType = HashMap<String, String>()
                    mapType.put("movieId", movieID)
                    mapType.put("type", "微信支付")
                    mapType.put("channelId", channelMsg?.channelId.toString())
                    wechatPay(iMDataBean.data)
                } else {//都没选中则不触发支付方法
                    // For channels other than ALIPAYCASH and WX_APP, nothing is started and the
                    // dialog stays open.
                    Log.d("选择了别的支付方式")
                }
            } else {
                Log.d("payParams========" + iMDataBean?.msg)
                this@PayXmDialogFragment.dismiss()

            }
        }, { call, e ->
            Log.d("出现异常" + e)
            this@PayXmDialogFragment.dismiss()

        })
    }

    /**
     * 电影券支付
     */
    private fun payUserCodeInfo() {
        // Success needs both code 0 and payState 1; any other answer shows the server message.
        payUsercodeInfo(orderID, detailId, {
            if (it.code == 0 && it.data.payState == 1) {
                callPreviousPage()
            } else {
                toastShow(it.msg)
            }

        }, { call, e ->
            Log.d("出现异常" + e)
            toastShow("支付失败")
        })
    }

    /**
     * 收益支付
     */
    private fun payUserBalanceInfo() {
        payUserBalanceInfo(orderID, {
            if (it.code == 0 && 1 == it.data.payState) {
                callPreviousPage()
            } else {
                toastShow(it.msg)
            }
        }, { call, e ->
            Log.d("出现异常" + e)
            toastShow("支付失败")
        })

    }


    /**
     * Polls the server: payState 0 raises time and sends the next request straight from the
     * callback, 1 reports success, and any other state shows the message. For example, answers 0,
     * 0, 1 lead to requests with time 0, 1, 2, then success.
     */
    private fun payCheck() {
        payProof(orderID, time, { iMDataBean ->
            Log.d("log输出=$iMDataBean")
            Log.d("xxxxxx在轮训11111$iMDataBean")
            Log.d("xxxxxx在轮训222222$iMDataBean")
            if (iMDataBean != null && iMDataBean.code == 0) {
                Log.d("xxxxxx在轮训$time")

                // The !! throws if a code-0 answer has no data.
                if (iMDataBean.data!!.payState == 0) {
                    time++
                    payCheck()
                } else if (iMDataBean.data?.payState == 1) {
                    callPreviousPage()
                } else {
                    toastShow(iMDataBean?.msg)
                }
            } else {
                Log.d("payParams========" + iMDataBean?.msg)
                if (iMDataBean?.msg != null)
                    toastShow(iMDataBean?.msg)
            }
        }, { call, e ->
            Log.d("出现异常" + e)
            // A network error during polling ends the flow and closes the dialog.
            toastShow(context.getString(R.string.common_net_error))
            this@PayXmDialogFragment.dismiss()
        })
    }


    /**
     * Posts Boolean true under the tag "pay_success" for subscribers elsewhere, then closes the
     * dialog; every payment success path goes through here.
     */
    private fun callPreviousPage() {
        Log.d("============关闭当前界面，通知上层界面")
        toastShow("恭喜您，支付成功")
        EventBus.getDefault().post(true, "pay_success")
        this@PayXmDialogFragment.dismiss()
    }

    /**
     * Converts the prepay JSON into a PayReqBean and hands it to WechatPayControl; a null string
     * sends null.
     */
    private fun wechatPay(jsonStr: String?) {
        try {
            // A null install result throws and is caught below together with parse and send
            // errors, and a failure message is shown to the user in that case.
            val installWeChat = WeChatUtils.isInstallWeChat(context) ?: throw NullPointerException()
            if (installWeChat) {
                WechatPayControl.sendWechatReq(if (jsonStr != null)
                    jsonFromJavaBean(jsonStr, PayReqBean::class.java)
                else
                    null)
            } else {
                toastShow("您未安装微信")
            }
        } catch (e: Exception) {
            Log.d("出现异常" + e)
            toastShow("支付失败")
        }

    }

    /**
     * Left empty; only select drives this dialog's channel list.
     */
    override fun select2(data: MutableList<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel?>, position: Int) {
    }


    companion object {
        /**
         * Writes the two argument keys that createView reads back, so the spellings must stay the
         * same in both places.
         */
        fun getInstance(moviveID: String, tempMarginTop: Int): PayXmDialogFragment {
            val frg = PayXmDialogFragment()
            val bundle = Bundle()
            bundle.putString("moviveID", moviveID)
            bundle.putInt("marginTop", tempMarginTop)
            frg.arguments = bundle
            return frg
        }
    }

    override fun onResume() {
        super.onResume()
    }


}
