/*
 * Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry serves: a
 * RecyclerView whose pull-to-refresh header and load-more footer can be switched off. The app
 * switches both off, so the stand-in keeps the two switches. Header views added with
 * addHeaderView are shown as rows above the adapter's rows (a full row in a grid), and the empty
 * view, when one is set, is shown in place of the list while the adapter has no rows.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final HeaderAdapter mHeaderAdapter = new HeaderAdapter();
    private Adapter<?> mDataAdapter;
    private View mEmptyView;

    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    /** Adds a row shown above the adapter's rows, below the headers added before it. */
    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        mHeaderAdapter.notifyItemInserted(mHeaderViews.size() - 1);
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    /** The adapter's rows follow the header rows; the empty view follows the adapter's row count. */
    @Override
    public void setAdapter(Adapter adapter) {
        if (mDataAdapter != null) {
            mDataAdapter.unregisterAdapterDataObserver(mEmptyObserver);
        }
        mDataAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
        } else {
            adapter.registerAdapterDataObserver(mEmptyObserver);
            super.setAdapter(new ConcatAdapter(mHeaderAdapter, adapter));
        }
        updateEmptyView();
    }

    /** In a grid, each header row takes the full width; the other rows keep their span sizes. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int headers = mHeaderViews.size();
                    return position < headers ? grid.getSpanCount() : rows.getSpanSize(position - headers);
                }
            });
        }
        super.setLayoutManager(layout);
    }

    private void updateEmptyView() {
        if (mEmptyView == null) {
            return;
        }
        boolean empty = mDataAdapter == null || mDataAdapter.getItemCount() == 0;
        mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** One row per header view; each header has its own view type, so its view is never rebound. */
    private class HeaderAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return mHeaderViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View header = mHeaderViews.get(viewType);
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = new ViewHolder(header) {
            };
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }
    }
}
