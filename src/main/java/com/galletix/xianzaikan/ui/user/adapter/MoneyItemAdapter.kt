/*
 * Renders a list of UserTradeDetail records as three kinds of row. Position 0 is either a column
 * header or, when its tradeStatus is "empty", a placeholder. Middle positions show one trade each,
 * and the last position is a loading footer when the list has more than one item. getItemViewType
 * picks the row kind from the position, and createItemHolder maps that kind to one of the two
 * nested holders. A footer copies loadState when it is created, so later changes to loadState only
 * reach footers created afterwards.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.user.bean.UserTradeDetail
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MoneyItemAdapter(context: Context) : AbsAdapter<UserTradeDetail>(context) {

    companion object {
        const val MINE_MONEY_TYPE_NORMAL = 0x1
        const val MINE_MONEY_TYPE_LOADING_MORE = 999
        const val MINE_MONEY_STATE_LOADING = 0x3    // 正在加载更多...
        const val MINE_MONEY_STATE_LOADING_OK = 0x4   // 加载完成已经没有更多数据

    }

    /**
     * Starts at 0x2, which equals neither state constant; only MINE_MONEY_STATE_LOADING_OK changes
     * how the footer binds.
     */
    var loadState: Int = 0x2
    private var layoutInflater: LayoutInflater
    var context: Context


    init {
        layoutInflater = LayoutInflater.from(context)
        this.context = context
    }

    /**
     * Any view type other than MINE_MONEY_TYPE_NORMAL yields the footer. MoneyGetViewHolder here
     * resolves to the nested class below, not to the one in the same package.
     */
    override fun createItemHolder(variable: Int): ItemHolder<UserTradeDetail> {


        if (variable == MINE_MONEY_TYPE_NORMAL) {
            return MoneyGetViewHolder(mContext)
        } else {
            return MoneyLoadViewHolder(mContext, loadState)
        }
    }


    /**
     * For five items, positions 0 to 3 are normal and position 4 is the footer. A single item at
     * position 0 stays normal, so a lone "empty" record shows as the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position != 0 && position == itemCount - 1) {
            MINE_MONEY_TYPE_LOADING_MORE
        } else {
            MINE_MONEY_TYPE_NORMAL
        }

    }

    /**
     * Returns the size of data in every branch. data must be set before the list asks for its
     * count, because a null list reaches the !! assertion.
     */
    override fun getItemCount(): Int {
        val size = data?.size
        data?.forEach { tarde ->
            if (size != null) {
                if (size == 1 && tarde?.tradeStatus.equals("empty")) {
                    return size
                }
            }
        }
        return size!!

    }

    /**
     * Gives the same count as getItemCount but yields null instead of throwing when no data is
     * set.
     */
    fun getRealLastPosition(): Int? {
        return data?.size
    }


    class MoneyGetViewHolder(context: Context) : ItemHolder<UserTradeDetail>(context) {

        private var context: Context = context
        private lateinit var money_item_layout: RelativeLayout
        private lateinit var money_null_image: LinearLayout
        private lateinit var money_item_status: TextView
        private lateinit var money_item_time: TextView
        private lateinit var money_item_price: TextView


        override fun init() {
            super.init()
            money_item_layout = itemView.findViewById(R.id.money_item_layout)
            money_null_image = itemView.findViewById(R.id.money_null_image)
            money_item_status = itemView.findViewById(R.id.money_item_status)
            money_item_time = itemView.findViewById(R.id.money_item_time)
            money_item_price = itemView.findViewById(R.id.money_item_price)

        }

        override fun bindView(data: UserTradeDetail?, position: Int) {
            // The record at position 0 is only checked for the "empty" marker; its own fields are
            // never displayed.
            if (position == 0) {     //如果是第一个标题
                if ("empty".equals(data?.tradeStatus)) {
                    money_item_layout.visibility = View.GONE
                    money_null_image.visibility = View.VISIBLE
                } else {
                    money_item_time.text = "         日期"
                    money_item_status.text = "状态   "
                    money_item_price.text = "金额"
                    money_item_time.setTextColor(Color.parseColor("#1E1E1E"))
                    money_item_status.setTextColor(Color.parseColor("#1E1E1E"))
                    money_item_price.setTextColor(Color.parseColor("#1E1E1E"))
                    money_null_image.visibility = View.GONE
                    money_item_layout.visibility = View.VISIBLE
                }
            } else {
                money_item_time.text = data?.tradeTime
                money_item_status.text = data?.tradeStatus
                money_item_price.text = "￥" + ConvertUtils.RMBFen2Yuan(data?.tradeAmount)
                // Visibility and colours are reset on every bind because a recycled holder may
                // still carry the placeholder or header state.
                money_null_image.visibility = View.GONE
                money_item_layout.visibility = View.VISIBLE
                // The 80 alpha prefix draws trade rows in a half-transparent version of the header
                // colour.
                money_item_time.setTextColor(Color.parseColor("#801E1E1E"))
                money_item_status.setTextColor(Color.parseColor("#801E1E1E"))
                money_item_price.setTextColor(Color.parseColor("#801E1E1E"))
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_mine_money
        }


    }

    class MoneyLoadViewHolder(context: Context, private val loadState: Int) : ItemHolder<UserTradeDetail>(context) {
        private var context: Context = context

        private lateinit var loadingView: SpinKitView
        private lateinit var loadingText: TextView

        override fun init() {
            super.init()
            loadingView = itemView.findViewById(R.id.progressBar)
            loadingText = itemView.findViewById(R.id.loadingText)

        }

        override fun bindView(data: UserTradeDetail?, position: Int) {
            // Branches are tried in order, so a "loading" record wins even when loadState is
            // MINE_MONEY_STATE_LOADING_OK. If no branch matches, the views keep whatever a
            // previous bind left.
            when {
                "loading" == data?.tradeStatus -> {
                    loadingText.visibility = View.VISIBLE
                    loadingView.visibility = View.VISIBLE   //启动加载动画
                    val doubleBounce = FadingCircle()
                    loadingView.setIndeterminateDrawable(doubleBounce)
                    loadingText.text = "正在加载……"
                }
                loadState == MoneyItemAdapter.MINE_MONEY_STATE_LOADING_OK -> {
                    loadingText.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE   //停止加载动画
                    loadingText.text = ""
                }
                "load_complete" == data?.tradeStatus -> {
                    loadingText.visibility = View.VISIBLE
                    loadingView.visibility = View.GONE   //停止加载动画
                    loadingText.text = "～已显示全部收益了～"
                }

            }
        }

        override fun getLayoutId(): Int {
            return R.layout.item_loading_more
        }
    }
}
