/*
 * Shows a swipeable full-screen gallery of image URLs passed in the intent, and saves the image on
 * screen when a SaveImgEvent arrives on the EventBus. createView registers with the bus, reads the
 * list and start position, and keeps mImageUrl and the "n/total" counter in step with the selected
 * page; onDestroy unregisters. A save downloads the URL through DownloadUtil into
 * CommonAppConfig.CAMERA_IMAGE_PATH under a random name. It then inserts the file into MediaStore,
 * broadcasts a media scan and deletes the download. A loading dialog shows meanwhile, and a toast
 * reports the result.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.live.common.utils.DownloadUtil
import com.galletix.xianzaikan.ui.detail.adapter.DynamicImagePhotoViewAdapter
import com.galletix.xianzaikan.ui.detail.bean.SaveImgEvent
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.UUID

import kotlinx.android.synthetic.main.activity_dynamic_image_photo_view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DynamicImagePhotoViewActivity : BaseActivity(),LoadingDialogManager {
    override fun layout(): Int {
        return R.layout.activity_dynamic_image_photo_view
    }

    /**
     * Set in createView and on every page change, so a save always targets the page currently
     * shown; a SaveImgEvent before createView would throw.
     */
    private lateinit var mImageUrl: String

    /**
     * Built lazily, so the dialog exists only once showLoading or hideLoading first touches it.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun createView() {
        // Registration here is paired with unregister in onDestroy so the bus stops delivering to
        // this activity once it is destroyed.
        EventBus.getDefault().register(this)
        // The cast throws if the "photoView_list" extra is absent.
        val photoList = intent.getSerializableExtra("photoView_list") as ArrayList<String>
        // Defaults to 0; the position must be below the list size or photoList[position] below
        // throws.
        val position = intent.getIntExtra("position", 0)
        val adapter = DynamicImagePhotoViewAdapter(this, photoList)
        vViewPager.adapter = adapter
        vViewPager.currentItem = position
        // Keeps up to nine pages on each side of the current one alive.
        vViewPager.offscreenPageLimit = 9
        // The counter is one-based: position 0 of four images shows "1/4".
        vCount.text = "${position + 1}/${photoList.size}"
        vBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        mImageUrl = photoList[position]
        vViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mImageUrl = photoList[position]
                vCount.text = "${position + 1}/${photoList.size}"
            }

        })
    }

    private fun downLoadPic(image: String) {
        // A rapid repeat returns before the loading dialog or toast, so it leaves no dialog open.
        if (ClickUtils.isFastClick()) return
        showLoading(this)
        "正在保存，请稍后".toastShow()
        val downloadUtil =
            DownloadUtil()
        val file = File(CommonAppConfig.CAMERA_IMAGE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        // 根据链接的后缀设定文件后缀名，无法识别时默认为.jpg
        val end = when {
            // Matching ignores case, so "a.PNG" gives ".png", but "a.png?x=1" does not end in a
            // known suffix and gets ".jpg".
            image.endsWith(".gif",true) -> ".gif"
            image.endsWith(".jpg",true) -> ".jpg"
            image.endsWith(".jpeg",true) -> ".jpeg"
            image.endsWith(".webp",true) -> ".webp"
            image.endsWith(".png",true) -> ".png"
            else -> ".jpg"
        }
        // A random UUID name keeps repeated saves of the same URL from overwriting each other.
        val fileName =
            UUID.randomUUID().toString() + end
        downloadUtil.download(
            image,
            file,
            fileName,
            image,
            object :
                DownloadUtil.Callback {
                override fun onSuccess(file: File?) {
                    try {
                        // insertImage puts a copy of the image into the media store, which is why
                        // the downloaded file can be deleted afterwards.
                        MediaStore.Images.Media.insertImage(
                            contentResolver,
                            file?.absolutePath, fileName, null
                        )
                        // 最后通知图库更新
                        sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(file?.path))
                            )
                        )
                        // Removes the downloaded file from CAMERA_IMAGE_PATH once it has been
                        // handed to the media store.
                        FileUtils.deleteFile(File(file?.path))
                    } catch (e: FileNotFoundException) {
                        // Only FileNotFoundException is caught, and failure is reported for it.
                        e.printStackTrace()
                        hideLoading()
                        "图片保存失败".toastShow()
                        // Returning here keeps the success toast below from also showing.
                        return
                    }
                    hideLoading()
                    "保存成功".toastShow()
                }

                // Download failures close the loading dialog too, so it never stays open after
                // either outcome.
                override fun onError(t: Throwable?) {
                    hideLoading()
                    "图片保存失败".toastShow()
                }

                override fun onProgress(progress: Int) {

                }
            })
    }


    /**
     * Delivered on the main thread, so the dialog and toast calls in downLoadPic run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun saveImg(saveEvent: SaveImgEvent) {
        downLoadPic(mImageUrl)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
