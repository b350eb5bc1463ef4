/*
 * Handles a tap on a discussion tag chip. A logged-in user opens the full review list for the
 * fragment's current movie, filtered by the tapped tag id. A guest gets a login dialog whose extra
 * data records the movie id, the tag id and the all-reviews page as the next page. Both ids are
 * sent as strings.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Intent
import android.view.View
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewAllActivity
import com.galletix.xianzaikan.ui.moviereview.bean.DiscussTagsInfoData
import com.galletix.xianzaikan.ui.user.utils.LoginUtils

internal class DiscussTagClickListener(private val adapter: FeaturedTagsAdapter,
                                       private val parentData: DiscussTagsInfoData?
)
    :View.OnClickListener {

    override fun onClick(v: View?) {

        if(UserInfoConst.isLogin()){

            val intent = Intent(adapter.fragment.activity, MovieReviewAllActivity::class.java)
            // The movie id comes from the fragment's detailsInfo, not from the tag, so every tag
            // in the list points at the same movie.
            intent.putExtra("MOVIE_ID","${adapter.fragment.detailsInfo.movieId}")
            // If parentData is null, the template yields the literal text "null" as the tag id.
            intent.putExtra("MOVIE_TAGS_ID","${parentData?.tagId}")
            adapter.fragment.activity!!.startActivity(intent)

        }else{
            //未登录
            val dialog = LoginDialogFragment()
            val data = LoginExtraData()
            data.movieId=adapter.fragment.detailsInfo.movieId.toString()
            // Kotlin's nullable toString also gives "null" here when parentData is null, matching
            // the logged-in path.
            data.tagId=parentData?.tagId.toString()
            data.type= LoginUtils.NEXT_PAGE_ALL_MOVIE_REVIER_LIST
            dialog.setData(data)
            adapter.fragment.activity?.supportFragmentManager?.let { dialog.show(it,"login") }
        }

    }
}
