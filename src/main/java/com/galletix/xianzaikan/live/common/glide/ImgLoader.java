/*
 * Wraps Glide loads for the live module: a plain load into a view, a circle-cropped avatar, a
 * blurred background, and a load that hands the Drawable to a callback instead of a view.
 */
package com.galletix.xianzaikan.live.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynorel.kotlin.frame.utils.BlurTransformation;

/** Loads the live module's pictures through Glide. */
public class ImgLoader {

    public static void display(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** The picture blurred, as a background. */
    public static void displayBlur(Context context, String url, ImageView imageView) {
        // bitmapTransform sets the blur as the transformation Glide applies to the loaded bitmap
        // before it is shown.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(imageView);
    }

    /** Hands the loaded picture to the callback instead of a view. */
    public static void displayDrawable(Context context, String url, DrawableCallback callback) {
        // A CustomTarget receives the Drawable in place of a view and passes either the loaded
        // picture or the failure on to the callback.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onLoadSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed();
            }

            // No view of this class holds the Drawable, so there is nothing to release when Glide
            // clears the load.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface DrawableCallback {
        void onLoadSuccess(Drawable drawable);

        void onLoadFailed();
    }
}
