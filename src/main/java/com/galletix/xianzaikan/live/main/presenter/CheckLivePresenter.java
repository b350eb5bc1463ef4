package com.galletix.xianzaikan.live.main.presenter;

import android.content.Context;

import com.galletix.xianzaikan.live.live.activity.LiveAudienceActivity;
import com.galletix.xianzaikan.live.live.bean.LiveBean;
import com.galletix.xianzaikan.live.live.presenter.LiveRoomCheckLivePresenter;

/** Opens a room of the live lists for watching, once the backend lets it be entered. */
public class CheckLivePresenter {

    private final Context mContext;

    public CheckLivePresenter(Context context) {
        mContext = context;
    }

    public void watchLive(LiveBean bean) {
        new LiveRoomCheckLivePresenter(mContext, (liveBean, type, liveSdk, enterRoomType, goodsType) ->
                LiveAudienceActivity.forward(mContext, liveBean, type, liveSdk, "", 0, enterRoomType, goodsType)
        ).checkLive(bean);
    }
}
