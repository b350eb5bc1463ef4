/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: the
 * picker's settings, one shared instance that the picking screen fills (getCleanInstance) and the
 * grid, albums and preview read.
 */
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;
import com.zhihu.matisse.engine.Glide4Engine;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;
import java.util.Set;

public final class SelectionSpec {

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    /** Images and videos may not be selected together. */
    public boolean mediaTypeExclusive;
    /** Only the types of mimeTypeSet are listed. */
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    /** Selected items show their number instead of a tick. */
    public boolean countable;
    public int maxSelectable;
    public List<Filter> filters;
    /** The grid of "All" starts with a camera cell. */
    public boolean capture;
    /** Wished size of a grid cell in px; 0 gives 3 columns. */
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public OnSelectedListener onSelectedListener;
    public boolean originalable;
    public boolean autoHideToobar;
    public OnCheckedListener onCheckedListener;
    /** Longest video recorded by the camera, s. */
    public int maxVideoTime;
    /** Longest and shortest local video that may be selected, s. */
    public int maxLocalVideoTime;
    public int minLocalVideoTime;

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        INSTANCE.reset();
        return INSTANCE;
    }

    private void reset() {
        mimeTypeSet = MimeType.ofImage();
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        themeId = R.style.Theme_AppCompat_Light_NoActionBar;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        filters = null;
        capture = false;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        imageEngine = new Glide4Engine();
        onSelectedListener = null;
        originalable = false;
        autoHideToobar = false;
        onCheckedListener = null;
        maxVideoTime = 15;
        maxLocalVideoTime = 60;
        minLocalVideoTime = 0;
    }

    public boolean onlyShowImages() {
        return showSingleMediaType && MimeType.ofImage().containsAll(mimeTypeSet);
    }

    public boolean onlyShowVideos() {
        return showSingleMediaType && MimeType.ofVideo().containsAll(mimeTypeSet);
    }
}
