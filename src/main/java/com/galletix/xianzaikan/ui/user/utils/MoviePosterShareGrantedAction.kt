/*
 * After storage is granted, captures shareView as an image with the false flag, the same flag the
 * timeline path uses, and hands it to WeChat's SCENE_SESSION scene.
 */
package com.galletix.xianzaikan.ui.user.utils

import androidx.fragment.app.FragmentActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.utils.PictureUtils
import com.yanzhenjie.permission.Action

class MoviePosterShareGrantedAction(val click: MoviePosterShareClickListener): Action<List<String>> {
    override fun onAction(permissions: List<String>?) {
        WeChatUtils.reqShareImage(click.owner.activity as FragmentActivity,WeChatUtils.SCENE_SESSION,PictureUtils.bitmapSaveToImage(click.owner.activity,click.shareView,false))
    }
}
