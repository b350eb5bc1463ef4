/*
 * convert, called by CommonAdapter for each row, fills the poster, name, date, a status label and
 * two optional tags, then sets the rootCard click. The click checks login state at the moment of
 * the tap. A user who logs in after the list is drawn therefore goes straight to the hall on the
 * next tap, with no rebind.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 云影厅: poster, name, date and showing state of each hall, with its tags. A logged-in user opens
 * the hall; anyone else is asked to log in and is taken there afterwards.
 */
class YunItemAdapter(
    val parentAdapter: HomeYunViewsAdapter,
    val dataItem: MainObjectItem,
    mContext: Context?, layoutId: Int,
    datas: MutableList<MainObjectItemData>?
) : CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {

    override fun convert(holder: ViewHolder, item: MainObjectItemData, position: Int) {
        holder.getView<ImageView>(R.id.rankingImage).loadImageWithHolder(item.moviePoster, R.mipmap.day_default)
        holder.setText(R.id.movieName, item.movieName)
        holder.setText(R.id.time, item.dateStr)
        // Each status sets both the background and the text. Status 1 gets the _r drawable, 2 and
        // 4 share the _g drawable and one label, and 3 gets the gray one. Any other value matches
        // no branch, so the type view keeps whatever the recycled holder last showed.
        when (item.showStatus) {
            1 -> {
                holder.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_r)
                holder.setText(R.id.type, "即将放映")
            }
            2, 4 -> {
                holder.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_g)
                holder.setText(R.id.type, "正在放映")
            }
            3 -> {
                holder.setBackgroundRes(R.id.type, R.drawable.background_main_yun_item_type_zy_gray)
                holder.setText(R.id.type, "放映结束")
            }
        }
        // Each tag view is shown only when its text is neither null nor empty, and its text is set
        // either way.
        holder.setVisible(R.id.pointMapping, !item.leftTagName.isNullOrEmpty())
        holder.setText(R.id.pointMapping, item.leftTagName)
        holder.setVisible(R.id.exclusiveBroadcast, !item.rightTagName.isNullOrEmpty())
        holder.setText(R.id.exclusiveBroadcast, item.rightTagName)
        holder.setOnClickListener(R.id.rootCard) {
            val context = parentAdapter.context
            if (UserInfoConst.isLogin()) {
                ActivityUtils.goYunDetails(context, item.movieScreeningHallId.toString(), item.screenHallUrl)
            } else {
                // The login data carries the next-page type together with the same hall URL and id
                // that the logged-in branch passes to goYunDetails, so both paths aim at the same
                // hall.
                val data = LoginExtraData()
                data.setType(LoginUtils.NEXT_PAGE_YUN_DETAILS)
                data.setScreenHallUrl(item.screenHallUrl)
                data.setMovieHallId(item.movieScreeningHallId.toString())
                val dialog = LoginDialogFragment()
                dialog.setData(data)
                // The cast requires parentAdapter.context to be a FragmentActivity; any other
                // Context throws ClassCastException before the dialog shows.
                dialog.show((context as FragmentActivity).supportFragmentManager, "login")
            }
        }
    }
}
