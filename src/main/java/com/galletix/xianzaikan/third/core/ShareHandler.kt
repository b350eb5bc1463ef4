/*
 * Receives LogoSaveTask's result codes and then starts the share with the stored share number,
 * title, description and URL. Every handled code calls ShareUtils.toShare with ShareUtils.path as
 * read when the message arrives, so the share goes ahead whether or not the logo was saved. Built
 * with the no-argument Handler constructor, it runs handleMessage on the looper of the thread that
 * creates it.
 */
package com.galletix.xianzaikan.third.core

import android.content.Context
import android.os.Handler
import android.os.Message

class ShareHandler(
    private val context: Context,
    private val shareNum: Int,
    private val title: String,
    private val describe: String,
    private val shareUrl: String
) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Other codes are ignored.
        when (msg.what) {
            // An empty logo URL or a failed save still shares, using whatever ShareUtils.path
            // holds at that moment.
            ShareUtils.MESSAGE_SAVE_NULL, ShareUtils.MESSAGE_SAVE_ERROR -> ShareUtils.toShare(
                context,
                shareNum,
                ShareUtils.path,
                title,
                describe,
                shareUrl
            )

            // Both branches here pass the same arguments, so an empty path reaches toShare
            // unchanged.
            ShareUtils.MESSAGE_SAVE_OK -> {
                if (ShareUtils.path.isNotEmpty())
                    ShareUtils.toShare(
                        context,
                        shareNum,
                        ShareUtils.path,
                        title,
                        describe,
                        shareUrl
                    )
                else
                    ShareUtils.toShare(context, shareNum, ShareUtils.path, title, describe, shareUrl)
            }
            ShareUtils.MESSAGE_LOAD_ERROR -> ShareUtils.toShare(context, shareNum, ShareUtils.path, title, describe, shareUrl)
            else -> {
            }
        }
    }
}
