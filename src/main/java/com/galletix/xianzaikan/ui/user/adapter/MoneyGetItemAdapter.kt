/*
 * Lists withdrawal records from GetListDetail items as a table. Position 0 is a header row, or an
 * empty-state image when its status is "empty". Middle rows show date, status and a ￥ amount, and
 * the last row beyond 0 is a loading footer. getItemViewType picks the type and createItemHolder
 * maps it to a row or footer holder. The footer decides what to show mostly from the applyStatus
 * of the item it is bound with; it checks loadState only through its own copy, taken when the
 * holder was created. Marker strings in applyStatus, "empty", "loading" and "load_complete", steer
 * which views are visible.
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
import com.galletix.xianzaikan.ui.user.bean.GetListDetail
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MoneyGetItemAdapter(context: Context) : AbsAdapter<GetListDetail>(context) {
    companion object {
        const val MINE_MONEY_TYPE_NORMAL = 1 // 普通布局类型
        const val MINE_MONEY_TYPE_LOADING_MORE = 2 // 加载更多的布局类型
        const val MINE_MONEY_STATE_LOADING = 3 // 正在加载
        const val MINE_MONEY_STATE_LOADING_OK = 4 // 加载成功，还有更多的
        const val MINE_MONEY_STATE_LOADING_COMPLETE = 5 // 加载完毕
    }
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var context: Context = context
    /**
     * Passed by value into each footer holder when it is created, so a change here reaches only
     * footer holders created later.
     */
    var loadState: Int = MINE_MONEY_TYPE_LOADING_MORE

    override fun createItemHolder(viewType: Int): ItemHolder<GetListDetail> {
        if (viewType == MINE_MONEY_TYPE_NORMAL) {
            return MoneyGetViewHolder(mContext)
        } else {
            return MoneyLoadViewHolder(mContext, loadState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always a normal row, even when it is also the last, so a one-item list has
        // no footer. With 4 items, 0 to 2 are normal and 3 is the footer.
        return if (position ==0 ) MINE_MONEY_TYPE_NORMAL else if (position == itemCount - 1) MINE_MONEY_TYPE_LOADING_MORE else MINE_MONEY_TYPE_NORMAL
    }

    override fun getItemCount(): Int {
        val size = getData()?.size
        // The loop returns early only for a single item whose status is "empty", and then returns
        // the same size the fall-through would, so the count always equals the data size; a null
        // list makes !! throw.
        for (detail in getData()!!) {
            if (size == 1 && "empty" == detail.applyStatus) {
                return size
            }
        }
        return size!!
    }

    /**
     * Same count as getItemCount, but null when there is no data.
     */
    fun getRealLastPosition(): Int? {
        return getData()?.size
    }

    class MoneyGetViewHolder(var context: Context) : ItemHolder<GetListDetail>(context) {
        private lateinit var money_item_time :TextView
        private lateinit var money_item_status :TextView
        private lateinit var money_item_price :TextView
        private lateinit var money_item_layout :RelativeLayout
        private lateinit var money_null_image :LinearLayout

        override fun init() {
            super.init()
            money_item_layout = itemView.findViewById(R.id.money_item_layout)
            money_null_image = itemView.findViewById(R.id.money_null_image)
            money_item_status = itemView.findViewById(R.id.money_item_status)
            money_item_time = itemView.findViewById(R.id.money_item_time)
            money_item_price = itemView.findViewById(R.id.money_item_price)
        }

        override fun bindView(money: GetListDetail?, position: Int) {
            // 第一行为表头
            if (position == 0){
                // 无数据时显示空白占位图
                if ("empty"==(money?.applyStatus)){
                    money_item_layout.visibility = View.GONE
                    money_null_image.visibility = View.VISIBLE
                }else {
                    // Header colours are #1E1E1E at full opacity; data rows below use #801E1E1E,
                    // the same colour at alpha 0x80, about half opacity.
                    money_item_layout.visibility = View.VISIBLE
                    money_null_image.visibility = View.GONE
                    money_item_time.text = "         日期"
                    money_item_status.text = "状态   "
                    money_item_price.text = "金额"
                    money_item_time.setTextColor(Color.parseColor("#1E1E1E"))
                    money_item_status.setTextColor(Color.parseColor("#1E1E1E"))
                    money_item_price.setTextColor(Color.parseColor("#1E1E1E"))
                }
            }else{
                money_item_time.text = money?.date
                money_item_status.text = money?.applyStatus
                money?.let {
                    // Without an item the price keeps whatever text the recycled holder showed
                    // before; otherwise the amount goes through ConvertUtils.RMBFen2Yuan and gets
                    // a ￥ prefix.
                    money_item_price.text = "￥"+ ConvertUtils.RMBFen2Yuan(money?.applyAmount)
                }
                // Visibility is reset here because a recycled holder may come from position 0 with
                // its row hidden by the empty placeholder.
                money_item_layout.visibility = View.VISIBLE
                money_null_image.visibility = View.GONE
                money_item_time.setTextColor(Color.parseColor("#801E1E1E"))
                money_item_status.setTextColor(Color.parseColor("#801E1E1E"))
                money_item_price.setTextColor(Color.parseColor("#801E1E1E"))
                // This overrides the status colour set just above: "已提现" gets #75572B, and any
                // other status, null included, gets #E24745.
                if ("已提现"==(money?.applyStatus)){
                    money_item_status.setTextColor(Color.parseColor("#75572B"))
                }else{
                    money_item_status.setTextColor(Color.parseColor("#E24745"))
                }

            }
        }

        override fun getLayoutId(): Int = R.layout.item_mine_money

    }

    class MoneyLoadViewHolder(var context: Context, var loadState: Int) : ItemHolder<GetListDetail>(context) {
        private lateinit var loadingView: SpinKitView
        private lateinit var loadingText: TextView

        override fun init() {
            super.init()
            loadingView = itemView.findViewById(R.id.progressBar)
            loadingText = itemView.findViewById(R.id.loadingText)
        }

        override fun bindView(money: GetListDetail?, position: Int) {
            // Checks run in this order. A "loading" item shows the spinner whatever loadState is.
            // A holder created with MINE_MONEY_STATE_LOADING_OK then shows blank text even for a
            // "load_complete" item. When nothing matches, the views keep their previous state.
            if ("loading"==(money?.applyStatus)){
                loadingText.visibility = View.VISIBLE
                loadingView.visibility = View.VISIBLE
                // A new FadingCircle drawable is made on every bind that shows the spinner.
                loadingView.indeterminateDrawable = FadingCircle()
                loadingText.text = "正在加载……"
            }else if (loadState == MINE_MONEY_STATE_LOADING_OK) {
                loadingText.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                loadingText.text = ""
            } else if ("load_complete"==(money?.applyStatus)){
                loadingText.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                loadingText.text = "～已显示全部收益了～"
            }
        }

        override fun getLayoutId(): Int = R.layout.item_loading_more

    }
}
