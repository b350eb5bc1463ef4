package com.galletix.xianzaikan.ui.detail.activity

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.detail.adapter.UserListNewAdapter
import com.galletix.xianzaikan.ui.detail.popup.UserInfoPop
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecorationNew
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import razerdp.basepopup.QuickPopupBuilder
import razerdp.widget.QuickPopup

class AppointmentActivity : BaseActivity(), LoadingDialogManager,
    SuperPlayerRoomView.OnSuperPlayerViewCallback, View.OnClickListener,
    MovieReviewDialogUtils.onPublishSuccessListener {

    private var userListAdapter: UserListNewAdapter? = null
    private var isCreateNewRoom: Boolean? = null
    var roomInfo: RoomInfo? = null
    var popup: QuickPopup? = null

    fun initViewOperation() {
        // Returning false leaves the touch unconsumed, so child views still receive it and their
        // click handlers still fire.
        findViewById<FrameLayout>(R.id.rootView).setOnTouchListener { v, event -> false }
        // All player and room controls are handled by onClick
        findViewById<ImageView>(R.id.av_play_no_movie_play).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.glide_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.glide_layout_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.fl_app_close).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_danmu_switch_app).setOnClickListener(this)
        findViewById<ImageView>(R.id.fl_app_more).setOnClickListener(this)
        findViewById<ImageView>(R.id.fl_app_black).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_head).setOnClickListener(this)
        findViewById<TextView>(R.id.sharpness_text).setOnClickListener(this)
        findViewById<TextView>(R.id.av_play_error_status_4g_hint_resume_click).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exchange_equipment).setOnClickListener(this)
        findViewById<ImageView>(R.id.av_play_error_status_net_error_resume_click).setOnClickListener(this)
        findViewById<ImageView>(R.id.av_play_error_status_net_no_refresh_click).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.av_play_error_status_url_parse_error_refresh_click).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exit).setOnClickListener(this)
        // isCreateNewRoom and roomInfo must both be set before this runs; the !! here and below
        // throw if either is still null.
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setOwner(isCreateNewRoom!!)
        // Progress dragging is off for roomType 2 with viewHallType 0, and for roomType 1 when the
        // current user is not the owner. Every other case, including a null roomInfo, turns it on.
        if (roomInfo != null && roomInfo!!.roomType == 2 && roomInfo!!.viewHallType == 0) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(false)
        } else if (roomInfo != null && roomInfo!!.roomType == 1 && UserInfoConst.userID != roomInfo?.owner?.userId.toString()) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(false)
        } else {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setIsProgressChanged(true)
        }
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setApp(roomInfo != null && roomInfo!!.roomType == 1)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setViewHallType(roomInfo!!.viewHallType)
        Glide.with(this).load(R.mipmap.danmu_kai).into(findViewById<ImageView>(R.id.iv_danmu_switch_app))
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setDanmuSwitch(true)
        // Only the owner of a roomType 1 room saves progress; other viewers only follow it.
        if (roomInfo!!.roomType == 1 && UserInfoConst.userID == roomInfo!!.owner.userId.toString()) {
            saveProgres()
        }
        if (roomInfo!!.roomType == 1) {
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).visibility = View.VISIBLE
            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).layoutManager = linearLayoutManager
            // Spacing is set only for 2, 4 or 6 seats; any other count gets no item decoration.
            // For 4 seats, the width left after four 55dp items is split eight ways. At 1080px
            // wide and 3x density that is (1080 - 165 * 4) / 8 = 52px, with integer division
            // dropping the .5.
            when (roomInfo!!.appointmentCount) {
                2 -> findViewById<RecyclerView>(R.id.appointment_rv_userlist).addItemDecoration(
                    ChildItemDecorationNew(
                        UIUtils.dp2px(25f)
                    )
                )
                4 -> findViewById<RecyclerView>(R.id.appointment_rv_userlist).addItemDecoration(
                    ChildItemDecorationNew(
                        (UIUtils.getScreenWidth() - UIUtils.dp2px(55f) * 4) / 8
                    )
                )
                6 -> findViewById<RecyclerView>(R.id.appointment_rv_userlist).addItemDecoration(
                    ChildItemDecorationNew(
                        UIUtils.dp2px(
                            7f
                        )
                    )
                )
            }
            userListAdapter = UserListNewAdapter(R.layout.item_adapter_userlist_new)
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).adapter = userListAdapter
            // This rewrites the objects inside roomInfo.userList before the adapter receives that
            // same list.
            for (i in roomInfo!!.userList) {
                i.microPhoneStatus = -1
            }
            userListAdapter!!.setNewData(roomInfo!!.userList)
            // An empty seat (userId 0) with lockStatus other than 0 or 2 opens the dialog only for
            // the room creator. An empty seat with 0 or 2 opens it for everyone. An occupied seat
            // opens the user's info popup.
            userListAdapter!!.setOnItemClickListener { adapter, view, position ->
                if (userListAdapter!!.getItem(position).userId == 0
                    && userListAdapter!!.getItem(position).lockStatus != 0
                    && userListAdapter!!.getItem(position).lockStatus != 2
                ) {
                    if (isCreateNewRoom!!) {
                        showOperationDialog(
                            position,
                            userListAdapter!!.getItem(position).lockStatus,
                            roomInfo!!
                        )
                    }
                } else if (userListAdapter!!.getItem(position).userId == 0 && (userListAdapter!!.getItem(
                        position
                    ).lockStatus == 0 || userListAdapter!!.getItem(position).lockStatus == 2)
                ) {
                    showOperationDialog(
                        position,
                        userListAdapter!!.getItem(position).lockStatus,
                        roomInfo!!
                    )
                } else {
                    val dialog = UserInfoPop(
                        this,
                        userListAdapter!!.getItem(position).userId.toString(),
                        roomInfo!!
                    )
                    dialog.setPopupGravity(Gravity.BOTTOM)
                    dialog.showPopupWindow()
                }
            }
        } else {
            findViewById<RecyclerView>(R.id.appointment_rv_userlist).visibility = View.GONE
        }
    }

    fun getSuperPlayer(): SuperPlayerRoomView {
        return findViewById(R.id.superplayerview_app)
    }

    /**
     * The layout is picked by role and seat status: popup_app_more_2 for the creator with status 0
     * or 2, _4 for the creator otherwise, and _3 for anyone else.
     */
    private fun showOperationDialog(position: Int, lockstatus: Int, roomInfo: RoomInfo) {
        val builder = QuickPopupBuilder.with(this)
            .config(
                ShowOperationDialogBuilder1()
                    .withClick(R.id.tv_cancel,
                        View.OnClickListener { popup?.dismiss() })
                    .withClick(
                        R.id.invite,
                        ShowOperationDialogBuilder3(this, roomInfo)
                    )
                    .withClick(
                        R.id.lock,
                        ShowOperationDialogBuilder4(this, roomInfo, position)
                    )
                    .withClick(
                        R.id.unlock,
                        ShowOperationDialogBuilder5(
                            this,
                            roomInfo,
                            position
                        )
                    )
                    .gravity(Gravity.BOTTOM)
            )
        if (isCreateNewRoom!!) {
            if (lockstatus == 0 || lockstatus == 2) {
                builder.contentView(R.layout.popup_app_more_2)
            } else {
                builder.contentView(R.layout.popup_app_more_4)
            }
        } else {
            builder.contentView(R.layout.popup_app_more_3)
        }
        // The popup is kept in a field because the cancel listener reads it when clicked. A newer
        // popup replaces the reference to the older one.
        popup = builder.build()
        popup?.showPopupWindow()
    }

}
