package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.appointment.CreateNewActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.ConfirmPayBean
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import razerdp.basepopup.BasePopupWindow
import java.io.Serializable

class MovieDetailsActivity : BaseActivity(), LoadingDialogManager, SuperPlayerView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    private var danmuPopup: DanmuPopup? = null

    private var isFront = false

    private var isfinishMovie = false

    private var movieInfo: DetailsInfo? = null

    private var isFirstNetwork = false

    //预约影片
    private fun goAppointmentMovie() {
        if (UserInfoConst.isLogin()) {
            // Nothing happens if movieInfo is missing or its movieId is 0.
            if (this.movieInfo != null && this.movieInfo?.movieId != 0) {
                val datas = HashMap<String, String>()
                val intent = Intent(activity, CreateNewActivity::class.java)
                intent.putExtra(CreateNewActivity.EXTRA_DATA, this.movieInfo?.movieId as Serializable?)
                activity!!.startActivity(intent)
            }
        } else {
            //登录
            val dialog = LoginDialogFragment()
            val data = LoginExtraData()
            dialog.setData(data)
            val fm = supportFragmentManager
            dialog.show(fm, "login")
        }
    }

    /**
     * 显示发送弹幕拉取键盘
     */
    private fun showDanmuPopu() {
        try {
            // Without a VOD controller there is no playback time to attach a danmu to, so no popup
            // is shown.
            if (findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController() == null) return
            // The popup is built once and reused. Later calls only reset its content and show it
            // again.
            if (danmuPopup == null) {
                danmuPopup = DanmuPopup(this, object : DanmuPopup.OnSendDanmu {
                    override fun onSendDanmu(danmu: String) {
                        try {
                            val currentPlaybackTime = findViewById<SuperPlayerView>(R.id.super_vod_player_view).getmVodController().currentPlaybackTime
                            val circulationTime = findViewById<SuperPlayerView>(R.id.super_vod_player_view).danmuView.currentTime
                            // The danmu is drawn locally at the danmu view's current time before
                            // the request is sent. The playback time sent is truncated to an
                            // integer.
                            findViewById<SuperPlayerView>(R.id.super_vod_player_view).sendDanmukuText(danmu, true, circulationTime, -1)
                            AppointmentUtils.bulletComment(0,
                                    movieInfo!!.movieId.toString(), currentPlaybackTime.toInt().toString(), danmu,
                                    { data ->

                                    }, { _, _ -> })
                        } catch (e: NullPointerException) {
                            // Any null while sending, such as a missing movieInfo, is reported
                            // with this toast.
                            toastShow(getString(R.string.av_danmu_perimiss))
                        }
                    }

                    override fun onSendAt(danmu: String, userId: String, userName: String) {}
                })
                danmuPopup!!.setEtContent()
                danmuPopup!!.setOutSideDismiss(true).setOutSideTouchable(true)
                        .setAdjustInputMethod(true).setAutoShowInputMethod(danmuPopup!!.findViewById<EditText>(R.id.et_popup_danmu), true).showPopupWindow()
            } else {
                danmuPopup!!.setEtContent()
                danmuPopup!!.showPopupWindow()
            }
            // Input status is set after showing and reset to false by the dismiss listener below.
            danmuInputStatus(true)
            danmuPopup!!.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    danmuInputStatus(false)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //首映影片 获取订单Id
    private fun shouYiPayGetOrderId() {
        showLoading(this)
        confirmPayInfo(movieInfo!!.movieId.toString(), { data: ConfirmPayBean? ->
            if (data != null && data.code == 0) {
                val orderID = data.data.orderId
                // Loading stays visible here. shouYiPay hides it once the balance payment answers.
                shouYiPay(orderID)
            } else {
                hideLoading()
                toastShow(data?.msg.toString())
            }
        }) { _, _ ->
            hideLoading()
        }
    }

    private fun shouYiPay(orderID: String) {
        payUserBalanceInfo(orderID, {
            if (it.code == 0) {
                if (it.data.payState == 1) {
                    toastShow(getString(R.string.pay_success_user))
                    // "pay_success" is posted only when payState is 1. Any other state just shows
                    // the server message.
                    EventBus.getDefault().post(true, "pay_success")
                } else {
                    toastShow(it.msg)
                }
            } else {
                toastShow(it.msg)
            }
            // Loading is hidden on every outcome of the balance payment.
            hideLoading()
        }) { _, _ ->
            hideLoading()
        }
    }

    private fun showPayPop() {
        try {
            // Repeated fast clicks are dropped so only one order or dialog is started.
            if (ClickUtils.isFastClick()) {
                return
            }
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // With no active connection, stop before any login prompt or order request.
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
                toastShow(resources.getString(R.string.common_net_error))
                return
            }
            // A discounted movie (discountType 1 or 2) whose discountPrice is 0 skips the pay
            // dialog. It creates an order and pays from the balance, or asks to log in, then
            // returns.
            if (movieInfo != null && (2 == movieInfo!!.discountType || movieInfo!!.discountType == 1) && movieInfo!!.discountPrice == 0) {
                if (UserInfoConst.isLogin()) {
                    //获取订单Id 并且调用支付接口
                    shouYiPayGetOrderId()
                } else {
                    //登录
                    val dialog = LoginDialogFragment()
                    val data = LoginExtraData()
                    data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                    dialog.setData(data)
                    val fm = supportFragmentManager
                    dialog.show(fm, "login")
                }
                return
            }
            val viewHeigtht = findViewById<ViewPager>(R.id.view_pager).height
            val wm = (this.activity?.getSystemService(Context.WINDOW_SERVICE)) as WindowManager

            val outMetrics = DisplayMetrics()

            wm.defaultDisplay.getMetrics(outMetrics)
            // The pay dialog gets the screen height left above the pager. For example, 1920 − 1200
            // = 720 px.
            val payHeight = outMetrics.heightPixels - viewHeigtht
            if (UserInfoConst.isLogin()) {
                val datas = HashMap<String, String>()
                movieInfo?.movieName?.let { datas.put("movieName", it) }
                movieInfo?.let { datas.put("movieId", it.movieId.toString()) }
                datas.put("type", "已经登录")

                //支付弹框
                val payDialog = PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight)
                if (!payDialog.isVisible) {
                    PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight).show(supportFragmentManager, "")
                }
            } else {
                val datas = HashMap<String, String>()
                movieInfo?.movieName?.let { datas.put("movieName", it) }
                movieInfo?.let { datas.put("movieId", it.movieId.toString()) }
                datas.put("type", "未登录")
                exchangeLockStatus()
                val dialog = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                dialog.setData(data)
                val fm = supportFragmentManager
                dialog.show(fm, "login")
            }
        } catch (e: Exception) {

        }
    }

    //网络改变
    @Subscriber(tag = "net_work_change")
    fun onNetWorkChange(isChange: Boolean) {
        // Network changes are ignored while this screen is not in front or after the movie has
        // finished.
        if (!isFront) return
        if (isfinishMovie) return
        // The first network-change event after the flag is set is dropped, and the flag is cleared
        // so later events reach identifyNotWork.
        if (isFirstNetwork) {
            isFirstNetwork = false
            return
        }
        identifyNotWork()
    }

}
