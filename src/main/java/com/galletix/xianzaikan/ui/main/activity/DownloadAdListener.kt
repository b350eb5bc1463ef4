/*
 * Implements the video downloader's listener with empty handlers, so start, progress, finish, stop
 * and error events are received and then dropped.
 */
package com.galletix.xianzaikan.ui.main.activity

import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo

class DownloadAdListener : ITXVodDownloadListener {


    override fun onDownloadError(
        mediaInfo: TXVodDownloadMediaInfo?,
        errorCode: Int,
        errorMsg: String?
    ) {
    }

    override fun onDownloadFinish(mediaInfo: TXVodDownloadMediaInfo?) {
    }

    override fun onDownloadProgress(mediaInfo: TXVodDownloadMediaInfo?) {
    }

    override fun onDownloadStart(mediaInfo: TXVodDownloadMediaInfo?) {
    }

    override fun onDownloadStop(mediaInfo: TXVodDownloadMediaInfo?) {
    }

    /**
     * The downloader calls this to check an HLS key for the given url and data, and it reads the
     * Int that is returned.
     */
    override fun hlsKeyVerify(
        mediaInfo: TXVodDownloadMediaInfo?,
        url: String?,
        data: ByteArray?
    ): Int {
        TODO("Not yet implemented")
    }
}
