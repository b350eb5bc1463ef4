/*
 * Handles a tap on the "all" filter tab of the invite-friend list. The handler writes "3" into the
 * shared type holder and reloads the list through ShareUtils.loadInvitUser. It then restyles the
 * three tabs so only "all" looks selected. Every view and the type arrive as Ref.ObjectRef holders
 * shared with ShareFriendDialogListener, so the owner sees the new type. Each view holder must be
 * filled before the first click, because each one is read with !!.
 */
package com.galletix.xianzaikan.third.core

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R

import kotlin.jvm.internal.Ref

class ShareFriendAllSexClickListener(private val outer : ShareFriendDialogListener,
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
        // The type is written before loading because loadInvitUser receives type.element, and any
        // later reader of the shared holder also gets "3".
        type.element = "3"//查询所有
        ShareUtils.loadInvitUser(outer.activity, recyclerViewResult.element!!, type.element, outer.roomInfo)
        // The selected tab gets the teal text colour and select background, while the B and G tabs
        // go back to white text and the unselect background.
        sexLableAll.element!!.setTextColor(Color.parseColor("#88EED8"))
        sexLableAllLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_select)

        sexLableB.element!!.setTextColor(Color.WHITE)
        sexLableBLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_unselect)

        sexLableG.element!!.setTextColor(Color.WHITE)
        sexLableGLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_unselect)

        // Only the point under the selected tab is shown. The other two use GONE.
        sexLableAllPoint.element!!.visibility = View.VISIBLE
        sexLableBPoint.element!!.visibility = View.GONE
        sexLableGPoint.element!!.visibility = View.GONE

    }
}
