/*
 * Runs once storage access is granted: saves shareView as an image with the true flag, then shows
 * a success toast without checking the save result.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.utils.PictureUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.permission.Action

class MoviePosterSaveGrantedAction(val click: MoviePosterSaveClickListener):Action<List<String>> {
    override fun onAction(permissions: List<String>?) {
        PictureUtils.bitmapSaveToImage(click.owner.activity,click.shareView,true)
        toastShow("保存成功，请到相册查看...")
    }
}
