/*
 * Lists trailers; each row is a TrailerItemViewHolder.
 */
package com.galletix.xianzaikan.ui.list.adapter

import android.content.Context

import com.galletix.xianzaikan.bean.Trailer
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

//全部预告片的Adapter
class TrailerAdapter(context: Context?): AbsAdapter<Trailer>(context) {
    /**
     * The view type is ignored, so every row uses the same holder.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Trailer> {
        return TrailerItemViewHolder(mContext)
    }
}
