/*
 * Click handler that puts the player into full-window mode and then posts a BuyEpisodeEvent with
 * false, 2, the allPanel amount and the movie id. The event is posted under the tag
 * "buy_episode_new".
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.BuyEpisodeEvent
import com.galletix.xianzaikan.ui.detail.bean.BuyEpisodeBean
import com.galletix.xianzaikan.utils.ClickUtils
import com.tencent.liteav.demo.play.SuperPlayerView
import org.simple.eventbus.EventBus

class AllPanelBuyListener(
    private val handler: TeleplayPayCallback,
    private val bean: BuyEpisodeBean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Repeated taps within ClickUtils' debounce window are dropped, so only one purchase event
        // is posted per burst.
        if (ClickUtils.isFastClick()) return
        handler.activity.findViewById<SuperPlayerView>(R.id.super_vod_player_view)
            .fullWindow()
        EventBus.getDefault().post(
            BuyEpisodeEvent(
                false,
                2,
                bean.data.allPanel.amount,
                handler.movieInfo.movieId
            ),
            "buy_episode_new"
        )
    }

}
