/*
 * Click handler for an e-journal item that posts its PurchasedElectronBook on EventBus, where
 * EjournalActivity.goLink picks it up.
 */
package com.galletix.xianzaikan.ui.ejournal

import android.view.View

import com.galletix.xianzaikan.utils.ClickUtils

import org.greenrobot.eventbus.EventBus

internal class EjournalItemClickListener(
    private val item: PurchasedElectronBook
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Taps that ClickUtils reports as fast are dropped without posting.
        if (ClickUtils.isFastClick()) {
            //频繁点击
            return
        }
        EventBus.getDefault().post(item)
    }
}
