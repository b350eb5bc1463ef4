/*
 * Shows the logged-in user's movie ticket codes in a paged, pull-to-refresh list, and checks the
 * clipboard for a ticket code it can offer in a dialog. createView sets up the title bar and then
 * calls initData, which wires the refresh layout, the load-more footer and an adapter built over
 * mData. Each onResume resets the paging fields and, 500 ms later, calls reqData and getClipData.
 * reqData tags each request with a sequence number so that only the latest response changes mData,
 * pageIndex and hasNexPage; showEmpty then switches between the list and the empty view. Tapping
 * an unused ticket either opens the exchange screen or shows a toast, depending on its
 * movieUsefulness value.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CheckTikcetBean
import com.galletix.xianzaikan.custom.DefineLoadMoreView
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.bean.CardCodeDetail
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.ui.user.utils.toast.ToastUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.act_movie_ticket.*

import org.simple.eventbus.Subscriber

/**
 * Meets LoadingDialogManager by supplying loadingDialog; the list itself shows progress through
 * the refresh spinner, not that dialog.
 */
class MovieTicketActivity : BaseActivity(), LoadingDialogManager {

    /**
     * The adapter is built over this same list instance, so it is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    var mData = ArrayList<CardCodeDetail>()
    private var mAdapter: CommonAdapter<CardCodeDetail>? = null
    /**
     * Next page to request, starting at 1; reqData captures it before the call and advances it
     * only after a successful response.
     */
    var pageIndex = 1
    var pageSize = 10
    /**
     * Spelled as in the response field; handed to loadMoreFinish so the footer knows whether
     * another page can be loaded.
     */
    var hasNexPage = false
    var totalCount = 0
    /**
     * Incremented by every reqData call; callbacks compare their captured value against it and
     * drop responses that are no longer the latest.
     */
    private var reqSeq = 0
    var rootView: View? = null

    /**
     * Built lazily, so no dialog object exists until something first reads this property.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun layout(): Int {
        return R.layout.act_movie_ticket
    }

    // Checks the clipboard for a copied ticket code
    fun getClipData() {
        try {
            // A null clipboard service fails the !! and a missing clip hits the elvis throw; both
            // land in the empty catch, so an empty clipboard just ends the check quietly.
            val tempCopy = (this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)!!.primaryClip
                ?: throw NullPointerException()
            // Only the first clip item is read; any further items are ignored.
            val item = tempCopy.getItemAt(0)
            verificationTicket(item.text.toString())
        } catch (e: Exception) {
        }

    }

    private fun verificationTicket(tempCopy: String) {
        try {
            // A logged-out user gets no network check at all.
            if (!UserInfoConst.isLogin()) {
                return
            }

            if (!TextUtils.isEmpty(tempCopy)) {
                // Only response code 0 opens the ticket dialog with the copied text; other codes
                // and the failure callback do nothing.
                MainNetUtils.checkTicketCode(tempCopy, { it: CheckTikcetBean ->
                    when (it.code) {
                        0 -> {
                            MainDialogUtils.showTicketCode(this, tempCopy)
                        }
                        else -> {

                        }
                    }
                }, { _, _ ->

                })

            }
        } catch (e: Exception) {
        }

    }

    override fun createView() {
        titleText.text = getString(R.string.act_movie_ticket_title)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE

        backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })


        rightTextView.text = getString(R.string.act_movie_ticket_title_right)
        rightTextView.visibility = View.VISIBLE

        rightTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(
                    Intent(
                        this@MovieTicketActivity,
                        ExchangeTicketActivity::class.java
                    )
                )
            }

        })

        // Runs after the title bar is set up, so the list, refresh layout and adapter exist before
        // onResume posts its first request.
        initData()
    }

    override fun onResume() {
        super.onResume()

        // Resets paging so the first request after every resume asks for page 1; mData itself is
        // not cleared here but by the page-1 response in reqData.
        hasNexPage = false
        pageIndex = 1
        pageSize = 10
        totalCount = 0

        // The spinner shows at once; only reqData's callbacks or its catch turn it off.
        mRefreshLayout.isRefreshing = true
        // reqData and getClipData are both delayed by 500 ms, posted on different handlers, so
        // their relative order is not fixed.
        mRecyclerView.postDelayed({
            reqData()
        }, 500)

        Handler().postDelayed({
            getClipData()
        }, 500)
    }

    private fun initData() {
        try {

            go_desc.setOnClickListener {
                startActivityExt(MovieTicketDescActivity::class.java)
            }

            mRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
            mRefreshLayout.setOnRefreshListener(mRefreshListener)

            mRecyclerView.layoutManager = LinearLayoutManager(this@MovieTicketActivity)
            val loadMoreView = DefineLoadMoreView(this@MovieTicketActivity)
            // The same view serves as the list footer and the load-more view, and
            // mLoadMoreListener fires when the list scrolls to it.
            mRecyclerView.addFooterView(loadMoreView)
            mRecyclerView.setLoadMoreView(loadMoreView)
            mRecyclerView.setLoadMoreListener(mLoadMoreListener)

            mAdapter = object : CommonAdapter<CardCodeDetail>(
                this@MovieTicketActivity,
                R.layout.item_movie_tickets,
                mData
            ) {

                // data is nullable; the null-safe reads then set null text, and the else branch
                // below handles the money fields for a null item.
                override fun convert(holder: ViewHolder, data: CardCodeDetail?, position: Int) {
                    holder.setText(R.id.card_code, data?.code)
                    holder.setText(
                        R.id.card_expiration_date,
                        getString(R.string.movie_ticket_hint_end_date, data?.endDate)
                    )
                    holder.setText(R.id.card_desc, data?.movieLimit)

                    val moneyView = holder.getView<TextView>(R.id.card_code_money)
                    // activationType 0 shows a price; any other type, or a null item, shows
                    // discountScale with the 折 unit instead.
                    if (data != null && data.activationType == 0) {
                        // A price of 0 shows the exchange label in place of a number, hides the
                        // unit view and drops the text size from 22 to 18.
                        if (data.price == 0) {
                            holder.setText(
                                R.id.card_code_money,
                                getString(R.string.movie_ticket_exchange)
                            )
                            holder.setVisible(R.id.card_code_money_type,false)
                            moneyView.textSize = 18f
                        } else {
                            holder.setText(
                                R.id.card_code_money,
                                ConvertUtils.RMBFen2YuanInt(data.price)
                            )
                            holder.setVisible(R.id.card_code_money_type,true)
                            holder.setText(R.id.card_code_money_type, "元")
                            moneyView.textSize = 22f
                        }

                    } else {
                        holder.setText(R.id.card_code_money, data?.discountScale)
                        holder.setVisible(R.id.card_code_money_type,true)
                        holder.setText(R.id.card_code_money_type, "折")
                        moneyView.textSize = 22f
                    }
                    holder.setText(R.id.card_code_type, data?.range)
                    holder.setText(R.id.card_code_name, data?.title)

                    // Set on every bind, so a recycled holder's listener is replaced with one that
                    // captures the current item.
                    holder.setOnClickListener(R.id.root_view,object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            // Only an unused ticket reacts; for a null item the nullable equals
                            // compares null with a non-null resource string and returns false.
                            if (data?.codeStatus.equals(getString(R.string.movie_ticket_status_unuse))) {
                                // movieUsefulness 1 opens TicketExchangeMovieActivity with code,
                                // detailId and activationType; values 2 to 5 each show their own
                                // fixed toast; any other value does nothing.
                                if(data != null && 1 == data?.movieUsefulness) {
                                    startActivity(
                                        Intent(
                                            this@MovieTicketActivity,
                                            TicketExchangeMovieActivity::class.java
                                        ).putExtra(
                                            "code",
                                            data?.code
                                        ).putExtra(
                                            "detailId",
                                            data.detailId
                                        ).putExtra(
                                            "activationType",
                                            data.activationType
                                        )
                                    )

                                }else if (data != null && 2 == data?.movieUsefulness){
                                    toastShow("请前往首页使用点映优惠券")
                                }else if (data != null && 3 == data?.movieUsefulness){
                                    toastShow("请前往首页使用零点优惠券")
                                }else if (data != null && 4 == data?.movieUsefulness){
                                    toastShow("请前往首页使用展映优惠券")
                                }else if (data != null && 5 == data?.movieUsefulness){
                                    toastShow("请前往首页使用首映礼优惠券")


                                }

                            }
                        }

                    })


                    // The status string picks the background and colours: unused gets dark
                    // c_000407 main text with c_66000407 for code and date, while used and expired
                    // share the c_878787 and c_F9F9F9 set and differ only in background.
                    if (data?.codeStatus == getString(R.string.movie_ticket_status_unuse)) {
                        holder.setBackgroundRes(R.id.code_linear, R.mipmap.combined_unuse)

                        holder.setTextColor(
                            R.id.card_code_money,
                            resources.getColor(R.color.c_000407)
                        )
                        holder.setTextColor(
                            R.id.card_code_money_type,
                            resources.getColor(R.color.c_000407)
                        )
                        holder.setTextColor(
                            R.id.card_code_type,
                            resources.getColor(R.color.c_000407)
                        )
                        holder.setTextColor(
                            R.id.card_code_name,
                            resources.getColor(R.color.c_000407)
                        )
                        holder.setTextColor(R.id.card_desc, resources.getColor(R.color.c_000407))

                        holder.setTextColor(R.id.card_code, resources.getColor(R.color.c_66000407))
                        holder.setTextColor(
                            R.id.card_expiration_date,
                            resources.getColor(R.color.c_66000407)
                        )
                        holder.setBackgroundColor(
                            R.id.view_line,
                            resources.getColor(R.color.c_000407)
                        )

                    } else if (data?.codeStatus == getString(R.string.movie_ticket_status_use)) {
                        holder.setBackgroundRes(R.id.code_linear, R.mipmap.combined_use)
                        holder.setTextColor(
                            R.id.card_code_money,
                            resources.getColor(R.color.c_878787)
                        )
                        holder.setTextColor(
                            R.id.card_code_money_type,
                            resources.getColor(R.color.c_878787)
                        )
                        holder.setTextColor(
                            R.id.card_code_type,
                            resources.getColor(R.color.c_878787)
                        )
                        holder.setTextColor(
                            R.id.card_code_name,
                            resources.getColor(R.color.c_F9F9F9)
                        )
                        holder.setTextColor(R.id.card_desc, resources.getColor(R.color.c_F9F9F9))

                        holder.setTextColor(R.id.card_code, resources.getColor(R.color.c_F9F9F9))
                        holder.setTextColor(
                            R.id.card_expiration_date,
                            resources.getColor(R.color.c_F9F9F9)
                        )
                        holder.setBackgroundColor(
                            R.id.view_line,
                            resources.getColor(R.color.c_F9F9F9)
                        )

                    } else if (data?.codeStatus == getString(R.string.movie_ticket_status_expired)) {
                        holder.setBackgroundRes(R.id.code_linear, R.mipmap.combined_expired)
                        holder.setTextColor(
                            R.id.card_code_money,
                            resources.getColor(R.color.c_878787)
                        )
                        holder.setTextColor(
                            R.id.card_code_money_type,
                            resources.getColor(R.color.c_878787)
                        )
                        holder.setTextColor(
                            R.id.card_code_type,
                            resources.getColor(R.color.c_878787)
                        )
                        holder.setTextColor(
                            R.id.card_code_name,
                            resources.getColor(R.color.c_F9F9F9)
                        )
                        holder.setTextColor(R.id.card_desc, resources.getColor(R.color.c_F9F9F9))

                        holder.setTextColor(R.id.card_code, resources.getColor(R.color.c_F9F9F9))
                        holder.setTextColor(
                            R.id.card_expiration_date,
                            resources.getColor(R.color.c_F9F9F9)
                        )
                        holder.setBackgroundColor(
                            R.id.view_line,
                            resources.getColor(R.color.c_F9F9F9)
                        )


                    }

                }

            }

            // Attached last, so a failure anywhere above in this try block leaves the list with no
            // adapter.
            mRecyclerView.adapter = mAdapter
        } catch (e: Exception) {
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 but keeps the pageSize the last response returned.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pageIndex = 1
        hasNexPage = false
        reqData()
    }

    /**
     * Example: page 1 returns 10 items with hasNexPage true, so pageIndex becomes 2; the footer
     * then calls reqData again and page 2 is appended after those 10.
     */
    private fun reqData() {
        // The page is captured so the callback judges the response by the page it asked for, even
        // if pageIndex changes meanwhile.
        val reqPage = pageIndex
        val seq = ++reqSeq
        try {
            UserNetUtils.reqCodeData(0, reqPage, pageSize, {
                // If a refresh sends seq 3 and a load-more then sends seq 4, the late seq-3
                // response finds reqSeq at 4 and is dropped.
                if (seq != reqSeq) return@reqCodeData
                mRefreshLayout.isRefreshing = false
                if (it.code == 0) {
                    // Clearing before appending makes page 1 replace the list rather than add a
                    // second copy of it.
                    if (1 == reqPage) {
                        mData.clear()
                        mAdapter?.notifyDataSetChanged()
                    }
                    mData.addAll(it.data.codeDetails)
                    mAdapter?.notifyDataSetChanged()

                    hasNexPage = it.data.hasNexPage
                    // Advances from the requested page, not from the current pageIndex, so a reset
                    // made while the request was in flight does not skip a page.
                    pageIndex = reqPage + 1
                    // The server's page size replaces the local one and is sent with the next
                    // request.
                    pageSize = it.data.pageSize
                    totalCount = it.data.totalCount
                    // The first argument is true when the list ends up empty; the second tells the
                    // footer whether to keep offering more.
                    mRecyclerView.loadMoreFinish(mData.size == 0, hasNexPage)
                } else {
                    // A non-zero code shows the message with the close icon and empties the list,
                    // whichever page was asked for.
                    showToast(it.msg.toString(), false)
                    mData.clear()
                    mAdapter?.notifyDataSetChanged()
                    mRecyclerView.loadMoreFinish(mData.size == 0, hasNexPage)
                }

                showEmpty()
            }, { _, _ ->
                if (seq != reqSeq) return@reqCodeData
                mRefreshLayout.isRefreshing = false
                // Puts the footer into its error state with code 1 and the shared load-error text.
                mRecyclerView.loadMoreError(
                    1,
                    getString(R.string.recycler_custom_load_error)
                )
                showEmpty()
            })
        } catch (e: Exception) {
            // Handles a synchronous throw from reqCodeData; there is no sequence check here
            // because the throw belongs to the current call.
            mRefreshLayout.isRefreshing = false
            mRecyclerView.loadMoreError(
                1,
                getString(R.string.recycler_custom_load_error)
            )
            showEmpty()
        }

    }

    /**
     * With no items the whole refresh layout is hidden together with the list, and only the empty
     * layout shows.
     */
    private fun showEmpty() {
        if (mData.size > 0) {
            empty_view_layout.visibility = View.GONE
            mRefreshLayout.visibility = View.VISIBLE
        } else {
            empty_view_layout.visibility = View.VISIBLE
            mRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * Uses whatever pageIndex the last successful response left, which is already the next page.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        reqData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (rootView != null) {
            (rootView!!.parent as ViewGroup).removeView(rootView)
        }
    }

    /**
     * Sets the shared ToastUtils view, gravity and icon before every show, so each toast is
     * centred with a success or close icon and shown for a long duration.
     */
    private fun showToast(msg: String, isSuccess: Boolean) {
        ToastUtils.setToastView(this)
        ToastUtils.setToastGravity(Gravity.CENTER)
        if (isSuccess) ToastUtils.setToastIcon(R.mipmap.success) else ToastUtils.setToastIcon(
            R.mipmap.app_close
        )
        ToastUtils.showToast(msg, Toast.LENGTH_LONG, this)
    }

    /**
     * Any event posted with this tag closes the screen; the Boolean it carries is not checked.
     */
    @Subscriber(tag = "pay_success")
    fun onRefreshData(isSuccessful: Boolean) {
        finish()
    }
}
