/*
 * Binds live-room entries to cards whose size depends on the RecyclerView's LayoutManager type and
 * on the item count. convert computes a square size for the card body and a same-width,
 * wrap-content size for an optional outer layout. It then applies centering and margins and fills
 * in the thumbnail, title, viewer count and a fixed label in v_live_type. Last, it shows or hides
 * a strip of movie images. Exceptions thrown while binding are caught inside convert.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.live.bean.LiveBean
import com.galletix.xianzaikan.widget.LiveMovieFlowLayout
import com.cynorel.kotlin.frame.ext.loadImage

/**
 * Only the type of mLayoutManager is used, to choose the sizing rule.
 */
class HomeLiveAdapter(layoutResId: Int, private val mLayoutManager: RecyclerView.LayoutManager) :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        try {
            val flowLayout = helper.getView<LiveMovieFlowLayout>(R.id.v_live_flow_layout)
            var params: LinearLayout.LayoutParams? = null
            var rootLayoutParams: LinearLayout.LayoutParams? = null
            // GridLayoutManager is a subclass of LinearLayoutManager, so the grid case must be
            // tested first. Any other manager type leaves both params null, and the !! below then
            // throws into the catch before any view is changed.
            when (mLayoutManager) {
                is GridLayoutManager -> {
                    // Two cards per row. For example, at 1080px and 3px per dp the card is
                    // (1080-45)/2 = 517px square.
                    params = LinearLayout.LayoutParams(
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(15f)) / 2,
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(15f)) / 2
                    )
                    rootLayoutParams = LinearLayout.LayoutParams(
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(15f)) / 2,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                is LinearLayoutManager -> {
                    // The count is read at each bind, so cards bound earlier keep their old size
                    // until they are bound again. At 1080px and 3px per dp, more than two items
                    // gives (1080-105)/2 = 487px; otherwise (1080-75)/2 = 502px.
                    if (data.size > 2) {
                        params = LinearLayout.LayoutParams(
                            (UIUtils.getScreenWidth() - UIUtils.dp2px(35f)) / 2,
                            (UIUtils.getScreenWidth() - UIUtils.dp2px(35f)) / 2
                        )
                        rootLayoutParams = LinearLayout.LayoutParams(
                            (UIUtils.getScreenWidth() - UIUtils.dp2px(35f)) / 2,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    } else {
                        params = LinearLayout.LayoutParams(
                            (UIUtils.getScreenWidth() - UIUtils.dp2px(25f)) / 2,
                            (UIUtils.getScreenWidth() - UIUtils.dp2px(25f)) / 2
                        )
                        rootLayoutParams = LinearLayout.LayoutParams(
                            (UIUtils.getScreenWidth() - UIUtils.dp2px(25f)) / 2,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }
            params!!.gravity = Gravity.CENTER_HORIZONTAL
            rootLayoutParams!!.gravity = Gravity.CENTER_HORIZONTAL
            rootLayoutParams.topMargin = UIUtils.dp2px(10f)
            rootLayoutParams.leftMargin = UIUtils.dp2px(2.5f)
            rootLayoutParams.rightMargin = UIUtils.dp2px(2.5f)
            helper.getView<View>(R.id.v_root_layout).layoutParams = params
            // The outer layout may be missing from the item layout, so getViewOrNull skips it
            // instead of failing.
            helper.getViewOrNull<View>(R.id.v_rootView_layout)?.layoutParams = rootLayoutParams
            helper.getView<ImageView>(R.id.v_image).loadImage(item.thumb)
            helper.setText(R.id.v_title, item.title)
            helper.setText(R.id.v_live_people, item.nums.toString())
            helper.setText(R.id.v_live_type, "普通房间")

            val listLiveMovieUrls: MutableList<String> = mutableListOf()
            for (liveMovieInfo in item.movieInfo) {
                listLiveMovieUrls.add(liveMovieInfo.movieimg)
            }
            // Visibility is set in both branches because a recycled holder may still show the
            // strip from a previous item.
            if (listLiveMovieUrls.isNotEmpty()) {
                flowLayout.setFlag(true)
                flowLayout.setSpWidth(40)
                // The images are passed in the reverse of movieInfo order.
                flowLayout.setUrls(listLiveMovieUrls.reversed(), false)
                flowLayout.visibility = View.VISIBLE
            } else {
                flowLayout.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

}
