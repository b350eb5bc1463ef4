/*
 * Handles a tap on the B filter tab of the invite-friend list, in the same way as the "all"
 * handler. It stores "1" in the shared type holder and reloads the recycler view through
 * ShareUtils.loadInvitUser. It then marks only B as selected by setting text colour, background
 * and point visibility. The holders come from ShareFriendDialogListener, and every one must hold a
 * view when clicked, or the !! throws.
 */
package com.galletix.xianzaikan.third.core

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R

import kotlin.jvm.internal.Ref

class ShareFriendBoySexClickListener(private val outer : ShareFriendDialogListener,
                                     private val type: Ref.ObjectRef<String>,
                                     private val recyclerViewResult: Ref.ObjectRef<RecyclerView?>,
                                     private val sexLableAll: Ref.ObjectRef<TextView?>,
                                     private val sexLableAllLayout: Ref.ObjectRef<LinearLayout?>,
                                     private val sexLableB: Ref.ObjectRef<TextView?>,
                                     private val sexLableBLayout: Ref.ObjectRef<LinearLayout?>,
                                     private val sexLableG: Ref.ObjectRef<TextView?>,
                                     private val sexLableGLayout: Ref.ObjectRef<LinearLayout?>,
                                     private val sexLableAllPoint: Ref.ObjectRef<View?>,
                                     private val sexLableBPoint: Ref.ObjectRef<View?>,
                                     private val sexLableGPoint: Ref.ObjectRef<View?>) : View.OnClickListener {

    override fun onClick(view: View) {
        // "1" replaces any earlier filter value in the holder the owner reads, for example "3"
        // after the "all" tab.
        type.element = "1"
        ShareUtils.loadInvitUser(outer.activity,recyclerViewResult.element!!,  type.element, outer.roomInfo)

        // The "all" and G tabs are reset to white with the unselect background, so only one tab
        // ever looks chosen after this click.
        sexLableAll.element!!.setTextColor(Color.WHITE)
        sexLableAllLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_unselect)

        sexLableB.element!!.setTextColor(Color.parseColor("#88EED8"))
        sexLableBLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_select)

        sexLableG.element!!.setTextColor(Color.WHITE)
        sexLableGLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_unselect)

        // Only the point under the B tab is visible afterwards.
        sexLableAllPoint.element!!.visibility = View.GONE
        sexLableBPoint.element!!.visibility = View.VISIBLE
        sexLableGPoint.element!!.visibility = View.GONE
    }
}
