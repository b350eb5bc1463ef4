/*
 * Binds PlayLinkList entries to play-source rows, showing each source's icon with the
 * detail_play_ic_default placeholder and its source name.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.PlayLinkList
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class PlaySourceAdapter(layoutId: Int) :BaseQuickAdapter<PlayLinkList, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: PlayLinkList) {
        loadImageWithHolder(helper.getView(R.id.iv_play_icon),item.sourceImg,R.mipmap.detail_play_ic_default)
        helper.setText(R.id.tv_play_name,item.sourceName)

    }
}
