/*
 * Handles a tap on the like area of a featured discussion row. For a logged-in user, the work goes
 * to the fragment's doLikeDiscuss with the row's data and adapter position. The row's current text
 * is then logged. A guest gets a login dialog instead.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.moviereview.bean.DetailsInfoData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.widget.FolderTextView
import com.orhanobut.logger.Logger

internal class DiscussItemLikeListener(private val adapter: FeaturedDiscussAdapter,
                                       private val parentData: DetailsInfoData,
                                       private val parentPosition: Int,
                                       private val content: FolderTextView)
    :View.OnClickListener {
    override fun onClick(v: View?) {
        if(UserInfoConst.isLogin()){
            // The adapter position is passed along with the data, so the fragment knows which row
            // the like belongs to.
            adapter.fragment.doLikeDiscuss(parentData,parentPosition)
            Logger.e(content.text.toString())
        }else{
            val dialog = LoginDialogFragment()
            val data = LoginExtraData()
            // Unlike the item-click path, the guest path sets NEXT_PAGE_RESULT and attaches no
            // discussion id.
            data.type = LoginUtils.NEXT_PAGE_RESULT
            dialog.setData(data)
            adapter.fragment.activity?.supportFragmentManager?.let { dialog.show(it, "login") }
        }

    }

}
