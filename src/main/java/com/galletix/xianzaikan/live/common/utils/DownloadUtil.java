/*
 * Adapts the library's Kotlin download call to a Java interface. Each lambda forwards to Callback
 * and returns Unit.INSTANCE, because Kotlin function types called from Java must return a Unit
 * value.
 */
package com.galletix.xianzaikan.live.common.utils;

import com.valratra.library.core.EasyKt;

import java.io.File;

import kotlin.Unit;

/** Fetches a file into a folder through the app's HTTP library; the callback runs on the main thread. */
public class DownloadUtil {

    public void download(String tag, File dir, String fileName, String url, Callback callback) {
        EasyKt.EDownload(url, dir.getAbsolutePath(), fileName,
                file -> {
                    callback.onSuccess(file);
                    return Unit.INSTANCE;
                },
                (call, e) -> {
                    callback.onError(e);
                    return Unit.INSTANCE;
                },
                (fraction, total) -> {
                    // The first value is multiplied by 100 and truncated: 0.456 gives 45. The
                    // second value is ignored.
                    callback.onProgress((int) (fraction * 100));
                    return Unit.INSTANCE;
                });
    }

    public interface Callback {
        void onSuccess(File file);

        void onProgress(int progress);

        void onError(Throwable e);
    }
}
