/*
 * Binds each row to one card in convert, which CommonAdapter calls for every row it shows. The
 * horizontal poster goes into vImage with default_cover_img as holder image, and title, desc and
 * updateText fill three text views. A tap then hands the whole item on.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.widget.ImageView
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 首页 专题: picture, title, description and update note of each subject; a card opens its target
 * the way a home banner does.
 */
class SubjectAdapter(
    val homeAdapter: HomeMainAdapter,
    val dataItem: MainObjectItem,
    mContext: Context?, layoutId: Int,
    datas: MutableList<MainObjectItemData>?
) : CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {

    override fun convert(holder: ViewHolder, item: MainObjectItemData, position: Int) {
        holder.getView<ImageView>(R.id.vImage).loadImageWithHolder(item.horizontalPoster, R.mipmap.default_cover_img)
        holder.setText(R.id.vTitle, item.title)
        holder.setText(R.id.vContent, item.desc)
        holder.setText(R.id.vUpdate, item.updateText)
        // Visibility is set on every bind because a recycled holder keeps the state of its last
        // row. An updateText that is null or empty hides vUpdate; any other text shows it again.
        holder.setVisible(R.id.vUpdate, !item.updateText.isNullOrEmpty())
        // The whole item goes to goHomeHeadBannerClick, so that method decides from the item's
        // fields which page opens. It uses the parent adapter's context.
        holder.setOnClickListener(R.id.rootCard) { ActivityUtils.goHomeHeadBannerClick(homeAdapter.context, item) }
    }
}
