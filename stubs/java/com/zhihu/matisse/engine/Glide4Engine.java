/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: the image
 * engine that loads the picker's pictures with Glide 4.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap().load(uri)
                .apply(sized(resize, resize).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).apply(sized(resizeX, resizeY)).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri).apply(sized(resizeX, resizeY)).into(imageView);
    }

    private static RequestOptions sized(int width, int height) {
        RequestOptions options = new RequestOptions();
        // A width or height of zero or below leaves the request unsized here, whereas Matisse's
        // engine always overrides to the given size.
        return width > 0 && height > 0 ? options.override(width, height) : options;
    }
}
