/*
 * Binds one poster to a rounded image view and reports taps through ImageClickListener. The view
 * is looked up in init, bindView loads the image, and the tap gives back the view and position.
 */
package com.galletix.xianzaikan.ui.list.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.image.bean.Poster
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadRoundImage

class ImageListiewHolder(context: Context, private val imageClickListener: ImageClickListener): ItemHolder<Poster>(context) {
    /**
     * Assigned in init, which must run before bindView.
     */
    private lateinit var image_list: ImageView
    override fun init() {
        super.init()
        image_list = itemView.findViewById(R.id.image_list)
    }

    override fun bindView(data: Poster?, position: Int) {

        // The corners are rounded by 6 and day_default shows as a placeholder; a null poster
        // passes a null URL.
        image_list.loadRoundImage(data?.posterUrl, roundSize = 6, holdImageResId =R.mipmap.day_default)

        image_list.setOnClickListener {
            // Reports the position given to this bind.
            imageClickListener.imageClick(image_list, position)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_image_list
    interface ImageClickListener{
        fun imageClick(v: View, position: Int)
    }
}
