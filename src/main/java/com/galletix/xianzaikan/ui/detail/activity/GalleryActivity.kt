/*
 * Shows a movie's images in a three-column grid that loads more pages as the user scrolls, and
 * lets the user pick up to nine of them and save them to the device gallery. createView reads the
 * movie id, sets up the title bar, grid and load-more listener, then requests the first page
 * through initGallery, and each page that arrives is appended to mImages. The right title button
 * toggles selection mode. onCheck keeps mSelectImages and each image's order number and disabled
 * flag in step. The download button runs downLoadPic, whose per-image callbacks count successes
 * and failures until every selected image has reported.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.live.common.custom.ItemDecoration
import com.galletix.xianzaikan.live.common.utils.DownloadUtil
import com.galletix.xianzaikan.ui.detail.adapter.GalleryAdapter
import com.galletix.xianzaikan.ui.detail.bean.GalleryBean
import com.galletix.xianzaikan.ui.detail.bean.Image
import com.galletix.xianzaikan.ui.detail.utils.MovieDetailNetUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID
import okhttp3.Call

/**
 * 图库
 */
class GalleryActivity : BaseActivity(), View.OnClickListener, OnLoadMoreListener,
    LoadingDialogManager, GalleryAdapter.OnGalleryCheckClickListener {

    /**
     * Created in createView and null before that.
     */
    private var mGalleryAdapter: GalleryAdapter? = null
    /**
     * Also read by initGallery, so pages that arrive while selecting already show their
     * checkboxes.
     */
    private var mIsSelected = false
    /**
     * Built on first use with the application instance rather than this activity.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(FrameApplication.getInstance())
    }
    private var mMovieId = ""
    /**
     * Next page to request. It advances only when the server reports another page, so a failed
     * load asks for the same page again.
     */
    private var pageIndex = 1
    /**
     * Twenty-one items fill exactly seven rows of the three-column grid.
     */
    private val pageSize = 21
    /**
     * Every loaded image in server order. After page one, later pages are appended here and the
     * adapter is only told to refresh.
     */
    private var mImages: java.util.ArrayList<Image> = java.util.ArrayList()
    /**
     * Selected images in the order they were picked. A list index plus one is the number shown on
     * that image, and the size is capped at nine.
     */
    private var mSelectImages: java.util.ArrayList<Image> = java.util.ArrayList()
    /**
     * Reset at the start of each batch. The batch is finished when successes plus failures equal
     * mSelectImages.size.
     */
    private var mSuccessCount = 0
    private var mFailCount = 0
    override fun layout(): Int {
        return R.layout.activity_gallery
    }

    override fun createView() {
        // The activity must be started with a "movieId" string extra, or this line throws.
        mMovieId = intent.getStringExtra("movieId")!!
        findViewById<TextView>(R.id.titleText).text="图库"
        findViewById<TextView>(R.id.titleText).typeface= Typeface.DEFAULT_BOLD

        findViewById<ImageView>(R.id.backView).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }


        })
        findViewById<TextView>(R.id.rightTextView).text="选择"
        findViewById<TextView>(R.id.rightTextView).typeface= Typeface.DEFAULT_BOLD

        findViewById<TextView>(R.id.rightTextView).visibility= View.VISIBLE
        // The title button and the download button share onClick and are told apart by view id.
        findViewById<TextView>(R.id.rightTextView).setOnClickListener(this)
        findViewById<RTextView>(R.id.vDownLoad).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.vRecyclerView).layoutManager =
            GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mGalleryAdapter = GalleryAdapter(R.layout.item_gallery, this)
        val itemDecoration = ItemDecoration(this, 0, 7f, 7f)
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
        findViewById<RecyclerView>(R.id.vRecyclerView).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.vRecyclerView).adapter = mGalleryAdapter
        findViewById<SmartRefreshLayout>(R.id.vRefresh).setOnLoadMoreListener(this)
        // Requests page one.
        initGallery()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rightTextView -> {
                // Selection mode can't be entered before any image has loaded.
                if (mGalleryAdapter?.itemCount == 0) return
                mIsSelected = !mIsSelected
                if (mIsSelected) {
                    findViewById<TextView>(R.id.rightTextView).text = "取消"
                    findViewById<FrameLayout>(R.id.vBottomLayout).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.rightTextView).text = "选择"
                    findViewById<FrameLayout>(R.id.vBottomLayout).visibility = View.GONE
                }
                // Toggling either way clears every check and disabled flag, so each change of mode
                // starts with zero selected and the download button disabled.
                mGalleryAdapter!!.data.forEach {
                    it.select = false
                    it.showCheck = mIsSelected
                    it.unable = false
                }
                mSelectImages.clear()
                mGalleryAdapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.vSelectPic).text = "已选择 ${mSelectImages.size} 张"
                findViewById<RTextView>(R.id.vDownLoad).isEnabled = mSelectImages.isNotEmpty()
            }
            R.id.vDownLoad -> {
                downLoadPic()
            }
        }
    }

    private fun downLoadPic() {
        // Returns at once when ClickUtils.isFastClick reports a fast click, so a repeated tap does
        // not start a second batch.
        if (ClickUtils.isFastClick()) {
            return
        }
        showLoading(this)
        toastShow("正在保存，请稍后")
        mSuccessCount = 0
        mFailCount = 0
        val download = DownloadUtil()
        val file = File(CommonAppConfig.CAMERA_IMAGE_PATH)
        if (!file.exists()) {
            file.mkdirs()
        }
        mSelectImages.forEach {
            // Each file gets a random name. A URL ending in ".gif" keeps that extension, and
            // anything else is saved as ".jpg", e.g. "x/a.png" becomes "<uuid>.jpg".
            val fileName = UUID.randomUUID().toString() + if (it.image.endsWith(".gif")) {
                ".gif"
            } else {
                ".jpg"
            }
            // Starts one download per selected image. The end of the batch is found by counting
            // results, not by which callback arrives last.
            download.download(
                it.id.toString(),
                file,
                fileName,
                it.image,
                object : DownloadUtil.Callback {
                    override fun onSuccess(file: File?) {
                        // Counted only after the gallery insert succeeds; a failed insert is
                        // reported as an error.
                        try {
                            // insertImage returns null when the gallery insert fails, and that
                            // case is routed to onError so it counts as a failure.
                            if (MediaStore.Images.Media.insertImage(
                                    contentResolver,
                                    file?.absolutePath, fileName, null
                                ) == null
                            ) {
                                onError(null)
                                return
                            }
                            // After the insert, a scan broadcast is sent for the downloaded file
                            // and the file is then deleted.
                            sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(File(file?.path))
                                )
                            )
                            FileUtils.deleteFile(File(file?.path))
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            onError(e)
                            return
                        }
                        // Example with three selected: three successes take the first branch. Two
                        // successes and one failure reach the second branch and show "1张图片保存失败".
                        mSuccessCount++
                        if (mSuccessCount == mSelectImages.size) {
                            toastShow("保存成功")
                            hideLoading()
                            // Clicking the title button runs onClick's toggle, which leaves
                            // selection mode, hides the bottom bar and clears the selection.
                            findViewById<TextView>(R.id.rightTextView).performClick()
                            mSuccessCount = 0
                        } else if (mSuccessCount + mFailCount == mSelectImages.size) {
                            hideLoading()
                            toastShow("${mFailCount}张图片保存失败")
                        }
                    }

                    override fun onProgress(progress: Int) {
                    }

                    override fun onError(e: Throwable?) {
                        // Whichever result completes the count reports the failures. With four
                        // selected, one success and three failures end with "3张图片保存失败".
                        mFailCount++
                        if (mSuccessCount + mFailCount == mSelectImages.size) {
                            hideLoading()
                            toastShow("${mFailCount}张图片保存失败")
                        }
                    }
                })
        }
    }

    /**
     * 图库
     */
    private fun initGallery() {
        // Serves both the first load and each load-more, using the current pageIndex.
        MovieDetailNetUtils.requestGallery(
            mMovieId,
            pageIndex,
            pageSize,
            { it: GalleryBean ->
                findViewById<SmartRefreshLayout>(R.id.vRefresh).finishLoadMore()
                // A non-zero code ends paging for this screen.
                if (it.code == 0) {
                    if (it.data.imageList.isNotEmpty()) {
                        if (mIsSelected){
                            it.data.imageList.forEach {
                                it.showCheck = true
                            }
                        }
                        mImages.addAll(it.data.imageList)
                        // Page one hands mImages to the adapter. Later pages were already appended
                        // to mImages, so only a refresh is needed.
                        if (pageIndex == 1) {
                            mGalleryAdapter?.setNewData(mImages)
                        } else {
                            mGalleryAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.vRefresh).finishLoadMoreWithNoMoreData()
                    }
                    // An empty page also stops paging above, even if the server still reports
                    // another page.
                    if (it.data.hasNexPage) {
                        pageIndex++
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.vRefresh).finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // The failure lambda below only ends the load-more spinner, so the user can
                    // pull again for the same page.
                    findViewById<SmartRefreshLayout>(R.id.vRefresh).finishLoadMoreWithNoMoreData()
                }
            },
            { call: Call, e: Exception ->
                findViewById<SmartRefreshLayout>(R.id.vRefresh).finishLoadMore(false)
            }
        )

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        initGallery()
    }

    override fun onCheck(position: Int) {
        // Called by the adapter with the tapped grid position.
        val image = mGalleryAdapter?.getItem(position)!!
        if (!image.select) {
            image.select = true
            mSelectImages.add(image)
            // The image is added first and rolled back past nine, so a tenth tap changes nothing
            // except showing a toast.
            if (mSelectImages.size > 9) {
                image.select = false
                mSelectImages.remove(image)
                toastShow("最多选择9张")
                return
            }
        } else {
            image.select = false
            mSelectImages.remove(image)
        }
        // Renumbers after every change so the numbers stay contiguous: with A, B and C numbered 1,
        // 2 and 3, removing B makes C number 2.
        for (i in mSelectImages.indices){
            if (mSelectImages[i].select){
                mSelectImages[i].count = i + 1
            }
        }
        // At nine selected, every unselected loaded image is greyed out. Below nine, all images
        // are enabled again.
        if (mSelectImages.size == 9){
            mImages.forEach {
                it.unable = !it.select
            }
        }else{
            mImages.forEach {
                it.unable = false
            }
        }
        mGalleryAdapter?.notifyDataSetChanged()
        findViewById<TextView>(R.id.vSelectPic).text = "已选择 ${mSelectImages.size} 张"
        findViewById<RTextView>(R.id.vDownLoad).isEnabled = mSelectImages.isNotEmpty()
    }
}
