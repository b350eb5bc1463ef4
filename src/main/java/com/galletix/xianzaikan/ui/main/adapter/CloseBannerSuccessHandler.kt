/*
 * On a response with code 0, posts true on the default EventBus under "notify_slide_refresh". Any
 * other code shows the response msg as a toast.
 */
package com.galletix.xianzaikan.ui.main.adapter

import com.galletix.xianzaikan.bean.BaseBean
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.EventBus

object CloseBannerSuccessHandler : (BaseBean) -> Unit{
    override fun invoke(bean: BaseBean) {
        if (bean.code == 0) {
            //发送广播通知轮播图刷新
            EventBus.getDefault().post(true, "notify_slide_refresh")
        } else {
            toastShow(bean.msg.toString())
        }
    }
}
