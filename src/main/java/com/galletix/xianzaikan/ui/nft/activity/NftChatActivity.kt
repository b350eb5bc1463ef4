/*
 * Shows an image from the "content" intent extra and lets the user save it to the device gallery.
 * Saving downloads the URL into CommonAppConfig.CAMERA_IMAGE_PATH under a random name and inserts
 * it into MediaStore. It then broadcasts a media scan, deletes the downloaded file and reports the
 * result with a toast. The loading dialog from LoadingDialogManager is shown before the download
 * and hidden on each result path.
 */
package com.galletix.xianzaikan.ui.nft.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.live.common.utils.DownloadUtil
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_nft_chat.*
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

class NftChatActivity : BaseActivity(), LoadingDialogManager {
    override val loadingDialog by lazy { LoadingDialog(this) }
    override fun layout(): Int {
        return R.layout.activity_nft_chat
    }

    override fun createView() {
        // A missing extra becomes an empty string, and that value is passed to both image loading
        // and saving.
        val content = intent.getStringExtra("content") ?: ""
        titleText.text = "加入群聊"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        vImage.loadImageWithHolder(content, R.mipmap.day_default)
        vSave.setOnClickListener {
            downLoadPic(content)
        }
    }

    private fun downLoadPic(picUrl: String) {
        // Rapid repeat taps are dropped, so one tap starts one download and one loading dialog.
        if (ClickUtils.isFastClick()) {
            return
        }
        showLoading(this)
        toastShow("正在保存，请稍后")
        val downloadUtil = DownloadUtil()
        val file = File(CommonAppConfig.CAMERA_IMAGE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }

        // The extension comes from the URL suffix, ignoring case. For example, "a.PNG" gives
        // ".png". A URL ending in a query string or an unlisted suffix falls back to ".jpg".
        val split = if (picUrl.endsWith(".gif", ignoreCase = true)) {
            ".gif"
        } else if (picUrl.endsWith(".jpg", ignoreCase = true)) {
            ".jpg"
        } else if (picUrl.endsWith(".jpeg", ignoreCase = true)) {
            ".jpeg"
        } else if (picUrl.endsWith(".webp", ignoreCase = true)) {
            ".webp"
        } else if (picUrl.endsWith(".png", ignoreCase = true)) {
            ".png"
        } else {
            ".jpg"
        }

        // A random UUID keeps repeated saves from overwriting each other in the shared directory.
        val fileName = UUID.randomUUID().toString() + split
        downloadUtil.download(picUrl, file, fileName, picUrl, object : DownloadUtil.Callback {
            override fun onSuccess(downloadFile: File?) {
                try {
                    // insertImage stores its own gallery copy from the downloaded path, so the
                    // temporary file can be deleted afterwards.
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        downloadFile?.absolutePath,
                        fileName,
                        null
                    )
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(downloadFile?.path))
                        )
                    )

                    FileUtils.deleteFile(File(downloadFile?.path))

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    hideLoading()
                    toastShow("图片保存失败")
                    return
                }
                hideLoading()
                toastShow("保存成功")
            }

            // Progress is ignored, and the loading dialog stays up until onSuccess or onError.
            override fun onProgress(progress: Int) {}

            // A download failure hides the dialog and shows the same failure toast as the
            // insert-failure path.
            override fun onError(e: Throwable?) {
                hideLoading()
                toastShow("图片保存失败")
            }
        })
    }
}
