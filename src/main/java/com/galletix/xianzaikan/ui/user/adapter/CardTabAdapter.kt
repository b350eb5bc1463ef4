/*
 * Builds tab views that pair each title with a count badge. bindData replaces both lists and asks
 * for the tabs to be rebuilt, and createItem reads both lists at the same position.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.widget.tablayout.TabAdapter
import java.util.ArrayList

class CardTabAdapter(private val mContext: Context, private val currentItem: Int) : TabAdapter() {
    private var mDatas: List<String>?

    private var mSizes: ArrayList<Int>?

    init {
        mDatas = ArrayList()
        mSizes = ArrayList()
    }

    override fun getCount(): Int {
        return if (mDatas == null) 0 else mDatas!!.size
    }

    /**
     * The two lists must be the same length. getCount uses only dataList, so a shorter sizeList
     * makes createItem index past its end.
     */
    fun bindData(dataList: List<String>, sizeList: ArrayList<Int>) {
        mDatas = dataList
        mSizes = sizeList
        notifyDataSetChanged()
    }

    override fun createItem(position: Int): View {
        val cardView = View.inflate(mContext, R.layout.item_card_tab_layout, null)
        val cartText = cardView.findViewById<TextView>(R.id.item_card_text)
        val cardNum = cardView.findViewById<TextView>(R.id.item_card_num)
        cartText.text = mDatas!![position]
        cardNum.text = mSizes!![position].toString()
        // Positive counts get the blue circle, and zero or negative counts get the grey one. For
        // example, 3 is blue and 0 is grey.
        if (mSizes!![position] > 0) {
            cardNum.setBackgroundResource(R.drawable.circle_shape_blue)
        } else {
            cardNum.setBackgroundResource(R.drawable.circle_shape_grey)
        }

        return cardView
    }
}
