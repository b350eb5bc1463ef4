package com.galletix.xianzaikan.ui.common

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.custom.CustomWebView
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_common_web.*

class CommonWebActivity : BaseActivity(), LoadingDialogManager {

    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun layout(): Int = R.layout.act_common_web

    override fun createView() {
        showLoading(this)
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        // Only a title equal to the app name hides the back button. Any other title, including
        // null, shows it and makes it finish the activity.
        if (TextUtils.equals(title, getString(R.string.app_name))) {
            titleText.text = title
            backView.visibility = View.GONE
        } else {
            titleText.text = title
            backView.visibility = View.VISIBLE
            backView.setOnClickListener { finish() }
        }
        setUpWebViewDefaults(common_webview)
        // The client is set before the first loadUrl, so the first page's onPageFinished hides the
        // dialog shown above.
        common_webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (url.startsWith("weixin://") ||
                            url.startsWith("alipays://")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    toastShow("未安装相应应用")
                    return true
                }
                // This is a contains check, so the tenpay address matches anywhere in the URL, not
                // only as a prefix.
                if (url.contains("https://wx.tenpay.com")) {
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = "https://mobile.referer.example/"//添加微信支付外链头
                    view.loadUrl(url, extraHeaders)//加载微信支付外链
                    return true
                }
                // Reloading the link here and returning true keeps every other link inside this
                // WebView.
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // This runs after every page load, not only the first, so hideLoading and the version
            // call repeat on each navigation.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                hideLoading()
                val versionName = getActivity().getAppVersion()
                // The version name is placed between single quotes as the string argument to the
                // page's global getAppVersion function.
                common_webview.loadUrl("javascript:getAppVersion('" + versionName + "')")
            }
        }
        common_webview.loadUrl(url)
    }

    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.settings
        // Enable Javascript
        settings.setSupportZoom(true)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.javaScriptEnabled = true
        // Use WideViewport and Zoom out if there is no viewport defined
        settings.useWideViewPort = true

        settings.domStorageEnabled = true

        //开启h5的缓存机制（localStorage）
        settings.databaseEnabled = true
        settings.blockNetworkImage = false
        settings.allowFileAccess = false

        // Use LOAD_NO_CACHE
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.loadWithOverviewMode = true
        // Appends "/movienow" to the default user agent, so every request from this WebView
        // carries it.
        settings.userAgentString = settings.userAgentString + "/movienow"
        settings.builtInZoomControls = true
        // This hides the on-screen zoom buttons, while builtInZoomControls above keeps pinch zoom
        // working.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            settings.displayZoomControls = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the WebView is turned on only when the FLAG_DEBUGGABLE bit is
            // set in the app's flags.
            WebView.setWebContentsDebuggingEnabled(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }
    }

    // Back first steps through the WebView history. Only when there is no earlier page does the
    // default handling run.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (common_webview.canGoBack()) {
                common_webview.goBack()// 返回前一个页面
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        if (common_webview != null) {
            // An empty page is loaded before the history is cleared and the WebView destroyed.
            // deleteAllData then wipes web storage for every origin used by the app, not just this
            // page.
            common_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            common_webview.tag = null
            common_webview.clearHistory()
            common_webview.destroy()
            //清除所有缓存
            WebStorage.getInstance().deleteAllData()
        }
        super.onDestroy()
    }
}
