/*
 * Runs the bottom-sheet checkout for buying a screening with a discount code. The factory puts the
 * code, movie ID, deadline time and hall ID into the arguments. Opening the sheet creates an order
 * on the server and fills the price, poster, title and payment-channel list from the reply. The
 * chosen channel is held in channelMsg, set first by preselection and then by taps through
 * select2, while orderID ties every later request to the created order. Submit either charges the
 * balance directly or fetches channel parameters and launches WeChat or Alipay, and a result event
 * starts payProof queries that end in "pay_success" on success.
 */
package com.galletix.xianzaikan.ui.pay.activity

import android.app.Activity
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
import com.galletix.xianzaikan.third.payment.aliPay
import com.galletix.xianzaikan.third.payment.alipay.PayResultCallback
import com.galletix.xianzaikan.third.payment.wechat.PayReqBean
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.pay.adapter.DiscountPayAdapter
import com.galletix.xianzaikan.ui.pay.event.PayCodeEvent
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.iview.PaySelectListener
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmDiscountPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payParamsInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payProof
import com.galletix.xianzaikan.ui.pay.mvp.persenter.screenPayUserBalanceInfo
import com.galletix.xianzaikan.ui.user.bean.Data
import com.galletix.xianzaikan.ui.user.bean.DiscountCodeBean
import com.galletix.xianzaikan.ui.user.bean.MoviePayChannel
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.getIPAddress
import com.cynorel.kotlin.frame.ext.jsonFromJavaBean
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.orhanobut.logger.Logger

import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.Call

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 电影券支付
 */
class PayYunDetailsDiscountDialogFragment : AbsBottomSheetDialogFragment(), View.OnClickListener,
    PaySelectListener  ,LoadingDialogManager, PayResultCallback {

  /**
   * Order ID from the confirm call; it stays empty until that call succeeds, and the
   * pay-parameter, balance and proof requests all send it as is.
   */
  private var orderID = ""
  private val payAdater by lazy { DiscountPayAdapter(FrameApplication.instance) }
  private var movieID = ""
  private var code = ""
  /**
   * Channel the submit button pays with; while it is null, payType takes the pay-parameter path
   * with the channel ID text "null".
   */
  private var channelMsg: MoviePayChannel? = null
  private var tempTime: Long = 0
  /**
   * Attempt counter sent with each payProof query; it grows by one for every reply that still
   * reports payState 0 and is never reset.
   */
  private var time = 0
  private var data: Data? = null
  /**
   * True while the WX_APP preselection stands; payParamsInfo checks it before the channel code,
   * and select2 clears it.
   */
  private var isFirstSelectWechat = false
  private var detailId = 0
  private val context = FrameApplication.instance
  /**
   * Submit label with the price, kept so select2 can restore it after showing another label.
   */
  private var filePrice: String? = null
  private var screeningHallId: String = ""
  private var userCode : String?= null
  /**
   * Text form of the reply's profitAmount; select2 compares it with the exact string "0", and a
   * null amount becomes "null".
   */
  private var profitAmount : String?= null
  private var mRootView: ScrollView? = null
  private var text_pay_close: TextView? = null
  private var paySubmit: Button? = null
  private var recyclerView: RecyclerView? = null
  private var text_pay_count_down: TextView? = null
  private var text_pay_title: TextView? = null
  private var img_pay_icon: ImageView? = null

  override val loadingDialog: LoadingDialog by lazy { LoadingDialog(context) }

  companion object {
    fun getInstance(
        code: String,
        moviveID: String,
        time: Long,
        screeningHallId: String
    ): PayYunDetailsDiscountDialogFragment {
      val instance = PayYunDetailsDiscountDialogFragment()
      val bundle = Bundle()
      // Keys must match the reads in createView, including the "moviveID" spelling.
      bundle.putString("code", code)
      bundle.putString("moviveID", moviveID)
      bundle.putLong("time", time)
      bundle.putString("screeningHallId", screeningHallId)
      instance.arguments = bundle
      return instance
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Views come from parentView and must be bound before createView, which sets listeners and
    // text on them.
    mRootView = parentView.findViewById(R.id.relativeLayout)
    text_pay_close = parentView.findViewById(R.id.text_pay_close)
    paySubmit = parentView.findViewById(R.id.pay_submit)
    recyclerView = parentView.findViewById(R.id.recyclerView)
    text_pay_count_down = parentView.findViewById(R.id.text_pay_count_down)
    text_pay_title = parentView.findViewById(R.id.text_pay_title)
    img_pay_icon = parentView.findViewById(R.id.img_pay_icon)
    // The layout is shared with the plain pay sheet: its list and button stay hidden here.
    parentView.findViewById<View>(R.id.recycler_view).visibility = View.GONE
    parentView.findViewById<View>(R.id.comment_submit).visibility = View.GONE
    createView()
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  fun createView() {
    // A missing string argument becomes the text "null" through toString, not an empty string;
    // getLong gives 0 for an absent key and only throws when there are no arguments at all.
    movieID = arguments?.getString("moviveID").toString()
    code = arguments?.getString("code").toString()
    tempTime = arguments?.getLong("time") ?: throw NullPointerException()
    screeningHallId = arguments?.getString("screeningHallId").toString()
    text_pay_close?.setOnClickListener(this)
    // Formats in the device's default time zone, e.g. a time on 5 March at 19:30 shows as 03月05日
    // 19:30.
    val formatDate = SimpleDateFormat("MM月dd日 HH:mm").format(Date(tempTime))
    text_pay_count_down?.text = "购买后${formatDate}前观影有效"
    getScreenOrderId(code,movieID)
    paySubmit?.setOnClickListener(this)
  }

  private fun getScreenOrderId(code: String, movieID: String) {
    try {
      // Creates the order: on code 0 the order ID is stored and the sheet filled, otherwise the
      // server message is shown and the sheet stays open. A network failure or a thrown exception
      // closes the sheet.
      confirmDiscountPayInfo(code, screeningHallId, movieID, { bean: DiscountCodeBean? ->
        Logger.e(bean.toString())
        if (bean?.code == 0) {
          orderID = bean.data.orderId.toString()
          fullViewDiscount(bean.data)
        } else {
          toastShow(bean?.msg.toString())
        }
      }) { _: Call, _: Exception ->
        toastShow("创建订单失败")
        dismiss()
      }
    } catch (e: Exception) {
      toastShow("创建订单失败")
      dismiss()
    }
  }

  private fun fullViewDiscount(data: Data?) {
    this.data = data
    // The label is null when data is null, which leaves the button text empty and filePrice null.
    val movieName = if (null != data) {
      "立即购买(" + ConvertUtils.RMBFen2Yuan(data.filmPrice) + "元)"
    } else {
      null
    }
    filePrice = movieName
    paySubmit?.text = movieName
    fullRecycleViewDiscount(data?.code, data?.detailId)

    // 设置海报和电影名
    img_pay_icon?.let {
      loadRoundImage(
          it,
          data?.movieUrl,
          30, R.mipmap.day_default
      )
    }

    text_pay_title?.text = data?.movieName
  }

  /**
   * Rebuilds the channel list from the stored order data. The list is edited in place, so removed
   * ACTIVATION_CODE entries stay gone for later calls.
   */
  private fun fullRecycleViewDiscount(code: String?, detailId: Int?) {
    val data1 = data
    val payChannels = data1?.moviePayChannels
    profitAmount = data1?.profitAmount.toString()

    payChannels?.let {
      // 倒序遍历，删除元素时不影响未遍历的下标
      for (i in it.size - 1 downTo 0) {
        val get = it[i]
        if (it[i].channelCode == "ACTIVATION_CODE") {
          // 凭激活码查看选项
          it.removeAt(i)
        }
      }
    }
    recyclerView?.adapter = payAdater
    payAdater.setProfitAmount(profitAmount)
    payAdater.setUserCode(code)
    payAdater.setPaySelectListener(this)

    // Every WX_APP entry is checked and the last one becomes channelMsg; without one, the first
    // entry becomes channelMsg but is not marked checked. E.g. [BALANCE, WX_APP] selects WX_APP,
    // while [BALANCE, ALIPAYCASH] selects BALANCE.
    if (payChannels?.isNotEmpty() == true) {
      for (payChannel in payChannels) {
        val channelCode = payChannel.channelCode
        if (channelCode == "WX_APP") {
          payChannel.isChecked = true
          isFirstSelectWechat = true
          channelMsg = payChannel
        }
      }
      if (!isFirstSelectWechat) {
        channelMsg = payChannels[0]
      }
    }

    payAdater.data = payChannels
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.text_pay_close -> dismiss()
      R.id.pay_submit -> payType()
      else -> {
      }
    }
  }

  @Subscriber
  override fun payRes(payEvent: PayEvent) {
    // Code 200 starts polling the payment proof; any other code only shows a failure toast.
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
  fun trackingUserCode(bus: PayCodeEvent) {
      Log.d("--观影码选择某一条---" + bus.detailId)
      detailId =  bus.detailId ?: throw NullPointerException()
      userCode = bus.userCode
      fullRecycleViewDiscount(userCode, detailId)
  }


  private fun payType() {
    val map = HashMap<String, String>()
    map["movieId"] = movieID
    // The sheet is dismissed before the balance request is sent, so its result reaches the user
    // only as a toast or the pay_success event.
    if (channelMsg?.channelCode == "BALANCE") {
    // 收益支付
      map["type"] = "收益支付"
      dismiss()
      payUserBalanceInfo()
    } else {
      payParamsInfo()
    }
  }

  // 支付
  private fun payParamsInfo() {
    // Asks the server for channel parameters with the order, the selected channel ID and the
    // device IP. On code 0 the payload goes to WeChat or Alipay by channel; a non-zero code or a
    // network failure closes the sheet.
    payParamsInfo(orderID, channelMsg?.channelId.toString(), getIPAddress(context), { bean ->
      Log.d("log输出=$bean")
      if (bean?.code == 0) {
        // The flag is checked before channelMsg, so a preselected WX_APP channel goes straight to
        // WeChat.
        if (isFirstSelectWechat) {
          wechatPay(bean.data)
        } else if (channelMsg?.channelCode == "ALIPAYCASH") {
          val map = HashMap<String, String>()
          map["movieId"] = movieID
          map["type"] = "支付宝支付"
          map["channelId"] = channelMsg?.channelId.toString()
          (activity as Activity).aliPay(bean.data ?: "", this)
        } else if (channelMsg?.channelCode == "WX_APP") {
          val map = HashMap<String, String>()
          map["movieId"] = movieID
          map["type"] = "微信支付"
          map["channelId"] = channelMsg?.channelId.toString()
          wechatPay(bean.data)
        } else {
          Log.d("选择了别的支付方式")
        }
      } else {
        Log.d("payParams========${bean?.msg}")
        dismiss()
      }
    }) { _: Call, e: Exception ->
      Log.d("出现异常$e")
      dismiss()
    }
  }

  // 用户余额支付
  private fun payUserBalanceInfo() {
    // Balance payment completes in one request: payState 1 counts as success, and any other state
    // or code shows the server message.
    screenPayUserBalanceInfo(orderID, { bean ->
      if (bean.code == 0) {
        if (bean.data.payState == 1) {
          callPreviousPage()
        } else {
          toastShow(bean.msg)
        }
      } else {
        toastShow(bean.msg)
      }
    }) { _: Call, e: Exception ->
      Log.d("出现异常$e")
      toastShow("支付失败")
    }
  }

  // 查询用户支付结果
  private fun payCheck() {
    // Polls the proof: payState 0 bumps time and asks again at once, payState 1 finishes, and
    // anything else shows the message. E.g. from a fresh sheet, two pending replies then a paid
    // one send time 0, 1 and 2. A network failure closes the sheet.
    payProof(orderID, time, { bean ->
      Log.d("log输出=$bean")
      Log.d("xxxxxx在轮训11111$bean")
      Log.d("xxxxxx在轮训222222$bean")
      if (bean?.code == 0) {
        Log.d("xxxxxx在轮训$time")
        if (bean.data!!.payState == 0) {
          // 订单尚未支付完成，轮训调用
          time++
          payCheck()
        } else if (bean.data?.payState == 1) {
          // 支付成功回调页面 支付成功
          callPreviousPage()
        } else {
          toastShow(bean.msg)
        }
      } else {
        Log.d("payParams========${bean?.msg}")
        bean?.msg?.let { toastShow(it) }
      }
    }) { _: Call, e: Exception ->
      Log.d("出现异常$e")
      toastShow(context.getString(R.string.common_net_error))
      dismiss()
    }
  }

  private fun callPreviousPage() {
    Log.d("============关闭当前界面，通知上层界面")
    toastShow("恭喜您，支付成功")
    // Tells listeners on the "pay_success" tag that payment succeeded, before the sheet closes.
    EventBus.getDefault().post(true, "pay_success")
    dismiss()
  }

  // 调起微信
  private fun wechatPay(data1: String?) {
    try {
      // A null result throws on !!. The catch reports that with a toast.
      if (WeChatUtils.isInstallWeChat(context)!!) {
        // Parses the server payload as JSON into a PayReqBean before sending the WeChat request.
        val wechatreq = data1?.let { jsonFromJavaBean(it, PayReqBean::class.java) }
        WechatPayControl.sendWechatReq(wechatreq)
      } else {
        toastShow("您未安装微信")
      }
    } catch (e: Exception) {
      toastShow("支付失败")
    }
  }


  override fun layout(): Int {
    return R.layout.act_pay_yun_details
  }

  override fun onResume() {
    super.onResume()
  }

  override fun select(data: List<com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel>, position: Int) {
  }

  override fun select2(data: List<MoviePayChannel>, position: Int) {
    // A tap replaces the preselection, so payParamsInfo now goes by channelMsg's code.
    isFirstSelectWechat = false
    val channelCode = data[position]?.channelCode
    if (channelCode == "ACTIVATION_CODE") {
      PayCodeListActivity.getInstance(movieID, detailId)
          .show(activity?.supportFragmentManager ?: throw NullPointerException(), "")
      // 弹出列表 不需要处理列表
    }
    channelMsg = data[position]
    for (payChannel in data) {
      payChannel?.isChecked = false
    }
    data[position]?.isChecked = true
    // The refresh is posted to run after the current call returns instead of inside it.
    Handler().post {
      payAdater.notifyDataSetChanged()
    }
    // BALANCE with profitAmount "0" shows 余额不足, ACTIVATION_CODE shows 电影券支付, and every other
    // channel restores filePrice.
    if (data[position]?.channelCode == "BALANCE" && profitAmount == "0"){
      paySubmit?.text = "余额不足"
    }else if (data[position]?.channelCode ?: "" == "ACTIVATION_CODE"){
      paySubmit?.text = "电影券支付"
    }else{
      paySubmit?.text = filePrice
    }
  }
}
