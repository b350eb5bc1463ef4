/*
 * Click handler that posts a BuyEpisodeEvent with true, 1, amount 0 and the current movie id under
 * the tag "buy_episode_new". Unlike the panel listeners, it leaves the player window unchanged.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.view.View
import com.galletix.xianzaikan.bean.BuyEpisodeEvent
import com.galletix.xianzaikan.utils.ClickUtils
import org.simple.eventbus.EventBus

class BuyEpisodeClickListener(private val handler: TeleplayPayCallback) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        EventBus.getDefault().post(
            BuyEpisodeEvent(true, 1, 0, handler.movieInfo.movieId),
            "buy_episode_new"
        )
    }


}
