/*
 * Gives AbsAdapter a single holder type for PlayRecordInfo rows: every viewType gets a new
 * UserBrowsingHistoryItemViewHolder built with the adapter's mContext.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import com.galletix.xianzaikan.bean.PlayRecordInfo
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class UserBrowsingHistoryAdapter(context: Context?) : AbsAdapter<PlayRecordInfo>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<PlayRecordInfo> {
        return UserBrowsingHistoryItemViewHolder(mContext)
    }
}
