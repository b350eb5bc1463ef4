/*
 * Lists poster images and gives every row holder the same click listener.
 */
package com.galletix.xianzaikan.ui.list.adapter

import android.content.Context

import com.galletix.xianzaikan.ui.image.bean.Poster
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

//全部图片的Adapter
class ImageListAdapter(context: Context?, private val imageClickListener: ImageListiewHolder.ImageClickListener): AbsAdapter<Poster>(context) {
    /**
     * A new ImageListiewHolder is made for every view type.
     */
    override fun createItemHolder(viewType: Int): ItemHolder<Poster> {
        return ImageListiewHolder(mContext, imageClickListener)
    }
}
