/*
 * Binds MyMovieReviewAdapter's rows: a film card above one of the user's short reviews, with a
 * like button. convert fills both parts and sets the row and thumb listeners. like sends the
 * current zanNumberFlag to MovieReviewUtils.toDiscussLike. Only a reply with code 0 changes the
 * item, and the item is mutated in place, so the adapter's list keeps the new like state. Any
 * other reply leaves the item as it was and shows a toast.
 */
package com.galletix.xianzaikan.ui.moviereview.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.moviereview.activity.MovieReviewDetailActivity
import com.galletix.xianzaikan.ui.moviereview.bean.MyDiscussInfoData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.widget.FolderTextView
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 我的影评: the user's own short reviews, each under a card of the film it is about (poster,
 * name, the user's own score). Tapping the row opens the review; the thumb likes or unlikes it.
 */
class MyMovieReviewAdapter(layoutId: Int) : BaseQuickAdapter<MyDiscussInfoData, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: MyDiscussInfoData) {
        // The row layout is shared with the all-reviews list; here its film card is made visible.
        holder.setGone(R.id.ll_item_my_movie_review_container, false)
        // The poster falls back to icon_square_default while it loads or when it cannot load.
        holder.getView<ImageView>(R.id.iv_item_my_movie_review_pic).loadImageWithHolder(item.poster, R.mipmap.icon_square_default)
        holder.setText(R.id.tv_item_my_movie_review_content, item.movieName)
        // The card shows fansScore, while the review below shows movieScore; both come from the
        // same item.
        holder.setText(R.id.tv_item_my_movie_review_score, item.fansScore)

        holder.setText(R.id.tv_item_all_short_comment_name, item.nick)
        holder.setText(R.id.tv_item_all_short_comment_time, "${item.timeDesc}/${item.actionDesc}")
        holder.setText(R.id.tv_item_all_short_comment_score, item.movieScore)
        holder.setText(R.id.tv_item_all_short_comment_num, item.replyNumber.toString())
        holder.setText(R.id.tv_item_all_short_comment_zan_num, item.zanNumber)
        holder.getView<FolderTextView>(R.id.tv_item_all_short_comment_content).text = item.content
        // A ten-point score is halved for the five-star bar: "9" gives 4.5, and anything
        // unparsable gives 0.
        holder.getView<RatingBar>(R.id.rbar_item_all_short_comment_score).rating =
            (item.movieScore.toFloatOrNull() ?: 0f) / 2
        // The tag is hidden for every hasPlot other than 1.
        holder.setGone(R.id.tv_item_all_short_comment_tag, item.hasPlot != 1)
        holder.getView<CircleImageView>(R.id.iv_item_all_short_comment_head_pic).loadImage(item.headImgUrl)
        // Only flag 2 draws the liked thumb; 1, 0 or any other value draws the unliked one.
        holder.setImageResource(
            R.id.iv_item_all_short_comment_use,
            if (item.zanNumberFlag == 2) R.mipmap.movie_review_detail_use else R.mipmap.movie_review_detail_unuse
        )
        holder.getView<View>(R.id.ll_item_all_short_comment_container).setOnClickListener {
            context.startActivity(Intent(context, MovieReviewDetailActivity::class.java).putExtra("DiscussId", item.discussId))
        }
        holder.getView<View>(R.id.useLayout).setOnClickListener { like(item) }
    }

    /** The server switches the like from the flag sent; on success the row shows the new state. */
    private fun like(item: MyDiscussInfoData) {
        MovieReviewUtils.toDiscussLike(item.discussId, item.zanNumberFlag.toString(), {
            if (it.code == 0) {
                // An unparsable like count is read as 0 before it is changed.
                val count = item.zanNumber.toIntOrNull() ?: 0
                if (item.zanNumberFlag == 2) {
                    item.zanNumberFlag = 1
                    // The count is floored at 0, so unliking at "0" keeps "0" rather than "-1".
                    item.zanNumber = (count - 1).coerceAtLeast(0).toString()
                } else {
                    item.zanNumberFlag = 2
                    item.zanNumber = (count + 1).toString()
                }
                val position = getItemPosition(item)
                // The row is redrawn at its index plus headerLayoutCount; an item no longer in
                // data (-1) is skipped.
                if (position >= 0) notifyItemChanged(position + headerLayoutCount)
            } else {
                // A failed like changes nothing locally and shows the msg sent back.
                toastShow(it.msg.toString())
            }
        }, MyMovieReviewLikeDiscussCallback)
    }
}
