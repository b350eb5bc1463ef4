/*
 * Handles the episode pay-info response on the detail screen by showing one of three pay panels
 * and wiring their click handlers. The loading indicator is hidden first. On code 0, the
 * response's payType picks the panel; otherwise its message is toasted. The click listeners
 * capture this callback or the response, so later taps use the data from the call that set them.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import android.widget.LinearLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BuyEpisodeEvent
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.ui.detail.bean.BuyEpisodeBean
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RTextView
import com.tencent.liteav.demo.play.SuperPlayerView
import org.simple.eventbus.EventBus

/**
 * Used as a plain (BuyEpisodeBean) -> Unit function value; movieInfo supplies the movieId for the
 * tidbits purchase event.
 */
class TeleplayPayCallback(
    val activity: MovieDetailsActivity,
    val movieInfo: DetailsInfo)
    : (BuyEpisodeBean) -> Unit {
    /**
     * hideLoading runs before the code check, so loading clears on success and on error responses
     * alike.
     */
    override fun invoke(it: BuyEpisodeBean) {
        try {
            activity.hideLoading()
            if (it.code == 0) {
                // Each branch sets the visibility of all three panels, so only one stays visible;
                // a payType other than 1, 2 or 4 leaves the views unchanged.
                when (it.data.payType) {
                    //免费
                    1 -> {
                        activity.findViewById<RFrameLayout>(R.id.vSkuFree).visibility = View.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.vSkuNormalPay).visibility = View.GONE
                        activity.findViewById<RTextView>(R.id.vUnlockSidelights).visibility = View.GONE
                        // The listener gets this callback, not the response.
                        activity.findViewById<RFrameLayout>(R.id.vSkuFree).setOnClickListener(BuyEpisodeClickListener(this))
                    }
                    //普通解锁
                    2 -> {
                        activity.findViewById<RFrameLayout>(R.id.vSkuFree).visibility = View.GONE
                        activity.findViewById<LinearLayout>(R.id.vSkuNormalPay).visibility = View.VISIBLE
                        activity.findViewById<RTextView>(R.id.vUnlockSidelights).visibility = View.GONE
                        // Each label is the panel name followed directly by its amount string,
                        // with no separator.
                        activity.findViewById<RTextView>(R.id.vUnlockCurrent).text =
                                it.data.currentPanel.payPanelName + it.data.currentPanel.amountStr
                        activity.findViewById<RTextView>(R.id.vUnlockAll).text =
                                it.data.allPanel.payPanelName + it.data.allPanel.amountStr
                        // INVISIBLE rather than GONE keeps the badge's space, so the layout does
                        // not shift when newUserTag is not 1.
                        activity.findViewById<RTextView>(R.id.vNewUserEnojy).visibility =
                                if (it.data.currentPanel.newUserTag == 1) View.VISIBLE else View.INVISIBLE
                        //解锁本集
                        activity.findViewById<RTextView>(R.id.vUnlockCurrent).setOnClickListener(
                            CurrentPanelBuyListener(this, it)
                        )

                        //解锁全集
                        activity.findViewById<RTextView>(R.id.vUnlockAll).setOnClickListener(
                            AllPanelBuyListener(this, it)
                        )
                    }
                    //花絮
                    4 -> {
                        activity.findViewById<RFrameLayout>(R.id.vSkuFree).visibility = View.GONE
                        activity.findViewById<LinearLayout>(R.id.vSkuNormalPay).visibility = View.GONE
                        activity.findViewById<RTextView>(R.id.vUnlockSidelights).visibility = View.VISIBLE
                        activity.findViewById<RTextView>(R.id.vUnlockSidelights).text =
                                it.data.tidbitsPanel.payPanelName + it.data.tidbitsPanel.amountStr
                        activity.findViewById<RTextView>(R.id.vUnlockSidelights).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // When ClickUtils.isFastClick returns true, the tap is ignored and
                                // no event is posted.
                                if (ClickUtils.isFastClick()) {
                                    return
                                }
                                // The player enters full window before the event is posted on
                                // "buy_episode_new" with false, type 4, the tidbits amount and the
                                // movie id.
                                activity.findViewById<SuperPlayerView>(R.id.super_vod_player_view).fullWindow()
                                //购买类型 4：花絮购买
                                EventBus.getDefault().post(BuyEpisodeEvent(false, 4, it.data.tidbitsPanel.amount, movieInfo.movieId), "buy_episode_new")
                            }
                        })
                    }
                }
            } else toastShow(it.msg.toString())
        } catch (e: Exception) {
            // Exceptions are only printed, so a failure can leave the panels partly updated.
            e.printStackTrace()
        }
    }
}
