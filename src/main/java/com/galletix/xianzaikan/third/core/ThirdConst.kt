package com.galletix.xianzaikan.third.core

/**
 * The app's keys at the share and login services, and the message codes of the WeChat login
 * steps. The keys are placeholders: the real ones belong to the app's accounts at those services.
 */
object ThirdConst {
    const val WeChat_APP_ID = "wx0000000000000000"
    const val WeChat_AppSecret = ""
    /** Original id of the mini program that movie shares open. */
    const val WeChat_XCX_OLD_ID = "gh_000000000000"

    const val WeChat_GET_TOKEN = 1
    const val WeChat_CHECK_TOKEN = 2
    const val WeChat_REFRESH_TOKEN = 3
    const val WeChat_GET_INFO = 4
    const val WeChat_GET_IMG = 5

    const val QQ_APPId = "100000000"
    const val QQ_SCOPE = "all"

    const val weibo_APPKey = "0000000000"
    const val weibo_RedirectUrl = "https://api.weibo.com/oauth2/default.html"
    const val weibo_Scope = "email,direct_messages_read,direct_messages_write,friendships_groups_read," +
            "friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
}
