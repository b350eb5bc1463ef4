/*
 * Row holder for a play record that shows only the record's poster. The image view is looked up
 * once in init and then reused by each bindView call.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.PlayRecord
import com.galletix.xianzaikan.widget.RoundRectImageView
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class MineBrowsingViewHolder(context: Context) : ItemHolder<PlayRecord>(context) {
    private lateinit var iv_movie: RoundRectImageView
    private var context: Context? = null

    init {
        this.context = context
    }

    override fun init() {
        super.init()
        iv_movie = itemView.findViewById(R.id.iv_movie)


    }


    override fun bindView(data: PlayRecord?, position: Int) {
        // A null record or poster passes null as the source, with day_default as the placeholder.
        iv_movie.loadImageWithHolder(data?.moviePoster, R.mipmap.day_default)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_mine_browsing
    }

}
