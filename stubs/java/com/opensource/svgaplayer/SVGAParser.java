/*
 * Stand-in for the SVGA player's loader (no registry serves the library): reads the .svga file from
 * the assets or the address on a background thread and hands it over as an SVGAVideoEntity on the
 * main looper, or reports the error when it cannot be read.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private static final int TIMEOUT_MS = 15_000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(final String name, ParseCompletion completion) {
        load(() -> context.getAssets().open(name), completion);
    }

    public void decodeFromURL(final URL url, ParseCompletion completion) {
        load(() -> {
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            return connection.getInputStream();
        }, completion);
    }

    private void load(final Source source, final ParseCompletion completion) {
        Thread worker = new Thread(() -> {
            try (InputStream in = source.open()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                final SVGAVideoEntity entity = new SVGAVideoEntity(bytes.toByteArray());
                handler.post(() -> completion.onComplete(entity));
            } catch (IOException | RuntimeException e) {
                handler.post(completion::onError);
            }
        }, "SVGAParser");
        worker.setDaemon(true);
        worker.start();
    }
}
