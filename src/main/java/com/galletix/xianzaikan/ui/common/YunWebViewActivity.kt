/*
 * Shows a web page for the logged-in user in a WebView and gives its script a bridge named
 * AndroidWebView, through which the page starts purchases, opens films and rooms, shares, and asks
 * for reminders. createView reads the hall id and URL extras and configures the WebView before
 * anything loads. It then either loads the page through updateView, or shows a login dialog so
 * that a later true "login_state" event loads it. Bridge calls arrive off the main thread, so
 * JsInterface posts its UI work with runOnUiThread. Results go back to the page as javascript:
 * calls (completePay, getAppVersion, changeAppointment); the last one passes through the shared
 * isOpen flag, which openNotice sets and onResume reads.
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
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.gson
import com.cynorel.kotlin.frame.ext.toastShow
import org.json.JSONObject
import org.simple.eventbus.Subscriber
import java.io.File

/**
 * 云影院放映厅: the cloud cinema hall's web page (the "screeningHall_url" extra, for the logged-in user)
 * with the app bridge "AndroidWebView". The page buys its films through the bridge (buyMovie,
 * discountBuy: free films are ordered and paid from the balance at once, the others open the pay
 * sheet), opens rooms and films, shares, and asks for reminders.
 */
class YunWebViewActivity : BaseActivity(), LoadingDialogManager {

    /**
     * The two keys are the intent extras read in createView. isOpen sits in the companion, so one
     * flag is shared by every instance of this screen.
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
     * share button can appear.
     */
    private var screeningHallId = ""
    private var screenHallUrl = ""
    private lateinit var webView: CustomWebView
    private lateinit var jsInterface: JsInterface

    override fun layout(): Int = R.layout.act_yun_web

    override fun createView() {
        screeningHallId = intent.getStringExtra(EXTRA_ID) ?: ""
        screenHallUrl = intent.getStringExtra(EXTRA_URL) ?: ""
        webView = findViewById(R.id.common_webview)
        findViewById<TextView>(R.id.titleText).text = getString(R.string.app_name)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            // The back arrow steps back through the page's history first and finishes only from
            // the first page, the same rule onKeyDown applies to the back key.
            if (webView.canGoBack()) webView.goBack() else finish()
        }
        // setUpWebView runs before updateView so that the bridge and the WebViewClient are in
        // place before the first URL starts loading.
        setUpWebView()
        if (UserInfoConst.isLogin()) {
            updateView()
        } else {
            // Without a login the page is not loaded here. The dialog carries NEXT_PAGE_RESULT,
            // and only a later "login_state" event with true calls updateView.
            val dialogFragment = LoginDialogFragment()
            val data = LoginExtraData()
            data.type = LoginUtils.NEXT_PAGE_RESULT
            dialogFragment.data = data
            dialogFragment.show(supportFragmentManager, "login")
        }
    }

    private fun updateView() {
        showLoading(this)
        // For user id 42, a URL with no query gets "?userId=42" appended, and one that already
        // ends in "?a=1" gets "&userId=42".
        val separator = if (screenHallUrl.contains("?")) "&" else "?"
        webView.loadUrl("$screenHallUrl${separator}userId=${UserInfoConst.getUserID()}")
        if (screeningHallId.isNotEmpty()) {
            // The share button depends on this request succeeding, because showShareButton decides
            // from its result.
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
        // LOAD_NO_CACHE makes each load go to the network instead of using cached copies.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.userAgentString = settings.userAgentString + "/movienow"
        jsInterface = JsInterface(this, webView)
        // Page script reaches the bridge as the global AndroidWebView, and only the methods marked
        // @JavascriptInterface can be called from it.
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
                // The host comparison ignores case, so a link to the hall's host written in upper
                // case still stays in the WebView.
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

            // Runs after each finished page, including pages reached by in-view navigation or
            // goBack.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
                val title = view?.title
                // An empty page title leaves the previous title in place, which is the app name at
                // first.
                if (!TextUtils.isEmpty(title)) findViewById<TextView>(R.id.titleText).text = title
                // The page's global getAppVersion function receives the app version as a quoted
                // string each time a page finishes.
                webView.loadUrl("javascript:getAppVersion('${getActivity().getAppVersion()}')")
            }
        }
    }

    /** A hall that may be shared gets the share button, which opens the poster editor. */
    private fun showShareButton(info: YunDetailsDataBean) {
        // The button appears only for code 0 with non-null data whose share is 1. Any other result
        // leaves it untouched.
        if (info.code != 0 || info.data == null || info.data.share != 1) return
        val shareButton = findViewById<ImageView>(R.id.rightImage)
        shareButton.visibility = View.VISIBLE
        shareButton.setImageResource(R.mipmap.share)
        shareButton.setOnClickListener {
            val hallId = screeningHallId.toIntOrNull() ?: return@setOnClickListener
            startActivity(Intent(this, YunMovieEditActivity::class.java).putExtra("screeningHallId", hallId))
        }
    }

    /** The pay sheet for what a ticket code leaves to pay. */
    fun showPayPop(movieId: String, code: String, screeningHallId: String, time: Long) {
        // getInstance takes the code first and the hall id last, an order unlike this method's own
        // parameters.
        PayYunDetailsDiscountDialogFragment.getInstance(code, movieId, time, screeningHallId)
            .show(supportFragmentManager, "pay")
    }

    /** A paid film: the page shows it as bought. */
    @Subscriber(tag = "pay_success")
    fun onPaySuccess(success: Boolean) {
        // The Boolean payload is not read, so every "pay_success" event makes the page run
        // completePay.
        webView.loadUrl("javascript:completePay()")
    }

    @Subscriber(tag = "login_state")
    fun onLoginState(isLogin: Boolean) {
        // A false event is ignored. A true one loads the page again with the current user id and
        // requests the hall details again.
        if (isLogin) updateView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared on every resume. So changeAppointment runs at most once per
        // openNotice: on the first resume after it, and only if notifications are enabled by then.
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
        // The page is swapped for an empty document and its history is cleared before destroy.
        // super.onDestroy runs last, after the WebView is gone.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()
        webView.destroy()
        super.onDestroy()
    }

    /** What the hall page may call; it runs on the bridge's thread, so UI work is posted. */
    inner class JsInterface(val mContext: Context, val webViewNew: WebView) {
        val activity: YunWebViewActivity = this@YunWebViewActivity
        /** The share picture once saved; empty when it couldn't be had. */
        var path = ""

        /** {"movieId", "screeningHallId", "time"}: buy the film. */
        @JavascriptInterface
        fun buyMovie(json: String) {
            // Both buy entry points run payFor on the UI thread, and only the flag differs between
            // them.
            runOnUiThread { payFor(json, false) }
        }

        /** The same with a ticket code ("code"). */
        @JavascriptInterface
        fun discountBuy(json: String) {
            runOnUiThread { payFor(json, true) }
        }

        @JavascriptInterface
        fun getMovieId(movieId: String) {
            // An empty id is ignored; otherwise the film screen is opened straight from the bridge
            // thread.
            if (!TextUtils.isEmpty(movieId)) ActivityUtils.goYunMovie(mContext, movieId)
        }

        /** Opens the room, offering to leave the one the user is in first. */
        @JavascriptInterface
        fun getMovieIdSync(roomID: String) {
            runOnUiThread(RequestUserRoomTask(this, roomID))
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
                // With notifications on, the page is told at once. Otherwise isOpen lets onResume
                // tell the page once the user comes back with notifications on.
                if (NotificationsUtils.isNotificationEnabled(mContext)) {
                    webViewNew.loadUrl("javascript:changeAppointment()")
                } else {
                    val sp by lazy(SharedPreferencesProvider(this))
                    // The prompt and its timestamp are skipped when showUserPrivate is true, but
                    // isOpen is set either way.
                    if (!sp.showUserPrivate) {
                        MainDialogUtils.showNotifyPermissionDialog(this@YunWebViewActivity)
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
            // The JSON is parsed on the bridge thread; only the share itself moves to the UI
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

        /** A ticket code's order; DiscountOrderIdCallback then opens the pay sheet. */
        fun getDiscountOrderId(code: String, movieId: String, screeningHallId: String, time: Long) {
            // confirmDiscountPayInfo takes the hall id before the movie id, the reverse of this
            // method's parameter order.
            confirmDiscountPayInfo(code, screeningHallId, movieId,
                DiscountOrderIdCallback(this, movieId, code, screeningHallId, time), CloseLoadingOnDiscountError)
        }

        /**
         * The page's {"movieId", "screeningHallId", "time"} (and "code" with a ticket code): a
         * film not bought yet is paid, a free one straight from the balance.
         */
        private fun payFor(json: String, withCode: Boolean) {
            // JSON that does not parse, or that lacks any of the three keys, returns quietly
            // before any loading dialog appears.
            val obj = try {
                JSONObject(json)
            } catch (e: Exception) {
                return
            }
            if (!obj.has("movieId") || !obj.has("screeningHallId") || !obj.has("time")) return
            val movieId = obj.optString("movieId")
            val screeningHallId = obj.optString("screeningHallId")
            // A "time" that is not a number reads as 0.
            val time = obj.optLong("time")
            LoadingDialogCustom.show(mContext)
            if (withCode) {
                // The loading dialog is not closed here before the ticket-code request starts.
                getDiscountOrderId(obj.optString("code"), movieId, screeningHallId, time)
                return
            }
            MovieDetailNetUtils.requestMovieInfo(movieId, { info ->
                LoadingDialogCustom.close()
                // Nothing is shown when the code is not 0 or the film is already bought
                // (isPurchase not 0). A film counts as free only with discountType 1 or 2 and
                // discountPrice 0. For example, type 2 at price 0 takes the balance path, while
                // type 1 at price 5 or type 3 at price 0 opens the pay sheet.
                if (info.code == 0 && info.data.isPurchase == 0) {
                    val free = (info.data.discountType == 1 || info.data.discountType == 2) && info.data.discountPrice == 0
                    if (free) shouYiPayGetOrderId(screeningHallId, movieId) else showPayDialog(info.data, time, screeningHallId)
                }
            }, { _, _ -> LoadingDialogCustom.close() })
        }

        /** The pay sheet of a film that isn't free. */
        fun showPayDialog(data: DetailsInfo, time: Long, screeningHallId: String) {
            runOnUiThread {
                // The movie id comes from the server's film data, not from the page's JSON.
                PayYunDetailsDialogFragment.getInstance(data.movieId.toString(), time, screeningHallId)
                    .show(supportFragmentManager, "pay")
            }
        }

        /** A free film: its order is made and paid from the balance. */
        fun shouYiPayGetOrderId(screeningHallId: String, movieId: String) {
            // A new loading dialog covers the order request. On code 0 the order id goes to
            // shouYiPay; otherwise the server's message is toasted.
            LoadingDialogCustom.show(mContext)
            confirmScreemPayInfo(screeningHallId, movieId, {
                LoadingDialogCustom.close()
                if (it.code == 0) shouYiPay(it.data.orderId) else toastShow(it.msg)
            }, CloseLoadingOnPayOrderError)
        }

        fun shouYiPay(orderId: String) {
            screenPayUserBalanceInfo(orderId, ShouYiPayResultCallback(this), ShouYiPayNoopCallback)
        }

        fun toShare(context: Context, imageLocalUrl: String, title: String, description: String, actionUrl: String) {
            // The cast holds because mContext is this activity, which uses supportFragmentManager
            // and so is a FragmentActivity.
            ShareUtils.showShareInvitedDialogView(context as FragmentActivity, imageLocalUrl, title, description, actionUrl)
        }

        /** Saves the share picture into the cache, then opens the share sheet (without it if that failed). */
        private fun handleShare(imageUrl: String?, title: String, description: String, actionUrl: String) {
            // A new file name is built from the current time for each share, under shareData in
            // the disk cache directory.
            val target = "${FileUtils.getDiskCachePath(mContext)}/shareData/${System.currentTimeMillis()}.jpg"
            Thread {
                var sharePath = target
                try {
                    // Glide's get() blocks until the image arrives, which is why this runs on a
                    // separate thread rather than the UI thread.
                    val bitmap = if (imageUrl.isNullOrEmpty()) null else Glide.with(mContext).asBitmap().load(imageUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    // No URL, a failed save or any exception leaves the path empty. The share
                    // sheet still opens, just without a picture.
                    if (bitmap == null || !CommonUtils.saveBitmap(File(target), bitmap)) sharePath = ""
                } catch (e: Exception) {
                    sharePath = ""
                }
                runOnUiThread {
                    path = sharePath
                    toShare(mContext, sharePath, title, description, actionUrl)
                }
            }.start()
        }
    }
}
