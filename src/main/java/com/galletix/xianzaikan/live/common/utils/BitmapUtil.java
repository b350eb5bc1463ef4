package com.galletix.xianzaikan.live.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cynorel.kotlin.frame.base.FrameApplication;

public class BitmapUtil {

    private static BitmapUtil sInstance;

    public static BitmapUtil getInstance() {
        if (sInstance == null) {
            sInstance = new BitmapUtil();
        }
        return sInstance;
    }

    /** The picture of a drawable resource, or null when it can't be decoded. */
    public Bitmap decodeBitmap(int resId) {
        return BitmapFactory.decodeResource(FrameApplication.getInstance().getResources(), resId);
    }
}
