/*
 * Binds each MainObjectItemData to a list card with the poster, name, date, a status badge and two
 * tag slots. It follows the same rules as the blurred variant, but has no background image and
 * uses its own badge texts. A tap on the card goes to HomeYunItemClickListener, which reads
 * parentAdapter's context to start the next screen.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class HomeYunItemAdapter(val parentAdapter: HomeYunViewsAdapter, val dataItem: MainObjectItem, context: Context?, layoutId: Int, datas: MutableList<MainObjectItemData>?) : CommonAdapter<MainObjectItemData>(context, layoutId, datas) {
    override fun convert(holdeYun: ViewHolder, movieScreenHallList: MainObjectItemData, position: Int) {
        holdeYun.getView<ImageView>(R.id.rankingImage)?.let { it.loadImageWithHolder(movieScreenHallList.moviePoster, R.mipmap.day_default) }
        holdeYun.setText(R.id.movieName, movieScreenHallList.movieName)
        holdeYun.setText(R.id.time, movieScreenHallList.dateStr)

        // Codes 1 to 4 each pick a drawable and a label, and 2 and 4 give identical output. Any
        // other code leaves the badge from the holder's previous item.
        when (movieScreenHallList.showStatus) {
            1 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_r)
                holdeYun.setText(R.id.type, "即将开展")
            }

            2 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_g)
                holdeYun.setText(R.id.type, "正在展映")
            }

            3 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_gray)
                holdeYun.setText(R.id.type, "展映结束")
            }

            4 -> {
                holdeYun.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_g)
                holdeYun.setText(R.id.type, "正在展映")
            }
        }
        // Every branch sets visibility on both tag slots, so recycled rows never keep stale tags.
        // Case 1 shows only soleTagIdStr in the right slot. In the other case each side shows its
        // own tag name, or is hidden when that name is empty.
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
        // A new listener with the current item is attached on every bind.
        holdeYun.setOnClickListener(R.id.rootCard, HomeYunItemClickListener(this, movieScreenHallList))
    }
}
