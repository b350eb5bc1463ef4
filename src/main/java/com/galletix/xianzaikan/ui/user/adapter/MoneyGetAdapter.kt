/*
 * Adapter over String items whose every row, for any view type, is built as a MoneyGetViewHolder;
 * chosePosition starts at -1.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MoneyGetAdapter(context: Context) : AbsAdapter<String>(context) {
    var chosePosition: Int = -1

    override fun createItemHolder(viewType: Int): ItemHolder<String> {
        return MoneyGetViewHolder(mContext)
    }
}
