/*
 * Lets the user pick up to six local images, shows them in a three-column grid, uploads them, and
 * then submits the returned file items together with the title and link taken from the intent. The
 * add button, or addItem, stores a selection limit and opens the photo dialog. The dialog's choice
 * comes back through the event bus to selectAlbumType, which starts the camera or the gallery.
 * Picker results arrive in onActivityResult, are appended to imagePathList, and handleImage
 * rebuilds the view. imagePathList is the shared state: it may end with one empty string that
 * stands for an add slot, and that entry is stripped before counting, rebuilding or uploading.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.dialog.PhotoSelectDialog
import com.galletix.xianzaikan.ui.detail.utils.GlideEngine
import com.galletix.xianzaikan.ui.user.adapter.AuthImageAdapter
import com.galletix.xianzaikan.ui.user.utils.UpFileUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import java.io.File

import org.simple.eventbus.Subscriber

/**
 * 认证图片
 */

class AuthImageActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Built on first use; showLoading and hideLoading from LoadingDialogManager drive it around
     * both network requests.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Sent with the commit request; setTitle can replace it before upload.
     */
    private var title: String = ""
    var link: String = ""

    /**
     * Local file paths of the chosen images, plus at most one trailing empty string used as the
     * grid's add-slot marker.
     */
    var imagePathList: ArrayList<String> = ArrayList()

    private val mPhotoSelectDialog: PhotoSelectDialog by lazy {
        PhotoSelectDialog(this)
    }

    private val authImageAdapter: AuthImageAdapter by lazy {
        AuthImageAdapter(this)
    }

    /**
     * Limit passed to the gallery picker; the camera path always allows one image regardless of
     * this value.
     */
    var currentSize = 0


    override fun layout(): Int {
        return R.layout.act_auth_image
    }

    override fun createView() {
        // A missing extra makes the safe call yield null, and null.toString() stores the text
        // "null", not an empty string.
        title = intent.extras?.getString("title").toString()
        link = intent.extras?.getString("link").toString()
        initData()
    }

    private fun initData() {

        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_title_auth_title)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }

        handleImage()
        findViewById<ImageView>(R.id.add_image).setOnClickListener {
            // Nothing is chosen yet in this state, so the full limit of six is offered.
            handleAdd(6)
        }

        findViewById<TextView>(R.id.select_next_text).setOnClickListener {
            // The add-slot marker is dropped first so that a list holding only the marker counts
            // as empty.
            if (imagePathList.contains("")) {
                imagePathList.remove("")
            }
            if (imagePathList.isEmpty()) {
                toastShow(getString(R.string.act_auth_image_add_data))
            } else {
                upFile()
            }
        }

    }

    private fun handleAdd(size: Int) {
        // Stored here because the picker is launched later, when the dialog's choice arrives
        // through selectAlbumType.
        currentSize = size
        mPhotoSelectDialog.showPopupWindow()
    }

    private fun upFile() {
        showLoading(this)
        val fileList: ArrayList<File> = ArrayList()
        var i = 0
        // i always equals fileList's current size, so add(i, …) appends and the files keep the
        // order of imagePathList.
        imagePathList.forEach { localPath ->
            fileList.add(i, File(localPath))
            i++
        }
        UpFileUtils.reqPushFileList(fileList, { pushFileBean ->
            hideLoading()
            if (pushFileBean.code == 0) {// 成功
                // The returned items are joined with commas, e.g. ["a","b"] becomes "a,b,", and
                // sent as one field of the commit request.
                val str = listToString(pushFileBean.data.items)
                showLoading(this)
                UserNetUtils.reqCommitAuthData(
                    title,
                    link,
                    str, { commitBean ->
                        hideLoading()
                        if (commitBean.code == 0) {
                            // Opened only after both the upload and the commit report code 0,
                            // passing "state" and 100.
                            this@AuthImageActivity.startActivityExt(
                                AuthCommitActivity::class.java,
                                "state",
                                100
                            )
                        } else {
                            toastShow(
                                getString(
                                    R.string.act_auth_image_commit_data_error,
                                    commitBean.msg
                                )
                            )
                        }
                    }, { call, e ->
                        hideLoading()
                        toastShow(
                            getString(R.string.act_auth_image_commit_data_exception)
                        )
                    })
            } else { // 失败
                toastShow(
                    getString(
                        R.string.act_auth_image_commit_data_faile
                    )
                )
            }
        }, { call, e ->
            hideLoading()
            // 失败
            toastShow(
                getString(R.string.act_auth_image_commit_data_exception)
            )
        }, { value, total ->
            Log.e("up file value = $value,total = $total")
        })
    }

    private fun handleImage() {
        // Strips the old marker before counting so that it is never counted as an image or added
        // twice.
        if (imagePathList.contains("")) {
            imagePathList.remove("")
        }
        if (imagePathList.isEmpty()) {// 没有图片
            findViewById<ImageView>(R.id.init_image).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.image_recycle).visibility = View.GONE
            findViewById<ImageView>(R.id.add_image).visibility = View.VISIBLE
        } else {// 有图片
            // With one to five real images, one add slot is appended, e.g. 3 paths become a list
            // of 4; at six, no slot is shown.
            if (imagePathList.size < 6 && imagePathList.size > 0){
                imagePathList.add("")
            }
            findViewById<ImageView>(R.id.init_image).visibility = View.GONE
            findViewById<ImageView>(R.id.add_image).visibility = View.GONE
            findViewById<RecyclerView>(R.id.image_recycle).visibility = View.VISIBLE
            // The adapter and a new grid layout manager are set again on every rebuild.
            authImageAdapter.setData(imagePathList)
            findViewById<RecyclerView>(R.id.image_recycle).adapter = authImageAdapter
            findViewById<RecyclerView>(R.id.image_recycle).layoutManager =
                GridLayoutManager(this, 3)
        }
    }

    fun getTitle_2(): String {
        return title
    }

    /**
     * Replaces the intent's title, which upFile then sends with the commit.
     */
    fun setTitle(title: String) {
        this.title = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 909 and 188 are the request codes that selectAlbumType passes to forResult for the
            // camera and the gallery.
            if (requestCode == 188 || requestCode == 909) {
                // New paths are appended after any existing marker; handleImage then removes that
                // marker and re-adds one at the end if there is room.
                val selectList  = PictureSelector.obtainMultipleResult(data)
                selectList.forEach { localMedia ->
                    imagePathList.add(localMedia.path)
                }
                handleImage()
            }
        }
    }

    /**
     * Every element is followed by a comma, including the last; an empty list gives an empty
     * string.
     */
    fun listToString(stringList: List<String>): String {
        val result = StringBuilder()
        for (s in stringList)
            result.append(s).append(",")
        return result.toString()
    }

    /**
     * Removes the first matching path and rebuilds, so deleting the last image returns the screen
     * to its empty state.
     */
    fun delItem(data: String){
        imagePathList.remove(data)
        handleImage()
    }

    /**
     * Public route to handleAdd that lets a caller choose the selection limit.
     */
    fun addItem(size: Int) {
        handleAdd(size)
    }

    /**
     * Receives the photo dialog's choice from the event bus: type 1 opens the camera and type 2
     * the gallery; any other value does nothing.
     */
    @Subscriber(tag = "av_select_album_result_type")
    fun selectAlbumType(type: Int){
        when(type){
            1 ->{// 相机
                // Takes one photo in single-selection mode; the result comes back with request
                // code 909.
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1) // 可选择图片的数量
                    .selectionMode(1)
                    .previewImage(true) // 是否可预览图片
                    .isZoomAnim(false)
                    .isCamera(true)
                    .cameraFileName(".jpeg")
                    .enableCrop(false) // 是否裁剪
                    .compress(true) // 是否压缩
                    .withAspectRatio(1, 1) // 裁剪比
                    .minimumCompressSize(200) // 小于200kb的图片不压缩
                    .isDragFrame(true) // 裁剪时是否能拖动
                    .forResult(909)
            }
            2 ->{// 相册
                // Allows up to currentSize images in multi-selection mode; the result comes back
                // with request code 188.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(currentSize) // 可选择图片的数量
                    .selectionMode(2)// 从相册中选择图片
                    .previewImage(true) // 是否可预览图片
                    .isZoomAnim(false)
                    .isCamera(false)
                    .cameraFileName(".jpeg")
                    .enableCrop(false) // 是否裁剪
                    .compress(true) // 是否压缩
                    .withAspectRatio(1, 1) // 裁剪比
                    .minimumCompressSize(200) // 小于200kb的图片不压缩
                    .isDragFrame(true) // 裁剪时是否能拖动
                    .forResult(188)
            }
        }
    }

}
