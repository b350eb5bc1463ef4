/*
 * Holds the rows of a RecyclerView in mList and leaves binding to subclasses. refreshData replaces
 * all rows and insertList appends a page, and each tells the RecyclerView what changed.
 * mRecyclerView is set only while the adapter is attached and is null otherwise.
 */
package com.galletix.xianzaikan.live.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galletix.xianzaikan.live.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose rows CommonRefreshView refreshes and extends page by page. */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    protected LayoutInflater mInflater;
    protected RecyclerView mRecyclerView;
    protected OnItemClickListener<T> mOnItemClickListener;

    public RefreshAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Shows list instead of the rows shown so far. */
    public void refreshData(List<T> list) {
        // If list is mList itself, clearing first would empty it before the copy, so the same list
        // is only re-notified; a null list leaves no rows.
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /** Adds list after the rows shown. */
    public void insertList(List<T> list) {
        int start = mList.size();
        mList.addAll(list);
        // Only the new range is announced: with 10 rows shown and 5 added, positions 10 to 14 are
        // reported as inserted.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }
}
