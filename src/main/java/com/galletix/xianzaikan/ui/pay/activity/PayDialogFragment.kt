/*
 * Shows a bottom-sheet payment dialog for a movie: it creates an order, lets the user pick a
 * payment channel, then pays the order. createView reads the arguments set by getInstance and
 * takes one of two paths. The common path runs when no type was passed, and the discount path runs
 * when type is DISCOUNT. Each path keeps its own response, adapter and selected channel but shares
 * orderID, profitAmount, fileRealPrice, filePrice and isFirstSelectWechat, which the order
 * response must fill before submit can pay. Third-party results arrive in payRes, which polls
 * payCheck, and every success ends in callPreviousPage, which posts "pay_success" and dismisses.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.content.Intent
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
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.WechatPayControl
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.pay.adapter.PayAdapter
import com.galletix.xianzaikan.ui.pay.adapter.DiscountPayAdapter
import com.galletix.xianzaikan.ui.pay.event.PayCodeEvent
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.iview.PaySelectListener
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.Data
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmDiscountPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payParamsInfo as persenterPayParamsInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payProof
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo as persenterPayUserBalanceInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUsercodeInfo
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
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
import com.cynorel.kotlin.frame.log.Log
import com.orhanobut.logger.Logger
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.HashMap

/**
 * Acts as click listener for the close text and submit button, as PaySelectListener for both
 * adapters' channel picks, as PayResultCallback for Alipay, and as LoadingDialogManager through
 * the lazy loadingDialog.
 */
class PayDialogFragment : AbsBottomSheetDialogFragment(), View.OnClickListener, PaySelectListener, LoadingDialogManager, PayResultCallback {


    /**
     * 作用 :  普通支付币钱的高度
     */
    private var marginTop: Int = 0

    /**
     * View references bound in onCreateView from parentView; each is nullable and used with ?., so
     * a missing id only skips that update.
     */
    private var mRootView: ScrollView? = null
    private var text_pay_close: TextView? = null
    private var paySubmit: Button? = null
    private var recyclerView: RecyclerView? = null
    private var text_pay_count_down: TextView? = null
    private var text_pay_title: TextView? = null
    private var img_pay_icon: ImageView? = null

    /**
     * Order id from the confirm response of either path; empty until it arrives, and every pay
     * request and payCheck sends whatever value it holds at that moment.
     */
    private var orderID: String = ""
    /**
     * Balance available for BALANCE payments, kept as text; on the discount path a null value is
     * stored as the string "null", which toIntOrNull later reads as 0.
     */
    private var profitAmount: String? = null
    private var movieID: String = ""
    /**
     * Set from a PayCodeEvent and handed to PayAdapter when the common list is rebuilt.
     */
    private var userCode: String? = null
    /**
     * Order responses of the common and discount paths; only the one matching type is filled.
     */
    private var data: Data? = null
    private var data2: com.galletix.xianzaikan.ui.user.bean.Data? = null
    /**
     * Mode read with toString(), so an absent argument is stored as the text "null", which
     * createView and onClick treat like no type.
     */
    private var type: String? = null
    /**
     * Chosen code entry from trackingUserCode; 0 until a PayCodeEvent arrives, then sent by
     * payUserCodeInfo and passed to PayCodeListActivity.
     */
    private var detailId: Int = 0
    /**
     * Discount ticket code sent to confirmDiscountPayInfo; the text "null" when the argument is
     * absent.
     */
    private var ticketCode: String = ""
    /**
     * Submit label with the price; select and select2 restore it whenever a channel other than an
     * underfunded BALANCE or a code is picked.
     */
    private var filePrice: String? = null
    private var screeningHallId: String? = ""

    /**
     * 作用 :  普通支付当前选中的支付渠道
     */
    private var channelMsg: MoviePayChannel? = null

    /**
     * 作用 :  特惠支付当前选中的支付渠道
     */
    private var channelMsg2: com.galletix.xianzaikan.ui.user.bean.MoviePayChannel? = null

    /**
     * 作用 : 是否默认选中了微信支付
     */
    private var isFirstSelectWechat: Boolean = false

    /**
     * 作用 :  电影价格（分）
     */
    private var fileRealPrice: Int? = 0
    /**
     * Counter sent to payProof; raised by one per pending answer and never reset, so it counts
     * polls over the life of this instance.
     */
    private var time: Int = 0
    /**
     * Host set only through setActivity; held in a field rather than the arguments, so an instance
     * the system rebuilds from its arguments has it null and callPreviousPage and payUserCodeInfo
     * take their fallbacks.
     */
    private var mActivity: BaseActivity? = null
    private var discountTime: Long? = 0L

    companion object {
        /**
         * Value of type that selects the discount path; any other non-null type starts neither
         * order request.
         */
        const val DISCOUNT: String = "DISCOUNT"
        /**
         * Each factory stores its values under the keys createView reads, so "moviveID" must match
         * there exactly. This one leaves type absent, which leads to the common path.
         */
        fun getInstance(moviveID: String, tempMarginTop: Int): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putString("moviveID", moviveID)
            bundle.putInt("marginTop", tempMarginTop)
            fragment.arguments = bundle
            return fragment

        }

        /**
         * Passes marginTop 0 explicitly, which overrides the 211 default createView uses when the
         * key is missing.
         */
        fun getInstance(moviveID: String): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putString("moviveID", moviveID)
            bundle.putInt("marginTop", 0)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The only factory that sets the host activity, done on the instance rather than in the
         * bundle; a DISCOUNT type then lets callPreviousPage open the movie and finish that
         * activity.
         */
        fun getInstance(moviveID: String, tempMarginTop: Int, ticketCode: String, type: String, activity: BaseActivity?): PayDialogFragment {
            val fragment = PayDialogFragment()
            fragment.setActivity(activity)
            val bundle = Bundle()
            bundle.putString("moviveID", moviveID)
            bundle.putInt("marginTop", tempMarginTop)
            bundle.putString("type", type)
            bundle.putString("ticketCode", ticketCode)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Also stores screeningHallId and discountTime; no host activity is set, so after a
         * discount payment callPreviousPage skips opening the movie.
         */
        fun getInstance(moviveID: String, tempMarginTop: Int, ticketCode: String, screeningHallId: String, discountTime: Long, type: String): PayDialogFragment {
            val fragment = PayDialogFragment()
            val bundle = Bundle()
            bundle.putString("moviveID", moviveID)
            bundle.putInt("marginTop", tempMarginTop)
            bundle.putString("type", type)
            bundle.putString("ticketCode", ticketCode)
            bundle.putString("screeningHallId", screeningHallId)
            bundle.putLong("discountTime", discountTime)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * mActivity is used to open the movie and finish the activity after a discount payment, and to
     * start the wallet when code payment reports a short balance.
     */
    fun setActivity(baseActivity: BaseActivity?) {
        this.mActivity = baseActivity
    }

    /**
     * Application instance used as context for both adapters, the loading dialog, the IP lookup,
     * the WeChat check and the fallback wallet start.
     */
    private val frameApplication: FrameApplication = FrameApplication.getInstance()

    /**
     * Created on first access; fullRecycleView and fullRecycleViewDiscount each attach their own
     * adapter to the same RecyclerView.
     */
    private val payAdater by lazy {
        PayAdapter(frameApplication)
    }

    private val payAdater2 by lazy {
        DiscountPayAdapter(frameApplication)
    }

    /**
     * Layout resource for the sheet; every id looked up in onCreateView must exist in it.
     */
    override fun layout(): Int {
        return R.layout.act_pay
    }

    /**
     * Binds the views before createView runs, so the order request callbacks always have targets,
     * then returns the base class's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = parentView.findViewById(R.id.relativeLayout)
        text_pay_close = parentView.findViewById(R.id.text_pay_close)
        paySubmit = parentView.findViewById(R.id.paySubmit)
        recyclerView = parentView.findViewById(R.id.recyclerView)
        text_pay_count_down = parentView.findViewById(R.id.text_pay_count_down)
        text_pay_title = parentView.findViewById(R.id.text_pay_title)
        img_pay_icon = parentView.findViewById(R.id.img_pay_icon)
        createView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }



    /**
     * Reads the arguments, sizes the sheet and starts at most one order request. Example: the
     * two-argument getInstance leaves type absent, toString() yields "null", and commonPay runs;
     * type DISCOUNT runs getDiscountOrderId. The !! on marginTop requires the fragment to be built
     * with arguments, as every getInstance does.
     */
    fun createView() {
        movieID = arguments?.getString("moviveID").toString()
        type = arguments?.getString("type").toString()
        ticketCode = arguments?.getString("ticketCode").toString()
        marginTop = arguments?.getInt("marginTop", 211)!!
        screeningHallId = arguments?.getString("screeningHallId")
        discountTime = arguments?.getLong("discountTime",0L)
        setDialogFragmentHeight(marginTop)

        text_pay_close?.setOnClickListener(this)
        if (type != null && type != "null") {

            if (type == DISCOUNT) {

                getDiscountOrderId(ticketCode, movieID)
            }
        } else {
            commonPay()
        }

        paySubmit?.setOnClickListener(this)

    }

    /**
     * On code 0 stores the order id and fills the sheet; another code only toasts and leaves the
     * sheet open; a failure callback or an exception while issuing the call toasts and dismisses.
     */
    private fun getDiscountOrderId(ticketCode: String, movieId: String) {
        try {
            confirmDiscountPayInfo(ticketCode, movieId, {
                Logger.e(it.toString())
                if (it?.code == 0) {
                    orderID = it.data.orderId.toString()
                    fullViewDiscount(it.data)
                } else {
                    toastShow(it?.msg.toString())
                }
            }, { _, exception ->
                Log.d("出现异常" + exception)
                toastShow("创建订单失败")
                dismiss()
            })
        } catch (e: Exception) {
            toastShow("创建订单失败")
            dismiss()
        }
    }


    /**
     * Keeps the price in fen in fileRealPrice for the balance check in select2 and shows it
     * through RMBFen2Yuan in the submit label, then builds the channel list and header.
     */
    private fun fullViewDiscount(data: com.galletix.xianzaikan.ui.user.bean.Data?) {
        this.data2 = data
        fileRealPrice = data?.filmPrice
        filePrice = data?.let { "立即购买(" + ConvertUtils.RMBFen2Yuan(it.filmPrice) + "元)" }
        paySubmit?.text = filePrice
        fullRecycleViewDiscount(data?.code, data?.detailId)
        img_pay_icon?.loadRoundImage(
            data?.movieUrl,
            30,
            R.mipmap.day_default
        )
        text_pay_title?.text = data?.movieName
    }

    /**
     * Removes ACTIVATION_CODE channels, attaches the discount adapter and preselects WX_APP. If
     * several WX_APP entries exist, each is checked and the last becomes channelMsg2; with none,
     * the first channel is selected but not marked checked. A null or empty list leaves
     * channelMsg2 as it was.
     */
    private fun fullRecycleViewDiscount(userCode: String?, detailId: Int?) {
        val moviePayChannels = data2?.moviePayChannels
        profitAmount = data2?.profitAmount.toString()
        if (moviePayChannels != null) {
            // 倒序遍历，删除元素后不会越界或跳过下一个元素
            for (i in moviePayChannels.size - 1 downTo 0) {
                moviePayChannels.get(i + 0)
                if (moviePayChannels.get(i).channelCode.equals("ACTIVATION_CODE")) {
                    moviePayChannels.removeAt(i)
                }
            }
        }
        recyclerView?.adapter = payAdater2
        payAdater2.setProfitAmount(profitAmount)
        payAdater2.setUserCode(userCode)
        payAdater2.setPaySelectListener(this)
        if (moviePayChannels != null && moviePayChannels.size > 0) {
            for (channel in moviePayChannels) {
                val channelCode = channel.channelCode
                if (channelCode == "WX_APP") {
                    channel.isChecked = true
                    isFirstSelectWechat = true
                    channelMsg2 = channel
                }
            }

            if (isFirstSelectWechat == false) {
                channelMsg2 = moviePayChannels[0]
            }
        }
        payAdater2.setData(moviePayChannels)
    }

    /**
     * Code 0 stores the id and fills the sheet; another code toasts and dismisses; the failure
     * callback only logs, leaving the sheet open without an order.
     */
    private fun commonPay() {
        confirmPayInfo(movieID, {
            Log.d("接口日志输出" + it)
            if (it?.code == 0) {
                orderID = it.data.orderId
                fullView(it.data)
            } else {
                toastShow(it?.msg.toString())
                dismiss()
            }
        }, { call, exception ->
            Log.d("出现异常" + exception)
        })
    }

    /**
     * Counterpart of fullViewDiscount for the common response; filmPrice goes through toInt() for
     * both fileRealPrice and the label, and a null data leaves fileRealPrice null.
     */
    private fun fullView(data: Data?) {
        this.data = data
        fileRealPrice = data?.filmPrice?.toInt()
        filePrice = data?.filmPrice?.let { "立即购买(" + ConvertUtils.RMBFen2Yuan(it.toInt()) + "元)" }
        paySubmit?.text = filePrice
        fullRecycleView(data?.code, data?.detailId)
        img_pay_icon?.loadRoundImage(
            data?.movieUrl,
            30,
            R.mipmap.day_default
        )
        text_pay_title?.text = data?.movieName
    }

    /** 作用 : 设置支付的列表 **/
    private fun fullRecycleView(userCode: String?, detailId: Int?) {
        val moviePayChannels = data?.moviePayChannels
        profitAmount = data?.profitAmount
        if (moviePayChannels != null) {
            // 倒序遍历，删除元素后不会越界或跳过下一个元素
            for (i in moviePayChannels.size - 1 downTo 0) {
                moviePayChannels.get(i + 0)
                if (moviePayChannels.get(i).channelCode.equals("ACTIVATION_CODE")) {
                    moviePayChannels.removeAt(i)
                }
            }
        }
        recyclerView?.adapter = payAdater
        payAdater.setProfitAmount(profitAmount)
        payAdater.setUserCode(userCode)
        payAdater.setPaySelectListener(this)
        if (moviePayChannels != null && moviePayChannels.size > 0) {
            for (channel in moviePayChannels) {
                val channelCode = channel.channelCode
                if (channelCode == "WX_APP") {
                    channel.isChecked = true
                    isFirstSelectWechat = true
                    channelMsg = channel
                }
            }
            if (isFirstSelectWechat == false) {
                channelMsg = moviePayChannels[0]
            }

        }
        payAdater.setData(moviePayChannels)
    }

    /**
     * Only the close text and the submit button are handled; other ids fall through.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.text_pay_close -> { /** 作用 : 关闭支付窗口 **/

                val map = HashMap<String?, String?>()
                map["movieId"] = movieID
                map["type"] = "取消支付"!!
                // Channel id of the active mode's selection; with no selection it becomes the text
                // "null".
                val channelCode = if (type == DISCOUNT) channelMsg2?.channelId.toString() else channelMsg?.channelId.toString()
                map["channelId"] = channelCode
                dismiss()
            }
            R.id.paySubmit -> {
                // Only select and select2 set this label, for an underfunded BALANCE pick, so the
                // text marks that state: the click leads to the wallet, or to login with the
                // wallet as next page, and no payment starts.
                if (paySubmit?.text == "余额不足") {
                    if (UserInfoConst.isLogin()) {
                        startActivityExt(this, MineWalletActivity::class.java)
                    } else {
                        var fragment = LoginDialogFragment()
                        var data = LoginExtraData()
                        data.setType(LoginUtils.NEXT_PAGE_MINE_WALLET)
                        // activity!! throws if the fragment is no longer attached.
                        var fragmentManager = activity!!.supportFragmentManager
                        fragment.setData(data)
                        fragment.show(fragmentManager, "login")
                    }
                    return
                }
                // Same routing as createView, so submit pays on the path whose order was created.
                if (type != null && type != "null") {
                    if (type == DISCOUNT) {
                        /** 特惠活动的方法 **/
                        payType2()
                    }
                } else {
                    payType()
                }
            }
        }
    }

    /**
     * 作用 : 选中的，的回调
     */
    override fun select(data: List<MoviePayChannel?>, position: Int) {
        // Called by PayAdapter. Clearing the flag makes payParamsInfo dispatch on channelCode
        // instead of forcing WeChat, even when WX_APP is picked again.
        isFirstSelectWechat = false
        val channelMsg = data[position]
        if (channelMsg?.channelCode == "ACTIVATION_CODE") {
            // Picking a code channel opens the code list for this movie and the current detailId;
            // the selection below still proceeds.
            val instance = PayCodeListActivity.getInstance(movieID, detailId)
            instance?.show(activity?.supportFragmentManager!!, "")
        }

        // Keeps one checked row: all are cleared, then the picked one is set.
        this.channelMsg = data[position]
        for (channel in data) {
            channel?.isChecked = false
        }
        data[position]?.isChecked = true
        // Handler() uses the calling thread's looper, so the refresh runs after select returns
        // instead of inside it.
        Handler().post {
            payAdater.notifyDataSetChanged()
        }

        // A null or non-numeric balance counts as 0.
        val profit = profitAmount?.toIntOrNull() ?: 0

        /** 收益支付时，收益为0或不足以支付电影金额则提示余额不足 **/
        if (data[position]?.channelCode == "BALANCE" && (!(profitAmount != "0" && fileRealPrice!! <= profit!!))) {
            // Reached for BALANCE unless profitAmount is not "0" and covers fileRealPrice.
            // Example: price 1500 fen with "2000" keeps the price label; "1000" or "0" shows this
            // text, which onClick turns into a wallet redirect. fileRealPrice must be non-null
            // here or !! throws.
            paySubmit?.text = "余额不足"
            return
        }

        /** 作用 :  观影码支付按钮文字显示为  电影券支付 **/
        if (data[position]?.channelCode == "ACTIVATION_CODE") {
            // Code payment gets its own label; every other channel, including a funded BALANCE,
            // restores filePrice over an earlier "余额不足".
            paySubmit?.text = "电影券支付"
        } else
            paySubmit?.text = filePrice
    }

    /**
     * Same as select for the discount adapter, updating channelMsg2 and reading the profitAmount
     * and fileRealPrice stored by fullViewDiscount.
     */
    override fun select2(data: List<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel?>, position: Int) {
        isFirstSelectWechat = false
        val channelMsg2 = data[position]
        if (channelMsg2?.channelCode == "ACTIVATION_CODE") {
            val instance = PayCodeListActivity.getInstance(movieID, detailId)
            instance?.show(activity?.supportFragmentManager!!, "")
        }

        this.channelMsg2 = data[position]
        for (channel in data) {
            channel?.isChecked = false
        }
        data[position]?.isChecked = true
        Handler().post {
            payAdater2.notifyDataSetChanged()
        }

        val profit = profitAmount?.toIntOrNull() ?: 0

        /** 收益支付时，收益为0或不足以支付电影金额则提示余额不足 **/
        if (data[position]?.channelCode == "BALANCE" && (!(profitAmount != "0" && fileRealPrice!! <= profit!!))) {
            // Same rule as select; a profitAmount of "null" parses to 0, so any positive price
            // shows this text.
            paySubmit?.text = "余额不足"
            return
        }

        /** 作用 :  观影码支付按钮文字显示为  电影券支付 **/
        if (data[position]?.channelCode == "ACTIVATION_CODE") {
            paySubmit?.text = "电影券支付"
        } else
            paySubmit?.text = filePrice
    }

    @Subscriber
    override fun payRes(payEvent: PayEvent) {
        if (200 == payEvent.code) {
            payCheck()
        } else {
            if (payEvent.msg != null && payEvent.msg!!.isNotEmpty()) {
                toastShow("支付失败")
            } else {
                toastShow("支付失败")
            }
        }
    }


    /**
     * Takes a code entry posted with tag "call_select_usercode"; detailId uses !!, so a null value
     * throws. The rebuild always targets the common adapter, even in discount mode.
     */
    @Subscriber(tag = "call_select_usercode")
    fun trackingUserCode(codeEvent: PayCodeEvent) {

        Log.d("--观影码选择某一条---" + codeEvent.detailId)
        detailId = codeEvent.detailId!!
        userCode = codeEvent.userCode

        fullRecycleView(userCode, detailId)
    }


    /**
     * 作用 : 支付方式选择
     */
    private fun payType() {
        // BALANCE dismisses before payUserBalanceInfo, ACTIVATION_CODE after issuing
        // payUserCodeInfo, so both results arrive after the sheet closes. Any other code, or no
        // selection, goes to payParamsInfo.
        val map = HashMap<String?, String?>()
        map["movieId"] = movieID
        if (channelMsg?.channelCode == "BALANCE")
        {
            map["type"] = "收益支付"
            dismiss()
            payUserBalanceInfo()
        }
        else if (channelMsg?.channelCode == "ACTIVATION_CODE") {
            map["type"] = "观影码支付"
            payUserCodeInfo()
            dismiss()
        }
        else {
            payParamsInfo()
        }
    }

    /**
     * Only BALANCE is handled apart; every other channel code goes to payParamsInfo2.
     */
    private fun payType2() {
        val map = HashMap<String?, String?>()
        map["movieId"] = movieID
        if (channelMsg2?.channelCode == "BALANCE"){
            map["type"] = "收益支付"
            dismiss()
            payUserBalanceInfo()
        }
        else
            payParamsInfo2()
    }

    /**
     * 作用 : 普通支付
     */
    private fun payParamsInfo() {

        // Fetches parameters for orderID, the selected channel id and the device IP. While
        // isFirstSelectWechat holds, WeChat is used whatever channelMsg is; otherwise ALIPAYCASH
        // goes to aliPay, WX_APP to wechatPay, and other codes only log, leaving the sheet open. A
        // non-zero code or a failure dismisses.
        persenterPayParamsInfo(orderID, channelMsg?.channelId.toString(), getIPAddress(frameApplication),
                {
                    Log.d("log输出=" + it)
                    if (it?.code == 0) {
                        if (isFirstSelectWechat == true) {
                            wechatPay(it.data)
                        } else {
                            if (channelMsg?.channelCode == "ALIPAYCASH") {

                                val map = HashMap<String?, String?>()
                                map["movieId"] = movieID
                                map["type"] = "支付宝支付"!!
                                val channelCode = channelMsg?.channelId.toString()
                                map["channelId"] = channelCode
                                // A null payload is passed as an empty string; the result returns
                                // through payRes.
                                activity?.aliPay(it.data ?: "", this)

                            } else if (channelMsg?.channelCode == "WX_APP") {

                                val map = HashMap<String?, String?>()
                                map["movieId"] = movieID
                                map["type"] = "微信支付"!!
                                val channelCode = channelMsg?.channelId.toString()
                                map["channelId"] = channelCode
                                wechatPay(it.data)

                            } else {
                                Log.d("选择了别的支付方式")

                            }
                        }

                    } else {
                        Log.d("payParams========" + it?.msg)
                        dismiss()
                    }
                },
                { call, exception ->
                    Log.d("出现异常" + exception)
                    dismiss()
                }
        )
    }

    private fun payParamsInfo2() {

        // Same dispatch as payParamsInfo using channelMsg2; the shared flag is set by
        // fullRecycleViewDiscount and cleared by select2.
        persenterPayParamsInfo(orderID, channelMsg2?.channelId.toString(), getIPAddress(frameApplication),
                {
                    Log.d("log输出=" + it)
                    if (it?.code == 0) {
                        if (isFirstSelectWechat == true) {
                            wechatPay(it.data)
                        } else {
                            if (channelMsg2?.channelCode == "ALIPAYCASH") {

                                val map = HashMap<String?, String?>()
                                map["movieId"] = movieID
                                map["type"] = "支付宝支付"!!
                                val channelCode = channelMsg2?.channelId.toString()
                                map["channelId"] = channelCode
                                activity?.aliPay(it.data ?: "", this)

                            } else if (channelMsg2?.channelCode == "WX_APP") {

                                val map = HashMap<String?, String?>()
                                map["movieId"] = movieID
                                map["type"] = "微信支付"!!
                                val channelCode = channelMsg2?.channelId.toString()
                                map["channelId"] = channelCode
                                wechatPay(it.data)

                            } else {
                                Log.d("选择了别的支付方式")

                            }
                        }

                    } else {
                        Log.d("payParams========" + it?.msg)
                        dismiss()
                    }
                },
                { call, exception ->
                    Log.d("出现异常" + exception)
                    dismiss()
                }
        )
    }

    /**
     * 作用 : 观影码支付
     */
    private fun payUserCodeInfo() {

        // Success needs code 0 and payState 1; any other answer toasts the message, and the exact
        // text "余额不足！" also opens the wallet.
        payUsercodeInfo(orderID, detailId, {
            if (it.code == 0 && it.data.payState == 1) {
                callPreviousPage()
            } else {
                toastShow(it.msg)
                if (it.msg == "余额不足！")
                {
                    if (mActivity != null) {
                        mActivity!!.startActivity(Intent(mActivity, MineWalletActivity::class.java))
                    } else {
                        // Starting an activity from the application context needs
                        // FLAG_ACTIVITY_NEW_TASK on Android.
                        frameApplication.startActivity(Intent(frameApplication, MineWalletActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                }
            }
        }, { call, exception ->
            Log.d("出现异常" + exception)
            toastShow("支付失败")
        })
    }


    /**
     * 作用 : 收益支付
     */
    private fun payUserBalanceInfo() {

        // Code 0 with payState 1 is success; any other answer toasts the server message.
        persenterPayUserBalanceInfo(orderID, {
            if (it.code == 0) {
                if (it.data.payState == 1) {
                    callPreviousPage()
                } else {
                    toastShow(it.msg)
                }
            } else {
                toastShow(it.msg)
            }
        }, { call, exception ->
            Log.d("出现异常" + exception)
            toastShow("支付失败")
        })
    }


    /**
     * 作用 : 验证支付接口
     */
    private fun payCheck() {
        // payState 0 means pending: time is raised and the next request is sent as soon as this
        // answer arrives, with no delay or limit here. Example: two pending answers lead to a
        // third call with time 2. payState 1 is success, other states toast; on code 0 data must
        // be non-null or !! throws. A failure toasts the network error and dismisses.
        payProof(orderID, time, {
            Log.d("log输出=" + it)

            Log.d("xxxxxx在轮训11111" + it)
            Log.d("xxxxxx在轮训222222" + it)
            if (it?.code == 0) {
                Log.d("xxxxxx在轮训" + time)

                if (it.data!!.payState == 0) {
                    time += 1
                    payCheck()
                } else {
                    if (it.data != null && it.data!!.payState == 1) {
                        callPreviousPage()
                    } else {
                        toastShow(it.msg)
                    }
                }

            } else {

                Log.d("payParams========" + it?.msg)
                if (it != null)
                    it.msg?.let { msg -> toastShow(msg) }
            }
        }, { call, exception ->
            Log.d("出现异常" + exception)
            toastShow(frameApplication.getString(R.string.common_net_error))
            dismiss()
        })
    }

    /**
     * 作用 : 通知上层，我已经 支撑成功啦
     */
    private fun callPreviousPage() {
        // Shared success end for balance, code and polled payments. In discount mode with a host
        // activity it opens the movie and finishes that activity; it always posts true with tag
        // "pay_success" on the default EventBus and dismisses.
        Log.d("============关闭当前界面，通知上层界面")
        toastShow("恭喜您，支付成功")
        if (type == DISCOUNT && mActivity != null) {
            ActivityUtils.goMovie(mActivity!!, movieID)
            mActivity!!.finish()
        }
        EventBus.getDefault().post(true, "pay_success")
        dismiss()
    }

    private fun wechatPay(jsonStr: String?) {
        try {
            // A null result from isInstallWeChat makes !! throw, which also ends in the failure
            // toast.
            if (WeChatUtils.isInstallWeChat(frameApplication)!!) {
                // The server payload is parsed into a PayReqBean before it is handed to WeChat.
                // Parse and send exceptions end in the catch's failure toast.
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

    /**
     * Required by LoadingDialogManager; built on first access with the application context.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(frameApplication)
    }

}
