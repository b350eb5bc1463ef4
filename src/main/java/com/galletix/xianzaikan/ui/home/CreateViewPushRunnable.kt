/*
 * When run, parses the push content string as JSON into a UmengPushBean with fastjson and passes
 * the result to ActivityUtils.pushToGoActivity.
 */
package com.galletix.xianzaikan.ui.home

import com.alibaba.fastjson.JSON
import com.galletix.xianzaikan.bean.UmengPushBean
import com.galletix.xianzaikan.utils.ActivityUtils

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.createView]. */
internal class CreateViewPushRunnable(private val pushContent: String) : Runnable {
    override fun run() {
        val pushBean = JSON.parseObject(pushContent, UmengPushBean::class.java)
        ActivityUtils.pushToGoActivity(pushBean)
    }
}
