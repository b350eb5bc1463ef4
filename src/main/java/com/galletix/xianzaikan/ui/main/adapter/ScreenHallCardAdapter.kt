/*
 * Binds each screening-hall item of a section into a card on a timeline, showing a poster, a
 * title, a time, a colored status badge, up to two tags, and left and right connector lines whose
 * visibility depends on the item's position in the section. A tap opens the Yun details screen
 * when the user is logged in and shows a login dialog otherwise. The tag and connector
 * visibilities are set on every bind, because holders are recycled between items.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ScreenHallCardAdapter(
    private val homeAdapter: HomeYunViewsAdapter,
    private val dataItem: MainObjectItem,
    context: Context,
    layoutId: Int,
    datas: MutableList<MainObjectItemData>
) :
    CommonAdapter<MainObjectItemData>(context, layoutId, datas) {
    override fun convert(
        holdeYun: ViewHolder,
        movieScreenHallList: MainObjectItemData,
        position: Int
    ) {
        holdeYun.getView<ImageView>(R.id.rankingImage)?.let {
            it.loadImageWithHolder(movieScreenHallList.moviePoster, R.mipmap.day_default)
        }
        holdeYun.setText(R.id.movieTitle, movieScreenHallList.movieName)
        holdeYun.setText(R.id.time, movieScreenHallList.dateStr)
        // showStatus picks the badge background, label and text color together. Statuses 2 and 4
        // render identically, and any value outside 1 to 4 leaves the badge as the holder last had
        // it.
        when (movieScreenHallList.showStatus) {
            1 -> {
                holdeYun.setBackgroundRes(
                    R.id.type,
                    R.drawable.background_main_yun_item_type_r
                )
                holdeYun.setText(R.id.type, "即将放映")
                holdeYun.setTextColor(R.id.type, Color.parseColor("#FF4F4D"))
            }
            2 -> {
                holdeYun.setBackgroundRes(
                    R.id.type,
                    R.drawable.background_main_yun_item_type_g
                )
                holdeYun.setText(R.id.type, "正在放映")
                holdeYun.setTextColor(R.id.type, Color.parseColor("#00AA5A"))
            }
            3 -> {
                holdeYun.setBackgroundRes(
                    R.id.type,
                    R.drawable.background_main_yun_item_type_gray
                )
                holdeYun.setText(R.id.type, "影厅散场")
                holdeYun.setTextColor(R.id.type, Color.parseColor("#999999"))
            }
            4 -> {
                holdeYun.setBackgroundRes(
                    R.id.type,
                    R.drawable.background_main_yun_item_type_g
                )
                holdeYun.setText(R.id.type, "正在放映")
                holdeYun.setTextColor(R.id.type, Color.parseColor("#00AA5A"))
            }
        }


        // 影院有用，标签不展示，独家播映展示soleTagIdStr
        if (1 == movieScreenHallList.movieUsefulness) {
            // In this branch the pointMapping view is always hidden, and exclusiveBroadcast
            // carries soleTagIdStr only when that text is non-empty.
            holdeYun.setVisible(R.id.pointMapping, false)
            if (TextUtils.isEmpty(movieScreenHallList.soleTagIdStr)) {
                // 没有独间播映信息
                holdeYun.setVisible(R.id.exclusiveBroadcast, false)
            } else {
                holdeYun.setVisible(R.id.exclusiveBroadcast, true)
                holdeYun.setText(R.id.exclusiveBroadcast, movieScreenHallList.soleTagIdStr)
            }
        } else {    // 影院无用，展示tag1, tag2
            // Here the same two views hold different data: pointMapping shows leftTagName and
            // exclusiveBroadcast shows rightTagName, each hidden when its text is empty.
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

        // 控制时间线
        holdeYun.setVisible(R.id.time_left, true)
        holdeYun.setVisible(R.id.time_right, true)
        // Both connectors start visible, then the first item hides its left line with INVISIBLE,
        // which keeps its space. With a dataModel size of 3, position 0 hides the left line,
        // position 2 hides the right line, and position 1 keeps both. With a size of 1, position 0
        // hides both.
        if (position == 0) {
            holdeYun.getView<View>(R.id.time_left)?.visibility = View.INVISIBLE
            if (1 == dataItem.dataModel.size) {
                holdeYun.getView<View>(R.id.time_right)?.visibility = View.INVISIBLE
            }
        }
        // The last position is measured against dataItem.dataModel size, not against this
        // adapter's own list. The final INVISIBLE is what takes effect on the right line.
        if (dataItem.dataModel.size - 1 == position) {
            holdeYun.setVisible(R.id.time_right, false)
            holdeYun.getView<View>(R.id.time_right)?.visibility = View.INVISIBLE
        }

        // 卡片点击事件
        holdeYun.setOnClickListener(R.id.rootCard, object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Unlike the album and theme cards, this tap is gated on login and always opens
                // the Yun details screen whatever the hall type, passing movieScreeningHallId and
                // the movie name.
                if (UserInfoConst.isLogin()) {
                    ActivityUtils.goYunDetails(
                        homeAdapter.context, movieScreenHallList.movieScreeningHallId.toString(),
                        movieScreenHallList.screenHallUrl, movieScreenHallList.movieName
                    )
                } else {
                    val loginDialog = LoginDialogFragment()
                    val data = LoginExtraData()
                    data.type = LoginUtils.NEXT_PAGE_RESULT
                    loginDialog.setData(data)
                    // mContext must be a FragmentActivity for the cast to succeed. The dialog data
                    // type NEXT_PAGE_RESULT is set before the dialog is shown.
                    loginDialog.show((mContext as FragmentActivity).supportFragmentManager, "login")
                }
            }
        })
    }

}
