/*
 * Handles a tap on a featured discussion row. A logged-in user goes straight to the review detail
 * screen, with the row's discussion id passed as the "DiscussId" extra. A guest gets a login
 * dialog instead. That dialog carries the same discussion id and a next-page type naming the
 * review detail page.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Intent
import android.view.View
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.bean.DetailsInfoData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

internal class DiscussItemClickListener(private val adapter: FeaturedDiscussAdapter,
                                        private val parentData: DetailsInfoData)
    :View.OnClickListener {
    override fun onClick(v: View?) {

        if(UserInfoConst.isLogin()){

            // The Intent is built from the owning fragment's activity, reached through the
            // adapter.
            val intent = Intent(adapter.fragment.activity, MovieReviewDetailActivity::class.java)
            intent.putExtra("DiscussId",parentData.discussId)
            adapter.fragment.activity!!.startActivity(intent)

        }else{
            //未登录
            val dialog = LoginDialogFragment()
            // For guests, the login extra data records both the target page and the discussion to
            // open.
            val data = LoginExtraData()
            data.type=LoginUtils.NEXT_PAGE_MOVIE_REVIEW_DETAILS
            data.discussId=parentData.discussId
            dialog.setData(data)
            // If the fragment has no activity or fragment manager, the safe calls skip showing the
            // dialog.
            adapter.fragment.activity?.supportFragmentManager?.let { dialog.show(it,"login") }
        }

    }
}
