/*
 * Handles a tap on one class hall item. Login is checked at tap time: a logged-in user goes
 * straight to the hall with its id, URL and name, and anyone else gets the login dialog carrying
 * the next-page type, hall id and URL.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils

/*
 * 大师课 去详情: a logged-in user opens the class hall; anyone else is asked to log in and is
 * taken there afterwards.
 */
class HomeYunBlurItemClickListener(private val adapter: HomeYunBlurItemAdapter, private val movieScreenHallList: MainObjectItemData) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The context comes from the parent adapter and must be a FragmentActivity for the dialog
        // branch's cast.
        val context = adapter.parentAdapter.context
        if (UserInfoConst.isLogin()) {
            ActivityUtils.goDSKDetails(context, movieScreenHallList.movieScreeningHallId.toString(),
                movieScreenHallList.screenHallUrl, movieScreenHallList.movieName)
        } else {
            val loginDialog = LoginDialogFragment()
            val data = LoginExtraData()
            // The movie name is passed on direct navigation but is not stored here for the
            // after-login route.
            data.type = LoginUtils.NEXT_PAGE_DSK_DETAILS
            data.movieHallId = movieScreenHallList.movieScreeningHallId.toString()
            data.screenHallUrl = movieScreenHallList.screenHallUrl
            loginDialog.setData(data)
            loginDialog.show((context as FragmentActivity).supportFragmentManager, "login")
        }
    }
}
