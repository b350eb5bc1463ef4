/*
 * Each bind reads playing from the item's status and keeps it in the row's click listener. A tap
 * on a row that is not playing rewrites the status of every item in the backing list. It then
 * stores the item in the activity's mCurVideoItemData, redraws all rows, and only after that calls
 * playVideoModel, so the activity already holds the new item when playback starts.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.VideoItemData
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * The film's short videos. The one playing (status 1) is marked; tapping another makes it the
 * playing one and starts it in the activity's player.
 */
class MovieVideoListAdapter(
    private val activity: MovieVideoActivity,
    context: Context,
    layoutId: Int,
    data: List<VideoItemData>
) : CommonAdapter<VideoItemData>(context, layoutId, data) {

    override fun convert(holder: ViewHolder, item: VideoItemData, position: Int) {
        holder.getView<ImageView>(R.id.iv_album).loadImageWithHolder(item.videoPoster, R.mipmap.icon_square_default)
        holder.setText(R.id.tv_movie_name, item.title)
        holder.setText(R.id.tv_play_count, "${item.watchingCount}次播放")
        holder.setText(R.id.marketTag, item.categoryName)
        val playing = item.status == 1
        holder.setVisible(R.id.iv_play, playing)
        holder.setTextColor(R.id.tv_movie_name, if (playing) Color.parseColor("#FF6A3C") else Color.parseColor("#333333"))
        holder.convertView.setOnClickListener {
            // playing is the value read when this row was bound. notifyDataSetChanged rebinds
            // every row after a switch, so each listener gets the new value.
            if (playing) return@setOnClickListener
            for (video in mDatas) {
                // Items are matched by id: tapping id 7 in [3 (status 1), 7 (status 2)] leaves [3
                // (status 2), 7 (status 1)].
                video.status = if (video.id == item.id) 1 else 2
            }
            activity.mCurVideoItemData = item
            notifyDataSetChanged()
            activity.playVideoModel()
        }
    }
}
