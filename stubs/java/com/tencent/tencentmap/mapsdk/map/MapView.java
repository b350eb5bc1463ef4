/*
 * Stand-in for the Tencent map SDK's MapView (com.tencent.tencentmap.mapsdk.map), which no registry
 * serves. A map is a renderer with a remote tile service, so this is a plain stand-in: a FrameLayout
 * with a light grey fill where the map would be. The app only places it in a layout.
 */
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFE8E8E8);
    }
}
