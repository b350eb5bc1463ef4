/*
 * Applies a successful room-info response to the fragment. It copies the returned playlist into
 * the fragment's existing room, rebuilds playListData, and posts a Runnable to the UI thread that
 * switches between the empty and content views and refreshes the adapter. The owner of a type 2
 * room sees systemRoomPlayList, and everyone else sees the room playlist.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.utils.IMManager

class AddMovieResultCallback (val fragment: PlayListFragment) : (RoomInfoData) -> Unit {

    override fun invoke(result: RoomInfoData) {
        if (result.code == 0) {
            if (result.code == 0) {
                // roomInfo must already be set when the response arrives; if it is null, the !!
                // throws here.
                fragment.roomInfo!!.playlist.clear()
                fragment.roomInfo!!.playlist.addAll(result.data.playlist)
                fragment.playListData.clear()
                // The owner check compares strings, so a getUserID() of "42" matches an owner
                // userId of 42.
                if (fragment.roomInfo != null && 2 == fragment.roomInfo!!.roomType && fragment.roomInfo!!.owner != null && UserInfoConst.getUserID() ==fragment.roomInfo!!.owner!!.userId.toString()) {
                    if (result.data.systemRoomPlayList != null) {
                        if (result.data.systemRoomPlayList!!.size > 0)
                            fragment.playListData.addAll(result.data.systemRoomPlayList!!)
                    }
                } else {
                    // The size is checked on roomInfo.playlist, which was just filled from
                    // result.data.playlist, so both hold the same items.
                    if (fragment.roomInfo?.playlist != null) {
                        if (fragment.roomInfo?.playlist!!.size > 0)
                            fragment.playListData.addAll(result.data.playlist)
                    }
                }
                // The list is complete before this is posted, so the runnable reads the rebuilt
                // data.
                fragment.activity?.runOnUiThread(PlayListFragmentAddMovieResultRunnable(this))
                // Owner of a type 1 room broadcasts a refresh and restarts the movie query when
                // the fragment is still on an AppointmentActivity.
                if (1 == fragment.roomInfo!!.roomType && UserInfoConst.getUserID() == fragment.roomInfo?.owner?.userId.toString()) {
                    IMManager.getInstance().sendRongMsg(fragment.roomInfo, "PLAYLIST_REFRESH:", false)
                    (fragment.activity as? AppointmentActivity)?.restartGetCurMovieInfo();
                }
            }
        }
    }
    
}
