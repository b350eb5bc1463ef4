/*
 * Drives a phone-number and SMS-code login screen. Two text watchers track the phone and code
 * fields and set codeBoolean and loginBoolean, which gate the get-code and login taps and tint
 * their buttons. A successful code request starts a once-per-second countdown, a runnable posted
 * on countHandler, with countNum as state shared between the runnable and the handler's messages.
 * A successful login stores the user data, may report an invite and open a web page, sends new
 * users to the sex-edit screen and others home, posts a new_user_ticket event and closes the
 * screen.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.third.qq.QQLoginUiListener
import com.galletix.xianzaikan.ui.common.ActivityWebViewActivity
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.StringUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.fm.openinstall.OpenInstall
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import org.simple.eventbus.EventBus

class LoginActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager {
    /**
     * 倒计时的时间
     */
    var countNum = 60

    /**循环的handler服务*/
    private lateinit var countHandler: Handler
    /**
     * Built on first access, then reused for each showLoading and hideLoading pair around the
     * login request.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Default instance that layout() replaces with the one from the launching intent; its inviteId
     * and type steer what happens after a successful login.
     */
    var mLoginData = LoginExtraData()

    /**
     * 判断手机号是否符合规则
     */
    private var codeBoolean = false
    /**
     * Set only by codeWacher: true while the phone field holds 11 characters and the code field 4;
     * handleLogin returns at once while it is false.
     */
    private var loginBoolean = false


    override fun layout(): Int {
        // Precondition: callers must put a LoginExtraData under EXTRA_RESULT_DATA, since casting a
        // missing extra to this non-null type throws.
        mLoginData = intent.getSerializableExtra(EXTRA_RESULT_DATA) as LoginExtraData
        return R.layout.act_login
    }

    override fun createView() {
        findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
        findViewById<TextView>(R.id.login_code_title).setOnClickListener(this)
        findViewById<TextView>(R.id.login_bt_text).setOnClickListener(this)
        // Phone edits run textWacher, which also calls codeWacher itself, so the login button
        // state follows both fields.
        findViewById<EditText>(R.id.login_phone_edit).addTextChangedListener(textWacher)
        findViewById<EditText>(R.id.login_code_edit).addTextChangedListener(codeWacher)

        // textWacher shows this icon only while the phone field is non-empty; clearing hides it
        // and moves focus back to the field.
        findViewById<ImageView>(R.id.clear).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                findViewById<EditText>(R.id.login_phone_edit).text.clear()
                findViewById<ImageView>(R.id.clear).visibility=View.GONE
                findViewById<EditText>(R.id.login_phone_edit).requestFocus()
            }

        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            2131362287 -> {
                finish()
            }
            R.id.back_image -> {
                finish()
            }
            R.id.login_code_title -> {
                handleGetCode()
            }
            R.id.login_bt_text -> {
                handleLogin()
            }
        }
    }

    /**------------------------------------ 逻辑处理 -------------------------------------*/
    private fun handleBack() {
        LoginUtils.handleLoginData(activity)
        startActivityExt(HomeActivity::class.java)
        finish()
    }

    /**
     * Checks run in order, and each failing one shows a toast and returns: the loginBoolean gate,
     * connectivity, an empty or illegal phone, an empty code, then a code length other than 4. The
     * loading dialog is shown only after all checks pass, and both request callbacks hide it
     * again.
     */
    private fun handleLogin() {
        KeyBoardUtil.closeKeyBoard(this)
        // The keyboard is closed before the gate, so tapping the disabled button still hides it.
        if (!loginBoolean) return
        //检测网络
        val conn = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = conn.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
            toastShow(resources.getString(R.string.common_net_error))
            return
        }
        val login_phone = findViewById<EditText>(R.id.login_phone_edit)
        // Check for empty phone
        if (TextUtils.isEmpty(login_phone.text.toString())) {
            toastShow(getString(R.string.login_input_hint_mobile))
            return
        }
        //请输入合法的手机号
        if (!StringUtils.isLegalPhone(login_phone.text.toString())) {
            toastShow(getString(R.string.login_input_hint_mobile_success))
            return
        }
        val verification_code = findViewById<EditText>(R.id.login_code_edit)
        // Check for empty verification code
        if (TextUtils.isEmpty(verification_code.text.toString())) {
            toastShow(getString(R.string.login_input_hint_code))
            return
        }
        //请输入合法的验证码
        if (verification_code.text.toString().length != 4) {
            toastShow(getString(R.string.login_input_hint_code_success))
            return
        }
        showLoading(this)
        //调用登录接口
        UserNetUtils.reqPhoneLogin(this, login_phone.text.toString(), verification_code.text.toString(), UserInfoConst.recommendUserID.toString(),
            { dataResponse ->
                //如果登陆成功
                if (dataResponse.code == 0) {
                    // The typed number is copied into the response data before handleLoginData, so
                    // the stored login data carries it.
                    dataResponse.data.phone = login_phone.text.toString()
                    LoginUtils.handleLoginData(this,dataResponse.data)
                    // An inviteId of 0 means no invite; any other value is reported by reportData,
                    // which is not awaited before navigating on.
                    if (mLoginData.inviteId != 0) {
                        reportData()
                    }
                    // The url comes from the intent that started this screen, under "url"; this
                    // web page opens in addition to the home or sex-edit screen started below.
                    if(mLoginData.type==LoginUtils.NEXT_PAGE_RED_PACKAGE){
                        val url=intent.getStringExtra("url")
                        val intent= Intent(this,ActivityWebViewActivity::class.java)
                        intent.putExtra("title",getString(R.string.act_title_activity))
                        intent.putExtra("url",url)
                        startActivity(intent)
                    }
                    // A new registration goes to the sex-edit screen and is also reported to
                    // OpenInstall; everyone else goes to HomeActivity.
                    if (dataResponse.data.isNewRegisterUser == 1) {
                        startActivity(Intent(this, UserEditSexActivity::class.java))
                        OpenInstall.reportRegister()
                    } else {
                        startActivityExt(HomeActivity::class.java)
                    }
                    // The boolean tells subscribers whether a HomeActivity instance already
                    // existed when login finished.
                    if (HomeActivity.mInstance == null) {
                        EventBus.getDefault().post(false,"new_user_ticket")
                    } else {
                        EventBus.getDefault().post(true,"new_user_ticket")
                    }
                    finish()
                } else {
                    toastShow(dataResponse.msg.toString())
                }
                // Runs after finish() as well, so the dialog is dismissed for both success and
                // error codes.
                hideLoading()
            },
            { call, t ->
                hideLoading()
                // On a transport failure both fields keep their contents, so the user can tap
                // login again.
                toastShow(getString(R.string.common_net_error))
            })
    }

    /**
     * Sends the accept-invite request and forwards its result to EventBus subscribers; an error
     * callback or an exception while starting the call is ignored, so login continues either way.
     */
    private fun reportData() {
        try {

            MainNetUtils.requestAcceptInvite(mLoginData.inviteId.toString(), {
                    EventBus.getDefault().post(it)
                }, { call, t ->

                }
            )
        } catch (e:Exception){

        }
    }

    /**
     * codeBoolean only checks for 11 characters with a leading '1'; isLegalPhone then applies
     * StringUtils' own rule before any request is sent.
     */
    private fun handleGetCode() {
        if (!codeBoolean) return
        val login_phone = findViewById<EditText>(R.id.login_phone_edit)
        //请输入合法的手机号
        if (!StringUtils.isLegalPhone(login_phone.text.toString())) {
            toastShow(getString(R.string.login_input_hint_mobile_success))
            return
        }
        //调用获取验证码接口
        UserNetUtils.reqVerificationCode(login_phone.text.toString(),
            {
                if (it.code == 0) {
                    toastShow(getString(R.string.login_send_code_success))
                    findViewById<EditText>(R.id.login_code_edit).requestFocus()
                    //倒计时
                    if (::countHandler.isInitialized) countHandler.removeCallbacks(countThread)
                    // Pending posts from an earlier handler are removed first so only one loop
                    // decrements countNum; a new Handler is made each time a code is sent.
                    countHandler = object : Handler() {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            // MESSAGE_OK ends the countdown and MESSAGE_COUNT_DOWN shows one tick;
                            // any other code is ignored.
                            if (msg.what == MESSAGE_OK) {
                                //结束倒计时
                                countNum = 60
                                // countNum goes back to 60 for the next request, and the button
                                // becomes clickable again.
                                findViewById<TextView>(R.id.login_code_title).text = getString(R.string.login_reset_get_code)
                                findViewById<TextView>(R.id.login_code_title).isClickable = true
                            } else if (msg.what == MESSAGE_COUNT_DOWN) {
                                //倒计时
                                findViewById<TextView>(R.id.login_code_title).isClickable = false
                                // While counting, the button shows the remaining seconds and stays
                                // unclickable, so a second code request cannot start
                                // mid-countdown.
                                findViewById<TextView>(R.id.login_code_title).text = countNum.toString() + "s"
                            }
                        }
                    }
                    // Starts the loop; the first tick runs right away and shows "59s".
                    countHandler.post(countThread)
                } else {
                    toastShow(it.msg)
                }
            },
            { call, t ->
                toastShow(getString(R.string.common_net_error))
            })
    }
    var loginListener= QQLoginUiListener(this)

    /**倒计时*/
    private var countThread = object : Thread() {
        // Only posted to countHandler, never started as a thread, so each tick runs on that
        // handler's looper. Trace: countNum 60 becomes 59, the label shows "59s" and the runnable
        // reposts itself after 1000 ms; the tick that reaches 0 sends MESSAGE_OK instead and does
        // not repost, giving 59 visible seconds.
        override fun run() {
            super.run()
            countNum--
            if (countNum == 0) {
                countHandler.sendEmptyMessage(MESSAGE_OK)
            } else {
                countHandler.sendEmptyMessage(MESSAGE_COUNT_DOWN)
                countHandler.postDelayed(this, 1000)
            }
        }
    }

    private val textWacher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

            if(p0?.length==0){
                findViewById<ImageView>(R.id.clear).visibility= View.GONE
            }
            if (p0?.length!! > 0) {
                findViewById<ImageView>(R.id.clear).visibility= View.VISIBLE
            }
            // Exactly 11 characters with a leading '1' enable the get-code button: for example
            // "13800000000" enables it, while "23800000000" or a 10-digit entry does not.
            if (p0.length == 11 && p0[0] == '1') {
                codeBoolean = true
                findViewById<TextView>(R.id.login_code_title).background=resources.getDrawable(R.drawable.button_shape_red_23)
            } else {
                codeBoolean = false
                findViewById<TextView>(R.id.login_code_title).background=resources.getDrawable(R.drawable.button_shape_red_disable)
            }
            // codeWacher is attached only to the code field, so it is called here to recheck the
            // login button after phone edits.
            codeWacher.afterTextChanged(p0)
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

    }

    private val codeWacher = object : TextWatcher {
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {
            // This runs on edits to either field. It reads both field lengths so the login
            // button reflects the current phone and code lengths.
            if (findViewById<EditText>(R.id.login_phone_edit).length() == 11 && findViewById<EditText>(R.id.login_code_edit).length() == 4) {
                findViewById<TextView>(R.id.login_bt_text).background=resources.getDrawable(R.drawable.button_shape_red_23)
                loginBoolean = true
            } else {
                findViewById<TextView>(R.id.login_bt_text).background=resources.getDrawable(R.drawable.button_shape_red_disable)
                loginBoolean = false
            }
        }

    }

    override fun onDestroy() {
        // Pending ticks are removed before destruction so the runnable stops posting messages that
        // update this screen's views.
        if (::countHandler.isInitialized) countHandler.removeCallbacks(countThread)
        super.onDestroy()
    }

    companion object {
        /**
         * Message codes for countHandler: MESSAGE_COUNT_DOWN updates the seconds label, and
         * MESSAGE_OK ends the countdown.
         */
        const val MESSAGE_COUNT_DOWN = 1000
        const val MESSAGE_OK = 2000
        /**
         * Intent extra key under which callers pass the LoginExtraData read in layout().
         */
        const val EXTRA_RESULT_DATA="data"
    }

}
