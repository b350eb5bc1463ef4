/*
 * Stand-in for gcssloop's pager grid snap helper (com.gcssloop.widget), which no registry serves:
 * with a PagerGridLayoutManager, makes every scroll or fling come to rest on a whole page, the next
 * or previous one when flung.
 */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return new int[]{0, 0};
        }
        return ((PagerGridLayoutManager) layoutManager).distanceToPageOf(layoutManager.getPosition(targetView));
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int first = lm.getCurrentPage() * lm.getOnePageSize();
        View view = lm.findViewByPosition(first);
        return view != null ? view : (lm.getChildCount() > 0 ? lm.getChildAt(0) : null);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager lm = (PagerGridLayoutManager) layoutManager;
        int pageLength = lm.getPageLength();
        if (pageLength <= 0 || lm.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        int page = lm.getOffset() / pageLength; // page whose start is at or before the offset
        if (velocity > 0) {
            page++;
        }
        page = Math.max(0, Math.min(page, lm.getPageCount() - 1));
        return page * lm.getOnePageSize();
    }
}
