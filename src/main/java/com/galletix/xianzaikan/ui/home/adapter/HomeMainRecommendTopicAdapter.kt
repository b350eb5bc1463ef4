/*
 * Binds one hot topic row: a rank number, the topic text and an optional corner mark image, with
 * the first three ranks shown in fixed colours.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Topic
import com.cynorel.kotlin.frame.ext.loadImage

class HomeMainRecommendTopicAdapter(layoutResId: Int) :
    BaseQuickAdapter<Topic, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: Topic) {
        helper.setText(R.id.vNum, (helper.adapterPosition + 1).toString())
        helper.getView<TextView>(R.id.vDesc).text = item.topic
        val vNum = helper.getView<TextView>(R.id.vNum)
        // The first bind saves the layout's own number colours in the view's tag, so a recycled
        // view tinted for a top three rank can be put back when it later shows rank 4 or beyond.
        if (vNum.tag == null) vNum.tag = vNum.textColors
        // Positions 0, 1 and 2 get the three fixed colours; every other position reads back the
        // saved ColorStateList.
        when (helper.adapterPosition) {
            0 -> helper.setTextColor(R.id.vNum, Color.parseColor("#ED3331"))
            1 -> helper.setTextColor(R.id.vNum, Color.parseColor("#FF7400"))
            2 -> helper.setTextColor(R.id.vNum, Color.parseColor("#FFAE00"))
            else -> vNum.setTextColor(vNum.tag as ColorStateList)
        }
        val imgFlag = helper.getView<ImageView>(R.id.vFlag)

        // A null or empty cornerMarkImage takes the flag out of the layout with GONE; the other
        // branch sets VISIBLE again for views that an earlier row hid.
        if (item.cornerMarkImage.isNullOrEmpty()) {
            imgFlag.visibility = View.GONE
        } else {
            loadImage(imgFlag, item.cornerMarkImage)
            imgFlag.visibility = View.VISIBLE
        }
    }
}
