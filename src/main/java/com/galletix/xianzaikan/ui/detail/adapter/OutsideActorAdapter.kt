/*
 * Binds SocialFilmmakerManage entries to actor rows: photo with the detail_default_head
 * placeholder, positionName as the role line and originalName as the shown name.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.SocialFilmmakerManage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class OutsideActorAdapter(layoutId: Int) :BaseQuickAdapter<SocialFilmmakerManage, BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: SocialFilmmakerManage) {
        loadImageWithHolder(helper.getView(R.id.iv_actor),item.img,R.mipmap.detail_default_head)
        helper.setText(R.id.tv_actors_type,item.positionName)
        helper.setText(R.id.tv_actors_name,item.originalName)
    }
}
