/*
 * Binds one Trailer to a list row using the item_trailer layout. init looks up the row's views
 * once, and bindView writes the trailer name and loads the trailer image with R.mipmap.day_default
 * as the placeholder resource.
 */
package com.galletix.xianzaikan.ui.list.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Trailer
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class TrailerItemViewHolder(context: Context) : ItemHolder<Trailer>(context) {

    private lateinit var tv_trailer_length: TextView
    private lateinit var tv_movie_name: TextView
    private lateinit var iv_trailer: ImageView
    private val context = context

    override fun getLayoutId(): Int {
        return R.layout.item_trailer
    }

    /**
     * The lateinit views are assigned only here, so bindView must not run before init or reading
     * them throws UninitializedPropertyAccessException.
     */
    override fun init() {
        super.init()
        iv_trailer = itemView.findViewById(R.id.iv_trailer)
        tv_movie_name = itemView.findViewById(R.id.tv_movie_name)
        tv_trailer_length = itemView.findViewById(R.id.tv_trailer_length)
    }

    /**
     * A null data leaves the name text null and passes a null URL to the image loader.
     */
    override fun bindView(data: Trailer?, position: Int) {
        tv_movie_name.text = data?.trailerName
        iv_trailer.loadImageWithHolder(data?.trailerImageUrl, R.mipmap.day_default)
    }
}
