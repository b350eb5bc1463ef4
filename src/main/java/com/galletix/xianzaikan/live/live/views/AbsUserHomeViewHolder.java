/*
 * Abstract base for user-home view holders: subclasses supply loadData, and isFirstLoadData lets
 * them tell the first load from later ones.
 */
package com.galletix.xianzaikan.live.live.views;

import android.content.Context;
import android.view.ViewGroup;

import com.galletix.xianzaikan.live.common.views.AbsViewHolder;

public abstract class AbsUserHomeViewHolder extends AbsViewHolder {

    protected boolean mFirstLoadData = true;

    public AbsUserHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsUserHomeViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    public abstract void loadData();

    /**
     * Returns true only on its first call and clears mFirstLoadData, so every later call returns
     * false.
     */
    protected boolean isFirstLoadData() {
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }
}
