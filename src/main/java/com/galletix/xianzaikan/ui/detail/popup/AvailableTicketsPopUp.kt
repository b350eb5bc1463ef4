/*
 * Shows a bottom popup listing the ticket codes a user can apply to one movie, lets them pick one,
 * and starts redemption or discounted payment with it. The constructor inflates the layout,
 * offsets it from the top and binds the list through an anonymous adapter whose row clicks keep
 * one item selected. The confirm view runs submit: a code with activationType 0 goes through two
 * chained network calls, the first storing an order id in orderID and the second paying with it.
 * Any other code goes through a discount check that hands off to a payment or login dialog. A
 * loading dialog is shown at the start of each chain and hidden in its callbacks.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmDiscountPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.payUsercodeInfo
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketDetail
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.simple.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow

/**
 * Constructor arguments are copied into fields in init. The context is expected to be the hosting
 * Activity: the loading dialog casts it to Activity, and showPayPop casts getContext() to
 * BaseActivity to reach a fragment manager.
 */
class AvailableTicketsPopUp(
    context: Activity?,
    movieId: String,
    tempData: List<MovieCanTicketDetail>,
    tempMarginTop: Int,
    needJump: Boolean
) :
    BasePopupWindow(context), LoadingDialogManager {
    /**
     * Built on the first showLoading call, not at construction, so a null context only fails at
     * that point through the cast.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context as Activity)
    }

    /**
     * Used for the list's layout manager and for ActivityUtils.goMovie after a successful payment.
     */
    private var mContext: Activity? = null

    /**
     * Rows shown in the list and scanned by submit; the selection lives in each item's select flag
     * rather than in a separate index.
     */
    private var mData = listOf<MovieCanTicketDetail>()
    private var mMovieId: String = ""

    private var marginTop = 0
    /**
     * Chooses what a successful payment does: navigate to the movie when true, post an EventBus
     * event when false.
     */
    private var isNeedJump = false

    private var noUse: TextView? = null
    private var goUse: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set by getCurOrderId on success and read by payUserCodeInfo, so it only holds a usable id
     * inside that chain.
     */
    var orderID = ""

    var mAdapter: CommonAdapter<MovieCanTicketDetail>? = null


    init {
        // The content view has to be set before the findViewById lookups below, since they search
        // inside it.
        setContentView(onCreateContentView())
        try {
            mContext = context
            mMovieId = movieId
            mData = tempData
            marginTop = tempMarginTop
            isNeedJump = needJump
            val popup = findViewById(R.id.rootView) as ConstraintLayout
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // The root fills its parent but starts marginTop pixels down, e.g. 200 leaves a 200 px
            // band above the content.
            params.setMargins(0, marginTop, 0, 0)
            popup.layoutParams = params
            // Alpha 0, so the popup itself draws no background colour.
            setBackgroundColor(Color.parseColor("#00000000"))
            // Closes the popup without submitting anything.
            noUse = findViewById(R.id.no_use) as TextView?
            noUse?.setOnClickListener { view ->
                dismiss()
            }
            // The confirm view; all validation happens inside submit.
            goUse = findViewById(R.id.go_use) as TextView?
            goUse?.setOnClickListener { view ->
                submit()
            }
            recyclerView = findViewById(R.id.recycler_view) as RecyclerView?
            recyclerView?.layoutManager = LinearLayoutManager(mContext)
            mAdapter =
                object : CommonAdapter<MovieCanTicketDetail>(
                    mContext,
                    R.layout.item_movie_available_tickets,
                    mData
                ) {
                    // Binds one row: texts, amount, selection mark, click handler and status
                    // colours.
                    override fun convert(holder: ViewHolder, t: MovieCanTicketDetail?, position: Int) {
                        holder.setText(R.id.card_code, t?.code)
                        holder.setText(R.id.card_expiration_date, "有效期至：" + t?.endDate)
                        holder.setText(R.id.card_desc, t?.movieLimit)
                        val moneyView: View = holder.getView(R.id.card_code_money) as TextView
                        // Worked cases: activationType 0 with price 0 shows the fixed label at 18
                        // sp with no unit label; activationType 0 with price 1500 shows
                        // ConvertUtils.RMBFen2YuanInt(1500) with the unit label; any other
                        // activationType shows discountScale followed by the discount label. A
                        // null item takes the else branch and then fails at the t!! check below.
                        if (t != null && t.activationType == 0) {
                            if (t.price == 0) {
                                holder.setText(R.id.card_code_money, "兑换")
                                holder.setVisible(R.id.card_code_money_type, false)
                                (moneyView as TextView).setTextSize(18f)

                            } else {
                                holder.setText(
                                    R.id.card_code_money,
                                    ConvertUtils.RMBFen2YuanInt(t.price)
                                )
                                holder.setVisible(R.id.card_code_money_type, true)
                                (moneyView as TextView).setTextSize(22f)

                            }
                        } else {
                            holder.setText(R.id.card_code_money, t?.discountScale)
                            holder.setVisible(R.id.card_code_money_type, true)
                            holder.setText(R.id.card_code_money_type, "折")
                            (moneyView as TextView).setTextSize(22f)

                        }
                        holder.setText(R.id.card_code_type, t?.range)
                        holder.setText(R.id.card_code_name, t?.title)
                        // select is compared with true, so only an item with select set to true
                        // gets the selected icon.
                        if (t!!.select == true) {
                            holder.setImageResource(R.id.select, R.mipmap.icon_select)
                        } else {
                            holder.setImageResource(R.id.select, R.mipmap.icon_unselect)
                        }
                        // A row click clears select on every item in the adapter's list, marks
                        // this one, and redraws all rows, so at most one item is selected at a
                        // time.
                        holder.setOnClickListener(
                            R.id.root_view,
                            View.OnClickListener {
                                for (detail in mDatas) {
                                    detail.select = false
                                }
                                t.select = true
                                mAdapter?.notifyDataSetChanged()

                            })
                        // Only these three status strings set colours. Any other status sets
                        // nothing, so a recycled row keeps the background and colours of the item
                        // it showed before.
                        when (t.codeStatus) {
                            "已使用" -> {
                                holder.setBackgroundRes(R.id.code_linear, R.mipmap.combined_use)
                                holder.setTextColor(
                                    R.id.card_code_money,
                                    mContext.resources.getColor(R.color.c_878787)
                                )
                                holder.setTextColor(
                                    R.id.card_code_money_type,
                                    mContext.resources.getColor(R.color.c_878787)
                                )
                                holder.setTextColor(
                                    R.id.card_code_type,
                                    mContext.resources.getColor(R.color.c_878787)
                                )
                                holder.setTextColor(
                                    R.id.card_code_name,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setTextColor(
                                    R.id.card_desc,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setTextColor(
                                    R.id.card_code,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setTextColor(
                                    R.id.card_expiration_date,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setBackgroundColor(
                                    R.id.view_line,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                            }
                            "已过期" -> {
                                // Expired rows share the used rows' colours and differ only in the
                                // background image.
                                holder.setBackgroundRes(R.id.code_linear, R.mipmap.combined_expired)
                                holder.setTextColor(
                                    R.id.card_code_money,
                                    mContext.resources.getColor(R.color.c_878787)
                                )
                                holder.setTextColor(
                                    R.id.card_code_money_type,
                                    mContext.resources.getColor(R.color.c_878787)
                                )
                                holder.setTextColor(
                                    R.id.card_code_type,
                                    mContext.resources.getColor(R.color.c_878787)
                                )
                                holder.setTextColor(
                                    R.id.card_code_name,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setTextColor(
                                    R.id.card_desc,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setTextColor(
                                    R.id.card_code,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setTextColor(
                                    R.id.card_expiration_date,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                                holder.setBackgroundColor(
                                    R.id.view_line,
                                    mContext.resources.getColor(R.color.c_F9F9F9)
                                )
                            }
                            "未使用" -> {
                                // Unused rows use one colour for most texts and the line, and a
                                // separate colour resource for the code and expiry date.
                                holder.setBackgroundRes(R.id.code_linear, R.mipmap.combined_unuse)
                                holder.setTextColor(
                                    R.id.card_code_money,
                                    mContext.resources.getColor(R.color.c_000407)
                                )
                                holder.setTextColor(
                                    R.id.card_code_money_type,
                                    mContext.resources.getColor(R.color.c_000407)
                                )
                                holder.setTextColor(
                                    R.id.card_code_type,
                                    mContext.resources.getColor(R.color.c_000407)
                                )
                                holder.setTextColor(
                                    R.id.card_code_name,
                                    mContext.resources.getColor(R.color.c_000407)
                                )
                                holder.setTextColor(
                                    R.id.card_desc,
                                    mContext.resources.getColor(R.color.c_000407)
                                )
                                holder.setTextColor(
                                    R.id.card_code,
                                    mContext.resources.getColor(R.color.c_66000407)
                                )
                                holder.setTextColor(
                                    R.id.card_expiration_date,
                                    mContext.resources.getColor(R.color.c_66000407)
                                )
                                holder.setBackgroundColor(
                                    R.id.view_line,
                                    mContext.resources.getColor(R.color.c_000407)
                                )
                            }
                        }
                    }
                }
            recyclerView?.adapter = mAdapter
            // Anchors the popup to the bottom.
            popupGravity = Gravity.BOTTOM

        } catch (e: Exception) {

        }

    }


    /**
     * Sends the first selected item down one of the two payment chains.
     */
    private fun submit() {
        try {
            var p = false
            if (mData != null && mData.size > 0) {
                mData.forEach { detail ->
                    if (detail.select) {
                        p = true
                        if (detail.activationType == 0) {
                            getCurOrderId(mMovieId, detail.detailId)

                        } else {
                            getDiscountOrderId(detail.code, mMovieId)
                        }

                        // forEach is inline, so this return leaves submit itself. Only the first
                        // selected item is sent, and the prompt toast below is skipped.
                        return

                    }

                }
            }
            // p stays false when the list is empty or no item is selected; in either case the user
            // is prompted to choose.
            if (!p) {
                toastShow("请选择要兑换的影片")
            }
        } catch (e: Exception) {
            // Any exception during the scan shows a generic error toast instead.
            toastShow("数据提交异常")
        }

    }


    /**
     * The loading dialog stays up across both chained calls. It is hidden here only on failure; on
     * success payUserCodeInfo's callbacks hide it.
     */
    private fun getCurOrderId(id: String, detailsId: Int) {
        try {
            mContext?.let { showLoading(it) }
            confirmPayInfo(id, { t ->
                Log.d("接口日志输出${t}")
                if (t != null && t?.code == 0) {
                    // Must be stored before the next call, because payUserCodeInfo sends the
                    // field, not a parameter.
                    orderID = t.data.orderId
                    // id is passed on only for navigation after payment.
                    payUserCodeInfo(id, detailsId)

                } else {
                    hideLoading()
                    toastShow("${t?.msg}")
                }
            }, { call, e ->
                hideLoading()
                toastShow("数据请求异常")
            })

        } catch (e: Exception) {
            hideLoading()
        }

    }


    /**
     * Unlike getCurOrderId, the loading dialog is hidden as soon as a response arrives. The
     * failure callback only hides it, with no toast.
     */
    private fun getDiscountOrderId(ticketCode: String, id: String) {
        try {
            showLoading(getContext())
            confirmDiscountPayInfo(ticketCode, id, { t ->
                hideLoading()
                if (t != null && t?.code == 0) {
                    // A successful check hands the same ticket code and movie id to showPayPop.
                    showPayPop(ticketCode, id)
                } else {
                    toastShow("${t?.msg}")

                }
            }, { call, e ->
                hideLoading()
            })

        } catch (e: Exception) {

        }

    }

    /**
     * Second call of the non-discount chain. It relies on orderID having been set by
     * getCurOrderId.
     */
    private fun payUserCodeInfo(id: String, detailsId: Int) {
        payUsercodeInfo(orderID, detailsId,
            { t ->
                hideLoading()
                // Success needs both code 0 and payState 1. Code 0 with any other payState falls
                // to the else branch and shows t.msg.
                if (t.code == 0 && t.data.payState == 1) {
                    toastShow("恭喜您，支付成功")
                    if (isNeedJump) {
                        ActivityUtils.goMovie(mContext, id)
                    } else {
                        // Posts true under the tag "pay_success", so EventBus subscribers
                        // registered for that tag can react while the user stays on the current
                        // screen.
                        EventBus.getDefault().post(true, "pay_success")
                    }
                    // Only a successful payment dismisses the popup; failures leave it open so
                    // another code can be tried.
                    dismiss()

                } else {
                    toastShow(t.msg)

                }
            }, { call, e ->
                hideLoading()
                Log.d("出现异常${e}")
            })

    }

    /**
     * Opens payment or login for a discount code after two guards.
     */
    private fun showPayPop(ticketCode: String, id: String) {
        try {
            // A rapid repeat click returns without dismissing or opening anything.
            if (ClickUtils.isFastClick()) {
                return
            }
            // If there is no active network, or it is neither connected nor connecting, a network
            // error toast is shown and the popup stays open.
            if ((getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getActiveNetworkInfo() == null || !(getContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting!!
            ) {
                val error_net = getContext().resources.getString(R.string.common_net_error)
                toastShow(
                    error_net
                )
                return
            }
            val screenHeight = UIUtils.getScreenHeight()
            val payHeight = (screenHeight * 0).toInt()
            // The popup closes before either dialog is shown, so only the guard returns above keep
            // it open.
            dismiss()
            // A logged-in user gets the payment dialog with the movie id, ticket code and the
            // "DISCOUNT" type. Anyone else gets the login dialog, tagged with
            // LoginUtils.NEXT_PAGE_MOVIE_DETAILS as its next page.
            if (UserInfoConst.isLogin()) {
                val payPopUp = PayDialogFragment.getInstance(id, payHeight, ticketCode, "DISCOUNT", null)
                payPopUp.show((getContext() as BaseActivity).supportFragmentManager, "")
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_MOVIE_DETAILS
                fragment.setData(data)
                val lastActivity = getContext() as BaseActivity
                val fragmentManager = lastActivity.supportFragmentManager
                fragment.show(fragmentManager, "login")

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called from init before any view lookup; createPopupById inflates the
     * popup_available_tickets layout.
     */
    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_available_tickets)

    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
