/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: the pixel
 * size of a picture, and the size to show it at on the screen.
 */
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /** Width and height in px of the picture at uri, 0 x 0 when it cannot be read. */
    public static Point getImageSize(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }

    /** The picture's size scaled down, keeping its shape, to fit the screen; 0 x 0 when unreadable. */
    public static Point getBitmapSize(Uri uri, Activity activity) {
        Point size = getImageSize(activity.getContentResolver(), uri);
        if (size.x == 0 || size.y == 0) {
            return size;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float scale = Math.min(1f, Math.min((float) metrics.widthPixels / size.x, (float) metrics.heightPixels / size.y));
        return new Point(Math.round(size.x * scale), Math.round(size.y * scale));
    }
}
