/*
 * Binds each VideoBean row by loading its poster into iv_thumb, with R.mipmap.day_default as the
 * holder image, and showing its zanNumber in tv_praise_hint.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.live.video.bean.VideoBean
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class CollectVideoAdapter(layoutResId: Int) :
        BaseQuickAdapter<VideoBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: VideoBean) {
        val ivThumb=helper.getView<ImageView>(R.id.iv_thumb)
        ivThumb.loadImageWithHolder(item.videoPoster, R.mipmap.day_default)
        // The count is turned into a string so setText shows the number instead of reading it as a
        // string resource id.
        helper.setText(R.id.tv_praise_hint, item.zanNumber.toString())
    }

}
