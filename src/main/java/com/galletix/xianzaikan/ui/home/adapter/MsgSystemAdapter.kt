/*
 * Binds each push message into a list row, showing its display time, title and description.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.UmengPushBean

class MsgSystemAdapter(layoutResId: Int) : BaseQuickAdapter<UmengPushBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: UmengPushBean) {
        helper.setText(R.id.tv_time, item.createTimeShow)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_msg, item.description)
        // Both branches set visibility because recycled holders keep the previous row's state. A
        // goPage of 0 hides the arrow and the detail view, and any other value shows both.
        if (item.goPage == 0) {
            helper.getView<View>(R.id.ivToDetail).visibility = View.GONE
            helper.getView<View>(R.id.vDetail).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.ivToDetail).visibility = View.VISIBLE
            helper.getView<View>(R.id.vDetail).visibility = View.VISIBLE
        }
    }
}
