/*
 * Binds each movie row of the exchange list: name, types, country and time, a checked or unchecked
 * icon taken from the item's select flag, and the poster. A row click feeds the selection back
 * through the shared list and the activity's adapter.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModelMore
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ExchangeMovieAdapter(
    val activity: TicketExchangeMovieActivity,
    context: Context,
    layoutId: Int,
    mDatas: MutableList<MovieSelectedItemModelMore>
) : CommonAdapter<MovieSelectedItemModelMore>(context, layoutId, mDatas) {

    override fun convert(holder: ViewHolder?, data: MovieSelectedItemModelMore?, position: Int) {
        holder?.setText(R.id.name, data?.movieName)
        holder?.setText(R.id.type, data?.movieTypes.toString())
        holder?.setText(R.id.country, data?.country + "/" + data?.time)
        if (data?.select!!) {
            holder?.setImageResource(R.id.select, R.mipmap.icon_check_red)
        } else {
            holder?.setImageResource(R.id.select, R.mipmap.icon_uncheck_red)
        }
        // Clearing every item before setting this one leaves exactly one selected row after any
        // click. The activity passes its own mData here, so it sees the new flags in submit().
        holder?.setOnClickListener(R.id.root_view) {
            mDatas.forEach {
                it.select = false
            }
            data?.select = true
            activity.mAdapter?.notifyDataSetChanged()
        }
        val moviePoster = holder?.getView<ImageView>(R.id.moviePoster)
        moviePoster?.let {
            it.loadImageWithHolder(data?.moviePoster, R.mipmap.day_default)
        }
    }
}
