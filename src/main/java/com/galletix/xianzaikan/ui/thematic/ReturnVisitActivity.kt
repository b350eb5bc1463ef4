/*
 * Shows the detail page of one album: a header image and title above a two-column grid of movie
 * entries, with a share button. createView wires up the views and the adapter, then loadData
 * fetches the album by the id read in layout. On success it fills the shared list, refreshes the
 * adapter and calls initView to show the title, header image and share button. Sharing first saves
 * the header image on a background thread, then passes the saved path, or an empty one if saving
 * failed, back through a Handler to toShare.
 */
package com.galletix.xianzaikan.ui.thematic

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.main.bean.AlbumDetailData
import com.galletix.xianzaikan.ui.main.bean.MovieAlbumListData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_returnvisit_layout.*

import java.io.File

/**
 * 回访专辑详情
 * */

class ReturnVisitActivity : BaseActivity(), LoadingDialogManager {

    companion object {
        const val ALBUM_ID = "album_id"

        /**
         * Message codes that the background save thread in handleShare sends to its Handler, one
         * per outcome of downloading and saving the header image.
         */
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000
    }

    /**
     * Created only on first use, so showLoading in loadData is the first thing that builds the
     * dialog.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this as Context) }

    /**
     * Album id from the launching intent; it stays 0 when the extra is absent and is also passed
     * on as a string when an entry opens an album.
     */
    var albumId = 0

    lateinit var mAdapter: CommonAdapter<MovieAlbumListData>
    lateinit var mData: AlbumDetailData
    /**
     * Backing list handed to mAdapter; loadData clears and refills this same instance rather than
     * assigning a new list, then notifies the adapter.
     */
    var mDataList = ArrayList<MovieAlbumListData>()

    var mHeaderView: View? = null

    var mHeaderViewHolder: ReturnVisitActivity.HeaderViewHolder? = null

    override fun layout(): Int {
        // Reads the album id here, before createView and loadData run, with 0 as the fallback.
        albumId = intent.getIntExtra(ALBUM_ID, 0)
        return R.layout.activity_returnvisit_layout
    }


    /**
     * Holds the header's image view; it may be null if the header was not inflated or has no view
     * with that id.
     */
    class HeaderViewHolder(headeView: View?) {
        var pic: ImageView? = headeView?.findViewById(R.id.pic)
    }

    fun initView() {
        try {
            // The share button stays visible only when both shareImgUrl and shareUrl are
            // non-empty; if either is missing it is hidden.
            if (!TextUtils.isEmpty(mData.shareImgUrl)) {
                if (!TextUtils.isEmpty(mData.shareUrl)) {
                    rightImage.visibility = View.VISIBLE
                } else {
                    rightImage.visibility = View.GONE
                }
            } else {
                rightImage.visibility = View.GONE
            }
            titleText.text = mData.albumMainTitle
            mHeaderViewHolder?.pic?.loadImageWithHolder(mData.albumHeadDiagram, R.mipmap.default_cover_img)
        } catch (ex: Exception) {
        }
    }

    private fun handleShare() {
        // Unique file name per share, for example the cache path plus "/shareData/123456789.jpg"
        // for a click at millisecond 123456789; the thread below clears it to "" on any failure.
        var path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"

        // Created on the thread that calls handleShare (the click handler, so the main thread),
        // which lets the worker thread hand control back to the UI for the share dialog.
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every outcome ends in toShare; the worker thread has already set path to "" for
                // any failure, so the dialog gets either the saved file or an empty path.
                when (msg.what) {
                    MESSAGE_SAVE_NULL -> {
                        toShare(path)
                    }
                    MESSAGE_SAVE_ERROR -> {
                        toShare(path)
                    }
                    MESSAGE_SAVE_OK -> {
                        if (path.isNotEmpty()) {
                            toShare(path)
                        } else {
                            toShare(path)
                        }
                    }
                    MESSAGE_LOAD_ERROR -> {
                        toShare(path)
                    }
                }
            }
        }
        // Glide's get() blocks until the image is loaded, so downloading and saving run off the
        // main thread.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(mData.albumHeadDiagram)) {
                    // Requests the image at its original size and waits for the decoded bitmap.
                    val bitmap = Glide.with(this).asBitmap()
                        .load(mData.albumHeadDiagram)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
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
                } else {
                    path = ""
                    saveHandler.sendEmptyMessage(MESSAGE_SAVE_NULL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A load or save exception is treated like a save error: no file path, but the
                // share dialog still opens.
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        }).start()
    }

    private fun toShare(path: String) {
        try {
            // Falls back to the app name when the album has no title, and writes it into mData so
            // it is used from then on.
            if (null == mData) {
                return
            }
            if (TextUtils.isEmpty(mData.albumMainTitle)) {
                mData.albumMainTitle = getString(R.string.app_name)
            }
            ShareUtils.showShareMovieAlbumDialogView(
                this,
                path,
                mData.albumMainTitle,
                mData.albumSubTitle,
                mData.shareUrl
            )
        } catch (ex: java.lang.Exception) {
        }
    }


    override fun createView() {
        try {
            backView.setOnClickListener {
                finish()
            }
            // Inflated with no parent and attached as the list header; its image view is looked up
            // once through HeaderViewHolder.
            mHeaderView = LayoutInflater.from(this).inflate(R.layout.headerview_returnvisit_details, null)
            backView.visibility = View.VISIBLE
            // Shown before data arrives; initView or a failed load may hide it again.
            rightImage.visibility = View.VISIBLE
            rightImage.setImageResource(R.mipmap.share)
            rightImage.setOnClickListener { handleShare() }
            mHeaderViewHolder = HeaderViewHolder(mHeaderView)
            // Two columns, vertical; pull-to-refresh and load-more are turned off because the
            // album is fetched once, in full.
            recyclerView.layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
            recyclerView.setPullRefreshEnabled(false)
            recyclerView.setLoadingMoreEnabled(false)
            recyclerView.addHeaderView(mHeaderView)
            mAdapter = object : CommonAdapter<MovieAlbumListData>(
                this@ReturnVisitActivity,
                R.layout.item_returnvisit_details_layout,
                mDataList
            ) {
                override fun convert(holder: ViewHolder, data: MovieAlbumListData?, position: Int) {
                    try {
                        val pic = holder.getView<ImageView>(R.id.pic)
                        // Poster falls back to the day_default placeholder; the description goes
                        // into the name field and the movie name into the actor field.
                        pic!!.loadImageWithHolder(data?.moviePoster, R.mipmap.day_default)
                        holder.setText(R.id.returnVisitName, data?.movieDescription)
                        holder.setText(R.id.returnVisitActor, data?.movieName)
                        holder.setOnClickListener(R.id.llListItem, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Routing order: an entry with movieUsefulness 1 opens the album
                                // screen with this album id. Otherwise hallType picks the screen:
                                // 1 or 3 goes to goYunDetails, 2 to goDSKDetails, 4 or 5 to
                                // goZYDetails. Any other value does nothing.
                                if (data != null && 1 == data.movieUsefulness) {
                                    ActivityUtils.goAlbum(
                                        this@ReturnVisitActivity,
                                        data.movieId.toString(),
                                        data.movieName,
                                        albumId.toString()
                                    )
                                } else if (data != null && 1 == data.hallType || 3 == data?.hallType) {
                                    ActivityUtils.goYunDetails(
                                        this@ReturnVisitActivity,
                                        data?.screenHallId.toString(),
                                        data?.screenHallUrl
                                    )
                                } else if (data != null && 2 == data.hallType) {
                                    ActivityUtils.goDSKDetails(
                                        this@ReturnVisitActivity,
                                        data?.screenHallId.toString(),
                                        data?.screenHallUrl
                                    )
                                } else if (data != null && 4 == data.hallType || 5 == data?.hallType) {
                                    ActivityUtils.goZYDetails(
                                        this@ReturnVisitActivity,
                                        data?.screenHallId.toString(),
                                        data?.screenHallUrl
                                    )
                                }
                            }
                        })
                    } catch (ex: Exception) {
                    }
                }
            }
            recyclerView.adapter = mAdapter
            loadData()
        } catch (e: Exception) {
            // Any failure while setting up the views closes the screen instead of leaving it half
            // built.
            finish()
        }
    }


    private fun loadData() {
        // The dialog is hidden in both callbacks, so it never stays open after a response or a
        // network failure.
        showLoading(this)
        MainNetUtils.requestAlbumDetailData(
            albumId,
            {
                hideLoading()
                // Code 0 means success. Anything else shows the server message and hides the share
                // button, since there is no album to share.
                if (it.code == 0) {
                    mData = it.data
                    mDataList.clear()
                    mDataList.addAll(mData.movieAlbumList)
                    mAdapter.notifyDataSetChanged()
                    // Runs after mData is assigned, because initView reads the title, header image
                    // and share fields from it.
                    initView()
                } else {
                    toastShow(it.msg as String)
                    rightImage.visibility = View.GONE
                }
            },
            { call, exception ->
                hideLoading()
                // On a network failure the share button is hidden, and the list stays as it was.
                rightImage.visibility = View.GONE
            }
        )
    }

}
