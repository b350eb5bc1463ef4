/*
 * Handles a click on a free-film row. A logged-in user is taken to the brand movie screen for the
 * owning adapter's roomId, and anyone else is shown a login dialog.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.View
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.utils.ActivityUtils

class BrandFreeFilmClickListener(val convertAdapter: BrandFreeFilmAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (UserInfoConst.isLogin()) {
            val eventMap: HashMap<String, String> = hashMapOf()
            // currentIndex is zero-based, so the first section gets the suffix 1.
            eventMap["type"] = "免费厅" + (convertAdapter.currentIndex + 1)
            ActivityUtils.goBrandMovie(convertAdapter.adapterContext, convertAdapter.roomId)
        } else {
            val loginDialogFragment = LoginDialogFragment()
            loginDialogFragment.setData(LoginExtraData())
            // The cast requires the adapter's context to be a BaseActivity, and the dialog is
            // added under the tag "login".
            loginDialogFragment.show(
                    (convertAdapter
                            .adapterContext
                            as BaseActivity).supportFragmentManager, "login"
                )
        }
    }
}
