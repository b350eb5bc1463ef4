/*
 * Handles a room-info response: when the code is 0 it replaces the fragment's room play list with
 * the returned one, rebuilds the fragment's displayed list from it, then posts a runnable to the
 * UI thread.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.RoomInfoData

internal class UpgradeMovieCallback(val fragment: PlayListFragment) :
  ((RoomInfoData) -> Unit) {
  override fun invoke(it: RoomInfoData) {
    it.run {
      // Any nonzero code leaves both lists untouched and posts nothing.
      if (code == 0) {
        // Clearing before addAll replaces the list rather than appending, so repeated responses
        // don't duplicate entries.
        fragment.roomInfo!!.playlist.clear()
        fragment.roomInfo!!.playlist.addAll(data.playlist)
        fragment.playListData?.clear()

        // The owner of a type-2 room sees the system play list; everyone else sees the room's play list.
        if (2 == fragment.roomInfo!!.roomType && fragment.roomInfo!!.owner != null && UserInfoConst.userID == fragment.roomInfo!!.owner?.userId.toString()) {
          if (fragment.roomInfo?.systemRoomPlayList != null && fragment.roomInfo?.systemRoomPlayList!!.size > 0) {
            fragment.playListData?.addAll(fragment.roomInfo?.systemRoomPlayList!!)
          }
        } else if (fragment.roomInfo?.playlist != null && fragment.roomInfo?.playlist!!.size > 0) {
          fragment.playListData?.addAll(fragment.roomInfo?.playlist!!)
        }

        fragment.activity?.runOnUiThread(PlayListFragmentUpgradeMovieRunnable(this@UpgradeMovieCallback))
      }
    }
  }
}
