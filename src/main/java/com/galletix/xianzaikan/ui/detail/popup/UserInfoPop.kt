/*
 * Shows a user's profile card as a popup inside a room and gives the viewer a second bottom menu
 * of room actions. The constructor inflates the layout, binds the view fields and builds the
 * action menu in setLayout. It then requests the user's detail asynchronously, and initDatas fills
 * the views only when the reply has code 0. The view fields and the popup menu are shared between
 * these steps, and onClick opens the menu that setLayout stored.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.InviteUserDetail
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.cynorel.kotlin.frame.ext.toastShow

import razerdp.basepopup.BasePopupWindow
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

class UserInfoPop(context: Context?, val userId: String?, roomInfo: RoomInfo) : BasePopupWindow(context), View.OnClickListener {
    private var ivSex: ImageView? = null
    private var tvUsDes: TextView? = null
    private var ivUsCrown: ImageView? = null
    private var rv: RecyclerView? = null
    private var tvDefault: TextView? = null
    private var tvUsMR: TextView? = null
    private var ivHeader: ImageView? = null
    private var tvUsName: TextView? = null
    private var ivCrown: ImageView? = null
    /**
     * Secondary action menu built once in setLayout during construction; onClick only shows it,
     * and every action closes it together with this popup.
     */
    private var popup: QuickPopup? = null
    private var flMore: FrameLayout? = null

    init {
        // The content view must be set first, because initViews looks up every field with
        // findViewById inside it.
        setContentView(onCreateContentView())

        initViews(userId, roomInfo)
    }

    private fun initViews(userId: String?, roomInfo: RoomInfo) {

        flMore = findViewById(com.galletix.xianzaikan.R.id.fl_us_more)
        rv = findViewById(com.galletix.xianzaikan.R.id.rv_tag)
        tvUsDes = findViewById(com.galletix.xianzaikan.R.id.tv_us_des)
        tvUsMR = findViewById(com.galletix.xianzaikan.R.id.tv_us_mr)
        ivSex = findViewById(com.galletix.xianzaikan.R.id.iv_us_sex)
        ivHeader = findViewById(com.galletix.xianzaikan.R.id.iv_us_head)
        tvUsName = findViewById(com.galletix.xianzaikan.R.id.tv_us_name)
        tvDefault = findViewById(com.galletix.xianzaikan.R.id.tv_default)
        ivCrown = findViewById(com.galletix.xianzaikan.R.id.iv_us_crown)
        flMore?.setOnClickListener(this)
        // The "more" button is hidden when the viewed user is the logged-in user, so the menu
        // cannot target oneself.
        if (UserInfoConst.getUserID() == userId) {
            flMore?.visibility = View.GONE
        }
        // The owner's id is turned into a String so it can be compared with userId; the crown
        // marks only the room owner.
        if (roomInfo.owner.userId.toString() == userId) {
            ivCrown?.visibility = View.VISIBLE
        } else {
            ivCrown?.visibility = View.GONE
        }
        // The menu variant depends on whether the current user owns the room, not on who is being
        // viewed.
        if (roomInfo.owner.userId.toString() == UserInfoConst.getUserID()) {
            setLayout(true, roomInfo)
        } else {
            setLayout(false, roomInfo)
        }
        // This callback runs later, so the views show their layout defaults until then. A non-zero
        // code shows the server message as a toast, and the failure callback does nothing.
        AppointmentUtils.inviteUserDetail(userId, {
            if (it.code == 0) {
                initDatas(it.data)
            } else {
                it.msg.toastShow()
            }
        }, { _, _ ->
        })
    }

    private fun setLayout(isOwner: Boolean, roomInfo: RoomInfo) {
        val builder = QuickPopupBuilder.with(context)
                .config(object : QuickPopupConfig() {}.gravity(Gravity.BOTTOM)
                        .withClick(com.galletix.xianzaikan.R.id.tv_cancel, {
                            popup?.dismiss()
                            dismiss()
                        })
                        .withClick(com.galletix.xianzaikan.R.id.tv_put_forward, {
                            // Sends a room message made of the fixed prefix plus the viewed
                            // userId, then closes both popups.
                            IMManager.getInstance().sendRongMsg(roomInfo, "USERLOGOUT_BAR:" + userId, true)
                            popup?.dismiss()
                            dismiss()
                        })
                        .withClick(com.galletix.xianzaikan.R.id.tv_report, {
                            popup?.dismiss()
                            dismiss()
                            // Both popups are dismissed before the report request, so its result
                            // is shown only as a success or failure toast.
                            AppointmentUtils.report(roomInfo.roomId.toString(), userId.toString(), "", {
                                "举报成功！".toastShow()
                            }, { _, _ ->
                                "举报失败！".toastShow()
                            })
                        })
                        .gravity(Gravity.BOTTOM))
        // Room owners get popup_app_more and other users get popup_app_more_1; the same click
        // handlers are attached either way.
        if (isOwner) {
            builder.contentView(com.galletix.xianzaikan.R.layout.popup_app_more)
        } else {
            builder.contentView(com.galletix.xianzaikan.R.layout.popup_app_more_1)
        }
        popup = builder.build()

    }

    private fun initDatas(inviteUserDetail: InviteUserDetail) {
        initRecyclerView(inviteUserDetail)
        tvUsName?.text = inviteUserDetail.nick
        // The description is replaced only when it is non-empty, so otherwise the layout's own
        // text stays.
        if (inviteUserDetail.desc != null && inviteUserDetail.desc.isNotEmpty()) {

            tvUsDes?.text = inviteUserDetail.desc
        }
        // One default head image is used while loading, on error and for a null URL, and the
        // avatar is cropped to a circle.
        ivHeader?.let {
            Glide.with(context).load(inviteUserDetail.userHeadImage)
                    .error(R.mipmap.head_default)//异常占位图
                    .placeholder(R.mipmap.head_default)//加载占位图
                    .fallback(R.mipmap.head_default)//null占位图
                    .apply(RequestOptions.circleCropTransform())
                    .into(ivHeader!!)
        }
        // Joins every movie title as 《title》 followed by a space; for example, records "A" and "B"
        // give "《A》 《B》 ", and an empty list leaves the text empty.
        var maxRecord = ""
        inviteUserDetail.playRecords.forEachIndexed { index, playRecord ->
            if (maxRecord.isEmpty()) {
                maxRecord += "《" + playRecord.movieName
                maxRecord += "》 "
            } else {
                maxRecord += "《"
                maxRecord += playRecord.movieName
                maxRecord += "》 "
            }
        }
        tvUsMR?.text = maxRecord
        // Gender 1 and 2 each show their own icon and 0 hides the icon; any other value leaves its
        // visibility unchanged.
        when (inviteUserDetail.gender) {
            1 -> {
                ivSex?.visibility = View.VISIBLE
                ivSex?.let { Glide.with(context).load(R.mipmap.app_boy).into(it) }
            }
            2 -> {
                ivSex?.visibility = View.VISIBLE
                ivSex?.let { Glide.with(context).load(R.mipmap.app_gril).into(it) }
            }
            0 -> {
                ivSex?.visibility = View.GONE
            }
        }

    }


    private fun initRecyclerView(inviteUserDetail: InviteUserDetail) {
        // Takes only the first tagName from each of actors, directors and movie types, skipping
        // nulls, so the list holds zero to three tags.
        val tags = mutableListOf<String>()
        if (inviteUserDetail.favouriteActor.size > 0) {
            val s = inviteUserDetail.favouriteActor[0].tagName
            if (s != null) {
                tags.add(s)
            }
        }
        if (inviteUserDetail.favouriteDirector.size > 0) {
            val s = inviteUserDetail.favouriteDirector[0].tagName
            if (s != null) {
                tags.add(s)
            }
        }
        if (inviteUserDetail.favouriteMovieType.size > 0) {
            val s = inviteUserDetail.favouriteMovieType[0].tagName
            if (s != null) {
                tags.add(s)
            }
        }
        // With no tags, the default text replaces the list.
        if (tags.size <= 0) {
            rv?.visibility = View.GONE
            tvDefault?.visibility = View.VISIBLE
            return
        }
        rv?.visibility = View.VISIBLE
        tvDefault?.visibility = View.GONE
        // Each tag string is bound into the tv_tag view of its item layout.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(com.galletix.xianzaikan.R.layout.item_adapter_tag, tags) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(com.galletix.xianzaikan.R.id.tv_tag, item)
            }
        }
        // Lays the tags out in one horizontal row.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rv?.layoutManager = linearLayoutManager
        rv?.adapter = adapter
    }

    /**
     * Only the "more" button is handled; it shows the prebuilt menu at the bottom of the screen,
     * and does nothing if the menu is null.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.galletix.xianzaikan.R.id.fl_us_more -> {
                popup?.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
            }
        }
    }


    /**
     * Called from init before any field is bound, and returns the inflated profile layout.
     */
    fun onCreateContentView(): View {
        return createPopupById(com.galletix.xianzaikan.R.layout.popup_app_userinfo)
    }
}
