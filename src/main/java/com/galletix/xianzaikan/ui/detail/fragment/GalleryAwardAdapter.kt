/*
 * Binds a list of image URLs to rows of the given layout, loading each URL into the row's iv_award
 * image.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Context
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.DetailsInfo
import com.cynorel.kotlin.frame.ext.loadImage
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class GalleryAwardAdapter(
        private val fragment: MovieInfoFragment,
        private val movieInfo: DetailsInfo,
        context: Context,
        layoutId: Int,
        data: List<String>
) : CommonAdapter<String>(context, layoutId, data) {
    override fun convert(holder: ViewHolder?, url: String, position: Int) {
        // A null holder or a missing iv_award view skips loading for that row.
        holder?.getView<ImageView>(R.id.iv_award)?.let { loadImage(it, url) }
    }
}
