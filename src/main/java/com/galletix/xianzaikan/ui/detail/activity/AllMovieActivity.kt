/*
 * Shows a list of movies for a room and lets the user build that room's playlist, buying a movie
 * first when needed, then saves the list to the server. createView reads the room id and any
 * existing playlist from the intent, wires the views and adapter, and loads the first page of
 * movies into mData. Tapping a row fetches the movie's details: owned movies are toggled in or out
 * of playList, free discounted ones are paid from the balance, and others open a pay dialog whose
 * result arrives as a PayEvent. movieSelectedItemModelMore carries the tapped movie across these
 * async steps to paySuccessSelectItem, and playList drives both the row checkboxes and the save
 * button label.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.Playlist
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.main.bean.YueYingMovieListData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.PayXmDialogFragment
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUserBalanceInfo
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.gson.Gson
import com.cynorel.kotlin.frame.ext.jsonFromList
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.Utils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.act_all_movie.*

import okhttp3.Call

import org.simple.eventbus.Subscriber

class AllMovieActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager,
    OnRefreshLoadMoreListener {
    /**
     * Created on first use and shown or hidden through the LoadingDialogManager helpers
     * showLoading and hideLoading.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Selected playlist entries; a row is checked when any entry shares its movieId, and
     * paySuccessSelectItem refuses to add a 21st entry.
     */
    var playList: ArrayList<Playlist> = ArrayList()
    /**
     * Read from an int extra, so a missing extra gives "0".
     */
    private var roomId: String = ""
    private var dialog: Dialog? = null
    private var page: Int = 1
    /**
     * Backing list handed to the adapter; it only exists after initRecyclerView runs, so
     * initData's callback depends on that order.
     */
    private var mData: ArrayList<YueYingMovieListData>? = null
    private lateinit var adapter: BaseQuickAdapter<YueYingMovieListData, BaseViewHolder>
    /**
     * Last tapped movie, read later by paySuccessSelectItem once a purchase or toggle finishes.
     */
    var movieSelectedItemModelMore: YueYingMovieListData? = null
    override fun layout(): Int {
        return R.layout.act_all_movie
    }

    override fun createView() {
        roomId = intent.getIntExtra("roomId", 0).toString()
        // The extra is cast unchecked to a Playlist list; without it the playlist starts empty.
        intent.getSerializableExtra("playList")?.let {
            playList = it as ArrayList<Playlist>
        } ?: let {
            playList = ArrayList()
        }
        if (playList.isNullOrEmpty())
            playList = ArrayList()
        // initRecyclerView must run before initData because the data callback writes into mData
        // and adapter.
        initViewOption()
        initRecyclerView()
        initData()
    }

    private fun initData() {
        // Always asks for page 1 and appends the result to mData instead of replacing it.
        MainNetUtils.requesYYmovieList(1, {
            if (it.code == 0) {
                // Relabels the save button with the count of movies already in the playlist passed
                // in.
                setBtnText(playList.size)
                mData?.addAll(it.data)
                adapter.setNewData(mData)
                adapter.notifyDataSetChanged()
                smart_layout.finishLoadMore()
                smart_layout.finishRefresh()
            } else {
                toastShow(it.msg as String)
                smart_layout.finishLoadMore()
                smart_layout.finishRefresh()
            }
        }, { _, e ->
            smart_layout.finishLoadMore()
            smart_layout.finishRefresh()
            toastShow(e.message)
        })

    }

    private fun initViewOption() {
        // Pull-to-refresh and load-more gestures are both off, so the list shows only what
        // initData loads.
        smart_layout.setEnableRefresh(false)
        smart_layout.setEnableLoadMore(false)
        btn_all_add.setOnClickListener(this)
        iv_all_cancel.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        mData = ArrayList<YueYingMovieListData>()
        adapter = object : BaseQuickAdapter<YueYingMovieListData, BaseViewHolder>(
            R.layout.item_adapter_allmovie,
            mData
        ) {
            override fun convert(helper: BaseViewHolder, item: YueYingMovieListData) {

                // Checkbox state is derived, not stored: with playList movieIds [3, 7], the row
                // for movie 7 is checked and movie 5 is not.
                val cb = helper.getView<CheckBox>(R.id.cb_all)
                var isContain = false
                playList.forEach {
                    if (it.movieId == item.movieId)
                        isContain = true
                }
                cb.isChecked = isContain
                // Missing or empty genre text shows as an empty string.
                val t = if (TextUtils.isEmpty(item.movieTypes)) {
                    ""
                } else {
                    item.movieTypes
                }
                helper.setText(R.id.tv_moive_type, t).setText(R.id.tv_moive_title, item.movieName)
                    .setText(R.id.tv_moive_des, item.movieShortDescripton)
                    .setText(R.id.tv_moive_time, Utils.secondToTime(item.movieLength))
                    .setGone(R.id.iv_play, true)

                // The default cover appears while loading, on a load error and when the poster URL
                // is null.
                Glide.with(context)
                    .load(item.moviePoster)
                    .error(R.mipmap.default_cover_img)
                    .placeholder(R.mipmap.default_cover_img)
                    .fallback(R.mipmap.default_cover_img)
                    .into(helper.getView<View>(R.id.iv_album) as ImageView)

                if (TextUtils.isEmpty(item.marketTag)) {    //空显示值为促销标签
                    helper.setVisible(R.id.marketTag, false)
                } else {
                    helper.setVisible(R.id.marketTag, true)
                    helper.setText(R.id.marketTag, item.marketTag)
                }
            }
        }
        // Every tap fetches the movie's detail first, because purchase state decides whether the
        // row is toggled, paid from the balance or sent to the pay dialog.
        adapter.setOnItemClickListener { adapter, view, position ->
            movieSelectedItemModelMore = adapter.data.get(position) as YueYingMovieListData
            showLoading(this)
            try {
                MovieDetailNetUtils.requestMovieInfo(
                    movieSelectedItemModelMore!!.movieId.toString(),
                    {
                        hideLoading()
                        if (it.code == 0) {
                            if (it.data.isPurchase == 0) {
                                // A movie with discountType 1 or 2 and discountPrice 0 costs
                                // nothing, so it goes straight to the balance payment with no
                                // dialog.
                                if ((2 == it.data.discountType || 1 == it.data.discountType) && it.data.discountPrice == 0) {
                                    shouYiPayGetOrderId(it.data.movieId)
                                    // Returning here skips the hideLoading below, which would
                                    // close the loading that shouYiPayGetOrderId has just shown.
                                    return@requestMovieInfo
                                } else {
                                    //未购买，款待被购买
                                    showPayDialog(it.data)
                                }
                            } else if (it.data.isPurchase == 1) {   //已购买 ，击点添加
                                // The checkbox is taken from the tapped row and flipped in place,
                                // with no adapter rebind.
                                val cb = view.findViewById<CheckBox>(R.id.cb_all)
                                if (cb.isChecked) {//当前移除
                                    cb.isChecked = false
                                    // Removing through the iterator deletes every entry with this
                                    // movieId without a ConcurrentModificationException.
                                    val ite = playList.iterator();
                                    while (ite.hasNext()) {
                                        val value = ite.next();
                                        if (value.movieId == movieSelectedItemModelMore!!.movieId) {
                                            ite.remove();
                                        }
                                    }
                                } else {
                                    // Adding goes through paySuccessSelectItem so the 20-entry
                                    // limit is applied.
                                    paySuccessSelectItem()
                                }
                                setBtnText(playList.size)
                            }
                        }
                        hideLoading()
                    }, { call: Call, exception: Exception ->
                        hideLoading()
                    })
            } catch (e: Exception) {
                // Exceptions thrown while starting the request only close the loading dialog.
                hideLoading()
            }

        }
        rv_all_invited.layoutManager = LinearLayoutManager(this)
        rv_all_invited.adapter = adapter


    }


    /**
     * Two steps: confirmPayInfo creates an order, then shouYiPay pays it from the balance, and the
     * loading dialog stays up until shouYiPay finishes.
     */
    fun shouYiPayGetOrderId(movieId: Int) {
        showLoading(this)
        confirmPayInfo(movieId.toString(), {
            if (null != it && it.code == 0) {
                val orderId: String = it.data.orderId
                shouYiPay(orderId)
            } else {
                hideLoading()
                // The response may be null here, so the message is read with safe calls.
                toastShow(it?.msg?.toString())
            }
        }, { call, exception ->
            hideLoading()

        })

    }

    private fun shouYiPay(orderID: String) {
        payUserBalanceInfo(orderID, {
            if (it.code == 0) {
                // payState 1 marks a completed payment, which adds the tapped movie to the
                // playlist.
                if (1 == it.data.payState) {
                    toastShow(getString(R.string.av_select_movie_buy_success))
                    paySuccessSelectItem()
                } else {
                    toastShow(it.msg)
                }
            } else {
                toastShow(it.msg)
            }
            hideLoading()
        }, { _, _ ->
            hideLoading()
        })
    }

    /**
     * The dialog gets half the screen height in pixels; its outcome comes back later through
     * payRes, not through a return value.
     */
    fun showPayDialog(data: DetailsInfo) {
        val height = rv_all_invited.height
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(metrics)
        var height1 = metrics.heightPixels
        PayXmDialogFragment.getInstance(data.movieId.toString(), metrics.heightPixels / 2)
            .show(supportFragmentManager, "")
    }

    /**
     * Receives the pay dialog's result from the event bus; only code 200 counts as success.
     */
    @Subscriber
    fun payRes(payEvent: PayEvent) {
        if (200 == payEvent.code) {
            toastShow(getString(R.string.av_select_movie_buy_success))
            paySuccessSelectItem()
        } else {
            toastShow(getString(R.string.pay_error))
        }
    }

    fun paySuccessSelectItem() {
        try {
            // size > 19 means 20 entries already exist, so the new movie is refused.
            if (playList.size > 19) {
                toastShow(getString(R.string.av_select_movie_toast_more))
            } else {
                // A Gson round trip copies fields whose JSON names match from the list item into a
                // Playlist; fields with other names get default values.
                val playlist = Gson().fromJson(
                    Gson().toJson(movieSelectedItemModelMore),
                    Playlist::class.java
                )
                playList.add(playlist)
                // Rebinding all rows makes the checkbox of the added movie show as checked.
                adapter.notifyDataSetChanged()
            }
            setBtnText(playList.size)
        } catch (e: Exception) {
        }
    }

    /**
     * 0 or fewer gives the plain save label; 3 gives the formatted save label with 3 filled in.
     */
    fun setBtnText(size: Int) {
        if (size <= 0) {
            btn_all_add.text = getString(R.string.save)
        } else {
            btn_all_add.text = getString(R.string.av_select_movie_save,size)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Reloads page 1, and the rows are appended to the list already shown.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_all_cancel -> {
                finish()
            }
            R.id.btn_all_add -> {
                // The playlist is turned into JSON and back into a list, and distinct then drops
                // entries that compare equal.
                val json = Gson().toJson(playList)
                val distinct = json.jsonFromList()?.distinct()
                // Saving with no entries only shows a toast and makes no request.
                if (distinct!!.isEmpty()) {
                    toastShow(getString(R.string.av_select_movie_toast_one))
                    return;
                }
                showLoading(this,getString(R.string.av_select_movie_update_list))
                AppointmentUtils.updataPlayListNew(
                    roomId,
                    distinct,
                    {
                        hideLoading()
                        if (it.code == 0) {
                            playList.forEach {
                            }
                            // The caller gets 500 when the server accepts the list and 100
                            // otherwise; the screen closes after either response.
                            setResult(500)
                        } else {
                            setResult(100)
                        }
                        hideLoading()
                        toastShow(it.msg)
                        finish()
                    },
                    { _, e ->
                        hideLoading()
                        // On a network failure the result is 100 but the screen stays open, so the
                        // user can try again.
                        setResult(100)
                        toastShow(e.message)
                    }
                )
            }
        }
    }
}
