/*
 * Shows a web page from the intent's url extra inside a WebView, with a title bar and a loading
 * dialog, and lets page script start a share. createView reads the extras, configures the view
 * through setUpWebViewDefaults, installs a client that sends two app URL schemes to outside apps
 * and keeps other links in the view, then loads the page. The loading dialog stays up until a page
 * finishes. Page script calls showData on the bridged JsInterface, which fetches share details,
 * downloads the logo on a worker thread and hands the result through a Handler to the share
 * dialog.
 */
package com.galletix.xianzaikan.ui.common

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.act_common_web.*

import java.io.File

class ActivityWebViewActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Codes the worker thread in handleShare posts to its Handler; every code ends in toShare, and
     * only the image path passed along differs.
     */
    companion object {
        const val MESSAGE_SAVE_NULL = 1000   //图片url为空
        const val MESSAGE_SAVE_ERROR = 2000  //图片下载失败
        const val MESSAGE_SAVE_OK = 3000     //保存图片成功
        const val MESSAGE_LOAD_ERROR = 4000
    }

    /**
     * Lazy, so the dialog is built on the first showLoading call in createView.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun layout(): Int {
        return R.layout.act_common_web
    }



    override fun createView() {
        showLoading(this)
        var url: String? = intent.getStringExtra("url")
        if (!TextUtils.isEmpty(url)) {
            url = url + "&userId=" + UserInfoConst.userID
        }
        val title: String? = intent.getStringExtra("title")
        // A title equal to the app name marks a top-level page, so the back button is hidden; any
        // other title gets a back button that finishes the activity.
        if (TextUtils.equals(title, getString(R.string.app_name))) {
            titleText.setText(title)
            backView.visibility = View.GONE
        } else {
            titleText.setText(title)
            backView.visibility = View.VISIBLE
            backView.setImageResource(R.mipmap.back_title)
            backView.setOnClickListener {
                finish()
            }
        }
        common_webview.setUpWebViewDefaults()

        common_webview.webViewClient = object : WebViewClient() {
            // Returning true means this client handles every navigation itself: app-scheme links
            // go to an outside activity and all others are reloaded in this same view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // startActivity throws when no installed app handles the scheme; the catch shows a
                // toast and still returns true, so the view never tries to load that URL.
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
                    //未安装支付宝、微信客户端
                    toastShow("未安装相应应用")
                    return true
                }

                // URLs containing the payment host are loaded with an added Referer header; any
                // other URL loads with no extra headers.
                if (url.contains("https://wx.tenpay.com")) {
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = "https://mobile.example/"
                    view.loadUrl(url, extraHeaders)
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Runs for each finished page, so hideLoading is called every time and a non-empty
            // page title replaces the one from the intent.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
                val webTitle = view?.title

                if (!TextUtils.isEmpty(webTitle)) {
                    titleText.setText(webTitle)
                }
            }
        }
        common_webview.loadUrl(url)
    }

    /**
     * Turns on JavaScript, DOM storage, zoom and wide viewport, and registers the script bridge;
     * it must run before loadUrl so the first page gets these settings.
     */
    private fun WebView.setUpWebViewDefaults() {
        val mWebView = this
        with(mWebView.settings) {
            setSupportZoom(true)
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptEnabled = true
            useWideViewPort = true
            domStorageEnabled = true


            databaseEnabled = true
            blockNetworkImage = false
            allowFileAccess = true
            // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE

            loadWithOverviewMode = true
            // Appends a fixed suffix to the existing user agent string.
            userAgentString += "/movienow"
            builtInZoomControls = true
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                displayZoomControls = false
            }

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote inspection of page content is enabled only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        // Exposes JsInterface to page script as window.AndroidWebView; only methods marked
        // @JavascriptInterface, here showData, can be called from the page.
        mWebView.addJavascriptInterface(JsInterface(this@ActivityWebViewActivity), "AndroidWebView")
        mWebView.webViewClient = HelloWebViewClient()
    }

    class JsInterface(private val mContext: Context) {
        @JavascriptInterface
        fun showData(taskId: String?) {
            if (taskId != null) {
                try {
                    MainNetUtils.requestShareMsg(taskId, {
                        if (it.code == 0) {
                            handleShare(mContext, it.data.logoUrl, it.data.title, it.data.describe, it.data.shareUrl)
                        }
                    }, { _, _ ->
                    })
                } catch (e: Exception) {
                }
            }
        }

        fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
            // Throws ClassCastException if the context is not a FragmentActivity.
            ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
        }

        private fun handleShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
            // Unique file name per call, e.g. <cache dir>/<current millis>.jpg; it is reset to an
            // empty string on every failure path below.
            var path = FileUtils.getDiskCachePath(mContext) + "/" + System.currentTimeMillis() + ".jpg"
            // Posts outcomes back to the thread that called handleShare, which needs a Looper for
            // this Handler to work.
            val saveHandler = object : Handler() {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        MESSAGE_SAVE_NULL -> toShare(context, path, title, description, actionUrl)
                        MESSAGE_SAVE_ERROR -> toShare(context, path, title, description, actionUrl)
                        MESSAGE_SAVE_OK ->
                            if (path.length > 0) {
                                toShare(context, path, title, description, actionUrl)
                            } else {
                                toShare(context, path, title, description, actionUrl)
                            }
                        MESSAGE_LOAD_ERROR -> toShare(context, path, title, description, actionUrl)
                        else -> {
                        }
                    }
                }
            }
            Thread(Runnable {
                try {
                    if (!TextUtils.isEmpty(imageLocalUrl)) {
                        // Glide's get() blocks until the image is loaded at its original size,
                        // which is why this runs on a separate thread.
                        val bitmap = Glide.with(mContext).asBitmap().load(imageLocalUrl).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        if (bitmap != null) {
                            val success = CommonUtils.saveBitmap(File(path), bitmap)
                            if (success) {
                                saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                            } else {
                                // path is cleared before the message is sent, so the handler
                                // passes an empty path to toShare and the dialog shares without a
                                // local image.
                                path = ""
                                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                            }

                        } else {
                            path = ""
                            saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                        }
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_SAVE_NULL)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    path = ""
                    saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                }
            }).start()
        }


    }


    class HelloWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through the page history first and only leaves the activity once there is no
        // earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && common_webview.canGoBack()) {
            common_webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (common_webview != null) {
            // Loads a blank document and clears history before destroy so the page stops running
            // and no back entries remain.
            common_webview!!.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            common_webview!!.tag = null
            common_webview!!.clearHistory()
            common_webview!!.destroy()
            // deleteAllData wipes web storage for all origins in the app, not just the pages shown
            // here.
            WebStorage.getInstance().deleteAllData()
        }
        super.onDestroy()
    }

}
