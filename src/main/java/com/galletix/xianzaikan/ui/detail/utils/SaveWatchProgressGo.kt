package com.galletix.xianzaikan.ui.detail.utils

import kotlin.jvm.functions.Function2

// Progress callback that ignores all updates.
object SaveWatchProgressGo :Function2<Float,Long,Unit>{
    /**
     * Holds no state, so one shared instance serves every call.
     */
    override fun invoke(progress: Float, total: Long) {

    }
}
