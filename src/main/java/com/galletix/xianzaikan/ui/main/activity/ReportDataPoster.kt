/*
 * Success callback that posts each received CommonNoDataBean to the default EventBus, so
 * subscribers for that type receive it.
 */
package com.galletix.xianzaikan.ui.main.activity

import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import org.simple.eventbus.EventBus

internal object ReportDataPoster : Function1<CommonNoDataBean, Unit> {
    override fun invoke(it: CommonNoDataBean) {
        EventBus.getDefault().post(it)
    }
}
