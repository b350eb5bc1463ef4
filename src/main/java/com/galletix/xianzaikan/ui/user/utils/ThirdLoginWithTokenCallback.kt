package com.galletix.xianzaikan.ui.user.utils

// Progress listener that ignores all updates.
object ThirdLoginWithTokenCallback: (Float, Long)->Unit{
    /**
     * Holds no state, so one shared instance can serve every request.
     */
    override fun invoke(progress: Float, total: Long) {
    }
}
