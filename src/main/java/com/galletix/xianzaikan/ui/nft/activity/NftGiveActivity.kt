/*
 * Lets the user give an NFT, identified by the "id" intent extra, to a recipient typed into vEdit.
 * The send button is enabled only while the field holds text. Tapping it first calls readyGiveInfo
 * with the id and the text. On code 0 the returned NftGiveData goes to a confirm dialog, whose
 * onSend runs nftTransfer with a code. A successful transfer opens the record screen, posts
 * refresh and close events on EventBus, and finishes. A lazily built LoadingDialog is shown around
 * each request.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.bean.NftGiveData
import com.galletix.xianzaikan.ui.nft.eventbus.CloseActivityEvent
import com.galletix.xianzaikan.ui.nft.eventbus.RefreshActivityEvent
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.ruffian.library.widget.REditText
import com.ruffian.library.widget.RTextView

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

/**
 * nft赠予页面
 */
class NftGiveActivity : BaseActivity(), View.OnClickListener, TextWatcher, LoadingDialogManager {
    /**
     * lazy means the LoadingDialog is created only when the loader is first used.
     */
    private val loadingDialogLazy = lazy { LoadingDialog(this) }
    override val loadingDialog: LoadingDialog by loadingDialogLazy
    /**
     * If the extra is missing this stays 0, and 0 is then sent as the NFT id.
     */
    private var mId = 0
    override fun layout(): Int {
        return R.layout.activity_nft_give
    }

    override fun createView() {
        mId = intent.getIntExtra("id", 0)
        findViewById<TextView>(R.id.titleText).text = "赠送NFT"
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }
        findViewById<RTextView>(R.id.vSend).setOnClickListener(this)
        // Tapping empty space on the root layout hides the soft keyboard.
        findViewById<LinearLayout>(R.id.vRootView).setOnClickListener(this)
        // This activity is its own TextWatcher; only onTextChanged does anything, toggling vSend.
        findViewById<REditText>(R.id.vEdit).addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vSend -> {
                readyGiveInfo()
            }
            R.id.vRootView -> {
                KeyBoardUtil.hideInput(this@NftGiveActivity)
            }
        }
    }

    private fun readyGiveInfo() {
        showLoading(this)
        // The field text is sent as typed, without trimming; the first lambda handles server
        // replies and the second handles a failed call.
        MainNetUtils.readyGiveInfo(mId, findViewById<REditText>(R.id.vEdit).text.toString(),{
            hideLoading()
            // code 0 opens the confirm dialog; any other code only toasts the server msg, so no
            // transfer starts.
            if (it.code == 0) {
                MainDialogUtils.showSendNftDialog(
                    this,
                    it.data,
                    object : MainDialogUtils.OnNftGiveListener {
                        // The id and address come from the NftGiveData the dialog passes back, not
                        // from mId or the field.
                        override fun onSend(nftGiveData: NftGiveData, code: String, dialog: BaseDialog) {
                            // Qualified this is needed inside the anonymous listener to reach the
                            // activity.
                            this@NftGiveActivity.showLoading(this@NftGiveActivity)
                            MainNetUtils.nftTransfer(
                                nftGiveData.id,
                                nftGiveData.address,
                                code,
                                {
                                    // The loader is hidden before branching, so it clears on both
                                    // success and error codes.
                                    hideLoading()
                                    if (it.code == 0) {
                                        // The dialog is dismissed only on success; on an error
                                        // code it stays open and the msg is toasted.
                                        dialog.dismiss()
                                        toastShow("赠送成功")
                                        ActivityUtils.goNftRecorderActivity(this@NftGiveActivity)
                                        // Posts refresh events tagged with two screen names and a
                                        // close event for the owner-detail screen, then finishes
                                        // this page.
                                        EventBus.getDefault()
                                            .post(RefreshActivityEvent("NftAlreadyBuyActivity"))
                                        EventBus.getDefault()
                                            .post(RefreshActivityEvent("NftPropertyFragment"))
                                        EventBus.getDefault()
                                            .post(CloseActivityEvent("NftProductOwnerDetailActivity"))
                                        finish()
                                    } else {
                                        toastShow(it.msg)
                                    }
                                },
                                { call: Call, exception: Exception ->
                                    toastShow("赠送失败")
                                    // A failed transfer call leaves the dialog open, so the user
                                    // can send again.
                                    hideLoading()
                                })
                        }
                    })
            } else {
                toastShow(it.msg)
            }
        },
        { call: Call, exception: Exception ->
            hideLoading()
            toastShow("赠送失败")
        }
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Enabled exactly while the text is non-empty: typing "a" enables vSend, and clearing the
        // field disables it.
        findViewById<RTextView>(R.id.vSend).isEnabled = s?.length!! > 0
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
