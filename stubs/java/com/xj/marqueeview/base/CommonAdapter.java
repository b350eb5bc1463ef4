/*
 * Stand-in for MarqueeView (com.xj.marqueeview), which no registry serves: a marquee adapter that
 * inflates one layout per item and hands its ViewHolder and item to convert().
 */
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        convert(new ViewHolder(view), getItem(position), position);
        return view;
    }

    protected abstract void convert(ViewHolder viewHolder, T item, int position);
}
