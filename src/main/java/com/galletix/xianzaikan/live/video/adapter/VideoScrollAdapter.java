/*
 * Binds VideoBeans to full-screen holders and tracks which holder is current. A PagerSnapHelper
 * snaps each swipe to one page, and when scrolling goes idle the snapped view is passed to select.
 * select reports the old holder as out and the new one as selected. The first selection comes from
 * onBindViewHolder, which posts select when the holder for mCurPosition is bound while mFirstLoad
 * is set. onAttachedToRecyclerView scrolls to that start position, and setFirstLoad(true) resets
 * it to 0 for a fresh list.
 */
package com.galletix.xianzaikan.live.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.video.bean.VideoBean;
import com.galletix.xianzaikan.live.video.views.VideoPlayWrapViewHolder;

import java.util.List;

/**
 * The short-video feed, one video a screen: a swipe snaps to the next page, which is reported as
 * selected (with needLoadMore near the end of the list); a page leaving the screen is reported
 * too. The page at the given position is selected first.
 */
public class VideoScrollAdapter extends RecyclerView.Adapter<VideoPlayWrapViewHolder> {

    private final Context mContext;
    private final List<VideoBean> mList;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private ActionListener mActionListener;
    private VideoPlayWrapViewHolder mCurHolder;
    private int mCurPosition;
    /**
     * Stays true until the start page has been selected once; onBindViewHolder clears it.
     */
    private boolean mFirstLoad = true;

    public VideoScrollAdapter(Context context, List<VideoBean> list, int position) {
        mContext = context;
        mList = list;
        mCurPosition = position;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /** Selects the first page again once the list is next shown (after a reload). */
    public void setFirstLoad(boolean firstLoad) {
        mFirstLoad = firstLoad;
        if (firstLoad) {
            // Clearing mCurHolder lets select accept the first page even when RecyclerView reuses
            // the same holder object.
            mCurPosition = 0;
            mCurHolder = null;
        }
    }

    @NonNull
    @Override
    public VideoPlayWrapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_video_play_wrap, parent, false);
        return new VideoPlayWrapViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoPlayWrapViewHolder holder, int position) {
        holder.setData(mList.get(position));
        if (mFirstLoad && position == mCurPosition) {
            mFirstLoad = false;
            // The flag is cleared before posting so a rebind cannot select twice. Posting runs
            // select after the holder is laid out.
            holder.itemView.post(() -> select(holder, position));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoPlayWrapViewHolder holder) {
        // Every detached holder is reported as out, whether it was current or not.
        if (mActionListener != null) {
            mActionListener.onPageOutWindow(holder);
        }
        // Forgets the current holder when it leaves, so it is selected afresh if it scrolls back.
        if (holder == mCurHolder) {
            mCurHolder = null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the resting state picks a page; drags and flings still in motion are
                // ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View view = mSnapHelper.findSnapView(rv.getLayoutManager());
                if (view != null) {
                    select((VideoPlayWrapViewHolder) rv.getChildViewHolder(view), rv.getChildAdapterPosition(view));
                }
            }
        });
        // Position 0 needs no scroll, and a start position outside the list is ignored.
        if (mCurPosition > 0 && mCurPosition < getItemCount()) {
            recyclerView.scrollToPosition(mCurPosition);
        }
    }

    private void select(VideoPlayWrapViewHolder holder, int position) {
        // The same holder again, as when a scroll settles back where it started, does nothing. A
        // negative position such as RecyclerView.NO_POSITION is skipped.
        if (holder == mCurHolder || position < 0) {
            return;
        }
        if (mCurHolder != null && mActionListener != null) {
            mActionListener.onPageOutWindow(mCurHolder);
        }
        mCurHolder = holder;
        mCurPosition = position;
        if (mActionListener != null) {
            // needLoadMore is true on the last two pages; with 10 items, that is positions 8 and
            // 9.
            mActionListener.onPageSelected(holder, position >= getItemCount() - 2);
        }
    }

    public interface ActionListener {
        void onPageSelected(VideoPlayWrapViewHolder videoPlayWrapViewHolder, boolean needLoadMore);

        void onPageOutWindow(VideoPlayWrapViewHolder vh);

        void onVideoDeleteAll();
    }
}
