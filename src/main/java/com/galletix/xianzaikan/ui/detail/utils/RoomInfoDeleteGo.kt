package com.galletix.xianzaikan.ui.detail.utils


// Progress callback that ignores all updates.
object RoomInfoDeleteGo :Function2<Float,Long,Unit>{
    /**
     * Holds no state, so one shared instance serves every call.
     */
    override fun invoke(progress: Float, total: Long) {

    }
}
