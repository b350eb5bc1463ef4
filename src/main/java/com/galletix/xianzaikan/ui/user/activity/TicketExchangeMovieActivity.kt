/*
 * Lists the movies a ticket code can be exchanged for, one page at a time, and lets the user bind
 * another code or exchange the selected movie. createView reads the detail id, activation type and
 * code from the intent and wires the views. It then requests page 1. pageIndex, hasNexPage and
 * mData are shared by the refresh, load-more and bind paths. Refresh and bind restart them at page
 * 1, while load-more continues from them. submit() then sends the selected movie down one of two
 * pay flows, chosen by activationType.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModelMore
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmDiscountPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUsercodeInfo
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.ui.user.utils.toast.ToastUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter

import kotlinx.android.synthetic.main.act_exchange_movie_ticket.*

import org.simple.eventbus.EventBus

/**
 * 【兑换影片类型】的券码，兑换影片
 * 激活方式
 */
class TicketExchangeMovieActivity : BaseActivity(), LoadingDialogManager {
    /**
     * Sent with orderID in the final pay request of the activationType 0 flow.
     */
    var detailId = 0

    /**
     * 0 selects the order-then-pay flow in submit(); any other value selects the discount
     * confirmation flow.
     */
    var activationType = 0 //关联类型
    var isLoading = false //是否在加载中
    /**
     * Taken from each successful list response and passed to loadMoreFinish to tell the list
     * whether more pages exist.
     */
    var hasNexPage = false//是否有下一页
    var totalCount: Int = 0//总数量
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Sent with every list request, the discount confirmation and the pay dialog.
     */
    var ticketCode = "" //券码

    override fun layout(): Int = R.layout.act_exchange_movie_ticket

    /**
     * initData must run before reqData, because the response handler notifies mAdapter and the
     * list views it sets up. The spinner started here stays on until reqData's callbacks turn it
     * off.
     */
    override fun createView() {
        detailId = intent.getIntExtra("detailId", 0)
        activationType = intent.getIntExtra("activationType", 0)
        ticketCode = intent.getStringExtra("code")
        titleText.text = getString(R.string.act_ticket_exchange_movie)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }
        hasNexPage = false
        pageIndex = 1
        pageSize = 10
        totalCount = 0
        initData()
        mRefreshLayout.isRefreshing = true
        mRecyclerView.postDelayed({ reqData() }, 500)
    }

    /**
     * Written by a successful confirmPayInfo and read by payUserCodeInfo, which is only called
     * from inside that success callback, so it is never read stale within one exchange.
     */
    var orderID = ""
    /**
     * The loading dialog opened here is closed only on failure or by payUserCodeInfo's callbacks,
     * so on success it stays up across both requests.
     */
    private fun getCurOrderId(movieId: String) {
        try {
            showLoading(this)
            confirmPayInfo(movieId, {
                if (it != null && it.code == 0) {
                    orderID = it.data.orderId
                    payUserCodeInfo(movieId)
                } else {
                    hideLoading()
                    toastShow(it?.msg.toString())
                }
            }, { t1, t2 -> hideLoading() })
        } catch (e: Exception) {
            hideLoading()
        }
    }

    /**
     * A rapid repeat click returns without any feedback. Logged-in users get the pay dialog for
     * the ticket code in DISCOUNT mode; others get a login dialog marked to continue to movie
     * details.
     */
    private fun showPayPop(movieId: String, movieName: String) {
        try {
            if (ClickUtils.isFastClick()) {
                return
            }
            val systemService: Any? = getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager = systemService as ConnectivityManager
            val network = connectivityManager.activeNetworkInfo
            if (network != null && network.isConnectedOrConnecting) {
                val height = UIUtils.getScreenHeight() * 0

                if (UserInfoConst.isLogin()) {
                    val map = HashMap<String, String>()
                    map["movieName"] = movieName
                    map["movieId"] = movieId.toString()
                    map["type"] = "已经登录"
                    PayDialogFragment.getInstance(
                        movieId,
                        height,
                        ticketCode,
                        "DISCOUNT",
                        this
                    ).show(supportFragmentManager, "")
                } else {
                    val map = HashMap<String, String>()
                    map["movieName"] = movieName
                    map["movieId"] = movieId.toString()
                    map["type"] = "未登录"
                    val loginDialog = LoginDialogFragment()
                    val data = LoginExtraData()
                    data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                    loginDialog.setData(data)
                    loginDialog.show(supportFragmentManager, "login")
                }
            } else {
                val string = resources.getString(R.string.common_net_error)
                toastShow(string)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Unlike getCurOrderId, loading is hidden as soon as any response arrives. Only code 0 goes on
     * to the pay popup, and the response data is not used.
     */
    private fun getDiscountOrderId(ticketCode: String, movieId: String, movieName: String) {
        try {
            showLoading(this)
            confirmDiscountPayInfo(ticketCode, movieId, {
                hideLoading()
                if (it != null && it.code == 0) {
                    showPayPop(movieId, movieName)
                } else {
                    toastShow(it?.msg.toString())
                }
            }, { t1, t2 -> hideLoading() })
        } catch (e: Exception) {
        }
    }

    /**
     * 支付请求
     */
    private fun payUserCodeInfo(movieId: String) {
        // Success needs both code 0 and payState 1. It then posts true under the "pay_success"
        // tag, opens the movie and closes this screen; any other result only shows the server
        // message.
        payUsercodeInfo(orderID, detailId, {
            hideLoading()
            if (it.code == 0 && it.data.payState == 1) {
                toastShow(getString(R.string.pay_success_user))
                EventBus.getDefault().post(true, "pay_success")
                ActivityUtils.goMovie(this@TicketExchangeMovieActivity, movieId)
                finish()
            } else {
                toastShow(it.msg)
            }
        }, { t1, t2 -> hideLoading() })
    }

    /**
     * card_bind_text binds the code typed in card_bind_view, and submit exchanges the selected
     * movie. The same footer view is both shown at the bottom and used as the load-more indicator.
     */
    private fun initData() {
        try {
            card_bind_text.setOnClickListener {
                commitData()
            }
            submit.setOnClickListener {
                submit()
            }
            mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
            mRefreshLayout.setOnRefreshListener(mRefreshListener)
            mRecyclerView.layoutManager = LinearLayoutManager(this)
            val loadMoreView = DefineLoadMoreView(this)
            mRecyclerView.addFooterView(loadMoreView)
            mRecyclerView.setLoadMoreView(loadMoreView)
            mRecyclerView.setLoadMoreListener(mLoadMoreListener)
            // The adapter gets this very mData list, so reqData's changes to it appear after each
            // notify.
            mAdapter = ExchangeMovieAdapter(this, this, R.layout.item_exchange_movie_tickets, mData)
            mRecyclerView.adapter = mAdapter
        } catch (e: Exception) {
        }
    }

    var mAdapter: CommonAdapter<MovieSelectedItemModelMore>? = null

    var mData = ArrayList<MovieSelectedItemModelMore>()

    var pageIndex = 1
    var pageSize = 10

    /**
     * Page 1 replaces the list and later pages are appended. Example: refresh with pageIndex 1
     * gets 10 items with hasNexPage true, so pageIndex becomes 2 and the next load-more appends
     * page 2.
     */
    private fun reqData() {
        try {
            isLoading = true
            UserNetUtils.requestTicketMovies(
                ticketCode,
                pageIndex,
                pageSize,
                {
                    mRefreshLayout.isRefreshing = false
                    if (it.code == 0) {
                        if (1 == pageIndex) {
                            mData.clear()
                            mAdapter?.notifyDataSetChanged()
                        }
                        mData.addAll(it.data.movieSelectedItemModelList)
                        // Preselecting the first movie on page 1 gives submit() a default choice
                        // without a tap.
                        if (1 == pageIndex && mData.size > 0) {
                            mData[0].select = true
                        }
                        mAdapter?.notifyDataSetChanged()
                        hasNexPage = it.data.hasNexPage
                        // pageIndex only advances on success, so a failed load-more asks for the
                        // same page again.
                        pageIndex += 1
                        // pageSize follows the server's value from here on; refresh does not
                        // restore 10, only a bound code does.
                        pageSize = it.data.pageSize
                        totalCount = it.data.totalCount
                        mRecyclerView.loadMoreFinish(mData.size == 0, hasNexPage)
                    } else {
                        // A non-zero code empties the whole list, whatever page was asked for.
                        showToast(it.msg.toString(), false)
                        mData.clear()
                        mAdapter?.notifyDataSetChanged()
                        mRecyclerView.loadMoreFinish(mData.size == 0, hasNexPage)
                    }
                },
                { t1, t2 ->
                    mRefreshLayout.isRefreshing = false
                    // Both a request failure and an exception here end with the same load-error
                    // footer text.
                    mRecyclerView.loadMoreError(1, getString(R.string.recycler_custom_load_error))
                }
            )
        } catch (e: Exception) {
            mRefreshLayout.isRefreshing = false
            mRecyclerView.loadMoreError(1, getString(R.string.recycler_custom_load_error))
        }
    }

    /**
     * Pull-to-refresh restarts at page 1, and reqData then replaces rather than appends.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pageIndex = 1
        hasNexPage = false
        reqData()

    }
    /**
     * Load-more requests whatever page the last successful response left in pageIndex.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener() {
        reqData()
    }

    /**
     * If the list is empty or nothing is selected, no request is made and only the empty-selection
     * toast shows.
     */
    private fun submit() {
        try {
            var itemClick = false
            if (mData.size > 0) {
                // only the first selected movie is exchanged
                for (item in mData) {
                    if (item.select) {
                        itemClick = true
                        val id = item.movieId
                        // The movie id is sent as a string on both paths. Only the discount path
                        // also needs the ticket code and the name.
                        if (activationType == 0) {
                            getCurOrderId(id.toString())
                        } else {
                            getDiscountOrderId(ticketCode, id.toString(), item.movieName)
                        }
                        break
                    }
                }
            }
            if (!itemClick) {
                toastShow(getString(R.string.ticket_exchange_movie_empty_toast))
            }
        } catch (e: Exception) {
            hideLoading()
        }
    }

    /**
     * Checks run in order: empty input, then length, then network. Example: a 17-character code
     * gets the format error toast and no request is sent. The length must be exactly 18.
     */
    private fun commitData() {
        try {
            val code = card_bind_view.text.toString()
            if (TextUtils.isEmpty(code)) {
                showToast(getString(R.string.ticket_exchange_code_empty_toast), false)
            } else if (code.length != 18) {
                showToast(getString(R.string.ticket_exchange_error_toast), false)
            } else {
                val systemService: Any? = getSystemService(Context.CONNECTIVITY_SERVICE)
                val connectivityManager = systemService as ConnectivityManager
                val network = connectivityManager.activeNetworkInfo
                if (network != null && network.isConnectedOrConnecting) {
                    showLoading(this)
                    UserNetUtils.reqBindCode(code, {
                        hideLoading()
                        if (it.code == 0) {
                            showToast(getString(R.string.ticket_exchange_movie_success), true)
                            card_bind_view.setText("")
                            // After a successful bind, all paging state is reset as in createView,
                            // so the list reloads from page 1 and now shows the new code's movies.
                            hasNexPage = false
                            pageIndex = 1
                            pageSize = 10
                            totalCount = 0
                            reqData()
                        } else {
                            // A failed bind shows a fixed bind error message rather than the
                            // server's message.
                            showToast(getString(R.string.ticket_exchange_movie_error_bind), false)
                        }
                    }, { t1, t2 ->
                        hideLoading()
                        showToast(getString(R.string.common_net_error), false)
                    })
                } else {
                    showToast(getString(R.string.ticket_exchange_error_net_toast), false)
                }
            }
        } catch (e: Exception) {
        }
    }


    var rootView: View? = null

    override fun onDestroy() {
        super.onDestroy()
        if (rootView != null) {
            (rootView!!.parent as ViewGroup).removeView(rootView)
        }
    }

    /**
     * View, gravity and icon are set again before every show, so each toast carries the icon for
     * its own isSuccess: the success icon when true and the close icon when false.
     */
    private fun showToast(msg: String, isSuccess: Boolean) {
        ToastUtils.setToastView(this)
        ToastUtils.setToastGravity(Gravity.CENTER)
        if (isSuccess) {
            ToastUtils.setToastIcon(R.mipmap.success)
        } else {
            ToastUtils.setToastIcon(R.drawable.close)
        }
        ToastUtils.showToast(msg, Toast.LENGTH_LONG, this)
    }
}
