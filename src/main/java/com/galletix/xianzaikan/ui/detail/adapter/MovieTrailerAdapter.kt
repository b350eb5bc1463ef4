/*
 * Adapter for Trailer items that builds a MoiveTrailerItemViewHolder for every view type, handing
 * it the adapter's mContext.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.ui.detail.viewholder.MoiveTrailerItemViewHolder
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MovieTrailerAdapter(context:Context) :AbsAdapter<Trailer>(context){
    override fun createItemHolder(viewType: Int): ItemHolder<Trailer> {
        return MoiveTrailerItemViewHolder(mContext)
    }
}
