package com.galletix.xianzaikan.live.live.activity;

import android.os.Bundle;

import com.galletix.xianzaikan.live.common.activity.AbsActivity;
import com.galletix.xianzaikan.live.live.event.TiOutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the live room screens: the room's anchor, its stream and the push service's app id.
 * A room closes when the account is signed in elsewhere (TiOutEvent).
 */
public abstract class LiveActivity extends AbsActivity {

    protected String mLiveUid;
    protected String mStream;
    protected String mTxAppId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTiOutEvent(TiOutEvent event) {
        finish();
    }

    public String getStream() {
        return mStream;
    }

    public String getTxAppId() {
        return mTxAppId;
    }
}
