/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: refuses a
 * GIF narrower or lower than the minimum or larger than the maximum file size; other items pass.
 */
package com.zhihu.matisse.filter;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Item item) {
        if (!item.isGif()) {
            return null;
        }
        Point size = PhotoMetadataUtils.getImageSize(context.getContentResolver(), item.getContentUri());
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            return "GIF 需至少 " + mMinWidth + "x" + mMinHeight + "，且不超过 " + (mMaxSize / (1024 * 1024)) + "M";
        }
        return null;
    }
}
