/*
 * Handles a tap on a DSK screening-hall card. A logged-in user goes to the DSK details screen for
 * the card's hall, using movieScreeningHallId and the movie name. Anyone else gets a login dialog
 * instead.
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

class DskScreenHallClickListener(
    private val cardAdapter: DskScreenHallAdapter,
    private val movieScreenHallList: MainObjectItemData
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (UserInfoConst.isLogin()) {
            ActivityUtils.goDSKDetails(
                cardAdapter.homeAdapter.context,
                movieScreenHallList.movieScreeningHallId.toString(),
                movieScreenHallList.screenHallUrl,
                movieScreenHallList.movieName
            )
        } else {
            val loginDialog = LoginDialogFragment()
            val data = LoginExtraData()
            data.type = LoginUtils.NEXT_PAGE_RESULT
            loginDialog.setData(data)
            // The cast of the adapter's mContext requires that adapter to be hosted in a
            // FragmentActivity, otherwise it throws ClassCastException. The dialog data is marked
            // NEXT_PAGE_RESULT before the dialog is shown.
            loginDialog.show((cardAdapter.mContext as FragmentActivity).supportFragmentManager, "login")
        }
    }
}
