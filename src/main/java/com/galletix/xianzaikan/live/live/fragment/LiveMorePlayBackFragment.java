/*
 * Shows recorded streams from MainHttpUtil.getLiveMovieRecord in a two-column grid, using the same
 * page-1-replace and later-page-append pattern as the live list. Tapping an item first checks
 * login and opens a login dialog if the user is not logged in. A logged-in user sees a loading
 * dialog while LiveHttpUtil.getAliCdnRecord fetches the record's playback URLs. On success,
 * LiveRecordPlayActivity opens with the movieUrl of the second entry in movieUrlList. The loading
 * dialog is created in lazyInit before any click handler is attached. It is dismissed in both the
 * success and error callbacks.
 */
package com.galletix.xianzaikan.live.live.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.UserInfoConst;
import com.galletix.xianzaikan.base.BaseFragment;
import com.galletix.xianzaikan.bean.LoginExtraData;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.DialogUitl;
import com.galletix.xianzaikan.live.common.utils.L;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.live.activity.LiveRecordPlayActivity;
import com.galletix.xianzaikan.live.live.bean.LiveRecordBean;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;
import com.galletix.xianzaikan.live.main.http.MainHttpUtil;
import com.galletix.xianzaikan.ui.common.LoginDialogFragment;
import com.galletix.xianzaikan.ui.main.adapter.HomeLiveRecordGridAdapter;
import com.galletix.xianzaikan.utils.ClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.List;

public class LiveMorePlayBackFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    private View mView;
    private SmartRefreshLayout vRefresh;
    private RecyclerView vRecycler;
    private HomeLiveRecordGridAdapter mLiveAdapter;
    /**
     * Page numbering is 1-based. The response callback reads this value when the response arrives,
     * to decide between replacing the list and appending to it.
     */
    private int page = 1;
    private int page_size=20;
    /**
     * The dialog is created once and shown before each playback lookup. Both lookup callbacks
     * close it.
     */
    private Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_live_more_live, container, false);
        vRefresh = mView.findViewById(R.id.v_refresh);
        vRecycler = mView.findViewById(R.id.v_recycler);

        return mView;
    }

    @Override
    public void lazyInit() {
        // The dialog must exist before initListener attaches the click listener, because
        // onItemClick calls show() on it without a null check.
        loadingDialog = DialogUitl.loadingDialog(getActivity());
        initListener();
        requestData();
    }

    private void requestData() {

        MainHttpUtil.getLiveMovieRecord(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                vRefresh.finishRefresh();
                vRefresh.finishLoadMore();
                // Arrays.toString wraps the info strings in brackets and joins them with ", ".
                // Each string therefore becomes one element of a JSON array. Example: info
                // {"{a}","{b}"} is parsed as "[{a}, {b}]".
                List<LiveRecordBean> liveBeans = JSON.parseArray(Arrays.toString(info), LiveRecordBean.class);
                // On page 1, an empty result shows a placeholder, and any other result replaces
                // all rows.
                if (page == 1) {
                    if (liveBeans == null || liveBeans.isEmpty()) {

                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_custom_empty_layout, null);
                        ((ImageView)emptyView.findViewById(R.id.v_empty_image)).setImageResource(R.mipmap.default_ic_see);
                        ((TextView)emptyView.findViewById(R.id.v_empty_content)).setText("暂无精彩回放");

                        mLiveAdapter.setEmptyView(emptyView);

                    } else {
                        mLiveAdapter.setNewData(liveBeans);
                    }
                } else {
                    // An empty later page puts page back to its previous value and turns off
                    // further load-more.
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
        mLiveAdapter = new HomeLiveRecordGridAdapter(R.layout.item_home_live_recorder_grid_layout);
        vRecycler.setAdapter(mLiveAdapter);
        mLiveAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment is undone in the callback if the new page comes back empty.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list.
        page = 1;
        requestData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Returns early whenever isFastClick reports a repeated tap.
        if (ClickUtils.INSTANCE.isFastClick()) {
            return;
        }
        // When the user is not logged in, only the login dialog is shown, with an empty
        // LoginExtraData. No lookup starts.
        if(!UserInfoConst.INSTANCE.isLogin()){
            LoginDialogFragment dialog = new LoginDialogFragment();
            LoginExtraData data = new LoginExtraData();
            dialog.setData(data);
            dialog.show(getActivity().getSupportFragmentManager(), "login");

        }else {
            // The loading dialog is shown before the request, and either callback in
            // forwardLiveRecord dismisses it. Both the id and the fileId come from the item at the
            // tapped position.
            loadingDialog.show();
            forwardLiveRecord(mLiveAdapter.getItem(position).getId(),mLiveAdapter.getItem(position).getFileId());
        }
    }

    //进入影片回放
    private void forwardLiveRecord(String id, String fileId) {

        LiveHttpUtil.getAliCdnRecord(id, fileId,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                loadingDialog.dismiss();
                // Requires code 0 and a non-empty info[0]. Any other outcome shows the server's
                // msg as a toast.
                if (code == 0 && info[0].length() > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String liveMovieList = obj.getString("movieUrlList");
                    if (liveMovieList != null) {
                        JSONArray array = JSON.parseArray(liveMovieList);
                        // Reads index 1, so movieUrlList must hold at least two entries. The URL
                        // comes from the second entry's movieUrl field.
                        String url = ((JSONObject) array.get(1)).getString("movieUrl");
                        L.e("直播回放的url--->$url");

                        LiveRecordPlayActivity.forward(getActivity(),url);

                    }else {
                        // Reached when the response has no movieUrlList field.
                        ToastUtil.show(msg);
                    }
                }else {
                    ToastUtil.show(msg);
                }

            }

            @Override
            public void onError() {
                super.onError();
                loadingDialog.dismiss();
            }
        });

    }

}
