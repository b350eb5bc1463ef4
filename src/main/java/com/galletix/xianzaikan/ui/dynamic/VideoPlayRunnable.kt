/*
 * When run, starts the activity's VOD player, if there is one, on the movieUrl of the post's first
 * video entry.
 */
package com.galletix.xianzaikan.ui.dynamic

import com.galletix.xianzaikan.bean.DynamicDetailBean

class VideoPlayRunnable(private val loadData: LoadDataCallback,
                        private val bean: DynamicDetailBean): Runnable {
    override fun run() {
        loadData.activity.mVodPlayer?.startPlay(bean.data.videoUrlList[0].movieUrl)
    }
}
