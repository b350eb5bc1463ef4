/*
 * Turns an invite-user response into a list in the given RecyclerView. On code 0 with at least one
 * user, it installs a vertical linear layout manager and an adapter whose convert binds each
 * user's nickname, avatar, gender icon, watch status and invite button. The invite button calls
 * ShareUtils.sendInvite with the held RoomInfo only for users not marked as watching.
 */
package com.galletix.xianzaikan.third.core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.InviteUserBean
import com.galletix.xianzaikan.bean.InviteUserItem
import com.galletix.xianzaikan.bean.RoomInfo
import com.cynorel.kotlin.frame.ext.loadImage
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.hdodenhof.circleimageview.CircleImageView

class InviteUserListLoader(
    private val recyclerViewResult: RecyclerView,
    private val context: Context,
    private val roomInfo: RoomInfo
) : (InviteUserBean) -> Unit {
    override fun invoke(p1: InviteUserBean) {
        if (p1.code == 0) {
            // A null or empty user list, like a non-zero code, returns without touching the
            // RecyclerView, so whatever it showed before stays.
            if (p1.data.users == null || p1.data.users.size <= 0) return
            val users = p1.data.users
            with(recyclerViewResult) {
                // Each successful response replaces both the layout manager and the adapter, so
                // the list is rebuilt from this response rather than appended to.
                layoutManager = LinearLayoutManager(this@InviteUserListLoader.context)
                adapter = object : CommonAdapter<InviteUserItem>(
                    this@InviteUserListLoader.context,
                    R.layout.item_av_invite_user_layout,
                    users
                ) {
                    override fun convert(
                        holder: ViewHolder?,
                        data: InviteUserItem?,
                        position: Int
                    ) {
                        holder?.setText(io.rong.imlib.R.id.name, data?.nick)
                        holder?.getView<CircleImageView>(io.rong.imlib.R.id.avatar)?.loadImage(
                            data?.headImgUrl
                        )
                        // Gender 1 and 2 each pick their own icon; any other value or a null item
                        // hides the view. This matters because recycled holders would otherwise
                        // keep the previous row's icon.
                        if (data != null && 1 == data.gender) {
                            holder?.setVisible(R.id.gender, true)
                            holder?.getView<ImageView>(R.id.gender)
                                ?.loadImage(R.mipmap.icon_av_invite_user_b)
                        } else if (data != null && 2 == data.gender) {
                            holder?.setVisible(R.id.gender, true)
                            holder?.getView<ImageView>(R.id.gender)
                                ?.loadImage(R.mipmap.icon_av_invite_user_g)
                        } else {
                            holder?.setVisible(R.id.gender, false)
                        }
                        // watchRoomMovie equal to 1 marks the user as watching (观影中) with the grey
                        // invite background; every other value shows online (在线). Both branches
                        // set the dot, label, text colour and button background, so a recycled row
                        // carries nothing over.
                        if (data != null && data.watchRoomMovie == 1) {
                            holder?.setBackgroundRes(
                                R.id.onLineStatusPoint,
                                R.drawable.bg_av_invite_user_watch_point
                            )
                            holder?.setText(R.id.onLineStatus, "观影中")
                            holder?.setBackgroundRes(
                                R.id.invite,
                                R.drawable.bg_av_invite_user_invite_gry
                            )
                            holder?.setTextColor(
                                R.id.onLineStatus,
                                Color.parseColor("#E24745")
                            )
                        } else {
                            holder?.setText(R.id.onLineStatus, "在线")
                            holder?.setBackgroundRes(
                                R.id.invite,
                                R.drawable.bg_av_invite_user_invite
                            )
                            holder?.setBackgroundRes(
                                R.id.onLineStatusPoint,
                                R.drawable.bg_av_invite_user_online_point
                            )
                            holder?.setTextColor(
                                R.id.onLineStatus,
                                Color.parseColor("#88EED8")
                            )
                        }
                        holder?.setOnClickListener(
                            R.id.invite,
                            View.OnClickListener {
                                // The watch state is checked again on click, so a watching user's
                                // grey button does nothing; otherwise the userId is passed on as a
                                // string.
                                if (data?.watchRoomMovie != 1)
                                    ShareUtils.sendInvite(roomInfo, "${data?.userId}")
                            }
                        )
                    }
                }
            }
        }
    }
}
