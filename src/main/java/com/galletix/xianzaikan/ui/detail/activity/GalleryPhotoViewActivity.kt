/*
 * Shows a swipeable full-screen gallery of images passed in the intent, opened at a given
 * position, and saves the image currently on screen to the device. The image list and start index
 * come from intent extras, and the ViewPager's current item decides which Image the save button
 * downloads. A save downloads into the camera image folder under a random name, inserts the file
 * into MediaStore, asks the media scanner to scan it, then deletes the downloaded copy.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.live.common.utils.DownloadUtil
import com.galletix.xianzaikan.ui.detail.adapter.GalleryViewPagerAdapter
import com.galletix.xianzaikan.ui.detail.bean.Image
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_gallery_photo_view.*
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

class GalleryPhotoViewActivity : BaseActivity() {

    override fun layout(): Int {
        return R.layout.activity_gallery_photo_view
    }

    override fun createView() {
        // 初始化 大图预览
        val photoList = intent.getSerializableExtra("photoView_list") as ArrayList<Image>
        val index = intent.getIntExtra("position", 0)

        vViewPager.adapter = GalleryViewPagerAdapter(photoList)
        vViewPager.currentItem = index
        // Keeps up to five pages on each side of the current one alive, so nearby images stay
        // loaded while swiping.
        vViewPager.offscreenPageLimit = 5

        vBack.setOnClickListener {
            finish()
        }
        vDownLoad.setOnClickListener {
            downLoadPic(photoList)
        }

    }

    private fun downLoadPic(photoList: ArrayList<Image>) {
        // A fast repeat tap returns here, so one tap cannot start two downloads.
        if (ClickUtils.isFastClick()) {
            return
        }
        val util = DownloadUtil()
        val path = File(CommonAppConfig.CAMERA_IMAGE_PATH)
        if (!path.exists()) {
            // Creates the folder and any missing parent folders before the download writes into
            // it.
            path.mkdirs()
        }
        // The extension is ".gif" only when the image URL ends with ".gif", and ".jpg" otherwise,
        // so "a.png" is saved as "<uuid>.jpg". The random UUID means saving the same picture twice
        // gives two different files.
        val fileName = "${UUID.randomUUID()}${if (!photoList[vViewPager.currentItem].image.endsWith(".gif")) ".jpg" else ".gif"}"
        util.download(photoList[vViewPager.currentItem].id.toString(), path, fileName, photoList[vViewPager.currentItem].image, object : DownloadUtil.Callback {
            override fun onSuccess(file: File?) {
                try {
                    // The file is copied into the media store here, which is why the downloaded
                    // file can be deleted two lines below.
                    MediaStore.Images.Media.insertImage(contentResolver, file?.absolutePath, fileName, null)
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file?.path))))
                    FileUtils.deleteFile(File(file?.path))
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    toastShow("图片保存失败")
                    return
                }
                toastShow("保存成功")
            }

            override fun onError(e: Throwable?) {
                toastShow("图片保存失败")

            }

            override fun onProgress(progress: Int) {}
        })
    }
}
