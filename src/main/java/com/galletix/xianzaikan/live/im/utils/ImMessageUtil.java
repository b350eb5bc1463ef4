package com.galletix.xianzaikan.live.im.utils;

/**
 * The live module's chat session: which live account is signed in to the room chat. The rooms'
 * chat itself goes through the app's IM (IMManager); this keeps the live account's part of it.
 */
public class ImMessageUtil {

    private static ImMessageUtil sInstance;
    private String mUid;

    public static ImMessageUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ImMessageUtil();
        }
        return sInstance;
    }

    public void loginImClient(String uid) {
        mUid = uid;
    }

    public void logoutImClient() {
        mUid = null;
    }

    /** The live account signed in, or null. */
    public String getUid() {
        return mUid;
    }
}
