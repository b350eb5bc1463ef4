/*
 * Renders a Douban score ranking. Each card gets the movie's name, poster, an optional
 * exclusive-broadcast tag and a score line with the number colored, and the first three positions
 * get their own label images. Clicks go to a HomeMainDoubanRankClickListener, which reads
 * movieScoreRankId from dataItem.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 首页 豆瓣评分榜
 */
class HomeMainDoubanRankAdapter(
    val homeAdapter: HomeMainAdapter,
    val dataItem: MainObjectItem,
    mContext: Context?,
    layoutId: Int,
    datas: MutableList<MainObjectItemData>
) :
    CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {
    override fun convert(
        holdeBeanr: ViewHolder?,
        movieScoreRankModelList: MainObjectItemData,
        position: Int
    ) {
        holdeBeanr?.setText(R.id.movieTitle, movieScoreRankModelList?.movieName) //影片名字
        holdeBeanr?.getView<ImageView?>(R.id.rankingImage)
            ?.loadImageWithHolder(movieScoreRankModelList?.moviePoster, R.mipmap.day_default)   //影片海报

        // The else branch hides the tag because holders are reused and may still carry an earlier
        // item's tag.
        if (movieScoreRankModelList?.exclusiveBroadcast == 1 && !movieScoreRankModelList?.soleTagIdStr.isNullOrEmpty()) {
            holdeBeanr?.setVisible(R.id.exclusiveBroadcast, true)
            holdeBeanr?.setText(
                R.id.exclusiveBroadcast,
                movieScoreRankModelList?.soleTagIdStr
            )//独播文案
        } else {
            holdeBeanr?.setVisible(R.id.exclusiveBroadcast, false)
        }
        // With star 8.5 the text is "豆瓣8.5分", of length 6. The span then runs from 2 to 5, which
        // colors only "8.5" and leaves the two-character prefix and the trailing "分" plain.
        val stringImdb = "豆瓣" + movieScoreRankModelList?.star + "分"
        val spannableString = SpannableString(stringImdb)
        //对指定范围上色
        val span = ForegroundColorSpan(Color.parseColor("#d1b261"))
        spannableString.setSpan(span, 2, spannableString.length - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        holdeBeanr?.getView<TextView?>(R.id.movieFen)
            ?.text = spannableString

        holdeBeanr?.setOnClickListener(R.id.rootCard, HomeMainDoubanRankClickListener(this, movieScoreRankModelList))

        // position is the row's place in the list, so only rows 0, 1 and 2 show a label. The else
        // branch hides it for later rows that reuse a holder which once showed a label.
        when (position) {
            0 -> {
                holdeBeanr?.setImageResource(R.id.lable, R.mipmap.icon_lable_one)
                holdeBeanr?.setVisible(R.id.lable, true)
            }
            1 -> {
                holdeBeanr?.setImageResource(R.id.lable, R.mipmap.icon_lable_two)
                holdeBeanr?.setVisible(R.id.lable, true)
            }
            2 -> {
                holdeBeanr?.setImageResource(R.id.lable, R.mipmap.icon_lable_three)
                holdeBeanr?.setVisible(R.id.lable, true)
            }
            else -> {

                holdeBeanr?.setVisible(R.id.lable, false)
            }
        }

    }


}
