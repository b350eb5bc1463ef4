/*
 * Bound Android service that starts the LelinkSourceSDK casting SDK when created and turns its
 * connection and playback callbacks into event bus posts. Screens publish the item being cast to
 * the tag "notify_service_save_movieid", and the service keeps it in mCurLeboMovieBean. Each
 * player callback copies that item's roomId or movieId into a LeBoServiceEventBus with a numeric
 * type code. Stop, completion, error and disconnect replace the stored item with an empty
 * LeBoStatusBean and post it on the same tag, so every subscriber, this service included, sees the
 * cleared state. onDestroy unregisters from the bus and removes the SDK listeners.
 */
package com.galletix.xianzaikan.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.IBinder
import android.util.Log

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LeBoConnectEventBus
import com.galletix.xianzaikan.bean.LeBoServiceEventBus
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.hpplay.sdk.source.api.IBindSdkListener
import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.AuthListener
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Clients reach the running instance through onBind and MyBinder.getService, and can then read
 * mCurLeboMovieBean directly.
 */
class LeBoService : Service() {

    /**
     * App id and secret that initLeBo passes to bindSdk to register with the SDK.
     */
    private val APP_ID = "YOUR_APP_ID"
    private val APP_SECRET = "YOUR_APP_SECRET"

    private val myBinder = MyBinder()

    /**
     * Set by saveLeBoCurMovieId and read by every callback below; it stays null until the first
     * post. While it is null, `?.type == 1` is false, so events take the else branch with a null
     * movieId and leboMovieType 2.
     */
    var mCurLeboMovieBean: LeBoStatusBean? = null
    /**
     * Only onPause sets this to true; every other player callback except onInfo and
     * onVolumeChanged resets it to false.
     */
    private var isPause = false
    /**
     * Last position reported by onPositionUpdate, reset to 0 in onDestroy.
     */
    private var curPositon: Long = 0


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 前台服务常驻
     */
    private fun setForeground() {

        //创建NotificationChannel
        val channel = NotificationChannel(
            ID,
            NAME, NotificationManager.IMPORTANCE_HIGH
        )
        val manager =
            getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before startForeground posts a notification built with the same
        // ID; calling this again with an existing ID does not create a second channel.
        manager.createNotificationChannel(channel)

        val notification = Notification.Builder(this, ID)
            .setContentTitle("投屏服务正在运行")
            .setContentText("不影响app正常体验")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .build()
        // The notification id passed to startForeground must be non-zero.
        startForeground(1, notification)
    }

    /**
     * Shared by the channel and the notification builder; the two must match or the notification
     * has no channel.
     */
    private val ID = "channel_galletix"
    private val NAME = "前台服务"

    /**
     * Every client gets the same binder instance.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return myBinder
    }

    inner class MyBinder : Binder() {
        /**
         * Returns the service object itself, so this only works for clients in the same process.
         */
        fun getService(): LeBoService {
            return this@LeBoService
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registration comes before initLeBo so the tagged subscribers are live before any SDK
        // callback can post to them; it is undone in onDestroy.
        EventBus.getDefault().register(this)
        initLeBo()
        Log.e("call", "onService onCreate()")
    }

    /** 初始化乐播 */
    private fun initLeBo() {
        try {
            // bindSdk reports through a callback, and the listeners are attached only inside it,
            // so no connection or playback events reach this service before the callback runs.
            LelinkSourceSDK.getInstance().bindSdk(
                applicationContext, APP_ID, APP_SECRET,
                object : IBindSdkListener {
                    override fun onBindCallback(state: Boolean) {
                        LelinkSourceSDK.getInstance().setDebugMode(true)
                        LelinkSourceSDK.getInstance().setOption(65541, true)
                        // iConnectListener and playerListener are property initializers, so they
                        // are already built by the time onCreate runs.
                        LelinkSourceSDK.getInstance().setConnectListener(iConnectListener)
                        LelinkSourceSDK.getInstance().setPlayListener(playerListener)
                        // Both auth callbacks are empty, so auth results produce no event.
                        LelinkSourceSDK.getInstance().setOption(0X10004, object : AuthListener {
                            override fun onAuthSuccess(token: String, tid: String) {}

                            override fun onAuthFailed(code: Int) {}
                        })
                    }
                })
            Log.e("call", "onService initLeBo()")
        } catch (e: Exception) {
        }
    }

    /**
     * 保存当前投屏的影片状态
     */
    @Subscriber(tag = "notify_service_save_movieid")
    fun saveLeBoCurMovieId(leboStatusBean: LeBoStatusBean) {
        try {
            // The stored bean supplies roomId or movieId for every later callback event. The
            // service's own reset posts also arrive here.
            mCurLeboMovieBean = leboStatusBean
        } catch (e: Exception) {
        }
    }

    /**
     * 登出断开乐播
     */
    @Subscriber(tag = "login_state")
    fun onLogin(isLogin: Boolean) {
        try {
            // The decision reads UserInfoConst.isLogin, not the posted isLogin value.
            if (!UserInfoConst.isLogin) {
                LelinkSourceSDK.getInstance().stopPlay()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Connect posts type 1 with the pin in extra. Disconnect posts type 2 with errorCode in what
     * and extra in extra.
     */
    var iConnectListener: IConnectListener = object : IConnectListener {
        override fun onConnect(info: LelinkServiceInfo, pin: Int) {
            val leBoConnectEventBus = LeBoConnectEventBus()
            leBoConnectEventBus.lelinkServiceInfo = info
            leBoConnectEventBus.type = 1
            leBoConnectEventBus.extra = pin
            EventBus.getDefault().post(leBoConnectEventBus)
        }

        // Besides the connection event, a disconnect also posts the same type 5 event as onStop
        // and clears the stored item.
        override fun onDisconnect(info: LelinkServiceInfo, errorCode: Int, extra: Int) {
            val leBoConnectEventBus = LeBoConnectEventBus()
            leBoConnectEventBus.lelinkServiceInfo = info
            leBoConnectEventBus.type = 2
            leBoConnectEventBus.extra = extra
            leBoConnectEventBus.what = errorCode
            EventBus.getDefault().post(leBoConnectEventBus)

            val leboServiceEventBus = LeBoServiceEventBus()
            // Example: a bean with type 1 and roomId "r1" gives leboMovieType 1 and roomId "r1".
            // Any other type, or a null bean, copies movieId and gives leboMovieType 2.
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 5
            EventBus.getDefault().post(leboServiceEventBus)
            // The field is assigned before posting so that callbacks arriving before the bus
            // delivery already see the empty bean. The post tells other subscribers to drop their
            // copy.
            mCurLeboMovieBean = LeBoStatusBean()
            EventBus.getDefault().post(mCurLeboMovieBean, "notify_service_save_movieid")
        }
    }

    /**
     * 乐播监听
     */
    val playerListener: ILelinkPlayerListener = object : ILelinkPlayerListener {
        // Type codes posted by this listener: loading 1, start 2, pause 3, completion 4, stop 5,
        // seek complete 6, info 7, error 8, volume 9, position 10. Stop, completion and error also
        // clear the stored item.
        override fun onStop() {
            isPause = false
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 5
            EventBus.getDefault().post(leboServiceEventBus)
            mCurLeboMovieBean = LeBoStatusBean()
            EventBus.getDefault().post(mCurLeboMovieBean, "notify_service_save_movieid")
        }

        override fun onStart() {
            isPause = false
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 2
            EventBus.getDefault().post(leboServiceEventBus)
        }

        override fun onPause() {
            isPause = true
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 3
            EventBus.getDefault().post(leboServiceEventBus)
        }

        override fun onLoading() {
            isPause = false
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 1
            EventBus.getDefault().post(leboServiceEventBus)
        }

        override fun onSeekComplete(position: Int) {
            isPause = false
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 6
            // The seek event carries the position reported by the SDK in seekComplete.
            leboServiceEventBus.seekComplete = position
            EventBus.getDefault().post(leboServiceEventBus)
        }

        override fun onCompletion() {
            isPause = false
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 4
            EventBus.getDefault().post(leboServiceEventBus)
            mCurLeboMovieBean = LeBoStatusBean()
            EventBus.getDefault().post(mCurLeboMovieBean, "notify_service_save_movieid")
        }

        // Neither argument is copied into the event, so subscribers only learn that an info
        // callback happened.
        override fun onInfo(type: Int, extra: Int) {
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 7
            EventBus.getDefault().post(leboServiceEventBus)
        }

        override fun onError(errorCode: Int, extra: Int) {
            isPause = false
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 8
            EventBus.getDefault().post(leboServiceEventBus)
            mCurLeboMovieBean = LeBoStatusBean()
            EventBus.getDefault().post(mCurLeboMovieBean, "notify_service_save_movieid")
        }

        // percent is not forwarded; the event carries only the item ids and type 9.
        override fun onVolumeChanged(percent: Float) {
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 9
            EventBus.getDefault().post(leboServiceEventBus)
        }

        // Called repeatedly during playback. Example: duration 120000 and position 30000 post
        // curTime 30000 and maxTime 120000 for the current item.
        override fun onPositionUpdate(duration: Long, position: Long) {
            isPause = false
            curPositon = position
            val leboServiceEventBus = LeBoServiceEventBus()
            //roomId有值代表是直播 movieId有值代表是点播
            if (mCurLeboMovieBean?.type == 1) { //直播
                leboServiceEventBus.roomId = mCurLeboMovieBean?.roomId
                leboServiceEventBus.leboMovieType = 1
            } else { //点播
                leboServiceEventBus.movieId = mCurLeboMovieBean?.movieId
                leboServiceEventBus.leboMovieType = 2
            }
            leboServiceEventBus.type = 10
            leboServiceEventBus.curTime = position
            leboServiceEventBus.maxTime = duration
            EventBus.getDefault().post(leboServiceEventBus)
        }
    }

    fun clientData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        curPositon = 0
        // After unregistering, posts, including this service's own reset posts, no longer reach
        // this instance.
        EventBus.getDefault().unregister(this)
        try {
            // Clearing both listeners stops the SDK singleton from calling into a destroyed
            // service through the anonymous listener objects.
            LelinkSourceSDK.getInstance().setConnectListener(null)
            LelinkSourceSDK.getInstance().setPlayListener(null)
        } catch (e: Exception) {
        }
        Log.e("call", "onService onDestroy()")
    }
}
