/*
 * Votes for the fragment's movie when the vote button is clicked, showing the activity's loading
 * state until the request returns. On success the v_vote button is disabled and relabelled.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.activity.MovieDetailsActivity
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.user.bean.UserInfo
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import okhttp3.Call

/**
 * 投票点击事件
 */
class VoteButtonClickListener(private val fragment: MovieInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.activity as MovieDetailsActivity).showLoading(fragment.activity!!)
        MovieDetailNetUtils.voteMovie(fragment.detailsInfo.movieId.toString(), { userInfo: UserInfo ->
            val activity = fragment.activity as? MovieDetailsActivity ?: return@voteMovie
            activity.hideLoading()
            // A non-zero code only hides the loading state, leaving the button enabled so the user
            // can vote again.
            if (userInfo.code == 0) {
                fragment.requireView().findViewById<RTextView>(R.id.v_vote).isEnabled = false
                fragment.requireView().findViewById<RTextView>(R.id.v_vote).text = "已投票"
                toastShow("投票成功")
            }
        }) { _: Call, _: Exception ->
            (fragment.activity as? MovieDetailsActivity)?.hideLoading()
        }
    }
}
