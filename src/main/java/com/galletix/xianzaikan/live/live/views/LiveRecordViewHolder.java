/*
 * Lists a user's recorded lives in the CommonRefreshView that is this holder's content view. It
 * pages through getLiveRecord with the uid taken from the arguments and turns each answer into
 * LiveRecordBeans. A tap on a row calls play, which asks getAliCdnRecord for the record's
 * addresses and opens LiveRecordPlayActivity with one of them. loadData starts the first request
 * only when isFirstLoadData answers true.
 */
package com.galletix.xianzaikan.live.live.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.adapter.RefreshAdapter;
import com.galletix.xianzaikan.live.common.bean.UserBean;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.live.activity.LiveRecordPlayActivity;
import com.galletix.xianzaikan.live.live.bean.LiveRecordBean;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;

import java.util.Arrays;
import java.util.List;

/** The recorded lives of a user, page by page; a tap plays one back. */
public class LiveRecordViewHolder extends AbsUserHomeViewHolder {

    private String mToUid;
    private ActionListener mActionListener;
    private CommonRefreshView mRefreshView;

    public LiveRecordViewHolder(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    @Override
    protected void processArguments(Object... args) {
        // The first argument is the uid whose records are listed; getLiveRecord sends it as touid.
        mToUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_record;
    }

    @Override
    public void init() {
        // The cast requires the inflated layout's root to be a CommonRefreshView.
        mRefreshView = (CommonRefreshView) mContentView;
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshView.setEmptyLayoutView(R.mipmap.default_ic_see, "暂无直播回放");
        RecordAdapter adapter = new RecordAdapter(mContext);
        // Every row tap goes to play with the bean bound to that row.
        adapter.setOnItemClickListener((bean, position) -> play(bean));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveRecordBean>() {
            @Override
            public RefreshAdapter<LiveRecordBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                LiveHttpUtil.getLiveRecord(mToUid, p, callback);
            }

            @Override
            public List<LiveRecordBean> processData(String[] info) {
                // Joins the elements into one "[...]" JSON array text for fastjson; an empty info
                // yields an empty list.
                return JSON.parseArray(Arrays.toString(info), LiveRecordBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LiveRecordBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<LiveRecordBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void loadData() {
        // Later calls leave the list and its current page as they are.
        if (isFirstLoadData()) {
            mRefreshView.initData();
        }
    }

    private void play(LiveRecordBean bean) {
        LiveHttpUtil.getAliCdnRecord(bean.getId(), bean.getFileId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code, no info element, or a missing or empty movieUrlList all end in
                // the message toast below.
                JSONArray urls = code == 0 && info.length > 0 ? JSON.parseObject(info[0]).getJSONArray("movieUrlList") : null;
                if (urls == null || urls.isEmpty()) {
                    ToastUtil.show(msg);
                    return;
                }
                // Takes the second address when there are two or more, and the only one otherwise:
                // size 1 gives index 0, size 3 gives index 1.
                LiveRecordPlayActivity.forward(mContext, urls.getJSONObject(Math.min(1, urls.size() - 1)).getString("movieUrl"));
            }
        });
    }

    public interface ActionListener {
        UserBean getUserBean();
    }

    /**
     * Static, so it reaches the list, inflater, context and item listener only through
     * RefreshAdapter's fields.
     */
    private static class RecordAdapter extends RefreshAdapter<LiveRecordBean> {

        RecordAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_home_live_recorder_layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LiveRecordBean bean = mList.get(position);
            View view = holder.itemView;
            ImgLoader.display(mContext, bean.thumb, (ImageView) view.findViewById(R.id.v_image));
            ((TextView) view.findViewById(R.id.v_title)).setText(bean.title);
            ((TextView) view.findViewById(R.id.v_live_num)).setText(String.valueOf(bean.filePlayNum));
            // Set on each bind so a recycled row reports its current bean; the listener is the one
            // init sets, which calls play.
            view.setOnClickListener(v -> mOnItemClickListener.onItemClick(bean, holder.getAdapterPosition()));
        }
    }
}
