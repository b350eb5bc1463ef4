/*
 * Binds Playlist entries to rows whose colours and play icon depend on each item's status, and
 * implements DraggableModule so BaseQuickAdapter can offer its drag support. convert sets the
 * name, styles the row by status, then fills description, formatted length, types and the
 * Glide-loaded poster. All of convert runs inside one try block, so a failure leaves the row
 * partly bound with no error reported.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Playlist
import com.cynorel.kotlin.frame.utils.Utils

class PlaylistAdapter(layoutId:Int,data:MutableList<Playlist>):BaseQuickAdapter<Playlist, BaseViewHolder>(layoutId,data),DraggableModule{
    private var movieId = ""

    fun setMovieId(movieId: String) {
        this.movieId = movieId
    }

    override fun convert(holder: BaseViewHolder, item: Playlist) {
        try {
            holder.setText(R.id.tv_movie_name, item.movieName)
            // status 1: red text with the play icon shown; 2: gold name, grey details and a
            // prefixed name; any other value: off-white text. In the #80 colours the first byte is
            // alpha, so those secondary lines are about half transparent.
            if (1==item.status){
                holder.setTextColor(R.id.tv_movie_name, Color.parseColor("#E24745"))
                    .setTextColor(R.id.tv_moive_des, Color.parseColor("#E24745"))
                    .setTextColor(R.id.tv_moive_time, Color.parseColor("#80E24745"))
                    .setTextColor(R.id.tv_moive_type, Color.parseColor("#80E24745"))
                    .setGone(R.id.iv_play, false)
            }else if (2==item.status){
                holder.setTextColor(R.id.tv_movie_name, Color.parseColor("#FFF0CFA6"))
                    .setTextColor(R.id.tv_moive_des, Color.parseColor("#FFF0CFA6"))
                    .setTextColor(R.id.tv_moive_time, Color.parseColor("#FF8B8B8B"))
                    .setTextColor(R.id.tv_moive_type, Color.parseColor("#FF8B8B8B"))
                    .setGone(R.id.iv_play, true)
                // Replaces the name set at the top, so it must come after that call; e.g. a movie
                // named X shows as 即将播放：X (playing next).
                holder.setText(R.id.tv_movie_name, "即将播放：${item.movieName}")
            }else{
                holder.setTextColor(R.id.tv_movie_name, Color.parseColor("#F6F2F6"))
                    .setTextColor(R.id.tv_moive_des, Color.parseColor("#F6F2F6"))
                    .setTextColor(R.id.tv_moive_time, Color.parseColor("#80F6F2F6"))
                    .setTextColor(R.id.tv_moive_type, Color.parseColor("#80F6F2F6"))
                    .setGone(R.id.iv_play, true)
            }
            // Set the same way for every status.
            holder.setText(R.id.tv_moive_des, item.movieShortDescripton)
                .setText(R.id.tv_moive_time, Utils.secondToTime(item.movieLength))
                .setText(R.id.tv_moive_type, item.movieTypes)

            //影片封面
            Glide.with(context)
                .load(item.moviePoster)
                .fallback(R.mipmap.default_cover_img)
                .error(R.mipmap.default_cover_img)
                .into(holder.getView<ImageView>(R.id.iv_album))

        }catch (e:Exception){

        }
    }

}
