/*
 * Binds hot topics into ranked rows with a cover, a title and a formatted hot count. Two flags set
 * by setShowContent decide whether each row shows the description and corner badge, and whether it
 * shows a rank number coloured by rank. The flags are only read during binding, and setShowContent
 * does not refresh any rows, so it should be called before items are bound or followed by a data
 * refresh.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.HotTopic
import com.galletix.xianzaikan.utils.NumUtil
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.ruffian.library.widget.RTextView

class HomeMainHotTopicAdapter(layoutResId: Int, hasHeader: Boolean) : BaseQuickAdapter<HotTopic, BaseViewHolder>(layoutResId) {

    /**
     * Whether a header view occupies adapter position 0; this changes how the rank is derived from
     * the position.
     */
    private var mHasHeader = hasHeader
    private var mShowContent = true
    private var mShowNum = true

    fun setShowContent(showContent: Boolean, showNum: Boolean) {
        mShowContent = showContent
        mShowNum = showNum
    }

    override fun convert(helper: BaseViewHolder, item: HotTopic) {
        helper.setText(R.id.vTopic, item.topic)
        loadImageWithHolder(helper.getView<ImageView>(R.id.vItemImg), item.coverImage, R.mipmap.topic_new_img)
        helper.setText(R.id.vHotCount, NumUtil.format(item.hotNum))
        val flagView = helper.getView<ImageView>(R.id.vFlag)
        if (mShowContent) {
            helper.setText(R.id.vInfo, item.description)
            helper.setVisible(R.id.vInfo, true)
            // The badge is hidden when no image URL is given, and hidden outright when content is
            // off, so recycled rows never keep an old badge.
            if (item.cornerMarkImage.isNullOrEmpty()) {
                flagView.visibility = View.GONE
            } else {
                flagView.visibility = View.VISIBLE
                loadImage(flagView, item.cornerMarkImage)
            }
        } else {
            helper.setVisible(R.id.vInfo, false)
            flagView.visibility = View.GONE
        }
        if (mShowNum) {
            // With a header the first topic sits at adapter position 1, which is already its rank;
            // without one, position 0 becomes rank 1 by adding one.
            val pos = if (mHasHeader) {
                helper.adapterPosition
            } else {
                helper.adapterPosition + 1
            }
            helper.setVisible(R.id.vNum, true)
            helper.setText(R.id.vNum, pos.toString())
            // Colour follows displayed rank: ranks 1 to 3 get the three
            // listed colours.
            when (pos) {
                1 -> {
                    helper.getView<RTextView>(R.id.vNum).helper.backgroundColorNormal = Color.parseColor("#ED3331")
                }
                2 -> {
                    helper.getView<RTextView>(R.id.vNum).helper.backgroundColorNormal = Color.parseColor("#FF7400")
                }
                3 -> {
                    helper.getView<RTextView>(R.id.vNum).helper.backgroundColorNormal = Color.parseColor("#FFAE00")
                }
                else -> {
                helper.getView<RTextView>(R.id.vNum).helper.backgroundColorNormal= Color.parseColor("#BBBBBB")
                }
            }
        } else {
            helper.setVisible(R.id.vNum, false)
        }
    }
}
