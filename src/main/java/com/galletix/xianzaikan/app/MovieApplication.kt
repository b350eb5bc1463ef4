package com.galletix.xianzaikan.app

import android.content.Context
import android.content.Intent
import com.cynorel.kotlin.frame.base.FrameApplication
import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.service.LeBoService
import com.galletix.xianzaikan.third.qq.QQUtils
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WeiboUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galletix.xianzaikan.ui.main.utils.PushUMdeviceIdGo
import com.galletix.xianzaikan.ui.main.utils.PushUMdeviceIdHeader
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.valratra.library.core.EHttp
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import io.rong.imlib.RongIMClient
import org.simple.eventbus.EventBus

/**
 * 应用：loads the stored user, points the HTTP library at the backend, starts the IM client (and
 * posts each message it receives to EventBus; it connects for a stored login only), the QQ, WeChat
 * and Weibo clients, and registers for Umeng push.
 */
class MovieApplication : FrameApplication() {

    companion object {

        @JvmField
        var sInstance: MovieApplication? = null

        @JvmStatic
        fun getContext(): Context = sInstance!!

        val context: Context
            @JvmName("context") get() = sInstance!!
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        UserInfoConst.updata()
        NetConfig.initNet(this)
        IMManager.getInstance().initNew(this)
        // every message from the IM service goes to the room screens' "receive_rongyun_message" subscribers
        RongIMClient.setOnReceiveMessageListener { message, _ ->
            EventBus.getDefault().post(message, "receive_rongyun_message")
            false
        }
        QQUtils.initQQ(this)
        WeChatUtils.initWeChat(this)
        WeiboUtils.initWeibo(this)
        registerPush()
        // pull-to-refresh and load-more of every list without its own header/footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /** Umeng gives this device a token; pushUMdeviceId sends it to the backend. */
    private fun registerPush() {
        PushAgent.getInstance(this).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                UserInfoConst.umToken = deviceToken ?: ""
            }

            override fun onFailure(code: String?, message: String?) {
            }
        })
    }

    /** Sends the Umeng device token of this device to the backend, for the logged-in user. */
    fun pushUMdeviceId() {
        val http = EHttp {
            src = "user/pushUMdeviceId"
            type = "POST"
            data = { "deviceId"(UserInfoConst.umToken) }
            header = PushUMdeviceIdHeader
        }
        http.parser = RequestManager.parser ?: JsonParser<BaseEntity>(BaseEntity::class.java, BaseEntity::class.java.name)
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        RequestManager.goForm(http.getClient(), url, http.head, http.type!!, http.params.data, http.parser,
                { _: BaseEntity -> }, { _, _ -> }, PushUMdeviceIdGo)
    }

    /** The LeBo screen-casting service, started once the user has agreed to the privacy terms. */
    fun startLeBoService() {
        startService(Intent(this, LeBoService::class.java))
    }
}
