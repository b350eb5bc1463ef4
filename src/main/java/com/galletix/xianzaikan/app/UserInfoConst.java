package com.galletix.xianzaikan.app;

import android.text.TextUtils;

import com.cynorel.kotlin.frame.base.FrameApplication;
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils;

/**
 * 当前登录用户的信息
 * <p>
 * A copy of what SharedPreferencesUtils stores about the user; updata() reads it again after each
 * change. Nobody is logged in while the user id or the token is empty.
 */
public class UserInfoConst {

    /** Java callers reach the members through INSTANCE, as they would a Kotlin object's. */
    public static final UserInfoConst INSTANCE = new UserInfoConst();

    public static String userID = "";
    public static String TOKEN = "";
    public static String nick = "";
    public static String headImgUrl = "";
    public static String mobile = "";
    public static boolean isLogin = false;

    /** The user who invited this one (from an OpenInstall link), 0 for none. */
    public static int recommendUserID = 0;
    public static String drpCode = "";
    public static String promotionChannel = "";

    /** The Umeng push device token, once the push service has given one. */
    public static String umToken = "";

    public static SharedPreferencesUtils getPreferences() {
        return new SharedPreferencesUtils(FrameApplication.getInstance());
    }

    /** Reads the stored user again. */
    public static void updata() {
        SharedPreferencesUtils preferences = getPreferences();
        userID = preferences.getUserID();
        TOKEN = preferences.getToken();
        nick = preferences.getNick();
        headImgUrl = preferences.getHeadImgUrl();
        mobile = preferences.getMobile();
        drpCode = preferences.getDrpCode();
        promotionChannel = preferences.getPromotionChannel();
        isLogin = !TextUtils.isEmpty(userID) && !TextUtils.isEmpty(TOKEN);
    }

    /** Forgets the stored user and stops sending the token. */
    public static void loginOut() {
        SharedPreferencesUtils preferences = getPreferences();
        preferences.setUserID("");
        preferences.setToken("");
        preferences.setMobile("");
        preferences.setNick("");
        preferences.setHeadImgUrl("");
        preferences.setImToken("");
        preferences.setNewRegisterUser(-1);
        updata();
        NetConfig.initNet(FrameApplication.getInstance());
    }

    public static boolean isLogin() {
        return isLogin;
    }

    public static String getUserID() {
        return userID;
    }

    public static String getUserId() {
        return userID;
    }

    public static String getNick() {
        return nick;
    }

    public static String getHeadImgUrl() {
        return headImgUrl;
    }

    /** The Rong IM token stored at the last IM login, empty for none. */
    public static String getImToken() {
        return getPreferences().getImToken();
    }

    /** 1 for a user who has just registered, 0 otherwise, -1 with nobody logged in. */
    public static int isNewRegisterUser() {
        return getPreferences().getNewRegisterUser();
    }

    public static void setUserID(String userID) {
        UserInfoConst.userID = userID;
        isLogin = !TextUtils.isEmpty(userID) && !TextUtils.isEmpty(TOKEN);
    }

    public static void setToken(String token) {
        TOKEN = token;
        isLogin = !TextUtils.isEmpty(userID) && !TextUtils.isEmpty(TOKEN);
    }

    public static void setNick(String nick) {
        UserInfoConst.nick = nick;
    }

    public static void setHeadImgUrl(String headImgUrl) {
        UserInfoConst.headImgUrl = headImgUrl;
    }
}
