/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: the items
 * selected so far, in selection order, with the rules of SelectionSpec (most items, the filters,
 * images and videos not mixed, local video length); it travels in a Bundle to the preview and back.
 */
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final int COLLECTION_UNDEFINED = 0;
    public static final int COLLECTION_IMAGE = 1;
    public static final int COLLECTION_VIDEO = 2;

    private final Context mContext;
    private Set<Item> mItems = new LinkedHashSet<>();
    private int mCollectionType = COLLECTION_UNDEFINED;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null || bundle.getParcelableArrayList(STATE_SELECTION) == null) {
            mItems = new LinkedHashSet<>();
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            mItems = new LinkedHashSet<>(saved);
            mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putAll(getDataWithBundle());
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        bundle.putInt(STATE_COLLECTION_TYPE, mCollectionType);
        return bundle;
    }

    /** Replaces the selection with items, of the given collection type (1 images, 2 videos). */
    public void overwrite(ArrayList<Item> items, int collectionType) {
        mCollectionType = items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
        mItems.clear();
        mItems.addAll(items);
    }

    public ArrayList<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : mItems) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            paths.add(PathUtils.getPath(mContext, item.getContentUri()));
        }
        return paths;
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int count() {
        return mItems.size();
    }

    /** 1-based place of item in the selection, 0 when it is not selected. */
    public int checkedNumOf(Item item) {
        int index = 1;
        for (Item selected : mItems) {
            if (selected.equals(item)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    /** Why item cannot be added now, or null when it can. */
    public String isAcceptable(Item item) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (count() >= spec.maxSelectable) {
            return "最多只能选择 " + spec.maxSelectable + " 个";
        }
        if (spec.mediaTypeExclusive && (item.isVideo() && mCollectionType == COLLECTION_IMAGE
                || item.isImage() && mCollectionType == COLLECTION_VIDEO)) {
            return "不能同时选择图片和视频";
        }
        if (item.isVideo() && spec.maxLocalVideoTime > 0 && item.duration > spec.maxLocalVideoTime * 1000L) {
            return "视频不能超过 " + spec.maxLocalVideoTime + " 秒";
        }
        if (item.isVideo() && item.duration < spec.minLocalVideoTime * 1000L) {
            return "视频不能少于 " + spec.minLocalVideoTime + " 秒";
        }
        if (spec.filters != null) {
            for (Filter filter : spec.filters) {
                String cause = filter.filter(mContext, item);
                if (cause != null) {
                    return cause;
                }
            }
        }
        return null;
    }

    public void add(Item item) {
        if (mItems.add(item)) {
            mCollectionType |= item.isVideo() ? COLLECTION_VIDEO : COLLECTION_IMAGE;
        }
    }

    public void remove(Item item) {
        mItems.remove(item);
        if (mItems.isEmpty()) {
            mCollectionType = COLLECTION_UNDEFINED;
        }
    }
}
