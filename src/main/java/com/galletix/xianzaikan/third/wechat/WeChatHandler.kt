/*
 * Advances WeChat login from replies that arrive as a JSON string under "result" in each Message's
 * data, branching on msg.what. A token reply is stored, and it is posted as a LoginStateEvent when
 * both access_token and unionid are non-empty. A check reply leads to a user-info request with the
 * stored token, or else to a refresh, whose reply swaps in the new token before making that same
 * request. A user-info reply ends in a toast of the nickname, and parse failures are only logged.
 */
package com.galletix.xianzaikan.third.wechat

import android.content.Context
import android.os.Handler
import android.os.Message
import com.galletix.xianzaikan.third.core.LoginStateEvent
import com.galletix.xianzaikan.third.core.ThirdConst
import com.google.gson.Gson
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import java.nio.charset.Charset
import org.simple.eventbus.EventBus

/**
 * The no-argument Handler constructor ties it to the Looper of the thread that creates it.
 */
class WeChatHandler(private var context: Context) : Handler() {


    /**
     * Set by token and refresh replies and read by the check branch, so a token reply must come
     * first.
     */
    private lateinit var weChatTokenBean: WeChatTokenBean

    private lateinit var weChatUserBean: WeChatUserBean


    override fun handleMessage(msg: Message) {
        if (msg.what == ThirdConst.WeChat_GET_TOKEN) {
            //获取access_token
            var result = msg.data.getString("result")
            val gson = Gson()
            try {
                weChatTokenBean = gson.fromJson(result, WeChatTokenBean::class.java)
                if (weChatTokenBean.access_token.isNotEmpty() && weChatTokenBean.unionid.isNotEmpty()) {
                    EventBus.getDefault().post(LoginStateEvent(
                        1,
                        weChatTokenBean.access_token,
                        weChatTokenBean.unionid))
                }
            } catch (exception: Exception) {
                // Unparseable JSON ends here with only a log line, and no login event is posted.
                Log.e(exception.localizedMessage)
            }

        } else if (msg.what == ThirdConst.WeChat_CHECK_TOKEN) {
            //判断access_token是否过期
            var result = msg.data.getString("result")
            val gson = Gson()
            try {
                val weChatErrorBean = gson.fromJson(result, WeChatErrorBean::class.java)
                // Any nonzero errcode sends the stored token for refresh instead of fetching user
                // info.
                if (weChatErrorBean.errcode == 0) {
                    WeChatUtils.reqGetInfo(this, weChatTokenBean)
                } else
                    WeChatUtils.reqRefreshToken(this, weChatTokenBean)
            } catch (exception: Exception) {
                // This is also reached if no token reply came first, since reading the unset
                // lateinit token throws.
                Log.e(exception.localizedMessage)
            }

        } else if (msg.what == ThirdConst.WeChat_REFRESH_TOKEN) {
            //刷新access_token有效期
            var result = msg.data.getString("result")
            val gson = Gson()
            try {
                // A refreshed token carrying an access_token replaces the stored one; no login
                // event is posted on this path.
                val refreshedTokenBean = gson.fromJson(result, WeChatTokenBean::class.java)
                if (!refreshedTokenBean.access_token.isNullOrEmpty()) {
                    weChatTokenBean = refreshedTokenBean
                    WeChatUtils.reqGetInfo(this, weChatTokenBean)
                } else {
                    Log.e("refresh_token reply without access_token: $result")
                }
            } catch (exception: Exception) {
                Log.e(exception.localizedMessage)
            }

        } else if (msg.what == ThirdConst.WeChat_GET_INFO) {
            //获取用户信息
            var result = msg.data.getString("result")
            val gson = Gson()
            try {
                weChatUserBean = gson.fromJson(result, WeChatUserBean::class.java)
                // Treats each char as one ISO-8859-1 byte and decodes the bytes as UTF-8, so a
                // nickname read byte-per-char, such as "Ã©" from bytes C3 A9, becomes "é".
                weChatUserBean.nickname = String(weChatUserBean.nickname.toByteArray(Charset.forName("ISO-8859-1")), Charset.forName("utf-8"))
                toastShow("${weChatUserBean.nickname}\uff0c\u767b\u5f55\u6210\u529f")
            } catch (exception: Exception) {
                Log.e(exception.localizedMessage)
            }

        } else if (msg.what == ThirdConst.WeChat_GET_IMG) {
        }
    }
}
