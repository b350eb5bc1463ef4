/*
 * Shows one brand album: a header image, a title and a list of rooms fetched from the network,
 * with a share button in the title bar. loadData stores the response in mData, fills the adapter
 * and then calls initData, which shows the header and decides whether the share button is visible.
 * Tapping a room opens its movie page, or a login dialog that carries the room id. Sharing loads
 * the header image on a worker thread, saves it to the disk cache, then posts a message to a
 * main-thread Handler that opens the share dialog.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.BrandModel
import com.galletix.xianzaikan.ui.main.bean.RoomInfo
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow

import kotlinx.android.synthetic.main.activity_brand_list.*

import java.io.File

/**
 * Serves as its own loading-dialog manager and as the item-click listener for the room list.
 */
class BrandListActivity : BaseActivity(), LoadingDialogManager, OnItemClickListener {

    lateinit var mAdapter: BaseQuickAdapter<RoomInfo, BaseViewHolder>
    var mHeaderView: View? = null

    /**
     * Assigned only when the request succeeds with code 0; reading it before then throws, and that
     * exception is caught in initData, handleShare and toShare.
     */
    private lateinit var mData: BrandModel
    var mDataList = ArrayList<RoomInfo>()

    /**
     * Result codes the save thread sends to the share Handler; every one of them ends in toShare.
     */
    companion object {
        const val MESSAGE_SAVE_NULL: Int = 1000
        const val MESSAGE_SAVE_ERROR: Int = 2000
        const val MESSAGE_SAVE_OK: Int = 3000
        const val MESSAGE_LOAD_ERROR: Int = 4000
    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun layout(): Int {
        return R.layout.activity_brand_list
    }

    /**
     * Any exception while the views are wired finishes the activity.
     */
    override fun createView() {
        try {
            backView.setOnClickListener {
                finish()
            }

            // 头部
            mHeaderView = LayoutInflater.from(this).inflate(R.layout.headerview_brand_details, null)
            backView.visibility = View.VISIBLE
            rightImage.setImageResource(R.mipmap.share)
            rightImage.setOnClickListener {
                handleShare()
            }

            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mAdapter = object : BaseQuickAdapter<RoomInfo, BaseViewHolder>(R.layout.item_brand_list) {
                override fun convert(helper: BaseViewHolder, item: RoomInfo) {
                    helper.getView<ImageView>(R.id.v_image).loadImageWithHolder(item.roomImageUrl, R.mipmap.default_cover_img)
                    helper.setText(R.id.v_name, item.title)
                }
            }
            recyclerView.adapter = mAdapter

            mAdapter.addHeaderView(mHeaderView!!)

            mAdapter.setOnItemClickListener(this)
            // Runs last because its callbacks use mAdapter and rightImage, which are set up above.
            loadData()

        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * The share button is shown only when both shareImgUrl and shareUrl are non-empty; if either
     * is empty, it is hidden.
     */
    fun initData() {
        try {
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
            mHeaderView?.let { headerView ->
                headerView.findViewById<ImageView>(R.id.v_iv_image)?.let {
                    it.loadImageWithHolder(mData.albumHeadDiagram, R.mipmap.default_cover_img)
                }
            }

        } catch (e: Exception) {

        }
    }

    /**
     * On success the list's contents are replaced, not appended to, so a repeated load shows no
     * duplicates. A non-zero code or a network failure hides the share button.
     */
    private fun loadData() {
        showLoading(this)
        MainNetUtils.requestBrandMoreData({
            hideLoading()
            if (it.code == 0) {
                mData = it.data
                mDataList.clear()
                mDataList.addAll(mData.roomInfoList)
                // mDataList is cleared and refilled, then passed to the adapter again.
                mAdapter.setNewData(mDataList)

                initData()
            } else {
                toastShow(it.msg)
                rightImage.visibility = View.GONE
            }
        }, onFailure = { call, t ->
            hideLoading()
            rightImage.visibility = View.GONE
        })
    }

    /**
     * A logged-in user goes straight to the room's movie page. Otherwise the login dialog gets the
     * room id and the NEXT_PAGE_BRAND_MOVIE type in its extra data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (UserInfoConst.isLogin()) {
            val params = HashMap<String, String?>()
            params["roomId"] = mAdapter.getItem(position)!!.roomId.toString()

            params["roomName"] = mAdapter.getItem(position)!!.title
            ActivityUtils.goBrandMovie(this, mAdapter.getItem(position)!!.roomId)

        } else {
            val loginDialogFragment = LoginDialogFragment()
            val data = LoginExtraData()
            data.roomId = mAdapter.getItem(position)!!.roomId.toString()
            data.type = LoginUtils.NEXT_PAGE_BRAND_MOVIE
            loginDialogFragment.data = data
            loginDialogFragment.show(supportFragmentManager, "login")
        }
    }

    // Saves the header image to the cache, then opens the share dialog whatever the result
    private fun handleShare() {
        // The file name is the current time in milliseconds, so each tap writes a new file instead
        // of overwriting one.
        var path = FileUtils.getDiskCachePath(this) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Created from the click listener on the main thread, so handleMessage runs on the UI
        // thread, where the share dialog can be shown.
        val saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_NULL, MESSAGE_SAVE_ERROR -> {
                        toShare(path)
                    }
                    MESSAGE_SAVE_OK -> {
                        if (path.length > 0) {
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
        // Glide's get() blocks until the bitmap is ready, so it must run off the main thread.
        Thread {
            try {
                if (!TextUtils.isEmpty(mData?.albumHeadDiagram)) {
                    // SIZE_ORIGINAL asks for the image at full size, not scaled to a view.
                    val bitmap = Glide.with(this@BrandListActivity).asBitmap().load(mData.albumHeadDiagram).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            // Every failure branch clears path before it sends its message, so
                            // toShare receives an empty string and not the name of a file that was
                            // never written.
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
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        }.start()
    }

    /**
     * Ends the share flow on the main thread; exceptions from it are swallowed.
     */
    private fun toShare(path: String) {
        try {

            if (mData == null) {
                return
            }
            // A missing title is replaced with the app name. This writes into mData, so later
            // shares reuse it.
            if (TextUtils.isEmpty(mData.albumMainTitle)) {
                mData.albumMainTitle = getString(R.string.app_name)
            }

            // path may be empty here, when the image could not be loaded or saved.
            ShareUtils.showShareMovieAlbumDialogView(this, path, mData.albumMainTitle, mData.albumSubTitle, mData.shareUrl)
        } catch (e: Exception) {

        }
    }
}
