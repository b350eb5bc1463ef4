/*
 * When a card is tapped, calls ActivityUtils.goZYDetails with the outer adapter's context, the
 * item's movieScreeningHallId as a string, and its screenHallUrl.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.View

import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils

/*
 * 去详情
 * */
class HomeYunItemClickListener(private val adapter: HomeYunItemAdapter, private val movieScreenHallList: MainObjectItemData) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityUtils.goZYDetails(adapter.parentAdapter.context, movieScreenHallList.movieScreeningHallId.toString(), movieScreenHallList.screenHallUrl)
    }
}
