/*
 * Shows the episode list of a bean as a five-column grid and reports which episode was tapped.
 * setVideoSelectList stores the bean and loads its list into the adapter. A tap then hides the
 * parent view and broadcasts the item over the EventBus, paired with that stored bean. The pairing
 * has a bean only if setVideoSelectList ran before the click.
 */
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.ui.detail.adapter.FullscreenEpisodeAdapter;
import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean;
import com.galletix.xianzaikan.utils.EpisodeEvent;

import org.simple.eventbus.EventBus;

public class TCVodSelectView extends RelativeLayout implements OnItemClickListener {
    private Callback          mCallback;
    private Context          mContext;
    private RecyclerView mRecycler;
    private int         mClickPos;
    private FullscreenEpisodeAdapter mAdapter;
    private EpisodeAllBean mEpisodeAllBean;


    public TCVodSelectView(Context context) {
        super(context);
        mClickPos = 3;
        init(context);
    }

    public TCVodSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClickPos = 3;
        init(context);
    }

    public TCVodSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClickPos = 3;
        init(context);
    }

    /**
     * Inflates the popup layout into this view before looking up vRecycler, because findViewById
     * finds the child only once it is inflated. Item clicks from the adapter are routed back to
     * this view's onItemClick.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.player_select_popup_view, this);
        mRecycler = findViewById(R.id.vRecycler);

        // Five columns per row, so episodes 1 to 5 fill the first row and episode 6 starts the
        // second.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        mRecycler.setLayoutManager(manager);
        mAdapter = new FullscreenEpisodeAdapter(R.layout.item_episode_fullscreen_layout);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }


    /**
     * Keeps the bean so onItemClick can send it with the tapped item, then replaces the adapter
     * data with the list from the bean's second component. A null bean fails at the component2
     * call.
     */
    public void setVideoSelectList(EpisodeAllBean episodeAllBean) {
        if (mAdapter != null) {
            mEpisodeAllBean = episodeAllBean;
            mAdapter.setNewData(episodeAllBean.component2().getList());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Episode clicks are posted on the EventBus under the tag "fullscreen_click_episode"
        // instead of going through Callback, so receivers must subscribe with that tag. The event
        // carries the clicked item together with the bean last passed to setVideoSelectList. The
        // grid's frame (the details' or the fullscreen player's) closes on the pick.
        ((View) getParent()).setVisibility(GONE);
        // The item is looked up by the clicked adapter position, so it matches the data most
        // recently set by setVideoSelectList.
        EventBus.getDefault().post(new EpisodeEvent(mAdapter.getItem(position),mEpisodeAllBean),"fullscreen_click_episode");
    }

    public interface Callback {
        void onMovieSelect(float rate);
    }

}
