/*
 * Shows the head image passed in the "headImg" extra in a zoomable view and lets the user replace
 * it with a new photo from the camera or the gallery. The photo-select dialog opens as soon as the
 * screen is created, and again from the right icon. A selection type then arrives through the
 * event tagged "av_select_album_result_type" and starts the picture selector with request code 909
 * or 188. The path that comes back in onActivityResult is returned to the caller as the "images"
 * extra, and the activity finishes.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Intent
import android.widget.ImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.dialog.PhotoSelectDialog
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine
import com.galletix.xianzaikan.widget.ZoomImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import org.simple.eventbus.Subscriber

class UserHeadActivity : BaseActivity(){
    private val mPhotoSelectDialog: PhotoSelectDialog by lazy{ PhotoSelectDialog(this@UserHeadActivity) }

    var clipCircle: Boolean = true
    override fun createView() {
        // The extra holds an image location string, not a Bundle. If it is absent, nothing is
        // loaded and the zoom view keeps whatever the layout gives it.
        val bundle = intent.getStringExtra("headImg")
        clipCircle = intent.getBooleanExtra("clipCircle",false)
        if (bundle != null) {
            findViewById<ZoomImageView>(R.id.zoomImage).loadImageWithHolder(bundle ,R.mipmap.day_default )
        }
            // The dialog is shown straight away, so the choice of source is offered without a tap.
            // This first access also creates the lazy dialog.
            mPhotoSelectDialog.showPopupWindow()

        initListener()

    }

    override fun layout(): Int = R.layout.act_user_head


    private fun initListener() {
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.rightImage).setOnClickListener {
            mPhotoSelectDialog.showPopupWindow()
        }

    }



    /**
     * Type 1 opens the camera with request code 909, and type 2 opens the gallery with code 188.
     * Any other value does nothing. Both crop to a fixed 1:1 frame with a circular dimmed overlay
     * and compress images of 200 KB and above.
     */
    @Subscriber(tag = "av_select_album_result_type")
    fun selectAlbumType(type: Int) {
        when (type) {
            1 -> {

                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)// 最大图片选择数量
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片

                        .isZoomAnim(false)// 图片列表点击 缩放效果 默认true
                        .isCamera(true)// 是否显示拍照按钮
                        .cameraFileName(".jpeg")

                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .minimumCompressSize(200)// 小于200kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)

                        .circleDimmedLayer(true)
                        .forResult(909)// 拍照请求码
            }
            // The gallery path limits selection to one image through maxSelectNum and hides the
            // camera button, so the gallery is the only source here.
            2 -> {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)// 最大图片选择数量
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .isZoomAnim(false)// 图片列表点击 缩放效果 默认true
                        .isCamera(false)// 是否显示拍照按钮
                        .cameraFileName(".jpeg")
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .minimumCompressSize(200)// 小于200kb的图片不压缩
                        .isDragFrame(true)// 是否可拖动裁剪框(固定)

                        .circleDimmedLayer(true)
                        .forResult(188)// 相册请求码
            }
        }

    }
   /**
    * Hands the chosen path back to the caller with RESULT_OK and closes this screen.
    */
   private fun showImg(images: String) {
        val intent = Intent()
        intent.putExtra("images", images)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here, which leaves this screen open.
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            // 相册 / 拍照 返回
            188, 909 -> {
                // The result list is read from the returned intent. It serves both the camera and
                // the gallery codes.
                val selectList = PictureSelector.obtainMultipleResult(data)

                for (media in selectList) {
                    var path: String
                    // The cropped file is preferred when cropping was applied. Otherwise the
                    // original path is used.
                    if (media.isCut) {
                        path = media.cutPath
                    } else {
                        path = media.path
                    }
                    // With a one-image limit the loop runs once, so this returns that single path.
                    showImg(path)

                }
            }

        }
    }
}
