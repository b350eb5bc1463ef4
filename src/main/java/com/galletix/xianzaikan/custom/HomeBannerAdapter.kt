/*
 * Shows MainObjectItemData items as banner pages that pair an image with an optional text tag.
 * onCreateHolder inflates the page and keeps its pic and tag views in the holder, and onBindView
 * loads imgUrl into pic and sets the tag from tagIdStr.
 */
package com.galletix.xianzaikan.custom

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.cynorel.kotlin.frame.ext.loadImage
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mDatas: List<MainObjectItemData>?) :
    BannerAdapter<MainObjectItemData, HomeBannerAdapter.BannerViewHolder>(mDatas) {
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_banner_item_layout, parent, false)
        return BannerViewHolder(
            parent.context,
            view,
            view.findViewById(R.id.pic),
            view.findViewById(R.id.tag)
        )
    }

    override fun onBindView(holder: BannerViewHolder?, data: MainObjectItemData?, position: Int, size: Int) {
        try {
            holder?.pic?.loadImage(data?.imgUrl)
            // A null or empty tagIdStr hides the tag, and any other value, such as "3", shows it.
            // Both branches set visibility because holders are reused. INVISIBLE keeps the tag's
            // space, so the page layout does not shift.
            if (TextUtils.isEmpty(data?.tagIdStr)) {
                holder?.tag?.visibility = View.INVISIBLE
            } else {
                holder?.tag?.visibility = View.VISIBLE
                holder?.tag?.text = data?.tagIdStr
            }
        } catch (e: Exception) {
        }
    }

    inner class BannerViewHolder(var mContext: Context, view: View, var pic: ImageView, var tag: TextView) :
        RecyclerView.ViewHolder(view) {
    }
}
