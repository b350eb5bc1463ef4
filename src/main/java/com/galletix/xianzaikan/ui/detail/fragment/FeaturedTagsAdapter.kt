/*
 * Binds each discussion tag as a chip labelled with its name and count, for example "Plot (12)".
 * Every chip gets the same unselected background and a fixed text color, with no per-item state.
 * Each bind attaches a new DiscussTagClickListener holding this adapter and the tag's data.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Context
import android.graphics.Color
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.moviereview.bean.DiscussTagsInfoData
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *
 * 标签adapter
 */
class FeaturedTagsAdapter(
        internal val fragment : MovieInfoFragment,
        context : Context?, layoutId: Int,
        data: MutableList<DiscussTagsInfoData>?) :CommonAdapter<DiscussTagsInfoData>(context,layoutId,data) {

    override fun convert(holder: ViewHolder?, parentData: DiscussTagsInfoData?, parentPosition: Int) {

        // A null parentData or field shows as "null" inside the label.
        holder?.setText(R.id.tv_movie_review_tag,"${parentData?.name} (${parentData?.number})")
        holder?.setBackgroundRes(R.id.tv_movie_review_tag,R.drawable.shape_discuss_org_tag_unselect)
        // The color is parsed from the hex string on every bind.
        holder?.setTextColor(R.id.tv_movie_review_tag,Color.parseColor("#FF6A3C"))
        holder?.setOnClickListener(R.id.tv_movie_review_tag,DiscussTagClickListener(this,parentData))


    }
}
