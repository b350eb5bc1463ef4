/*
 * Binds each CurrentPlayInfo row to its play time, movie name and short description, and hands row
 * clicks to a BrandYearFilmClickListener. The adapter stores roomId and currentIndex, and the
 * listener reads them back along with adapterContext.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.CurrentPlayInfo
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class BrandYearFilmAdapter(
    val homeAdapter: HomeMainAdapter,
    val currentIndex: Int,
    val roomId: Int,
    val item: MainObjectItemData,
    mContext: Context?, layoutId: Int,
    datas: MutableList<CurrentPlayInfo>
) :
    CommonAdapter<CurrentPlayInfo>(mContext, layoutId, datas) {

    // mContext is protected in CommonAdapter, so the row click listener reads it through here
    val adapterContext get() = mContext

    override fun convert(holderItem: ViewHolder, item: CurrentPlayInfo, position: Int) {
        holderItem.setText(R.id.v_time, item.playTime) //播放时间
        holderItem.setText(R.id.v_name, item.movieName) //片名
        holderItem.setText(R.id.v_intro, item.shortDesc) //短描述
        // The listener reads only adapter-level fields, so every row of one adapter opens the same
        // roomId.
        holderItem.setOnClickListener(R.id.rootCard, BrandYearFilmClickListener(this))
    }
}
