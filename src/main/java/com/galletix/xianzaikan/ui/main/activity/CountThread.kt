/*
 * Runs one countdown tick against the activity's shared counter and handler, then either signals
 * the end or schedules the next tick.
 */
package com.galletix.xianzaikan.ui.main.activity

internal class CountThread(private val activity: LauncherActivity) :
    Thread() {
    /**
     * postDelayed uses this object as a Runnable, so later ticks run on the handler's thread
     * rather than in a new thread.
     */
    override fun run() {
        super.run()
        activity.countNum--
        activity.countNum
        // Example: countNum 3 ticks to 2 and then 1, sending 1000 each time; the next tick reaches
        // 0, sends 2000 and is not reposted.
        if (activity.countNum == 0) {
            activity.countHandler.sendEmptyMessage(2000)
        } else {
            activity.countHandler.sendEmptyMessage(1000)
            activity.countHandler.postDelayed(this, 1000L)
        }
    }
}
