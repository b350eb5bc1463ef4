/*
 * Shows the certification rules in a CustomWebView and keeps applyStatus in step with
 * my/authState. onResume refetches the state each time the screen comes back, and loadState
 * updates the two labels and sets stateLoaded. The button's action depends on stateLoaded and
 * applyStatus, so it always uses the most recent successful answer. onDestroy destroys the web
 * view before the activity is torn down.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.AppConfig
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomWebView
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * 认证说明: the rules of the creator certification (a page under the backend's address), the
 * user's current application state, and the button that starts an application (AuthSelectActivity).
 * An application under review or turned down shows its state dialog instead.
 */
class AuthLawActivity : BaseActivity() {

    /** applyStatus of my/authState: 0 none, 1 under review, 2 certified, 3 turned down. */
    private var applyStatus = 0

    /** Whether applyStatus has been read from my/authState at least once. */
    private var stateLoaded = false

    override fun layout(): Int = R.layout.act_authen_law

    override fun createView() {
        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_title_auth_title)
        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }

        loadLaw(findViewById(R.id.authWeb))
        findViewById<TextView>(R.id.authGoText).setOnClickListener {
            // Before any successful fetch, a tap only asks for the state again and does nothing
            // else, so the button never acts on the default 0.
            if (!stateLoaded) {
                loadState()
                return@setOnClickListener
            }
            // Statuses 1 and 3 open the state dialog and 2 shows a toast; 0 and any unknown value
            // start a new application.
            when (applyStatus) {
                1, 3 -> MineDialogUtils.showAuthStateDialogView(this, applyStatus)
                2 -> toastShow("您已通过认证")
                else -> startActivityExt(AuthSelectActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from AuthSelectActivity or the dialog refreshes the state, so the labels
        // follow any change.
        loadState()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadLaw(webView: CustomWebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Every link is loaded inside this web view instead of leaving the app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        // The page address is AppConfig.BASE_URL_INTERFACE_TEST followed by LAW_PATH.
        webView.loadUrl(AppConfig.BASE_URL_INTERFACE_TEST + LAW_PATH)
    }

    private fun loadState() {
        UserNetUtils.reqAuthStateData({
            if (it.code == 0) {
                // stateLoaded is set only on code 0, so a failed answer leaves the button in
                // fetch-only mode.
                applyStatus = it.data.applyStatus
                stateLoaded = true
                // The safe calls skip a label that is not in the layout.
                findViewById<TextView>(R.id.authStateText)?.text = when (applyStatus) {
                    1 -> "审核中"
                    2 -> "已认证"
                    3 -> "审核未通过"
                    else -> "未认证"
                }
                // States 1 and 2 share "查看认证状态", and 3 asks the user to apply again.
                findViewById<TextView>(R.id.authGoText)?.text = when (applyStatus) {
                    1, 2 -> "查看认证状态"
                    3 -> "重新申请"
                    else -> "申请认证"
                }
            } else {
                toastShow(it.msg.toString())
            }
        }, { _, _ -> toastShow(getString(R.string.common_net_error)) })
    }

    override fun onDestroy() {
        // The web view is destroyed first, while the activity's views can still be found.
        findViewById<CustomWebView>(R.id.authWeb)?.destroy()
        super.onDestroy()
    }

    companion object {
        /** The certification rules page, under the backend's address. */
        private const val LAW_PATH = "h5/auth/law"
    }
}
