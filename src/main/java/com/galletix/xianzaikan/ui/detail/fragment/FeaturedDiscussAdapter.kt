/*
 * Binds featured discussion rows for the movie info fragment. convert fills each row's name, time
 * and action, score, reply and like counts, and body text. It scales the numeric score by half
 * onto a RatingBar, so a score of "8" shows 4 stars. It toggles the plot tag and loads the avatar.
 * Each bind also attaches fresh click and like listeners that capture this row's data, position
 * and text view, and these call back into the fragment.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Context
import android.widget.RatingBar
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.moviereview.bean.DetailsInfoData
import com.galletix.xianzaikan.widget.FolderTextView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The fragment is exposed internally so the row listeners can reach its activity and
 * doLikeDiscuss.
 */
class FeaturedDiscussAdapter(
        internal val fragment : MovieInfoFragment,
        context : Context?, layoutId: Int,
        data: MutableList<DetailsInfoData>?) :CommonAdapter<DetailsInfoData>(context,layoutId,data){
    override fun convert(holder: ViewHolder?, parentData: DetailsInfoData?, parentPosition: Int) {

        holder?.setText(R.id.tv_item_all_short_comment_name,parentData?.nick)
        // Time and action descriptions are joined with a slash, for example "2 hours
        // ago/reviewed".
        holder?.setText(R.id.tv_item_all_short_comment_time,"${parentData?.timeDesc}/${parentData?.actionDesc}")
        holder?.setText(R.id.tv_item_all_short_comment_score,parentData?.movieScore)
        holder?.setText(R.id.tv_item_all_short_comment_num,"${parentData?.replyNumber}")
        holder?.setText(R.id.tv_item_all_short_comment_zan_num,"${parentData?.zanNumber}")

        // Throws if the holder is null or the row layout lacks this view.
        val content = holder?.getView<FolderTextView>(R.id.tv_item_all_short_comment_content)?:throw TypeCastException(
                "null cannot be cast to non-null type com.galletix.xianzaikan.widget.FolderTextView")
        //刷新时按折叠状态重新设置内容
        if( parentData?.refresh!!){
            // When the row is flagged refresh, the text is rebuilt from its current fold status
            // rather than reset from the data.
            when(content.status){
                2->{
                    // Status 2 drops the last five characters of the shown text before refolding.
                    // For example, a 20-character text keeps its first 15.
                    val join = content.text.subSequence(0,(content.text.length-5)).toString()
                    content.updateText(content.createFoldSpan(join))
                }

                1->{
                    // Status 1 builds an unfold span from the whole currently shown text.
                    content.updateText(content.createUnFoldSpan(content.text.toString()))
                }

                else->{
                    // Any other status falls back to the raw content from the data.
                    content.setText(parentData?.content)
                }
            }
        }else{
            content.setText(parentData?.content)
        }

        //显示五角星数量
        holder?.getView<RatingBar>(R.id.rbar_item_all_short_comment_score)?.rating=parentData!!.movieScore.toFloat()/2
        //hasPlot为1时显示标签
        if(parentData!!.hasPlot==1){
            // Only a hasPlot value of exactly 1 shows the tag; every other value hides it.
            holder?.setVisible(R.id.tv_item_all_short_comment_tag,true)
        }else{
            holder?.setVisible(R.id.tv_item_all_short_comment_tag,false)
        }

        val headImg = holder?.getView<CircleImageView>(R.id.iv_item_all_short_comment_head_pic)
        if(headImg!=null){
            // The avatar loads only when the view exists and the fragment still has a context.
            fragment.context?.let { Glide.with(it).load(parentData.headImgUrl).into(headImg) }
        }

        //是否点赞 图标显示
        if (parentData.zanNumberFlag==2){
            // A zanNumberFlag of 2 shows the liked icon; any other value shows the unliked one.
            holder?.setImageResource(R.id.iv_item_all_short_comment_use,R.mipmap.movie_review_detail_use)

        }else{
            holder?.setImageResource(R.id.iv_item_all_short_comment_use,R.mipmap.movie_review_detail_unuse)

        }

        //点入短评详情
        holder?.setOnClickListener(R.id.ll_item_all_short_comment_container,DiscussItemClickListener(this,parentData))

        //点赞
        holder?.setOnClickListener(R.id.useLayout,DiscussItemLikeListener(this,parentData,parentPosition,content))


    }
}
