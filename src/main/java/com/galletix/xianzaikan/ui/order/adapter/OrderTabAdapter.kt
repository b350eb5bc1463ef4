/*
 * Supplies tab views from a list of strings to the TabAdapter tab layout. bindData swaps the list
 * and calls notifyDataSetChanged, and each tab inflates a layout showing one title.
 */
package com.galletix.xianzaikan.ui.order.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.widget.tablayout.TabAdapter

class OrderTabAdapter(private val mContext: Context) : TabAdapter() {
    private var mDatas: List<String>? = ArrayList()
    override fun getCount(): Int {
        // A null list counts as zero tabs.
        return if (mDatas == null) 0 else mDatas!!.size
    }

    fun bindData(dataList: List<String>) {
        mDatas = dataList
        //更新数据
        notifyDataSetChanged()
    }

    override fun createItem(position: Int): View {
        val view = View.inflate(mContext, R.layout.item_order_tab_layout, null)
        val title = view.findViewById<TextView>(R.id.item_order_text)
        // position must be below getCount.
        title.text = mDatas!![position]
        return view
    }
}
