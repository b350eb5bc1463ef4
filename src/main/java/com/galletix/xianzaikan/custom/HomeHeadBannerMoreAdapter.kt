/*
 * Feeds a banner carousel from a list of HeadMovieHallModelItem with the same page pattern.
 * onCreateHolder inflates the more-banner layout and caches its views in a BannerViewHolder, and
 * onBindView fills them from each item. It sets no margin, so page placement comes from the layout
 * alone. Rows backed by optional text are hidden when that text is empty, and one poster fills
 * both the foreground picture and the blurred background.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.HeadMovieHallModelItem
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadImageWithBlurHead
import com.youth.banner.adapter.BannerAdapter

class HomeHeadBannerMoreAdapter(mDatas: List<HeadMovieHallModelItem>) :
    BannerAdapter<HeadMovieHallModelItem, HomeHeadBannerMoreAdapter.BannerViewHolder>(mDatas) {
    /**
     * Finds every view once per holder so onBindView only sets values. Each id must exist in
     * item_home_head_banner_more_layout, because the lookup results are passed into non-null
     * holder fields.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_head_banner_more_layout, parent, false)

        val movieName: TextView = view.findViewById<TextView>(R.id.movieName)
        val desc: TextView = view.findViewById<TextView>(R.id.desc)
        val activityTime: TextView = view.findViewById<TextView>(R.id.activityTime)
        val pic = view.findViewById<ImageView>(R.id.pic)
        val picBg = view.findViewById<ImageView>(R.id.headBackground)
        val pointMapping: TextView = view.findViewById<TextView>(R.id.pointMapping)
        val movieFenLayout =
            view.findViewById<LinearLayout>(R.id.movieFenLayout)
        val movieFen = view.findViewById<TextView>(R.id.movieFen)
        val activityTimeLayout =
            view.findViewById<LinearLayout>(R.id.activityTimeLayout)

        return BannerViewHolder(
            parent.context,
            view,
            movieName,
            desc,
            activityTime,
            activityTimeLayout,
            pic,
            picBg,
            pointMapping,
            movieFenLayout,
            movieFen
        )
    }

    /**
     * Any exception inside the try block is caught and dropped. A failing step stops the binding
     * there, and later views keep what the recycled holder showed before.
     */
    override fun onBindView(
        holder: BannerViewHolder,
        data: HeadMovieHallModelItem,
        position: Int,
        size: Int
    ) {
        try {
            holder.movieName.setText(data.title)
            holder.desc.setText(data.desc)
            // Setting VISIBLE before the text matters because holders are reused. Without it, a
            // row hidden for an item with no hallText would stay hidden for the next item.
            if (TextUtils.isEmpty(data.hallText)) {
                holder.activityTimeLayout.visibility = View.GONE
            } else {
                holder.activityTimeLayout.visibility = View.VISIBLE
                holder.activityTime.setText(data.hallText)
            }

            holder.pic.loadImage(data.poster, R.mipmap.icon_banner_big_default)
            if (TextUtils.isEmpty(data.sceneTagName)) {
                holder.pointMapping.visibility = View.GONE
            } else {
                holder.pointMapping.visibility = View.VISIBLE
                holder.pointMapping.setText(data.sceneTagName)
            }
            // targetType 1 shows star in the movieFen row; every other value hides the row.
            if (1 == data.targetType) {
                holder.movieFenLayout.visibility = View.VISIBLE
                holder.movieFen.setText(data.star)
            } else {
                holder.movieFenLayout.visibility = View.GONE
            }
            // Loads the same poster with the same placeholder as pic, but through the blur-head
            // loader into the background view.
            holder.picBg.loadImageWithBlurHead(data.poster, R.mipmap.icon_banner_big_default)

        } catch (e: Exception) {
        }
    }

    /**
     * Holds the cached views for one page. Unlike the card banner's holder, it has no card field,
     * since nothing here changes a margin.
     */
    inner class BannerViewHolder(
        var mContext: Context,
        view: View,
        var movieName: TextView,
        var desc: TextView,
        var activityTime: TextView,
        var activityTimeLayout: LinearLayout,
        var pic: ImageView,
        var picBg: ImageView,
        var pointMapping: TextView,
        var movieFenLayout: LinearLayout,
        var movieFen: TextView
    ) :
        RecyclerView.ViewHolder(view)
}
