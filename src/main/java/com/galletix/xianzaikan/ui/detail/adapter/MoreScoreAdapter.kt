/*
 * scoreType is fixed for the whole adapter, so every row formats its score the same way. Each bind
 * sets the name, time, score, folded review text, like count and like icon. Only zanNumberFlag 1
 * shows the used icon; any other value shows the unused one.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.DetailsInfo
import com.galletix.xianzaikan.widget.FolderTextView

/**
 * Reviews taken from another score platform. scoreType is the platform ("1" Douban, "2" IMDb,
 * "3" Rotten Tomatoes); it decides how the reviewer's score reads.
 */
class MoreScoreAdapter(layoutId: Int, private val scoreType: String) :
    BaseQuickAdapter<DetailsInfo, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: DetailsInfo) {
        helper.setText(R.id.vName, item.nick)
        helper.setText(R.id.vTime, item.timeDesc)
        // Suffix by type: a movieScore of "8.5" shows as "8.5分" for "1" and as "8.5%" for "3"; "2"
        // and any other value show it unchanged.
        helper.setText(R.id.vScore, when (scoreType) {
            "1" -> "${item.movieScore}分"
            "3" -> "${item.movieScore}%"
            else -> item.movieScore
        })
        helper.getView<FolderTextView>(R.id.vContent).text = item.content
        helper.setText(R.id.vUseCount, item.zanNumber.toString())
        helper.getView<ImageView>(R.id.vUse).setImageResource(
            if (item.zanNumberFlag == 1) R.mipmap.movie_review_detail_use else R.mipmap.movie_review_detail_unuse
        )
    }
}
