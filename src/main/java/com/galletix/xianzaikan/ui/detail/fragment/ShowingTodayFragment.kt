/*
 * Shows today's play list for the one room passed in the arguments under "RoomInfo", with a
 * countdown header for the next show and a footer that opens the next period's list. Loading
 * starts 500 ms after the view is created. Each successful getShowList refills the adapter,
 * restarts the countdown, scrolls once to the current play and posts the list to other
 * subscribers. Taps on an item's operation view either start unlocking or toggle a reminder.
 * Unlocking goes through the free-order path, a coupon choice or the pay dialog. Every branch that
 * succeeds, and every payment event received from the EventBus, reloads the list through
 * getShowList and, for payments, also posts "brand_current_start".
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.adapter.ShowingTodayAdapter
import com.galletix.xianzaikan.ui.detail.bean.BrandListShowEvent
import com.galletix.xianzaikan.ui.detail.popup.AvailableTicketsPopUp
import com.galletix.xianzaikan.ui.main.bean.Play
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketDetail
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.MyCountDownTimer
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.fra_showing_today.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class ShowingTodayFragment : Fragment(), LoadingDialogManager, OnItemChildClickListener {

    /**
     * Built on first use, so the fragment must be attached to an activity by then, or activity!!
     * throws.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }

    /**
     * The adapter and the four header views below are assigned in onViewCreated, so getShowList,
     * initTimer and the click handlers must not run before it.
     */
    private lateinit var showingTodayAdapter: ShowingTodayAdapter
    private lateinit var header: View
    private lateinit var hour: TextView
    private lateinit var minute: TextView
    private lateinit var second: TextView
    /**
     * Cleared by the first successful non-empty load, so the automatic scroll to the current play
     * happens at most once per fragment instance.
     */
    var isFirstLoad = true
    /**
     * At most one countdown is kept here; initTimer cancels the previous one before replacing it.
     */
    private var mTimer: MyCountDownTimer? = null
    /**
     * The room whose id keys every list, subscribe and next-period request.
     */
    private lateinit var roomInfo: RoomInfo
    /**
     * Holds the most recently created coupon popup.
     */
    private var availableTicketsPopUp: AvailableTicketsPopUp? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment manager adds the view to the container itself.
        return inflater.inflate(R.layout.fra_showing_today, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before any request is made, so payment results posted later reach
        // onRefreshData and payRes.
        EventBus.getDefault().register(this)
        // The cast is to a non-null type, so a missing or differently typed "RoomInfo" argument
        // throws here.
        roomInfo = arguments?.getSerializable("RoomInfo") as RoomInfo
        v_recycler.layoutManager = LinearLayoutManager(activity)
        showingTodayAdapter = ShowingTodayAdapter(R.layout.item_showing_today)
        v_recycler.adapter = showingTodayAdapter
        // Inflated without a parent and added as the adapter's header, so the countdown scrolls
        // with the list and is shown or hidden per load.
        header = layoutInflater.inflate(R.layout.header_showing_today, null)
        hour = header.findViewById(R.id.v_hour)
        minute = header.findViewById(R.id.v_minute)
        second = header.findViewById(R.id.v_second)
        showingTodayAdapter.addHeaderView(header)
        showingTodayAdapter.setOnItemChildClickListener(this)
        // Repeated fast taps are dropped by ClickUtils; getNextShowList hides the loading dialog
        // in both of its callbacks.
        v_footer.setOnClickListener {
            run {
                if (ClickUtils.isFastClick()) return@setOnClickListener
                val map = HashMap<String, String?>()
                map["type"] = "下期预告"
                map["roomId"] = roomInfo.roomId.toString()
                map["roomName"] = roomInfo.title
                showLoading(activity!!)
                getNextShowList()
            }
        }
        // Handler() here binds to the main looper, since onViewCreated runs on the main thread.
        Handler().postDelayed({
            getShowList()
        }, 500)
    }

    /**
     * 支付弹窗
     */
    fun showPayPop(movieInfo: Play?) {
        try {
            // Only discountType 1 or 2 with discountPrice 0 takes the free path: a logged-in user
            // gets an order created and paid from balance, others get the login dialog. The early
            // return skips the pay dialog below. Every other case falls through, including a null
            // movieInfo.
            if ((movieInfo != null && 2 == movieInfo.discountType)
                || (movieInfo != null && 1 == movieInfo.discountType)
            ) {
                if (movieInfo.discountPrice == 0) {
                    if (UserInfoConst.isLogin()) {
                        shouYiPayGetOrderId(movieInfo.movieId.toString())
                    } else {
                        hideLoading()
                        val fragment = LoginDialogFragment()
                        val data = LoginExtraData()
                        data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                        fragment.setData(data)
                        fragment.show(activity!!.supportFragmentManager, "login")
                    }
                    return
                }
            }
            hideLoading()
            // Example: a 2000 px screen at density 3 gives i = 1000 + 300 = 1300, and realHeight =
            // 2000 - 1300 = 700 px, which is the height passed to PayDialogFragment.
            val i = UIUtils.getScreenHeight() / 2 + UIUtils.dp2px(100F)
            val manager =
                activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(outMetrics)
            val realHeight = outMetrics.heightPixels - i
            if (UserInfoConst.isLogin()) {
                val map = HashMap<String, String?>()
                movieInfo?.movieName?.let { map.put("movieName", it) }
                map["movieId"] = movieInfo!!.movieId.toString()
                map["type"] = "已经登录"
                // The dialog is shown only when the instance returned by getInstance reports it is
                // not visible; a second getInstance call supplies the fragment that is shown.
                if (!PayDialogFragment.getInstance(movieInfo!!.movieId.toString(), realHeight).isVisible) {
                    val payDialogFragment =
                        PayDialogFragment.getInstance(movieInfo!!.movieId.toString(), realHeight)
                    payDialogFragment.show(activity!!.supportFragmentManager, "")
                }
            } else {
                val map = HashMap<String, String?>()
                movieInfo?.movieName?.let { map.put("movieName", it) }
                map["movieId"] = movieInfo!!.movieId.toString()
                map["type"] = "未登录"
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                fragment.setData(data)
                fragment.show(activity!!.supportFragmentManager, "login")
            }
        } catch (e: Exception) {
            // Any exception, such as a null movieInfo reaching !!, is only printed; the loading
            // dialog was already hidden at 118 in that case.
            e.printStackTrace()
        }
    }

    /**
     * 首映福利获取订单
     */
    private fun shouYiPayGetOrderId(movieId: String) {
        // The loading dialog is hidden before shouYiPay starts, so the balance payment runs with
        // no dialog shown. A non-zero code shows the server message instead.
        confirmPayInfo(movieId, {
            hideLoading()
            run {
                if (it?.code == 0) {
                    shouYiPay(it.data.orderId)
                } else {
                    it?.msg.toString().toastShow()
                }
            }

        }, { _, _ ->
            hideLoading()
        })
    }

    /**
     * 首映福利支付（0元）
     */
    private fun shouYiPay(orderID: String) {
        payUserBalanceInfo(orderID, {
            run {
                // Success needs both code 0 and payState 1. It then tells other subscribers
                // through "brand_current_start" and reloads, which refreshes isPurchase on the
                // item.
                if (it.code == 0 && it.data.payState == 1) {
                    getString(R.string.pay_success_user).toastShow()
                    EventBus.getDefault().post(true, "brand_current_start")
                    getShowList()
                } else {
                    it.msg.toastShow()
                }
                hideLoading()
            }
        }, { _, _ ->
            hideLoading()
        })
    }

    // 支付接口回调
    @Subscriber(tag = "pay_success")
    fun onRefreshData(isSuccessful: Boolean) {
        // Both the forwarded flag and the reload happen whatever value isSuccessful carries.
        EventBus.getDefault().post(isSuccessful, "brand_current_start")
        getShowList()
    }

    /**
     * Untagged subscriber: it receives PayEvent objects posted with the default tag. Code 200
     * counts as success and gets the same handling as a balance payment.
     */
    @Subscriber
    fun payRes(payEvent: PayEvent) {
        if (200 == payEvent.code) {
            EventBus.getDefault().post(true, "brand_current_start")
            getShowList()
        } else {
            getString(R.string.pay_error).toastShow()
        }
    }


    /**
     * 下期预告
     */
    private fun getNextShowList() {
        // The local copy is used for the room id; the callback reads this.roomInfo for roomType.
        val roomInfo = roomInfo
        // A code of 0 opens the next-movie dialog with the room type and the returned data; any
        // other code and any failure show the same retry toast.
        MainNetUtils.findNextTodayPlayList(roomInfo.roomId.toString(), {
            run {
                hideLoading()
                if (it.code == 0) {
                    MainDialogUtils.branNextMovieDialogView(
                        activity!!,
                        this.roomInfo.roomType, it.data
                    )
                } else {
                    "请稍后重试...".toastShow()
                }
            }
        }, { _, _ ->
            hideLoading()
            "请稍后重试...".toastShow()
        })
    }

    /**
     * 获取今日播放播放列表
     */
    fun getShowList() {
        try {
            val roomInfo = roomInfo
            // Code 0 makes the footer visible. An empty list shows the empty view and leaves the
            // header and the timer as they were. Otherwise a countdown of 0 hides the header, and
            // any other value shows it and restarts the timer.
            MainNetUtils.findTodayPlayList(roomInfo.roomId.toString(), {
                run {
                    if (it.code == 0) {
                        // The callback can arrive after the view is gone, when the synthetic
                        // lookup yields null.
                        if (v_footer != null) {
                            v_footer.visibility = View.VISIBLE
                        }
                        if (it.data.playList.isEmpty()) {
                            showingTodayAdapter.setEmptyView(R.layout.view_empty_play_list)
                        } else {
                            if (it.data.countdown != 0) {
                                header.visibility = View.VISIBLE
                                initTimer(it.data.countdown)
                            } else {
                                header.visibility = View.GONE
                            }
                            // The cast requires the returned playList to be a MutableList at
                            // runtime.
                            showingTodayAdapter.setNewData(it.data.playList as MutableList<Play>)
                            // Runs 300 ms after the data is set. The loop has no break, so the
                            // last item with currentPlayFlag 1 wins. With no flagged item position
                            // stays 0 and nothing scrolls, yet isFirstLoad is still cleared.
                            // Example at density 3: position 3 scrolls to 264 + 525 * 3 = 1839 px.
                            Handler().postDelayed({
                                if (isFirstLoad) {
                                    isFirstLoad = false
                                    val size = it.data.playList.size
                                    var position = 0
                                    for (index in 0 until size) {
                                        if (1 == it.data.playList[index].currentPlayFlag) {
                                            position = index
                                        }
                                    }
                                    if (position != 0) {
                                        v_rootView?.smoothScrollTo(
                                            0,
                                            UIUtils.dp2px(88f) + UIUtils.dp2px(175f) * position
                                        )
                                    }
                                }
                            }, 300)
                        }
                        // Posted for every code 0 response, including an empty playList.
                        val brandListShowEvent = BrandListShowEvent(
                            it.data.playList, it.data.adMiddleList
                        )
                        EventBus.getDefault().post(brandListShowEvent, "brand_list_show")
                    } else {
                        // A non-zero code, a failure callback and an exception all clear the list
                        // and hide the header. The footer is set INVISIBLE, so it keeps its space.
                        showingTodayAdapter.replaceData(arrayListOf())
                        header.visibility = View.GONE
                        if (v_footer != null) {
                            v_footer.visibility = View.INVISIBLE
                        }
                    }
                }
            }, { _, _ ->
                showingTodayAdapter.replaceData(arrayListOf())
                header.visibility = View.GONE
                if (v_footer != null) {
                    v_footer.visibility = View.INVISIBLE
                }
            })
        } catch (e: Exception) {
            // Reached for exceptions thrown while starting the request, not from inside the
            // callbacks, which run later.
            showingTodayAdapter.replaceData(arrayListOf())
            header.visibility = View.GONE
            if (v_footer != null) {
                v_footer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 下一场的倒计时
     */
    fun initTimer(countdown: Int) {
        // Restarting cancels the old countdown first, so two timers never write the same header
        // views.
        if (mTimer != null) {
            mTimer!!.cancelTimer()
        }
        // countdown is taken as seconds; Int times Long gives a Long, so 3725 becomes 3_725_000 ms
        // without Int overflow. Ticks come every 1000 ms.
        mTimer = object : MyCountDownTimer(countdown * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = toClock(millisUntilFinished)
                hour.text = time[0]
                minute.text = time[1]
                second.text = time[2]
            }

            override fun onFinish() {
                // Inside the anonymous object this resolves to MyCountDownTimer's own cancelTimer,
                // not the fragment's, so mTimer keeps its reference after finishing.
                cancelTimer()
            }
        }
        mTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops onTick from writing to the header views once the fragment is destroyed.
        cancelTimer()
        EventBus.getDefault().unregister(this)
    }

    fun cancelTimer() {
        if (mTimer != null) {
            mTimer!!.cancelTimer()
            // Nulling lets initTimer see there is nothing left to cancel.
            mTimer = null
        }
    }

    /**
     * Only the v_operation view is handled. isPurchase 0 means the play is locked and leads to
     * unlocking; any other value toggles a reminder.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //解锁&&提醒
        if (view.id == R.id.v_operation) {
            run {
                // The labelled return leaves the whole click handler, not just the run block.
                if (ClickUtils.isFastClick()) return@onItemChildClick
                if (showingTodayAdapter.getItem(position)!!.isPurchase == 0) {
                    val map = HashMap<String, String?>()
                    map["type"] = "解锁"
                    map["roomId"] = roomInfo.roomId.toString()
                    map["roomName"] = roomInfo.title
                    map["movieName"] = showingTodayAdapter.getItem(position)!!.movieName
                    map["movieId"] = showingTodayAdapter.getItem(position)!!.movieId.toString()
                    showLoading(activity!!)
                    // A zero price goes straight to showPayPop, which takes the free path only for
                    // discountType 1 or 2. Priced plays first check for usable coupons.
                    if (showingTodayAdapter.getItem(position)!!.discountPrice == 0) {
                        showPayPop(showingTodayAdapter.getItem(position))
                    } else {
                        requestCanUseTicket(showingTodayAdapter.getItem(position)!!)
                    }
                } else {
                    //预约
                    showLoading(activity!!)
                    // isAppointment 0 subscribes with the room and movie ids. Otherwise the
                    // reminder is cancelled by brandAppointmentId. Both reload only on code 0 and
                    // hide the loading dialog in every callback.
                    if (showingTodayAdapter.getItem(position)!!.isAppointment == 0) {
                        //点击预约
                        val map = HashMap<String, String?>()
                        map["type"] = "提醒"
                        map["roomId"] = roomInfo.roomId.toString()
                        map["roomName"] = roomInfo.title
                        map["movieName"] = showingTodayAdapter.getItem(position)!!.movieName
                        map["movieId"] = showingTodayAdapter.getItem(position)!!.movieId.toString()
                        val roomId = roomInfo.roomId
                        MainNetUtils.brandSubscribe(
                            roomId,
                            showingTodayAdapter.getItem(position)!!.movieId,
                            {
                                run {
                                    hideLoading()
                                    if (it.code == 0) {
                                        getShowList()
                                    }
                                }
                            },
                            { _, _ ->
                                hideLoading()
                            })
                    } else {
                        MainNetUtils.brandCancelSubscribe(
                            showingTodayAdapter.getItem(position)!!.brandAppointmentId,
                            {
                                run {
                                    hideLoading()
                                    if (it.code == 0) {
                                        getShowList()
                                    }
                                }
                            },
                            { _, _ ->
                                hideLoading()
                            })
                    }
                }
            }
        }
    }

    /**
     * 查询这部电影是否可以使用优惠券
     */
    private fun requestCanUseTicket(data: Play) {
        try {
            // Code 0 with canUseCount above 0 opens a dialog offering coupon or money payment, and
            // a count of 0 goes straight to showPayPop. The loading dialog is hidden first either
            // way. Exceptions thrown while starting the request are dropped.
            UserNetUtils.reqCanMovieTickData(data.movieId, {
                run {

                    hideLoading()
                    if (it.code == 0) {
                        if (it.data.canUseCount > 0) {

                            MainDialogUtils.appointmentPayDialog(
                                activity!!,
                                it.data.canUseDetailList,
                                object :
                                    MainDialogUtils.onAppoinementPayListener {
                                    override fun onTicketPay(canUseDetailList: List<MovieCanTicketDetail>) {
                                        // Coupon payment opens AvailableTicketsPopUp; the money
                                        // choice goes to the same pay dialog as a play without
                                        // coupons.
                                        showAvailableTicketPop(data, canUseDetailList)
                                    }

                                    override fun onMoneyPay() {
                                        showPayPop(data)
                                    }

                                })

                        } else {
                            showPayPop(data)
                        }
                    } else {
                        "请稍后重试...".toastShow()
                    }
                }
            }, { _, _ ->
                hideLoading()
                "请稍后重试...".toastShow()
            })
        } catch (e: Exception) {
        }
    }


    fun showAvailableTicketPop(data: Play, canUseDetailList: List<MovieCanTicketDetail>) {
        try {
            // realHeight is the display height minus the root view's height. Example: 2000 px -
            // 1700 px = 300 px. It is passed to the popup with the final flag false.
            val height = v_rootView.height
            val manager =
                activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(outMetrics)
            val realHeight = outMetrics.heightPixels - height
            availableTicketsPopUp =
                AvailableTicketsPopUp(
                    activity,
                    data.movieId.toString(),
                    canUseDetailList,
                    realHeight,
                    false
                )
            availableTicketsPopUp?.showPopupWindow()
        } catch (e: java.lang.Exception) {
        }
    }

    /** The time left as two-digit hours, minutes and seconds: 3_725_000 ms gives 01, 02, 05. */
    private fun toClock(millis: Long): Array<String> {
        val seconds = millis / 1000
        // Hours are not capped, so 360_000 s gives "100", "00", "00".
        return arrayOf(seconds / 3600, seconds % 3600 / 60, seconds % 60).map { String.format("%02d", it) }.toTypedArray()
    }
}
