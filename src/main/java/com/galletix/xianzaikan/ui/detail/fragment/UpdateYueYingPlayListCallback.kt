/*
 * Applies a successful playlist response to the room that the fragment already holds. It replaces
 * only that room's playlist, rebuilds playListData, and posts
 * PlayListFragmentUpdateYueYingPlayListRunnable to refresh the views. Because roomInfo itself is
 * kept, systemRoomPlayList keeps its earlier contents.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.RoomInfoData
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity

internal class UpdateYueYingPlayListCallback(val fragment: PlayListFragment) : (RoomInfoData) -> Unit {

    override fun invoke(result: RoomInfoData) {
        if (result.code == 0) {
            //更新约映播放单
            fragment.roomInfo!!.playlist.clear()
            fragment.roomInfo?.playlist?.addAll(result.data.playlist)
            fragment.playListData?.clear()
            // A non-owner of a room that has an owner passes the new playlist to the activity. The
            // cast throws if the host is not an AppointmentActivity.
            if (fragment.roomInfo!!.owner != null && UserInfoConst.getUserID() != fragment.roomInfo!!.owner!!.userId.toString()) {
                (fragment.activity as AppointmentActivity).updateUserPlayList(result.data.playlist)
            }
            // For a type 2 owner the list comes from the earlier system list, so an empty system
            // list leaves playListData empty and the empty view shows.
            if (2 == fragment.roomInfo!!.roomType && fragment.roomInfo!!.owner != null && UserInfoConst.getUserID() == fragment.roomInfo!!.owner!!.userId.toString()) {
                if (fragment.roomInfo?.systemRoomPlayList != null) {
                    if (fragment.roomInfo?.systemRoomPlayList!!.size > 0)
                        fragment.playListData?.addAll(fragment.roomInfo?.systemRoomPlayList!!)
                }
            } else {
                if (fragment.roomInfo?.playlist != null) {
                    if (fragment.roomInfo?.playlist!!.size > 0)
                        fragment.playListData?.addAll(fragment.roomInfo?.playlist!!)
                }
            }
            fragment.activity?.runOnUiThread(PlayListFragmentUpdateYueYingPlayListRunnable(this))
        }
    }

}
