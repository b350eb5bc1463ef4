/*
 * Fills one row per comment or reply notice. It shows the acting user's avatar, with the default
 * head image as the placeholder, their nickname, the notice text, the time as already formatted
 * for display and a rounded thumbnail.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.UmengPushBean

/**
 * 评论与回复消息: who commented or replied, what, when, and the post image if it has one.
 */
class MsgCommentAdapter(layoutResId: Int) : BaseQuickAdapter<UmengPushBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: UmengPushBean) {
        loadImageWithHolder(helper.getView<ImageView>(R.id.vIcon), item.operationUserHeadImg, R.mipmap.head_default)
        helper.setText(R.id.vName, item.operationUserNick)
        helper.setText(R.id.vContent, item.description)
        helper.setText(R.id.vTime, item.createTimeShow)
        val vImage = helper.getView<ImageView>(R.id.vImage)
        // A null or empty image address hides the thumbnail. Both branches set visibility, since a
        // recycled row could still show the image of an earlier notice.
        if (item.descriptionImg.isNullOrEmpty()) {
            vImage.visibility = View.GONE
        } else {
            vImage.visibility = View.VISIBLE
            vImage.loadRoundImage(item.descriptionImg)
        }
    }
}
