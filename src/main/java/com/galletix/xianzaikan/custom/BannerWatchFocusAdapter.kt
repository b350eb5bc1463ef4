/*
 * Shows FocusData items as text pages in a banner: onCreateHolder inflates the page and keeps its
 * v_content TextView as the holder's tag, and onBindView writes the item's spotDesc into it.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.FocusData
import com.youth.banner.adapter.BannerAdapter

class BannerWatchFocusAdapter(mDatas: List<FocusData>) : BannerAdapter<FocusData, BannerWatchFocusAdapter.BannerViewHolder>(mDatas) {
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_watch_focus_banner_layout, parent, false)
        return BannerViewHolder(
            parent.context,
            view,
            view.findViewById(R.id.v_content)
        )
    }

    override fun onBindView(holder: BannerViewHolder, data: FocusData, position: Int, size: Int) {
        // Exceptions while setting the text are caught and ignored.
        try {
            holder.tag.text=data.spotDesc
        } catch (e: Exception) {
        }
    }

    inner class BannerViewHolder(
        var mContext: Context,
        view: View,
        var tag: TextView
    ) : RecyclerView.ViewHolder(view) {
    }
}
