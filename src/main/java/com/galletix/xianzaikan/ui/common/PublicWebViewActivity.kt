/*
 * Shows an app H5 page in a WebView, titled with the page's own title, and gives the page an
 * "AndroidWebView" bridge into native screens. createView sets up the WebView and bridge first,
 * then loads the "url" extra. Every page-initiated link is checked in shouldOverrideUrlLoading
 * before it loads. Bridge calls arrive off the main thread, and those that touch the UI are posted
 * with runOnUiThread. The room-joining flow is delegated to GetMovieIdSyncRunnable, while sharing
 * saves a picture on a worker thread before opening the share sheet.
 */
package com.galletix.xianzaikan.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.VoteJsonBean
import com.galletix.xianzaikan.custom.CustomWebView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.gson
import com.cynorel.kotlin.frame.ext.toastShow
import java.io.File

/**
 * 公用网页: any H5 page of the app (the "url" extra), titled with the page's own title, with the
 * app bridge "AndroidWebView" (open a film or a room, share, leave). A link to another host than
 * the "url" extra's opens in the system browser, out of the bridge. "extra_show_loading" false
 * skips the loading dialog while the page loads.
 */
class PublicWebViewActivity : BaseActivity(), LoadingDialogManager {

    companion object {
        /**
         * Key of the page address. Its host is read again for each link to decide which links stay
         * inside the WebView.
         */
        const val EXTRA_URL = "url"
        const val EXTRA_SHOW_LOADING = "extra_show_loading"
    }

    /**
     * The dialog is built lazily on the first showLoading call.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    private lateinit var webView: CustomWebView

    override fun layout(): Int = R.layout.act_public_web

    override fun createView() {
        webView = findViewById(R.id.common_webview)
        findViewById<TextView>(R.id.titleText).text = getString(R.string.app_name)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            // The back arrow walks the WebView history first and finishes the activity only from
            // the first page.
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        setUpWebView()
        // The dialog is shown unless the extra is false; it defaults to true.
        if (intent.getBooleanExtra(EXTRA_SHOW_LOADING, true)) showLoading(this)
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setUpWebView() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The page sees the default user agent with "/movienow" appended.
        settings.userAgentString = settings.userAgentString + "/movienow"
        // The bridge is added before the first loadUrl, so the page can reach it from its first
        // load.
        webView.addJavascriptInterface(JsInterface(this, webView), "AndroidWebView")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // If no app takes the link, the exception is caught and a toast is shown.
                // Returning true keeps the WebView from loading it.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        toastShow("未安装相应应用")
                    }
                    return true
                }
                val host = Uri.parse(url).host
                if (host != null && !host.equals(Uri.parse(intent.getStringExtra(EXTRA_URL) ?: "").host, ignoreCase = true)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Same-host links are loaded by hand, so the method returns true.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
                val title = view?.title
                if (!TextUtils.isEmpty(title)) findViewById<TextView>(R.id.titleText).text = title
                // After every finished page, the page's getAppVersion function receives the app
                // version in single quotes.
                webView.loadUrl("javascript:getAppVersion('${getActivity().getAppVersion()}')")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key steps back through the WebView history before closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView's content and history are emptied before it is destroyed, and destroy comes
        // before super.onDestroy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        webView.destroy()
        super.onDestroy()
    }

    /** What the page may call; it runs on the bridge's thread, so UI work is posted. */
    inner class JsInterface(val mContext: Context, val webViewNew: WebView) {
        /** The share picture once saved; empty when it couldn't be had. */
        var path = ""

        @JavascriptInterface
        fun getMovieId(movieId: String) {
            // This is not posted to the main thread. An empty id does nothing.
            if (!TextUtils.isEmpty(movieId)) ActivityUtils.goYunMovie(mContext, movieId)
        }

        /** Opens the room, offering to leave the one the user is in first. */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            // The room lookup and the dialogs run on the main thread inside
            // GetMovieIdSyncRunnable, which receives the activity, this bridge and the id.
            runOnUiThread(GetMovieIdSyncRunnable(this@PublicWebViewActivity, this, roomID))
        }

        @JavascriptInterface
        fun backAppHome(params: String) {
            (mContext as Activity).finish()
        }

        @JavascriptInterface
        fun sharePage(screeningHallId: String) {
            // An empty or non-integer id ends the call before any activity starts.
            if (TextUtils.isEmpty(screeningHallId)) return
            val intent = Intent(mContext, YunMovieEditActivity::class.java)
            intent.putExtra("screeningHallId", screeningHallId.toIntOrNull() ?: return)
            mContext.startActivity(intent)
        }

        /** {"logoUrl", "title", "describe", "shareUrl"}: the share sheet with the picture. */
        @JavascriptInterface
        fun shareInfo(json: String) {
            if (TextUtils.isEmpty(json)) return
            // Gson parses the JSON on the bridge's thread. Only the share work is posted to the
            // main thread.
            val bean = gson.fromJson(json, VoteJsonBean::class.java)
            runOnUiThread { handleShare(bean.logoUrl, bean.title, bean.describe, bean.shareUrl) }
        }

        @JavascriptInterface
        fun toExternalLinks(url: String) {
            try {
                // If no app handles the URL, the exception is swallowed and nothing happens.
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
            }
        }

        fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
            // context must be a FragmentActivity, or the cast throws.
            ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
        }

        /** Saves the share picture into the cache, then opens the share sheet (without it if that failed). */
        private fun handleShare(imageUrl: String?, title: String, description: String, actionUrl: String) {
            // A millisecond timestamp names the file, so every share writes a new file under
            // shareData in the disk cache.
            val target = "${FileUtils.getDiskCachePath(mContext)}/shareData/${System.currentTimeMillis()}.jpg"
            // Glide's blocking get() runs on this plain thread instead of the main thread.
            Thread {
                var saved = target
                try {
                    val bitmap = if (imageUrl.isNullOrEmpty()) null else Glide.with(mContext).asBitmap().load(imageUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    // A missing URL, a null bitmap, a failed save or any exception leaves saved
                    // empty. The sheet then opens without a picture.
                    if (bitmap == null || !CommonUtils.saveBitmap(File(target), bitmap)) saved = ""
                } catch (e: Exception) {
                    saved = ""
                }
                // path is written and the share sheet opened on the main thread.
                runOnUiThread {
                    path = saved
                    toShare(mContext, saved, title, description, actionUrl)
                }
            }.start()
        }
    }
}
