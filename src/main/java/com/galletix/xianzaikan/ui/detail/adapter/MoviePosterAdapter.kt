/*
 * Adapter for Poster items that builds a PosterItemViewHolder for every view type, handing it the
 * adapter's mContext.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import com.galletix.xianzaikan.ui.detail.viewholder.PosterItemViewHolder
import com.galletix.xianzaikan.ui.image.bean.Poster
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MoviePosterAdapter(mContext: Context) :AbsAdapter<Poster>(mContext){
    override fun createItemHolder(viewType: Int): ItemHolder<Poster> {
        return PosterItemViewHolder(mContext)
    }
}
