package com.galletix.xianzaikan.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.cynorel.kotlin.frame.base.FrameApplication;
import com.fm.openinstall.model.AppData;
import com.galletix.xianzaikan.live.common.bean.UserBean;

/**
 * 直播模块的配置：the live account (uid and token of the live login), the live user, the data of
 * the OpenInstall link the app was opened with, and the folders for photos and videos.
 */
public class CommonAppConfig {

    private static final String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xianzaikan";

    /** Folder for photos taken or saved by the app. */
    public static final String CAMERA_IMAGE_PATH = DIR + "/camera/";

    /** Folder for videos; the players keep their cache under it. */
    public static final String VIDEO_PATH = DIR + "/video";

    private static final String PREFERENCES = "common_app_config";

    private static CommonAppConfig sInstance;

    private String mUid;
    private String mToken;
    private UserBean mUserBean;
    private AppData mOpenInstallData;
    private boolean mLaunched;

    private CommonAppConfig() {
    }

    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences preferences() {
        return FrameApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Keeps the live account; save also stores it for the next start. */
    public void setLoginInfo(String uid, String token, boolean save) {
        mUid = uid;
        mToken = token;
        if (save) {
            preferences().edit().putString("uid", uid).putString("token", token).apply();
        }
    }

    public void clearLoginInfo() {
        mUid = null;
        mToken = null;
        mUserBean = null;
        preferences().edit().remove("uid").remove("token").apply();
    }

    /** The live account's uid, "-1" with nobody logged in to the live service. */
    public String getUid() {
        if (mUid == null) {
            mUid = preferences().getString("uid", null);
        }
        return mUid == null ? "-1" : mUid;
    }

    public String getToken() {
        if (mToken == null) {
            mToken = preferences().getString("token", null);
        }
        return mToken;
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }

    /** The data of the OpenInstall link that opened the app, until it has been acted on. */
    public AppData getOpenInstallData() {
        return mOpenInstallData;
    }

    public void setOpenInstallData(AppData openInstallData) {
        mOpenInstallData = openInstallData;
    }

    /** Whether the home screen has been reached in this process. */
    public boolean isLaunched() {
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    /** The beauty filters need the TiSDK licence, which this build does not carry. */
    public boolean isTiBeautyEnable() {
        return false;
    }
}
