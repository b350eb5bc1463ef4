/*
 * Sizes brand room cards by how many entries the parent section holds, fills in the cover image
 * and title, and on a tap opens the brand movie page, or a login dialog when the user is not
 * logged in. Card and wrapper sizes are recomputed from the screen width on every bind. The login
 * dialog gets the room id and a next-page type through LoginExtraData. mContext is cast to
 * BaseActivity to reach its fragment manager, so the adapter must be built with a BaseActivity
 * context.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class BrandAdapter(private val homeAdapter: HomeMainAdapter, private val dataItem: MainObjectItem, context: Context, layoutId: Int, data: MutableList<MainObjectItemData>) :
        CommonAdapter<MainObjectItemData>(context, layoutId, data) {
    override fun convert(holderItem: ViewHolder, movieAlbumModelItem: MainObjectItemData, position: Int) {
        val movieImage = holderItem.getView<ImageView>(R.id.v_brand_image)
        val bankcard = holderItem.getView<CardView>(R.id.rootCard)
        val re_image = holderItem.getView<View>(R.id.re_image)
        // With a single entry the card spans the screen width minus 45dp at a 2:1 ratio. Otherwise
        // each card takes half of that width, with height equal to the full width divided by 3.5.
        // Example: on a 1080px screen where 45dp is 135px, the usable width is 945. One card is
        // 945x472. With several entries each card is 472x270.
        val layoutParams = if (dataItem.dataModel.size == 1) {
            LinearLayout.LayoutParams(UIUtils.getScreenWidth() - UIUtils.dp2px(45f), (UIUtils.getScreenWidth() - UIUtils.dp2px(45f)) / 2)
        } else {
            LinearLayout.LayoutParams((UIUtils.getScreenWidth() - UIUtils.dp2px(45f)) / 2, ((UIUtils.getScreenWidth() - UIUtils.dp2px(45f)) / 3.5f).toInt())
        }
        // The wrapper around the image uses a 40dp inset instead of 45dp and is halved in the same
        // way when there are several entries. Its height follows its content, and 5dp side margins
        // are added below.
        val re_imageparams = if (dataItem.dataModel.size == 1) {
            LinearLayout.LayoutParams(UIUtils.getScreenWidth() - UIUtils.dp2px(40f), ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams((UIUtils.getScreenWidth() - UIUtils.dp2px(40f)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        re_imageparams.gravity = Gravity.CENTER_HORIZONTAL
        bankcard.layoutParams = layoutParams
        re_imageparams.leftMargin = UIUtils.dp2px(5f)
        re_imageparams.rightMargin = UIUtils.dp2px(5f)
        re_image.layoutParams = re_imageparams
        loadImageWithHolder(movieImage, movieAlbumModelItem.roomImageUrl, R.mipmap.default_cover_img)
        holderItem.setText(R.id.v_year, movieAlbumModelItem.title)
        holderItem.setOnClickListener(R.id.rootCard, View.OnClickListener {
            //查询是否登陆
            if (UserInfoConst.isLogin()) {
                val map = HashMap<String, String?>()
                map["roomId"] = movieAlbumModelItem.roomId.toString()
                map["roomName"] = movieAlbumModelItem.title
                // Only roomId is passed to the brand movie page.
                ActivityUtils.goBrandMovie(mContext, movieAlbumModelItem.roomId)
            } else {
                // For a guest, the room id and NEXT_PAGE_BRAND_MOVIE are attached to the dialog
                // through its data field before it is shown under the "login" tag.
                val loginDialogFragment = LoginDialogFragment()
                val extraData = LoginExtraData()
                extraData.roomId = movieAlbumModelItem.roomId.toString()
                extraData.type = LoginUtils.NEXT_PAGE_BRAND_MOVIE
                loginDialogFragment.data = extraData
                loginDialogFragment.show(((mContext as BaseActivity).supportFragmentManager), "login")
            }
        })
    }
}
