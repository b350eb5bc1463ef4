/*
 * Renders each Playlist entry as a row of the play list and lets the room owner switch playback to
 * a movie by tapping tv_top. The row's colors and play icon follow playFlag, and the market tag
 * shows only when present. The other text fields and the poster come straight from the entry. Room
 * state is read from the hosting fragment's roomInfo at click time, and the fragment's loading
 * indicator brackets each switch request sent through AppointmentUtils.changeWithOperation.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.Playlist
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.Utils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class PlayListAdapter(private val fragment: PlayListFragment, context: Context?, layoutId: Int, datas: MutableList<Playlist>?) :
    CommonAdapter<Playlist>(context, layoutId, datas) {


    @SuppressLint("StringFormatInvalid")
    override fun convert(holder: ViewHolder, t: Playlist?, position: Int) {
        holder.setText(R.id.tv_moive_name, t?.movieName)
        // Each branch sets all four text colors and the iv_play visibility, so a recycled row
        // never keeps the tint or icon of the entry it showed before. playFlag 1 marks the playing
        // movie in red with the play icon, and the #80 alpha prefix makes its time and type text
        // about half transparent.
        if (t?.playFlag == 1) {
            holder.setTextColor(
                R.id.tv_moive_name,
                Color.parseColor("#E24745")
            ).setTextColor(R.id.tv_moive_des, Color.parseColor("#E24745"))
                .setTextColor(R.id.tv_moive_time, Color.parseColor("#80E24745"))
                .setTextColor(R.id.tv_moive_type, Color.parseColor("#80E24745"))
                .setVisible(R.id.iv_play, true)
        } else if (t?.playFlag == 2) {
            holder.setTextColor(
                R.id.tv_moive_name,
                Color.parseColor("#FFF0CFA6")
            ).setTextColor(R.id.tv_moive_des, Color.parseColor("#FFF0CFA6"))
                .setTextColor(R.id.tv_moive_time, Color.parseColor("#FF8B8B8B"))
                .setTextColor(R.id.tv_moive_type, Color.parseColor("#FF8B8B8B"))
                .setVisible(R.id.iv_play, false)
            // For playFlag 2 the plain name set above is replaced by the av_play_list_status_next
            // format string, with the name as its argument.
            holder.setText(
                R.id.tv_moive_name,
                fragment.getString(R.string.av_play_list_status_next, t.movieName)
            )
        } else {
            holder.setTextColor(
                R.id.tv_moive_name,
                Color.parseColor("#F6F2F6")
            ).setTextColor(R.id.tv_moive_des, Color.parseColor("#F6F2F6"))
                .setTextColor(R.id.tv_moive_time, Color.parseColor("#80F6F2F6"))
                .setTextColor(R.id.tv_moive_type, Color.parseColor("#80F6F2F6"))
                .setVisible(R.id.iv_play, false)

        }
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // tag.
        if ((TextUtils.isEmpty(t?.marketTag))) {
            holder.setVisible(R.id.marketTag, false)
        } else {
            holder.setVisible(R.id.marketTag, true)
            holder.setText(R.id.marketTag, t?.marketTag)
        }
        // Duration is formatted from movieLength only when the entry is non-null. A null entry
        // leaves all three fields with null text.
        holder.setText(R.id.tv_moive_des, t?.movieShortDescripton)
            .setText(R.id.tv_moive_time, t?.let { Utils.secondToTime(it.movieLength) })
            .setText(R.id.tv_moive_type, t?.movieTypes)
        val imageView = holder.getView<ImageView>(R.id.iv_album)
        imageView.loadImage(t?.moviePoster)
        // Viewing halls of type 1 ignore the tap. Otherwise only the user whose ID matches the
        // owner's, compared as strings, can switch. In rooms whose roomType is not 1 the owner
        // also needs houseOwnerCut equal to 0.
        holder.setOnClickListener(R.id.tv_top) {
            if (fragment.roomInfo?.viewHallType == 1) {
//                影院 不支持置顶
            } else if (fragment.roomInfo?.roomType == 1) {
                // 包场
                if (UserInfoConst.getUserID() == "${fragment.roomInfo?.owner?.userId}") {
                    // The fragment must be attached, since activity is force-unwrapped. The
                    // request starts 500 ms after the loading indicator appears, on the looper of
                    // the thread that created this Handler.
                    fragment.showLoading(fragment.activity!!)
                    Handler().postDelayed(Runnable {
                        // Loading hides on both outcomes. A reply with a nonzero code shows the
                        // server's message, while an error callback closes the indicator without a
                        // toast.
                        AppointmentUtils.changeWithOperation(roomId="${fragment.roomInfo?.roomId}",
                            movieId="${t?.movieId}", success = { it ->
                                fragment.hideLoading()
                                if (it.code != 0) {
                                    toastShow(it.msg)
                                }
                            }, error = { errorCode, errorMsg ->
                                fragment.hideLoading()
                            })
                    }, 500L)
                }
            } else {

                if (UserInfoConst.getUserID() == "${fragment.roomInfo?.owner?.userId}") {

                    if (fragment.roomInfo?.houseOwnerCut == 0) {
                        fragment.showLoading(fragment.activity!!)
                        Handler().postDelayed(Runnable {
                            AppointmentUtils.changeWithOperation(roomId="${fragment.roomInfo?.roomId}",
                                movieId="${t?.movieId}", success = { it ->
                                    fragment.hideLoading()
                                    if (it.code != 0) {
                                        toastShow(it.msg)
                                    }
                                }, error = { errorCode, errorMsg ->
                                    fragment.hideLoading()
                                })
                        }, 500L)

                    } else {
                        toastShow(fragment.getString(R.string.av_switch_cut_error))
                    }
                }

            }
        }
    }

}
