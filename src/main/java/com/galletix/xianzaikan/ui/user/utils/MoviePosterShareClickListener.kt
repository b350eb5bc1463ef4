/*
 * On click, asks for storage permission; a grant leads to MoviePosterShareGrantedAction sharing
 * shareView to WeChat, and a denial leads to ShareDeniedAction's toast.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import android.widget.FrameLayout
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

class MoviePosterShareClickListener(val owner: MovieInvitePosterViewConvert,val shareView: FrameLayout):View.OnClickListener {
    override fun onClick(view: View?) {
        AndPermission.with(owner.activity).runtime().permission(
            Permission.Group.STORAGE).onGranted(MoviePosterShareGrantedAction(this)).onDenied(ShareDeniedAction).start()
    }
}
