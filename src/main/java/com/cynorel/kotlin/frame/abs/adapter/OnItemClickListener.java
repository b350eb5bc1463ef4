package com.cynorel.kotlin.frame.abs.adapter;

import android.view.View;

/**
 * A tap on a row of an AbsAdapter: the row's view, its item and its position.
 */
public interface OnItemClickListener<T> {

    void onItemClickListener(View view, T item, int position);
}
