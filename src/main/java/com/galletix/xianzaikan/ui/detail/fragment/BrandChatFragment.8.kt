package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.GiftData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.dialog.PhotoSelectDialog
import com.galletix.xianzaikan.ui.comment.CommentScoreActivity
import com.galletix.xianzaikan.ui.detail.activity.BrandMovieActivity
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.popup.FeedBackPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.bean.BrandShareBean
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.PayRechargeDialogFragment
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.gift.AnimMessage
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.isVisible
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import okhttp3.Call

/**
 * Hosts the room chat: one click handler for the chat, gift, bottom-menu and share views, plus the
 * IM, danmu, bottom-dialog and refresh callbacks.
 */
class BrandChatFragment : Fragment(),
    LoadingDialogManager,
    View.OnClickListener,
    IMManager.MessageCallBack,
    DanmuPopup.OnSendDanmu,
    ChatBottomDialogFragment.MyDialogFragment_Listener,
    BrandChatAdapterJava.OnRefreshListener {


    var adapter: BrandChatAdapterJava? = null
    var mAtPosition = 0
    private var giftType = 0 // 礼物类型
    private var giftPic: String? = null // 礼物图片
    private var giftName: String? = null // 礼物名称
    private var giftPrice = 0 // 礼物价格
    /**
     * This must be assigned before any click that reads it; reading a lateinit property before
     * assignment throws.
     */
    private lateinit var roomInfo: RoomInfo // 房间信息
    private var mAmount = 0 // 当前余额
    private var acceptUserId: String? = null
    private var giftId: String? = null
    private var isBottomShow = true
    private var animationUrl: String? = null
    private var animationType: String? = null
    private var giftAdapter: GiftMoreTypeAdapter? = null
    private var selectGiftData: GiftData? = null
    private var popupFeed: FeedBackPopup? = null
    /**
     * This starts false, so the speak button is refused until setCanSendMsg(true) runs.
     */
    private var isCanSendMsg = false

    companion object {
        /**
         * When animationType is non-null and differs from this value, a sent gift is queued on
         * LPAnimationManager.
         */
        var ANIMATION_SVGA = "2"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_chat_filter -> {
                hideView(false)
            }
            R.id.chat_new_message_hint_layout -> {
                try{
                    if (requireView().findViewById<RecyclerView>(R.id.app_rv_fra) != null) {
                        // The size check keeps the target at least 0; with an empty list, size - 1
                        // would be -1.
                        if (adapter!!.data!!.size > 0) {
                            activity!!.runOnUiThread {
                                requireView().findViewById<RecyclerView>(R.id.app_rv_fra).smoothScrollToPosition(adapter?.data!!.size - 1)
                            }
                        }
                    }
                    // Any exception above skips this line, so the hint then stays visible.
                    val hintLayout = requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout)
                    hintLayout.visibility = View.GONE
                }catch (e:Exception){

                }
            }
            R.id.atHintView -> {
                if (requireView().findViewById<RecyclerView>(R.id.app_rv_fra) != null) {
                    if (activity != null) {
                        activity?.runOnUiThread {
                            requireView().findViewById<RecyclerView>(R.id.app_rv_fra)
                                .scrollToPosition(mAtPosition)
                        }
                    }
                }
                // onClick runs on the UI thread, where runOnUiThread runs its block at once, so
                // the scroll uses the position before this reset.
                mAtPosition = 0
                val atHintView = requireView().findViewById<TextView>(R.id.atHintView)
                atHintView.visibility = View.GONE
            }
            R.id.fl_gift_single_bg -> {
                val chatGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout)
                chatGiftLayout.visibility = View.GONE
            }
            R.id.flGiftLayoutBg -> {
                val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                flGiftLayout.visibility = View.GONE
                val flGiftLayoutBg = requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                flGiftLayoutBg.visibility = View.GONE
            }
            R.id.ivGiftGiving -> {
                // Checks run in order: recipient, gift, then count. Each failure shows its own
                // toast and sends nothing.
                if (TextUtils.isEmpty(acceptUserId)) {
                    val hintTxt = getString(R.string.av_send_user_type).toString()
                    toastShow(hintTxt)
                    return
                }
                if (TextUtils.isEmpty(giftId)) {
                    val hintTxt = getString(R.string.av_send_gif_type).toString()
                    toastShow(hintTxt)
                    return
                }
                val num = getSendGiftNum()
                if (TextUtils.isEmpty(num)) {
                    val hintTxt = getString(R.string.av_send_gif_count_type).toString()
                    toastShow(hintTxt)
                    return
                }
                // A free gift skips the balance check and order creation. It closes the panel and
                // sends the warm-up message directly.
                if (giftPrice == 0) {
                    val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                    flGiftLayout.visibility = View.GONE
                    val flGiftLayoutBg =
                        requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                    flGiftLayoutBg.visibility = View.GONE

                    sendRongGiftMsg("GIFT_WARM_UP:")
                    if (animationType != null && animationType != ANIMATION_SVGA) {
                        val nick = UserInfoConst.nick
                        val url = UserInfoConst.headImgUrl
                        val giftUrl = giftPic
                        val num = getSendGiftNum().toInt()
                        LPAnimationManager.addAnimalMessage(
                            AnimMessage(nick, url, giftUrl, num)
                        )
                    }
                } else if (giftPrice * num.toInt() > mAmount) {
                    if (activity?.supportFragmentManager != null) {

                        // This cast requires the host activity to be BrandMovieActivity.
                        PayRechargeDialogFragment.getInstance((activity as BrandMovieActivity).fragmentHeight)
                            .show(requireActivity().supportFragmentManager, "")
                    }
                } else {
                    // A paid gift is ordered only when the balance covers the full cost.
                    createOrderInfo()
                }
            }
            R.id.ll_bottom_gift -> {
                val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                if (flGiftLayout.isVisible()) {
                    val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                    flGiftLayout.visibility = View.GONE
                    val flGiftLayoutBg =
                        requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                    flGiftLayoutBg.visibility = View.GONE
                } else {
                    // Opening the panel clears the previous selection, so giftId stays empty until
                    // a gift is picked. It also reloads the gift list and the balance on every
                    // open.
                    KeyBoardUtil.closeKeyBoard(context)
                    giftAdapter?.setSelection(9999)
                    selectGiftData = null
                    giftId = ""
                    giftPic = ""
                    giftName = ""
                    giftType = 0
                    giftPrice = 0
                    animationType = ""
                    animationUrl = ""
                    val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                    flGiftLayout.visibility = View.VISIBLE
                    val flGiftLayoutBg = requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                    flGiftLayoutBg.visibility = View.VISIBLE
                    getGiftInfo()
                    loadAmountData()
                }
                // The bottom menu closes whether the gift panel was opened or closed.
                val llBottomLayout1 = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                llBottomLayout1.visibility = View.GONE
            }
            R.id.ll_bottom_bg -> {
                // isBottomShow changes only in this branch. Tapping this background also closes
                // both gift panels.
                if (isBottomShow) {
                    val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                    llBottomLayout.visibility = View.GONE
                    isBottomShow = false
                } else {
                    KeyBoardUtil.closeKeyBoard(context)
                    val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                    llBottomLayout.visibility = View.VISIBLE
                    isBottomShow = true
                }
                val flGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_layout)
                flGiftLayout.visibility = View.GONE
                val flGiftLayoutBg = requireView().findViewById<View>(R.id.fl_gift_layout_bg)
                flGiftLayoutBg.visibility = View.GONE
                val chatGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout)
                chatGiftLayout.visibility = View.GONE
                roomInfo.roomType
            }
            R.id.in_bottom_top_edit -> {
                // The flag is cleared before the popup opens, so a second tap within 2 seconds
                // gets the interval toast.
                if (isCanSendMsg) {
                    isCanSendMsg = false
                    // 2 秒后才允许再次发言
                    Handler().postDelayed({ setCanSendMsg(true) }, 2000L)
                    showDanmuPopup(0, "", "")
                } else {
                    toastShow("发言间隔不能小于2S哦～")
                }
            }
            // This opens the same recharge dialog as a gift that costs more than the balance.
            R.id.tv_bottom_recharge -> if (activity?.supportFragmentManager != null) {
                PayRechargeDialogFragment.getInstance((activity as BrandMovieActivity).fragmentHeight)
                    .show(requireActivity().supportFragmentManager, "")
            }
            R.id.ifv_bottom_mdf -> {
                val mdf = activity?.let { MyViewDialogFragment(it, 1) }
                mdf?.setRoomId(roomInfo.roomId)
                if (activity?.supportFragmentManager != null) {
                    if (mdf != null) {
                        mdf.show(activity?.supportFragmentManager!!, "mdf")
                    }
                }
            }
            R.id.ll_bottom_feed -> {
                popupFeed = FeedBackPopup(
                    activity,
                    false,
                    roomInfo,
                    0
                ).apply { setPopupGravity(Gravity.BOTTOM) }
                popupFeed?.showPopupWindow()
                val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                llBottomLayout.visibility = View.GONE
            }
            R.id.ll_bottom_share -> {
                val map = HashMap<String, String?>()
                map["type"] = "分享"
                map["roomId"] = roomInfo.roomId.toString()
                map["roomName"] = roomInfo.title
                // Loading is hidden on both success and failure. The bottom menu closes only when
                // the response code is 0.
                showLoading(activity!!)
                MainNetUtils.toBrandShare(roomInfo.roomId.toString(), { bean: BrandShareBean ->
                    hideLoading()
                    if (bean.code == 0) {
                        MainDialogUtils.showBrandMovieInviteDialogView(
                            activity as BaseActivity,
                            roomInfo.roomType,
                            bean.data
                        )
                        val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                        llBottomLayout.visibility = View.GONE
                    }
                }, { _: Call, _: Exception ->
                    hideLoading()
                })
            }
            R.id.ll_bottom_photo -> {
                try {
                    val dialog = activity?.let { PhotoSelectDialog(it) }
                    dialog?.showPopupWindow()
                    roomInfo.roomType
                } catch (e: Exception) {
                }
            }
            R.id.tv_change_live_bottom -> {
                // Rapid repeat taps are dropped before the gift panel and menu are hidden and the
                // switch runs.
                if (ClickUtils.isFastClick()) {
                    return
                }
                val chatGiftLayout = requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout)
                chatGiftLayout.visibility = View.GONE
                val llBottomLayout = requireView().findViewById<LinearLayout>(R.id.ll_bottom_layout)
                llBottomLayout.visibility = View.GONE
                switchVoide()
            }
            R.id.iv_bottom_mdf -> {
                val mInviteFriends = MyViewDialogFragment(
                    activity!!,
                    4
                )
                mInviteFriends.setRoomInfo(roomInfo!!)
                mInviteFriends.setRoomId(roomInfo!!.roomId)
                mInviteFriends.show(activity!!.supportFragmentManager, "mdf")
            }
            R.id.iv_bottom_share -> ShareRoom()
            R.id.ivPlayTopComment -> {
                val commentIntent = Intent(activity, CommentScoreActivity::class.java)
                commentIntent.putExtra("movieId", roomInfo.discussMovieId)
                commentIntent.putExtra("movie_review_from_tpe", 1)
                activity!!.startActivity(commentIntent)
            }
            else -> {
            }
        }
    }
}
