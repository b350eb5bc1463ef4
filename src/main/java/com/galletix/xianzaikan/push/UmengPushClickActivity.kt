/*
 * Runs when a notification is clicked and reads the "body" string extra as JSON. If the nested
 * body object has a "custom" value, it is passed to LauncherActivity as the "content" extra. Every
 * path, including any exception, ends by starting LauncherActivity with no transition animation
 * and finishing this activity.
 */
package com.galletix.xianzaikan.push

import android.content.Intent
import android.os.Bundle
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.main.activity.LauncherActivity
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.orhanobut.logger.Logger
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject

class UmengPushClickActivity : UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_umeng_push_click)
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        try {
            //获取消息主体
            val msg = intent?.getStringExtra("body")
            // A missing extra makes msg null, so the string is "null"; JSONObject rejects it and
            // the catch opens the launcher without extras.
            val uMessage = JSONObject(msg.toString())
            //获取自定义消息主体
            if (uMessage.has("body")) {
                // If "body" is not a JSON object this is null, and the has call below throws,
                // which again lands in the catch.
                val jsonObject = uMessage.optJSONObject("body")
                Logger.e(jsonObject.toString())
                // Without a "custom" field the launcher opens without extras below.
                if (jsonObject.has("custom")) {
                    val diyStr = jsonObject.optString("custom")
                    //自定义数据交给启动页处理
                    startActivity(Intent(this, LauncherActivity::class.java).putExtra("content", diyStr))
                    overridePendingTransition(0, 0);
                    finish()
                    return
                }
            }
            startActivityExt(this, LauncherActivity::class.java)
            overridePendingTransition(0, 0);
            finish()
        } catch (e: Exception) {
            startActivityExt(this, LauncherActivity::class.java)
            overridePendingTransition(0, 0);
            finish()
        }

    }

}
