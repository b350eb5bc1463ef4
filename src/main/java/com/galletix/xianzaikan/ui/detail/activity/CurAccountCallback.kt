/*
 * Applies an account response to the room player and to the window's screenshot policy. Only a
 * response with code 0 and non-null data is acted on; anything else leaves the view and window
 * untouched. The account text goes to the player. An isScreencap of exactly "no" turns on
 * FLAG_SECURE and the player's snapshot block, while any other value clears FLAG_SECURE and calls
 * updateUnUseSnapshot(false). While isScreenRecording is false, each block also shows a dialog.
 * Its acknowledgement, through ScreenRecordingListener, sets that flag so later responses skip the
 * dialog.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.text.TextUtils
import android.view.WindowManager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.bean.MovieAccountBean
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView

class CurAccountCallback(private val activity: AppointmentActivity) : (MovieAccountBean) -> Unit {
    override fun invoke(it: MovieAccountBean) {
        if (it.code == 0) {
            if (it.data != null) {
                if (!TextUtils.isEmpty(it.data.wachMovieAccountInfo)) {
                    activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setMovieAccout(it.data.wachMovieAccountInfo)
                } else {
                    // An empty or null account string resets the player's account to null rather
                    // than passing blank text.
                    activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setMovieAccout(null)
                }
                if (it.data.isScreencap == "no") { //不能截屏录屏
                    // 不可以截屏
                    if (this.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app) != null) {
                        this.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setUnUseSnapshot(true)
                        this.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateUnUseSnapshot(true)
                    }
                    if (this.activity.isScreenRecording) {//已经确认过提示不再
                        //已经禁止过不再提示,需要禁止截屏录屏
                        this.activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                    } else {
                        this.activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                        MainDialogUtils.showScreenRecording((this.activity as BaseActivity), ScreenRecordingListener(activity))
                    }
                } else {
                    this.activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)  // 清除禁止截屏
                    if (this.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app) != null) {
                        this.activity.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).updateUnUseSnapshot(false)
                    }
                }
            }
        }
    }
}
