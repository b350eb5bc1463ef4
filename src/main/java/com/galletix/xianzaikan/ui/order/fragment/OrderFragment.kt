/*
 * Shows one tab's orders as a paged list with pull-to-refresh, loading 20 orders at a time through
 * orderList and letting the user open, pay for or delete an order. onCreateView wires the views,
 * builds the adapter over the shared dataList and registers with EventBus. onResume,
 * pull-to-refresh, the "refresh_callback" event and a successful delete all reset pageIndex to 1
 * and reload. Scrolling to the end loads the next page. Only the newest request's success reply is
 * applied, tracked through requestSeq.
 */
package com.galletix.xianzaikan.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.listener.RecyclerOnScrollListener
import com.galletix.xianzaikan.ui.order.activity.OrderDetailActivity
import com.galletix.xianzaikan.ui.order.adapter.OnItemClickListener
import com.galletix.xianzaikan.ui.order.adapter.OrderAdapter
import com.galletix.xianzaikan.ui.order.mvp.model.bean.OrderChildBean
import com.galletix.xianzaikan.ui.order.mvp.persenter.orderDelete
import com.galletix.xianzaikan.ui.order.mvp.persenter.orderList
import com.galletix.xianzaikan.ui.pay.activity.PayOrderActivity
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.recycler.MyLinearLayoutManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class OrderFragment : Fragment(), LoadingDialogManager, OnItemClickListener<OrderChildBean>, OrderAdapter.MyBtnClickListener {
    private var orderRecy: RecyclerView? = null
    var rootView: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Page to request next, starting at 1; it only advances after a successful reply that reports
     * another page.
     */
    private var pageIndex: Int = 1
    /**
     * Each request captures an incremented value, and its success callback drops the reply if a
     * newer request has started. For example, if onResume sends seq 1 and a pull-to-refresh sends
     * seq 2, the reply to 1 is ignored, so page 1 is not added twice.
     */
    private var requestSeq: Int = 0

    /**
     * Built on first use, which needs the fragment attached to an activity because of the !!
     * check.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }
    /**
     * The adapter holds this same list, so every change here is followed by notifyDataSetChanged.
     */
    private val dataList: ArrayList<OrderChildBean> by lazy {
        ArrayList<OrderChildBean>()
    }

    var adapter: OrderAdapter? = null

    /**
     * This is an instance method, so it needs an existing fragment to call it on. Of the two
     * arguments it stores, requestOrderList reads only "tabPostion".
     */
    fun newInstance(type: Int, tabPostion: Int): OrderFragment {
        val fragment = OrderFragment()
        val b = Bundle()
        b.putInt("tabtype", type)
        b.putInt("tabPostion", tabPostion)
        fragment.arguments = b
        return fragment
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        this.rootView = inflater.inflate(R.layout.act_order, container, false)
        orderRecy = rootView?.findViewById(R.id.order_recy)
        orderRecy?.layoutManager = MyLinearLayoutManager(activity)
        refreshLayout = rootView?.findViewById(R.id.refresh_layout)
        createView()
        // Registered here and unregistered in onDestroyView, so onRefreshData only runs while the
        // view exists.
        EventBus.getDefault().register(this)
        return rootView
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun createView() {
        showLoading(activity!!)

        // The adapter must exist before the scroll listener below fires, because onLoadMore reads
        // its loadState.
        adapter = OrderAdapter(activity!!, dataList)
        orderRecy?.adapter = adapter
        orderRecy?.itemAnimator = DefaultItemAnimator()

        adapter!!.setOnItemClickListener(this)
        adapter!!.setBtnClickListener(this)

        //监听recyclerView的滑动事件，然后在不同的状态中做对应的事件
        orderRecy?.addOnScrollListener(object : RecyclerOnScrollListener() {
            override fun onLoadMore() {
                // requestOrderList sets loadState 2 when the server reports no further page, so
                // later scrolls to the end send nothing until a page-1 reload sets it back to 1.
                if (adapter != null && adapter!!.loadState == 2) {
                    return
                }

                requestOrderList()
            }
        })

        // This only installs the refresh listener; the first load comes from onResume, which also
        // dismisses the loading dialog shown above.
        refreshView()
    }

    private fun refreshView() {
        refreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        refreshLayout?.setOnRefreshListener {
            refreshLayout?.setRefreshing(true)
            pageIndex = 1
            requestOrderList()
        }
    }

    override fun onItemClick(position: Int, view: View, data: OrderChildBean) {
        // Only a movieStatus of 1 opens the detail screen; any other value shows a toast saying
        // the film is offline.
        if (1 == data.movieStatus) {
            startActivityExt(this@OrderFragment, OrderDetailActivity::class.java, "data", data)
        } else {
            toastShow("影片已下线")
        }
    }


    /**
     * Does nothing when the fragment has no arguments. Exceptions thrown while sending the request
     * are swallowed.
     */
    private fun requestOrderList() {
        try {
            val arguments = arguments
            if (arguments != null) {
                val tabPostion = arguments.getInt("tabPostion")
                val seq = ++requestSeq
                orderList(pageIndex, 20, tabPostion, { data ->
                    Log.d("log输出=$data")
                    // A stale reply returns before touching the spinner, the loading dialog or the
                    // list.
                    if (seq != requestSeq) return@orderList
                    refreshLayout?.isRefreshing = false
                    hideLoading()
                    if (null != data && 0 == data.code) {
                        // Page 1 replaces the list and later pages append. For example, 20 items
                        // with hasNexPage true moves pageIndex to 2, and a final page with
                        // hasNexPage false sets loadState to 2.
                        if (pageIndex == 1) {
                            dataList.clear()
                        }
                        adapter?.loadState = 1
                        dataList.addAll(data.data.orderList)
                        adapter?.notifyDataSetChanged()
                        if (data.data.hasNexPage) {
                            pageIndex += 1
                        } else {
                            adapter?.loadState = 2
                        }
                        // When the list has entries it shows the refresh layout and hides the
                        // empty view; when it is empty, it does the opposite.
                        if (dataList.size > 0) {
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout) != null &&
                                    requireView().findViewById<CustomEmptyView>(R.id.emptyView) != null) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.VISIBLE
                                requireView().findViewById<CustomEmptyView>(R.id.emptyView).visibility = View.GONE
                            }
                        } else {
                            if (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout) != null &&
                                    requireView().findViewById<CustomEmptyView>(R.id.emptyView) != null) {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).visibility = View.GONE
                                requireView().findViewById<CustomEmptyView>(R.id.emptyView).visibility = View.VISIBLE
                            }
                        }
                    } else {
                        Log.d("payParams========" + data?.msg)
                        data?.msg?.let { toastShow(it) }
                    }
                }, { error, exception ->
                    refreshLayout?.isRefreshing = false
                    hideLoading()
                    Log.d("出现异常" + exception)
                })
            }

        } catch (e: Exception) {
        }

    }

    /**
     * After a successful delete the list is reloaded from page 1, so the removed order disappears.
     * A failed delete only shows the server message.
     */
    private fun orderDetailDelete(orderId: String?) {
        showLoading(activity!!)
        orderDelete(orderId, { data ->
            Log.d("log输出=$data")

            hideLoading()
            if (null != data && 0 == data.code) {
                pageIndex = 1
                requestOrderList()
            } else {
                Log.d("payParams========" + data?.msg)
                data?.msg?.let { toastShow(it as String) }
            }
        }, { error, exception ->
            hideLoading()
            Log.d("出现异常" + exception)
        })
    }

    override fun onclick(view: View?, itemData: OrderChildBean) {
        // A payStatus of 0 (unpaid) opens the payment screen with the movie id and tv id. Every
        // other status deletes the order instead.
        if (itemData != null && itemData.payStatus == 0) {
            val map = HashMap<String?, Any?>()
            map.put("movieName", itemData.movieName)
            map.put("movieId", itemData.movieId)
            map.put("orderNo", itemData.orderNo)
            map.put("orderId", itemData.orderId)
            map.put("type", "去支付")
            var b = Bundle()
            // The key is spelled "moviveID" here.
            b.putString("moviveID", itemData.movieId)
            b.putString("tvId", itemData.tvId)
            startActivityExt(this@OrderFragment, PayOrderActivity::class.java, b)

        } else {
            Log.d("删除订单")
            orderDetailDelete(itemData?.orderId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the fragment resumes, including the first time it is
        // shown.
        pageIndex = 1
        requestOrderList()
    }

    /**
     * Triggered by the "refresh_callback" tag; the Boolean is ignored and the list is always
     * reloaded from page 1.
     */
    @Subscriber(tag = "refresh_callback")
    fun onRefreshData(isSuccessful: Boolean) {
        pageIndex = 1
        requestOrderList()
    }
}
