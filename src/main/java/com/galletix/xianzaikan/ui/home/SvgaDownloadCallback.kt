/*
 * Fetches gift animation files. On code 0, it parses the first response string as JSON and reads
 * its giftlist array as LiveGiftBean items. It then asks GifCacheUtil to fetch each non-empty swf
 * URL, using that URL's MD5 as the key.
 */
package com.galletix.xianzaikan.ui.home

import com.alibaba.fastjson.JSON
import com.galletix.xianzaikan.live.common.bean.LiveGiftBean
import com.galletix.xianzaikan.live.common.http.HttpCallback
import com.galletix.xianzaikan.live.common.utils.GifCacheUtil
import com.galletix.xianzaikan.live.common.utils.MD5Util

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.downLoadSvga]. */
class SvgaDownloadCallback : HttpCallback() {
    override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
        if (code == 0) {
            // The !! throws if info is null; only element 0 is read.
            if (info!!.isNotEmpty()) {
                val jsonObject = JSON.parseObject(info[0])
                val infoListJson = jsonObject.getString("giftlist")
                JSON.parseArray(infoListJson, LiveGiftBean::class.java).forEach {
                    if (it.swf != null && it.swf != ""){
                        GifCacheUtil.getFile(MD5Util.getMD5(it.swf), it.swf, SvgaFileCallback())
                    }
                }
            }
        }
    }
}
