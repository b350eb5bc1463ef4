/*
 * Stand-in for the KSYun player's video view (no registry serves the SDK): a plain view for the
 * layouts that hold one; nothing is decoded, so it shows no frames.
 */
package com.ksyun.media.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KSYTextureView extends FrameLayout {
    public KSYTextureView(Context context) {
        super(context);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KSYTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
