/*
 * Shows the detail page for one owned NFT item, identified by the integer "id" extra of the
 * launching intent. createView registers with EventBus, reads the id and calls loadData(true),
 * which fills every descriptive view and attaches the click listeners. Each later load, including
 * loadData(false), only refreshes the chain-status and number section. Clicking the number button
 * calls getShopNftNumber and then reloads partially. The send button checks upChainQuery before
 * opening the give screen. mNftOwnerData is written by each successful load and read by the click
 * handlers, and the page closes itself when a matching CloseActivityEvent arrives.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.app.Dialog
import android.os.Handler
import android.view.View
import com.zalvaVio.xianzaikan.ui.nft.bean.NftOwnerData
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.eventbus.CloseActivityEvent
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.TimeFormatUtil
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_nft_product_owner_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NftProductOwnerDetailActivity : BaseActivity(), View.OnClickListener,
    LoadingDialogManager {

    /**
     * Falls back to 0 when the intent has no "id" extra; the same value is passed to all three
     * network calls.
     */
    private var mId: Int = 0

    /**
     * Stays null until the first successful load. The click listeners are attached only after it
     * is assigned, so the non-null assertions in onClick depend on that order.
     */
    private var mNftOwnerData: NftOwnerData? = null

    /**
     * Created lazily, on the first showLoading call.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun createView() {
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to a
        // finished activity.
        EventBus.getDefault().register(this)
        mId = intent.getIntExtra("id", 0)
        titleText.text = "详情"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        // Hidden again in both the success and the failure callback of loadData.
        showLoading(this)
        loadData(true)
    }

    private fun loadData(refreshAll: Boolean) {
        // In the success callback the scroll view becomes visible whatever the response code is,
        // but it is filled only when the code is 0.
        MainNetUtils.getOwnerNftDetailDetail(mId, {
            hideLoading()
            vScrollView.visibility = View.VISIBLE
            if (it.code == 0) {
                mNftOwnerData = it.data
                // Only createView passes true, so the listeners and the static fields are set up
                // once; partial reloads skip this whole block.
                if (refreshAll) {
                    vGetNftNum.setOnClickListener(this)
                    vNftEquity.setOnClickListener(this)
                    vSend.setOnClickListener(this)
                    vDownLoad.setOnClickListener(this)
                    vExclusive.setOnClickListener(this)
                    vLevel?.text = it.data.rare
                    vType?.text = ConvertUtils.nftStyle(it.data.style)
                    vTitle?.text = it.data.name
                    vImage?.loadImageWithHolder(it.data.coverImage, R.mipmap.day_default)
                    vNftNum?.text = it.data.code
                    // A rarity outside these five strings leaves the level badge at whatever the
                    // layout defines.
                    when (it.data.rare) {
                        "N" -> vImageLevel.setImageResource(R.mipmap.label_n)
                        "R" -> vImageLevel.setImageResource(R.mipmap.label_r)
                        "SR" -> vImageLevel.setImageResource(R.mipmap.label_sr)
                        "SSR" -> vImageLevel.setImageResource(R.mipmap.label_ssr)
                        "UTR" -> vImageLevel.setImageResource(R.mipmap.label_utr)
                    }
                    vNftStory?.text = it.data.mediaText
                    if (it.data.describeText.isNullOrEmpty()) {
                        vDetailLayout.visibility = View.GONE
                    } else {
                        vDetailLayout.visibility = View.VISIBLE
                        // The viewport meta tag is prepended so that the server's HTML fragment
                        // scales to the device width; with a null base URL, relative links in the
                        // fragment have nothing to resolve against.
                        vWebView?.loadDataWithBaseURL(
                            null,
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" + it.data.describeText,
                            "text/html",
                            "UTF-8",
                            null
                        )

                    }
                    if (it.data.describeImage.isNullOrEmpty()) {
                        vProExchangeLayout.visibility = View.GONE
                    } else {
                        vProExchangeLayout.visibility = View.VISIBLE
                        vProExchange?.loadImageWithHolder(
                            it.data.describeImage,
                            R.mipmap.day_default
                        )
                    }
                    if (it.data.brand.isNullOrEmpty()) {
                        vBrandLayout.visibility = View.GONE
                    } else {
                        vBrandLayout.visibility = View.VISIBLE
                        vBrandParty?.text = it.data.brand
                    }
                    if (it.data.authorizer.isNullOrEmpty()) {
                        vAuthLayout.visibility = View.GONE
                    } else {
                        vAuthLayout.visibility = View.VISIBLE
                        vAuthParty?.text = it.data.authorizer
                    }
                    vPublishParty?.text = it.data.issue
                    vPublishTime?.text = TimeFormatUtil.formatTime2(it.data.publicTime)
                    vThemeNum?.text = it.data.themeCode
                    //有彩蛋时才显示专属入口
                    if( mNftOwnerData?.easterEgg.isNullOrEmpty()){
                        vExclusive.visibility = View.GONE
                    }else{
                        vExclusive.visibility = View.VISIBLE
                    }
                }
                //chainStatus 为 "0" 时只显示状态提示
                //apiNftNumIde: 0 未获取NFT编号, 2 已获取NFT编号
                if (it.data.chainStatus == "0") {
                    // When chainStatus is "0", only the status text is shown, and the number and
                    // operation layouts keep their current visibility.
                    vNoClickNft.visibility = View.VISIBLE
                    vNoClickNft.text = it.data.chainStatusText
                } else {
                    // Values of apiNftNumIde other than 0 and 2 leave all three sections
                    // unchanged.
                    if (it.data.apiNftNumIde == 0) {
                        //未获取NFT
                        vNftProNumLayout.visibility = View.GONE
                        vGetNftNum.visibility = View.VISIBLE
                        vOperationLayout.visibility = View.GONE
                    } else if (it.data.apiNftNumIde == 2) {
                        //已经获取NFT
                        vNftProNumLayout.visibility = View.VISIBLE
                        vGetNftNum.visibility = View.GONE
                        vOperationLayout.visibility = View.VISIBLE
                        vAddress.text = it.data.tokenUuid
                        vIcon.loadImageWithHolder(it.data.userInfo.headImgUrl, R.mipmap.head_default)
                        vName.text = it.data.userInfo.nick
                    }

                }

                // A partial reload follows a successful number fetch. Waiting 500 ms gives the
                // newly shown number layout time to be laid out, so that its top is valid before
                // the page scrolls to it.
                if (!refreshAll) {
                    Handler().postDelayed({
                        vScrollView.scrollTo(0, 0)
                        vScrollView.scrollTo(0, vNftProNumLayout.top)
                    }, 500)
                }
            } else {
                // A non-zero code shows the server message and closes the page, on the first load
                // and on partial reloads alike.
                toastShow(it.msg)
                finish()
            }
        }, { _, _ ->
            toastShow("数据错误")
            hideLoading()
            finish()
        })
    }

    override fun onClick(v: View?) {
        // Drops taps that ClickUtils treats as too rapid, which keeps the network calls from being
        // fired twice.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.vGetNftNum -> {
                getNftCode()
            }
            R.id.vSend -> {
                queryNftCanSend()
            }
            R.id.vNftEquity -> {

                // Passes the whole loaded object on to the equity screen.
                ActivityUtils.goNftEquityActivity(this, mNftOwnerData!!)
            }
            R.id.vDownLoad -> {

                // A missing media URL returns without a message, while a missing type or download
                // address shows a toast.
                if (mNftOwnerData?.mediaUrl.isNullOrEmpty()) {
                    return
                }
                if (mNftOwnerData!!.mediaType.isNullOrEmpty()) {
                    toastShow("媒体文件类型错误")
                    return
                }
                if (mNftOwnerData!!.fileDownloadAddress.isNullOrEmpty()) {
                    toastShow("下载地址为空")
                    return
                }
                ActivityUtils.goNftBrowseActivity(
                    this,
                    mNftOwnerData!!.mediaType,
                    mNftOwnerData!!.mediaUrl,
                    mNftOwnerData!!.fileDownloadAddress,
                    mNftOwnerData!!.name,
                    mNftOwnerData!!.coverImage
                )
            }
            R.id.vExclusive -> {
                if (mNftOwnerData?.easterEgg.isNullOrEmpty()) {
                    return
                }
                // Guarded by the emptiness check above, which matches the rule that hides this
                // entry when there is no easter egg.
                ActivityUtils.goEasterEggActivity(this, mNftOwnerData!!.easterEgg)
            }
        }
    }

    private fun queryNftCanSend() {
        showLoading(this)
        // Code 0 means the item may be sent, so the give screen opens with the same id. Any other
        // code shows the server message in a dialog whose confirm callback does nothing.
        MainNetUtils.upChainQuery(mId, {
            hideLoading()
            if (it.code == 0) {
                ActivityUtils.goNftGiveActivity(this, mId)
            } else {
                DialogUitl.Builder(this)
                    .setContent(it.msg)
                    .setCancelable(true)
                    .setConfrimString("知道啦")
                    .setClickCallback(object : DialogUitl.SimpleCallback {
                        override fun onConfirmClick(dialog: Dialog?, content: String?) {
                        }
                    }
                    ).build().show()
            }
        }, { _, _ ->
            hideLoading()
            toastShow("获取失败")
        })
    }

    private fun getNftCode() {
        showLoading(this)
        // On success, loadData(false) refreshes only the number section and scrolls to it; a
        // failure leaves the page as it is.
        MainNetUtils.getShopNftNumber(mId, {
            hideLoading()
            if (it.code == 0) {
                loadData(false)
            } else {
                toastShow(it.msg)
            }
        }, { _, _ ->
            hideLoading()
            toastShow("获取失败")
        })
    }

    override fun layout(): Int = R.layout.activity_nft_product_owner_detail

    /**
     * Delivered on the main thread, so finish() may be called directly. The match is made on the
     * plain class-name string carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun closeActivity(closeActivityEvent: CloseActivityEvent) {
        //关闭自己
        if (closeActivityEvent.activity == "NftProductOwnerDetailActivity") {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that no event reaches the activity while it is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
