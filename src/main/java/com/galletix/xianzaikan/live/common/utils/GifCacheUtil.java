/*
 * Resolves a gift animation to a file under gif/ in the app's cache folder. The name alone is the
 * cache key, so a new url under an old name still yields the old file.
 */
package com.galletix.xianzaikan.live.common.utils;

import com.cynorel.kotlin.frame.base.FrameApplication;
import com.galletix.xianzaikan.live.common.interfaces.CommonCallback;

import java.io.File;

/** Keeps the gift animations in the cache folder: each is fetched once, under its name. */
public class GifCacheUtil {

    public static void getFile(String name, String url, CommonCallback<File> callback) {
        File dir = new File(FrameApplication.getInstance().getCacheDir(), "gif");
        File file = new File(dir, name);
        // A zero-length file counts as missing and is fetched again.
        if (file.exists() && file.length() > 0) {
            callback.callback(file);
            return;
        }
        // Creates the folder before the download writes into it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        new DownloadUtil().download("gif", dir, name, url, new DownloadUtil.Callback() {
            @Override
            public void onSuccess(File file) {
                callback.callback(file);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a log line is written, and the callback is never called.
                L.e("gif download failed: " + url);
            }
        });
    }
}
