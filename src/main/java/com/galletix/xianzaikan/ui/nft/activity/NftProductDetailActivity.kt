/*
 * Shows the detail page of one NFT goods item. createView reads the goods id from the launching
 * intent, sets up the WebView and requests the details; the success callback fills every view,
 * while a non-zero code or a request error shows a toast and closes the screen. The loaded goods
 * object is kept so the buy button can hand it to the purchase screen, and the share icon fetches
 * share content for the same id. The activity is registered with EventBus from createView until
 * onDestroy, and a PayNftSuccess event reloads the details so stock and sold-out state update
 * after a payment.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebStorage
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.bean.NftGoodsData
import com.galletix.xianzaikan.ui.nft.eventbus.PayNftSuccess
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_nft_product_detail.*
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftProductDetailActivity : BaseActivity(), View.OnClickListener, LoadingDialogManager {

    /**
     * Created lazily on the first showLoading call, so no dialog exists until loading is first
     * shown.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }


    /**
     * Taken from the intent extra "id" and 0 when absent; both the detail request and the share
     * request use it.
     */
    private var mNftGoodsId = 0
    /**
     * Stays null until a detail response with code 0 arrives, so a buy tap before that does
     * nothing.
     */
    private var mNftGoodsData: NftGoodsData? = null

    override fun layout(): Int {
        return R.layout.activity_nft_product_detail
    }

    /**
     * The loading dialog shown here is hidden in the detail callback. The error callback closes
     * the activity without hiding it.
     */
    override fun createView() {
        EventBus.getDefault().register(this)
        mNftGoodsId = intent.getIntExtra("id", 0)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.share)
        rightImage.setOnClickListener {
            goShare(mNftGoodsId)
        }

        setUpWebViewDefaults()
        showLoading(this)
        loadData()
    }

    /**
     * JavaScript and DOM storage are enabled so the server-supplied description HTML can run its
     * scripts, while file and content access stay off.
     */
    private fun setUpWebViewDefaults() {
        val webSettings = vWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.setSupportMultipleWindows(true)
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }


    /**
     * Also called from refreshData. Each successful response binds the buy listener again and
     * overwrites every field.
     */
    private fun loadData() {
        try {
            MainNetUtils.getNftGoodsDetail(mNftGoodsId, {
                hideLoading()
                vScrollView.visibility = View.VISIBLE
                if (it.code == 0) {
                    vBuy?.setOnClickListener(this)
                    mNftGoodsData = it.data
                    titleText?.text = it.data.name
                    vImage?.loadImageWithHolder(it.data.coverImage, R.mipmap.day_default)
                    vTitle?.text = it.data.name
                    vLevel?.text=it.data.rare
                    vType?.text = ConvertUtils.nftStyle(it.data.style)
                    // The price is stored in hundredths: 1999 / 100.0 = 19.99, then scaled to two
                    // places with half-even rounding before display.
                    vPrice?.text = (BigDecimal(it.data.price / 100.0).setScale(2, BigDecimal.ROUND_HALF_EVEN)).toString()
                    vPrice2?.text = (BigDecimal(it.data.price / 100.0).setScale(2, BigDecimal.ROUND_HALF_EVEN)).toString()
                    vLimitCount?.text = "限量发行：${it.data.totalNumber}份"
                    // The ratio is taken in floating point. 30 of 100 gives 0.3, which is above
                    // 0.2 and shows the plentiful text. 20 of 100 gives exactly 0.2 and shows the
                    // remaining count instead.
                    if (it.data.surplusNumber.toDouble() / it.data.totalNumber > 0.2) {
                        vSurplusCount?.text = "库存充足"
                    } else {
                        vSurplusCount?.text = "剩余：${it.data.surplusNumber}份"
                    }
                    vNftStory?.text = it.data.mediaText
                    if (it.data.describeText.isNullOrEmpty()) {
                        vDetailLayout.visibility = View.GONE
                    } else {
                        vDetailLayout.visibility = View.VISIBLE

                        vWebView?.apply {
                            // A viewport meta tag is prepended so the fragment lays out at device
                            // width. A null base URL gives the content no web origin.
                            loadDataWithBaseURL(null,
                                ("<meta name=\"viewport\" "
                                        + "content=\"width=device-width, "
                                        + "initial-scale=1.0"
                                        + "\">" + it.data.describeText),
                                "text/html",
                                "UTF-8",
                                null)
                        }
                    }
                    if (it.data.describeImage.isNullOrEmpty()) {
                        vProExchangeLayout.visibility = View.GONE
                    } else {
                        vProExchangeLayout.visibility = View.VISIBLE
                        vProExchange?.loadImageWithHolder(it.data.describeImage, R.mipmap.day_default)
                    }
                    if (it.data.brand.isNullOrEmpty()) {
                        vBrandLayout.visibility = View.GONE
                    } else {
                        vBrandLayout.visibility = View.VISIBLE
                        vBrandParty?.text = it.data.brand
                    }
                    if (it.data.authorizer.isNullOrEmpty()){
                        vAuthLayout.visibility = View.GONE
                    }else{
                        vAuthLayout.visibility = View.VISIBLE
                        vAuthParty?.text = it.data.authorizer
                    }
                    vPublishParty?.text = it.data.issue
                    vPublishTime?.text = it.data.releaseDate
                    vThemeNum?.text = it.data.themeCode

                    // Only an exact zero switches to the sold-out view. Any positive stock shows
                    // the buy bar.
                    if (it.data.surplusNumber == 0) {
                        vBuyLayout?.visibility = View.GONE
                        vSellEmpty?.visibility = View.VISIBLE
                    } else {
                        vBuyLayout?.visibility = View.VISIBLE
                        vSellEmpty?.visibility = View.GONE
                    }


                } else {
                    // The server message is shown before the activity closes, so the user sees why
                    // the page did not open.
                    toastShow(it.msg)
                    finish()
                }


            }, { call: Call, e: Exception ->
                toastShow("数据错误")
                finish()
            })
        } catch (e: Exception) {

        }
    }


    /**
     * Shows its own loading dialog. The success, response-error and thrown-exception paths all
     * hide it and show the same failure toast on error.
     */
    private fun goShare(id: Int) {
        try {
            showLoading(this)
            MainNetUtils.getNftGoodsShareMsg(id, {
                hideLoading()
                if (it.code == 0) {
                    val data = it.data
                    ShareUtils.handleShare(this.getActivity()!!, 5, data.logoUrl, data.title, data.describe, data.shareUrl)
                } else toastShow("分享失败")
            }, { call: Call, e: Exception ->
                hideLoading()
                toastShow("分享失败")
            })
        } catch (e: Exception) {
            hideLoading()
            toastShow("分享失败")
        }
    }

    /**
     * Only vBuy is handled. Its listener is attached only after a successful load, and the null
     * check guards a tap that races a reload.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vBuy -> {
                mNftGoodsData?.let {
                    ActivityUtils.goNftBuyActivity(this, it)

                } ?: return
            }
        }
    }


    /**
     * Delivered on the main thread, so loadData and the view updates in its callback start on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(nftPaySuccess: PayNftSuccess) {
        loadData()
    }


    /**
     * Blank content is loaded before destroy so the page stops. deleteAllData clears WebStorage
     * for every WebView in the app, not just this one. Unregistering before super ends event
     * delivery to this finishing activity.
     */
    override fun onDestroy() {
        vWebView?.let { webView ->
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.tag = null
            webView.clearHistory()
            webView.destroy()
            WebStorage.getInstance().deleteAllData()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
