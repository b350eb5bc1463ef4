/*
 * On click, passes the result of PictureUtils.bitmapSaveToImage for the share view to
 * WeChatUtils.reqShareImage with SCENE_SESSION, then dismisses the dialog.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.utils.PictureUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog

internal class BrandMovieInviteShareListener(private val activity: Activity, private val shareView: FrameLayout,
    private val dialog: BaseDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast requires the activity to be a FragmentActivity; any other Activity throws
        // ClassCastException here, before the dialog is dismissed.
        WeChatUtils.reqShareImage(activity as FragmentActivity, WeChatUtils.SCENE_SESSION,
            PictureUtils.bitmapSaveToImage(activity, shareView, false))
        dialog.dismiss()
    }
}
