/*
 * Handles the swipe-menu delete on a play list row. It refuses to remove the last remaining movie
 * or the one currently playing (playFlag 1); otherwise it uploads the list without that movie. On
 * success it broadcasts PLAYLIST_REFRESH to the room over IM, restarts the current-movie query and
 * reloads the fragment's list. On any failure it calls upgradeMovie(true) and shows an error
 * toast.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModelMore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge

class PlayListItemMenuClickListener(private val fragment: PlayListFragment) : OnItemMenuClickListener {
    override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        menuBridge.closeMenu()
        // The JSON round trip copies playListData into MovieSelectedItemModelMore objects,
        // carrying over only the properties whose serialized names the two types share.
        val movieSelectedItemModelMore = Gson().fromJson<List<MovieSelectedItemModelMore>>(
            Gson().toJson(fragment.playListData), object : TypeToken<List<MovieSelectedItemModelMore>>() {}.type
        )
        if (movieSelectedItemModelMore?.size == 1) {
            toastShow(fragment.getString(R.string.av_play_list_del_hint))
        } else if (1 == fragment.playListData?.get(adapterPosition)?.playFlag) {
            toastShow(fragment.getString(R.string.av_play_list_play_hint))
        } else {
            // Every entry with the tapped movieId is dropped, not just the tapped one. For
            // example, deleting position 0 of [A, B, A] uploads [B].
            val dataList = movieSelectedItemModelMore.filter {
                !(it.movieId == (fragment.playListData?.get(adapterPosition)?.movieId ?: ""))
            }
            AppointmentUtils.updataPlayList(roomId = "${fragment.roomInfo?.roomId}",
                movieList = dataList, success = {
                    if (it.code == 0) {
                        IMManager.getInstance().sendRongMsg(fragment.roomInfo,"PLAYLIST_REFRESH:",false)
                        toastShow(fragment.getString(R.string.delete_success))
                        (fragment.activity as AppointmentActivity).restartGetCurMovieInfo()
                        fragment.updateYueYingPlayList(true)
                    } else {
                        fragment.upgradeMovie(true)
                        toastShow(fragment.getString(R.string.delete_error))
                    }

                }, failed = { errorCode, errorMsg ->
                    fragment.upgradeMovie(true)
                    toastShow(fragment.getString(R.string.delete_error))
                })
        }

    }
}
