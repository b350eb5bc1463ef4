/*
 * Click handler that follows the same steps as AllPanelBuyListener, but with 1 and the
 * currentPanel amount in place of 2 and the allPanel amount. The values come from the
 * BuyEpisodeBean captured at construction.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BuyEpisodeEvent
import com.galletix.xianzaikan.ui.detail.bean.BuyEpisodeBean
import com.galletix.xianzaikan.utils.ClickUtils
import com.tencent.liteav.demo.play.SuperPlayerView
import org.simple.eventbus.EventBus

class CurrentPanelBuyListener(
    private val handler: TeleplayPayCallback,
    private val bean: BuyEpisodeBean
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // The player is switched to full window before the event is posted, so whatever handles
        // the event sees the full-window state.
        handler.activity.findViewById<SuperPlayerView>(R.id.super_vod_player_view)
            .fullWindow()
        EventBus.getDefault().post(
            BuyEpisodeEvent(
                false,
                1,
                bean.data.currentPanel.amount,
                handler.movieInfo.movieId
            ),
            "buy_episode_new"
        )
    }

}
