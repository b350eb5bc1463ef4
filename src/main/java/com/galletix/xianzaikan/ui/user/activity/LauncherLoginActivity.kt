/*
 * Runs the launcher sign-in screen, which offers WeChat, Weibo, QQ, phone and one-key login, and
 * routes the user onward once the server accepts a login. The three social logins and phone login
 * each first need an active network and a ticked agreement checkbox. A social login's result
 * arrives as a LoginStateEvent on the EventBus and is sent to the server through
 * UserNetUtils.reqThirdLoginWithToken. A one-key token goes through reqOneKeyLogin instead. Both
 * success paths store the login through LoginUtils and may report the invite id from the launching
 * intent. They then open either the sex-edit screen or HomeActivity, post "new_user_ticket" and
 * finish.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.VerifyListener

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.third.core.LoginStateEvent
import com.galletix.xianzaikan.third.qq.QQLoginUiListener
import com.galletix.xianzaikan.third.qq.QQUtils
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WeiboUtils
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.OneKeyUIConfigUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.fm.openinstall.OpenInstall
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import okhttp3.Call

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as the click listener for every button and as a LoadingDialogManager, so showLoading and
 * hideLoading work on the dialog declared below.
 */
class LauncherLoginActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager{
    companion object {
        /**
         * Static handle to the live activity, set in createView and cleared in onDestroy, so it is
         * null whenever no instance is between those two calls.
         */
        var mInstance: LauncherLoginActivity? = null
    }

    /**
     * Read from the launching intent under LoginUtils.nextPageKey, and 0 when that extra is
     * absent.
     */
    var nextPage: Int = 0

    /**
     * Built lazily, on first access, with this activity as its context.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun layout(): Int {
        return R.layout.act_login_launcher
    }

    /**
     * Stores the instance and invite id, hides the back and casual-look views, and attaches this
     * activity as the listener for every clickable view.
     */
    override fun createView() {
        mInstance = this
        // inviteId keeps its empty default unless the intent carries the extra, and an empty value
        // later skips the invite report.
        if (intent.hasExtra("inviteId")) {
            inviteId = intent.getStringExtra("inviteId")
        }
        findViewById<ImageView>(R.id.back_image).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.casual_look).visibility = View.INVISIBLE
        nextPage = intent.getIntExtra(LoginUtils.nextPageKey, 0)
        findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
        findViewById<TextView>(R.id.casual_look).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.login_bt_wexin_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.login_weibo_image).setOnClickListener(this)
        findViewById<ImageView>(R.id.login_qq_image).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.login_bt_phone_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.login_law_xy).setOnClickListener(this)
        findViewById<TextView>(R.id.login_law_zc).setOnClickListener(this)
        findViewById<TextView>(R.id.vOneKey).setOnClickListener(this)
        findViewById<CheckBox>(R.id.login_law_checkbox).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                findViewById<CheckBox>(R.id.login_law_checkbox).isChecked = checked
            }
        })
    }
    /**
     * Dispatches on view id, and a null view or an unknown id falls through doing nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_image -> finish()
            R.id.casual_look -> finish()
            R.id.login_bt_wexin_layout -> {
                // Network state is checked before the agreement box, so a user who is offline and
                // has not ticked the box sees only the network error.
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                    val string: String = resources.getString(R.string.common_net_error)
                    toastShow(string)
                    return
                }
                // Login is refused until the agreement checkbox is ticked, and the same guard
                // appears in the Weibo, QQ and phone branches.
                if (!findViewById<CheckBox>(R.id.login_law_checkbox).isChecked) {
                    toastShow(getString(R.string.login_agreement_un_check))
                    return
                }
                WeChatUtils.wxAuth(this)
            }
            R.id.login_weibo_image -> {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                    toastShow(resources.getString(R.string.common_net_error))
                    return
                }
                if (!findViewById<CheckBox>(R.id.login_law_checkbox).isChecked) {
                    toastShow(getString(R.string.login_agreement_un_check))
                    return
                }
                WeiboUtils.weiboAuthGet(this)
            }
            R.id.login_qq_image -> {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                    val string: String = resources.getString(R.string.common_net_error)
                    toastShow(string)
                    return
                }
                if (!findViewById<CheckBox>(R.id.login_law_checkbox).isChecked) {
                    toastShow(getString(R.string.login_agreement_un_check))
                    return
                }
                // Passes loginListener, so QQ's answer comes back through the listener built with
                // this activity.
                QQUtils.qqAuth(this, loginListener)
            }
            R.id.login_bt_phone_layout -> {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                    val string: String = resources.getString(R.string.common_net_error)
                    toastShow(string)
                    return
                }
                if (!findViewById<CheckBox>(R.id.login_law_checkbox).isChecked) {
                    toastShow(getString(R.string.login_agreement_un_check))
                    return
                }
                val data = LoginExtraData()
                // Phone login starts LoginActivity with an empty LoginExtraData under "data" and
                // leaves this screen open.
                startActivity(Intent(activity, LoginActivity::class.java).putExtra("data",data))
            }
            // Both agreement links open CommonWebActivity with a title and a url in the bundle.
            R.id.login_law_xy -> {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.launcher_user_agreement))
                bundle.putString("url", "https://legal.example/ua.html")
                startActivityExt(CommonWebActivity::class.java, bundle)
            }

            R.id.login_law_zc -> {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.launcher_privacy_policy))
                bundle.putString("url", "https://legal.example/pp.html")
                startActivityExt(CommonWebActivity::class.java, bundle)
            }
            R.id.vOneKey -> {
                // A fast repeat tap returns before the loading dialog is shown, so a double tap
                // starts only one one-key attempt.
                if (ClickUtils.isFastClick()) {
                    return
                }
                showLoading(this)
                // When one-key verification is unavailable on this device, the else branch hides
                // the dialog just shown and asks the user to pick another method.
                if (JVerificationInterface.checkVerifyEnable(this)) {

                    // The portrait and landscape page configs are set before loginAuth opens the
                    // authorization page, so that page uses them.
                    JVerificationInterface.setCustomUIWithConfig(OneKeyUIConfigUtils.getFullScreenPortraitConfig(activity), OneKeyUIConfigUtils.getFullScreenLandscapeConfig(activity))
                    JVerificationInterface.loginAuth(activity, true, object : VerifyListener {
                        override fun onResult(code: Int, token: String?, operator: String?) {
                            Log.d("lzw", "onResult: code=$code,operator=$operator")
                            // The result is handled on the UI thread because hideLoading and the
                            // toasts touch views.
                            runOnUiThread {
                                hideLoading()
                                // Code 6000 passes the token to handleLogin, code 6002 closes
                                // quietly with no message, and any other code shows the one-key
                                // failure toast.
                                when (code) {
                                    6000 -> handleLogin(token!!)
                                    6002 -> {}
                                    else -> {
                                        toastShow("一键登录失败，请使用其它方式登录")
                                    }
                                }
                            }
                        }
                    }, object : AuthPageEventListener() {
                        // Page events are only logged and never change the login flow.
                        override fun onEvent(eventCode: Int, eventMsg: String?) {
                            Log.d("lzw", "onResult: eventCode=$eventCode,eventMsg=$eventMsg")
                        }

                    })
                } else {
                    hideLoading()
                    toastShow("出现错误，请使用其它方式登录~")
                }
            }
        }
    }

    /**
     * 判断用户点击返回键
     */
    override fun onBackPressed() {
        // Back moves the whole task to the background instead of finishing, so this screen cannot
        // be closed with back.
        moveTaskToBack(true)
    }

    /**
     * 处理返回数据
     */
    private fun handleBack() {
        // Stores the login data, opens HomeActivity, then closes this screen.
        LoginUtils.handleLoginData(activity)
        startActivityExt(HomeActivity::class.java)
        finish()
    }

    /**
     * Built with this activity; QQ's login answers through it.
     */
    var loginListener: QQLoginUiListener = QQLoginUiListener(this)

    /**
     * Invite id shared by both login paths, and reportData sends it only after a login succeeds.
     */
    var inviteId = ""

    /**
     * Any exception thrown while starting the request is swallowed, so an invite report never
     * interrupts the login flow.
     */
    private fun reportData() {
        try {
            // The server response is re-posted on the EventBus for any subscriber, while request
            // failures are ignored.
            MainNetUtils.requestAcceptInvite(inviteId, {
                EventBus.getDefault().post(it)
            }, { _, _ ->
                { }
            })
        } catch (e: Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs for every result, including request codes that neither SDK handles, so any pending
        // dialog is always dismissed. BaseActivity hands the Weibo and QQ results on.
        hideLoading()
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Receives every LoginStateEvent posted on the EventBus and exchanges its account type, access
     * token and unionId for a server login.
     */
    @Subscriber
    fun onRefreshLoginState(loginStateEvent: LoginStateEvent) {
        UserNetUtils.reqThirdLoginWithToken(
            this,
            loginStateEvent.accountType,loginStateEvent.access_token,loginStateEvent.unionId,
            { loginResultBean ->
                if (loginResultBean.code == 0) {
                    // An account that still needs a phone goes to BindPhoneActivityNew with only
                    // thirdLoginId set, and this activity stays open.
                    if (loginResultBean.data.needPhone) {
                        val intent = Intent(this, BindPhoneActivityNew::class.java)
                        val loginExtraData =
                            LoginExtraData()
                        loginExtraData.thirdLoginId = loginResultBean.data.thirdLoginId
                        intent.putExtra(
                            "data",
                            loginExtraData
                        )
                        startActivity(intent)
                    } else {
                        LoginUtils.handleLoginData(
                            this,
                            loginResultBean.data
                        )
                        // Here only emptiness is checked, so "0" is still reported, whereas
                        // handleLogin also skips an id equal to 0.
                        if (!TextUtils.isEmpty(inviteId)) {
                            reportData()
                        }
                        // isNewRegisterUser == 1 opens UserEditSexActivity and reports the
                        // registration to OpenInstall, and any other value opens HomeActivity.
                        if (loginResultBean.data.isNewRegisterUser == 1) {
                            startActivity(
                                Intent(this, UserEditSexActivity::class.java)
                            )
                            OpenInstall.reportRegister()
                        } else {
                            startActivityExt(HomeActivity::class.java)
                        }
                        // Posts true under "new_user_ticket" when a HomeActivity instance already
                        // exists and false otherwise, so a subscriber can tell whether home was
                        // already running.
                        if (HomeActivity.mInstance != null) {
                            EventBus.getDefault().post(true, "new_user_ticket")
                        } else {
                            EventBus.getDefault().post(false, "new_user_ticket")
                        }
                        finish()
                    }
                } else {
                    // A non-zero server code shows the server's msg appended to the failure text,
                    // and the screen stays open for another try.
                    toastShow("第三方登录失败，" + loginResultBean.msg)
                    hideLoading()
                }
            }, { _, _ ->
                hideLoading()
                // A request failure hides the dialog and shows a network hint, with both error
                // arguments ignored.
                toastShow("第三方登录异常，请检查网络")
            }
        )
    }

    /**
     * Exchanges the one-key token, along with UserInfoConst.recommendUserID as a string, for a
     * login, and follows the same routing as the third-party path.
     */
    private fun handleLogin(token: String) {
        UserNetUtils.reqOneKeyLogin(token, UserInfoConst.recommendUserID.toString(),
            {
                try {
                    if (it.code == 0) {
                        LoginUtils.handleLoginData(this, it.data)
                        // For example, inviteId "" or "0" skips the report, while a non-numeric
                        // value makes toInt throw into the catch below.
                        if (!TextUtils.isEmpty(inviteId) && inviteId.toInt() != 0) {
                            reportData()
                        }
                        if (it.data.isNewRegisterUser == 1) {
                            startActivity(Intent(this, UserEditSexActivity::class.java))
                            OpenInstall.reportRegister()
                        } else {
                            startActivityExt(HomeActivity::class.java)
                        }
                        if (HomeActivity.mInstance != null) {
                            EventBus.getDefault().post(true, "new_user_ticket")
                        } else {
                            EventBus.getDefault().post(false, "new_user_ticket")
                        }
                        // finish runs only after a successful login, so any failure leaves the
                        // user on this screen to pick another method.
                        finish()
                    } else {
                        toastShow("一键登录失败，请使用其它方式登录")
                    }
                } catch (e: Exception) {
                    // Any exception in the success handler, including one from routing or parsing,
                    // ends with the same failure toast.
                    toastShow("一键登录失败，请使用其它方式登录")
                }
            },
            { _, _ ->
                hideLoading()
                // The loading dialog is already hidden in onResult, and this failure branch hides
                // it again.
                toastShow("一键登录失败，请使用其它方式登录")
            })
    }

    override  fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the static field does not keep a destroyed activity
        // reachable.
        mInstance = null
    }
}
