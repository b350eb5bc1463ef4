package com.galletix.xianzaikan.live.common.utils;

import com.cynorel.kotlin.frame.ext.ToastExtKt;

/** A short toast, from any thread; empty text shows nothing. */
public class ToastUtil {

    public static void show(String text) {
        ToastExtKt.toastShow(text);
    }

    public static void show(int resId) {
        show(WordUtil.getString(resId));
    }
}
