/*
 * Applies a movie-account response to the detail screen's SuperPlayerView. It acts only when code
 * is 0, data is non-null and wachMovieAccountInfo is non-empty; anything else is ignored. When
 * isScreencap is "no", it also disables player snapshots and marks the window FLAG_SECURE. This
 * shared state lives on the activity: its isScreenRecording flag decides whether the
 * screen-recording dialog is shown.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.text.TextUtils
import android.view.WindowManager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.bean.MovieAccountBean
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.tencent.liteav.demo.play.SuperPlayerView

class MovieAccountHandler(private val activity: MovieDetailsActivity) :
    (MovieAccountBean) -> Unit {
    override fun invoke(it: MovieAccountBean) {
        // A nonzero code or null data ends processing, with no UI change.
        if (it.code == 0 && it.data != null) {
            if (!TextUtils.isEmpty(it.data.wachMovieAccountInfo)) {
                activity.findViewById<SuperPlayerView>(R.id.super_vod_player_view)
                    .setMovieAccout(it.data.wachMovieAccountInfo)
                if (it.data.isScreencap.equals("no")) {
                    //禁止截屏标志
                    if (activity.findViewById<SuperPlayerView>(R.id.super_vod_player_view) != null)
                        activity.findViewById<SuperPlayerView>(R.id.super_vod_player_view)
                            .setUnUseSnapshot(true)
                    // FLAG_SECURE is set in both branches; the flag only decides whether the
                    // dialog is shown.
                    if (activity.isScreenRecording) {
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    } else {
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                        // The dialog appears only while isScreenRecording is false. Tapping known
                        // sets it true, so later responses on the same activity set FLAG_SECURE
                        // without showing the dialog again.
                        MainDialogUtils.showScreenRecording(
                            activity,
                            object : MainDialogUtils.ScreenRecordingClickListener {
                                override fun known() {
                                    activity.isScreenRecording = true
                                }
                            })

                    }
                }
            }
        }
    }
}
