/*
 * Opens the dynamic image viewer when an image in a post is tapped. It passes the post's full
 * image list and the tapped adapter position to ActivityUtils, so tapping the third item sends
 * position 2.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.bean.DynamicDetailBean
import com.galletix.xianzaikan.utils.ActivityUtils

class ImageItemClickListener(private val loadData: LoadDataCallback,
                             private val bean: DynamicDetailBean): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ActivityUtils.goDynamicImagePhotoView(loadData.activity, bean.data.imageList, position)
    }
}
