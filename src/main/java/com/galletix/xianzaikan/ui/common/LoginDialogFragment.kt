/*
 * Shows a login dialog with a phone option, WeChat, Weibo and QQ login buttons, and links to the
 * user agreement and privacy policy pages. The caller must supply a LoginExtraData through setData
 * or data before showing it, because the phone button and the login result handler both read it.
 * The show override registers the fragment on the simple EventBus and onDestroy unregisters it.
 * While registered, a LoginStateEvent is traded through UserNetUtils for a login result. That
 * result either opens phone binding or finishes the login, runs the follow-up navigation and
 * dismisses the dialog.
 */
package com.galletix.xianzaikan.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.third.core.LoginStateEvent
import com.galletix.xianzaikan.third.qq.QQLoginUiListener
import com.galletix.xianzaikan.third.qq.QQUtils
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WeiboUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.activity.BindPhoneActivityNew
import com.galletix.xianzaikan.ui.user.activity.LoginActivity
import com.galletix.xianzaikan.ui.user.activity.UserEditSexActivity
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.fm.openinstall.OpenInstall
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LoginDialogFragment : DialogFragment(), View.OnClickListener,
    LoadingDialogManager {


    /**
     * Built on first use from the application context, so the loading dialog does not hold on to
     * the hosting activity.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(FrameApplication.instance) }

    private var login_bt_phone_layout: LinearLayout? = null
    private var login_bt_wexin_layout: LinearLayout? = null
    private var login_law_xy: TextView? = null
    private var login_law_zc: TextView? = null
    private var login_weibo_image: ImageView? = null
    private var login_qq_image: ImageView? = null
    private var mDialogView: View? = null
    /**
     * Set in onCreateView. The WeChat and QQ branches cast it to Activity, so they rely on the
     * fragment being attached to an Activity.
     */
    lateinit var mContext: Context
    /**
     * A lateinit property, so reading it before setData or data has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLoginExtraData: LoginExtraData


    fun setData(extraData: LoginExtraData) {
        mLoginExtraData = extraData
    }

    /** The same value as setData, for callers that assign it as a property. */
    var data: LoginExtraData
        get() = mLoginExtraData
        /**
         * A property named data would generate a JVM setter setData(LoginExtraData), the same
         * signature as the function above, so the setter is renamed to avoid the clash.
         */
        @JvmName("setLoginData") set(value) {
            mLoginExtraData = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment is not attached. The stored context is reused later by the event
        // callbacks.
        mContext = context!!
        // Title removal has to be requested before the dialog window gets its content, which
        // DialogFragment installs only after this method returns the view.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialogView = inflater.inflate(R.layout.login_dialog_fragment, container)
        login_bt_phone_layout = mDialogView?.findViewById(R.id.login_bt_phone_layout)
        login_bt_phone_layout?.setOnClickListener(this)
        login_bt_wexin_layout = mDialogView?.findViewById(R.id.login_bt_wexin_layout)
        login_bt_wexin_layout?.setOnClickListener(this)
        login_weibo_image = mDialogView?.findViewById(R.id.login_weibo_image)
        login_weibo_image?.setOnClickListener(this)
        login_qq_image = mDialogView?.findViewById(R.id.login_qq_image)
        login_qq_image?.setOnClickListener(this)
        login_law_xy = mDialogView?.findViewById(R.id.login_law_xy)
        login_law_xy?.setOnClickListener(this)
        login_law_zc = mDialogView?.findViewById(R.id.login_law_zc)
        login_law_zc?.setOnClickListener(this)
        return mDialogView
    }

    /**
     * Window attributes are set here because the dialog window exists by onStart: the dialog is
     * centered, only as wide as its content, and a touch outside cancels it.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        dialog!!.setCanceledOnTouchOutside(true)
    }

    /**
     * Routes by view id. Ids that match no branch do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_bt_phone_layout -> {
                // Phone login passes the extra data under the key "data". The dialog stays open
                // and is closed later through the login_state or main_load_user_info events.
                startActivity(Intent(activity, LoginActivity::class.java).putExtra("data", mLoginExtraData))
            }
            R.id.login_bt_wexin_layout -> {
                // The !! throws if the fragment has no activity. When there is no active network,
                // activeNetworkInfo is null and the check gives false.
                val is_network = activity?.let {
                    (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo?.isConnectedOrConnecting ?: false
                }!!
                if (is_network) {
                    // The agreement checkbox is read at click time, and all three third-party
                    // logins require it to be checked. Otherwise a toast refuses the login.
                    val thirdLoginBoxCheckbox = requireView().findViewById<CheckBox>(R.id.login_law_checkbox)
                    if (thirdLoginBoxCheckbox.isChecked) {
                        WeChatUtils.wxAuth(mContext as Activity)
                    } else {
                        toastShow("您未同意用户协议与隐私保护，不能登录")
                    }
                } else {
                    toastShow(resources.getString(R.string.common_net_error))
                }

            }
            R.id.login_weibo_image -> {
                val is_network = activity?.let {
                    (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo?.isConnectedOrConnecting ?: false
                }!!
                if (is_network) {
                    val thirdLoginBoxCheckbox = requireView().findViewById<CheckBox>(R.id.login_law_checkbox)
                    if (thirdLoginBoxCheckbox.isChecked) {
                        // Unlike the WeChat and QQ branches, this one quietly skips the call when
                        // the fragment has no context instead of casting.
                        context?.let { WeiboUtils.weiboAuthGet(it) }
                    } else {
                        toastShow("您未同意用户协议与隐私保护，不能登录")
                    }
                } else {
                    toastShow(resources.getString(R.string.common_net_error))
                }
            }
            R.id.login_qq_image -> {
                val is_network = activity?.let {
                    (it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .activeNetworkInfo?.isConnectedOrConnecting ?: false
                }!!
                if (is_network) {
                    val thirdLoginBoxCheckbox = requireView().findViewById<CheckBox>(R.id.login_law_checkbox)
                    if (thirdLoginBoxCheckbox.isChecked) {
                        // The QQ result goes to a QQLoginUiListener built on the stored context.
                        QQUtils.qqAuth(mContext as Activity, QQLoginUiListener(mContext))
                    } else {
                        toastShow("您未同意用户协议与隐私保护，不能登录")
                    }
                } else {
                    toastShow(resources.getString(R.string.common_net_error))
                }
            }
            // The privacy-policy and user-agreement branches both open CommonWebActivity with a
            // "title" and a "url" in the bundle.
            R.id.login_law_zc -> {
                val bundle = Bundle()
                bundle.putString("title", "隐私政策")
                bundle.putString("url", "https://site.example/pp.html")
                startActivityExt(this@LoginDialogFragment, CommonWebActivity::class.java, bundle)
            }
            R.id.login_law_xy -> {
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString("url", "https://site.example/ua.html")
                startActivityExt(this@LoginDialogFragment, CommonWebActivity::class.java, bundle)
            }

        }
    }

    /**
     * Has no tag, so it receives LoginStateEvent posts only between show and onDestroy, while the
     * fragment is registered.
     */
    @Subscriber
    fun onRefreshLoginState(loginStateEvent: LoginStateEvent) {
        showLoading(mContext)
        // Sends the account type, access token and unionId to the server. The first lambda handles
        // a response and the second handles a request failure.
        UserNetUtils.reqThirdLoginWithToken(mContext, loginStateEvent.accountType,
                loginStateEvent.access_token,
                loginStateEvent.unionId,
                { result ->
                    Handler().postDelayed({
                        hideLoading()
                        // A code of 0 means success. Any other code shows a toast with the
                        // server's msg.
                        if (0 == result.code) {
                            if (result.data.needPhone) {
                                val intent = Intent(activity, BindPhoneActivityNew::class.java)
                                // When the server asks for a phone number, the thirdLoginId is
                                // stored into the shared extra data so BindPhoneActivityNew can
                                // finish the binding. This dialog is not dismissed.
                                mLoginExtraData.thirdLoginId = result.data.thirdLoginId
                                intent.putExtra("data", mLoginExtraData)
                                startActivity(intent)
                            } else {
                                //第三方登录成功
                                LoginUtils.handleLoginData(mContext, result.data)
                                //登录后需要的跳转
                                LoginUtils.loginToNextPageNew(mContext, mLoginExtraData, false)
                                // An invite is reported only when the inviteId text is non-empty.
                                if (!TextUtils.isEmpty(mLoginExtraData.inviteId.toString())) {
                                    reportData()
                                }
                                // The red-package login type also opens ActivityWebViewActivity
                                // with the title and url carried in the extra data.
                                if (mLoginExtraData != null && mLoginExtraData.type == LoginUtils.NEXT_PAGE_RED_PACKAGE) {
                                    val url = mLoginExtraData.url
                                    val intent = Intent(activity, ActivityWebViewActivity::class.java)
                                    intent.putExtra("title", mLoginExtraData.title)
                                    intent.putExtra("url", url)
                                    startActivity(intent)
                                }
                                dismiss()
                                // Only a value of 1 marks a new registration. It opens the
                                // sex-edit screen and reports the registration to OpenInstall.
                                if (result.data.isNewRegisterUser == 1) {
                                    startActivity(Intent(context, UserEditSexActivity::class.java))
                                    OpenInstall.reportRegister()
                                }
                            }
                        } else {
                            toastShow("第三方登录失败，" + result.msg)
                        }

                    }, 1000)

                },
                { _, _ ->
                    hideLoading()
                    // The failure callback ignores both of its arguments and always shows the same
                    // network-error toast.
                    toastShow("第三方登录异常，请检查网络")
                })
    }
    /**
     * Sends the invite id to requestAcceptInvite and reposts the success result on the default
     * EventBus for other subscribers. Failure callbacks and thrown exceptions are silently
     * dropped.
     */
    internal fun reportData() {
        try {
            MainNetUtils.requestAcceptInvite(mLoginExtraData.inviteId.toString(),
                    {
                        EventBus.getDefault().post(it)

                    },
                    { _, _ ->

                    }

            )

        } catch (e: Exception) {

        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Registration happens only through this show overload. A dialog shown any other way never
        // receives the subscriber events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in show, so events stop arriving after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscriber(tag = "login_state")
    fun onRefreshUserInfoState(isLogin: Boolean) {
        // Only a true login_state closes the dialog. Any exception thrown while dismissing is
        // swallowed.
        if (isLogin) {
            try {
                dialog?.dismiss()
            } catch (e: java.lang.Exception) {

            }

        }
    }

    /**
     * Closes the dialog on every main_load_user_info event, whatever the Boolean value is.
     */
    @Subscriber(tag = "main_load_user_info")
    fun onLoadUserINfo(hasUserInfo: Boolean) {
        try {
            dialog?.dismiss()
        } catch (e: java.lang.Exception) {

        }
    }
}
