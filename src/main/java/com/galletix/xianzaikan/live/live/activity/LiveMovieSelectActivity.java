/*
 * Lets the user pick movies from a paged list and returns the picks in one of two ways, depending
 * on whether the launching Intent carried a stream. A CommonRefreshView pages the list through
 * MainHttpUtil.getMovieList and parses each page's info strings into MovieListBean objects.
 * Tapping a row toggles its check flag and adds it to or removes it from mTempMovieBean. On commit
 * without a stream, the selection is posted as a SelectMovieEvent on the default EventBus. With a
 * stream, the selected movie ids are sent through LiveHttpUtil.createLiveMovie while a loading
 * dialog shows.
 */
package com.galletix.xianzaikan.live.live.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.activity.AbsActivity;
import com.galletix.xianzaikan.live.common.adapter.RefreshAdapter;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.interfaces.OnItemClickListener;
import com.galletix.xianzaikan.live.common.utils.DialogUitl;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.common.utils.WordUtil;
import com.galletix.xianzaikan.live.live.adapter.MovieListAdapter;
import com.galletix.xianzaikan.live.live.bean.MovieListBean;
import com.galletix.xianzaikan.live.live.event.SelectMovieEvent;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;
import com.galletix.xianzaikan.live.main.http.MainHttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveMovieSelectActivity extends AbsActivity implements OnItemClickListener<MovieListBean>, View.OnClickListener {
    private CommonRefreshView mRefreshView;
    private MovieListAdapter mAdapter;
    private Dialog loadingDialog;
    private String mStream;
    /**
     * Selection in tap order; it holds the same bean objects the adapter shows, so each bean's
     * check flag and its membership here are kept in step by onItemClick.
     */
    private List<MovieListBean> mTempMovieBean = new ArrayList<>();

    /**
     * Passing a stream makes commit upload the selection to that stream instead of returning it by
     * event.
     */
    public static void forward(Context context, String stream) {
        Intent intent = new Intent(context, LiveMovieSelectActivity.class);
        intent.putExtra("stream", stream);
        context.startActivity(intent);
    }

    /**
     * Without the extra, mStream is null, so commit posts a SelectMovieEvent and closes.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, LiveMovieSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_movie_select;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_commit:
                // A null stream and an empty stream are treated alike.
                if (mStream == null || (mStream != null && mStream.equals(""))) {//仅仅是返回并未上传
                    EventBus eventBus = EventBus.getDefault();
                    List<MovieListBean> movieListBeans = mTempMovieBean;
                    // Posted even when nothing is selected, since only the upload branch checks
                    // for an empty list.
                    eventBus.post(new SelectMovieEvent(movieListBeans));
                    finish();
                } else {//直播过程中上传
                    if (mTempMovieBean.isEmpty()) {
                        ToastUtil.show("请添加电影");
                        return;
                    }
                    // Joins the ids with commas; ids "3" and "7" build "3,7,", and the substring
                    // then drops the trailing comma to give "3,7". The list is non-empty here, so
                    // the buffer is never empty and the substring end is never negative.
                    StringBuffer tempStr = new StringBuffer();
                    for (MovieListBean tempCheckBean : mTempMovieBean) {
                        String Id = tempCheckBean.movieid;
                        tempStr.append(Id + ",");
                    }
                    String movieList = tempStr.substring(0, tempStr.length() - 1);
                    loadingDialog.show();
                    LiveHttpUtil.createLiveMovie(mStream, movieList, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            loadingDialog.dismiss();
                            // Only code 0 counts as success and closes the screen; any other code
                            // shows a failure toast and leaves the selection in place to commit
                            // again.
                            if (code == 0) {
                                //创建成功,提示用户
                                ToastUtil.show("添加成功");
                                finish();
                            } else {
                                ToastUtil.show("添加失败");
                            }
                        }

                        @Override
                        public void onError() {
                            super.onError();
                            // The dialog is dismissed on error too, and the activity stays open.
                            loadingDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void main() {
        loadingDialog = DialogUitl.loadingDialog(this);
        // Read before the list loads, because loadData passes mStream to getMovieList.
        mStream = getIntent().getStringExtra("stream");
        ((TextView) findViewById(R.id.tv_center_title)).setText(WordUtil.getString(R.string.av_select_movie));
        ((TextView) findViewById(R.id.btn_commit)).setText(WordUtil.getString(R.string.act_auth_commit_commit));
        ((ImageView) findViewById(R.id.btn_back)).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(this);
        ((TextView) findViewById(R.id.btn_commit)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.btn_commit)).setOnClickListener(this);

        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<MovieListBean>() {
            @Override
            public RefreshAdapter<MovieListBean> getAdapter() {
                // The adapter is created once and reused across refreshes, with this activity as
                // its item click listener.
                if (mAdapter == null) {
                    mAdapter = new MovieListAdapter(mContext);
                    mAdapter.setOnItemClickListener(LiveMovieSelectActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getMovieList(mStream, p, callback);
            }

            @Override
            public List<MovieListBean> processData(String[] info) {
                // Arrays.toString wraps the info strings as "[a, b]", which fastjson reads as a
                // JSON array when each element is a JSON object string.
                return JSON.parseArray(Arrays.toString(info), MovieListBean.class);
            }

            @Override
            public void onRefreshSuccess(List<MovieListBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<MovieListBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mRefreshView.setEmptyLayoutView(R.mipmap.default_ic_myfilmlist, "还没有片单~");
        // Starts the first page load through the DataHelper above.
        mRefreshView.initData();
    }

    @Override
    public void onItemClick(MovieListBean movieListBean, int position) {
        // A check of 0 means unselected; any other value counts as selected, so it is reset to 0
        // and the bean is removed.
        if (movieListBean.check == 0) {
            movieListBean.check = 1;
            mTempMovieBean.add(movieListBean);
        } else {
            movieListBean.check = 0;
            mTempMovieBean.remove(movieListBean);
        }
        // Redraws the whole list so the tapped row shows its new check state.
        mAdapter.notifyDataSetChanged();

    }

    public interface SelectFilmCallBack {
        void getFilmOrder(List<MovieListBean> mOrderChooseFilmBeans);
    }

    @Override
    protected void onDestroy() {
        // Cancels list requests by the tag "Livemovie.getMovieList" and dismisses the dialog
        // before the window goes away.
        MainHttpUtil.cancel("Livemovie.getMovieList");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
