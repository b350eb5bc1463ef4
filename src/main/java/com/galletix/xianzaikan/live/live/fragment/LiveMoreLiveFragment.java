/*
 * Shows live rooms from MainHttpUtil.getHot in a two-column grid, one page at a time.
 * Pull-to-refresh resets the page to 1 and load-more advances it. Both gestures go through
 * requestData, whose callback either replaces or appends the adapter data depending on the page.
 * The page field is state shared by the listeners and the callback. lazyInit needs the views found
 * in onCreateView, and it must build the adapter before the first response arrives. Tapping a room
 * hands its LiveBean to a CheckLivePresenter that is created on first use.
 */
package com.galletix.xianzaikan.live.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.base.BaseFragment;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.ClickUtil;
import com.galletix.xianzaikan.live.live.bean.LiveBean;
import com.galletix.xianzaikan.live.main.http.MainHttpUtil;
import com.galletix.xianzaikan.live.main.presenter.CheckLivePresenter;
import com.galletix.xianzaikan.ui.main.adapter.HomeLiveGridAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LiveMoreLiveFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    private View mView;
    private SmartRefreshLayout vRefresh;
    private RecyclerView vRecycler;
    private HomeLiveGridAdapter mLiveAdapter;
    /**
     * This is a 1-based page index. The callback reads its value when the response arrives, not
     * the value it had when the request was sent.
     */
    private int page = 1;

    private CheckLivePresenter mCheckLivePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_live_more_live, container, false);
        vRefresh = mView.findViewById(R.id.v_refresh);
        vRecycler = mView.findViewById(R.id.v_recycler);
        return mView;
    }

    @Override
    public void lazyInit() {
        // initListener must run first, because the response callback writes into mLiveAdapter,
        // which initListener creates.
        initListener();
        requestData();
    }

    private void requestData() {

        MainHttpUtil.getHot(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Both indicators are stopped on every success, whichever gesture started the
                // request.
                vRefresh.finishRefresh();
                vRefresh.finishLoadMore();
                // Expects info[0] to be a JSON object whose "list" field holds the array of rooms.
                JSONObject object = JSONObject.parseObject(info[0]);
                String list = object.getString("list");
                List<LiveBean> liveBeans = JSON.parseArray(list, LiveBean.class);

                // On the first page, a null or empty result shows a placeholder and leaves the
                // current data untouched. A non-empty result replaces the whole list, so rows from
                // earlier pages are discarded.
                if (page == 1) {
                    if (liveBeans == null || liveBeans.isEmpty()) {

                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_custom_empty_layout, null);
                        ((ImageView)emptyView.findViewById(R.id.v_empty_image)).setImageResource(R.mipmap.default_ic_see);
                        ((TextView)emptyView.findViewById(R.id.v_empty_content)).setText("暂无直播");

                        mLiveAdapter.setEmptyView(emptyView);
                    } else {
                        mLiveAdapter.setNewData(liveBeans);
                    }
                } else {
                    // Example: if load-more moved page from 2 to 3 and the reply is empty, page
                    // goes back to 2 and further load-more is turned off.
                    if (liveBeans == null || liveBeans.isEmpty()) {
                        page--;
                        vRefresh.setNoMoreData(true);
                    } else {
                        mLiveAdapter.addData(liveBeans);
                    }

                }
            }
        });
    }


    private void initListener() {
        // 设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        vRecycler.setLayoutManager(layoutManager);
        vRefresh.setOnRefreshLoadMoreListener(this);
        mLiveAdapter = new HomeLiveGridAdapter(R.layout.item_home_live_grid_layout);
        vRecycler.setAdapter(mLiveAdapter);
        mLiveAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page is incremented before the request. The callback undoes the increment if that page
        // comes back empty.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting page to 1 makes the callback replace the list instead of appending to it.
        page = 1;
        requestData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are dropped whenever ClickUtil.canClick returns false.
        if (!ClickUtil.canClick()) {
            return;
        }
        LiveBean liveBean = mLiveAdapter.getItem(position);
        watchLive(liveBean, "liveHome", position);

    }

    /**
     * Only liveBean is passed to the presenter, and the same presenter instance is reused for
     * later taps.
     */
    public void watchLive(LiveBean liveBean, String friendsType, int position) {
        if (mCheckLivePresenter == null) {
            mCheckLivePresenter = new CheckLivePresenter(getActivity());
        }
        mCheckLivePresenter.watchLive(liveBean);
    }
}
