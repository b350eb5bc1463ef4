/*
 * Shows an NFT theme page: a header with the theme image, titles, descriptions and an optional
 * chat entry, above a vertical list of goods. createView reads the theme id from the intent and
 * wires the toolbar back and share buttons. It then inflates the header, attaches it to the
 * adapter, shows the loading dialog and calls loadData. loadData fetches the theme by mThemeId and
 * fills the header, the list, mChatImage and vGameDesc, which onClick reads later. Pull-to-refresh
 * repeats the same request, and goShare fetches share data separately for ShareUtils.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.VERTICAL

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.NftThemeAdapter
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.FolderTextView3
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NftThemeActivity : BaseActivity(), OnItemClickListener, View.OnClickListener, OnRefreshListener,
    LoadingDialogManager {

    /**
     * Read from the intent extra "id" in createView; it is 0 when the extra is absent, and that 0
     * is still sent to both requests.
     */
    private var mThemeId = 0

    override fun layout(): Int = R.layout.activity_nft_theme

    private lateinit var vNftThemeHeader: View
    private lateinit var vNftThemeAdapter: NftThemeAdapter

    private lateinit var vEmpty: View
    private lateinit var vChatLayout: View
    private lateinit var vChatLogo: ImageView
    private lateinit var vChatTitle: TextView
    private lateinit var vImageBg: ImageView
    private lateinit var vThemeJoinChat: TextView
    private lateinit var vThemeTitle: TextView
    private lateinit var vThemeSubTitle: TextView
    private lateinit var vThemeNum: TextView
    private lateinit var vThemeIntro: TextView
    private lateinit var vThemeContent: FolderTextView3

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun createView() {
        mThemeId = intent.getIntExtra("id", 0)

        findViewById<ImageView>(R.id.backView).visibility = VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.rightImage).visibility = VISIBLE
        findViewById<ImageView>(R.id.rightImage).setImageResource(R.mipmap.nav_ic_more_black)
        findViewById<ImageView>(R.id.rightImage).setOnClickListener {
            goShare()
        }

        // Inflated without a parent because the adapter owns the header once addHeaderView
        // attaches it; the empty view lives inside this header.
        vNftThemeHeader = LayoutInflater.from(this).inflate(R.layout.header_nft_theme, null)

        vEmpty = vNftThemeHeader.findViewById(R.id.vEmpty)
        vChatLayout = vNftThemeHeader.findViewById(R.id.vChatLayout)
        vChatLogo = vNftThemeHeader.findViewById(R.id.vChatLogo)
        vChatTitle = vNftThemeHeader.findViewById(R.id.vChatTitle)
        vImageBg = vNftThemeHeader.findViewById(R.id.vImage)
        vThemeJoinChat = vNftThemeHeader.findViewById(R.id.vJoinChat)
        vThemeTitle = vNftThemeHeader.findViewById(R.id.vTitle)
        vThemeSubTitle = vNftThemeHeader.findViewById(R.id.vSubTitle)
        vThemeNum = vNftThemeHeader.findViewById(R.id.vNum)
        vThemeIntro = vNftThemeHeader.findViewById(R.id.vIntro)
        vThemeContent = vNftThemeHeader.findViewById(R.id.vContent)

        findViewById<RecyclerView>(R.id.vRecycler).layoutManager = LinearLayoutManager(this, VERTICAL, false)
        vNftThemeAdapter = NftThemeAdapter(R.layout.item_nft_theme)
        findViewById<RecyclerView>(R.id.vRecycler).adapter = vNftThemeAdapter
        vNftThemeAdapter.addHeaderView(vNftThemeHeader)
        vNftThemeAdapter.setOnItemClickListener(this)

        findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnRefreshListener(this)

        // The dialog is shown only for the first load; a refresh shows no dialog, but both
        // loadData callbacks still call hideLoading.
        showLoading(this)
        loadData()
    }

    /**
     * On a response, the header is shown and the refresh is finished whatever the code. Code 0
     * fills the page; any other code clears the list, shows the empty view, toasts and closes the
     * activity. On a request failure the list is cleared and the empty view shown, but the
     * activity stays open.
     */
    private fun loadData() {
        MainNetUtils.getNftGoodsList(
            mThemeId,
            {
                hideLoading()
                vNftThemeHeader.visibility = VISIBLE

                findViewById<SmartRefreshLayout>(R.id.vRefresh).finishRefresh()
                if (it.code == 0) {
                    // These listeners are set only after a code 0 response, so before the first
                    // successful load the join-chat and intro views do nothing when tapped.
                    vThemeJoinChat?.setOnClickListener(this)
                    vThemeIntro?.setOnClickListener(this)

                    findViewById<TextView>(R.id.titleText)?.text = it.data.themeTitle

                    // The chat block is hidden when wechatTitle is null or empty. In that case
                    // mChatImage keeps its previous value, but the hidden join button cannot be
                    // tapped.
                    if (it.data.wechatTitle.isNullOrEmpty()) {
                        vChatLayout.visibility = GONE
                    } else {
                        vChatLayout.visibility = VISIBLE
                        vChatLogo?.loadImageWithHolder(it.data.wechatLogo, R.mipmap.day_default)
                        vChatTitle?.text = it.data.wechatTitle
                        mChatImage = it.data.wechatImage
                    }
                    // The intro button is shown only when there is game text for the dialog that
                    // onClick opens.
                    if (it.data.gameDesc.isNullOrEmpty()) {
                        vThemeIntro.visibility = GONE
                    } else {
                        vThemeIntro.visibility = VISIBLE
                    }
                    // The image loads asynchronously, so the background may appear after the text
                    // fields below are already set.
                    Glide
                        .with(getActivity())
                        .asBitmap()
                        .load(it.data.themeImage)
                        .into(object : SimpleTarget<Bitmap>() {
                            // Integer division drops any odd row: a 1080x1601 bitmap gives a
                            // 1080x800 crop starting at y=0.
                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                // Only the top half of the theme image is used as the header background
                                val cropImg = Bitmap.createBitmap(
                                    bitmap,
                                    0, 0,
                                    bitmap.width,
                                    bitmap.height / 2
                                )
                                vImageBg?.setImageBitmap(cropImg)
                            }
                        })
                    vThemeTitle?.text = it.data.themeTitle
                    vThemeSubTitle?.text = it.data.themeSubTitle
                    if (it.data.themeDesc.isNullOrEmpty()) {
                        vThemeContent.visibility = GONE
                    } else {
                        vThemeContent.visibility = VISIBLE
                        vThemeContent?.text = it.data.themeDesc
                    }
                    vThemeNum?.text = it.data.tagDesc
                    // Stored for onClick, which skips the intro dialog when this is empty.
                    vGameDesc = it.data.gameDesc

                    // Replacing with a fresh empty list clears goods left from an earlier load, so
                    // a refresh that returns nothing does not keep stale rows.
                    if (it.data.goodsList.isNullOrEmpty()) {
                        vNftThemeAdapter?.replaceData(ArrayList())
                        vEmpty.visibility = VISIBLE
                    } else {
                        vEmpty?.visibility = GONE
                        // setNewData swaps in the server list in place of the current items.
                        vNftThemeAdapter?.setNewData(it.data.goodsList)
                    }
                } else {
                    vNftThemeAdapter?.replaceData(ArrayList())
                    vEmpty.visibility = VISIBLE
                    toastShow("数据错误")
                    finish()
                }
            },
            { _, _ ->
                hideLoading()
                vNftThemeAdapter?.replaceData(ArrayList())
                vEmpty.visibility = VISIBLE
                findViewById<SmartRefreshLayout>(R.id.vRefresh)?.finishRefresh()
            }
        )
    }

    /**
     * Shows the loading dialog and requests share data for the current theme. On code 0 it hands
     * the data to ShareUtils; every other path hides the dialog and shows the same failure toast.
     */
    private fun goShare() {
        try {
            showLoading(this)
            MainNetUtils.getNftThemeShareMsg(
                mThemeId,
                {
                    hideLoading()

                    if (it.code == 0) {
                        ShareUtils.handleShare(
                            getActivity()!!, 6,
                            it.data.logoUrl, it.data.title,
                            it.data.describe, it.data.shareUrl
                        )
                    } else {
                        toastShow("分享失败")
                    }
                },
                { _, _ ->
                    hideLoading()
                    toastShow("分享失败")
                }
            )
        } catch (e: Exception) {
            hideLoading()
            toastShow("分享失败")
        }
    }

    /**
     * Rapid repeated taps are dropped via ClickUtils.isFastClick; otherwise the tapped item's
     * goodsId opens the product detail page.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickUtils.isFastClick()) {
            return
        }
        ActivityUtils.goNftProDetailActivity(this, vNftThemeAdapter.getItem(position).goodsId)
    }

    /**
     * Starts empty, so join-chat does nothing until a load with a non-empty wechatTitle stores
     * wechatImage here.
     */
    private var mChatImage: String? = ""

    /**
     * Holds the last gameDesc from loadData; it starts empty, which makes the intro tap a no-op
     * before data arrives.
     */
    private var vGameDesc = ""

    /**
     * Handles the two header views registered in loadData. Each branch returns silently when its
     * stored value is empty, so taps are ignored until a successful load has supplied the data.
     */
    override fun onClick(v: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.vJoinChat -> {
                if (mChatImage.isNullOrEmpty()) {
                    return
                }
                ActivityUtils.goNftChatActivity(this, mChatImage!!)
            }
            R.id.vIntro -> {
                if (vGameDesc.isEmpty()) {
                    return
                }
                MainDialogUtils.showPlayIntroDialog(this, vGameDesc)
            }
        }
    }

    /**
     * Reruns the same request; both loadData callbacks call finishRefresh, so the refresh
     * indicator stops on success and on failure.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }
}
