/*
 * Feeds BannerData to the banner library as image pages, pairing a page layout created once per
 * holder with an image load from the item's imgUrl on every bind.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BannerData
import com.cynorel.kotlin.frame.ext.loadImage
import com.youth.banner.adapter.BannerAdapter

class BannerYunAdapter(mDatas: List<BannerData>?) : BannerAdapter<BannerData, BannerYunAdapter.BannerViewHolder>(mDatas) {
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_yun_banner_item_layout, parent, false)
        // pic must be an ImageView in item_yun_banner_item_layout, matching the holder's pic type.
        return BannerViewHolder(parent.context, view,view.findViewById(R.id.pic))
    }

    override fun onBindView(holder: BannerViewHolder?, data: BannerData?, position: Int, size: Int) {
        try {
            // The holder and pic checks guard the load, and anything loadImage throws is caught
            // here and ignored.
            if (holder != null && holder.pic != null) {
                holder.pic.loadImage(data?.imgUrl)
            }
        } catch (e: Exception) {
        }
    }


    inner class BannerViewHolder(var mContext: Context,view: View, var pic: ImageView):
        RecyclerView.ViewHolder(view) {
    }
}
