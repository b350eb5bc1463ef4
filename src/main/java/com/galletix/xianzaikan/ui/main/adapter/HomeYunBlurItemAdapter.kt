/*
 * Binds each MainObjectItemData to a list card: the poster goes into the foreground image with
 * loadImageWithHolder and again into a background image with loadImageWithBlurYun, then name,
 * date, a status badge and two tag slots are set. Each bind gives the card a new
 * HomeYunBlurItemClickListener, built from this adapter and the item.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.cynorel.kotlin.frame.ext.loadImageWithBlurYun
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class HomeYunBlurItemAdapter(val parentAdapter: HomeYunViewsAdapter, val dataItem: MainObjectItem, context: Context?, layoutId: Int, datas: MutableList<MainObjectItemData>?) : CommonAdapter<MainObjectItemData>(context, layoutId, datas) {
    /**
     * convert runs every time a row is bound. Any view it skips would keep the value from the item
     * the holder showed before.
     */
    override fun convert(holdeYun: ViewHolder, movieScreenHallList: MainObjectItemData, position: Int) {
        holdeYun.getView<ImageView>(R.id.rankingImage)?.let { it.loadImageWithHolder(movieScreenHallList.moviePoster, R.mipmap.day_default) }
        holdeYun.setText(R.id.movieName, movieScreenHallList.movieName)
        holdeYun.setText(R.id.time, movieScreenHallList.dateStr)
        holdeYun.getView<ImageView>(R.id.rankingImage_bg)?.let { it.loadImageWithBlurYun(movieScreenHallList.moviePoster, R.mipmap.day_default) }

        // Status codes 1 to 4 each set a drawable and a label, and codes 2 and 4 give the same
        // result. Any other code leaves the badge as it was, so a recycled row keeps its earlier
        // badge.
        when (movieScreenHallList.showStatus) {
            1 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_r)
                holdeYun.setText(R.id.type, "即将开课")
            }

            2 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_g)
                holdeYun.setText(R.id.type, "正在上课")
            }

            3 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_gray)
                holdeYun.setText(R.id.type, "课堂结束")
            }

            4 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_g)
                holdeYun.setText(R.id.type, "正在上课")
            }
        }
        // If movieUsefulness is 1, pointMapping is always hidden and exclusiveBroadcast shows
        // soleTagIdStr when that is non-empty. Otherwise leftTagName fills pointMapping and
        // rightTagName fills exclusiveBroadcast. Each slot is hidden when its text is null or
        // empty.
        if (1 == movieScreenHallList.movieUsefulness) {
            holdeYun.setVisible(R.id.pointMapping, false)
            if (TextUtils.isEmpty(movieScreenHallList.soleTagIdStr)) {
                holdeYun.setVisible(R.id.exclusiveBroadcast, false)
            } else {
                holdeYun.setVisible(R.id.exclusiveBroadcast, true)
                holdeYun.setText(R.id.exclusiveBroadcast, movieScreenHallList.soleTagIdStr)
            }
        } else {
            if (!TextUtils.isEmpty(movieScreenHallList.leftTagName)) {
                holdeYun.setVisible(R.id.pointMapping, true)
                holdeYun.setText(R.id.pointMapping, movieScreenHallList.leftTagName)
            } else {
                holdeYun.setVisible(R.id.pointMapping, false)
            }
            if (!TextUtils.isEmpty(movieScreenHallList.rightTagName)) {
                holdeYun.setVisible(R.id.exclusiveBroadcast, true)
                holdeYun.setText(R.id.exclusiveBroadcast, movieScreenHallList.rightTagName)
            } else {
                holdeYun.setVisible(R.id.exclusiveBroadcast, false)
            }
        }

        // The listener is created on every bind with the current item, so a recycled card acts on
        // the row it now shows.
        holdeYun.setOnClickListener(R.id.rootCard, HomeYunBlurItemClickListener(this, movieScreenHallList))
    }
}
