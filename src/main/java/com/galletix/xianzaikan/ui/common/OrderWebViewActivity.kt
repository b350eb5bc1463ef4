/*
 * Shows the ticket-order page in a WebView and wires it to native screens. createView reads the
 * address and sets up the WebView and bridge. It loads the page at once for a logged-in user;
 * otherwise it waits for a true "login_state" event after the login dialog. The page calls the
 * bridge, which posts UI work to the main thread. The activity calls back into the page with
 * javascript: URLs: getAppVersion after each load, completePay on "pay_success", and
 * changeAppointment once notifications are on. The companion flag isOpen is set by openNotice and
 * read and cleared by onResume.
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
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.VoteJsonBean
import com.galletix.xianzaikan.custom.CustomWebView
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.image.gallery.YunMovieEditActivity
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.PayYunDetailsDialogFragment
import com.galletix.xianzaikan.ui.pay.mvp.persenter.confirmScreemPayInfo
import com.galletix.xianzaikan.ui.pay.mvp.persenter.screenPayUserBalanceInfo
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
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import java.io.File

/**
 * 影票订单: the ticket order list page (the "url" extra) with the app bridge "AndroidWebView".
 * An order not paid yet is paid through the bridge (buyMovie: a free film is ordered and paid
 * from the balance at once, the others open the pay sheet); the page also opens rooms and films,
 * shares, and asks for reminders.
 */
class OrderWebViewActivity : BaseActivity(), LoadingDialogManager {

    companion object {
        /**
         * Key of the intent extra that holds the page address. The host of that address also
         * decides which links stay inside the WebView.
         */
        const val EXTRA_URL = "url"
        /** Set while the user is in the system settings turning notifications on. */
        var isOpen = false
    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Empty when the extra is missing. In that case the WebView loads an empty URL and no link
     * host matches it.
     */
    private var pageUrl = ""
    private lateinit var webView: CustomWebView
    private lateinit var jsInterface: JsInterface

    override fun layout(): Int = R.layout.act_orderlist_web

    override fun createView() {
        pageUrl = intent.getStringExtra(EXTRA_URL) ?: ""
        webView = findViewById(R.id.common_webview)
        findViewById<TextView>(R.id.titleText).text = getString(R.string.app_name)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            // The back arrow walks the WebView history first and finishes the activity only from
            // the first page. onKeyDown does the same for the hardware key.
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        setUpWebView()
        // The page is loaded only for a logged-in user. Otherwise the login dialog is shown with
        // NEXT_PAGE_RESULT, and the page loads later from onLoginState.
        if (UserInfoConst.isLogin()) {
            updateView()
        } else {
            val dialogFragment = LoginDialogFragment()
            val data = LoginExtraData()
            data.type = LoginUtils.NEXT_PAGE_RESULT
            dialogFragment.data = data
            dialogFragment.show(supportFragmentManager, "login")
        }
    }

    private fun updateView() {
        // The loading dialog stays up until onPageFinished hides it.
        showLoading(this)
        webView.loadUrl(pageUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setUpWebView() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = false
        // No cached copies are used, so every load goes to the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.userAgentString = settings.userAgentString + "/movienow"
        jsInterface = JsInterface(this, webView)
        // The bridge is added before any loadUrl, so the page's script can reach AndroidWebView
        // from the first load.
        webView.addJavascriptInterface(jsInterface, "AndroidWebView")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // These schemes can't load in the WebView, so they go to the system. If no app
                // takes them, startActivity throws, the error is caught, and a toast is shown.
                // Returning true stops the WebView from trying the link itself.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        toastShow("未安装相应应用")
                    }
                    return true
                }
                val host = Uri.parse(url).host
                if (host != null && host != Uri.parse(pageUrl).host) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                    return true
                }
                // Same-host links are loaded here by hand, so the method returns true.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs for every finished page, including later in-page navigations.
                hideLoading()
                val title = view?.title
                if (!TextUtils.isEmpty(title)) findViewById<TextView>(R.id.titleText).text = title
                // After every finished page, the page's getAppVersion function receives the app
                // version, placed inside single quotes as it is.
                webView.loadUrl("javascript:getAppVersion('${getActivity().getAppVersion()}')")
            }
        }
    }

    /** A paid film: the page shows it as bought. */
    @Subscriber(tag = "pay_success")
    fun onPaySuccess(success: Boolean) {
        webView.loadUrl("javascript:completePay()")
    }

    @Subscriber(tag = "login_state")
    fun onLoginState(isLogin: Boolean) {
        // Only a true login loads the page; a false one leaves the WebView as it is.
        if (isLogin) updateView()
    }

    override fun onResume() {
        super.onResume()
        // isOpen is set only when openNotice found notifications off. If they are on when the user
        // comes back, the page's changeAppointment runs. The flag is cleared on every resume, so
        // the call happens at most once per trip to the settings.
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
        // The WebView's content and history are emptied before it is destroyed, and destroy comes
        // before super.onDestroy.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        webView.destroy()
        super.onDestroy()
    }

    /** What the hall page may call; it runs on the bridge's thread, so UI work is posted. */
    inner class JsInterface(val mContext: Context, val webViewNew: WebView) {
        /**
         * The outer activity, passed to the dialog and loading helpers, which need an activity
         * rather than mContext.
         */
        val activity: OrderWebViewActivity = this@OrderWebViewActivity
        /** The share picture once saved; empty when it couldn't be had. */
        private var sharePath = ""

        fun getPath(): String = sharePath

        /** {"movieId", "screeningHallId", "time"}: buy the film. */
        @JavascriptInterface
        fun buyMovie(json: String) {
            // Parsing and the network request start on the main thread. payFor shows a dialog and
            // later opens pay screens.
            runOnUiThread { payFor(json) }
        }

        @JavascriptInterface
        fun getMovieId(movieId: String) {
            // This is not posted to the main thread. An empty id does nothing.
            if (!TextUtils.isEmpty(movieId)) ActivityUtils.goYunMovie(mContext, movieId)
        }

        /** Opens the room, offering to leave the one the user is in first. */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            runOnUiThread {
                showLoading(activity)
                // This asks the server which room the user is in. A result code other than 0 ends
                // the call quietly. A roomId above 0 means the user is in another room, so the
                // dialog offers to leave it. Otherwise the requested room opens directly. A failed
                // request only hides the loading dialog.
                MainNetUtils.requestGetUserRoom({
                    hideLoading()
                    if (it.code != 0) return@requestGetUserRoom
                    if (it.data != null && it.data.roomId > 0) {
                        MainDialogUtils.showJoinNewRoomDialogView(activity, it.data.roomId.toString(), roomID, it.data.desc,
                            object : MainDialogUtils.onJoinNewRoomListener {
                                override fun onJoin(olaRoomId: String, roomId: String, dialog: BaseDialog) {
                                    showLoading(activity)
                                    // The old room is left first. Only a successful exit, with
                                    // code 0, opens the new room; any other code shows the
                                    // server's message. The dialog is dismissed either way.
                                    MainNetUtils.requestExitRoom(olaRoomId, { exit ->
                                        hideLoading()
                                        dialog.dismiss()
                                        if (exit.code == 0) {
                                            if (!TextUtils.isEmpty(roomId)) ActivityUtils.goAppointmentRoomNew(mContext, roomId)
                                        } else {
                                            toastShow(exit.msg.toString())
                                        }
                                    }, { _, _ -> hideLoading() })
                                }

                                override fun onCancel() {
                                }
                            })
                    } else if (!TextUtils.isEmpty(roomID)) {
                        ActivityUtils.goAppointmentRoomNew(mContext, roomID)
                    }
                }, { _, _ -> hideLoading() })
            }
        }

        @JavascriptInterface
        fun backAppHome(params: String) {
            (mContext as Activity).finish()
        }

        /** A reminder was asked for: with notifications off the user is asked to turn them on. */
        @JavascriptInterface
        fun openNotice(data: String) {
            runOnUiThread {
                if (NotificationsUtils.isNotificationEnabled(mContext)) {
                    webViewNew.loadUrl("javascript:changeAppointment()")
                } else {
                    // The notification dialog shows only while showUserPrivate is false, and its
                    // showing time is stored in notifyPermission.
                    val sp by lazy(OpenNoticePreferencesFactory(this))
                    if (!sp.showUserPrivate) {
                        MainDialogUtils.showNotifyPermissionDialog(this@OrderWebViewActivity)
                        sp.notifyPermission = System.currentTimeMillis()
                    }
                    // This is set even when the dialog was skipped, so onResume still checks
                    // notifications when the user returns.
                    isOpen = true
                }
            }
        }

        @JavascriptInterface
        fun sharePage(screeningHallId: String) {
            // An empty id returns here. A non-integer id such as "12a" makes toIntOrNull give
            // null, so the method returns before any activity starts.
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
            // Any URL is handed to the system. If no app handles it, the exception is swallowed
            // and nothing happens.
            try {
                mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
            }
        }

        /**
         * The page's {"movieId", "screeningHallId", "time"}: a film not bought yet is paid, a
         * free one straight from the balance.
         */
        private fun payFor(json: String) {
            // Malformed JSON, or a missing movieId, screeningHallId or time, ends the call with no
            // dialog shown. optLong gives 0 when time isn't a number.
            val obj = try {
                JSONObject(json)
            } catch (e: Exception) {
                return
            }
            if (!obj.has("movieId") || !obj.has("screeningHallId") || !obj.has("time")) return
            val movieId = obj.optString("movieId")
            val screeningHallId = obj.optString("screeningHallId")
            val time = obj.optLong("time")
            LoadingDialogCustom.show(mContext)
            MovieDetailNetUtils.requestMovieInfo(movieId, { info ->
                LoadingDialogCustom.close()
                // Only a successful reply (code 0) for a film not bought yet (isPurchase 0) goes
                // on. A film is free when discountType is 1 or 2 and discountPrice is 0. For
                // example, type 2 with price 0 takes the balance path. Type 1 with price 5, or
                // type 3 with price 0, opens the pay sheet.
                if (info.code == 0 && info.data.isPurchase == 0) {
                    val free = (info.data.discountType == 1 || info.data.discountType == 2) && info.data.discountPrice == 0
                    if (free) shouYiPayGetOrderId(screeningHallId, movieId) else showPayDialog(info.data, time, screeningHallId)
                }
            }, { _, _ -> LoadingDialogCustom.close() })
        }

        /** The pay sheet of a film that isn't free. */
        fun showPayDialog(data: DetailsInfo, time: Long, screeningHallId: String) {
            runOnUiThread {
                // The film id comes from the server's reply, not from the page's JSON. The time
                // and hall come from the page.
                PayYunDetailsDialogFragment.getInstance(data.movieId.toString(), time, screeningHallId)
                    .show(supportFragmentManager, "pay")
            }
        }

        /** A free film: its order is made and paid from the balance. */
        fun shouYiPayGetOrderId(screeningHallId: String, movieId: String) {
            LoadingDialogCustom.show(mContext)
            // The loading dialog shown here is left for the callbacks to handle. Both callbacks
            // are given this bridge.
            confirmScreemPayInfo(screeningHallId, movieId, ConfirmPayCallback(this), ConfirmPayErrorCallback())
        }

        fun shouYiPay(orderId: String) {
            screenPayUserBalanceInfo(orderId, ShouYiPayCallback(this), ShouYiPayErrorIgnored())
        }

        fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
            // context must be a FragmentActivity, or the cast throws.
            ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
        }

        /** Saves the share picture into the cache, then opens the share sheet (without it if that failed). */
        private fun handleShare(imageUrl: String?, title: String, description: String, actionUrl: String) {
            // The file name is the current time in milliseconds, so every share writes a new file
            // under shareData in the disk cache.
            val path = "${FileUtils.getDiskCachePath(mContext)}/shareData/${System.currentTimeMillis()}.jpg"
            // Glide's blocking get() runs on a plain thread, away from the main thread.
            Thread {
                var saved = path
                try {
                    val bitmap = if (imageUrl.isNullOrEmpty()) null else Glide.with(mContext).asBitmap().load(imageUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    // A missing URL, a null bitmap, a failed save or any exception leaves saved
                    // empty. The share sheet still opens, just without the picture.
                    if (bitmap == null || !CommonUtils.saveBitmap(File(path), bitmap)) saved = ""
                } catch (e: Exception) {
                    saved = ""
                }
                // sharePath and the share sheet are both set on the main thread.
                runOnUiThread {
                    sharePath = saved
                    toShare(mContext, saved, title, description, actionUrl)
                }
            }.start()
        }
    }
}
