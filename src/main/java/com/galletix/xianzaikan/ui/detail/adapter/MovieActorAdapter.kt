/*
 * List adapter for cast entries that hands every row to a MovieActorItemViewHolder.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import com.galletix.xianzaikan.bean.MovieActor
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MovieActorAdapter(context: Context) : AbsAdapter<MovieActor>(context) {

    /**
     * viewType is ignored, so all rows use one holder type.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<MovieActor> =
        MovieActorItemViewHolder(mContext)


}
