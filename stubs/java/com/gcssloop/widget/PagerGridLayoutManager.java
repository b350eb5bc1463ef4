/*
 * Stand-in for gcssloop's pager grid layout manager (com.gcssloop.widget), which no registry serves:
 * lays the items out in pages of rows x columns cells, each page the size of the RecyclerView, the
 * pages side by side (HORIZONTAL) or one under the other (VERTICAL). The PageListener hears the number
 * of pages and the page shown; PagerGridSnapHelper makes a fling stop on a page.
 */
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private int mOffsetX;
    private int mOffsetY;
    private int mPageCount = -1;
    private int mPageIndex = -1;
    private boolean mChangeSelectInScrolling = true;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOrientation = orientation;
    }

    public void setPageListener(PageListener listener) {
        mPageListener = listener;
        if (listener != null && mPageCount >= 0) {
            listener.onPageSizeChanged(mPageCount);
            listener.onPageSelect(Math.max(0, mPageIndex));
        }
    }

    /** true: the page is reported as soon as a scroll passes half of it; false: when the scroll stops. */
    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        mChangeSelectInScrolling = changeSelectInScrolling;
    }

    int getOnePageSize() {
        return mRows * mColumns;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getPageCount() {
        return (getItemCount() + getOnePageSize() - 1) / getOnePageSize();
    }

    /** Scroll offset along the paging axis. */
    int getOffset() {
        return mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
    }

    /** Length of one page along the paging axis. */
    int getPageLength() {
        return mOrientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    private int maxOffset() {
        return Math.max(0, (getPageCount() - 1) * getPageLength());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = mOffsetY = 0;
            reportPages();
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        int max = maxOffset();
        mOffsetX = mOrientation == HORIZONTAL ? Math.min(mOffsetX, max) : 0;
        mOffsetY = mOrientation == VERTICAL ? Math.min(mOffsetY, max) : 0;
        fill(recycler);
        reportPages();
    }

    /** Adds the items of the pages in view at their cells and recycles the rest. */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int pageLength = getPageLength();
        if (pageLength <= 0) {
            return;
        }
        int cellW = pageWidth() / mColumns;
        int cellH = pageHeight() / mRows;
        int firstPage = getOffset() / pageLength;
        int lastPage = Math.min(getPageCount() - 1, (getOffset() + pageLength - 1) / pageLength);
        int from = firstPage * getOnePageSize();
        int to = Math.min(getItemCount(), (lastPage + 1) * getOnePageSize());
        Rect insets = new Rect();
        for (int i = from; i < to; i++) {
            int page = i / getOnePageSize();
            int inPage = i % getOnePageSize();
            int row = inPage / mColumns;
            int column = inPage % mColumns;
            int left = getPaddingLeft() + column * cellW - mOffsetX;
            int top = getPaddingTop() + row * cellH - mOffsetY;
            if (mOrientation == HORIZONTAL) {
                left += page * pageWidth();
            } else {
                top += page * pageHeight();
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Each item fills its cell, less its decoration and margins.
            calculateItemDecorationsForChild(child, insets);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = cellW - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
            int h = cellH - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, w), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, h), View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, left, top, left + cellW, top + cellH);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetX + dx, maxOffset()));
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        if (mChangeSelectInScrolling) {
            reportPages();
        }
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetY + dy, maxOffset()));
        int consumed = target - mOffsetY;
        mOffsetY = target;
        fill(recycler);
        if (mChangeSelectInScrolling) {
            reportPages();
        }
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportPages();
        }
    }

    /** Page that is more than half in view. */
    int getCurrentPage() {
        int pageLength = getPageLength();
        return pageLength <= 0 ? 0 : (getOffset() + pageLength / 2) / pageLength;
    }

    private void reportPages() {
        int count = getPageCount();
        if (count != mPageCount) {
            mPageCount = count;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(count);
            }
        }
        int page = getCurrentPage();
        if (page != mPageIndex) {
            mPageIndex = page;
            if (mPageListener != null) {
                mPageListener.onPageSelect(page);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        int page = Math.max(0, position) / getOnePageSize();
        if (mOrientation == HORIZONTAL) {
            mOffsetX = page * pageWidth();
        } else {
            mOffsetY = page * pageHeight();
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Distance from the current offset to the start of the page of position. */
    int[] distanceToPageOf(int position) {
        int pageStart = (position / getOnePageSize()) * getPageLength();
        int delta = pageStart - getOffset();
        return mOrientation == HORIZONTAL ? new int[]{delta, 0} : new int[]{0, delta};
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] d = distanceToPageOf(targetPosition);
        return new PointF(Math.signum(d[0]), Math.signum(d[1]));
    }
}
