package com.galletix.xianzaikan.live.video.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/** Text of the video comments. */
public class VideoTextRender {

    /** The comment's text, after the name it mentions (atName, in colour) if there is one. */
    public static CharSequence renderVideoComment(String content, String atName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(atName)) {
            builder.append("@").append(atName).append(" ");
            builder.setSpan(new ForegroundColorSpan(0xFF3D8BFF), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder.append(content == null ? "" : content);
    }
}
