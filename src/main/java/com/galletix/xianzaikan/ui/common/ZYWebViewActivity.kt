/*
 * Shows a web page for the logged-in user in a WebView and gives its script a bridge named
 * AndroidWebView for buying films, opening films and rooms, sharing, and asking for reminders.
 * createView reads the hall id and URL extras and sets up the WebView. It then loads the page
 * through updateView, or waits behind a login dialog for a true "login_state" event.
 * JsNewInterface does not buy directly: buyMovie and discountBuy pass the page's JSON to a
 * MovieMessageHandler as messages with what 1 or 2. The activity's getDiscountOrderId and the
 * bridge's own methods handle the ticket-code order, the free-film balance payment and the room
 * switch. Outcomes reach the page as javascript: calls, with changeAppointment gated by the shared
 * isOpen flag that openNotice sets and onResume reads.
 */
package com.galletix.xianzaikan.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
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
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.VoteJsonBean
import com.galletix.xianzaikan.custom.CustomWebView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.PayYunDetailsDialogFragment
import com.galletix.xianzaikan.ui.pay.activity.PayYunDetailsDiscountDialogFragment
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmDiscountPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmScreemPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.screenPayUserBalanceInfo
import com.galletix.xianzaikan.ui.user.bean.YunDetailsDataBean
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.LoadingDialogCustom
import com.galletix.xianzaikan.utils.NotificationsUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.gson
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.Subscriber
import java.io.File

/**
 * 展映厅: the screening hall's web page (the "screeningHall_url" extra, for the logged-in user)
 * with the app bridge "AndroidWebView". The page buys its films through the bridge (buyMovie,
 * discountBuy: free films are ordered and paid from the balance at once, the others open the pay
 * sheet), opens rooms and films, shares, and asks for reminders.
 */
class ZYWebViewActivity : BaseActivity(), LoadingDialogManager {

    /**
     * The two keys are the intent extras read in createView. isOpen sits in the companion, so a
     * single flag is shared by every instance of this screen.
     */
    companion object {
        const val EXTRA_ID = "screeningHall_id"
        const val EXTRA_URL = "screeningHall_url"
        /** Set while the user is in the system settings turning notifications on. */
        var isOpen = false
    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Both stay empty when the extra is missing. An empty id skips the hall-detail request, so no
     * share button appears.
     */
    private var screeningHallId = ""
    private var screenHallUrl = ""
    private lateinit var webView: CustomWebView
    private lateinit var jsInterface: JsNewInterface

    override fun layout(): Int = R.layout.act_zy_web

    override fun createView() {
        screeningHallId = intent.getStringExtra(EXTRA_ID) ?: ""
        screenHallUrl = intent.getStringExtra(EXTRA_URL) ?: ""
        webView = findViewById(R.id.common_webview)
        findViewById<TextView>(R.id.titleText).text = getString(R.string.app_name)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            // The back arrow steps back through the page's history first and finishes only from
            // the first page, matching onKeyDown.
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        // setUpWebView runs before updateView so that the bridge and the WebViewClient exist
        // before the first URL loads.
        setUpWebView()
        if (UserInfoConst.isLogin()) {
            updateView()
        } else {
            // Without a login nothing is loaded here. Only a later "login_state" event with true
            // calls updateView.
            val dialogFragment = LoginDialogFragment()
            val data = LoginExtraData()
            data.type = LoginUtils.NEXT_PAGE_RESULT
            dialogFragment.data = data
            dialogFragment.show(supportFragmentManager, "login")
        }
    }

    private fun updateView() {
        showLoading(this)
        // For user id 42, a URL with no query gets "?userId=42", and one already ending in "?a=1"
        // gets "&userId=42".
        val separator = if (screenHallUrl.contains("?")) "&" else "?"
        webView.loadUrl("$screenHallUrl${separator}userId=${UserInfoConst.getUserID()}")
        if (screeningHallId.isNotEmpty()) {
            // showShareButton decides from this reply, so a failed request leaves the share button
            // hidden.
            MainNetUtils.requestYunDetails(screeningHallId, { showShareButton(it) }, LoadDataErrorCallback)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setUpWebView() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = false
        // LOAD_NO_CACHE makes each load go to the network rather than to cached copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.userAgentString = settings.userAgentString + "/movienow"
        jsInterface = JsNewInterface(this, webView)
        // Page script reaches the bridge as the global AndroidWebView, and only methods marked
        // @JavascriptInterface are callable.
        webView.addJavascriptInterface(jsInterface, "AndroidWebView")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        toastShow("未安装相应应用")
                    }
                    return true
                }
                // The host comparison ignores case, so an upper-case spelling of the hall's host
                // still stays in the WebView.
                if (!Uri.parse(url).host.equals(Uri.parse(screenHallUrl).host, ignoreCase = true)) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                    return true
                }
                view.loadUrl(url)
                return true
            }

            // Runs after each finished page, including in-view navigation and goBack.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
                val title = view?.title
                if (!TextUtils.isEmpty(title)) findViewById<TextView>(R.id.titleText).text = title
                // The page's global getAppVersion function receives the app version as a quoted
                // string each time a page finishes.
                webView.loadUrl("javascript:getAppVersion('${getActivity().getAppVersion()}')")
            }
        }
    }

    /** A hall that may be shared gets the share button, which opens the poster editor. */
    private fun showShareButton(info: YunDetailsDataBean) {
        // Only code 0 with non-null data whose share is 1 shows the button. Any other result
        // leaves it untouched.
        if (info.code != 0 || info.data == null || info.data.share != 1) return
        val shareButton = findViewById<ImageView>(R.id.rightImage)
        shareButton.visibility = View.VISIBLE
        shareButton.setImageResource(R.mipmap.share)
        shareButton.setOnClickListener {
            // A hall id that is not a number makes the click do nothing.
            val hallId = screeningHallId.toIntOrNull() ?: return@setOnClickListener
            startActivity(Intent(this, YunMovieEditActivity::class.java).putExtra("screeningHallId", hallId))
        }
    }

    /** Buys the film with a ticket code: the code's order, then the pay sheet for what is left. */
    fun getDiscountOrderId(code: String, movieId: String, screeningHallId: String, time: Long) {
        // LoadingDialogCustom is closed as soon as the reply arrives. Only code 0 opens the
        // ticket-code pay sheet; otherwise the server's message is toasted. confirmDiscountPayInfo
        // takes the hall id before the movie id.
        confirmDiscountPayInfo(code, screeningHallId, movieId, {
            LoadingDialogCustom.close()
            if (it.code == 0) {
                // getInstance takes the code first and the hall id last, unlike this method's
                // parameters.
                PayYunDetailsDiscountDialogFragment.getInstance(code, movieId, time, screeningHallId)
                    .show(supportFragmentManager, "pay")
            } else {
                toastShow(it.msg.toString())
            }
        }, CloseLoadingOnDiscountError)
    }

    /** A paid film: the page shows it as bought. */
    @Subscriber(tag = "pay_success")
    fun onPaySuccess(success: Boolean) {
        // The Boolean is not read, so every "pay_success" event makes the page run completePay.
        webView.loadUrl("javascript:completePay()")
    }

    @Subscriber(tag = "login_state")
    fun onLoginState(isLogin: Boolean) {
        // A false event is ignored. A true one reloads the page with the current user id and
        // requests the hall details again.
        if (isLogin) updateView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared on every resume, so changeAppointment runs at most once per
        // openNotice, and only if notifications are on by then.
        if (isOpen && NotificationsUtils.isNotificationEnabled(this)) {
            webView.loadUrl("javascript:changeAppointment()")
        }
        isOpen = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The page is replaced by an empty document and its history is cleared before destroy.
        // super.onDestroy runs last.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        webView.destroy()
        super.onDestroy()
    }

    /** What the hall page may call; it runs on the bridge's thread, so UI work is posted. */
    inner class JsNewInterface(val mContext: Context, val webViewNew: WebView) {
        /** The screen, while it is open. */
        var activity: ZYWebViewActivity? = this@ZYWebViewActivity
        /** The share picture once saved; empty when it couldn't be had. */
        private var sharePath = ""
        /**
         * Buy calls are handed to this handler, built over the bridge, instead of being worked out
         * on the bridge thread.
         */
        private val messageHandler = MovieMessageHandler(this)

        /**
         * Read access to sharePath, which only handleShare writes, on the UI thread.
         */
        fun getPath(): String = sharePath

        /** {"movieId", "screeningHallId", "time"}: buy the film. */
        @JavascriptInterface
        fun buyMovie(json: String) {
            // Message.obtain takes a pooled message aimed at messageHandler, with 1 as what and
            // the page's JSON as obj. discountBuy sends 2, so the two buys differ only in what.
            messageHandler.sendMessage(Message.obtain(messageHandler, 1, json))
        }

        /** The same with a ticket code ("code"). */
        @JavascriptInterface
        fun discountBuy(json: String) {
            messageHandler.sendMessage(Message.obtain(messageHandler, 2, json))
        }

        @JavascriptInterface
        fun getMovieId(movieId: String) {
            // An empty id is ignored; otherwise the film screen opens straight from the bridge
            // thread.
            if (!TextUtils.isEmpty(movieId)) ActivityUtils.goYunMovie(mContext, movieId)
        }

        /** Opens the room, offering to leave the one the user is in first. */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            runOnUiThread {
                showLoading(this@ZYWebViewActivity)
                // The user's current room is fetched first. A reply with a non-zero code, or a
                // failed request, only hides the loading.
                MainNetUtils.requestGetUserRoom({
                    hideLoading()
                    if (it.code != 0) return@requestGetUserRoom
                    // The user is already in a room with a positive id, so the dialog offers to
                    // leave it for the requested one. For example, in room 12 with the page asking
                    // for 30, joining exits 12 and then opens 30.
                    if (it.data != null && it.data.roomId > 0) {
                        MainDialogUtils.showJoinNewRoomDialogView(this@ZYWebViewActivity, it.data.roomId.toString(), roomID, it.data.desc,
                            object : MainDialogUtils.onJoinNewRoomListener {
                                override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                    showLoading(this@ZYWebViewActivity)
                                    // Both ids come from the dialog's callback. The dialog is
                                    // dismissed whatever the exit reply says. On a failed request
                                    // only the loading is hidden and a request_error toast is
                                    // shown, so the dialog stays open.
                                    MainNetUtils.requestExitRoom(olaRoomId, { exit ->
                                        hideLoading()
                                        dialog.dismiss()
                                        if (exit.code == 0) {
                                            // An empty new room id opens nothing, even after the
                                            // exit succeeded.
                                            if (!TextUtils.isEmpty(roomId)) ActivityUtils.goAppointmentRoomNew(mContext, roomId)
                                        } else {
                                            toastShow(exit.msg.toString())
                                        }
                                    }, { _, _ ->
                                        hideLoading()
                                        toastShow(mContext.getString(R.string.request_error))
                                    })
                                }

                                // Cancelling leaves the user in the current room and does nothing
                                // else.
                                override fun onCancel() {
                                }
                            })
                    } else if (!TextUtils.isEmpty(roomID)) {
                        // Reached with no data or a roomId of 0 or less: the requested room opens
                        // directly unless its id is empty.
                        ActivityUtils.goAppointmentRoomNew(mContext, roomID)
                    }
                }, { _, _ -> hideLoading() })
            }
        }

        /**
         * params is not read. The cast holds because setUpWebView passes the activity itself as
         * the context.
         */
        @JavascriptInterface
        fun backAppHome(params: String) {
            (mContext as Activity).finish()
        }

        /** A reminder was asked for: with notifications off the user is asked to turn them on. */
        @JavascriptInterface
        fun openNotice(data: String) {
            runOnUiThread {
                // With notifications on, the page is told right away. Otherwise isOpen lets
                // onResume tell the page once the user returns with them on.
                if (NotificationsUtils.isNotificationEnabled(mContext)) {
                    webViewNew.loadUrl("javascript:changeAppointment()")
                } else {
                    val sp by lazy(PreferencesProvider(this))
                    // The prompt and its timestamp are skipped when showUserPrivate is true, but
                    // isOpen is set either way.
                    if (!sp.showUserPrivate) {
                        MainDialogUtils.showNotifyPermissionDialog(this@ZYWebViewActivity)
                        sp.notifyPermission = System.currentTimeMillis()
                    }
                    isOpen = true
                }
            }
        }

        @JavascriptInterface
        fun sharePage(screeningHallId: String) {
            // An empty or non-numeric id returns before anything opens, and the editor receives
            // the id as an Int.
            if (TextUtils.isEmpty(screeningHallId)) return
            val intent = Intent(mContext, YunMovieEditActivity::class.java)
            intent.putExtra("screeningHallId", screeningHallId.toIntOrNull() ?: return)
            mContext.startActivity(intent)
        }

        /** {"logoUrl", "title", "describe", "shareUrl"}: the share sheet with the picture. */
        @JavascriptInterface
        fun shareInfo(json: String) {
            if (TextUtils.isEmpty(json)) return
            // Parsing happens on the bridge thread; only the share itself is posted to the UI
            // thread.
            val bean = gson.fromJson(json, VoteJsonBean::class.java)
            runOnUiThread { handleShare(bean.logoUrl, bean.title, bean.describe, bean.shareUrl) }
        }

        @JavascriptInterface
        fun toExternalLinks(url: String) {
            // When nothing can open the URL, the exception is dropped and the call has no effect.
            try {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
            }
        }

        /** The pay sheet of a film that isn't free. */
        fun showPayDialog(data: DetailsInfo, time: Long, screeningHallId: String) {
            runOnUiThread {
                // The movie id comes from the server's film data passed in, not from the page's
                // JSON.
                PayYunDetailsDialogFragment.getInstance(data.movieId.toString(), time, screeningHallId)
                    .show(supportFragmentManager, "pay")
            }
        }

        /** A free film: its order is made and paid from the balance. */
        fun shouYiPayGetOrderId(screeningHallId: String, movieId: String) {
            // The order request gets its own loading dialog. On code 0 its order id is paid
            // through shouYiPay; otherwise the server's message is toasted.
            LoadingDialogCustom.show(mContext)
            confirmScreemPayInfo(screeningHallId, movieId, {
                LoadingDialogCustom.close()
                if (it.code == 0) shouYiPay(it.data.orderId) else toastShow(it.msg)
            }, CloseLoadingOnPayOrderError)
        }

        fun shouYiPay(orderId: String) {
            // The payment counts only when code is 0 and payState is 1. The user then gets a
            // success toast and the page runs completePay; any other reply toasts the server's
            // message.
            screenPayUserBalanceInfo(orderId, {
                if (it.code == 0 && it.data.payState == 1) {
                    toastShow(mContext.getString(R.string.pay_success))
                    webViewNew.loadUrl("javascript:completePay()")
                } else {
                    toastShow(it.msg)
                }
            }, IgnoreShouYiPayError)
        }

        fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
            // The cast holds because mContext is this activity, which uses supportFragmentManager
            // and so is a FragmentActivity.
            ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
        }

        /** Saves the share picture into the cache, then opens the share sheet (without it if that failed). */
        private fun handleShare(imageUrl: String?, title: String, description: String, actionUrl: String) {
            // Each share gets a new file name from the current time, under shareData in the disk
            // cache directory.
            val path = "${FileUtils.getDiskCachePath(mContext)}/shareData/${System.currentTimeMillis()}.jpg"
            Thread {
                var saved = path
                try {
                    // Glide's get() blocks until the image arrives, which is why this runs on its
                    // own thread rather than the UI thread.
                    val bitmap = if (imageUrl.isNullOrEmpty()) null else Glide.with(mContext).asBitmap().load(imageUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    // No URL, a failed save or any exception leaves the path empty. The share
                    // sheet still opens, just without a picture.
                    if (bitmap == null || !CommonUtils.saveBitmap(File(path), bitmap)) saved = ""
                } catch (e: Exception) {
                    saved = ""
                }
                runOnUiThread {
                    // sharePath is written on the UI thread, just before the sheet opens, so
                    // getPath sees the new value only after the worker finishes.
                    sharePath = saved
                    toShare(mContext, saved, title, description, actionUrl)
                }
            }.start()
        }
    }
}
