/*
 * Toggles the selection flag of a tapped row in a VoiceTalkUserAdapter list and redraws the list,
 * ignoring taps on the current user's own row.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.user.adapter.VoiceTalkUserAdapter

internal class VoiceTalkUserClickListener(val voiceTalkUserAdapter: VoiceTalkUserAdapter):
    OnItemClickListener {


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        // The current user's own entry, matched by comparing its userId as a string with
        // UserInfoConst.userID, can never be selected.
        if (voiceTalkUserAdapter.getItem(i).userId.toString() == UserInfoConst.userID) return

        // Flips userSelected: 0 becomes 1, and any other value becomes 0.
        if (voiceTalkUserAdapter.getItem(i).userSelected == 0) {
            voiceTalkUserAdapter.getItem(i).userSelected = 1
        } else {
            voiceTalkUserAdapter.getItem(i).userSelected = 0
        }
        // Refreshes the whole list so every row shows its current selection.
        voiceTalkUserAdapter.notifyDataSetChanged()
    }
}
