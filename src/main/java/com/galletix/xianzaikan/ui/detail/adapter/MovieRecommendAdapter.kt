/*
 * Adapter for MovieRecommendedModel items that builds a MovieRecommendItemViewHolder for every
 * view type, ignoring viewType.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import com.galletix.xianzaikan.bean.MovieRecommendedModel
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MovieRecommendAdapter(context:Context) :AbsAdapter<MovieRecommendedModel>(context){
    override fun createItemHolder(viewType: Int): ItemHolder<MovieRecommendedModel> {
        return MovieRecommendItemViewHolder(mContext)
    }
}
