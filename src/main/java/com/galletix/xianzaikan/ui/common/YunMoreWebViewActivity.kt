/*
 * Hosts a hall web page in a WebView once the user is logged in, and bridges the page's JavaScript
 * to native screens. createView shows a loading dialog and either loads the page at once or shows
 * a login dialog; a later "login_state" event with true runs the same load through updateView.
 * updateView sets up the title bar, the WebView settings, a client that routes external schemes
 * and other URLs, and the JavaScript object "AndroidWebView". onPageFinished hides the loading
 * dialog and passes the app version to the page. Most bridge methods act only while the current
 * page's host matches the hall URL's host, and the shared isOpen flag ties openNotice, refreshUI
 * and onResume into one notification-permission flow.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.custom.CustomWebView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.NotificationsUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.toastShow

import java.io.File
import java.util.HashMap

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class YunMoreWebViewActivity : BaseActivity(), LoadingDialogManager {
    companion object {

        const val EXTRA_URL = "moreScreenHall_url"

        const val EXTRA_ID = "moreScreenHall_id"

        /**
         * Lives in the companion, so it is shared by every instance of this activity. openNotice
         * sets it when notifications are off, and refreshUI or onResume clear it once the page has
         * been told or the dialog has been shown again.
         */
        var isOpen = false

        /**
         * Distinct message codes sent from the handleShare worker thread to saveHandler. Every one
         * of them ends in toShare; only the value of path differs.
         */
        const val MESSAGE_SAVE_NULL = 1000

        const val MESSAGE_SAVE_ERROR = 2000

        const val MESSAGE_SAVE_OK = 3000

        const val MESSAGE_LOAD_ERROR = 4000
    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    var moreScreenHallUrl = ""
    var screeningHallId = ""
    var path = ""

    @Volatile
    private var pageHost: String? = null

    private fun isHallPage(): Boolean = pageHost != null && pageHost == Uri.parse(moreScreenHallUrl).host

    private lateinit var saveHandler: Handler


    /**
     * Runs for the event that openNotice posts when notifications are already enabled. It calls
     * the page's changeAppointment function and clears isOpen; if the view is missing, the
     * exception is swallowed and the flag stays set.
     */
    @Subscriber(tag = "yun_details_web_view_yuyue")
    fun refreshUI(isO: Boolean) {
        try {
            findViewById<CustomWebView>(R.id.common_webview).loadUrl("javascript:changeAppointment()")
            isOpen = false
        } catch (e: Exception) {
        }
    }

    override fun createView() {

        showLoading(this)

        // getStringExtra returns a platform type, so assigning it to these non-null String fields
        // throws at this line if either extra is missing.
        screeningHallId = intent.getStringExtra(EXTRA_ID)
        moreScreenHallUrl = intent.getStringExtra(EXTRA_URL)

        // Without a login, the ids and URL travel in LoginExtraData, and the page loads only when
        // a "login_state" event arrives with true.
        if (UserInfoConst.isLogin) {
            updateView()
        } else {
            val dialogFragment = LoginDialogFragment()
            val e = LoginExtraData()
            e.type = LoginUtils.NEXT_PAGE_YUN_DETAILS
            e.moreScreenHallUrl = moreScreenHallUrl
            e.movieHallId = screeningHallId

            dialogFragment.data = e
            dialogFragment.show(supportFragmentManager, "login")
        }


    }

    @SuppressLint("SetTextI18n")
    private fun updateView() {
        try {

            val finalUrl = "$moreScreenHallUrl?userId=${UserInfoConst.userID}"
            findViewById<TextView>(R.id.titleText).text = getString(R.string.app_name)
            findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.backView).setImageResource(R.mipmap.back_title)
            // The back arrow first walks back through the WebView's history and closes the
            // activity only when there is none, matching onKeyDown.
            findViewById<ImageView>(R.id.backView).setOnClickListener {
                if (findViewById<CustomWebView>(R.id.common_webview).canGoBack()) {
                    findViewById<CustomWebView>(R.id.common_webview).goBack()
                } else {
                    finish()
                }
            }

            // The client assigned on the next line replaces the HelloWebViewClient that
            // setUpWebViewDefaults installs, so this call has to come first.
            setUpWebViewDefaults(findViewById<CustomWebView>(R.id.common_webview))

            findViewById<CustomWebView>(R.id.common_webview).webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                    try {
                        // These two app schemes are handed to the system with ACTION_VIEW. If no
                        // app handles them, startActivity throws, the catch shows a toast, and the
                        // URL is still consumed by returning true.
                        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            this@YunMoreWebViewActivity.startActivity(intent) //加载外部的URL
                            return true
                        }
                    } catch (e: Exception) {
                        toastShow("未安装相应应用")
                        return true
                    }

                    // Any URL that contains this payment host is reloaded with an extra Referer
                    // header. Every other URL is loaded in the same view, so navigation never
                    // leaves the app.
                    if (url.contains("https://wx.tenpay.com")) {
                        val extraHeaders: MutableMap<String, String> = HashMap()
                        extraHeaders["Referer"] = "https://mobile.vendor.example/"
                        view.loadUrl(url, extraHeaders)
                        return true
                    }

                    view.loadUrl(url)
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Records the host of each page as it starts, which is what isHallPage checks
                    // before the bridge acts.
                    pageHost = url?.let { Uri.parse(it).host }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    hideLoading()

                    val title = view?.title
                    if (!TextUtils.isEmpty(title)) {
                        findViewById<TextView>(R.id.titleText).text = title
                    }

                    // Runs after every finished load, including in-page redirects, so the page's
                    // getAppVersion function can receive the version more than once.
                    val versionCode = activity.getAppVersion()
                    findViewById<CustomWebView>(R.id.common_webview).loadUrl("javascript:getAppVersion('$versionCode')")
                }
            }

            findViewById<CustomWebView>(R.id.common_webview).loadUrl(finalUrl)


        } catch (e: Exception) {
            hideLoading()
        }
    }

    /**
     * Requests the hall details; only a response with code 0, non-null data and share equal to 1
     * shows the share icon. Errors and other codes leave the title bar as it is.
     */
    private fun loadData(screeningHallId: String) {

        try {
            MainNetUtils.requestYunDetails(
                screeningHallId,
                success = { response ->
                    if (response.code == 0) {

                        if (response.data != null) {

                            if (response.data.share == 1) {
                                val shareInfo = response.data.shareInfo
                                findViewById<ImageView>(R.id.rightImage).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.share)
                                findViewById<ImageView>(R.id.rightImage).setOnClickListener {
                                    val intent = Intent(this@YunMoreWebViewActivity, YunMovieEditActivity::class.java)
                                    // toInt throws on a non-numeric id when the icon is clicked.
                                    // That click listener is outside this try block.
                                    intent.putExtra("screeningHallId", screeningHallId.toInt())
                                    startActivity(intent)
                                }
                            }

                        }

                    }
                },
                error = { _, _ ->

                })
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.settings
        settings.setSupportZoom(true)
        // File URLs are not allowed to read other files or other origins, and allowFileAccess
        // below turns off file access in general.
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false

        // Enable Javascript
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.blockNetworkImage = false
        settings.allowFileAccess = false
        // Every load goes to the network and skips the HTTP cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.loadWithOverviewMode = true
        // Add a identifier for the UA
        val userAgent = settings.userAgentString
        // Appends /movienow to the default user agent, so the server can tell requests from this
        // app.
        settings.userAgentString = "$userAgent/movienow"

        // Set whether the WebView should use its built-in zoom mechanisms or not.
        settings.builtInZoomControls = true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Set whether the WebView should display on-screen zoom controls or not.
            // This has no effect if the built-in zoom mechanisms are
            // disabled using setBuiltInZoomControls(boolean).
            settings.displayZoomControls = false
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web content is turned on only when the app was built as
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }

        // Page scripts reach the JsInterface methods through window.AndroidWebView. The interface
        // holds this activity, which is both the Context and the source of the isHallPage check.
        webView.addJavascriptInterface(JsInterface(this, webView), "AndroidWebView")
        // For WebClient
        webView.webViewClient = HelloWebViewClient()
    }

    /**
     * Loads every URL in the same view. updateView replaces it with its own client.
     */
    class HelloWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Each method below can be called by page JavaScript through the bridge. Exceptions are
     * swallowed, so a failure in the page call does nothing visible.
     */
    inner class JsInterface(private val mContext: Context, var webViewNew: WebView) {

        @JavascriptInterface
        fun getMovieId(movieId: String) {
            if (!isHallPage()) return
            try {

                if (!TextUtils.isEmpty(movieId)) {
                    ActivityUtils.goYunMovie(mContext, movieId)
                }

            } catch (e: Exception) {
            }

        }

        /**
         * Closes the activity from any page, because it has no host check.
         */
        @JavascriptInterface
        fun backAppHome(params: String) {
            try {
                (mContext as Activity).finish()
            } catch (e: Exception) {
            }
        }

        /**
         * Checks the user's current room first. If one with a positive id exists, a dialog offers
         * to leave it; on join, requestExitRoom runs and only a code of 0 opens the requested
         * room. With no current room it goes straight to roomID. The loading dialog is hidden on
         * every path.
         */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            if (!isHallPage()) return
            try {

                // The network call and the dialogs have to start on the UI thread, because the
                // bridge runs on a WebView thread.
                runOnUiThread {

                    showLoading(this@YunMoreWebViewActivity)
                    MainNetUtils.requestGetUserRoom(
                        success = { response ->
                            if (response.code == 0) {

                                if (response.data != null && response.data!!.roomId > 0) {

                                    hideLoading()

                                    MainDialogUtils.showJoinNewRoomDialogView(
                                        activity,
                                        response.data.roomId.toString(), roomID, response.data.desc,
                                        object : MainDialogUtils.onJoinNewRoomListener {
                                            override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {

                                                showLoading(this@YunMoreWebViewActivity)

                                                MainNetUtils.requestExitRoom(
                                                    olaRoomId,
                                                    success = { response ->

                                                        hideLoading()

                                                        dialog.dismiss()

                                                        if (response.code == 0) {
                                                            if (!TextUtils.isEmpty(roomId)) {
                                                                ActivityUtils.goAppointmentRoomNew(mContext, roomId)
                                                            }
                                                        } else {
                                                            toastShow(response.msg.toString())
                                                        }
                                                    },
                                                    error = { _, _ ->
                                                        hideLoading()
                                                        dialog.dismiss()
                                                    })
                                            }

                                            // Cancelling the dialog leaves the user in the room
                                            // they are already in.
                                            override fun onCancel() {

                                            }
                                        }
                                    )
                                } else {
                                    hideLoading()
                                    if (!TextUtils.isEmpty(roomID)) {
                                        ActivityUtils.goAppointmentRoomNew(mContext, roomID)
                                    }
                                }

                            } else {
                                hideLoading()
                            }
                        },
                        error = { _, _ ->
                            hideLoading()
                        })
                }
            } catch (e: Exception) {
            }
        }


        @JavascriptInterface
        fun openNotice(data: String) {

            try {
                if (NotificationsUtils.isNotificationEnabled(mContext)) {
                    EventBus.getDefault().post(true, "yun_details_web_view_yuyue")
                } else {
                    val sp by lazy { SharedPreferencesUtils(mContext) }
                    if (!sp.showUserPrivate) {
                        MainDialogUtils.showNotifyPermissionDialog(mContext as BaseActivity)
                        sp.notifyPermission = System.currentTimeMillis()
                    }
                    isOpen = true
                }
            } catch (e: Exception) {
            }
        }

        @JavascriptInterface
        fun sharePage(screeningHallId: String) {
            if (!isHallPage()) return

            try {
                if (!TextUtils.isEmpty(screeningHallId)) {
                    val intent = Intent(mContext, YunMovieEditActivity::class.java)
                    // A non-numeric id makes toInt throw; the catch swallows it and no screen
                    // opens.
                    intent.putExtra("screeningHallId", screeningHallId.toInt())
                    mContext.startActivity(intent)
                }
            } catch (e: Exception) {
            }

        }

        @JavascriptInterface
        fun toExternalLinks(url: String) {
            if (!isHallPage()) return

            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url = Uri.parse(url)
                intent.data = content_url
                mContext.startActivity(intent) //加载外部的URL
            } catch (e: Exception) {
            }

        }

    }


    fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
        ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
    }


    /**
     * The image is saved under the disk cache as shareData/<current millis>.jpg; for example, at
     * time 1700 the file is shareData/1700.jpg. A worker thread loads and saves the image and
     * reports back through saveHandler, which runs on the thread that called this method.
     */
    private fun handleShare(
        context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {

        path = "${FileUtils.getDiskCachePath(context)}/shareData/${System.currentTimeMillis()}.jpg"

        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> toShare(context, path, title, description, actionUrl)
                    MESSAGE_SAVE_ERROR -> toShare(context, path, title, description, actionUrl)
                    MESSAGE_SAVE_OK -> if (path.isNotEmpty()) {
                        toShare(context, path, title, description, actionUrl)
                    } else {
                        toShare(context, path, title, description, actionUrl)
                    }
                    MESSAGE_LOAD_ERROR -> toShare(context, path, title, description, actionUrl)
                }
            }
        }

        Thread {

            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {

                    // Glide's get() blocks until the bitmap is ready, so it has to run on this
                    // worker thread rather than the UI thread.
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(imageLocalUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()

                    if (bitmap != null) {

                        val file = File(path)
                        if (CommonUtils.saveBitmap(file, bitmap)) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            // Each failure path clears path before sending its message, so toShare
                            // is then called with an empty image path and shares without a saved
                            // image.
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
        }.start()
    }


    /**
     * The hardware back key moves back through web history first, just like the title bar's back
     * arrow.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<CustomWebView>(R.id.common_webview).canGoBack()) {
            findViewById<CustomWebView>(R.id.common_webview).goBack()
            return true
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (findViewById<CustomWebView>(R.id.common_webview) != null) {
            // Before destroying the view, it loads a blank page, clears history and cache, and
            // deletes all web storage. This also erases the DOM storage of every origin the app's
            // WebViews have used.
            findViewById<CustomWebView>(R.id.common_webview).loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            findViewById<CustomWebView>(R.id.common_webview).tag = null
            findViewById<CustomWebView>(R.id.common_webview).clearHistory()
            findViewById<CustomWebView>(R.id.common_webview).clearCache(true)
            findViewById<CustomWebView>(R.id.common_webview).destroy()
            WebStorage.getInstance().deleteAllData()
        }
        super.onDestroy()
    }

    /**
     * The login dialog's result arrives here; only a true value loads the page.
     */
    @Subscriber(tag = "login_state")
    fun onRefreshUserInfoState(isLogin: Boolean) {
        if (isLogin) {
            updateView()
        }
    }

    override fun layout(): Int {
        return R.layout.act_yun_more_web
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs when the user returns, for example from system settings, after openNotice set
            // isOpen. It either calls changeAppointment on the page or shows the permission dialog
            // again. isOpen is cleared on both paths, so each openNotice call is followed by at
            // most one such check.
            if (isOpen) {

                if (NotificationsUtils.isNotificationEnabled(this)) {
                    findViewById<CustomWebView>(R.id.common_webview).loadUrl("javascript:changeAppointment()")
                    isOpen = false
                } else {

                    val sp by lazy { SharedPreferencesUtils(this) }
                    if (!sp.showUserPrivate) {
                        MainDialogUtils.showNotifyPermissionDialog(this)
                        sp.notifyPermission = System.currentTimeMillis()
                    }
                    isOpen = false
                }
            }
        } catch (e: Exception) {
        }
    }

}
