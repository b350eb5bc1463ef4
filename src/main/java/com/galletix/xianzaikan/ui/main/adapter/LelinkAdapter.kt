/*
 * Lists LelinkServiceInfo entries and styles each row against a selected device name kept by the
 * adapter. setSelectLelink only stores the name, so rows change only when they are bound again.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class LelinkAdapter(context: Context) : AbsAdapter<LelinkServiceInfo>(context) {
    private var selectLelink: String? = null

    fun setSelectLelink(selectLelink: String?) {
        this.selectLelink = selectLelink
    }

    override fun createItemHolder(viewType: Int): ItemHolder<LelinkServiceInfo> {

        return Holder(mContext)
    }

    inner class Holder(context: Context) : ItemHolder<LelinkServiceInfo>(context) {
        /**
         * Set in init(). bindView reads them, so init() must run first; reading them earlier
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var lelink_title: TextView
        private lateinit var lelink_again: TextView

        override fun init() {
            super.init()
            lelink_title = itemView.findViewById<TextView>(R.id.lelink_title)
            lelink_again = itemView.findViewById<TextView>(R.id.lelink_again)
        }

        override fun bindView(bean: LelinkServiceInfo?, position: Int) {
            lelink_title.setText(bean?.name)
            // A null or empty selection dims every row and hides lelink_again. A row whose name
            // equals the selection gets full colour. Any other row is dimmed and shows
            // lelink_again, and a null bean name never matches a non-empty selection.
            if (selectLelink == null || selectLelink?.length == 0) {//默认
                // #802B373C is #2B373C with alpha 0x80, which is about 50% opacity.
                lelink_title.setTextColor(Color.parseColor("#802B373C"))
                lelink_again.visibility = View.GONE
            } else if (selectLelink == bean?.name) {//已连接
                lelink_again.visibility = View.GONE
                lelink_title.setTextColor(Color.parseColor("#2B373C"))
            } else {
                lelink_again.visibility = View.VISIBLE
                lelink_title.setTextColor(Color.parseColor("#802B373C"))
            }
        }

        override fun getLayoutId() = R.layout.item_lelink
    }
}
