/*
 * Adapter for play records. It builds every row with MineBrowsingViewHolder, whatever the view
 * type.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import com.galletix.xianzaikan.bean.PlayRecord
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MineBrowsingAdapter(context: Context?) : AbsAdapter<PlayRecord>(context) {
    override fun createItemHolder(viewType: Int): ItemHolder<PlayRecord> {
        return MineBrowsingViewHolder(mContext)
    }
}
