/*
 * Replaces the fragment's whole roomInfo with the returned room, rebuilds playListData from it,
 * and posts PlayListFragmentUpdateListUiRunnable to refresh the views. The owner of a type 2 room
 * sees systemRoomPlayList, and everyone else sees the room playlist.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.RoomInfoData

internal class UpdateListUiCallback( val fragment: PlayListFragment) : (RoomInfoData) -> Unit {

    override fun invoke(result: RoomInfoData) {
        if (result.code == 0) {
            if (result.code == 0) {
                // The whole room is swapped in here, so unlike the add-movie path, this works even
                // when roomInfo was null before.
                fragment.roomInfo = result.data
                fragment.playListData.clear()
                // The IDs are compared as strings; an owner-less room falls through to the
                // playlist branch.
                if (fragment.roomInfo != null && 2 == fragment.roomInfo!!.roomType && fragment.roomInfo?.owner != null && UserInfoConst.getUserID() == fragment.roomInfo?.owner?.userId.toString()) {
                    if (fragment.roomInfo?.systemRoomPlayList != null) {
                        if (fragment.roomInfo?.systemRoomPlayList!!.size > 0)
                            fragment.playListData.addAll(result.data.systemRoomPlayList!!)
                    }
                } else {
                    if (fragment.roomInfo?.playlist != null) {
                        if (fragment.roomInfo?.playlist!!.size > 0)
                            fragment.playListData.addAll(result.data.playlist)
                    }
                }
                fragment.activity?.runOnUiThread(PlayListFragmentUpdateListUiRunnable(this))
            }
        }
    }

}
