/*
 * Feeds a banner carousel from a list of MainObjectItemData. onCreateHolder inflates one page
 * layout, looks up its views once, sets the card's top margin and packs them into a
 * BannerViewHolder. onBindView then fills those cached views from each item. Rows tied to optional
 * text are hidden when that text is empty, and the same poster is loaded twice: plain into the
 * picture and through the blur-head loader into the background.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.cynorel.kotlin.frame.ext.dip2px
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadImageWithBlurHead
import com.youth.banner.adapter.BannerAdapter

class HomeHeadBannerAdapter(mDatas: List<MainObjectItemData>) :
    BannerAdapter<MainObjectItemData, HomeHeadBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * Runs once per created holder, not once per bound item, so the margin chosen here stays with
     * the holder whatever item it shows later.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_head_banner_layout, parent, false)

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
        // The casts below require the card's parent in the layout to be a FrameLayout. The offset
        // reads index 0 of the adapter's data, so the list must hold at least one item. For
        // example, tabLayoutType 0 gives dip2px(84f), and 1 or 2 gives dip2px(127f).
        val mBannerLayout: CardView = view.findViewById<CardView>(R.id.bannerLayout)
        // The top offset of the banner depends on the tab layout type of the first item
        if (mDatas[0].tabLayoutType == 0) {
            (mBannerLayout.layoutParams as FrameLayout.LayoutParams).topMargin =
                parent.context.dip2px(84f)
        } else {
            (mBannerLayout.layoutParams as FrameLayout.LayoutParams).topMargin =
                parent.context.dip2px(127f)
        }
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
            movieFen,
            mBannerLayout
        )
    }

    /**
     * Called for each page as it is shown. The whole body sits in one try block, so an exception
     * from any step is caught and ignored. Views set before that step are updated, and the rest
     * keep the values of the holder's previous item.
     */
    override fun onBindView(
        holder: BannerViewHolder,
        data: MainObjectItemData,
        position: Int,
        size: Int
    ) {
        try {
            mDatas[position]
            holder.movieName.setText(data.title)
            holder.desc.setText(data.desc)
            // Each optional text follows the same pattern. An empty or null value sets the row
            // GONE so it takes no space. Otherwise the row is made VISIBLE before the text is set,
            // which undoes a GONE left by an earlier item on this recycled holder.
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
            // Only targetType 1 shows the movieFen row with star; any other value, such as 0 or 2,
            // hides it.
            if (1 == data.targetType) {
                holder.movieFenLayout.visibility = View.VISIBLE
                holder.movieFen.setText(data.star)
            } else {
                holder.movieFenLayout.visibility = View.GONE
            }
            // Uses the same poster and placeholder as pic, drawn through the blur-head loader into
            // the view behind the card.
            holder.picBg.loadImageWithBlurHead(data.poster, R.mipmap.icon_banner_big_default)

        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the looked-up views so binding does not search the layout again. mBannerLayout is the
     * card whose margin onCreateHolder set.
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
        var movieFen: TextView,
        var mBannerLayout: CardView
    ) :
        RecyclerView.ViewHolder(view)
}
