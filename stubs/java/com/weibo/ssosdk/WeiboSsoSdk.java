/*
 * Stand-in for the Weibo SDK's device-identity part (com.weibo.ssosdk.WeiboSsoSdk), whose served
 * class loads a native library (sharewind) that no JVM host has. The Weibo core calls it from
 * registerApp: initConfig keeps the app's config, and visitorLogin answers at once with a visitor
 * whose aid is made from the app key and package the app passed, as the SDK's own device id would
 * be, so that registration completes. This class (in the build's classes) comes before the served
 * one on the class path; the other com.weibo.ssosdk classes are the served ones.
 */
package com.weibo.ssosdk;

public class WeiboSsoSdk {

    private static WeiboSsoSdk sInstance;
    private static WeiboSsoSdkConfig config;
    private final VisitorLoginInfo info = new VisitorLoginInfo();

    private WeiboSsoSdk() {
    }

    public static synchronized boolean initConfig(WeiboSsoSdkConfig sdkConfig) {
        config = sdkConfig;
        return sdkConfig != null;
    }

    public static synchronized WeiboSsoSdk getInstance() {
        if (sInstance == null) {
            sInstance = new WeiboSsoSdk();
        }
        return sInstance;
    }

    public void updateSub(String sub) {
        info.mSubCookie = sub;
    }

    public VisitorLoginInfo visitorLogin() {
        if (info.mAid == null) {
            String appKey = config == null ? "" : String.valueOf(config.getAppKey(false));
            String app = config == null || config.getApplicationContext() == null ? "" : config.getApplicationContext().getPackageName();
            info.mAid = "aid-" + appKey + "-" + app;
        }
        return info;
    }

    public void visitorLogin(VisitorLoginListener listener) {
        VisitorLoginInfo visitor = visitorLogin();
        if (listener != null) {
            listener.handler(visitor);
        }
    }

    public String getAid() {
        return visitorLogin().getAid();
    }

    public void getAid(AidListener listener) {
        if (listener != null) {
            listener.handler(getAid());
        }
    }

    /** The visitor the SDK signs in as: its device id (aid) and the sub cookie. */
    public static final class VisitorLoginInfo {
        private String mAid;
        private String mSubCookie = "";

        public VisitorLoginInfo() {
        }

        public final String getAid() {
            return mAid;
        }

        public final String getVisitorSub() {
            return mSubCookie;
        }
    }
}
