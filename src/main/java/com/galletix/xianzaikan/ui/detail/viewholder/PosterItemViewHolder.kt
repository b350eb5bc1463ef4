/*
 * Shows one Poster as a list item that is either a plain image or a video image with a label. The
 * base ItemHolder inflates the layout from getLayoutId, and init then finds the four views in
 * itemView. init must run before bindView, which reads all four lateinit fields. bindView loads
 * the image, sets margins by position in the same pattern as the trailer item, and then picks
 * which views are visible from data.type.
 */
package com.galletix.xianzaikan.ui.detail.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.image.bean.Poster
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class PosterItemViewHolder(private val context: Context) : ItemHolder<Poster>(context) {
    private lateinit var iv_poster: ImageView
    private lateinit var iv_posterVideo: ImageView
    private lateinit var iv_posterVideoLabel: ImageView
    private lateinit var layout_poster: LinearLayout


    override fun getLayoutId(): Int {
        return R.layout.item_movie_detail_poster
    }

    override fun init() {
        super.init()
        iv_poster = itemView.findViewById(R.id.iv_poster)
        layout_poster = itemView.findViewById(R.id.layout_poster)
        iv_posterVideo = itemView.findViewById(R.id.iv_poster_video)
        iv_posterVideoLabel = itemView.findViewById(R.id.iv_poster_video_label)
    }

    /**
     * Unlike the trailer holder, data is non-null here, so posterUrl is read directly.
     */
    override fun bindView(data: Poster, position: Int) {
        iv_poster.loadImageWithHolder(data.posterUrl, R.mipmap.day_default)
        // Both image views load the same url, so whichever one the type check below leaves visible
        // already holds the picture.
        iv_posterVideo.loadImageWithHolder(data.posterUrl, R.mipmap.day_default)
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        when (position) {
            0 -> {
                params.setMargins(30, 0, 4, 0)
                layout_poster.layoutParams = params
            }
            // itemCount is read at bind time. For a list of five, position 4 takes this branch and
            // gets 4 left and 30 right. A single item still takes the first branch.
            adapter.itemCount - 1 -> {
                params.setMargins(4, 0, 30, 0)
                layout_poster.layoutParams = params
            }
            else -> {
                params.setMargins(4, 0, 4, 0)
                layout_poster.layoutParams = params
            }
        }
        // Type 1 shows the video image and its label and hides the plain poster. Any other value,
        // including 0, shows only the plain poster. Both branches set all three visibilities, so a
        // reused holder never keeps the previous item's state.
        if (data.type == 1) {
            iv_posterVideo.visibility = View.VISIBLE
            iv_posterVideoLabel.visibility = View.VISIBLE
            iv_poster.visibility = View.GONE
        } else {
            iv_posterVideo.visibility = View.GONE
            iv_posterVideoLabel.visibility = View.GONE
            iv_poster.visibility = View.VISIBLE
        }
    }
}
