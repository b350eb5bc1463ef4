/*
 * Binds each reply of a movie review to a list row: author name, time, like count, Glide-loaded
 * avatar, foldable content and a like icon styled by its flag. Clicks on the like icon, like count
 * and more button go to the OnOperationListener given at construction. The adapter itself never
 * edits the row data.
 */
package com.galletix.xianzaikan.ui.moviereview.adapter

import android.graphics.Color
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.moviereview.bean.DiscussReplyInfoData
import com.galletix.xianzaikan.widget.FolderTextView

import de.hdodenhof.circleimageview.CircleImageView

class MovieReviewDetailAdapter(layoutResId: Int, onOperationListener: OnOperationListener)
    : BaseQuickAdapter<DiscussReplyInfoData, BaseViewHolder>(layoutResId) {

    private val mOnOperationListener = onOperationListener

    override fun convert(holder: BaseViewHolder, parentData: DiscussReplyInfoData) {
        holder.setText(R.id.tv_movie_review_detail_item_announcer_name, parentData.nick)
        holder.setText(R.id.tv_movie_review_issue_item_time, parentData.timeDesc)
        holder.setText(R.id.tv_movie_review_detail_item_like, parentData.zanNumber)
        val ivAvatar = holder.getView<CircleImageView>(R.id.civ_movie_review_detail_item_avatar)
        if (ivAvatar != null) {
            Glide.with(context).load(parentData.headImgUrl).into(ivAvatar)
        }

        val tvContent = holder.getView<FolderTextView>(R.id.tv_movie_review_detail_item_content)
        // With refresh false, or a fold status other than 1 or 2, content is shown as it is;
        // otherwise the span is rebuilt from the text already displayed.
        if (parentData.refresh) {
            // Re-apply the span that matches the current fold status of the text
            when (tvContent.status) {
                1 -> tvContent.updateText(tvContent.createUnFoldSpan(tvContent.text.toString()))
                2 -> {
                    val srcText = tvContent.text
                    // Drops the last five characters of the shown text and folds the rest, e.g.
                    // 105 characters become a span over the first 100.
                    tvContent.updateText(tvContent.createFoldSpan(srcText.subSequence(0, tvContent.text.length - 5).toString()))
                }
                else -> tvContent.text = parentData.content
            }
        } else {
            tvContent.text = parentData.content
        }

        // Only a flag of exactly 2 gives the liked icon and red count; any other value gets the
        // unliked style.
        if (parentData.zanNumberFlag == 2) {
            holder.setImageResource(R.id.iv_movie_review_detail_item_like, R.mipmap.movie_review_like)
            holder.setTextColor(R.id.tv_movie_review_detail_item_like, Color.parseColor("#E24745"))
        } else {
            holder.setImageResource(R.id.iv_movie_review_detail_item_like, R.mipmap.movie_review_dislike)
            holder.setTextColor(R.id.tv_movie_review_detail_item_like, Color.parseColor("#B6B5AE"))
        }

        holder.getView<View>(R.id.iv_movie_review_detail_item_like).setOnClickListener {
            // Position is read at click time, not bind time, so it tracks the row after list
            // changes.
            mOnOperationListener.onLikeReply(parentData, holder.adapterPosition)
        }

        holder.getView<View>(R.id.tv_movie_review_detail_item_like).setOnClickListener {
            mOnOperationListener.onLikeReply(parentData, holder.adapterPosition)
        }

        holder.getView<View>(R.id.iv_movie_review_detail_item_more).setOnClickListener {
            // Passes only the reply id and its author's userId, not the row data.
            mOnOperationListener.onBottomDelAnReport(parentData.id, parentData.userId)
        }
    }

    interface OnOperationListener {

        fun onBottomDelAnReport(id: String, userId: Int)

        fun onLikeReply(parentData: DiscussReplyInfoData, position: Int)
    }
}
