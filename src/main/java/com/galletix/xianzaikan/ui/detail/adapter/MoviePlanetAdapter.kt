/*
 * List adapter for planet entries. Every row, whatever its viewType, is bound by a
 * MoviePlanetItemViewHolder built with the adapter's context.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import com.galletix.xianzaikan.bean.Planet
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class MoviePlanetAdapter(context: Context) : AbsAdapter<Planet>(context) {

    override fun createItemHolder(viewType: Int): ItemHolder<Planet> = MoviePlanetItemViewHolder(mContext)


}
