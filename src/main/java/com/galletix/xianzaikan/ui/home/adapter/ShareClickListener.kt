/*
 * On click, asks the adapter to share the article, then 500 ms later posts a ShareDynamicEvent
 * carrying shareNumber + 1, without changing the article itself.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.os.Handler
import android.view.View
import com.galletix.xianzaikan.bean.Article
import com.galletix.xianzaikan.bean.ShareDynamicEvent
import org.greenrobot.eventbus.EventBus

internal class ShareClickListener(
        private val adapter: HomeDynamicAdapter,
        private val item: Article
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.goShare(item.id)
        Handler().postDelayed({ EventBus.getDefault().post(ShareDynamicEvent(item.id, item.shareNumber+1)) }, 500)
    }
}
