/*
 * Sends checkLive for a room's uid and stream. On code 0 it passes the room to the ActionListener
 * with the type and live_sdk from the answer, falling back to the bean's own value for any missing
 * key.
 */
package com.galletix.xianzaikan.live.live.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galletix.xianzaikan.live.common.http.HttpCallback;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.live.bean.LiveBean;
import com.galletix.xianzaikan.live.live.http.LiveHttpUtil;

/**
 * Asks the backend whether a room can be entered and how (its type, the SDK it is pushed with),
 * then hands the room on; a refusal shows the backend's message.
 */
public class LiveRoomCheckLivePresenter {

    private final Context mContext;
    private final ActionListener mActionListener;

    public LiveRoomCheckLivePresenter(Context context, ActionListener actionListener) {
        mContext = context;
        mActionListener = actionListener;
    }

    public void checkLive(LiveBean bean) {
        // A null room is ignored, with no request and no callback.
        if (bean == null) {
            return;
        }
        LiveHttpUtil.checkLive(bean.uid, bean.stream, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On a non-zero code only the message is shown, and the listener is not called.
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // When there is no info element, an empty object is used, so both values come from
                // the bean.
                JSONObject obj = info.length > 0 ? JSON.parseObject(info[0]) : new JSONObject();
                // For example, bean.type 0 and an answer {"type":1} give type 1, while liveSdk
                // stays the bean's value if live_sdk is absent.
                int type = obj.containsKey("type") ? obj.getIntValue("type") : bean.type;
                int liveSdk = obj.containsKey("live_sdk") ? obj.getIntValue("live_sdk") : bean.liveSdk;
                // The enter-room type is always 0 here, and goodsType comes from the bean
                // unchanged.
                mActionListener.onLiveRoomChanged(bean, type, liveSdk, 0, bean.goodsType);
            }
        });
    }

    public interface ActionListener {
        void onLiveRoomChanged(LiveBean bean, int type, int liveSdk, int enterRoomType, int goodsType);
    }
}
