/*
 * Makes one full-size, centre-cropped ImageView per banner page and loads each item's imgUrl into
 * it with the loadImage extension.
 */
package com.galletix.xianzaikan.custom

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.bean.AvChatH5BannerBean
import com.cynorel.kotlin.frame.ext.loadImage
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner of the chat room's goods links: one full-size picture per link.
 */
class CustomBannerAdapter(data: List<AvChatH5BannerBean>?) :
    BannerAdapter<AvChatH5BannerBean, CustomBannerAdapter.ImageHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        // The picture fills the page, and CENTER_CROP keeps its proportions by cutting off what
        // overflows.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: AvChatH5BannerBean?, position: Int, size: Int) {
        // A null item passes a null url to loadImage.
        holder.imageView.loadImage(data?.imgUrl)
    }

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
