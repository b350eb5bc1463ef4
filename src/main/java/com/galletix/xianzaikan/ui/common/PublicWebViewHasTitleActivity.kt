/*
 * Shows a web page passed in by Intent under a titled header and connects that page to native
 * screens. createView reads the extras, optionally enables a share button and calls updateView,
 * which configures the WebView and installs a client that routes links, hides the loading dialog
 * when a page finishes and copies the page title into the header. Pages call back through
 * JsInterface, registered as AndroidWebView, to open native screens or close this one. Sharing
 * first downloads the image on a worker thread, then posts to a main-thread Handler that opens the
 * share dialog. onDestroy tears the WebView down and wipes web storage.
 */
package com.galletix.xianzaikan.ui.common

import android.annotation.SuppressLint
import android.app.Activity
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
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_public_web_has_title.*
import java.io.File
import java.util.HashMap

/**
 * Supplies loadingDialog for LoadingDialogManager, so showLoading and hideLoading in this class
 * work on one dialog per activity.
 */
class PublicWebViewHasTitleActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Page to open and the link passed to the share dialog; filled from EXTRA_URL in createView.
     */
    var publicUrl: String = ""
    /**
     * The share button is shown only when this equals 1; the default 0 used when the extra is
     * absent leaves it hidden.
     */
    var isShare: Int = 0
    /**
     * Share texts and image address read from the extras; each is null when the caller omits it.
     */
    var shareTitle: String? = null
    var shareDesc: String? = null
    var shareImgUrl: String? = null

    override fun createView() {
        // Loading is shown before anything loads and is hidden in onPageFinished, or in
        // updateView's catch if setup throws.
        showLoading(this)
        publicUrl = intent.getStringExtra(EXTRA_URL)
        isShare = intent.getIntExtra(EXTRA_ISSHARE, 0)//默认关  1：开
        shareTitle = intent.getStringExtra(EXTRA_SHARE_TITLE)
        shareDesc = intent.getStringExtra(EXTRA_SHARE_DESC)
        shareImgUrl = intent.getStringExtra(EXTRA_SHARE_IMG)
        if (isShare == 1) {
            rightImage.visibility = View.VISIBLE
            rightImage.setImageResource(R.mipmap.share)
            rightImage.setOnClickListener {
                // Sharing needs both an image address and a page address; with either empty, the
                // tap does nothing.
                if (!TextUtils.isEmpty(shareImgUrl) && !TextUtils.isEmpty(publicUrl)) {
                    handleShare(this, this.shareImgUrl!!, this.shareTitle!!, this.shareDesc!!, this.publicUrl)
                }
            }
        }
        // Fixed header text, kept until a finished page supplies a non-empty title.
        titleText.text = getString(R.string.movie_comment_agreement)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        // Runs after the fields are filled, because updateView loads publicUrl.
        updateView()
    }

    private fun updateView() {
        try {
            var url = publicUrl
            // Defaults go first because they install HelloWebViewClient; the assignment just below
            // replaces it, so this anonymous client is the one in effect.
            setUpWebViewDefaults(common_webview)
            common_webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        // App-scheme links cannot load in a WebView, so they go to the system as
                        // ACTION_VIEW; if no installed app handles them, startActivity throws, a
                        // toast is shown, and returning true still stops the WebView from loading
                        // the link.
                        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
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
                    // Links to this payment host are reloaded with an explicit Referer header;
                    // every other link loads in this same WebView, and returning true marks each
                    // as handled.
                    if (url.contains("https://wx.tenpay.com")) {
                        val header = HashMap<String, String>()
                        header.put("Referer", "https://mobile.provider.example/")
                        view.loadUrl(url, header)
                        return true
                    }
                    view.loadUrl(url)
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Each finished page hides loading and then calls the page's own getAppVersion
                    // function, passing the app version as a quoted string.
                    hideLoading()
                    var ver = getActivity().getAppVersion()
                    common_webview.loadUrl("javascript:getAppVersion('$ver')")
                    val title = view?.title
                    // The title replaces the header only when non-empty, so an untitled page keeps
                    // the previous header.
                    if (!TextUtils.isEmpty(title)) {
                        titleText.text = title
                    }
                }
            }
            common_webview.loadUrl(url)
        } catch (e: Exception) {
            hideLoading()
        }
    }

    /**
     * Sets up a WebView with default appearance and carry over necessary data
     * like authentication state between sessions.
     *
     * @param webView - WebView to set up
     */
    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.settings
        // Enable JavaScript - this may present a security vulnerability
        // so should be used with caution

        ////////////////////////////////////////////////////////////////
        settings.setSupportZoom(true) // 支持缩放，默认为true。是下面那个的前提。
        // File URLs may not read other files or cross origins, while plain file access stays on.
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        // JavaScript is needed for the getAppVersion call and for the AndroidWebView bridge.
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true // 调整到适合webview大小，不尽如人意
        settings.domStorageEnabled = true
        settings.setDatabaseEnabled(true)
        // 在加载多图的页面时(例如大量的<img>标签)考虑禁止图片自动加载
        settings.setBlockNetworkImage(false)
        settings.setAllowFileAccess(true)
        // Every load goes to the network instead of the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE // 设置缓存模式
        settings.setLoadWithOverviewMode(true) // 设置可以被显示的屏幕控制
        // Appends a slash and an app token to the system user agent so served pages can tell they
        // run inside this app.
        settings.userAgentString = settings.userAgentString + '/' + "movienow"

        ////////////////////////////////////////////////////////////////
        // Enable zoom controls
        settings.builtInZoomControls = true
        // Hide zoom controls
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            settings.displayZoomControls = false
        }
        // Remote debugging of page contents is turned on only for debuggable builds on KitKat and
        // later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Pages reach JsInterface as window.AndroidWebView; its methods are called off the main
        // thread, which is why getMovieIdSync posts its work to runOnUiThread.
        webView.addJavascriptInterface(JsInterface(this, webView), "AndroidWebView")
        webView.webViewClient = HelloWebViewClient()
    }

    /**
     * Keeps every navigation inside the WebView by loading the link itself and reporting it
     * handled.
     */
    class HelloWebViewClient : WebViewClient() {
        @Suppress("OverridingDeprecatedMember")

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Inner so its methods can use the activity's showLoading, runOnUiThread and getActivity;
     * mContext is this activity, as passed in setUpWebViewDefaults. Each method swallows its
     * exceptions so bad input from the page fails silently.
     */
    inner class JsInterface(val mContext: Context, var webViewNew: WebView) {
        /**
         * JS调用android的方法
         */
        @JavascriptInterface
        fun sharePage(screeningHallId: String) {
            try {
                if (!TextUtils.isEmpty(screeningHallId)) {
                    val intent = Intent(mContext, YunMovieEditActivity::class.java)
                    // For example "42" is sent as the Int 42; a non-numeric id such as "abc" makes
                    // toInt throw, the catch swallows it and no screen opens.
                    intent.putExtra("screeningHallId", screeningHallId.toInt())
                    mContext.startActivity(intent)
                }
            } catch (e: Exception) {

            }
        }

        /**
         * JS调用android的方法
         */
        @JavascriptInterface
        fun backAppHome(params: String) {
            // Closes the hosting activity; the cast holds because mContext is this activity.
            try {
                (mContext as Activity).finish()
            } catch (e: Exception) {

            }
        }

        /**
         * JS调用android的方法
         */
        @JavascriptInterface
        fun getMovieId(movieId: String) {
            try {
                if (!TextUtils.isEmpty(movieId)) {
                    // Opens the native movie screen for a non-empty id; empty ids are ignored.
                    ActivityUtils.goYunMovie(mContext, movieId)
                }
            } catch (e: Exception) {

            }
        }

        /**
         * JS调用android的方法
         */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            try {
                // Shows loading, asks the server for the user's current room, then either offers
                // to switch rooms or opens the page's room directly.
                runOnUiThread(object : Runnable {
                    override fun run() {
                        showLoading(this@PublicWebViewHasTitleActivity)
                        MainNetUtils.requestGetUserRoom({
                            // Code 0 with a positive roomId means the user already holds a room:
                            // for server roomId 12 and page roomID "34", the dialog offers leaving
                            // 12 to join 34.
                            if (it.code == 0) {
                                if (it.data != null && it.data!!.roomId > 0) {
                                    hideLoading()
                                    MainDialogUtils.showJoinNewRoomDialogView(getActivity(), it.data!!.roomId.toString(), roomID, it.data!!.desc, object : MainDialogUtils.onJoinNewRoomListener {
                                        override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                            showLoading(this@PublicWebViewHasTitleActivity)
                                            // Leaves the old room first and opens the new one only
                                            // when the exit returns code 0; any other code shows
                                            // the server message, and every outcome dismisses the
                                            // dialog.
                                            MainNetUtils.requestExitRoom(olaRoomId, {
                                                hideLoading()
                                                dialog.dismiss()
                                                if (it.code == 0) {
                                                    if (!TextUtils.isEmpty(roomId)) {
                                                        ActivityUtils.goAppointmentRoomNew(mContext, roomId)
                                                    }
                                                } else {
                                                    toastShow(it.msg.toString())
                                                }
                                            }, { _, _ ->
                                                hideLoading()
                                                dialog.dismiss()
                                            })
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                                } else {
                                    // No current room, so the page's room opens directly when its
                                    // id is non-empty.
                                    hideLoading()
                                    if (!TextUtils.isEmpty(roomID)) {
                                        ActivityUtils.goAppointmentRoomNew(mContext, roomID)
                                    }
                                }
                            } else {
                                // A non-zero code or a failed request only hides loading, so
                                // nothing opens.
                                hideLoading()
                            }
                        }, { _, _ ->
                            hideLoading()
                        })
                    }
                })

            } catch (e: Exception) {

            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first walks the page history: after visiting A then B, Back returns to A, and the
        // next Back falls through to the default handling, which closes the activity.
        return if (common_webview.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            common_webview.goBack()//返回上一页面
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        if (common_webview != null) {
            // Blank content is loaded and history and cache are cleared before destroy, which
            // comes last because the WebView cannot be used afterwards.
            common_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            common_webview.setTag(null)
            common_webview.clearHistory()
            common_webview.clearCache(true)
            common_webview.destroy()
            // Deletes all web storage held through WebStorage, so DOM storage and similar data do
            // not carry into the next visit.
            WebStorage.getInstance().deleteAllData()
        }
        super.onDestroy()
    }

    override fun layout(): Int = R.layout.act_public_web_has_title

    companion object {
        /**
         * Intent extra keys that callers use to start this activity; EXTRA_ISSHARE takes an Int,
         * the others Strings.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_ISSHARE = "isShare"
        const val EXTRA_SHARE_TITLE = "shareTitle"
        const val EXTRA_SHARE_DESC = "shareDesc"
        const val EXTRA_SHARE_IMG = "shareImgUrl"
        /**
         * what codes the download thread in handleShare posts to saveHandler; their values only
         * need to differ.
         */
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_LOAD_ERROR = 4000
    }

    /**
     * Built on first access, not when the activity is constructed.
     */
    override val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Local file for the downloaded share image; the download thread resets it to an empty string
     * on any failure before posting.
     */
    var path = ""

    /**
     * Assigned in handleShare before the download thread starts, so that thread always has a
     * handler to post to.
     */
    private lateinit var saveHandler: Handler

    /**
     * 下载海报图片
     */
    fun handleShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        // A millisecond timestamp in the file name keeps each share's image separate under the
        // shareData cache folder.
        path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Created on the thread that calls handleShare, which for the share button is the main
        // thread, so handleMessage and the dialog run there. Every message code ends in toShare
        // with the current path, which is empty after a failure.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> {
                        toShare(context, path, title, description, actionUrl)
                    }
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
                    MESSAGE_LOAD_ERROR -> {
                        toShare(context, path, title, description, actionUrl)
                    }
                }
            }
        }
        Thread(object : Runnable {
            override fun run() {
                try {
                    if (!TextUtils.isEmpty(imageLocalUrl)) {
                        // get() blocks until Glide returns the full-size bitmap, which is why this
                        // runs on its own thread; a failed load throws and is reported as
                        // MESSAGE_SAVE_ERROR.
                        val srcBitmap = Glide.with(context)
                                .asBitmap()
                                .load(imageLocalUrl)
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        if (srcBitmap != null) {
                            val saveFile = File(path)
                            // Only a successful write keeps path; a failed save clears it so the
                            // dialog gets no local image.
                            if (CommonUtils.saveBitmap(saveFile, srcBitmap)) {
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
        }).start()
    }


    /**
     * The cast needs a FragmentActivity; from the share button, context is this activity.
     */
    fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
    }
}
