package com.galletix.xianzaikan.live.common.utils;

import android.content.Context;

import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.live.common.bean.UserBean;
import com.galletix.xianzaikan.live.live.activity.LiveRecordActivity;

/** Routes between the screens of the live module. */
public class RouteUtil {

    /** The live home of a user (the records of the lives they gave). */
    public static void forwardUserHome(Context context, String toUid, boolean fromLiveRoom, Object liveBean) {
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (userBean == null || !toUid.equals(userBean.getId())) {
            userBean = new UserBean();
            userBean.setId(toUid);
        }
        LiveRecordActivity.forward(context, userBean);
    }
}
