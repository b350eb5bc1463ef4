/*
 * Lets a user bind a phone number by requesting an SMS verification code and then submitting the
 * phone, the code and the third-party login id from the launching intent. Two text watchers keep
 * codeBoolean and loginBoolean in step with the input fields, and the click handlers do nothing
 * until the matching flag is set. Requesting a code builds countHandler and posts countThread to
 * it, which re-posts itself every second to drive a 60-second countdown on the code button. A
 * successful bind passes the returned data to LoginUtils, opens either the sex-selection screen or
 * HomeActivity, posts a "new_user_ticket" event and finishes.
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
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.fm.openinstall.OpenInstall
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_bind_phone_new.*
import org.simple.eventbus.EventBus

/*
* 绑定手机号界面
* */
class BindPhoneActivityNew : BaseActivity(), View.OnClickListener,
    LoadingDialogManager {

    /**
     * Both values are used only as Message.what codes, so countHandler's handleMessage can tell a
     * countdown tick from the end of the countdown.
     */
    companion object {
        // 倒计时进行中的消息
        const val MESSAGE_COUNT_DOWN = 1000
        // 倒计时结束的消息
        const val MESSAGE_OK = 2000
    }

    //获取验证码按钮可点击标记
    private var codeBoolean = false
    //登录按钮可点击标记
    private var loginBoolean = false
    /**
     * The dialog is built on first access, so none exists until a request first shows loading.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    //bind操作是否成功
    var isBindOk = false

    //保存一份当前页面的登录数据
    var mLoginData: LoginExtraData = LoginExtraData()

    //重新获取验证码的倒计时时间
    var countNum = 60

    /**
     * Besides returning the layout id, this fills mLoginData from the "data" extra, and
     * handleBindPhone later sends its thirdLoginId.
     */
    override fun layout(): Int {
        // Settings and Account open this screen without a "data" extra; the empty
        // LoginExtraData then stands.
        mLoginData = intent.getSerializableExtra("data") as? LoginExtraData ?: mLoginData
        return R.layout.act_bind_phone_new
    }

    override fun createView() {
        back_image.setOnClickListener(this)
        bind_bt_text.setOnClickListener(this)
        bind_code_title.setOnClickListener(this)
        bind_phone_edit.addTextChangedListener(textWacher)
        bind_code_edit.addTextChangedListener(codeWacher)
        // Clearing the text also fires textWacher, which disables both buttons, and focus returns
        // to the phone field for retyping.
        bind_clear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bind_phone_edit.text.clear()
                bind_clear.visibility = View.GONE
                bind_phone_edit.requestFocus()
            }
        })
    }

    //60s倒计时
    private val countThread = object : Thread() {
        // Although declared as a Thread, it is never started; it is only posted as a Runnable to
        // countHandler, so run() executes on the handler's thread. Each run decrements countNum
        // and re-posts itself after 1000 ms. Starting from 60, runs 1 to 59 send ticks showing 59
        // down to 1. The 60th run reaches 0 and sends MESSAGE_OK instead of re-posting, which ends
        // the loop.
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

    /*
    * 监听输入框的变化
    * */
    private val textWacher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s?.length == 0) {
                bind_clear.visibility = View.GONE
            }
            if (s!!.length > 0) {
                bind_clear.visibility = View.VISIBLE
            }
            // A number is ready only at exactly 11 characters with a leading '1'. For example,
            // "13912345678" enables the code button, while "23912345678" or a 10-digit entry
            // disables it.
            if (s.length == 11 && s[0] == '1') {
                codeBoolean = true
                bind_code_title.background = resources.getDrawable(R.drawable.button_shape_red_23)
            } else {
                codeBoolean = false
                bind_code_title.background = resources.getDrawable(R.drawable.button_shape_red_disable)
            }
            // Running the code watcher here makes the bind button react to phone edits too, not
            // only to code edits.
            codeWacher.afterTextChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /*
    * 监听验证码输入框的变化
    * */
    private val codeWacher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            // This runs on edits to either field (the phone watcher calls it too), so
            // loginBoolean follows the current phone and code lengths.
            if (bind_phone_edit.length() == 11 && bind_code_edit.length() == 4) {
                bind_bt_text.background = resources.getDrawable(R.drawable.button_shape_red_23)
                loginBoolean = true
            } else {
                bind_bt_text.background = resources.getDrawable(R.drawable.button_shape_red_disable)
                loginBoolean = false
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /*
    * 倒计时handler
    * */
    private lateinit var countHandler: Handler

    /**
     * Clicks are routed by view id. bind_clear has its own listener in createView and never
     * reaches here.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.back_image -> {
                handleBack()
            }
            R.id.bind_code_title -> {
                handleGetCode()
            }
            R.id.bind_bt_text -> {
                handleBindPhone()
            }
        }
    }

    private fun handleBindPhone() {
        // loginBoolean is only true after the watchers saw an 11-character phone and a 4-character
        // code, so taps on the disabled-looking button do nothing.
        if (!loginBoolean) {
            return
        }
            // 检查网络环境
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If there is no active network, or it is neither connected nor connecting, the attempt
        // ends with a toast before any loading dialog is shown.
        val info = cm.getActiveNetworkInfo()
        if (null == info || !info.isConnectedOrConnecting) {
            toastShow(resources.getString(R.string.common_net_error))
            return
        }

        if (TextUtils.isEmpty(bind_phone_edit.text.toString())) {
            toastShow(getString(R.string.login_input_hint_mobile))
            return
        }
        if (!com.galletix.xianzaikan.ui.user.utils.StringUtils.isLegalPhone(bind_phone_edit.text.toString())) {
            toastShow(getString(R.string.login_input_hint_mobile_success))
            return
        }
        if (TextUtils.isEmpty(bind_code_edit.text.toString())) {
            toastShow(getString(R.string.login_input_hint_code))
            return
        }
        if (bind_code_edit.text.toString().length != 4) {
            toastShow(getString(R.string.login_input_hint_code_success))
            return
        }

        //显示Loading弹窗
        showLoading(this)

        // Phone and code are read again at submit time, so the request uses the fields' current
        // contents.
        val thirdId = mLoginData.thirdLoginId.toString()
        val mobileNum = bind_phone_edit.text.toString()
        val verificationCode = bind_code_edit.text.toString()
        UserNetUtils.reqBindPhone(
            thirdId,
            mobileNum,
            verificationCode,
            UserInfoConst.recommendUserID.toString(),
            success = {
                if(it.code == 0) {
                    val preferences by lazy { SharedPreferencesUtils(this@BindPhoneActivityNew) }
                    // The returned data is given the phone typed here before
                    // LoginUtils.handleLoginData receives it.
                    it.data.phone = bind_phone_edit.text.toString()
                    LoginUtils.handleLoginData(this@BindPhoneActivityNew, it.data)
                    //新用户跳转性别选择页，否则跳转首页

                    if (it.data.isNewRegisterUser == 1) {
                        // When isNewRegisterUser is 1, the user goes to UserEditSexActivity and
                        // the registration is reported to OpenInstall. Any other value opens
                        // HomeActivity.
                        startActivity(Intent(this, UserEditSexActivity::class.java))
                        OpenInstall.reportRegister()
                    } else {
                        startActivityExt(HomeActivity::class.java)
                    }
                    // The event payload tells "new_user_ticket" subscribers whether a HomeActivity
                    // instance existed when the bind succeeded.
                    if (HomeActivity.mInstance != null) {
                        EventBus.getDefault().post(true,"new_user_ticket")
                    } else {
                        EventBus.getDefault().post(false,"new_user_ticket")
                    }
                    isBindOk = true
                    // finish() does not end this callback, so hideLoading below still runs
                    // afterwards.
                    finish()
                } else {
                    isBindOk = false
                    toastShow(it.msg)
                }
                //取消Loading弹窗
                hideLoading()

            },
            failed = { call, e ->
                isBindOk = false
                //取消Loading弹窗
                hideLoading()
                toastShow(resources.getString(R.string.common_net_error))
            }
        )

    }

    private fun handleGetCode() {
        // codeBoolean follows the phone watcher's rule of 11 characters with a leading '1'.
        if (!codeBoolean) {
            return
        }
        if (TextUtils.isEmpty(bind_phone_edit.text.toString())) {
            toastShow(getString(R.string.login_input_hint_mobile))
            return
        }
        if (!com.galletix.xianzaikan.ui.user.utils.StringUtils.isLegalPhone(bind_phone_edit!!.text.toString())) {
            toastShow(getString(R.string.login_input_hint_mobile_success))
            return
        }
        // Focus moves to the code field before the request, so the user can type the code as soon
        // as it arrives.
        bind_code_edit.requestFocus()

        // A new handler is created for each accepted request. The first tick makes the button
        // unclickable, so another request can only come after MESSAGE_OK.
        countHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MESSAGE_OK) {
                    // Resetting countNum to 60 lets the next request start a full countdown again.
                    countNum = 60
                    bind_code_title.text = getString(R.string.login_submit_get_code)
                    bind_code_title.isClickable = true

                } else if (msg.what == MESSAGE_COUNT_DOWN) {
                    bind_code_title.isClickable = false
                    // The retry text is formatted with the seconds left, counting down from 59.
                    bind_code_title.text = getString(R.string.act_change_phone_retry, countNum)
                }
            }
        }
        // The countdown starts before, and independently of, the code request, so it runs even
        // when the request fails.
        countHandler.post(countThread)

        //显示Loading弹窗
        showLoading(this)

        UserNetUtils.reqVerificationCode(
            bind_phone_edit.text.toString(),
            success = {
                //取消Loading弹窗
                hideLoading()
                if(it.code == 0) {
                    toastShow(getString(R.string.login_send_code_success))
                } else {
                    toastShow(it.msg)
                }
            },
            failed = { call, e ->
                //取消Loading弹窗
                hideLoading()
                toastShow(resources.getString(R.string.common_net_error))
            }
        )

    }

    private fun handleBack() {
        finish()

    }

    override fun onDestroy() {
        // countHandler is only assigned once a code is requested, hence the isInitialized check.
        // Removing its callbacks stops countThread from re-posting itself and updating views after
        // the activity is gone.
        if (::countHandler.isInitialized) {
            countHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }
}
