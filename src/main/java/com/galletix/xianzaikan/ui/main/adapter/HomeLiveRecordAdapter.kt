/*
 * Binds recorded live sessions to cards sized by the RecyclerView's LayoutManager type and the
 * item count, then fills in the thumbnail, title and play count. The sizing matches the live-room
 * card adapter, except that the grid case subtracts 25dp instead of 15dp. Exceptions thrown while
 * binding are caught and their stack traces printed.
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
import com.galletix.xianzaikan.live.live.bean.LiveRecordBean
import com.cynorel.kotlin.frame.ext.loadImage

class HomeLiveRecordAdapter(
    layoutResId: Int,
    private val mLayoutManager: RecyclerView.LayoutManager
) :
    BaseQuickAdapter<LiveRecordBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: LiveRecordBean) {
        try {
            var params: LinearLayout.LayoutParams? = null
            var rootLayoutParams: LinearLayout.LayoutParams? = null
            // GridLayoutManager extends LinearLayoutManager, so its branch must stay first. Any
            // other manager type leaves params null, and the !! below throws into the catch.
            when (mLayoutManager) {
                is GridLayoutManager -> {
                    // At 1080px and 3px per dp the card is (1080-75)/2 = 502px square.
                    params = LinearLayout.LayoutParams(
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(25f)) / 2,
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(25f)) / 2
                    )
                    rootLayoutParams = LinearLayout.LayoutParams(
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(25f)) / 2,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                is LinearLayoutManager -> {
                    // With more than two records, cards narrow to (width-35dp)/2, for example
                    // 487px at 1080px and 3px per dp. The count is read at bind time, so cards
                    // bound earlier keep their old size until they are rebound.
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
            // Only the outer layout gets margins: 10dp above and 2.5dp on each side.
            rootLayoutParams.topMargin = UIUtils.dp2px(10f)
            rootLayoutParams.leftMargin = UIUtils.dp2px(2.5f)
            rootLayoutParams.rightMargin = UIUtils.dp2px(2.5f)
            helper.getView<View>(R.id.v_root_layout).layoutParams = params
            // getViewOrNull lets item layouts without this view bind without error.
            helper.getViewOrNull<View>(R.id.v_rootView_layout)?.layoutParams = rootLayoutParams
            helper.getView<ImageView>(R.id.v_image).loadImage(item.thumb)
            helper.setText(R.id.v_title, item.title)
            helper.setText(R.id.v_live_num, item.filePlayNum.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
