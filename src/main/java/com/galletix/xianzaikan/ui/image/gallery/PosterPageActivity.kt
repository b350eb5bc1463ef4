/*
 * Shows a poster that arrives as a base64 string in TransmitData.dataInfo, after first writing it
 * as a JPEG into the disk cache so it can be saved to the gallery or shared. createView strips the
 * prefix and calls handleShare. handleShare picks a new cache path, decodes and saves the bitmap
 * on a worker thread, and reports to a main-thread Handler that either displays the image or
 * finishes with a toast. The path field links that save to the save and share buttons, and
 * onDestroy clears dataInfo.
 */
package com.galletix.xianzaikan.ui.image.gallery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadBase64
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import kotlinx.android.synthetic.main.act_poster_page.*
import java.io.File

class PosterPageActivity : BaseActivity(), LoadingDialogManager {
    override fun layout() = R.layout.act_poster_page
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    var bundle: Bundle? = null
    private var movieInfoF: DetailsInfo? = null

    companion object {
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000
    }
    private lateinit var saveHandler: Handler

    /**
     * Cache file for the current poster. It is set on the main thread before the save starts and
     * reset to an empty string by the worker when the save fails. Until MESSAGE_SAVE_OK arrives,
     * the file may not exist yet.
     */
    var path = ""

    override fun createView() {
        bundle = intent.extras
        if (!TextUtils.isEmpty(TransmitData.dataInfo)) {
            // If dataInfo has no comma, indexOf returns -1 and the substring starts at 0, so the
            // whole string is used; for "head,payload" only "payload" is passed on.
            try {
                // Keep only the base64 payload after the first comma
                handleShare(TransmitData.dataInfo.subSequence(TransmitData.dataInfo.indexOf(',') + 1, TransmitData.dataInfo.length).toString())
                Log.e("LOGIN_STATE : createView ${TransmitData.dataInfo}")
            } catch (e: Exception) {
                e.localizedMessage
                toastShow(getString(R.string.act_poster_page_info_error))
                finish()
            }
        } else {
            toastShow(getString(R.string.act_poster_page_info_error))
            // finish() only schedules the close, so initView below still runs in both failure
            // paths.
            finish()
        }
        initView()
    }

    private fun initView() {
        poster_back_image.setOnClickListener {finish() }
        poster_list_save_image.setOnClickListener {
            try {
                val file = File(path)
                // insertImage's return value is not checked, so the saved toast follows any call
                // that does not throw.
                MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, getString(R.string.act_poster_page_video))
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                toastShow(getString(R.string.act_poster_page_have_save))
            } catch (e: Exception) {
                toastShow(getString(R.string.act_poster_page_save_error))
            }

        }
        poster_share_image.setOnClickListener {
            // Returns early when ClickUtils.isFastClick() reports true; otherwise the share dialog
            // receives the cache path.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            ShareUtils.showShareDialogView(this, path, path.toString())
        }
    }

    private fun handleShare(data: String) {
        path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Built on the main thread, so the toasts and finish() calls below run there even though
        // the worker sends the messages.
        saveHandler = object : android.os.Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> {

                    }
                    MESSAGE_SAVE_ERROR -> {
                        toastShow(getString(R.string.act_poster_page_save_exception_retry))
                        finish()
                    }
                    // The image is shown only after the cache file has been written, and data is
                    // decoded from base64 again rather than reusing the saved bitmap.
                    MESSAGE_SAVE_OK -> poster_bg_image.loadBase64(Base64.decode(data, Base64.DEFAULT))
                    MESSAGE_LOAD_ERROR -> {
                        toastShow(getString(R.string.act_poster_page_save_error_retry))
                        finish()
                    }
                }
            }
        }


        val thread = Thread(Runnable {
            try {
                // Glide decodes the bytes at their original size, and get() blocks, so this must
                // stay on the worker thread; an invalid base64 payload or a failed decode throws
                // into the catch below.
                val bitmap = Glide.with(this).asBitmap()
                    .load(Base64.decode(data, Base64.DEFAULT))
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                if (bitmap != null) {
                    if (CommonUtils.saveBitmap(File(path), bitmap)) {
                        saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                    } else {
                        path = ""
                        saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                    }
                } else {
                    path = ""
                    saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        })
        thread.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared payload, so a later launch without a new dataInfo takes the error
        // branch in createView.
        TransmitData.dataInfo = ""
    }
}
