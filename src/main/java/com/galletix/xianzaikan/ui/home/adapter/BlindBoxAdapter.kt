/*
 * Binds each NftBoxActivity row by resizing the iv_thumb image to a wide banner across the screen,
 * then loading the activity cover into it, with R.mipmap.day_default passed as the holder image.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.NftBoxActivity
import com.galletix.xianzaikan.custom.home.UIUtils
import com.hpplay.common.utils.ScreenUtil
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class BlindBoxAdapter(layoutResId: Int) : BaseQuickAdapter<NftBoxActivity, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: NftBoxActivity) {
        val ivThumb = helper.getView<ImageView>(R.id.iv_thumb)
        // Width is the screen width minus 30dp, and height is 0.56 of that width, truncated. If
        // 30dp came to 90px on a 1080px screen, the thumb would be 990 by 554.
        ivThumb.layoutParams = FrameLayout.LayoutParams(
                ScreenUtil.getScreenWidth(context) - UIUtils.dp2px(30f),
                ((ScreenUtil.getScreenWidth(context) - UIUtils.dp2px(30f)) * 0.56).toInt()
        )
        ivThumb.loadImageWithHolder(item.activityCover, R.mipmap.day_default)
    }

}
