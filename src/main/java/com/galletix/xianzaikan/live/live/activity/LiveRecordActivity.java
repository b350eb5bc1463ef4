/*
 * Shows a user's live records: the UserBean from the Intent is given to a LiveRecordViewHolder,
 * which is attached to the container, tied to the activity lifecycle, and then told to load.
 */
package com.galletix.xianzaikan.live.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.activity.AbsActivity;
import com.galletix.xianzaikan.live.common.bean.UserBean;
import com.galletix.xianzaikan.live.common.utils.WordUtil;
import com.galletix.xianzaikan.live.live.views.LiveRecordViewHolder;

public class LiveRecordActivity extends AbsActivity {

    private UserBean mUserBean;

    public static void forward(Context context, UserBean userBean) {
        // A null user starts nothing.
        if (userBean == null) {
            return;
        }
        Intent intent = new Intent(context, LiveRecordActivity.class);
        intent.putExtra("userBean", userBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_record;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.live_record));
        mUserBean = getIntent().getParcelableExtra("userBean");
        // If the extra is missing, the screen keeps only its title.
        if (mUserBean == null) {
            return;
        }
        LiveRecordViewHolder liveRecordViewHolder = new LiveRecordViewHolder(mContext, (ViewGroup) findViewById(R.id.container), mUserBean.getId());
        // The listener hands back the same mUserBean whose id is passed to the constructor.
        liveRecordViewHolder.setActionListener(new LiveRecordViewHolder.ActionListener() {
            @Override
            public UserBean getUserBean() {
                return mUserBean;
            }
        });
        // The holder is attached to its parent and subscribed to the lifecycle before loadData
        // starts loading.
        liveRecordViewHolder.addToParent();
        liveRecordViewHolder.subscribeActivityLifeCycle();
        liveRecordViewHolder.loadData();
    }
}
