/*
 * Success callback for the detail request: it hides the loading state, then on a zero code stores
 * the response data on the activity and fills the header, text, counters and media views, while
 * any other code toasts the server message and closes the activity. The stored mDynamicDetailData
 * is the same object whose isCollection the collect and uncollect callbacks later change. Click
 * listeners built here are handed this callback, and sometimes the bean, and reach the activity
 * through its activity property.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.os.Handler
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.DynamicDetailBean
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.glide.ImgLoader
import com.galletix.xianzaikan.ui.home.adapter.DynamicImageAdapter
import com.galletix.xianzaikan.utils.NumUtil
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import de.hdodenhof.circleimageview.CircleImageView

class LoadDataCallback(val activity: DynamicDetailActivity)
    : (DynamicDetailBean) -> Unit {
    override fun invoke(it: DynamicDetailBean) {
        // Runs before the code check so the loading indicator is dismissed on both success and
        // failure.
        activity.hideLoading()
        if (it.code == 0) {
            // The owner check on the next line reads this stored copy rather than the parameter,
            // so it must be assigned first.
            activity.mDynamicDetailData = it.data
            // userId is turned into a string to compare with the logged-in id; the author gets
            // showTopStatus, and anyone else gets the bottom bar and the more button made visible.
            if (activity.mDynamicDetailData?.userId.toString() == UserInfoConst.userID) {
                activity.showTopStatus()
            } else {
                activity.findViewById<LinearLayout>(R.id.vBottomLayout).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
            }
            // The icon and click listener are set in both branches; only the visibility set above
            // differs between author and viewer.
            activity.findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_black)
            activity.findViewById<ImageView>(R.id.rightImage).setOnClickListener(OperationDialogClickListener(this))
            // A null or empty link hides the link label; otherwise the label shows linkName and
            // taps go to OpenWebLinkClickListener with this callback and the bean.
            if (it.data.linkUrl.isNullOrEmpty()) {
                activity.findViewById<RTextView>(R.id.vLinkName).visibility = View.GONE
            } else {
                activity.findViewById<RTextView>(R.id.vLinkName).visibility = View.VISIBLE
                activity.findViewById<RTextView>(R.id.vLinkName).text = it.data.linkName
                activity.findViewById<RTextView>(R.id.vLinkName).setOnClickListener(
                        OpenWebLinkClickListener(this, it))
            }

            activity.findViewById<TextView>(R.id.vName).text = it.data.userName
            if (it.data.recommend == 1) {
                activity.findViewById<ImageView>(R.id.vRecommend).visibility = View.VISIBLE
            } else {
                activity.findViewById<ImageView>(R.id.vRecommend).visibility = View.GONE
            }
            activity.findViewById<TextView>(R.id.vTime).text = it.data.createTimeDesc
            // Skips the avatar load once the activity is finishing or destroyed, since the
            // response can arrive after the user has left the screen.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.findViewById<CircleImageView>(R.id.vIcon).loadImage(it.data.headImgUrl)
            }

            if (it.data.content.isNullOrEmpty()) {
                activity.findViewById<TextView>(R.id.vContent).visibility = View.GONE
            } else {
                activity.findViewById<TextView>(R.id.vContent).visibility = View.VISIBLE
                // With topics, the content is wrapped in a SpannableString and passed through
                // topicHigh, and LinkMovementMethod is what lets clickable spans in a TextView
                // react to taps; without topics the plain content is shown.
                if (it.data.topicList != null && it.data.topicList!!.isNotEmpty()) {
                    val spanUser = SpannableString(it.data.content)
                    activity.findViewById<TextView>(R.id.vContent).text = activity.topicHigh(spanUser, it.data.content, it.data.topicList)
                    activity.findViewById<TextView>(R.id.vContent)
                            .movementMethod = LinkMovementMethod.getInstance()
                } else {
                    activity.findViewById<TextView>(R.id.vContent).text = it.data.content
                }
            }


            activity.followUpdate()
            // A flag of 1 selects list_ic_like_nor and any other value selects list_ic_like_sel.
            if (it.data.zanNumberFlag == 1) {
                activity.findViewById<ImageView>(R.id.vLike).setImageResource(R.mipmap.list_ic_like_nor)
            } else {
                activity.findViewById<ImageView>(R.id.vLike).setImageResource(R.mipmap.list_ic_like_sel)
            }

            // Each counter goes through NumUtil.format instead of being shown as the raw number.
            activity.findViewById<TextView>(R.id.vCommentCount).text = NumUtil.format(it.data.replyNumber)
            activity.findViewById<TextView>(R.id.vLikeCount).text = NumUtil.format(it.data.zanNumber)
            activity.findViewById<TextView>(R.id.vShareCount).text = NumUtil.format(it.data.shareNumber)
            activity.findViewById<TextView>(R.id.vCommentTitle).visibility = View.VISIBLE
            // mediaType 0 hides both media areas, 1 uses the image grid and 2 the video cover; any
            // other value leaves the media views as they already were.
            when (it.data.mediaType) {
                0 -> { //文字
                    activity.findViewById<RecyclerView>(R.id.vImageRecycler).visibility = View.GONE
                    activity.findViewById<CardView>(R.id.vVideoContainer).visibility = View.GONE
                }
                1 -> { //图片
                    activity.findViewById<RecyclerView>(R.id.vImageRecycler).visibility = View.VISIBLE
                    activity.findViewById<CardView>(R.id.vVideoContainer).visibility = View.GONE

                    // An image post with a null or empty list hides the grid again, undoing the
                    // visibility set just above.
                    if (!it.data.imageList.isNullOrEmpty()) {
                        activity.findViewById<RecyclerView>(R.id.vImageRecycler).visibility = View.VISIBLE
                        activity.gridDecoration.setOnlySetItemOffsetsButNoDraw(true)
                        // The activity's single gridDecoration is added only once; without this
                        // check each reload would stack another copy and multiply the item
                        // spacing.
                        if (activity.findViewById<RecyclerView>(R.id.vImageRecycler).itemDecorationCount == 0) {
                            activity.findViewById<RecyclerView>(R.id.vImageRecycler).addItemDecoration(activity.gridDecoration)
                        }

                        // Columns follow the image count: 1 image gets one column in a 250dp-wide
                        // box, 2 or 4 get two columns so 4 forms a 2x2 square, and 3 or 5 and more
                        // get three columns, so 5 images lay out as a row of 3 and a row of 2;
                        // every case sets a 10dp top margin.
                        val layoutManager = when (it.data.imageList.size) {
                            1 -> {
                                activity.findViewById<RecyclerView>(R.id.vImageRecycler).layoutParams = LinearLayout.LayoutParams(UIUtils.dp2px(250f), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    topMargin = UIUtils.dp2px(10f)
                                }
                                GridLayoutManager(activity, 1, LinearLayoutManager.VERTICAL, false)
                            }
                            2, 4 -> {
                                activity.findViewById<RecyclerView>(R.id.vImageRecycler).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    topMargin = UIUtils.dp2px(10f)
                                }
                                GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
                            }
                            else -> {
                                activity.findViewById<RecyclerView>(R.id.vImageRecycler).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    topMargin = UIUtils.dp2px(10f)
                                }
                                GridLayoutManager(activity, 3, LinearLayoutManager.VERTICAL, false)
                            }
                        }
                        activity.findViewById<RecyclerView>(R.id.vImageRecycler).layoutManager = layoutManager
                        // A fresh adapter replaces any earlier one, and taps on an image go to
                        // ImageItemClickListener with this callback and the bean.
                        val dynamicImageAdapter = DynamicImageAdapter(R.layout.item_dynamic_child_img)
                        activity.findViewById<RecyclerView>(R.id.vImageRecycler).adapter = dynamicImageAdapter
                        dynamicImageAdapter.setNewData(it.data.imageList)
                        dynamicImageAdapter.setOnItemClickListener(ImageItemClickListener(this, it))
                    } else {
                        activity.findViewById<RecyclerView>(R.id.vImageRecycler).visibility = View.GONE
                    }
                }
                2 -> { //视频
                    activity.findViewById<ImageView>(R.id.vCover).visibility = View.VISIBLE
                    activity.findViewById<RecyclerView>(R.id.vImageRecycler).visibility = View.GONE


                    when {
                        // Without a cover URL the container shows a default image and no player is
                        // set up; with one, the bottom bar and pause icon appear, the cover loads
                        // through CoverImageLoadCallback, the player is initialised, and playback
                        // is scheduled.
                        it.data.videoCoverUrl.isNullOrEmpty() -> {
                            activity.findViewById<CardView>(R.id.vVideoContainer).visibility = View.VISIBLE
                            activity.findViewById<ImageView>(R.id.vCover).setImageResource(R.mipmap.img_review_default)
                        }
                        else -> {
                            activity.findViewById<LinearLayout>(R.id.layout_bottom).visibility = View.VISIBLE
                            activity.findViewById<ImageView>(R.id.vPause).visibility = View.VISIBLE
                            ImgLoader.displayDrawable(activity, it.data.videoCoverUrl, CoverImageLoadCallback(this))
                            activity.initVodPlayer()
                            // The runnable is posted only after initVodPlayer, 500 ms later, on a
                            // Handler bound to the calling thread's Looper.
                            Handler().postDelayed(VideoPlayRunnable(this, it), 500L)
                        }
                    }
                }
            }
        } else {
            // A non-zero code ends the screen after showing the server's msg.
            toastShow(it.msg)
            activity.finish()
        }
    }
}
