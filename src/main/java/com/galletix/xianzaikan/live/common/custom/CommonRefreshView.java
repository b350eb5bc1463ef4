/*
 * Wraps a SmartRefreshLayout around a RecyclerView and drives paging through a DataHelper that the
 * caller supplies. Pulling down and the reload button load page 1, and pulling up loads mPage + 1.
 * The helper fetches a page, turns the answer's info into rows, and is told of each success or
 * failure, while its adapter receives the rows. Loads do nothing until setDataHelper has been
 * called.
 */
package com.galletix.xianzaikan.live.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.adapter.RefreshAdapter;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * A list that loads itself page by page through its DataHelper: pull down reloads page 1, pull
 * up loads the next page. An empty first page shows the empty view, a failed one the reload
 * button.
 */
public class CommonRefreshView extends FrameLayout {

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final FrameLayout mNoDataContainer;
    private final View mLoadFailure;
    private DataHelper mDataHelper;
    /**
     * The last page that brought rows; it advances only when a later page returns at least one
     * row.
     */
    private int mPage = 1;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_refresh_default, this, true);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        mNoDataContainer = findViewById(R.id.no_data_container);
        mLoadFailure = findViewById(R.id.load_failure);
        mRefreshLayout.setOnRefreshListener(layout -> initData());
        // Loading more asks for the page after the last one that returned rows, for example page 3
        // after pages 1 and 2 succeeded.
        mRefreshLayout.setOnLoadMoreListener(layout -> load(mPage + 1));
        findViewById(R.id.btn_reload).setOnClickListener(v -> initData());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    /** What an empty list shows: a picture and a text. */
    public void setEmptyLayoutView(int imageRes, String text) {
        // The empty view is inflated for mNoDataContainer without being attached, then replaces
        // any earlier one, so a second call swaps both picture and text.
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_empty_layout, mNoDataContainer, false);
        ((ImageView) empty.findViewById(R.id.v_empty_image)).setImageResource(imageRes);
        ((TextView) empty.findViewById(R.id.v_empty_content)).setText(text);
        mNoDataContainer.removeAllViews();
        mNoDataContainer.addView(empty);
    }

    /** Loads page 1 again. */
    public void initData() {
        load(1);
    }

    @SuppressWarnings("unchecked")
    private void load(int page) {
        if (mDataHelper == null) {
            return;
        }
        RefreshAdapter adapter = mDataHelper.getAdapter();
        // The helper's adapter is attached on the first load, and attached again if the helper now
        // returns a different one.
        if (mRecyclerView.getAdapter() != adapter) {
            mRecyclerView.setAdapter(adapter);
        }
        mDataHelper.loadData(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Both animations are ended on every answer, because the same callback serves a
                // pull-down and a pull-up.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // A nonzero code is handled exactly like a failed request.
                if (code != 0) {
                    onError();
                    return;
                }
                List list = mDataHelper.processData(info);
                // A null list from processData counts as zero rows.
                int count = list == null ? 0 : list.size();
                mLoadFailure.setVisibility(GONE);
                // Page 1 replaces all rows and resets mPage; an empty page 1 shows the empty view.
                if (page == 1) {
                    mPage = 1;
                    adapter.refreshData(list);
                    mNoDataContainer.setVisibility(count == 0 ? VISIBLE : GONE);
                    mDataHelper.onRefreshSuccess(list, count);
                } else {
                    // An empty later page leaves mPage as it is, so the next pull-up asks for the
                    // same page again.
                    if (count > 0) {
                        mPage = page;
                        adapter.insertList(list);
                    }
                    mDataHelper.onLoadMoreSuccess(list, count);
                }
            }

            @Override
            public void onError() {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page == 1) {
                    // A failed page 1 shows the reload view only when no rows are on screen;
                    // otherwise the earlier rows stay visible.
                    mLoadFailure.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
                    mDataHelper.onRefreshFailure();
                } else {
                    mDataHelper.onLoadMoreFailure();
                }
            }
        });
    }

    public interface DataHelper<T> {
        RefreshAdapter<T> getAdapter();

        void loadData(int p, HttpCallback callback);

        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }
}
