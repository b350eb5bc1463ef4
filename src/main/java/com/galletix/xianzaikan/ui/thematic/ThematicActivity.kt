/*
 * Shows one movie album. It reads the album id from the launching intent, requests the album
 * detail from the network, and fills a header view and a list adapter with the result. createView
 * builds the toolbar, header and adapter, then starts loadData. mData, the list and the header are
 * filled only after a successful response, so mData is unset until then. The share button loads
 * the album head image on a worker thread, writes it to the disk cache and passes the path back to
 * the main thread through a Handler, which opens the share dialog.
 */
package com.galletix.xianzaikan.ui.thematic

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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

import kotlinx.android.synthetic.main.activity_thematic_layout.*

import java.io.File

/**
 * 专题详情
 */

class ThematicActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Created on first use by showLoading or hideLoading from LoadingDialogManager, so the dialog
     * belongs to this activity.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Stays 0 when the ALBUM_ID extra is absent. It is sent both to the album request and to the
     * album screen opened from a row.
     */
    var albumId: Int = 0
    lateinit var mAdapter: CommonAdapter<MovieAlbumListData>
    /**
     * Handed to the adapter by reference. loadData clears and refills this same instance instead
     * of replacing it, so the adapter sees the new rows after notifyDataSetChanged.
     */
    var mDataList: ArrayList<MovieAlbumListData> = ArrayList()
    /**
     * Inflated with a null parent in createView and added to the recycler as its header.
     */
    var mHeaderView: View? = null
    var mHeaderViewHolder: HeaderViewHolder? = null

    /**
     * Assigned only when a response has code 0. Reading it earlier, for example by tapping share
     * before the request returns, throws, and the surrounding try blocks absorb the exception.
     */
    lateinit var mData: AlbumDetailData

    /**
     * Besides returning the layout resource, stores the album id taken from the intent.
     */
    override fun layout(): Int {
        albumId = intent.getIntExtra(ALBUM_ID, 0)
        return R.layout.activity_thematic_layout
    }

    companion object {
        /**
         * Codes sent from the share worker thread to the Handler in handleShare. Each failure code
         * is sent only after path has been set to "".
         */
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000

        /**
         * Intent extra key read in layout().
         */
        const val ALBUM_ID = "album_id"
    }

    /**
     * Runs after a successful load. Shows the share button only when both the share image url and
     * the share url are non-empty, then copies the title, head image, subtitle and movie count
     * into the toolbar and header.
     */
    fun initView() {
        try {
            if (!TextUtils.isEmpty(mData.shareImgUrl) && !TextUtils.isEmpty(mData.shareUrl)) {
                rightImage.visibility = View.VISIBLE
            } else {
                rightImage.visibility = View.GONE
            }
            titleText.text = mData.albumMainTitle
            mHeaderViewHolder?.pic?.loadImageWithHolder(
                mData.albumHeadDiagram,
                R.mipmap.default_cover_img
            )
            mHeaderViewHolder?.albumSubTitle?.text = mData.albumSubTitle
            mHeaderViewHolder?.albumCount?.text =
                getString(R.string.thematic_details_count, mData.albumMovieCount)
        } catch (e: Exception) {

        }
    }

    private fun handleShare() {
        // The timestamped name gives each share its own file. It is a var because the worker
        // thread sets it to "" on any failure before sending its message, and the handler reads
        // the same captured variable.
        var path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Created while the click listener runs on the main thread, so handleMessage also runs
        // there, where the dialog can be shown.
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every code leads to toShare. For example, an empty albumHeadDiagram sets path to
                // "" and sends MESSAGE_SAVE_NULL, so toShare receives "".
                when (msg.what) {
                    MESSAGE_SAVE_NULL, MESSAGE_SAVE_ERROR, MESSAGE_LOAD_ERROR -> {
                        toShare(path)
                    }
                    MESSAGE_SAVE_OK -> {
                        if (path!!.isNotEmpty()) {
                            toShare(path)
                        } else {
                            toShare(path)
                        }
                    }
                }
            }
        }
        // Glide's get() blocks until the image is loaded, which is why the load runs on a separate
        // thread.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(mData.albumHeadDiagram)) {
                    // SIZE_ORIGINAL requests the image at its source dimensions instead of scaling
                    // it to a view.
                    val bitmap = Glide.with(this)
                        .asBitmap()
                        .load(mData.albumHeadDiagram)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
                    if (bitmap != null) {
                        // MESSAGE_SAVE_OK is sent only after saveBitmap has returned true for this
                        // file.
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
                // Any exception during loading or saving is reported as a save error, with path
                // cleared.
                e.printStackTrace()
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        }).start()
    }

    /**
     * If the album has no main title, writes the app name into mData so later shares reuse it.
     * Then opens the album share dialog with the image path (possibly empty), the title, the
     * subtitle and the share url.
     */
    private fun toShare(path: String) {
        try {
            if (mData == null) return
            if (TextUtils.isEmpty(mData.albumMainTitle)) {
                mData?.albumMainTitle = getString(R.string.app_name)
            }
            ShareUtils.showShareMovieAlbumDialogView(
                this,
                path,
                mData.albumMainTitle,
                mData.albumSubTitle,
                mData.shareUrl
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Wires the back and share buttons, inflates the header, and turns off pull-to-refresh and
     * load-more. Then builds the row adapter and starts the first load. Any exception here closes
     * the activity.
     */
    override fun createView() {
        try {
            backView.setOnClickListener { finish() }
            backView.visibility = View.VISIBLE


            mHeaderView = LayoutInflater.from(this).inflate(R.layout.headerview_album_details, null)

            // Shown before any data arrives. loadData hides it on failure, and initView recomputes
            // it from the share fields after success.
            rightImage.visibility = View.VISIBLE
            rightImage.setImageResource(R.mipmap.share)
            rightImage.setOnClickListener {

                handleShare()
            }

            mHeaderViewHolder = HeaderViewHolder(mHeaderView)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.setPullRefreshEnabled(false)
            recyclerView.setLoadingMoreEnabled(false)
            recyclerView.addHeaderView(mHeaderView)
            recyclerView.emptyView
            mAdapter = object :
                CommonAdapter<MovieAlbumListData>(
                    this,
                    R.layout.item_album_details_layout,
                    mDataList
                ) {
                // Binds one album movie row. When data is null, the text fields receive null
                // values and a click does nothing.
                override fun convert(
                    holder: ViewHolder,
                    data: MovieAlbumListData?,
                    position: Int
                ) {
                    try {

                        holder.getView<ImageView>(R.id.pic)
                            .loadImageWithHolder(data?.moviePoster, R.mipmap.day_default)
                        holder.setText(R.id.movieName, data?.movieName)
                        holder.setText(R.id.movieType, data?.movieTypes)
                        holder.setText(
                            R.id.movieDirector,
                            getString(R.string.item_director, data?.director)
                        )
                        holder.setText(
                            R.id.movieActor,
                            getString(R.string.item_actor, data?.actors)
                        )
                        holder.setText(R.id.movieDesc, data?.movieDescription)
                        holder.setVisible(R.id.exclusiveBroadcast, true)
                        // The badge shows only when exclusiveBroadcast is exactly 1.
                        if (data != null && data.exclusiveBroadcast == 1) {
                            holder.setVisible(R.id.exclusiveBroadcast, true)
                        } else {
                            holder.setVisible(R.id.exclusiveBroadcast, false)
                        }
                        // Branches are checked in order: movieUsefulness 1 opens the album movie
                        // screen with albumId; otherwise hallType 1 or 3 calls goYunDetails, 2
                        // calls goDSKDetails, and 4 or 5 calls goZYDetails. Any other value does
                        // nothing. For example, movieUsefulness 0 with hallType 5 calls
                        // goZYDetails.
                        holder.setOnClickListener(R.id.event) {
                            if (data != null && 1 == data.movieUsefulness) {
                                //专题详情
                                ActivityUtils.goAlbum(
                                    this@ThematicActivity,
                                    data.movieId.toString(), data.movieName, albumId.toString()
                                )
                            } else if (data != null && 1 == data.hallType || data != null && 3 == data.hallType) {
                                ActivityUtils.goYunDetails(
                                    this@ThematicActivity,
                                    data?.screenHallId.toString(),
                                    data?.screenHallUrl
                                )
                            } else if (data != null && 2 == data.hallType) {
                                //电视
                                ActivityUtils.goDSKDetails(
                                    this@ThematicActivity,
                                    data.screenHallId.toString(),
                                    data.screenHallUrl
                                )
                            } else if (data == null || 4 != data.hallType && 5 != data.hallType) {

                            } else {
                                //综艺
                                ActivityUtils.goZYDetails(
                                    this@ThematicActivity, data.screenHallId.toString(),
                                    data.screenHallUrl
                                )
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            // The adapter is attached before loadData, so the callback's notifyDataSetChanged
            // refreshes the visible list.
            recyclerView.adapter = mAdapter
            loadData()
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Shows the loading dialog and requests the album for albumId. The first callback handles
     * responses and the second handles request errors. Both dismiss the dialog, and every outcome
     * other than success hides the share button.
     */
    private fun loadData() {
        showLoading(this)
        MainNetUtils.requestAlbumDetailData(this.albumId, {
            hideLoading()
            // Only code 0 counts as success; any other code shows the response message as a toast.
            if (it?.code == 0) {
                mData = it.data
                mDataList.clear()
                // The rows are copied in before the notify, and initView runs last to fill the
                // header from the same mData.
                mDataList.addAll(mData.movieAlbumList)
                mAdapter.notifyDataSetChanged()
                initView()
            } else {
                toastShow(it.msg as String)
                rightImage.visibility = View.GONE
            }
        }, { _, _ ->
            hideLoading()
            rightImage.visibility = View.GONE
        })
    }


    /**
     * Looks up the header views once. Each field is null when headeView is null or lacks that id,
     * so callers use safe calls.
     */
    class HeaderViewHolder(headeView: View?) {
        var pic: ImageView? = headeView?.findViewById(R.id.pic)
        var albumCount: TextView? = headeView?.findViewById(R.id.albumCount)
        var albumSubTitle: TextView? = headeView?.findViewById(R.id.albumSubTitle)
    }


}
