/*
 * Lists the room's managers in a one-page ViewPager whose page is a CommonRefreshView. The refresh
 * view pages through getAdminList and turns each answer into UserBeans for AdminAdapter. Each
 * row's delete button calls removeAdmin, which asks for confirmation, sends setAdmin for that user
 * and, when the backend answers code 0, loads the list again. mRefreshView is shared by the data
 * helper, the pager and removeAdmin, and main sets its adapter and data helper before calling
 * initData last.
 */
package com.galletix.xianzaikan.live.live.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.activity.AbsActivity;
import com.galletix.xianzaikan.live.common.adapter.RefreshAdapter;
import com.galletix.xianzaikan.live.common.bean.UserBean;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.DialogUitl;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;

import java.util.Arrays;
import java.util.List;

/** The managers (admins) of the user's room, page by page; one can be taken off. */
public class RoomManageActivity extends AbsActivity {

    private CommonRefreshView mRefreshView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_manage;
    }

    @Override
    protected void main() {
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        mRefreshView = new CommonRefreshView(this);
        mRefreshView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshView.setEmptyLayoutView(R.mipmap.default_ic_see, "还没有房间管理员");
        AdminAdapter adapter = new AdminAdapter();
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number the refresh view asks for, passed unchanged as the
                // request's p parameter.
                LiveHttpUtil.getAdminList(p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", which is a JSON array when each
                // element is a JSON object string; an empty info gives "[]" and so an empty list.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        ((ViewPager) findViewById(R.id.viewPager)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(mRefreshView);
                return mRefreshView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Called last, once the adapter, the loader and the empty view are set.
        mRefreshView.initData();
    }

    private void removeAdmin(UserBean admin) {
        // setAdmin toggles the role, so on a listed manager it takes the role away. The backend's
        // message is shown either way, and only code 0 reloads the list.
        DialogUitl.showSimpleDialog(this, "确定取消TA的管理员身份吗？", (dialog, content) ->
                LiveHttpUtil.setAdmin(admin.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                        if (code == 0) {
                            mRefreshView.initData();
                        }
                    }
                }));
    }

    private class AdminAdapter extends RefreshAdapter<UserBean> {

        AdminAdapter() {
            super(RoomManageActivity.this);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_live_admin_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserBean admin = mList.get(position);
            View view = holder.itemView;
            ImgLoader.displayAvatar(mContext, admin.getAvatar(), (ImageView) view.findViewById(R.id.avatar));
            ((TextView) view.findViewById(R.id.name)).setText(admin.getUser_nicename());
            // The listener is set on every bind, so a recycled row removes the manager now bound
            // to it, not the one it showed before.
            view.findViewById(R.id.btn_delete).setOnClickListener(v -> removeAdmin(admin));
        }
    }
}
