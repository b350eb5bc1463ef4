/*
 * Shows order rows in a RecyclerView, followed by one footer row whose text and spinner follow
 * loadState. getItemCount adds one slot to the data size, and getItemViewType marks the last slot
 * as the footer. onCreateViewHolder and onBindViewHolder then branch on that type. Unpaid orders
 * get a pay button that reports taps through MyBtnClickListener, and whole-row taps go to
 * OnItemClickListener. The row listener is checked at bind time, so rows bound before
 * setOnItemClickListener get no row click handler.
 */
package com.galletix.xianzaikan.ui.order.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.order.mvp.model.bean.OrderChildBean
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.FadingCircle
import com.cynorel.kotlin.frame.ext.loadRoundImage

class OrderAdapter(context: Context, movies: List<OrderChildBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context?
    var loadState: Int = STATE_LOADING_COMPLETE
    /**
     * Must not be null: getItemCount dereferences it with !!.
     */
    var data: List<OrderChildBean>? = null
    private var itemClickListener: OnItemClickListener<OrderChildBean>? = null
    fun setOnItemClickListener(itemClickListener: OnItemClickListener<OrderChildBean>) {
        this.itemClickListener = itemClickListener
    }

    private var clickListener: MyBtnClickListener? = null
    fun setBtnClickListener(clickListener: MyBtnClickListener) {
        this.clickListener = clickListener
    }

    private val layoutInflater: LayoutInflater?

    init {
        layoutInflater = LayoutInflater.from(context)
        this.context = context
        data = movies
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 orders itemCount is 6, so positions 0–4 are TYPE_NORMAL and position 5 is the
        // footer. With an empty list, the only row is the footer.
        return if (position == itemCount - 1) TYPE_LOADING_MORE else TYPE_NORMAL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent; RecyclerView adds it itself.
        return if (viewType == TYPE_NORMAL) layoutInflater?.inflate(
            R.layout.item_order,
            parent,
            false
        )?.let { MainViewHolder(it) }!!
        else layoutInflater?.inflate(
            R.layout.item_loading_more,
            parent, false
        )?.let { LoadingMoreHolder(it) }!!
    }

    override fun getItemCount(): Int {
        // The extra 1 is the footer slot.
        return data!!.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {

            // Only positions below data.size reach this branch, so get(position) stays in range.
            val bean: OrderChildBean? = data?.get(position)
            holder.order_img.loadRoundImage(bean?.movieImageUrl,16, R.mipmap.day_default)
            holder.order_id.text = "订单编号：" + bean?.orderNo
            holder.order_title.text = bean?.movieName
            holder.order_status.text = bean?.payStatusDescription
            holder.order_movie_type.text = bean?.movieTypes
            holder.order_price.text = "合计：¥" + bean?.let {
                ConvertUtils.RMBFen2Yuan(it.orderAmount)
            } + "元"
            holder.order_date_2.text = ": " + bean?.expriateTime
            if (bean?.expriateTime.isNullOrEmpty()){
                holder.order_date_2.visibility = View.GONE
                holder.order_date_2.visibility = View.GONE
            }else{
                holder.order_date_2.visibility = View.VISIBLE
                holder.order_date_2.visibility = View.VISIBLE
            }

            // Holders are recycled, so each branch resets every property the other branch sets
            // (background, gravity, text, colour, order_date_1 visibility). Otherwise a row could
            // keep the look of a previously bound order. INVISIBLE hides order_date_1 but keeps
            // its space.
            if (bean != null && bean.payStatus==0){
                holder.order_btn.setBackgroundResource(R.drawable.order_pay_bg)
                holder.order_btn.gravity = Gravity.CENTER
                holder.order_btn.visibility = View.VISIBLE
                holder.order_btn.text = "付款"
                holder.order_btn.setTextColor(Color.parseColor("#ffffff"))
                holder.order_date_1.visibility=View.INVISIBLE
                holder.order_btn.setOnClickListener {
                    clickListener?.onclick(it,bean)
                }
            }else{
                // This branch removes any click listener from order_btn, so a tap there goes to
                // the row.
                holder.order_btn.setOnClickListener(null)
                holder.order_btn.isClickable = false
                holder.order_btn.setBackgroundColor(Color.parseColor("#00000000"))
                holder.order_btn.gravity = Gravity.RIGHT
                holder.order_btn.visibility = View.VISIBLE
                holder.order_btn.text = bean?.tvTypeStr
                holder.order_btn.setTextColor(Color.parseColor("#666666"))
                holder.order_date_1.visibility=View.VISIBLE
            }

            // The lambda captures this bind's position and bean, so a tap reports the order shown
            // when the row was bound.
            if (itemClickListener != null) {
                //设置item点击事件
                holder.itemView.setOnClickListener { view ->
                    if (bean != null) {
                        itemClickListener!!.onItemClick(
                            position,
                            view, bean
                        )
                    }
                }
            }

        } else if (holder is LoadingMoreHolder) {
            // Any other loadState value matches neither branch, and the footer keeps whatever a
            // previous bind left on it.
            when (loadState) {
                STATE_LOADING -> {
                    holder.loadingText.visibility = View.VISIBLE
                    holder.loadingView.visibility = View.VISIBLE
                    // A new FadingCircle drawable is created on each bind of the footer in the
                    // loading state.
                    holder.loadingView.indeterminateDrawable = FadingCircle()
                    holder.loadingText.text = "正在加载..."
                }
                STATE_LOADING_COMPLETE -> {
                    holder.loadingText.visibility = View.VISIBLE
                    holder.loadingView.visibility = View.GONE
                    holder.loadingText.text = "已经没有数据了"
                }
            }
        }
    }

    class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val order_id:TextView = itemView.findViewById(R.id.order_id)
        val order_movie_type :TextView=itemView.findViewById(R.id.order_movie_type)
        val order_price:TextView=itemView.findViewById(R.id.order_price)
        val order_date_1:TextView=itemView.findViewById(R.id.order_date_1)
        val order_date_2:TextView=itemView.findViewById(R.id.order_date_2)
        val order_img:ImageView=itemView.findViewById(R.id.order_img)
        val order_title:TextView=itemView.findViewById(R.id.order_title)
        val order_status:TextView=itemView.findViewById(R.id.order_status)
        val order_btn:TextView=itemView.findViewById(R.id.order_btn)

    }

    class LoadingMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loadingView = itemView.findViewById<SpinKitView>(R.id.progressBar)
        val loadingText = itemView.findViewById<TextView>(R.id.loadingText)
    }

    companion object {
        const val STATE_LOADING = 1
        const val STATE_LOADING_COMPLETE = 2
        const val TYPE_NORMAL = 1
        const val TYPE_LOADING_MORE = 2
    }


    /**
     * Receives taps on the pay button of unpaid orders (payStatus 0), together with that row's
     * bean.
     */
    interface MyBtnClickListener {
        fun onclick(view: View?,data:OrderChildBean)
    }
}
