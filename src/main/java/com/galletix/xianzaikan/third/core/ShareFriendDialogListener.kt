/*
 * convertView wires the sheet once it is inflated. It sizes the sheet, loads the friend list with
 * the starting type, and attaches the label, refresh and share handlers. Refresh and each label
 * load use whatever type.element holds at click time, so the list always follows the label chosen
 * last. Each share target closes the dialog after starting its share; the poster listener is
 * handed the dialog instead.
 */
package com.galletix.xianzaikan.third.core

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.third.qq.QQShareTranslucentActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WebShareTranslucentActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import kotlin.jvm.internal.Ref

/**
 * The room's invitation sheet ([viewHeight] px high): the friends who can be invited, filtered by
 * the all / boys / girls labels and reloaded by "refresh", each with an invite button; below, the
 * share targets for the room link [ref], and the invitation poster.
 */
class ShareFriendDialogListener(
    private val viewHeight: Int,
    val activity: BaseActivity,
    val roomInfo: RoomInfo,
    private val title: String,
    private val description: String,
    private val ref: String
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        // A height of 0 or less keeps the layout's own height. Otherwise it sets the layout
        // height, or a minimum height when the view has no layout params yet.
        if (viewHeight > 0) {
            holder.convertView.layoutParams?.let { it.height = viewHeight }
                ?: run { holder.convertView.minimumHeight = viewHeight }
        }
        // The label listeners share these slots, so the chosen type and the views are one state.
        val type = Ref.ObjectRef<String>().apply { element = "3" }
        val recyclerViewResult = Ref.ObjectRef<RecyclerView?>().apply { element = holder.getView(R.id.recyclerViewResult) }
        val sexLableAll = Ref.ObjectRef<TextView?>().apply { element = holder.getView(R.id.sexLable_all) }
        val sexLableAllLayout = Ref.ObjectRef<LinearLayout?>().apply { element = holder.getView(R.id.sexLable_all_layout) }
        val sexLableB = Ref.ObjectRef<TextView?>().apply { element = holder.getView(R.id.sexLable_b) }
        val sexLableBLayout = Ref.ObjectRef<LinearLayout?>().apply { element = holder.getView(R.id.sexLable_b_layout) }
        val sexLableG = Ref.ObjectRef<TextView?>().apply { element = holder.getView(R.id.sexLable_g) }
        val sexLableGLayout = Ref.ObjectRef<LinearLayout?>().apply { element = holder.getView(R.id.sexLable_g_layout) }
        val sexLableAllPoint = Ref.ObjectRef<View?>().apply { element = holder.getView(R.id.sexLable_all_point) }
        val sexLableBPoint = Ref.ObjectRef<View?>().apply { element = holder.getView(R.id.sexLable_b_point) }
        val sexLableGPoint = Ref.ObjectRef<View?>().apply { element = holder.getView(R.id.sexLable_g_point) }

        // The all and boys labels get listener classes that are handed every slot; the girls
        // label's handler is written inline below.
        sexLableAllLayout.element?.setOnClickListener(
            ShareFriendAllSexClickListener(this, type, recyclerViewResult, sexLableAll, sexLableAllLayout, sexLableB,
                sexLableBLayout, sexLableG, sexLableGLayout, sexLableAllPoint, sexLableBPoint, sexLableGPoint)
        )
        sexLableBLayout.element?.setOnClickListener(
            ShareFriendBoySexClickListener(this, type, recyclerViewResult, sexLableAll, sexLableAllLayout, sexLableB,
                sexLableBLayout, sexLableG, sexLableGLayout, sexLableAllPoint, sexLableBPoint, sexLableGPoint)
        )
        sexLableGLayout.element?.setOnClickListener {
            // "2" is the value sent for label G.
            type.element = "2"
            // The list reloads before the labels restyle; the !! calls need every label view to
            // exist in the layout.
            ShareUtils.loadInvitUser(activity, recyclerViewResult.element!!, type.element, roomInfo)
            sexLableAll.element!!.setTextColor(Color.WHITE)
            sexLableAllLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_unselect)
            sexLableB.element!!.setTextColor(Color.WHITE)
            sexLableBLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_unselect)
            // Only the chosen label gets the accent colour, the selected background and its point;
            // the other two go white, unselected and without a point.
            sexLableG.element!!.setTextColor(Color.parseColor("#88EED8"))
            sexLableGLayout.element!!.setBackgroundResource(R.drawable.av_invite_lable_bg_select)
            sexLableAllPoint.element!!.visibility = View.GONE
            sexLableBPoint.element!!.visibility = View.GONE
            sexLableGPoint.element!!.visibility = View.VISIBLE
        }
        holder.getView<View>(R.id.refresh_layout).setOnClickListener {
            // Refresh reloads with type.element as it stands, so the last chosen label still
            // applies.
            ShareUtils.loadInvitUser(activity, recyclerViewResult.element!!, type.element, roomInfo)
        }
        // First load, with the starting type "3", before any label is clicked.
        ShareUtils.loadInvitUser(activity, recyclerViewResult.element!!, type.element, roomInfo)

        holder.getView<View>(R.id.share_wechat_image).setOnClickListener {
            // SCENE_SESSION sends to a WeChat chat; the next handler sends the same link with
            // SCENE_TIMELINE to Moments.
            WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_SESSION, ref, title, description, "")
            dialog.dismiss()
        }
        holder.getView<View>(R.id.share_timeline_image).setOnClickListener {
            WeChatUtils.reqShareHtml(activity, WeChatUtils.SCENE_TIMELINE, ref, title, description, "")
            dialog.dismiss()
        }
        holder.getView<View>(R.id.share_xcx_image).setOnClickListener {
            // Mini-program share: the room id and the room's appointmentMovieCount go along with
            // the link, title and description.
            WeChatUtils.reqShareXiaoCxAv(activity, roomInfo.roomId.toString(), WeChatUtils.SCENE_SESSION, ref, title,
                description, "", roomInfo.appointmentMovieCount)
            dialog.dismiss()
        }
        holder.getView<View>(R.id.share_qq_image).setOnClickListener { shareToQQ(true); dialog.dismiss() }
        holder.getView<View>(R.id.share_qqzone_image).setOnClickListener { shareToQQ(false); dialog.dismiss() }
        holder.getView<View>(R.id.share_weibo_image).setOnClickListener {
            val bundle = Bundle()
            // Weibo gets the same keys and values as the QQ share, without the QQ target flag.
            bundle.putInt(ShareUtils.SHARE_KEY_SHARE_TYPE, 3)
            bundle.putString(ShareUtils.SHARE_KEY_TEXT_STRING, description)
            bundle.putString(ShareUtils.SHARE_KEY_ACTIONURL, ref)
            bundle.putString(ShareUtils.SHARE_KEY_TITLE_STRING, title)
            activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
            dialog.dismiss()
        }
        // The poster listener is given this object and the dialog.
        holder.getView<View>(R.id.share_poster_image).setOnClickListener(ShareFriendInviteClickListener(this, dialog))
    }

    /** QQ ([toFriend]) or QQ Zone share of the room link. */
    private fun shareToQQ(toFriend: Boolean) {
        val bundle = Bundle()
        bundle.putInt(ShareUtils.SHARE_KEY_SHARE_TYPE, 3)
        bundle.putString(ShareUtils.SHARE_KEY_TEXT_STRING, description)
        bundle.putString(ShareUtils.SHARE_KEY_ACTIONURL, ref)
        bundle.putString(ShareUtils.SHARE_KEY_TITLE_STRING, title)
        // true sends to a QQ friend and false to QQ Zone; the rest of the bundle matches the Weibo
        // share.
        bundle.putBoolean(ShareUtils.SHARE_KEY_TEXT_QTYPE, toFriend)
        activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
    }
}
