/*
 * Downloads a logo with Glide and writes it to the given file, then reports the outcome to a
 * Handler as one of the ShareUtils message codes. run() blocks on the Glide future, so it is meant
 * for a worker thread. The Handler delivers the code on its own looper, where a receiver such as
 * ShareHandler starts the share.
 */
package com.galletix.xianzaikan.third.core

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.ui.user.utils.CommonUtils

import java.io.File

/**
 * 下载LOGO图片并保存到分享路径，结果通过Handler通知
 */
class LogoSaveTask(private val logoUrl: String, private val context: Context, private val path: String, private val saveHandler: Handler) : Runnable {
    override fun run() {
        try {
            if (!TextUtils.isEmpty(logoUrl)) {
                // SIZE_ORIGINAL on both sides asks for the full-size image; get() waits until the
                // load finishes and throws if it fails.
                val currentBitmap = Glide.with(context).asBitmap().load(logoUrl)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                if (currentBitmap != null) {
                    val isSuccess = CommonUtils.saveBitmap(File(path), currentBitmap)
                    if (isSuccess)// 更新Handler
                        saveHandler.sendEmptyMessage(ShareUtils.MESSAGE_SAVE_OK)
                    else {// 保存失败
                        saveHandler.sendEmptyMessage(ShareUtils.MESSAGE_SAVE_ERROR)
                    }
                } else {
                    saveHandler.sendEmptyMessage(ShareUtils.MESSAGE_LOAD_ERROR)
                }
            } else {
                // Codes: MESSAGE_SAVE_NULL means an empty URL, MESSAGE_LOAD_ERROR a null bitmap,
                // MESSAGE_SAVE_ERROR a failed save or an exception, and MESSAGE_SAVE_OK a saved logo.
                saveHandler.sendEmptyMessage(ShareUtils.MESSAGE_SAVE_NULL)
            }
        } catch (e: Exception) {
            // Any exception, whether from the download or the save, is reported as
            // MESSAGE_SAVE_ERROR, so a failed download still produces a message.
            e.printStackTrace()
            saveHandler.sendEmptyMessage(ShareUtils.MESSAGE_SAVE_ERROR)
        }

    }
}
