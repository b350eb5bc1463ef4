/*
 * On click, asks for the storage permission group; if it is granted, MoviePosterSaveGrantedAction
 * saves shareView through owner.activity, and if it is denied, SaveDeniedAction shows a toast.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import android.widget.FrameLayout
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

class MoviePosterSaveClickListener(val owner: MovieInvitePosterViewConvert,val shareView: FrameLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        AndPermission.with(owner.activity).runtime().permission(
            Permission.Group.STORAGE).onGranted(MoviePosterSaveGrantedAction(this)).onDenied(
            SaveDeniedAction).start()
    }
}
