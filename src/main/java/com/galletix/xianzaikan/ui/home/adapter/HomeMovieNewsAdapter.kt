/*
 * Binds one news row: an optional cover image, the title, and the read count turned into text by
 * NumUtil.format3.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.zalvaVio.xianzaikan.bean.NewsListDataItem
import com.galletix.xianzaikan.utils.NumUtil
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

class HomeMovieNewsAdapter(layoutResId: Int) :
    BaseQuickAdapter<NewsListDataItem, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: NewsListDataItem) {
        val imgView = helper.getView<ImageView>(R.id.vImage)
        // With no cover URL the image is GONE and takes no space; the else branch sets VISIBLE
        // first because a recycled view may have been hidden by an earlier row.
        if (item.coverImgUrl.isNullOrEmpty()) {
            imgView.visibility = View.GONE
        } else {
            imgView.visibility = View.VISIBLE
            loadImageWithHolder(imgView, item.coverImgUrl, R.mipmap.day_default)
        }
        helper.setText(R.id.vTitle, item.title)
        helper.setText(R.id.vRead, NumUtil.format3(item.readNum))
    }
}
