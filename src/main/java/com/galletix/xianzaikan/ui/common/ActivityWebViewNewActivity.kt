/*
 * Shows a promotional page in a WebView for an ad id passed in the intent. createView configures
 * the WebView and installs a client that hands payment schemes to other apps and reports the app
 * version to each loaded page. loadData then fetches the ad info; on success initView loads its
 * URL, sets the title and, when sharing is on, wires the share button. handleShare downloads the
 * share image on a worker thread, saves it to the disk cache and posts the result to a main-thread
 * Handler, which opens the share dialog in every case. Back walks the WebView history, and
 * onDestroy tears the WebView down and wipes web storage.
 */
package com.galletix.xianzaikan.ui.common

import android.annotation.SuppressLint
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
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.bean.ActivityInfoBean
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_common_web.*

import java.io.File
import java.util.HashMap
import kotlin.concurrent.thread

/**
 * Implements LoadingDialogManager so showLoading and hideLoading drive the lazily built dialog;
 * the dialog shown at the start of createView is hidden only in onPageFinished, so it stays up
 * until a page finishes loading.
 */
class ActivityWebViewNewActivity : BaseActivity(), LoadingDialogManager {
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@ActivityWebViewNewActivity) }

    /**
     * Ad id from the "adId" extra; it is 0 when the extra is absent and is sent as is to
     * requestActivityInfo.
     */
    var mAdId = 0

    override fun createView() {
        showLoading(this)
        mAdId = intent.getIntExtra("adId", 0)
        titleText.text = getString(R.string.app_name)
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.back_title)
        backView.setOnClickListener {
            finish()
        }
        // Defaults are applied first; the client assigned just below replaces the
        // HelloWebViewClient set there, so only the anonymous client handles navigation.
        setUpWebViewDefaults(common_webview)

        common_webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // Payment and wallet schemes can't load in a WebView, so they go to an
                    // external app. If no app handles them, startActivity throws and the user is
                    // told so.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        return true
                    }
                } catch (e: java.lang.Exception) {
                    toastShow("未安装相应应用")
                    return true
                }
                // Requests to that payment host get an explicit Referer header; every other URL
                // loads plainly, and returning true in both cases means the WebView never
                // navigates on its own.
                if (url.contains("https://wx.tenpay.com")) {
                    val map: MutableMap<String, String> = HashMap()
                    map["Referer"] = "https://mobile.example/"
                    view.loadUrl(url, map)
                } else {
                    view.loadUrl(url)
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
                // The page title replaces the title bar text only when non-empty, so a page
                // without a title keeps the ad title set in initView.
                val title: String = view?.title ?: ""
                if (!TextUtils.isEmpty(title)) {
                    titleText.text = title
                }
                val appVersion = activity.getAppVersion()
                // Calls a page-side getAppVersion function after every finished page; for example,
                // version 2.1.0 becomes javascript:getAppVersion('2.1.0').
                common_webview.loadUrl("javascript:getAppVersion('${appVersion}')")
            }
        }
        // Loading starts only after the client is set, so the first navigation already goes
        // through it.
        loadData()
    }

    /**
     * Runs from the success callback of requestActivityInfo. The share button stays hidden unless
     * sharePage is 1; the share fields are read once here and captured by the click listener.
     */
    private fun initView(info: ActivityInfoBean) {
        try {
            val adUrl = info.data.adUrl
            common_webview.loadUrl(adUrl)
            //分享页面
            titleText.text = info.data.adTitle
            if (info.data.sharePage == 1) {
                rightImage.visibility = View.VISIBLE
                rightImage.setImageResource(R.mipmap.share)
                val logoUrl = info.data.weChatShare.logoUrl
                val title = info.data.weChatShare.title
                val describe = info.data.weChatShare.describe
                val shareUrl = info.data.weChatShare.shareUrl
                rightImage.setOnClickListener {
                    handleShare(this, logoUrl, title, describe, shareUrl)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun loadData() {
        try {
            // Code 0 means success; any other code shows the server message and closes the screen,
            // as does a network failure in the second callback.
            MainNetUtils.requestActivityInfo(mAdId, { info ->
                if (info.code == 0) {
                    initView(info)
                } else {
                    toastShow(info.msg.toString())
                    finish()
                }
            }, { _, _ ->
                toastShow(getString(R.string.common_net_error))
                finish()
            })
        } catch (e: Exception) {
        }
    }

    private fun setUpWebViewDefaults(webView: WebView) {
        val settings: WebSettings = webView.getSettings()
        settings.setSupportZoom(true)
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.setJavaScriptEnabled(true)
        settings.setUseWideViewPort(true)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setBlockNetworkImage(false)
        settings.setAllowFileAccess(false)
        // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setLoadWithOverviewMode(true)
        val userAgent = settings.userAgentString
        // Appends "/movienow" to the default user agent string that pages receive.
        settings.setUserAgentString("$userAgent/movienow")
        settings.builtInZoomControls = true
        // Hides the on-screen zoom buttons while builtInZoomControls keeps pinch zoom working.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is switched on only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        webView.setWebViewClient(HelloWebViewClient())
    }


    /**
     * Casts context to FragmentActivity, so callers must pass an activity of that type;
     * handleShare passes this activity.
     */
    fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
    }

    private fun handleShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        // Each call gets its own file name from the current time in milliseconds, for example
        // <cache>/shareData/<millis>.jpg.
        var path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // The Handler binds to the calling thread's Looper. That is the main thread here, because
        // the click listener calls this method, so toShare runs on the UI thread after the worker
        // posts its result.
        @SuppressLint("HandlerLeak") val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // Every outcome opens the share dialog. On any failure the worker has already
                    // set path to empty, so the dialog gets an empty image path instead of a file
                    // that was never written.
                    MESSAGE_SAVE_OK -> {
                        if (path.isNotEmpty()) {
                            toShare(context, path, title, description, actionUrl)
                        } else {
                            toShare(context, path, title, description, actionUrl)
                        }
                    }
                    MESSAGE_SAVE_ERROR -> {
                        toShare(context, path, title, description, actionUrl)
                    }
                    MESSAGE_SAVE_NULL -> {
                        toShare(context, path, title, description, actionUrl)
                    }
                    MESSAGE_LOAD_ERROR -> {
                        toShare(context, path, title, description, actionUrl)
                    }
                }
            }
        }
        // Glide's blocking get() cannot run on the main thread, hence the worker thread; it waits
        // for the bitmap at its original size.
        thread {
            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    val bitmap: Bitmap? = Glide.with(context).asBitmap().load(imageLocalUrl).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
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
        }
    }

    companion object {
        /**
         * Distinct codes the worker sends to saveHandler to report how saving the share image
         * ended.
         */
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000
    }


    override fun layout(): Int = R.layout.act_common_web

    /**
     * Reloads every requested URL in the same WebView instead of leaving it to other apps.
     */
    class HelloWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through the page history first; only with no history left does it fall
        // through to the default handling, which closes the screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK && common_webview.canGoBack()) {
            common_webview.goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (common_webview != null) {
            // Blanks the page by loading an empty document, then drops the history and destroys
            // the WebView. WebStorage data for all origins is also deleted, so the DOM storage
            // enabled in setUpWebViewDefaults does not carry over to the next visit.
            common_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            common_webview.setTag(null)
            common_webview.clearHistory()
            common_webview.destroy()
            WebStorage.getInstance().deleteAllData()
        }
        super.onDestroy()
    }


}
