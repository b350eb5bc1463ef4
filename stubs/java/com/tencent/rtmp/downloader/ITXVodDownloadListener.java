/*
 * Stand-in for the Tencent LiteAV SDK's download listener (no registry serves the SDK).
 */
package com.tencent.rtmp.downloader;

public interface ITXVodDownloadListener {
    void onDownloadStart(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadProgress(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadStop(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadFinish(TXVodDownloadMediaInfo mediaInfo);

    void onDownloadError(TXVodDownloadMediaInfo mediaInfo, int error, String reason);

    int hlsKeyVerify(TXVodDownloadMediaInfo mediaInfo, String url, byte[] data);
}
