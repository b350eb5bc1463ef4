/*
 * Shows the About screen. On creation it requests the about data, fills the title, version and
 * handle labels, and wires the clicks. The fetched AboutData is kept in aboutData and read later
 * by the WeChat copy, the contact dialog and the share actions. A failed request or a non-zero
 * response code closes the screen. Sharing runs in two steps: a worker thread saves the share logo
 * to a cache file and posts one of four message codes to a main-thread Handler, which then calls
 * toShare with that file path, or with an empty path if a step failed.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.ui.user.bean.AboutData
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.act_about.*

import java.io.File

class AboutActivity : BaseActivity(), LoadingDialogManager {
    /**
     * Built on first access, so the dialog is only created with this activity as its context once
     * loading is first shown.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Null until reqAbout's success callback stores the response data. Every reader uses safe
     * calls, so actions taken before then see null fields.
     */
    var aboutData: AboutData? = null

    override fun showLoading(context: Context) {
        super.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, cancelable: Boolean) {
        super.showLoading(context, strText, cancelable)
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * reqAbout starts first, but initData and initClick do not use its result. Only the click
     * handlers read aboutData, later.
     */
    override fun createView() {
        reqAbout()
        initData()
        initClick()
    }

    private fun reqAbout() {
        showLoading(this)
        // The first lambda handles a response: code 0 stores the data, and any other code shows
        // the server message and closes the screen. The second lambda, whose two arguments are
        // ignored, is the failure path, and it also closes the screen.
        UserNetUtils.reqAboutData({
            hideLoading()
            if (it.code == 0) {
                aboutData = it.data
            } else {
                toastShow(it.msg.toString())
                finish()
            }
        }, { _, _ ->
            toastShow(getString(R.string.common_net_error))
            hideLoading()
            finish()
        })
    }

    override fun layout(): Int {
        return R.layout.act_about
    }

    private fun initData() {
        titleText.text = getString(R.string.act_title_about)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        // For example, shows "V 1.2.3" when getAppVersion returns "1.2.3".
        about_version_text.text = "V ${getAppVersion(this)}"
        about_weibo_text.text = "@${getString(R.string.app_name)}"
    }

    private fun initClick() {
        try {
            backView.setOnClickListener { finish() }
            about_share_text.setOnClickListener {
                if (ClickUtils.isFastClick()) return@setOnClickListener
                handleShare()
            }
            about_weibo_text.setOnClickListener {
                MineDialogUtils.showWeiboDialogView(this@AboutActivity)
            }
            about_wechat_text.setOnClickListener {
                // The clipboard is written first, and the dialog opens only when weixinPublic is
                // non-null.
                val cbm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("", aboutData?.weixinPublic)
                cbm.setPrimaryClip(mClipData)
                aboutData?.weixinPublic?.let { wechat ->
                    MineDialogUtils.showWechatDialogView(this@AboutActivity, wechat)
                }
            }
            about_zc_text.setOnClickListener {
                // Both legal links open CommonWebActivity, passing the page title and address
                // under the keys "title" and "url".
                var bundle = Bundle()
                bundle.putString("title", getString(R.string.app_launcher_privacy_policy))
                bundle.putString("url", "https://web.app.example/pp.html")
                startActivityExt(this@AboutActivity, CommonWebActivity::class.java, bundle)
            }
            about_xy_text.setOnClickListener {
                var bundle = Bundle()
                bundle.putString("title", getString(R.string.app_launcher_user_agreement))
                bundle.putString("url", "https://web.app.example/ua.html")
                startActivityExt(this@AboutActivity, CommonWebActivity::class.java, bundle)
            }
            about_lx_text.setOnClickListener {
                // Gets aboutData as it stands, which may still be null if the request has not
                // finished.
                MineDialogUtils.showConditionDialogView(this@AboutActivity, aboutData)
            }
        } catch (e: Exception) {
        }

    }

    private fun toShare(path: String) {
        // Each required share field is checked here, so the !! operators below are only reached
        // once these fields are known to be non-null.
        if (aboutData == null) return
        if (aboutData?.weChatShare?.title == null) return
        if (aboutData?.weChatShare?.describe == null) return
        if (aboutData?.weChatShare?.shareUrl == null) return
        ShareUtils.showShareMovieDialogView(
            this,
            path, aboutData?.weChatShare!!.title!!, aboutData?.weChatShare!!.describe!!, aboutData?.weChatShare!!.shareUrl!!
        )
    }

    private fun handleShare() {
        // The file name is the current time in milliseconds, so each share writes a new file, for
        // example <cache>/shareData/<millis>.jpg.
        var path =
            FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Created on the calling thread, and the click listener runs on the main thread, so
        // handleMessage runs there and toShare can show UI.
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every code ends in toShare. The worker clears path before posting any failure
                // code, so success passes the saved file and any failure passes "".
                when (msg.what) {
                    MESSAGE_SAVE_OK -> {
                        if (path.isNotEmpty()) {
                            toShare(path)
                        } else {
                            toShare(path)
                        }
                    }
                    MESSAGE_SAVE_ERROR -> toShare(path)
                    MESSAGE_SAVE_NULL -> toShare(path)
                    MESSAGE_LOAD_ERROR -> toShare(path)
                }
            }
        }


        val thread = Thread {
            try {
                // With no logoUrl, the thread skips the download and posts MESSAGE_SAVE_NULL with
                // an empty path.
                if (!TextUtils.isEmpty(aboutData?.weChatShare?.logoUrl)) {
                    // Glide's get() blocks until the bitmap is loaded at its original size, which
                    // is why this runs on a separate thread and not on the main thread.
                    val bitmap = Glide.with(this).asBitmap()
                        .load(aboutData?.weChatShare?.logoUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    if (bitmap == null) {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    } else {
                        // The boolean returned by saveBitmap decides between MESSAGE_SAVE_OK and
                        // MESSAGE_SAVE_ERROR.
                        val saveToDevice = CommonUtils.saveBitmap(File(path), bitmap)
                        if (saveToDevice) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            path = ""
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    }
                } else {
                    path = ""
                    saveHandler.sendEmptyMessage(MESSAGE_SAVE_NULL)
                }
            } catch (ex: Exception) {
                // Any exception while loading or saving is reported the same way as a failed save.
                ex.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }

        }

        thread.start()
    }

    /**
     * Message codes posted from the share thread to saveHandler. The when in handleMessage only
     * relies on them being distinct.
     */
    companion object {
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000
    }
}
