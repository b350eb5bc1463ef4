/*
 * Keeps one shared client for the Rong IM service: it sets up push and the client, connects with a
 * cached or freshly fetched token, and sends chat-room and private text messages. After a fetched
 * token connects, the flow goes on to the live module: it may create a live token, then loads live
 * user info, and only then logs into the second IM client through ImMessageUtil. The stored
 * application context and the two optional callbacks are shared by all these async callbacks, so
 * initNew (or init) has to run before any token fetch. A connection listener ends the session and
 * opens the login screen when the account is kicked offline by another client.
 */
package com.galletix.xianzaikan.ui.detail.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.live.common.http.CommonHttpUtil
import com.galletix.xianzaikan.live.im.utils.ImMessageUtil
import com.galletix.xianzaikan.live.live.event.TiOutEvent
import com.galletix.xianzaikan.ui.detail.activity.MovieDetailsUtils
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity
import com.galletix.xianzaikan.ui.user.bean.UserInfo
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class IMManager {

    /**
     * Outward hooks for connection results; jumnpAppAct is invoked when a connect attempt reports
     * an error.
     */
    interface IMCallBack {
        fun jumpLogin()
        fun jumnpAppAct()
    }

    /**
     * Only one callback is held; a second call replaces the first.
     */
    fun setImCallBack(imCallBack: IMCallBack) {
        this.imCallback = imCallBack
    }

    /**
     * Used only on the kick path of sendRongMsg, after the kick message has been sent.
     */
    interface MessageCallBack {
        fun kickOut(textList: ArrayList<ChatMsg>)
        fun refreshUserList()
    }

    fun setMessageCallBack(messageCallBack: MessageCallBack) {
        this.messageCallback = messageCallBack
    }


    /**
     * Holds the application context, set by init or initNew. getToken dereferences it with !!, so
     * a token fetch before either call throws.
     */
    internal var context: Context? = null
    private var imCallback: IMCallBack? = null
    private var messageCallback: MessageCallBack? = null

    companion object {
        /**
         * Text message bodies begin with one of these markers so receivers can tell command
         * messages from chat; INVITE_USER, for example, heads the colon-separated invite built in
         * sendRongMsgInvite.
         */
        const val USER_CHAT = "USER_CHAT-LETING:      "
        const val ENTER_TIME = "ENTER_TIME-LETING:  "
        const val USER_CREATE = "USER_CREATE-LETING:    "
        const val USERLOGOUT = "USERLOGOUT:"
        const val SWITCH_MOVIE = "SWITCH_MOVIE:"
        const val SYNCHRONIZED_PROGRESS = "SYNCHRONIZED_PROGRESS:"
        const val MOVIE_PAUSE = "MOVIE_PAUSE:"
        const val MOVIE_RESUME = "MOVIE_RESUME:"
        const val USERLOGOUT_BAR = "USERLOGOUT_BAR:"
        const val USERLOGIN_SYS = "USERLOGIN_SYS:"
        const val GROUP_OWNER_LEAVE = "GROUP_OWNER_LEAVE:"
        const val INVITE_USER = "INVITE_USER:"
        const val RC_GIFT_TXT_MSG = "CYSpecialTextMessage"//礼物会话常用语
        const val RC_TXTMSG: String = "RC:TxtMsg" // 文本消息
        const val RC_VCMSG: String = "RC:HQVCMsg" // 语音消息
        const val RC_IMGMSG = "RC:ImgMsg" // 图片消息

        //礼物 小心心
        const val GIFT_TEXT: String = "AUTO_GIFE:"
        const val GIFT_RED_PACKAGE = "GIFT_RED_PACKAGE:"//红包

        //点播
        const val PLAYLIST_REFRESH: String = "PLAYLIST_REFRESH:"

        const val RC_MESSGE_KV: String = "RC:chrmKVNotiMsg" //礼物会话常用语

        const val KV_ROOM_PROGRESS: String = "room_progress_" //会话小黑板

        //热身
        const val GIFT_WARM_UP: String = "GIFT_WARM_UP:"

        const val LIVE_CHANGE_MOVIE: String = "LIVE_CHANGE_MOVIE"
        const val LIVE_CHANGE_LIVE: String = "LIVE_CHANGE_LIVE"

        //直播和点播 切换时,用户状态请求
        const val ADMIN_SWITCH_MOVIE: Int = 1
        const val ADMIN_ENTER: Int = 2
        const val ADMIN_WATCH_COUNT: Int = 3

        /**
         * The getter is renamed for the JVM so it does not clash with the explicit getInstance()
         * below. The lazy block builds the single instance once, under a lock.
         */
        @get:JvmName("instanceRef")
        val instance: IMManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMManager()
        }

        /** The same instance, for callers that ask for it by getter. */
        @JvmStatic
        fun getInstance(): IMManager = instance

        /**
         * Returns the same object as instance and getInstance().
         */
        @JvmStatic
        fun getImInstance(): IMManager {
            return instance
        }
    }

    /**
     * Stores the context and connects, but does not initialise the Rong client or check whether a
     * user is logged in; initNew does both.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
        cacheConnectIM()
    }

    /**
     * Any exception from setup is swallowed, so a failed init leaves no trace here. A connect is
     * attempted only for a logged-in user.
     */
    fun initNew(context: Context) {
        try {
            this.context = context.applicationContext
            initRongIM(context)
            if (UserInfoConst.isLogin) cacheConnectIM() // a new login connects through LoginUtils
        } catch (e: Exception) {
        }

    }

    /**
     * Does nothing while connected. An empty cached token goes to getToken, which fetches one and
     * connects; otherwise the cached token is used, and a rejected token triggers a refetch.
     */
    fun cacheConnectIM() {
        if (!isConnected()) {
            var token = UserInfoConst.getImToken()
            if (TextUtils.isEmpty(token)) {
                getToken()
            } else {
                connecting(token, true)
            }
        }
    }

    /**
     * Only the CONNECTED status counts; connecting or suspended states return false, so
     * cacheConnectIM will start another connect in those states.
     */
    fun isConnected(): Boolean {
        return RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
    }


    /**
     * 获取IM token
     */
    private fun getToken() {
        // On code 0 the token is saved and UserInfoConst refreshed before connecting. An empty
        // token stops there. A non-zero code does nothing, while a network error shows a toast.
        MovieDetailsUtils.getIMToken(success = {
            val preferences by lazy {
                SharedPreferencesUtils(context!!)
            }
            if (it.code == 0) {
                preferences?.imToken = it.data.imToken
                UserInfoConst.updata()
                if (TextUtils.isEmpty(it.data.imToken))
                    return@getIMToken
                connecting(it.data.imToken, true)
                // With liveUid 0, liveCreateToken must succeed before getLiveUser runs; any other
                // value goes straight to getLiveUser.
                if (it.data.liveUid == 0) {
                    /**
                     * 请求直播授权
                     */
                    MainNetUtils.liveCreateToken(success = { it1 ->
                        if (it1.code == 0) {
                            // it is the outer token response; it1 is the create-token result.
                            getLiveUser(it)
                        } else {
                            toastShow("登录异常")
                        }

                    }, error = { _, _ ->
                        run {
                            toastShow("登录异常")
                        }
                    })
                } else {
                    /**
                     * 获取直播信息
                     */
                    getLiveUser(it)
                }
            }
        }, error = { _, _ -> toastShow("登录异常") })

    }

    /**
     * 获取直播信息
     */
    internal fun getLiveUser(it: UserInfo) {
        // On code 0 the login id and token go into CommonAppConfig first, because loginIM reads
        // the uid back from there; the config request and the IM login follow.
        MainNetUtils.liveGetUserInfo(success = {
            if (it.code == 0) {
                CommonAppConfig.getInstance().setLoginInfo(it.data.id, it.data.token, true)
                val instance = CommonAppConfig.getInstance()
                instance.userBean = it.data
                CommonHttpUtil.getConfig(null)
                loginIM()
            } else {
                toastShow("登录异常")
            }
        }, error = { _, _ -> toastShow("登录异常") })
    }


    /**
     * 直播登陆IM
     */
    private fun loginIM() {
        // The uid read here is the one getLiveUser stored through setLoginInfo.
        val instance = CommonAppConfig.getInstance()
        val uid = instance.uid
        ImMessageUtil.getInstance().loginImClient(uid)
    }


    /**
     * Disconnecting and logging out first means a new connect replaces any existing session. With
     * getTokenOnInCorrect true, a rejected token leads to a fresh fetch and a reconnect through
     * getToken; with false it only shows a toast.
     */
    fun connecting(token: String?, getTokenOnInCorrect: Boolean) {
        RongIMClient.getInstance().disconnect()
        RongIMClient.getInstance().logout()
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(p0: String?) {
                Log.e("connecting  onSuccess + $p0 ")
            }

            override fun onError(p0: RongIMClient.ErrorCode?) {
                imCallback?.jumnpAppAct()
            }

            override fun onTokenIncorrect() {
                if (getTokenOnInCorrect) {
                    getToken()
                } else {
                    toastShow("登录异常 ，请重新登录 ")
                }
            }
        })
    }

    /**
     * 构造融云消息的扩展字段
     */
    private fun rongMsgPublicExtr(roomInfo: RoomInfo?): String {
        // Builds the user extra as JSON, e.g. {"roomRole":…,"type":1,"roleTagName":…}. A null room
        // gives an empty string.
        if (roomInfo == null) return ""
        var jsonObject = JSONObject()
        jsonObject.put("roomRole", roomInfo.currentRoomUserRole)
        jsonObject.put("type", 1)
        jsonObject.put("roleTagName", roomInfo.roleTagName)
        return jsonObject.toString()
    }


    /**
     * With isT false this sends plain chat. With isT true, msg is treated as a kick command whose
     * second colon-separated part is the user id, and the ban request runs alongside the send.
     */
    fun sendRongMsg(roomInfo: RoomInfo?, msg: String?, isT: Boolean?) {
        val message = TextMessage.obtain(msg);
        if (!isT!!) {
            message.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.getUserID(), UserInfoConst.getNick(), Uri.parse(UserInfoConst.getHeadImgUrl())))
        } else if (isT) {
            // For "X:123" the split is ["X","123"], so user 123 is banned. A body with no colon
            // gives one part, and the method returns without sending anything.
            var split = msg!!.split(":")
            if(split.size<2) return
            message.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.getUserID(), UserInfoConst.getNick(), Uri.parse(UserInfoConst.getHeadImgUrl())))
            // 踢出用户
            AppointmentUtils.banUser(roomInfo!!.roomId.toString(), split[1], success = {
                org.simple.eventbus.EventBus.getDefault().post(true, "av_owner_bar_user")
                if (it.code != 0) {
                    return@banUser
                }
            }, error = { call, exception -> })
        }
        val userInfo = message.userInfo
        // Extra stays null when roomInfo is null, so the emptiness check below skips the send: a
        // message goes out only when a room is given.
        userInfo.extra = if (roomInfo != null) rongMsgPublicExtr(roomInfo) else null

        if (message.userInfo != null) {
            if (!TextUtils.isEmpty(message.getUserInfo().extra)) {
                // The target is the room id as text, sent to the chat room conversation.
                RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, roomInfo?.roomId.toString(), message, null, null, object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {
                        Log.d("消息 onAttached  _ : " + message)
                    }

                    override fun onSuccess(message: Message) {
                        Log.d("消息 onSuccess  _ : " + message)
                        // On a successful kick send, the user list is refreshed first, then
                        // kickOut receives a one-item list wrapping the sent message.
                        if (isT) {
                            messageCallback?.refreshUserList()
                            val imMsg = ChatMsg()
                            imMsg.chatMsg = message
                            val arrayListOf = arrayListOf<ChatMsg>()
                            arrayListOf.add(imMsg)
                            messageCallback?.kickOut(arrayListOf)
                        }
                    }

                    override fun onError(message: Message, p1: RongIMClient.ErrorCode) {
                        Log.d("消息 onError - Message : " + message + " ;; - errorCode : " + p1)
                    }
                })
            }
        }
    }

    /**
     * Sends to the chat room targetId with no room extra and no room check; results are only
     * logged.
     */
    fun sendRongMsg(targetId: String?, msg: String?) {
        val message = TextMessage.obtain(msg);
        message.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.getUserID(), UserInfoConst.getNick(), Uri.parse(UserInfoConst.getHeadImgUrl())))
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, targetId, message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
                Log.d("消息 onAttached  _ : " + message)
            }

            override fun onSuccess(message: Message) {
                Log.d("消息 onSuccess  _ : " + message)
            }

            override fun onError(message: Message, p1: RongIMClient.ErrorCode) {
                Log.d("消息 onError - Message : " + message + " ;; - errorCode : " + p1)
            }
        })
    }

    /**
     * 发送单聊
     * @param content 要附带的内容
     */
    fun sendRongMsgInvite(roomInfo: RoomInfo?, toUserId: String, content: String) {
        try {

            var inviteUser = INVITE_USER + roomInfo?.roomId + ":" + toUserId + ":" + content + ":" + UserInfoConst.getNick()
            val message = TextMessage.obtain(inviteUser)
            message.setUserInfo(io.rong.imlib.model.UserInfo(UserInfoConst.getUserID(), UserInfoConst.getNick(), Uri.parse(UserInfoConst.getHeadImgUrl())))
            val userInfo = message.userInfo
            // With a null room nothing is sent and no toast appears, because the extra check below
            // fails.
            userInfo.extra = if (roomInfo != null) rongMsgPublicExtr(roomInfo) else null
            if (message.userInfo != null) {
                if (!TextUtils.isEmpty(message.getUserInfo().extra)) {
                    val objectExtra = JSONObject()
                    objectExtra.put("type", "chatRoom")
                    objectExtra.put("roomId", roomInfo?.roomId.toString())
                    RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, toUserId, message, "有人邀请你一起看电影哦,现在去看吧～", objectExtra.toString(), object : IRongCallback.ISendMessageCallback {
                        override fun onAttached(message: Message) {
                            Log.d("消息 onAttached  _ : " + message)
                        }

                        override fun onSuccess(message: Message) {
                            Log.d("消息 onSuccess  _ : " + message)
                            // After a successful send, the local private conversation with the
                            // invitee is removed before the success toast.
                            delCoversation(toUserId)
                            toastShow("邀请成功")
                        }

                        override fun onError(message: Message, p1: RongIMClient.ErrorCode) {
                            Log.d("消息 onError - Message : " + message + " ;; - errorCode : " + p1)
                            toastShow("邀请失败")
                        }
                    })
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 删除会话
     */
    fun delCoversation(conversationId: String) {
        // Both results are ignored, so a failed removal is silent.
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, conversationId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(p0: Boolean?) {
            }

            override fun onError(p0: RongIMClient.ErrorCode?) {
            }

        })
    }


    /**
     * Push config is set first, then the client is initialised with the app key. The gift type is
     * registered and the status listener is installed only after that.
     */
    private fun initRongIM(context: Context) {

        RongPushClient.setPushConfig(PushConfig.Builder()
                .enableHWPush(true)
                .enableMiPush("YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY")
                .enableVivoPush(true)
                .enableOppoPush("YOUR_OPPO_PUSH_APP_KEY", "YOUR_OPPO_PUSH_APP_SECRET")
                .enableMeiZuPush("YOUR_MEIZU_PUSH_APP_ID", "YOUR_MEIZU_PUSH_APP_KEY")
                .build())
        RongIMClient.init(context, TEST_RONG_KEY)
        //注册自定义消息
        RongIMClient.registerMessageType(GiftMessage::class.java)
        //监听连接状态变化
        initConnectStateChangeListener(context)
    }

    /**
     * An instance property, so it is already set when initRongIM runs from a method.
     */
    val TEST_RONG_KEY = "YOUR_RONG_APP_KEY"


    private fun initConnectStateChangeListener(context: Context) {
        // Only KICKED_OFFLINE_BY_OTHER_CLIENT is acted on; every other status is only logged.
        RongIMClient.setConnectionStatusListener { connectionStatus ->
            Log.d("设置融云连接状态的监听 setConnectionStatusListener + : " + connectionStatus.value)
            //异地登陆
            if (connectionStatus.value == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.value) {
                Log.d("xxxxxxxxxxxx异地登陆了")
                // Teardown order: the Rong session ends, the stored login is cleared, TiOutEvent
                // is posted, and the user is told the time of the event. Then the app config login
                // and the second IM client are cleared, and login opens.
                RongIMClient.getInstance().logout()

                UserInfoConst.loginOut()
                EventBus.getDefault().post(TiOutEvent())


                val currentTime = System.currentTimeMillis()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(currentTime)
                val logInTime = sdf.format(date)
                toastShow("您的账号于 " + logInTime + "在其他地方登录，如非本人操作，请确认账号安全。")
                CommonAppConfig.getInstance().clearLoginInfo()
                ImMessageUtil.getInstance().logoutImClient()
                // The context is the one passed to initNew and may not be an activity. NEW_TASK
                // allows the start from such a context, and CLEAR_TASK removes the screens already
                // in the task.
                val intent = Intent(context, LauncherLoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // The home screen is finished only if its static instance is still set.
                if (HomeActivity.mInstance != null) {
                    HomeActivity.mInstance?.finish()
                }
            }
        }
    }
}
