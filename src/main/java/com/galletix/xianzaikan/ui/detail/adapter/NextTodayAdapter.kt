/*
 * Binds Play entries to schedule rows through BaseQuickAdapter's per-row convert: time, film or
 * live tag, selected or normal timeline marker, poster, name, short description, length with
 * genre, and price. The room type fixed at construction decides whether the lock and end markers
 * are hidden.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.Play
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.utils.Utils

/**
 * 播放列表Adapter
 *@param mRoomType 房间类型
 */
class NextTodayAdapter(layoutId: Int, private val mRoomType:Int) :BaseQuickAdapter<Play, BaseViewHolder>(layoutId){

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Listed before super creates the holder, so v_operation is already among the child click
        // ids when the base adapter builds it.
        this.addChildClickViewIds(R.id.v_operation)
        return super.onCreateViewHolder(parent, viewType)
    }




    override fun convert(helper: BaseViewHolder, item: Play) {
        helper.setText(R.id.v_time, item.playTime)
        // type 1 picks the film icon and any other value the live icon; likewise only
        // currentPlayFlag 1 picks the selected marker.
        helper.setImageResource(R.id.v_type_tag,if (item.type==1)R.mipmap.line_ic_label_film else R.mipmap.line_ic_label_live)
        helper.setImageResource(R.id.v_line_cell,if (item.currentPlayFlag==1) R.mipmap.line_ic_sel else R.mipmap.line_ic_nor)
        loadImage(helper.getView(R.id.v_image),item.moviePoster)
        helper.setText(R.id.v_name, item.movieName)
        helper.setText(R.id.v_desc, item.shortDesc)
        helper.setText(R.id.v_detail, Utils.secondToTime(item.length) + "|" + item.movieType)
        // A discountPrice of 0 shows 免费 (free); otherwise the converted value with 元 appended.
        helper.setText(R.id.v_show_movie_price, if (item.discountPrice == 0) "免费" else ConvertUtils.RMBFen2Yuan(item.discountPrice) + "元")

        // Only room type 4 touches these markers; for other types they keep the layout's
        // visibility.
        if (mRoomType==4) {
            helper.setVisible(R.id.v_show_lock, false)
            helper.setVisible(R.id.v_show_end, false)
        }
        val operationView = helper.getView<TextView>(R.id.v_operation)
        // Hidden on every row, whatever the play state.
        operationView.visibility = View.GONE

    }
}
