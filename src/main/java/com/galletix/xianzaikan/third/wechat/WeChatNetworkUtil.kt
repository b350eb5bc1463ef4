package com.galletix.xianzaikan.third.wechat

import android.os.Handler
import android.os.Message
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Calls WeChat's login API: a GET of the given url on a background thread whose reply text is
 * handed to the handler as message [what] with the data key "result".
 */
object WeChatNetworkUtil {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    fun sendWxAPI(handler: Handler, url: String, what: Int) {
        Thread {
            val result = try {
                client.newCall(Request.Builder().url(url).get().build()).execute().use { it.body()?.string() ?: "" }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            val message = Message.obtain(handler, what)
            message.data.putString("result", result)
            handler.sendMessage(message)
        }.start()
    }
}
