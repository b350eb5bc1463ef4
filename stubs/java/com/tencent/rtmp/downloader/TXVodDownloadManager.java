/*
 * Stand-in for the Tencent LiteAV SDK's video downloader (no registry serves the SDK). It copies
 * the bytes at the address into the download folder on a background thread (no HLS handling) and
 * reports start, progress, finish or error through the listener on the main looper.
 */
package com.tencent.rtmp.downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.function.Consumer;

/**
 * Only starting a download is offered here, with no way to stop one, so onDownloadStop and
 * hlsKeyVerify are never called; the SDK's manager has stopDownload and reports stops through
 * onDownloadStop.
 */
public class TXVodDownloadManager {
    private static final TXVodDownloadManager INSTANCE = new TXVodDownloadManager();
    private static final int TIMEOUT_MS = 15_000;
    private static final int PROGRESS_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile ITXVodDownloadListener listener;
    private volatile String downloadPath;

    private TXVodDownloadManager() {
    }

    public static TXVodDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setDownloadPath(String path) {
        this.downloadPath = path;
    }

    public void setListener(ITXVodDownloadListener listener) {
        this.listener = listener;
    }

    /** Starts the download; returns its record, or null for an empty address. */
    public TXVodDownloadMediaInfo startDownloadUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = Integer.toHexString(url.hashCode());
        }
        String folder = downloadPath != null ? downloadPath : System.getProperty("java.io.tmpdir");
        final TXVodDownloadMediaInfo info = new TXVodDownloadMediaInfo(url, new File(folder, name).getPath());
        Thread worker = new Thread(() -> download(info), "TXVodDownload");
        worker.setDaemon(true);
        worker.start();
        return info;
    }

    private void download(TXVodDownloadMediaInfo info) {
        post(l -> l.onDownloadStart(info));
        File target = new File(info.playPath);
        try {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            URLConnection connection = new URL(info.url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            info.size = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                long lastReport = 0;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    info.downloadSize += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        post(l -> l.onDownloadProgress(info));
                    }
                }
            }
            post(l -> l.onDownloadFinish(info));
        } catch (Exception e) {
            target.delete();
            final String reason = String.valueOf(e.getMessage());
            post(l -> l.onDownloadError(info, -1, reason));
        }
    }

    private void post(final Consumer<ITXVodDownloadListener> call) {
        handler.post(() -> {
            ITXVodDownloadListener current = listener;
            if (current != null) {
                call.accept(current);
            }
        });
    }
}
