/*
 * Looks up child views by id. hold caches each result in a SparseArray stored as the parent view's
 * tag, so repeated lookups skip findViewById.
 */
package com.galletix.xianzaikan.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {
    /**
     * 查找子View，并缓存在父View的tag中
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T hold(View view, int id) {
        // The tag must be null or a SparseArray left by an earlier hold call; any other tag fails
        // this cast.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    /**
     * 直接查找子View
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
