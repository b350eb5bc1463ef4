/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: how the
 * picker has its pictures loaded; the app gives it Glide4Engine.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** A square thumbnail of resize px for the grid. */
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);

    /** The picture at resizeX x resizeY px (the original size when one is 0). */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** An animated GIF at resizeX x resizeY px (the original size when one is 0). */
    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
