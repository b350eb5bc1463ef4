/*
 * Shows a live room's movie list in a RecyclerView and lets the user start or end playback of an
 * entry. processArguments stores the room uid, stream and live type, and init builds the adapter
 * and loading dialog, so refreshList and the play callback depend on init having run first.
 * refreshList fetches the list by stream and replaces the adapter data, showing an empty view when
 * there are no movies. Tapping play on a row sends a play or end request depending on that row's
 * play_status, then updates the statuses locally on success. While the request runs the loading
 * dialog is shown, and each success and error path dismisses it.
 */
package com.galletix.xianzaikan.live.live.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.live.common.http.CommonHttpUtil;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.ClickUtil;
import com.galletix.xianzaikan.live.common.utils.DialogUitl;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.common.views.AbsViewHolder;
import com.galletix.xianzaikan.live.live.activity.LiveMovieSelectActivity;
import com.galletix.xianzaikan.live.live.adapter.LiveVideoListDialogAdapter;
import com.galletix.xianzaikan.live.live.bean.LiveMovieListBean;
import com.galletix.xianzaikan.live.live.event.ChangeLiveType;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击直播间内的视频列表
 */

public class ChatVideoListViewHolder extends AbsViewHolder implements View.OnClickListener,LiveVideoListDialogAdapter.OnPlayClickListener {
    /**
     * Compared with the logged-in uid to decide whether the manage button is shown, and passed to
     * the adapter.
     */
    private String mLiveUid;
    /**
     * Identifies the room in the list, play and end requests.
     */
    private String mStream;
    /**
     * A value of 1 blocks playback in onClick(int).
     */
    private int mLiveType;
    private RecyclerView mRecyclerView;
    private LiveVideoListDialogAdapter mLiveVideoListDialogAdapter;
    /**
     * Created in init; shown before each play or end request and dismissed in that request's
     * callbacks.
     */
    private Dialog loadingDialog;


    public ChatVideoListViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_chat_video_list;
    }

    @Override
    protected void processArguments(Object... args) {
        // Arguments must come in this order: uid string, stream string, then an int live type;
        // other types fail the casts, and fewer than three elements throw.
        mLiveUid = (String) args[0];
        mStream = (String) args[1];
        mLiveType = (int) args[2];
    }

    @Override
    public void init() {
        loadingDialog = DialogUitl.loadingDialog(mContext);

        // Only when the room uid matches the logged-in uid is the manage button shown and wired to
        // this listener; a null mLiveUid would throw here.
        if(mLiveUid.equals(CommonAppConfig.getInstance().getUid())){
            findViewById(R.id.btn_manage).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_manage).setOnClickListener(this);
        }else{
            findViewById(R.id.btn_manage).setVisibility(View.GONE);
        }

        mRecyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        // The adapter also receives the room uid, alongside the row layout.
        mLiveVideoListDialogAdapter = new LiveVideoListDialogAdapter(R.layout.item_live_movie_list_layout,mLiveUid);
        mRecyclerView.setAdapter(mLiveVideoListDialogAdapter);
        mLiveVideoListDialogAdapter.setOnPlayClickListener(this);
    }

    /**
     * Only a response with code 0 and at least one info element is used; info[0] is parsed as JSON
     * into LiveMovieListBean, and any other response leaves the list unchanged.
     */
    private void getMovieList(){
        CommonHttpUtil.getLiveMovieList(mStream, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code == 0){
                    if(info.length > 0){
                        try {
                            LiveMovieListBean bean = JSON.toJavaObject(JSON.parseObject(info[0]), LiveMovieListBean.class);
                            // A null or empty movie list sets the empty view and clears the
                            // previous data.
                            if(bean.movieList == null || bean.movieList.isEmpty()){
                                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_custom_empty_layout,null,false);
                                ImageView image = emptyView.findViewById(R.id.v_empty_image);
                                image.setImageResource(R.mipmap.default_ic_myfilmlist);
                                TextView textView = emptyView.findViewById(R.id.v_empty_content);
                                textView.setText("还没有片单~");
                                mLiveVideoListDialogAdapter.setEmptyView(emptyView);
                                mLiveVideoListDialogAdapter.setNewData(new ArrayList<>());
                            }else {
                                mLiveVideoListDialogAdapter.setNewData(bean.movieList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that ClickUtil rejects as too rapid.
        if (!ClickUtil.canClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.btn_manage:
                // Opens the movie selection screen for this room's stream.
                LiveMovieSelectActivity.forward(mContext,mStream);
                break;
        }
    }

    /**
     * Loads nothing by itself; the owner of this holder decides when to call it.
     */
    public void refreshList(){
        getMovieList();
    }

    @Override
    public void onClick(int position) {

        // Returns before the loading dialog is shown, so no dismiss is needed on this path.
        if (mLiveType == 1) {
            ToastUtil.show("电影放映模式才可以播放影片~");
            return;
        }

        loadingDialog.show();

        // A status of "0" starts playback; any other value ends it. A null status would throw
        // here.
        String play_status = mLiveVideoListDialogAdapter.getItem(position).play_status;
        if(play_status.equals("0")){
            LiveHttpUtil.playMovie(mStream, mLiveVideoListDialogAdapter.getItem(position).movieid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    loadingDialog.dismiss();
                    if (code == 0) {
                        // Every item is reset to "0" before the tapped one is set to "1", leaving
                        // at most one row marked as playing; for example [1,0,0] becomes [0,0,1]
                        // after tapping index 2.
                        List<LiveMovieListBean.MovieList> data = mLiveVideoListDialogAdapter.getData();
                        for (LiveMovieListBean.MovieList item : data) {
                            item.play_status = "0";
                        }
                        mLiveVideoListDialogAdapter.getItem(position).play_status = "1";
                        mLiveVideoListDialogAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show("播放失败");
                    }
                }

                @Override
                public void onError() {
                    // The dialog is dismissed here too, so a failed request does not leave it on
                    // screen.
                    super.onError();
                    loadingDialog.dismiss();
                    ToastUtil.show("播放失败");
                }
            });

        }else {
            LiveHttpUtil.endMovie(mStream,mLiveVideoListDialogAdapter.getItem(position).movieid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    loadingDialog.dismiss();
                    if (code == 0) {
                        ToastUtil.show("电影放映结束");
                        // Only the tapped row changes; other rows keep their status.
                        mLiveVideoListDialogAdapter.getItem(position).play_status = "0";
                        mLiveVideoListDialogAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show("结束播放失败");
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    loadingDialog.dismiss();
                    ToastUtil.show("结束播放失败");
                }
            });
        }
    }

    /**
     * Confirming the dialog posts ChangeLiveType(2) on the default EventBus; the content argument
     * is only the message shown.
     */
    private void showCommonDialog(String content) {
        DialogUitl.showSimpleDialog(mContext, content, new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                EventBus.getDefault().post(new ChangeLiveType(2));
            }
        });
    }
}
