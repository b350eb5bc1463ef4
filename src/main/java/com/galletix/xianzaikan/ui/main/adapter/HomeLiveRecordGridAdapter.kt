/*
 * Binds recorded live sessions to fixed square cards, two per row, showing the thumbnail, title
 * and play count. Exceptions thrown while binding are caught and printed.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.live.bean.LiveRecordBean
import com.cynorel.kotlin.frame.ext.loadImage

class HomeLiveRecordGridAdapter(layoutResId: Int) :
    BaseQuickAdapter<LiveRecordBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: LiveRecordBean) {
        try {
            // Width and height are both (screen width - 20dp)/2, for example (1080-60)/2 = 510px
            // at 3px per dp. The size does not depend on the item count or the LayoutManager.
            val params = LinearLayout.LayoutParams(
                (UIUtils.getScreenWidth() - UIUtils.dp2px(20f)) / 2,
                (UIUtils.getScreenWidth() - UIUtils.dp2px(20f)) / 2
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            helper.getView<View>(R.id.v_root_layout).layoutParams = params
            helper.getView<ImageView>(R.id.v_image).loadImage(item.thumb)
            helper.setText(R.id.v_title, item.title)
            helper.setText(R.id.v_live_num, item.filePlayNum.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
