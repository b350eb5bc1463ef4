/*
 * Shows one Trailer as a list item with a position-dependent outer margin. The base ItemHolder
 * inflates the layout named by getLayoutId, and init then finds the preview image and its
 * container in itemView. init must run before bindView, because both lateinit fields are read
 * there. bindView loads the trailer image with a placeholder and sets the container's layout
 * params.
 */
package com.galletix.xianzaikan.ui.detail.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Trailer
import com.cynorel.kotlin.frame.abs.holder.ItemHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class MoiveTrailerItemViewHolder(private val context: Context) : ItemHolder<Trailer>(context) {
    private lateinit var iv_prevue: ImageView
    private lateinit var layout_trailer: FrameLayout

    override fun init() {
        super.init()
        iv_prevue = itemView.findViewById(R.id.iv_prevue)
        layout_trailer = itemView.findViewById(R.id.layout_trailer)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_movie_detail_trailer
    }

    override fun bindView(data: Trailer?, position: Int) {
        // data is nullable, so the safe call passes a null url to loadImageWithHolder when no
        // trailer is bound.
        iv_prevue.loadImageWithHolder(data?.trailerImageUrl, R.mipmap.day_default)
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Margins are raw pixels passed to setMargins. The first item gets 30 left and 4 right,
        // the last gets 4 left and 30 right, and the rest get 4 on each side. Neighbouring items
        // therefore sit 8 apart, and the list ends get 30. With a single item, position 0 matches
        // the first branch, so that item gets 30/4.
        when (position) {
            0 -> {
                params.setMargins(30, 0, 4, 0)
                layout_trailer.layoutParams = params
            }
            adapter.itemCount - 1 -> {
                params.setMargins(4, 0, 30, 0)
                layout_trailer.layoutParams = params
            }
            else -> {
                params.setMargins(4, 0, 4, 0)
                layout_trailer.layoutParams = params
            }
        }
    }
}
