/*
 * Binds today's Play entries to schedule rows with an action button whose text, colour and
 * visibility follow play state, purchase and reminder status. v_operation is registered as a child
 * click view at holder creation, so the owner's child-click listener receives taps on that button.
 * convert fills the common fields first, then picks one of four states, each setting lock, end
 * marker and button visibility explicitly so recycled rows never keep an earlier state.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.graphics.Color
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

class ShowingTodayAdapter(layoutId: Int) :BaseQuickAdapter<Play, BaseViewHolder>(layoutId) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Added before super builds the holder so the base adapter already knows this id.
        this.addChildClickViewIds(R.id.v_operation)
        return super.onCreateViewHolder(parent, viewType)
    }
    override fun convert(holder: BaseViewHolder, item: Play) {
        holder.setText(R.id.v_time, item.playTime)
        holder.setImageResource(
            R.id.v_type_tag,
            if (item.type == 1) R.mipmap.line_ic_label_film else R.mipmap.line_ic_label_live
        )
        holder.setImageResource(
            R.id.v_line_cell,
            if (item.currentPlayFlag == 1) R.mipmap.line_ic_sel else R.mipmap.line_ic_nor
        )
        loadImage(holder.getView(R.id.v_image), item.moviePoster)
        holder.setText(R.id.v_name, item.movieName)
        holder.setText(R.id.v_desc, item.shortDesc)
        holder.setText(
            R.id.v_detail,
            Utils.secondToTime(item.length) + "|" + item.movieType
        )
        val tvOperation =
            holder.getView<TextView>(R.id.v_operation)
        // currentPlayFlag 2 is treated as ended: no button, end marker on, lock off.
        if (item.currentPlayFlag == 2) {
            tvOperation.visibility = View.GONE
            holder.setVisible(R.id.v_show_end, true)
            holder.setVisible(R.id.v_show_lock, false)
        } else {
            // Unpurchased: orange 解锁 (unlock) button, lock shown and the price written;
            // v_show_movie_price is set only in this branch.
            if (item.isPurchase == 0) {
                tvOperation.visibility = View.VISIBLE
                tvOperation.text = "解锁"
                tvOperation.setTextColor(context.getColor(R.color.white))
                tvOperation.background = context.getDrawable(R.drawable.shapre_conner_orange)
                holder.setVisible(R.id.v_show_lock, true)
                holder.setText(
                    R.id.v_show_movie_price,
                    if (item.discountPrice == 0) "免费" else ConvertUtils.RMBFen2Yuan(
                        item.discountPrice
                    ) + "元"
                )
            } else {
                holder.setVisible(R.id.v_show_lock, false)
                // Purchased and flag 1: the button is INVISIBLE, so it still takes its space in
                // the row.
                if (item.currentPlayFlag == 1 ) {
                    tvOperation.visibility = View.INVISIBLE
                } else {
                    tvOperation.visibility = View.VISIBLE
                    // Otherwise a reminder button: red 提醒 (remind) when isAppointment is 0, grey
                    // 已提醒 (reminded) for any other value. Example: flag 0, isPurchase 1,
                    // isAppointment 0 gives no lock, no end marker and a red 提醒 button.
                    if (item.isAppointment == 0) {
                        tvOperation.text = "提醒"
                        tvOperation.setTextColor(context.getColor(R.color.white))
                        tvOperation.background = context.getDrawable(R.drawable.shapre_conner_red)
                    } else {
                        tvOperation.text = "已提醒"
                        tvOperation.setTextColor(Color.parseColor("#BBBBBB"))
                        tvOperation.background = context.getDrawable(R.drawable.shapre_conner_gray)
                    }
                }
            }
            // Shared by both non-ended branches.
            holder.setVisible(R.id.v_show_end, false)
        }
    }


}
