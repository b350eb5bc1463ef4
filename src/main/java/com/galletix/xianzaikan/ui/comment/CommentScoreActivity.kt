/*
 * Lets the user pick a movie score on a half-star rating bar before writing a review. The movie id
 * and fromType come from the launching intent in layout(). createView() then fires two requests
 * through MovieReviewUtils.requestMovieScoreTypeList: one fills in the poster and title, and the
 * other stores the first score type in mData and presets the bar from it. Submitting maps the
 * bar's half-star count to an entry of mData's scoreLevelList and opens CommentEditActivity for a
 * result; an OK result closes this screen too. Both ways of leaving go through an exit
 * confirmation dialog.
 */
package com.galletix.xianzaikan.ui.comment

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.ui.moviereview.bean.ScoreTypeData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_comment_score.*

class CommentScoreActivity : BaseActivity(),LoadingDialogManager {
    // Built lazily, on first access.
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    // Each of these overrides forwards to the LoadingDialogManager implementation, named
    // explicitly with super<...>.
    override fun hideLoading() {
        super<LoadingDialogManager>.hideLoading()
    }

    override fun showLoading(context: Context) {
        super<LoadingDialogManager>.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super<LoadingDialogManager>.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, isCancel: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, isCancel)
    }
    companion object{
        /**
         * The same keys are used again when passing the values on to CommentEditActivity.
         */
        const val EXTRA_DATA = "movieId"
        /**
         * Request code matched in onActivityResult.
         */
        const val RESULT_COMMENT_EDIT_CODE = 0x01
        const val MOVIE_REVIEW_FROM_TYPE = "movie_review_from_tpe"
    }
    // First entry of the fetched score type list; it stays null unless loadData gets a response
    // with code 0.
    private var mData: ScoreTypeData? = null;
    private var mMovieId: String = ""
    var fromType: Int = 0;
    override fun layout(): Int {
        // Reads the launch extras; fromType defaults to 0 when absent.
        mMovieId = intent.getStringExtra(EXTRA_DATA)
        fromType =
            intent.getIntExtra(MOVIE_REVIEW_FROM_TYPE, 0)
        return R.layout.act_comment_score
    }

    override fun createView() {
        // The dialog fragment is shown only when this stored preference flag is set.
        val preferences by lazy { SharedPreferencesUtils(this) }
        if (preferences.getMovieCommentGlide()) {
            val mdf = MyViewDialogFragment(activity, 3);
            mdf.show(supportFragmentManager, "mdf")
        }

        loadData()
        loadImage()
        // The rating is in stars with halves, so doubling gives points: 3.5 stars shows 7. Submit
        // is enabled only for a non-zero rating.
        rating_bar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            score.text = (rating * 2).toInt().toString()
            submit.isEnabled = rating > 0
        }
        iv_back.setOnClickListener {
            showCommentDialog()
        }
        submit.setOnClickListener {
            // The rating bar counts half stars, the score levels whole points
            val num = (rating_bar.rating * 2).toInt()
            val size = mData?.scoreLevelList?.size ?: 0
            // Points must not exceed the level count: 7 points need at least 7 levels and read
            // index 6.
            if (num <= size) {
                val value =
                    mData?.scoreLevelList!![(rating_bar.rating * 2).toInt() - 1].value
                val intent = Intent(activity, CommentEditActivity::class.java)
                intent.putExtra(EXTRA_DATA, mMovieId)
                intent.putExtra(MOVIE_REVIEW_FROM_TYPE, fromType)
                // The chosen level's value, not the raw point count, is passed to the edit screen.
                intent.putExtra("score", value)
                startActivityForResult(intent, RESULT_COMMENT_EDIT_CODE)
            } else {
                toastShow(getString(R.string.review_score_error))
            }

        }
    }

    // Shared by the back icon and the system back key; confirming finishes the activity,
    // cancelling leaves it open.
    private fun showCommentDialog() {
        MainDialogUtils.showMovieCommentExit(this,
            object : MainDialogUtils.showMovieCommentListener {
                override fun submit() {
                    finish()
                }

                override fun cancel() {
                }
            })
    }

    private fun updateView() {
        try {
            if (mData != null) {
                // scoreLevel is in points, so halving gives stars: 8 becomes 4.0. Any exception
                // here is swallowed.
                rating_bar.rating = mData!!.scoreLevel.toFloat() / 2;
                submit.isEnabled = mData!!.scoreLevel / 2f > 0
            }
        } catch (e: Exception) {

        }

    }

    // Sends the same request as loadData, independently, only to show the poster and title; bad
    // codes and failures are ignored.
    private fun loadImage() {
        try {
            MovieReviewUtils.requestMovieScoreTypeList(
                mMovieId,
                {
                    if (it.code == 0 && (it.data != null)) {
                        pic.loadImage(it.data.poster)
                        movieName.text = getString(R.string.add_review_content_hint, it.data.movieName)
                    }

                }, { call, exception ->
                }
            );
        } catch (e: Exception) {

        }

    }

    private fun loadData() {
        try {
            showLoading(this)
            MovieReviewUtils.requestMovieScoreTypeList(
                mMovieId,
                {
                    hideLoading()
                    if (it.code == 0) {
                        // Only the first score type is used.
                        mData = it.data.scoreTypeList[0];
                        updateView()
                    } else {
                        // With a non-zero code, mData stays null. Submit then sees zero levels and
                        // shows review_score_error.
                        toastShow(it.msg.toString())
                    }
                }, { call, exception ->
                    hideLoading()
                    toastShow(getString(R.string.common_net_error))
                })
        } catch (e: Exception) {
            toastShow(getString(R.string.common_net_error))
            hideLoading()
        }

    }

    override fun onBackPressed() {
        showCommentDialog()
    }

    // When CommentEditActivity returns RESULT_OK, this screen closes as well; other results keep
    // it open for another attempt.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_COMMENT_EDIT_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

}
