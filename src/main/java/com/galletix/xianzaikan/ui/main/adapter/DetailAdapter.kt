/*
 * Shows posters as small images and opens a gallery when one is tapped. The constructor stores the
 * context, the list and the listener. onCreateViewHolder inflates item_poster_small from that
 * context. onBindViewHolder loads each poster URL with a default placeholder and sets a click
 * handler that passes the tapped position and the whole list to showGalleyExt.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.utils.showGalleyExt
import com.galletix.xianzaikan.ui.image.bean.Poster
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class DetailAdapter(
    context: Context,
    poster: List<Poster>,
    itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    private var layoutInflater: LayoutInflater?
    var data: List<Poster>? = null
    private var itemClickListener: ItemClickListener? = null

    /**
     * Replaces the listener given to the constructor.
     */
    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val imageCover: ImageView = itemView.findViewById(R.id.posterImage)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        viewHolder = if (layoutInflater != null) {
            PosterViewHolder(layoutInflater!!.inflate(R.layout.item_poster_small, parent, false))
        } else {
            null
        }
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val poster: Poster? = data?.get(position)
        (holder as PosterViewHolder).imageCover.loadImageWithHolder(
            poster?.posterUrl,
            R.mipmap.day_default
        )
        // The stored context is cast to Activity here, so the adapter must be built with an
        // Activity or taps will throw.
        holder.itemView.setOnClickListener {
            data?.let { posters ->
                showGalleyExt(context as Activity, holder.imageCover, position, posters)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. This block must stay
     * below the "= null" declarations, or those would overwrite the values set here.
     */
    init {
        layoutInflater = LayoutInflater.from(context)
        this.context = context
        data = poster
        this.itemClickListener = itemClickListener
    }
}
