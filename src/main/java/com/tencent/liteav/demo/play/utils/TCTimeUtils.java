package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

/**
 * Formats a length in seconds as "mm:ss", or "hh:mm:ss" from one hour on. Negative values show as
 * 00:00.
 */
public class TCTimeUtils {

    public static String formattedTime(long second) {
        if (second < 0) {
            second = 0;
        }
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = second % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String formattedTime(int second) {
        return formattedTime((long) second);
    }
}
