/*
 * Binds VideoItemData rows for MovieVideoActivity's video list. Binding sets the title, a
 * highlight when the item's status is 1, an optional category tag, a formatted view count and the
 * poster. It also attaches a VideoItemClickListener, which changes the activity's selection and
 * playback. An exception during binding is caught and ignored, so the row keeps whatever was set
 * before it.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.VideoItemData
import com.cynorel.kotlin.frame.ext.loadImage
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * activity is public so that the click listener can reach the activity's list data, current item,
 * adapter and playback method.
 */
class VideoItemAdapter(val activity: MovieVideoActivity, context: Context, layoutId: Int, list: MutableList<out VideoItemData>?) : CommonAdapter<VideoItemData>(context, layoutId, list) {
    override fun convert(helper: ViewHolder, item: VideoItemData, position: Int) {
        try {
            helper.setText(R.id.tv_title,item.title)

            // Status 1 marks the selected video with red text and a visible play icon. Any other
            // value, including the 2 set on click, gets light text and no icon. The play count
            // uses the same colour at alpha 0x80, about half opacity.
            if (1 == item.status) {
                helper.setTextColor(R.id.tv_title,Color.parseColor("#E24745"))
                    .setTextColor(R.id.tv_play_count,Color.parseColor("#80E24745"))
                    .setVisible(R.id.iv_play,true)
            } else {
                helper.setTextColor(R.id.tv_title,Color.parseColor("#F6F2F6"))
                    .setTextColor(R.id.tv_play_count,Color.parseColor("#80F6F2F6"))
                    .setVisible(R.id.iv_play,false)
            }

            // TextUtils.isEmpty treats null and "" alike, so the tag is hidden in both cases.
            if(TextUtils.isEmpty(item.categoryName)){
                helper.setVisible(R.id.marketTag,false)
            }else{
                helper.setVisible(R.id.marketTag,true)
                helper.setText(R.id.marketTag,item.categoryName)
            }

            //浏览量
            if (item.watchingCount > 10000) {
                // Counts above 10000 are shown in units of ten thousand using integer division,
                // e.g. 25600 gives "2". A count of exactly 10000 uses the plain format.
                helper.setText(R.id.tv_play_count,activity.getString(R.string.video_play_count_wan,(item.watchingCount/10000).toString()))
            } else {
                helper.setText(R.id.tv_play_count,activity.getString(R.string.video_play_count,item.watchingCount.toString()))
            }
            var iv_album = helper.getView<View>(R.id.iv_album)
            (iv_album as ImageView).loadImage(item.videoPoster)

            // A new listener is created on every bind, holding this row's position and item.
            helper.setOnClickListener(R.id.video_root_view,VideoItemClickListener( this,position,item))


        } catch (e: Exception) {

        }
    }


}
