/*
 * Shows a room's movie list in a RecyclerView and runs the play and buy actions on each row.
 * onViewCreated reads the room and flags from the arguments, builds the adapter, then initData
 * fetches the list by room id and marks the row matching mCurrentMovieId as playing. A purchased
 * row can ask the server to switch the room's movie. An unpurchased row goes straight to
 * showPayPop when its price is zero, or through requestCanUseTicket, which offers tickets or
 * payment. Event-bus handlers for the current movie, payment results and playlist changes reload
 * or rebind the list, and they only fire between the registration in onViewCreated and
 * onDestroyView.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.Playlist
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.SimpleMovieEvent
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.bean.PlayData
import com.galletix.xianzaikan.ui.detail.popup.AvailableTicketsPopUp
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketDetail
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import kotlinx.android.synthetic.main.fra_app_appointment_playlist.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AppointmentPlayListFragment : Fragment(), View.OnClickListener,
    LoadingDialogManager {

    private var isCreateRoom: Boolean = false

    /**
     * Room passed in the "RoomInfo" argument. Its owner decides who may switch movies, and
     * updateListUi1 either rewrites its playlists in place or replaces it with a refreshed copy.
     */
    private var roomInfo: RoomInfo? = null

    /**
     * Copied from roomInfo in onViewCreated and sent as text by initData and the row click maps.
     * onDestroy resets it to 0.
     */
    private var roomId: Int? = 0

    private var mAdapter: BaseQuickAdapter<PlayData, BaseViewHolder>? = null

    private var mOpenPageTime: Long = 0

    /**
     * Holds the most recent ticket popup built by showAvailableTicketPop; each call replaces it.
     */
    private var availableTicketsPopUp: AvailableTicketsPopUp? = null

    /**
     * Movie id last reported by the "current_movie" event. initData sets currentMovie = 1 on the
     * row whose movieId equals it. It starts at 0, so until an event arrives, only the server's
     * own currentMovie values mark a row.
     */
    private var mCurrentMovieId = 0

    /**
     * Last non-empty list loaded by initData. It is lateinit, so code outside initData must check
     * isInitialized before reading it, as showCurrentStart does.
     */
    private lateinit var playData: ArrayList<PlayData>

    /**
     * Playlist entries picked by updateListUi1 from either the room's playlist or its system
     * playlist.
     */
    private var playListData: ArrayList<Playlist> = arrayListOf()

    /**
     * Built on first use from the host activity, so the first showLoading or hideLoading must run
     * while the fragment is attached.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(activity!!) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The subscription lasts from view creation until onDestroyView, and several handlers touch
        // views directly.
        EventBus.getDefault().register(this)
        // Needs arguments carrying a "RoomInfo" serializable plus the "isCreateRoom" and
        // "openTime" values; arguments!! throws when no bundle was set.
        roomInfo = arguments?.getSerializable("RoomInfo") as RoomInfo
        roomId = roomInfo?.roomId
        isCreateRoom = arguments!!.getBoolean("isCreateRoom")
        mOpenPageTime = arguments!!.getLong("openTime")
        // The adapter is built before initData so that its response callbacks find mAdapter
        // already assigned.
        initRecyclerView()
        initData()
    }

    /**
     * Uses one row layout, and convert binds each PlayData into it. Any exception raised while
     * building leaves the list without an adapter, and the later mAdapter?. calls then do nothing.
     */
    private fun initRecyclerView() {
        try {
            v_recycler.layoutManager = LinearLayoutManager(context)
            mAdapter = object :
                BaseQuickAdapter<PlayData, BaseViewHolder>(R.layout.item_appointment_play_list) {

                // Rows are recycled, so every branch below sets visibility both ways instead of
                // relying on the layout's default state.
                override fun convert(helper: BaseViewHolder, item: PlayData) {
                    helper.getView<ImageView>(R.id.v_image).loadImage(item.moviePoster)
                    helper.setText(R.id.v_name, item.movieName)
                    // The market tag shows only when it is neither null nor empty, and the same
                    // rule applies to tagName below.
                    if (item.marketTag != null && item.marketTag != "") {
                        helper.setVisible(R.id.v_show_movie_tag, true)
                        helper.setText(R.id.v_show_movie_tag, item.marketTag)
                    } else {
                        helper.setVisible(R.id.v_show_movie_tag, false)
                    }

                    if (item.tagName != null && item.tagName != "") {
                        helper.getView<View>(R.id.v_tag).visibility = View.VISIBLE
                        helper.setText(R.id.v_tag, item.tagName)
                    } else {
                        helper.getView<View>(R.id.v_tag).visibility = View.GONE
                    }

                    helper.setText(R.id.v_desc, item.movieShortDescripton)

                    // The price area has three states. A purchased row shows only expireDesc. A
                    // zero price shows one fixed label in v_price. Otherwise v_price holds
                    // discountPrice through RMBFen2Yuan, and v_original_price appears only when
                    // filmPrice differs; for example, discount 1500 and film 3000 show both.
                    if (item.isPurchase == 1) {
                        helper.getView<View>(R.id.v_now_point).visibility = View.VISIBLE
                        helper.getView<View>(R.id.v_price).visibility = View.GONE
                        helper.getView<View>(R.id.v_original_price).visibility = View.GONE
                        helper.setText(R.id.v_now_point, item.expireDesc)
                    } else {
                        if (item.discountPrice == 0) {
                            helper.getView<View>(R.id.v_now_point).visibility = View.GONE
                            helper.getView<View>(R.id.v_original_price).visibility = View.GONE
                            helper.getView<View>(R.id.v_price).visibility = View.VISIBLE
                            helper.setText(R.id.v_price, "免费")
                        } else {
                            helper.getView<View>(R.id.v_now_point).visibility = View.VISIBLE
                            helper.getView<View>(R.id.v_price).visibility = View.VISIBLE
                            helper.setText(
                                R.id.v_price,
                                ConvertUtils.RMBFen2Yuan(item.discountPrice)
                            )
                            helper.setText(R.id.v_now_point, "现在点")

                            if (item.discountPrice == item.filmPrice) {
                                helper.getView<View>(R.id.v_original_price).visibility = View.GONE
                            } else {
                                helper.getView<View>(R.id.v_original_price).visibility =
                                    View.VISIBLE
                                helper.setText(
                                    R.id.v_original_price,
                                    ConvertUtils.RMBFen2Yuan(item.filmPrice) + "现在点"
                                )
                            }
                            helper.getView<TextView>(R.id.v_original_price).paintFlags =
                                helper.getView<TextView>(R.id.v_original_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    }
                    // The action button also has three states. A purchased row that is not current
                    // gets a play action, a purchased current row gets an inactive playing state,
                    // and an unpurchased row gets a buy action.
                    val tv_operation = helper.getView<RTextView>(R.id.v_operation)
                    if (item.isPurchase == 1) {
                        if (item.currentMovie == 0) {
                            tv_operation.helper.setIconNormal(context.resources.getDrawable(R.mipmap.cinema_ic_play))
                            tv_operation.helper.backgroundColorNormal = Color.parseColor("#36374C")
                            tv_operation.helper.textColorNormal = Color.parseColor("#BBBBBB")
                            tv_operation.text = "播放"
                            tv_operation.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    val pamars = HashMap<String, String?>()
                                    pamars["type"] = "播放"
                                    pamars["roomId"] = roomId.toString()
                                    pamars["movieId"] = item.movieId.toString()
                                    pamars["movieName"] = item.movieName
                                    // only the room owner may switch the playing movie
                                    if (UserInfoConst.userID == roomInfo?.owner?.userId.toString()) {
                                        // Loading is shown, and the switch request starts 500 ms
                                        // later. On code 0 the list reloads, so the playing flag
                                        // follows the server; any other code shows the response
                                        // message, and a failed request only hides loading.
                                        showLoading(activity!!)
                                        Handler().postDelayed({
                                            AppointmentUtils.changeWithOperation(
                                                roomInfo?.roomId.toString(),
                                                item.movieId.toString(),
                                                { response ->
                                                    hideLoading()
                                                    if (response.code == 0) {
                                                        initData()
                                                    } else {
                                                        response.msg.toastShow()
                                                    }
                                                },
                                                { _, _ -> hideLoading() })
                                        }, 500)


                                    }
                                }
                            })
                        } else {
                            tv_operation.helper.setIconNormal(context.resources.getDrawable(R.mipmap.cinema_ic_playing))
                            tv_operation.helper.backgroundColorNormal =
                                context.resources.getColor(R.color.transparent)
                            tv_operation.helper.textColorNormal = Color.parseColor("#666666")
                            tv_operation.text = "播放中"
                            // The listener is removed so a recycled row that was once playable
                            // does not keep its old click handler.
                            tv_operation.setOnClickListener(null)
                        }
                    } else {
                        tv_operation.helper.setIconNormal(context.resources.getDrawable(R.mipmap.cinema_ic_buy))
                        tv_operation.helper.backgroundColorNormal = Color.parseColor("#36374C")
                        tv_operation.helper.textColorNormal = Color.parseColor("#BBBBBB")
                        tv_operation.text = "选片"
                        tv_operation.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                val pamars = HashMap<String, String?>()
                                pamars["type"] = "选片"
                                pamars["roomId"] = roomId.toString()
                                pamars["movieId"] = item.movieId.toString()
                                pamars["movieName"] = item.movieName
                                // Loading is shown before both paths. For a zero price, showPayPop
                                // carries the chain on; otherwise requestCanUseTicket hides it
                                // once the ticket query answers.
                                showLoading(activity!!)
                                if (item.discountPrice == 0) {//免费观看
                                    showPayPop(item)
                                } else {
                                    requestCanUseTicket(item)
                                }
                            }
                        })
                    }
                }
            }
            v_recycler.adapter = mAdapter
        } catch (e: Exception) {

        }

    }

    /**
     * Requests the list for roomId. On code 0 with data, it caches the list, marks the row
     * matching mCurrentMovieId and leaves every other currentMovie value as the server sent it,
     * then replaces the adapter data. An empty list, a non-zero code or a failure sets the empty
     * layout, and a failure also toasts the error message when there is one.
     */
    fun initData() {
        MainNetUtils.requesYYmovieListV2(roomId.toString(), { res ->
            if (res.code == 0) {
                if (res.data.isNotEmpty()) {
                    playData = res.data
                    res.data.forEach { it ->
                        if (it.movieId == mCurrentMovieId) {
                            it.currentMovie = 1
                        }
                    }
                    // If several rows are marked, the banner names the first. When no row is
                    // marked, the banner keeps whatever state it had before.
                    res.data.firstOrNull { it.currentMovie == 1 }?.let {
                        v_now_play_layout?.visibility = View.VISIBLE
                        v_now_play?.text = "正在播放：" + it.movieName
                    }
                    mAdapter?.setNewData(res.data)
                } else {
                    mAdapter?.setEmptyView(R.layout.empty_no_film_layout)
                }
            } else {
                mAdapter?.setEmptyView(R.layout.empty_no_film_layout)
            }
        }, { _, error ->
            mAdapter?.setEmptyView(R.layout.empty_no_film_layout)

            (error.message)?.toastShow()
        })
    }

    @Subscriber(tag = "current_movie")
    fun showCurrentStart(event: SimpleMovieEvent) {
        // A non-empty title shows the banner and stores the id, then reloads from the server so
        // initData applies the flag. An empty title hides the banner and clears the flags locally.
        // It still stores event.movieId, so the next initData will mark that id again.
        if (!TextUtils.isEmpty(event.title)) {
            v_now_play_layout.visibility = View.VISIBLE
            v_now_play.text = "正在播放：" + event.title
            mCurrentMovieId = event.movieId
            initData()

        } else {
            v_now_play_layout.visibility = View.GONE
            mCurrentMovieId = event.movieId
            // playData is lateinit and is only assigned after a successful, non-empty load, so an
            // empty-title event that arrives before that load skips the rebind. This branch clears
            // every currentMovie flag on the cached list and rebinds it without a network call.
            if (::playData.isInitialized) {
                playData.forEach {
                    it.currentMovie = 0
                }
                mAdapter!!.replaceData(playData)
            }
        }
    }

    /**
     * Asks which tickets the user can spend on this movie and hides loading as soon as the answer
     * arrives. With canUseCount > 0, a dialog offers ticket payment (showAvailableTicketPop) or
     * money payment (showPayPop); with 0, it goes straight to showPayPop. A non-zero code or a
     * failure only shows a retry toast.
     */
    fun requestCanUseTicket(data: PlayData) {
        try {
            UserNetUtils.reqCanMovieTickData(data.movieId, { res ->
                hideLoading()
                if (res.code == 0) {
                    if (res.data.canUseCount > 0) {
                        MainDialogUtils.appointmentPayDialog(
                            activity!!,
                            res.data.canUseDetailList,
                            object : MainDialogUtils.onAppoinementPayListener {
                                override fun onTicketPay(canUseDetailList: List<MovieCanTicketDetail>) {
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
            }, { _, _ ->
                hideLoading()
                "请稍后重试...".toastShow()
            })
        } catch (e: Exception) {
        }
    }

    /**
     * For a zero price, a logged-in user goes into the order-then-balance chain, and loading stays
     * up until that chain ends. A logged-out user gets loading hidden and a login dialog typed
     * NEXT_PAGE_MOVIE_DETAILS. Any other price opens the pay dialog, and any exception is only
     * printed.
     */
    fun showPayPop(data: PlayData) {
        try {
            if (data.discountPrice == 0) {
                if (UserInfoConst.isLogin()) {
                    shouYiPayGetOrderId(data.movieId.toString())
                } else {
                    hideLoading()
                    val dialog = LoginDialogFragment()
                    val loginExtraData = LoginExtraData()
                    loginExtraData.setType(LoginUtils.NEXT_PAGE_MOVIE_DETAILS)
                    dialog.setData(loginExtraData)
                    dialog.show(activity!!.supportFragmentManager, "login")
                }

            } else {
                // Worked example: with a 2000 px screen and dp2px(100f) = 300, peekHeight is 1000
                // + 300 = 1300. The dialog then gets 2000 - 1300 = 700, where 2000 is the display
                // metrics height.
                val peekHeight: Int = UIUtils.getScreenHeight() / 2 + UIUtils.dp2px(100f)
                val windowManager: WindowManager =
                    activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val outMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(outMetrics)
                val height: Int = outMetrics.heightPixels - peekHeight
                // The dialog is shown only when the instance returned for this movie id and height
                // is not already visible.
                if (!PayDialogFragment.getInstance(data.movieId.toString(), height).isVisible) {
                    PayDialogFragment.getInstance(data.movieId.toString(), height)
                        .show(activity!!.supportFragmentManager, "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * First step of the zero-price flow: confirmPayInfo creates the order, and its orderId is
     * passed to shouYiPay. A null response or a non-zero code hides loading and toasts the
     * message; a failed request only hides loading.
     */
    private fun shouYiPayGetOrderId(movie_id: String) {
        confirmPayInfo(movie_id, {
            if (it != null && it.code == 0) {
                val orderID = it.data.orderId
                shouYiPay(orderID)
            } else {
                hideLoading()
                it?.msg.toString().toastShow()
            }
        }, { _, _ ->
            hideLoading()
        })
    }

    /**
     * Pays the order from the user's balance. Success requires both code 0 and payState 1. It then
     * posts true on "pay_success", which onRefreshData in this fragment receives and uses to
     * reload. Loading is hidden after both the success and the failure outcome.
     */
    private fun shouYiPay(orderID: String) {
        payUserBalanceInfo(orderID, {
            if (it.code == 0 && it.data.payState == 1) {
                getString(R.string.pay_success_user).toastShow()
                EventBus.getDefault().post(true, "pay_success")
            } else {
                it.msg.toastShow()
            }
            hideLoading()
        }, { _, _ ->
            hideLoading()
        })
    }

    fun showAvailableTicketPop(data: PlayData, canUseDetailList: List<MovieCanTicketDetail>) {
        try {
            // The popup gets the display height minus the rootView view's height; for example,
            // 2000 - 1600 = 400 px.
            val peekHeight: Int = rootView.height
            val windowManager: WindowManager =
                activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(outMetrics)
            val height: Int = outMetrics.heightPixels - peekHeight
            availableTicketsPopUp = AvailableTicketsPopUp(
                activity,
                data.movieId.toString(),
                canUseDetailList,
                height,
                false
            )
            // Only the popup created by this call is shown, and a popup built by an earlier call
            // is not referenced by this fragment any longer.
            availableTicketsPopUp?.showPopupWindow()
        } catch (e: Exception) {

        }
    }


    //观影卷使用成功
    @Subscriber(tag = "pay_success")
    fun onRefreshData(isSuccessful: Boolean) {
        // The Boolean is ignored, so any post on this tag reloads the list.
        initData()
    }

    @Subscriber
    fun payRes(payEvent: PayEvent) {
        // Only code 200 counts as success and triggers a reload; every other code shows the
        // pay_error string.
        if (200 == payEvent.code) {
            initData()
        } else {
            getString(R.string.pay_error).toastShow()
        }
    }

    @Subscriber(tag = "new_movie_switch_movie")
    fun updateListUi1(tempData: RoomInfo) {
        //更新播放列表
        try {
            // Lists that are null get created first, so the clear and addAll calls have something
            // to act on. Afterwards, roomInfo's two lists hold the same entries as tempData's. A
            // null roomInfo makes the !! below throw, and the surrounding catch absorbs it.
            if (roomInfo?.playlist == null) roomInfo?.playlist = arrayListOf()
            if (roomInfo?.systemRoomPlayList == null) roomInfo?.systemRoomPlayList = arrayListOf()
            roomInfo?.playlist?.clear()
            roomInfo?.systemRoomPlayList?.clear()
            roomInfo?.playlist!!.addAll(tempData.playlist)
            roomInfo?.systemRoomPlayList!!.addAll(tempData.systemRoomPlayList)

            // Room type 1 with a positive roomId fetches fresh room info from the server. Every
            // other type picks the list from the room info it already holds.
            if (1 == roomInfo!!.roomType) {
                if (roomId!! > 0) {
                    AppointmentUtils.getRoomInfo(
                            roomId.toString(),
                            12,
                            { refreshRoomInfo ->
                                if (refreshRoomInfo.code == 0) {
                                    if (refreshRoomInfo != null && 0 == refreshRoomInfo.code) {
                                        // The refreshed room replaces roomInfo. It is then checked
                                        // against the same owner and type-2 rule as the local
                                        // branch to choose which list fills playListData.
                                        roomInfo = refreshRoomInfo.data
                                        playListData.clear()
                                        if (roomInfo != null && 2 == roomInfo?.roomType
                                            && roomInfo?.owner != null && UserInfoConst.userID == roomInfo?.owner?.userId.toString()
                                        ) {
                                            if (roomInfo?.systemRoomPlayList != null && roomInfo?.systemRoomPlayList?.size!! > 0) {
                                                playListData.addAll(refreshRoomInfo.data.systemRoomPlayList)
                                            }
                                        } else {
                                            if (roomInfo?.playlist != null && roomInfo?.playlist?.size!! > 0) {
                                                playListData.addAll(refreshRoomInfo.data.playlist)
                                            }
                                        }
                                    }
                                }
                            },
                            { _, _ -> }
                    )
                }
            } else {
                // The system playlist is used only when the room is type 2, has an owner, that
                // owner is the current user and the list is non-empty. Otherwise the regular
                // playlist is used when it is non-empty.
                playListData?.clear()
                if (roomInfo != null && 2 == roomInfo?.roomType
                    && roomInfo?.owner != null && UserInfoConst.userID == roomInfo?.owner?.userId.toString()
                ) {
                    if (roomInfo?.systemRoomPlayList != null && roomInfo?.systemRoomPlayList?.size!! > 0) {
                        playListData?.addAll(roomInfo?.systemRoomPlayList!!)
                    }
                } else {
                    if (roomInfo?.playlist != null && roomInfo?.playlist?.size!! > 0) {
                        playListData?.addAll(roomInfo?.playlist!!)
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }


        } catch (e: Exception) {

        }

    }

    override fun onDestroyView() {
        // Unregistering here ends the "current_movie", "pay_success", PayEvent and
        // "new_movie_switch_movie" callbacks until the view is created again.
        EventBus.getDefault().unregister(this);
        // The bus is unregistered before super.onDestroyView, so no handler can run once the view
        // is gone.
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // roomInfo is dropped and roomId reset to 0.
        roomInfo = null
        roomId = 0
    }

    /**
     * Row actions are attached per view inside convert, so this fragment-level handler does
     * nothing.
     */
    override fun onClick(v: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout whose views the synthetic properties such as v_recycler and
        // v_now_play refer to, from onViewCreated onward.
        return inflater.inflate(R.layout.fra_app_appointment_playlist, container, false);
    }
}
