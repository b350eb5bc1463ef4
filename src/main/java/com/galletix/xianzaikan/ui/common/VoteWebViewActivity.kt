/*
 * Hosts a vote web page in a WebView and lets the page drive the app through a JavaScript bridge.
 * createView shows the loading dialog, reads the URL extra and calls updateView, which applies the
 * WebView settings, installs the URL-routing client and loads the page. onPageFinished hides the
 * loader and passes the app version into the page. The page calls JsInterface, registered as
 * AndroidWebView, to share, open links or other screens, close this activity or switch rooms after
 * a server check. onDestroy tears the WebView down and clears the app's web storage.
 */
package com.galletix.xianzaikan.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.EffectiveRoomInfo
import com.galletix.xianzaikan.bean.TklInfo
import com.galletix.xianzaikan.bean.VoteJsonBean
import com.galletix.xianzaikan.custom.CustomWebView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.gson
import com.cynorel.kotlin.frame.ext.toastShow

import java.util.HashMap

import kotlinx.android.synthetic.main.act_public_web.*

import okhttp3.Call

class VoteWebViewActivity : BaseActivity(), LoadingDialogManager {
    companion object {
        /**
         * Intent extra key that createView reads as the page URL; callers set it when starting
         * this activity.
         */
        const val EXTRA_URL = "url"
    }

    /**
     * Built on first access and used by showLoading and hideLoading throughout this activity.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Filled from the intent in createView before updateView loads it.
     */
    var publicUrl = ""

    override fun layout(): Int {
        return R.layout.act_public_web
    }

    override fun createView() {
        // The loader stays up until onPageFinished or the catch in updateView hides it.
        showLoading(this)
        publicUrl = intent.getStringExtra(EXTRA_URL)
        updateView()
    }

    private fun updateView() {
        try {
            // Must run before the next assignment: it installs HelloWebViewClient, which the
            // client below then replaces, so this client handles every navigation.
            setUpWebViewDefaults(common_webview)
            common_webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        // Wallet app schemes can't load in a WebView, so they go to whichever
                        // installed app handles them through ACTION_VIEW.
                        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            return true
                        }
                    } catch (e: java.lang.Exception) {
                        // startActivity throws when no app handles the scheme; returning true
                        // still stops the WebView from trying to load the scheme URL itself.
                        toastShow("未安装相应应用")
                        return true
                    }
                    // Payment pages require a Referer header
                    if (url.contains("https://wx.tenpay.com")) {
                        // Matching payment pages are reloaded with an explicit Referer header
                        // instead of the plain load below.
                        val map = HashMap<String, String>()
                        map["Referer"] = "https://mobile.company.example/"
                        view.loadUrl(url, map)
                        return true
                    }

                    // Every other URL is loaded in this same WebView, so links never leave the
                    // activity.
                    view.loadUrl(url)
                    return true
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Runs on each finished load, including later navigations, so the loader is
                    // hidden even if the first page redirects.
                    hideLoading()
                    var appVersion = getAppVersion(getActivity())
                    // Calls the page's global getAppVersion function with the version string, e.g.
                    // "2.3.1" becomes getAppVersion('2.3.1'); the page must define that function.
                    common_webview.loadUrl("javascript:getAppVersion('${appVersion}')")
                }

            }
            // Any exception while setting up or loading ends in the catch below, which only
            // removes the loader.
            common_webview.loadUrl(publicUrl)
        } catch (e: Exception) {
            hideLoading()
        }
    }

    private fun setUpWebViewDefaults(webView: WebView) {
        val settings = webView.settings

        //支持缩放
        settings.setSupportZoom(true)
        // Lets pages loaded from file URLs read other file URLs.
        settings.setAllowFileAccessFromFileURLs(true)
        settings.javaScriptEnabled = true
        //支持内容重新布局
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.blockNetworkImage = false
        settings.allowFileAccess = true
        // Pages are always fetched from the network, never served from the HTTP cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.loadWithOverviewMode = true
        // Appends "/movienow" to the default user agent, so every request from this WebView
        // carries the suffix.
        settings.userAgentString = settings.userAgentString.toString() + "/movienow"
        settings.builtInZoomControls = true
        // Disable the ability to zoom using on-screen controls
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Pinch zoom stays enabled through builtInZoomControls while the on-screen zoom
            // buttons are hidden.
            settings.displayZoomControls = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is switched on only when the app is built
            // debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        // Add a Javascript interface
        webView.addJavascriptInterface(JsInterface(this, webView), "AndroidWebView")
        // Replaced right after this method returns by the client set in updateView.
        webView.webViewClient = HelloWebViewClient()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        if (common_webview != null) {
            // Loading an empty document first stops scripts and media of the current page before
            // the WebView is destroyed.
            common_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            common_webview.tag = null
            common_webview.clearHistory()
            // true also removes the disk cache, not just the in-memory one.
            common_webview.clearCache(true)
            common_webview.destroy()
            // WebStorage is shared by the whole app, so this clears stored web data for every
            // WebView, not only this page.
            WebStorage.getInstance().deleteAllData()
        }
        super.onDestroy()
    }

    /**
     * Keeps every navigation inside the WebView; in this activity it is always overridden by the
     * client set in updateView.
     */
    class HelloWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Its methods are called from the WebView's JavaScript thread, not the main thread;
     * getMovieIdSync switches to the UI thread itself.
     */
    inner class JsInterface {
        val mContext: Context
        /**
         * Kept alongside mContext; the methods below use only mContext.
         */
        var webViewNew: WebView

        constructor(mContext: Context, webViewNew: WebView) {
            this.mContext = mContext
            this.webViewNew = webViewNew
        }

        /**
         * js获取分享信息
         */
        @JavascriptInterface
        fun shareVote(json: String) {
            // An empty payload is ignored; a non-empty one must be JSON matching VoteJsonBean or
            // fromJson throws back into the page call.
            if (TextUtils.isEmpty(json)) {
                return
            }
            val bean = gson.fromJson(json, VoteJsonBean::class.java)
            // mContext is the activity itself, so the cast to FragmentActivity holds here.
            ShareUtils.showShareMovieVoteDialogView(
                mContext as FragmentActivity, bean.logoUrl, bean.title,
                bean.describe, bean.shareUrl
            )
        }

        @JavascriptInterface
        fun toExternalLinks(url: String) {
            // Failures such as a malformed URL or no app to open it are swallowed, so the page
            // gets no signal.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri: Uri = Uri.parse(url)
                intent.data = uri
                mContext.startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }

        @JavascriptInterface
        fun sharePage(screeningHallId: String) {
            try {

                if (!TextUtils.isEmpty(screeningHallId)) {
                    val intent = Intent(mContext, YunMovieEditActivity::class.java)
                    // The id must be an integer string, e.g. "42" is passed as extra 42; a
                    // non-numeric value throws and is silently ignored.
                    intent.putExtra("screeningHallId", Integer.parseInt(screeningHallId))
                    mContext.startActivity(intent)
                }


            } catch (e: java.lang.Exception) {
            }
        }

        @JavascriptInterface
        fun backAppHome(params: String) {
            // Closes this WebView screen; the params argument is not read.
            try {
                (mContext as Activity).finish()
            } catch (e: java.lang.Exception) {
            }
        }

        @JavascriptInterface
        fun getMovieId(movieId: String) {
            try {

                if (!TextUtils.isEmpty(movieId)) {
                    // Empty ids are ignored.
                    ActivityUtils.goYunMovie(mContext, movieId)
                }


            } catch (e: java.lang.Exception) {
            }
        }

        /**
         * Opens the given room; if the user is already in another room,
         * asks first whether to leave it.
         */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            try {

                // Loading and dialogs must be shown on the main thread, while this method runs on
                // the JavaScript thread.
                runOnUiThread(object : Runnable {
                    override fun run() {
                        showLoading(this@VoteWebViewActivity)
                        MainNetUtils.requestGetUserRoom({ it: EffectiveRoomInfo ->
                            if (it.code == 0) {
                                // No current room, a null data or a roomId of 0 or less, means the
                                // target room can open directly.
                                if (it.data == null || it.data!!.roomId <= 0) {
                                    hideLoading()
                                    if (!TextUtils.isEmpty(roomID)) {
                                        ActivityUtils.goAppointmentRoomNew(mContext, roomID)
                                    }
                                } else {
                                    hideLoading()
                                    // The user is already in a room, e.g. current 12 and requested
                                    // "34": the dialog gets "12" and "34" plus the server's desc
                                    // and lets the user choose.
                                    MainDialogUtils.showJoinNewRoomDialogView(
                                        getActivity(),
                                        it.data!!.roomId.toString(),
                                        roomID,
                                        it.data!!.desc,
                                        object : MainDialogUtils.onJoinNewRoomListener {
                                            override fun onJoin(
                                                olaRoomId: String,
                                                roomId: String,
                                                dialog: BaseDialog
                                            ) {
                                                showLoading(this@VoteWebViewActivity)
                                                // The old room must be left before entering the new
                                                // one; the dialog closes whatever the outcome.
                                                MainNetUtils.requestExitRoom(olaRoomId, { it: TklInfo ->
                                                    hideLoading()
                                                    dialog.dismiss()
                                                    if (it.code == 0) {
                                                        if (!TextUtils.isEmpty(roomId)) {
                                                            ActivityUtils.goAppointmentRoomNew(
                                                                mContext,
                                                                roomId
                                                            )
                                                        }
                                                    } else {
                                                        // A non-zero exit code keeps the user out of the new
                                                        // room and shows the server message.
                                                        toastShow(it.msg.toString())
                                                    }
                                                }, { _: Call, _: Exception ->
                                                    hideLoading()
                                                    dialog.dismiss()
                                                })
                                            }

                                            // Cancelling leaves the user in the current room with
                                            // nothing else done.
                                            override fun onCancel() {
                                            }

                                        })
                                }
                            } else {
                                // A non-zero code from the room lookup only hides the loader; no
                                // room opens and no message is shown.
                                hideLoading()
                            }
                        }, { _: Call, _: Exception ->
                            hideLoading()
                        })
                    }

                })

            } catch (e: java.lang.Exception) {
            }
        }

        @JavascriptInterface
        fun toCloud(url: String) {
            try {

                if (!TextUtils.isEmpty(url)) {
                    // Empty URLs are ignored; others open the cloud details screen.
                    ActivityUtils.goYunDetails(mContext, url)
                }

            } catch (e: java.lang.Exception) {
            }
        }
    }
}
