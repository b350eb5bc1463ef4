/*
 * Binds live-room entries to square cards, two per row, with a fixed size rather than one chosen
 * by LayoutManager. convert sets the card size and fills in the thumbnail, title, viewer count and
 * a fixed label in v_live_type. It shows the movie-image strip only when the room has movies.
 * Exceptions thrown while binding are caught inside convert.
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
import com.galletix.xianzaikan.live.live.bean.LiveBean
import com.galletix.xianzaikan.widget.LiveMovieFlowLayout
import com.cynorel.kotlin.frame.ext.loadImage

class HomeLiveGridAdapter(layoutResId: Int) :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        try {
            val flowLayout = helper.getView<LiveMovieFlowLayout>(R.id.v_live_flow_layout)
            // Both sides are half the screen width less 20dp. For example, at 1080px and 3px per
            // dp that is (1080-60)/2 = 510px.
            val params = LinearLayout.LayoutParams(
                (UIUtils.getScreenWidth() - UIUtils.dp2px(20f)) / 2,
                (UIUtils.getScreenWidth() - UIUtils.dp2px(20f)) / 2
            )
            params.gravity = Gravity.CENTER_HORIZONTAL
            helper.getView<View>(R.id.v_root_layout).layoutParams = params
            helper.getView<ImageView>(R.id.v_image).loadImage(item.thumb)
            helper.setText(R.id.v_title, item.title)
            helper.setText(R.id.v_live_people, item.nums.toString())
            helper.setText(R.id.v_live_type, "普通房间")

            val listLiveMovieUrls: MutableList<String> = mutableListOf()
            for (liveMovieInfo in item.movieInfo) {
                listLiveMovieUrls.add(liveMovieInfo.movieimg)
            }
            // Setting GONE in the else branch clears a strip that a recycled holder may have left
            // visible.
            if (listLiveMovieUrls.isNotEmpty()) {
                flowLayout.setFlag(true)
                flowLayout.setSpWidth(40)
                flowLayout.setUrls(listLiveMovieUrls.reversed(), false)
                flowLayout.visibility = View.VISIBLE
            } else {
                flowLayout.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

}
