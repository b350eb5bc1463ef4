/*
 * Each feed page binds a VideoBean through setData, which resets the cover, texts, like state and
 * comment list. The shared player view is then moved in with addVideoView, and onFirstFrame drops
 * the cover. The comments feed an adapter that repeats them endlessly, so AutoPollRecyclerView can
 * keep scrolling; the feed starts and stops that scrolling. Likes and favourites go to the server
 * first and change the bean only on code 0. A reply that arrives after the page was rebound does
 * not redraw the new video's views.
 */
package com.galletix.xianzaikan.live.video.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.video.bean.VideoBean;
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils;
import com.galletix.xianzaikan.utils.ActivityUtils;
import com.galletix.xianzaikan.widget.AutoPollRecyclerView;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * One page of the short-video feed: the cover until the first frame, the player once it is
 * moved in, the poster and title, the linked movie, the like, comment and share counts, and the
 * comments running over the video.
 */
public class VideoPlayWrapViewHolder extends RecyclerView.ViewHolder {

    /**
     * Values of zanNumberFlag, also used for favoriteFlag: 2 means liked or favourited, 1 means
     * not.
     */
    private static final int LIKED = 2;
    private static final int NOT_LIKED = 1;

    private final Context mContext;
    private final ImageView mCover;
    private final FrameLayout mVideoContainer;
    private final ImageView mBtnLike;
    private final TextView mLikeNum;
    private final AutoPollRecyclerView mAutoRecycler;
    /**
     * Copied from the bound bean, so the adapter and autoPollRecyclerStart read the same list.
     */
    private final List<String> mComments = new ArrayList<>();
    private VideoBean mVideoBean;

    public VideoPlayWrapViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mCover = itemView.findViewById(R.id.cover);
        mVideoContainer = itemView.findViewById(R.id.video_container);
        mBtnLike = itemView.findViewById(R.id.btn_like);
        mLikeNum = itemView.findViewById(R.id.like_num);
        mAutoRecycler = itemView.findViewById(R.id.vAutoRecycler);
        mAutoRecycler.setLayoutManager(new LinearLayoutManager(context));
        mAutoRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(View.inflate(context, R.layout.item_tiktok_video_comment, null)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.vContent)).setText(mComments.get(position % mComments.size()));
            }

            @Override
            public int getItemCount() {
                // With any comment the count is Integer.MAX_VALUE, and position % size wraps it.
                // So 3 comments show as 0, 1, 2, 0, 1, 2 and so on; with none the list is empty.
                return mComments.isEmpty() ? 0 : Integer.MAX_VALUE;
            }
        });
        mBtnLike.setOnClickListener(v -> clickLike(false));
        itemView.findViewById(R.id.btn_share).setOnClickListener(v -> {
            if (mVideoBean != null) {
                EventBus.getDefault().post(mVideoBean, "short_video_share_click");
            }
        });
        // mVideoBean is read at click time, so the click goes to the video bound last.
        itemView.findViewById(R.id.avatar).setOnClickListener(v -> ActivityUtils.INSTANCE.goUserDetail(mContext, mVideoBean.userId));
        itemView.findViewById(R.id.vMovieTypeLayout).setOnClickListener(v -> ActivityUtils.INSTANCE.goMovie(mContext, mVideoBean.movieId));
    }

    public void setData(VideoBean bean) {
        mVideoBean = bean;
        mCover.setVisibility(View.VISIBLE);
        ImgLoader.display(mContext, bean.videoPoster, mCover);
        ImgLoader.display(mContext, bean.headImgUrl, (ImageView) itemView.findViewById(R.id.avatar));
        ((TextView) itemView.findViewById(R.id.title)).setText(bean.title);
        ((TextView) itemView.findViewById(R.id.vMovieName)).setText(bean.movieName);
        // The movie row shows only when the video has a movie id.
        itemView.findViewById(R.id.vMovieTypeLayout).setVisibility(bean.movieId == null ? View.GONE : View.VISIBLE);
        ((TextView) itemView.findViewById(R.id.comment_num)).setText(String.valueOf(bean.replyNumber));
        ((TextView) itemView.findViewById(R.id.share_num)).setText(String.valueOf(bean.shareNumber));
        showLike();
        mComments.clear();
        if (bean.commentList != null) {
            mComments.addAll(bean.commentList);
        }
        // A full refresh is needed because the list's contents were replaced.
        mAutoRecycler.getAdapter().notifyDataSetChanged();
    }

    private void showLike() {
        mBtnLike.setSelected(mVideoBean.zanNumberFlag == LIKED);
        mLikeNum.setText(String.valueOf(mVideoBean.zanNumber));
    }

    public VideoBean getVideoBean() {
        return mVideoBean;
    }

    /** Moves the player's view into this page. */
    public void addVideoView(View view) {
        if (view == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // Only a view that is not already here is moved. A view can have just one parent, so it is
        // first removed from the page that held it.
        if (parent != mVideoContainer) {
            if (parent != null) {
                parent.removeView(view);
            }
            mVideoContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void onFirstFrame() {
        mCover.setVisibility(View.INVISIBLE);
    }

    public void autoPollRecyclerStart() {
        // With no comments the adapter has no items, so scrolling is not started.
        if (!mComments.isEmpty()) {
            mAutoRecycler.start();
        }
    }

    public void autoPollRecyclerStop() {
        mAutoRecycler.stop();
    }

    /** Likes the video, or takes the like back; a double tap only ever likes. */
    public void clickLike(boolean doubleClick) {
        VideoBean bean = mVideoBean;
        // A double tap on a liked video is ignored, so repeated double taps never take the like
        // back.
        if (bean == null || (doubleClick && bean.zanNumberFlag == LIKED)) {
            return;
        }
        // The current flag is sent with the id, and the id string has to be numeric for parseInt.
        MainNetUtils.INSTANCE.videoZan(Integer.parseInt(bean.getId()), bean.zanNumberFlag, result -> {
            if (result.getCode() == 0) {
                // The bean captured at click time is updated even if the page was rebound
                // meanwhile. For example, flag 1 with 10 likes becomes flag 2 with 11, and a
                // second click turns it back.
                boolean liked = bean.zanNumberFlag == LIKED;
                bean.zanNumberFlag = liked ? NOT_LIKED : LIKED;
                bean.zanNumber += liked ? -1 : 1;
                // The views are redrawn only if this page still shows that video.
                if (bean == mVideoBean) {
                    showLike();
                }
            } else {
                ToastUtil.show(result.getMsg());
            }
            return Unit.INSTANCE;
        }, (call, e) -> Unit.INSTANCE);
    }

    /** Adds the video to the favourites, or takes it out (favoriteFlag is its state now). */
    public void goCollection(int id, int favoriteFlag) {
        MainNetUtils.INSTANCE.videoCollection(id, favoriteFlag, result -> {
            // The flag flips only on success and only while the page still shows the video with
            // this id.
            if (result.getCode() == 0 && mVideoBean != null && String.valueOf(id).equals(mVideoBean.getId())) {
                mVideoBean.setFavoriteFlag(favoriteFlag == LIKED ? NOT_LIKED : LIKED);
            }
            // The server's message is shown for success and failure alike.
            ToastUtil.show(result.getMsg());
            return Unit.INSTANCE;
        }, (call, e) -> Unit.INSTANCE);
    }
}
