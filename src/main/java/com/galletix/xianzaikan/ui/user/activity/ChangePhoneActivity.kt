/*
 * Lets the user enter a new phone number, request a verification code for it, and bind it to the
 * account. Two text watchers keep the flags codeEnable and canLogin in step with the field
 * contents, and the two button listeners check those flags before validating again. handleGetCode
 * starts a per-second countdown on a Handler that drives the code button's label. It then sends
 * the code request. handleBindPhone submits the number and code, and on success saves the mobile
 * number, refreshes user state, reconnects IM and closes the screen; onDestroy clears any pending
 * countdown posts.
 */
package com.galletix.xianzaikan.ui.user.activity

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
import com.galletix.xianzaikan.app.NetConfig
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.StringUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.toastShow

import okhttp3.Call

import org.simple.eventbus.EventBus

class ChangePhoneActivity : BaseActivity(), LoadingDialogManager {
    override fun createView() {
        findViewById<TextView>(R.id.titleText).setText(getString(R.string.act_title_change_phone))
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        // Clearing the text also fires textWacher, which reaches the same disabled state; the
        // explicit resets keep both buttons and flags off right away.
        findViewById<ImageView>(R.id.close_input_image).setOnClickListener {
            findViewById<EditText>(R.id.change_phone_edit).text.clear()
            findViewById<EditText>(R.id.change_phone_edit).requestFocus()

            findViewById<TextView>(R.id.change_bt_text).background = resources.getDrawable(R.drawable.button_shape_red_disable)
            canLogin = false
            findViewById<TextView>(R.id.change_code_title).background = resources.getDrawable(R.drawable.button_shape_red_disable)
            codeEnable = false
        }
        // codeEnable is only true for an 11-character entry starting with '1', and isLegalPhone
        // applies a further check before any request is sent.
        findViewById<TextView>(R.id.change_code_title).setOnClickListener {
            if (!codeEnable) {
                return@setOnClickListener
            }
            //获取验证码
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.change_phone_edit).text.toString()))
            {
                toastShow(getString(R.string.act_change_phone_number))
                return@setOnClickListener
            }
            if (!StringUtils.isLegalPhone(findViewById<EditText>(R.id.change_phone_edit).text.toString())) {
                toastShow(getString(R.string.act_change_phone_number_effective))
                return@setOnClickListener
            }
            findViewById<EditText>(R.id.change_code_edit).requestFocus()

            handleGetCode()
        }
        // Removing before adding keeps a repeated createView from registering the same watcher
        // twice.
        findViewById<EditText>(R.id.change_phone_edit).removeTextChangedListener(textWacher)
        findViewById<EditText>(R.id.change_phone_edit).addTextChangedListener(textWacher)
        findViewById<EditText>(R.id.change_code_edit).removeTextChangedListener(codeWacher)
        findViewById<EditText>(R.id.change_code_edit).addTextChangedListener(codeWacher)
        // canLogin needs an 11-character phone and a 4-character code, but the click handler still
        // checks emptiness, isLegalPhone and the code length itself.
        findViewById<TextView>(R.id.change_bt_text).setOnClickListener {
            if (!canLogin) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.change_phone_edit).text.toString()))
            {
                toastShow(getString(R.string.act_change_phone_number))
                return@setOnClickListener
            }
            if (!StringUtils.isLegalPhone(findViewById<EditText>(R.id.change_phone_edit).text.toString())) {
                toastShow(getString(R.string.act_change_phone_number_effective))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.change_code_edit).text.toString()))
            {
                toastShow(getString(R.string.act_change_phone_input_get_code))
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.change_code_edit).text.length != 4) {
                toastShow(getString(R.string.act_change_phone_input_true_code))
                return@setOnClickListener
            }
            handleBindPhone(findViewById<EditText>(R.id.change_code_edit).text.toString())
        }
    }
    /**
     * A new Handler is created on each call and bound to the calling thread's Looper, so
     * handleMessage updates views on that thread.
     */
    private fun handleGetCode() {
        countHandler = object:Handler(){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // MESSAGE_OK ends the countdown: the counter goes back to 60 so the next request
                // starts fresh, and the button becomes clickable again.
                if (msg.what == MESSAGE_OK) {
                    countNum = 60
                    findViewById<TextView>(R.id.change_code_title).text = getString(R.string.act_change_phone_get_code)
                    findViewById<TextView>(R.id.change_code_title).isClickable = true
                } else if (msg.what == MESSAGE_COUNT_DOWN) {
                    // Setting isClickable to false stops clicks during the countdown, even though
                    // codeEnable stays true.
                    findViewById<TextView>(R.id.change_code_title).isClickable = false
                    findViewById<TextView>(R.id.change_code_title).text = getString(R.string.act_change_phone_retry,countNum)
                }
            }
        }

        // The countdown starts before the request is sent, so it runs whether or not the request
        // succeeds.
        countHandler.post(countThread)
        showLoading(this)
        UserNetUtils.reqVerificationCode(findViewById<EditText>(R.id.change_phone_edit).text.toString(), {
            hideLoading()
            // A response code of 0 means the code was sent; any other code shows the server's msg
            // in the toast.
            if (it.code == 0) {
                toastShow(getString(R.string.act_change_phone_code_success))
            } else {
                toastShow(getString(R.string.act_change_phone_code_error,it.msg))
            }
        }, { call: Call, exception: Exception ->
            hideLoading()
            toastShow(resources.getString(R.string.common_net_error))
        })
    }
    private fun handleBindPhone(code: String) {
        showLoading(this)
        // The phone is read from the field again here, and recommendUserID is sent as a string.
        UserNetUtils.replaceBindPhone(findViewById<EditText>(R.id.change_phone_edit).text.toString(),code,UserInfoConst.recommendUserID.toString(), {
            hideLoading()
            if (it.code == 0) {
                // A lazy local delegate: SharedPreferencesUtils is only created on first access,
                // on the next line.
                val loginSp by lazy {
                    SharedPreferencesUtils(this)
                }
                // needPhone is cleared and the new mobile stored before user data is refreshed,
                // the network is reinitialised and the login_state event is posted.
                loginSp.needPhone = false
                loginSp.mobile = findViewById<EditText>(R.id.change_phone_edit).text.toString()
                //更新数据
                UserInfoConst.updata()
                //初始化网络
                NetConfig.initNet(this)
                //发送登录结果广播
                EventBus.getDefault().post(true, "login_state")
                IMManager.getInstance().cacheConnectIM()
                finish()
            } else if (it.code == 1) {
                // Response code 1 opens the unbind dialog and keeps this screen open; every other
                // non-zero code shows the server message.
                MineDialogUtils.showUnBindPhoneDialogView(this)
            } else {
                toastShow(getString(R.string.act_change_phone_change_phone_error,it.msg))
            }
        }, { call, exception ->
            hideLoading()
            toastShow(resources.getString(R.string.common_net_error))
        })
    }
    /**
     * Created on the first showLoading call, as LoadingDialogManager requires.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    override fun layout(): Int {
        return R.layout.act_change_phone
    }
    override fun onDestroy() {
        // countHandler is only assigned once a code has been requested, so the check avoids
        // touching an uninitialised lateinit. Clearing callbacks stops a pending countThread
        // repost from running after the activity is gone.
        if (::countHandler.isInitialized) {
            countHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }
    /**
     * Toggles the clear icon with the field's emptiness and enables the code button for 11
     * characters starting with '1'. It then calls codeWacher so canLogin also follows edits to the
     * phone field.
     */
    private val textWacher  = object:TextWatcher{
        override fun afterTextChanged(p0: Editable?) {
            if (p0?.length == 0) {
                findViewById<ImageView>(R.id.close_input_image).visibility = View.GONE
            }
            if (p0!!.length > 0) {
                findViewById<ImageView>(R.id.close_input_image).visibility = View.VISIBLE
            }
            // An 11-character entry beginning with '2', or a 10-character one beginning with '1',
            // leaves the code button disabled.
            if(p0.length == 11 && p0[0] == '1') {
                codeEnable = true
                findViewById<TextView>(R.id.change_code_title).background = resources.getDrawable(R.drawable.button_shape_red_23)

            } else {
                findViewById<TextView>(R.id.change_code_title).background = resources.getDrawable(R.drawable.button_shape_red_disable)

                codeEnable = false
            }
            codeWacher.afterTextChanged(p0)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

    }
    private val codeWacher  = object:TextWatcher{
        override fun afterTextChanged(p0: Editable?) {
            // canLogin is recomputed on edits to either field (the phone watcher calls this too).
            // The bind click handler still checks the phone again before sending.
            if (findViewById<EditText>(R.id.change_phone_edit).length() == 11 && findViewById<EditText>(R.id.change_code_edit).length() == 4) {
                findViewById<TextView>(R.id.change_bt_text).background = resources.getDrawable(R.drawable.button_shape_red_23)
                canLogin = true
            } else {
                findViewById<TextView>(R.id.change_bt_text).background = resources.getDrawable(R.drawable.button_shape_red_disable)
                canLogin = false
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
    }
    /**
     * canLogin gates the bind button and codeEnable gates the code button; the watchers and the
     * clear button keep both up to date.
     */
    private var canLogin = false
    private var codeEnable = false

    companion object {
        /**
         * Distinct what values let handleMessage tell a countdown tick from the end of the
         * countdown.
         */
        const val MESSAGE_COUNT_DOWN = 1000
        const val MESSAGE_OK = 2000
    }

    private lateinit var countHandler: Handler
    /**
     * The number of seconds left. countThread and the handler both read it, on the same Looper
     * thread.
     */
    var countNum = 60
    /**
     * The thread is never started; it is posted to countHandler as a Runnable, so run executes on
     * the handler's thread. Each run decrements first and then reposts itself after 1000 ms.
     * Traced from 60: the immediate first run shows 59, and the runs after it show 58 down to 1.
     * The run about 59 seconds in brings the counter to 0 and sends MESSAGE_OK.
     */
    private var countThread = object:Thread(){
        override fun run() {
            super.run()
            if (--countNum == 0) {
                countHandler.sendEmptyMessage(MESSAGE_OK)
            } else {
                countHandler.sendEmptyMessage(MESSAGE_COUNT_DOWN)
                countHandler.postDelayed(this,1000)
            }
        }
    }
}
