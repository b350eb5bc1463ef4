/*
 * Binds each brand room card in a RecyclerView nested in the home list, loading its picture with a
 * placeholder. The login check runs when the card is tapped, not when it is bound, so a user who
 * has just logged in can open rooms without a rebind.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.widget.ImageView
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.utils.ActivityUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 首页 品牌厅: picture and name of each brand room; a card opens the room for a logged-in user and
 * asks anyone else to log in first.
 */
class BrandListAdapter(
    val homeAdapter: HomeMainAdapter,
    val dataItem: MainObjectItem,
    mContext: Context?, layoutId: Int,
    datas: MutableList<MainObjectItemData>?
) : CommonAdapter<MainObjectItemData>(mContext, layoutId, datas) {

    override fun convert(holder: ViewHolder, item: MainObjectItemData, position: Int) {
        holder.getView<ImageView>(R.id.vBrandImage).loadImageWithHolder(item.roomImageUrl, R.mipmap.day_default)
        holder.setText(R.id.vBrandName, item.title)
        // A new listener per bind captures this row's item, so a recycled card opens the room it
        // now shows.
        holder.setOnClickListener(R.id.rootCard) {
            if (UserInfoConst.isLogin()) {
                // Uses the home adapter's context, not this adapter's own.
                ActivityUtils.goBrandMovie(homeAdapter.context, item.roomId)
            } else {
                val dialog = LoginDialogFragment()
                dialog.setData(LoginExtraData())
                // The cast needs the home adapter's context to be a BaseActivity. The dialog gets
                // default LoginExtraData, with no next page set here.
                dialog.show((homeAdapter.context as BaseActivity).supportFragmentManager, "login")
            }
        }
    }
}
