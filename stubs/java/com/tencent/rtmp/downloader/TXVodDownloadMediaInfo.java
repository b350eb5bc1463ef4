/*
 * Stand-in for the Tencent LiteAV SDK's download record (no registry serves the SDK): one download
 * of the stand-in TXVodDownloadManager.
 */
package com.tencent.rtmp.downloader;

public class TXVodDownloadMediaInfo {
    final String url;
    final String playPath;
    volatile long size;
    volatile long downloadSize;

    TXVodDownloadMediaInfo(String url, String playPath) {
        this.url = url;
        this.playPath = playPath;
    }
}
