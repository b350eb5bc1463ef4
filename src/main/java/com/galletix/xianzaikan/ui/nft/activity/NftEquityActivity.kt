/*
 * Shows the proof-of-rights certificate for one owned NFT, built from an NftOwnerData passed in
 * the "content" intent extra. createView reads that extra, sets the title bar and back button, and
 * only then calls showData, which copies each field into its view. The brand, authorizer and
 * technique rows are each hidden when their value is null or empty. Publish and receive times both
 * go through TimeFormatUtil.formatTime2.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalvaVio.xianzaikan.ui.nft.bean.NftOwnerData
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.utils.TimeFormatUtil
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 用于展示数字纪念品权益证明
 */
class NftEquityActivity : BaseActivity() {
    /**
     * Set only in createView; showData reads it, so it must not run before that assignment.
     */
    private lateinit var mNftOwnerData: NftOwnerData
    override fun layout(): Int {
        return R.layout.activity_nft_equity
    }

    override fun createView() {
        // The cast throws if the extra is absent or is not an NftOwnerData, so the page cannot
        // open without it.
        mNftOwnerData = intent.getSerializableExtra("content") as NftOwnerData
        findViewById<TextView>(R.id.titleText).text = "数字纪念品权益证明"
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }
        // Called last, because every view it fills depends on mNftOwnerData being assigned just
        // above.
        showData()
    }

    private fun showData() {
        // head_default is passed as the holder image for the avatar.
        findViewById<CircleImageView>(R.id.vIcon).loadImageWithHolder(mNftOwnerData.userInfo.headImgUrl,R.mipmap.head_default)
        findViewById<TextView>(R.id.vName).text = mNftOwnerData.userInfo.nick
        findViewById<TextView>(R.id.vAddress).text = mNftOwnerData.tokenUuid
        findViewById<TextView>(R.id.vProductName).text = mNftOwnerData.name
        findViewById<TextView>(R.id.vNftStory).text = mNftOwnerData.mediaText
        // Visibility is set in both branches, so each optional row depends only on whether its
        // value is null or empty.
        if (mNftOwnerData.brand.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.vBrandLayout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.vBrandLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.vBrandParty)?.text = mNftOwnerData.brand
        }
        if (mNftOwnerData.authorizer.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.vAuthLayout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.vAuthLayout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.vAuthParty)?.text = mNftOwnerData.authorizer
        }
        findViewById<TextView>(R.id.vPublishParty).text = mNftOwnerData.issue
        // Both time rows use the same formatter, here on publicTime and below on receiveUserTime.
        findViewById<TextView>(R.id.vPublishTime).text =
            TimeFormatUtil.formatTime2(mNftOwnerData.publicTime)
        findViewById<TextView>(R.id.vSendAddress).text = mNftOwnerData.sendAddress
        findViewById<TextView>(R.id.vOwnerAddress).text = mNftOwnerData.receiveAddress
        findViewById<TextView>(R.id.vHasTime).text =
            TimeFormatUtil.formatTime2(mNftOwnerData.receiveUserTime)
        // technique is loaded as an image, not shown as text; an empty value hides the whole
        // support row.
        if (mNftOwnerData.technique.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.vSupportLayout).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.vSupportLayout).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.vSupportImage).loadImage(mNftOwnerData.technique)
        }
    }
}
