/*
 * The WebView is built in lazyInit, after the view exists, and is blanked and destroyed in
 * onDestroyView. Links stay inside it only when they are http or https on the same host as url;
 * pay schemes and other sites go to the system as ACTION_VIEW intents. The page's calls reach
 * JsInterface on a WebView thread, not the main thread, so the methods that show dialogs switch to
 * runOnUiThread. Sharing runs shareVote, then handleShare saves the picture on a worker thread and
 * sends one MESSAGE_ code to ShareHandler, with path holding the saved file or "".
 */
package com.galletix.xianzaikan.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.gson
import com.cynorel.kotlin.frame.ext.toastShow
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.VoteJsonBean
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.NotificationsUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import java.io.File

/**
 * An H5 page of the home screen (the film tab's pages after the first, and 栏目秀场): shows
 * [url] in a WebView whose page talks to the app through [JsInterface] ("AndroidWebView").
 */
class HomeMainContentFragment(private val url: String?) : BaseFragment() {

    /**
     * Held only between lazyInit and onDestroyView, so the page can be torn down with the view.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_webview_view, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun lazyInit() {
        // requireView() throws until onCreateView has returned a view, so lazyInit needs the view
        // to exist.
        val web = requireView().findViewById<WebView>(R.id.common_webview)
        webView = web
        val settings = web.settings
        // JavaScript must be on for the bridge and for the getAppVersion call after each page.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // LOAD_NO_CACHE fetches every page from the network, ignoring the WebView cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The page sees the device's agent string with "/movienow" appended.
        settings.userAgentString = settings.userAgentString + "/movienow"
        // The page reaches these methods as window.AndroidWebView; the context given is the host
        // activity, which some methods cast to BaseActivity.
        web.addJavascriptInterface(JsInterface(requireActivity()), "AndroidWebView")
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Pay and app links leave the page for the app that handles them.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    // With no app for the scheme startActivity throws, and the exception is
                    // dropped; true is still returned so the WebView never tries to load the
                    // scheme itself.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Pages of other sites open outside the app, away from the page's bridge.
                if (!isSameSite(this@HomeMainContentFragment.url, url)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Same-site links load in this view, so the bridge stays available to them.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Runs after each finished page, same-site navigations included, calling the
                // page's getAppVersion function with the value of getAppVersion().
                view.loadUrl("javascript:getAppVersion('${view.context.getAppVersion()}')")
            }
        }
        // A null or empty url leaves the WebView blank.
        if (!url.isNullOrEmpty()) web.loadUrl(url)
    }

    private fun isSameSite(home: String?, target: String): Boolean {
        val homeHost = Uri.parse(home ?: return false).host ?: return false
        val uri = Uri.parse(target)
        val scheme = uri.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && homeHost.equals(uri.host, ignoreCase = true)
    }

    override fun onDestroyView() {
        webView?.run {
            // The page is replaced by an empty document before destroy(), then the reference is
            // dropped so a later view starts fresh.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            destroy()
        }
        webView = null
        super.onDestroyView()
    }

    /** What the page may ask of the app. */
    inner class JsInterface(val mContext: Context) {

        /** Local file of the share picture, "" when it could not be saved. */
        var path = ""

        @JavascriptInterface
        fun getMovieId(movieId: String) {
            if (!TextUtils.isEmpty(movieId)) ActivityUtils.goYunMovie(mContext, movieId)
        }

        /** Opens room [roomID]; a user already in another room is asked to leave it first. */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            // mContext must be a BaseActivity; the dialogs below need the UI thread, which a
            // bridge call is not on.
            val activity = mContext as BaseActivity
            activity.runOnUiThread {
                // Asks the server which room the user is in: a non-zero code stops here, no room
                // (or a room id of 0 or less) goes straight to roomID, and any other room brings
                // up the leave-and-join dialog.
                MainNetUtils.requestGetUserRoom({
                    if (it.code != 0) return@requestGetUserRoom
                    val room = it.data
                    if (room == null || room.roomId <= 0) {
                        if (!TextUtils.isEmpty(roomID)) ActivityUtils.goAppointmentRoomNew(mContext, roomID)
                        return@requestGetUserRoom
                    }
                    MainDialogUtils.showJoinNewRoomDialogView(activity, room.roomId.toString(), roomID, room.desc,
                        object : MainDialogUtils.onJoinNewRoomListener {
                            override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                // Leaves the old room first and opens the new one only on code 0;
                                // the dialog closes on any answer, while a failed request does
                                // nothing and leaves the dialog open.
                                MainNetUtils.requestExitRoom(olaRoomId, { exit ->
                                    dialog.dismiss()
                                    if (exit.code == 0) {
                                        if (!TextUtils.isEmpty(roomId)) ActivityUtils.goAppointmentRoomNew(mContext, roomId)
                                    } else {
                                        toastShow(exit.msg.toString())
                                    }
                                }, { _, _ -> })
                            }

                            override fun onCancel() {}
                        })
                }, { _, _ -> })
            }
        }

        @JavascriptInterface
        fun sharePage(screeningHallId: String) {
            if (TextUtils.isEmpty(screeningHallId)) return
            // The id travels as an Int extra, so the page passes a decimal number.
            mContext.startActivity(Intent(mContext, YunMovieEditActivity::class.java)
                .putExtra("screeningHallId", screeningHallId.toInt()))
        }

        @JavascriptInterface
        fun toExternalLinks(url: String) {
            try {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
            }
        }

        /**
         * The page asks to be told of news by notification: while notifications are off the user
         * is asked to turn them on, unless the privacy prompt is still pending.
         */
        @JavascriptInterface
        fun openNotice(data: String) {
            if (NotificationsUtils.isNotificationEnabled(mContext)) return
            val preferences by lazy(toVotePreferencesProvider(this))
            (mContext as BaseActivity).runOnUiThread {
                // While showUserPrivate is set the prompt is skipped; otherwise it is shown and
                // the time it was shown is stored in notifyPermission.
                if (!preferences.showUserPrivate) {
                    MainDialogUtils.showNotifyPermissionDialog(mContext)
                    preferences.notifyPermission = System.currentTimeMillis()
                }
            }
        }

        /** Shares the page: the share sheet opens once its picture is saved (or failed to). */
        @JavascriptInterface
        fun shareVote(json: String) {
            if (TextUtils.isEmpty(json)) return
            // The JSON supplies logoUrl, title, describe and shareUrl, passed on in that order.
            val bean = gson.fromJson(json, VoteJsonBean::class.java)
            handleShare(mContext, bean.logoUrl, bean.title, bean.describe, bean.shareUrl)
        }

        fun handleShare(context: Context, imageUrl: String, title: String, description: String, actionUrl: String) {
            // The target file is named by the current millisecond under the disk cache's shareData
            // folder and stored in path before the worker starts.
            path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
            val handler = ShareHandler(this, context, title, description, actionUrl)
            // Glide's get() blocks until the bitmap is ready and must not run on the main thread,
            // hence the worker.
            Thread {
                try {
                    // Outcomes: no image url gives MESSAGE_SAVE_NULL, a null bitmap
                    // MESSAGE_LOAD_ERROR, a failed save or any exception MESSAGE_SAVE_ERROR, and
                    // each of these clears path first; only a saved file gives MESSAGE_SAVE_OK.
                    if (TextUtils.isEmpty(imageUrl)) {
                        path = ""
                        handler.sendEmptyMessage(MESSAGE_SAVE_NULL)
                        return@Thread
                    }
                    // SIZE_ORIGINAL keeps the picture at its full decoded size.
                    val bitmap = Glide.with(context).asBitmap().load(imageUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    if (bitmap != null && CommonUtils.saveBitmap(File(path), bitmap)) {
                        handler.sendEmptyMessage(MESSAGE_SAVE_OK)
                    } else {
                        path = ""
                        handler.sendEmptyMessage(if (bitmap == null) MESSAGE_LOAD_ERROR else MESSAGE_SAVE_ERROR)
                    }
                } catch (e: Exception) {
                    path = ""
                    handler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                }
            }.start()
        }

        fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
            ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
        }
    }

    companion object {
        /**
         * Codes the worker sends to ShareHandler; within this file only their being distinct
         * matters.
         */
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000
    }
}
