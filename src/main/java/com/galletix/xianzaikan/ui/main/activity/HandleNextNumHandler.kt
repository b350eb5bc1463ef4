/*
 * Runs the launcher's splash countdown and the routing that follows it, reading and writing state
 * held on LauncherActivity. CountThread sends 1000 on each tick and 2000 once countNum reaches
 * zero, and the skip label's click also sends 2000. On 2000 the handler opens home for a logged-in
 * user, starts one-key login when mVerifyEnable is set, or otherwise falls back to the login
 * screen, and then calls initOpenInstall.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.VerifyListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity
import com.galletix.xianzaikan.utils.OneKeyUIConfigUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.log.Log

/**
 * 1000 refreshes the skip label. 2000 ends the countdown and routes to home or login, once.
 */
class HandleNextNumHandler(private val activity: LauncherActivity) :
    Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // isJumpMain lets this branch run at most once; a later 2000, such as a repeated tap on
        // the label, matches neither branch and does nothing.
        if (msg.what == 2000 && !activity.isJumpMain) { //倒计时完成
            activity.isJumpMain = true
            // Drops any queued 1000 so a pending tick cannot show the label again after it is
            // hidden below.
            activity.countHandler.removeMessages(1000)
            activity.countNum = 1
            val countNumText = activity.findViewById<TextView>(R.id.countNumText)
            countNumText?.visibility = View.INVISIBLE
            if (UserInfoConst.isLogin()) {
                //已经登录了
                if (activity.mPushContent.isNullOrEmpty()) {
                    activity.startActivityExt(HomeActivity::class.java)
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            HomeActivity::class.java
                        ).putExtra("content", activity.mPushContent)
                    )
                }
                // Passing zero for both animations switches from the splash to home with no
                // transition.
                activity.overridePendingTransition(0, 0)
                IMManager.getInstance().cacheConnectIM()
            } else {
                if (activity.mVerifyEnable) {
                    // The portrait and landscape layouts are set before loginAuth so the
                    // authorization page it opens uses them.
                    JVerificationInterface.setCustomUIWithConfig(
                        OneKeyUIConfigUtils.getFullScreenPortraitConfig(activity.getActivity()),
                        OneKeyUIConfigUtils.getFullScreenLandscapeConfig(activity.getActivity())
                    )
                    JVerificationInterface.loginAuth(activity.getActivity(), object : VerifyListener {
                        override fun onResult(code: Int, token: String?, operator: String?) {
                            Log.d("lzw", "onResult: code=$code,token=$token,operator=$operator")
                            // The result goes through runOnUiThread so the loading indicator,
                            // views and navigation are handled on the main thread.
                            activity.runOnUiThread {
                                activity.hideLoading()
                                when (code) {
                                    // Code 6002 closes the launcher without opening another
                                    // screen.
                                    6002 -> {
                                        activity.finish()
                                    }
                                    // Code 6000 hides the ad image and countdown label and passes
                                    // the returned token to handleLogin, leaving the launcher
                                    // open.
                                    6000 -> {
                                        activity.findViewById<ImageView>(R.id.launcher_ad_image)?.visibility = View.INVISIBLE
                                        activity.findViewById<TextView>(R.id.countNumText)?.visibility = View.INVISIBLE
                                        activity.handleLogin(token!!)
                                    }
                                    else -> {
                                        // Any other code falls back to LauncherLoginActivity and
                                        // closes the launcher.
                                        activity.startActivityExt(LauncherLoginActivity::class.java)
                                        activity.finish()
                                    }
                                }
                            }
                        }
                    })
                } else {
                    activity.startActivityExt(LauncherLoginActivity::class.java)
                    activity.finish()
                }
            }
            // Every route through this branch reaches this call. With one-key login it runs as
            // soon as loginAuth returns, before onResult arrives.
            activity.initOpenInstall()
        } else if (msg.what == 1000) {
            //倒计时
            if (activity.isHasBanner) {
                activity.findViewById<TextView>(R.id.countNumText).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.countNumText).text =
                    activity.getString(R.string.jump_over) + activity.countNum
            }
            // The listener is set again on every tick, whatever isHasBanner is. A tap removes the
            // pending countThread tick and ends the countdown at once through 2000.
            activity.findViewById<TextView>(R.id.countNumText).setOnClickListener {
                activity.countHandler.removeCallbacks(activity.countThread)
                activity.countHandler.sendEmptyMessage(2000)
            }
        }
    }
}
