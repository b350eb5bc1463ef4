/*
 * Stand-in for the Tencent LiteAV SDK's video view (no registry serves the SDK): a plain
 * FrameLayout that the stand-in players and pusher are bound to; nothing is decoded, so it shows
 * no frames.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Drops the child views a renderer added. */
    public void removeVideoView() {
        removeAllViews();
    }

    /** Called when the host screen goes away. */
    public void onDestroy() {
        removeVideoView();
    }
}
