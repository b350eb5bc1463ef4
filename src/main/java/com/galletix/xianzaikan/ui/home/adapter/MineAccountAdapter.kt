/*
 * Binds one account menu entry from a MineAccountBean, showing its drawable and name on a single
 * TextView.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.MineAccountBean

class MineAccountAdapter(layoutResId: Int) :
    BaseQuickAdapter<MineAccountBean, BaseViewHolder>(layoutResId) {


    override fun convert(helper: BaseViewHolder, item: MineAccountBean) {
        // item.img is a drawable resource id; it is set as the top compound drawable at its
        // intrinsic size, so the icon sits above the name.
        val drawable = ContextCompat.getDrawable(context, item.img)
        helper.getView<TextView>(R.id.vCategory)
            .setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        helper.setText(R.id.vCategory, item.name)
    }
}
