/*
 * Binds banner pages: onCreateHolder inflates the page layout once and passes its picture and
 * title views straight into the holder, so onBindView uses them as fields without looking them up
 * on each bind. Every bind loads the cover with the review placeholder image.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynorel.kotlin.frame.ext.loadImage
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BannerX
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner page with a picture and, when the banner has one, its title over it.
 */
class ImageTitleAdapter(mDatas: List<BannerX>?) : BannerAdapter<BannerX, ImageTitleAdapter.ImageTitleHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageTitleHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_image_title, parent, false)
        return ImageTitleHolder(view, view.findViewById(R.id.image), view.findViewById(R.id.bannerTitle))
    }

    override fun onBindView(holder: ImageTitleHolder, data: BannerX, position: Int, size: Int) {
        holder.image.loadImage(data.coverImage, R.mipmap.img_review_default)
        // Visibility is set in both branches because holders are reused: a page that showed a
        // titled banner would otherwise keep that old title over a banner without one.
        if (data.title.isEmpty()) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.visibility = View.VISIBLE
            holder.title.text = data.title
        }
    }

    class ImageTitleHolder(view: View, val image: ImageView, val title: TextView) : RecyclerView.ViewHolder(view)
}
