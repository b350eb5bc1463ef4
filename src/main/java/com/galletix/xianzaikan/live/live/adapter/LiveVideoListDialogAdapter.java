/*
 * Binds each movie of a room's list to a row with its name, types, description and poster. A
 * playing mark is shown only while play_status is "1", and the play button is visible only to the
 * room's anchor. The button's selected state follows the playing flag, and a tap hands the row's
 * current adapter position to the OnPlayClickListener.
 */
package com.galletix.xianzaikan.live.live.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.live.live.bean.LiveMovieListBean;

/**
 * The movie list of a room. The one playing is marked; the room's anchor gets a button on each
 * movie that starts it, or ends it while it plays.
 */
public class LiveVideoListDialogAdapter extends BaseQuickAdapter<LiveMovieListBean.MovieList, BaseViewHolder> {

    private final boolean mIsAnchor;
    private OnPlayClickListener mOnPlayClickListener;

    public LiveVideoListDialogAdapter(int layoutResId, String liveUid) {
        super(layoutResId);
        // Worked out once at construction by comparing the room's uid to the logged-in user's; a
        // null liveUid gives false, which hides every play button.
        mIsAnchor = liveUid != null && liveUid.equals(CommonAppConfig.getInstance().getUid());
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        mOnPlayClickListener = onPlayClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveMovieListBean.MovieList item) {
        // Comparing from the literal treats a null play_status as not playing.
        boolean playing = "1".equals(item.play_status);
        helper.setText(R.id.movieName, item.moviename);
        helper.setText(R.id.movieTypes, item.movietypes);
        helper.setText(R.id.desc, item.shortdesc);
        ImgLoader.display(getContext(), item.movieimg, (ImageView) helper.getView(R.id.moviePoster));
        helper.setGone(R.id.v_playing, !playing);
        View play = helper.getView(R.id.v_play);
        play.setVisibility(mIsAnchor ? View.VISIBLE : View.GONE);
        play.setSelected(playing);
        play.setOnClickListener(v -> {
            if (mOnPlayClickListener != null) {
                // The position is read at click time, so a row moved since binding reports where
                // it is now.
                mOnPlayClickListener.onClick(helper.getAdapterPosition());
            }
        });
    }

    public interface OnPlayClickListener {
        void onClick(int position);
    }
}
