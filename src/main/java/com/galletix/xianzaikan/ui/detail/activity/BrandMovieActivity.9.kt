package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.bean.BrandListShowEvent
import com.galletix.xianzaikan.ui.detail.popup.AvailableTicketsPopUp
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketDetail
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import kotlin.Lazy
import kotlinx.android.synthetic.main.act_brand_movie.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class BrandMovieActivity : BaseActivity(), LoadingDialogManager, SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener, MovieReviewDialogUtils.onPublishSuccessListener {

    var currentAdIndex = 0
    var currentMovieIndex = 0

    private var availableTicketsPopUp: AvailableTicketsPopUp? = null

    /**
     * 影片详情
     */
    var roomInfo: RoomInfo? = null

    /**
     * Lazy, so the dialog is built on first use rather than while the activity is being
     * constructed.
     */
    private val loadingDialogDelegate: Lazy<LoadingDialog> = lazy { LoadingDialog(this, "加载中...") }

    override fun getLoadingDialog(): LoadingDialog {
        return loadingDialogDelegate.value
    }

    override fun isSetStatusBar(): Boolean {
        return false
    }

    override fun layout(): Int {
        return R.layout.act_brand_movie
    }

    @Subscriber(tag = "brand_list_show")
    fun getMovieAndAdList(brandListShowEvent: BrandListShowEvent) {

        // Waits 5000 ms on this thread's looper, then copies the event's lists into fresh
        // ArrayLists. If roomInfo is still null when the delay ends, the event is dropped.
        Handler().postDelayed({
               roomInfo?.let {
                    roomInfo?.adMiddleList = ArrayList(brandListShowEvent.adList)
                    roomInfo?.playList = ArrayList(brandListShowEvent.movieList)
                }
        }, 5000)
    }
    @Subscriber(tag = "brand_current_start")
    fun buy2startVideo(start: Boolean) {
        // Only starts the current movie when the player is not already playing, so a running video
        // is not restarted.
        if (superplayerview_app.getmVodController().isPlaying==false) {
            getCurrentMovieInfo(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onRestoreInstanceState. roomInfo goes through
        // Serializable, so it must stay serializable.
        outState.putInt("currentAdIndex", currentAdIndex)
        outState.putInt("currentMovieIndex", currentMovieIndex)
        outState.putSerializable("roomInfo", roomInfo)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentAdIndex = savedInstanceState.getInt("currentAdIndex")
        currentMovieIndex = savedInstanceState.getInt("currentMovieIndex")
        roomInfo = savedInstanceState.getSerializable("roomInfo") as RoomInfo?
    }

    override fun onPlayCurrentTime(currentTime: Int) {
    }

    internal fun showPayPop(movieInfo: RoomInfo?) {
        try {

            // A zero discountPrice skips the pay dialog. A logged-in user gets an order created
            // and paid from balance. Anyone else gets the login dialog.
            if (movieInfo!!.discountPrice == 0) {
                if (UserInfoConst.isLogin()) {
                    shouYiPayGetOrderId(movieInfo.movieId.toString())
                } else {
                    hideLoading()
                    val commonPopFragment = LoginDialogFragment()
                    val loginExtraData = LoginExtraData()
                    loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                    commonPopFragment.setData(loginExtraData)
                    commonPopFragment.show(supportFragmentManager, "login")

                }
            } else {

                // payHeight is the screen height minus (half the screen plus 100dp). With both
                // heights at 1920 px and 100dp at 300 px: 1920 - (960 + 300) = 660 px.
                val popupHeight = UIUtils.getScreenHeight() / 2 + UIUtils.dp2px(100f)
                val wm = getActivity()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val outMetrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(outMetrics)
                val payHeight = outMetrics.heightPixels - popupHeight


                if (UserInfoConst.isLogin()) {
                    val params = HashMap<String, String>()

                    movieInfo?.movieName?.let { params["movieName"] = it }
                    params["movieId"] = movieInfo!!.movieId.toString()
                    params["type"] = "已经登录"

                    // The dialog is shown only when the instance returned for this movie and
                    // height is not already visible.
                    if (!(PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight).isVisible
                                    )) {

                        PayDialogFragment.getInstance(movieInfo?.movieId.toString(), payHeight).show(supportFragmentManager, "")
                    }

                } else {
                    val map = HashMap<String, String>()
                    movieInfo?.movieName?.let { map.put("movieName", it) }
                    map.put("movieId", movieInfo!!.movieId.toString())
                    map.put("type", "未登录")
                    val commonPopFragment = LoginDialogFragment()
                    val loginExtraData = LoginExtraData()
                    loginExtraData.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                    commonPopFragment.setData(loginExtraData)
                    commonPopFragment.show(supportFragmentManager, "login")

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shouYiPayGetOrderId(movieId: String) {
        com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo(movieId, { data ->

            hideLoading()
            // Balance payment runs only when code is 0. Any other response shows its msg, and the
            // loading dialog is hidden on every path.
            if (data != null && data!!.code == 0) {

                shouYiPay(data!!.data.orderId)

            } else {
                (data?.msg.toString()).toastShow()
            }


        }, { call, e ->
            hideLoading()
        })

    }

    private fun shouYiPay(orderID: String) {
        com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo(orderID, {
            // Success needs both code 0 and payState 1. Listeners on "pay_success" then receive
            // true.
            if (it.code == 0 && it.data.payState == 1) {
                getString(R.string.pay_success_user).toastShow()
                EventBus.getDefault().post(true, "pay_success")
            } else {
                it.msg.toastShow()
            }
            hideLoading()
        }, { call, e ->
            hideLoading()
        })
    }

    internal fun requestCanUseTicket(data: RoomInfo) {
        try {
            // A null or empty ticket list goes straight to payment. Otherwise the usable tickets
            // are offered first.
            UserNetUtils.reqCanMovieTickData(data.movieId, { canUseDetailList: List<MovieCanTicketDetail>? ->
                        hideLoading()
                        // Offer the usable tickets if there are any, otherwise go straight to payment
                        if (canUseDetailList.isNullOrEmpty()) {
                            showPayPop(data)
                        } else {
                            showAvailableTicketPop(data, canUseDetailList)
                        }
                    },
                    { call, e ->
                        hideLoading()
                        "请稍后重试...".toastShow()
                    })
        } catch (e: Exception) {
        }
    }

    internal fun showAvailableTicketPop(data: RoomInfo, canUseDetailList: List<MovieCanTicketDetail>) {
        try {

            // The popup fills the screen below the root view. The root view's height is 0 until it
            // has been laid out.
            val movieDetailHeight = v_rootView.height
            val wm = getActivity()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(outMetrics)
            val popHeight = outMetrics.heightPixels - movieDetailHeight

            availableTicketsPopUp = AvailableTicketsPopUp(getActivity(), data.movieId.toString(), canUseDetailList, popHeight, false)
            availableTicketsPopUp?.showPopupWindow()
        } catch (e: Exception) {
        }
    }


    override fun onStartFloatWindowPlay() {}

    override fun onClickFloatCloseBtn() {

    }

    override fun onClickSmallReturnBtn() {

    }

    @Subscriber
    fun payRes(payEvent: PayEvent) {
        // Only code 200 counts as paid, and it sends the same "pay_success" broadcast as the
        // balance path.
        if (200 == payEvent.code) {

            EventBus.getDefault().post(true, "pay_success")
        } else {
            getString(R.string.pay_error).toastShow()
        }
    }

    companion object

}
