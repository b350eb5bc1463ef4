/*
 * Shows a voice call popup for one room and keeps it in step with a RongCloud call. The init block
 * inflates the layout, looks up the views and calls setViews, which picks the other room member,
 * shows the owner crown, sets the call status text and requests that member's profile for
 * initDatas to fill in. setViews is public, so it can be called again to refresh the popup with a
 * new room, connection state or callId. The close button hangs up the stored callId and dismisses
 * the popup, and the mute button flips isMute and local audio together.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.InviteUserDetail
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.toastShow

import io.rong.calllib.RongCallClient

import razerdp.basepopup.BasePopupWindow

/**
 * 语音通话弹窗
 */
class VoiceCallsPop(context: Context, roomInfo: RoomInfo, connected: Boolean, callId: String?) :
    BasePopupWindow(context), View.OnClickListener {
    /**
     * Public and reassigned by setViews; onClick reads it when close is tapped, so a hang-up
     * always targets the latest callId given.
     */
    var callId: String? = callId
    private var flClose: FrameLayout? = null
    private var ivClose: ImageView? = null
    private var flMute: FrameLayout? = null
    private var ivMute: ImageView? = null

    // 通话状态
    private var tvCountIng: TextView? = null
    private var ivSex: ImageView? = null
    private var tvUserName: TextView? = null
    private var ivCrown: ImageView? = null
    private var ivHead: ImageView? = null
    /**
     * Starts false, matching the unmuted icons; only setMute changes it, so it tracks only this
     * popup's own mute taps.
     */
    private var isMute = false
    private var userId: String? = null

    init {
        // The content view must be set before initViews, because every findViewById there searches
        // this layout.
        setContentView(onCreateContentView())
        this.callId = callId
        initViews(roomInfo, connected, callId)

    }

    /**
     * 初始化
     */
    private fun initViews(
        roomInfo: RoomInfo,
        connected: Boolean,
        callId: String?
    ) {
        this.callId = callId
        flClose = findViewById(R.id.fl_us_close)
        ivClose = findViewById(R.id.iv_us_close)
        ivMute = findViewById(R.id.iv_us_mute)
        flMute = findViewById(R.id.fl_us_mute)
        tvCountIng = findViewById(R.id.tv_us_ing_count)
        ivSex = findViewById(R.id.iv_us_sex)
        tvUserName = findViewById(R.id.tv_us_name)
        ivCrown = findViewById(R.id.iv_us_crown)
        ivHead = findViewById(R.id.iv_us_head)
        flClose?.setOnClickListener(this)
        flMute?.setOnClickListener(this)
        setViews(roomInfo, connected, callId)
    }

    fun setViews(
        roomInfo: RoomInfo,
        connected: Boolean,
        callId: String?
    ) {
        this.callId = callId
        // If more than one member differs from the logged-in user, the last one in the list wins.
        for (i in roomInfo.userList) {
            // userId is taken only from the room member whose id differs from the logged-in user. If no
            // member matches, it keeps its earlier value, which is null on first use.
            if (UserInfoConst.userID != i.userId.toString()) {
                userId = i.userId.toString()
            }
        }
        // The crown appears only when that matched user is the room owner, and is hidden
        // otherwise.
        if (roomInfo.owner.userId.toString() == userId) {
            ivCrown?.visibility = View.VISIBLE
        } else {
            ivCrown?.visibility = View.GONE
        }

        // On code 0 the profile fills the views; any other code shows the server message as a
        // toast. The failure callback ignores both of its arguments, so the views keep their
        // earlier content.
        AppointmentUtils.inviteUserDetail(userId, {
            if (it.code == 0) {
                initDatas(it.data)
            } else {
                it.msg.toastShow()
            }
        }, { _, _ ->
        })
        // Set without waiting for the profile request, so the status text shows even if that
        // request fails.
        if (connected) {
            tvCountIng?.text = "2人语音中"
        } else {
            tvCountIng?.text = "等待接听"
        }
    }

    private fun initDatas(inviteUserDetail: InviteUserDetail) {
        tvUserName?.text = inviteUserDetail.nick
        ivHead?.let {
            // A null avatar uses the fallback, and a failed load uses the error image; both are
            // the default head, cropped to a circle.
            Glide.with(context).load(inviteUserDetail.userHeadImage)
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default)
                .fallback(R.mipmap.head_default)
                .apply(RequestOptions.circleCropTransform()).into(it)
        }
        // Any gender other than 0, 1 or 2 leaves the icon's visibility as it was.
        when (inviteUserDetail.gender) {
            0 -> {

                ivSex?.visibility = View.GONE
            }
            1 -> {
                ivSex?.visibility = View.VISIBLE
                ivSex?.let {
                    Glide.with(context).load(R.mipmap.app_boy).into(it)
                }

            }
            2 -> {

                ivSex?.visibility = View.VISIBLE
                ivSex?.let {
                    Glide.with(context).load(R.mipmap.app_gril).into(it)
                }

            }
        }

    }



    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_app_call)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_us_close -> {
                RongCallClient.getInstance().hangUpCall(callId)
                dismiss()
            }
            R.id.fl_us_mute -> {
                setMute()
            }
        }
    }

    /**
     * Flip first, then pass the negation. For example, from false a tap sets isMute to true and
     * calls setEnableLocalAudio(false), then shows the open mute icons.
     */
    private fun setMute() {
        if (isMute) {
            isMute = false
            RongCallClient.getInstance().setEnableLocalAudio(!isMute)
            flMute?.setBackgroundResource(R.drawable.app_call_mute_close_iv)
            ivMute?.setImageResource(R.mipmap.app_mute_close)
        } else {
            isMute = true
            RongCallClient.getInstance().setEnableLocalAudio(!isMute)
            flMute?.setBackgroundResource(R.drawable.app_call_mute_open_iv)
            ivMute?.setImageResource(R.mipmap.app_mute_open)
        }
    }
}
