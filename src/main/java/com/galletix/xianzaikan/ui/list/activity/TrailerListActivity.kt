/*
 * Shows every trailer for one movie. createView reads the "movieId" extra, sets up the title bar
 * and back button, and attaches the adapter. It then requests the first page of trailers. A
 * blocking loading dialog stays up until the network callback runs. Trailers are added to the list
 * only when the response code is 0.
 */
package com.galletix.xianzaikan.ui.list.activity

import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.TrailerData
import com.galletix.xianzaikan.ui.list.adapter.TrailerAdapter
import com.galletix.xianzaikan.ui.list.utils.TrailerListNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import kotlinx.android.synthetic.main.act_trailer_list.*

class TrailerListActivity : BaseActivity(), LoadingDialogManager {

    // Created on first use by showLoading; the class implements LoadingDialogManager, which needs
    // this property.
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    // Built with the application context rather than this activity.
    private val trailerAdapter by lazy { TrailerAdapter(FrameApplication.getInstance()) }

    // Set in createView before the first request, so it is initialised before any later read.
    private lateinit var movieId: String

    override fun createView() {
        movieId = intent.getStringExtra("movieId")


        titleText.text = "全部预告片"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        rv_trailer.adapter = trailerAdapter

        // Only page 1 with 10 items is requested; this screen loads no further pages.
        requestTrailerList(movieId, 1, 10)
    }

    private fun initView(data: TrailerData) {
        // addData appends to what the adapter already holds, so a second successful response would
        // add to the list rather than replace it.
        trailerAdapter.addData(data.trailers)
        trailerAdapter.notifyDataSetChanged()
    }


    private fun requestTrailerList(id: String, pageIndex: Int, pageSize: Int) {
        showLoading(this)
        // Both callbacks call hideLoading first, so the dialog closes on every outcome. A non-zero
        // code shows a network-error toast, while a request failure is only logged.
        TrailerListNetUtils.requestTrailerList(id, pageIndex, pageSize, success = {
            hideLoading()
            if (it.code == 0) {
                initView(it.data)
            } else {
                toastShow("网络异常，请检查网络")
            }
        }, failed = { _, e ->
            hideLoading()
            Log.e(e.localizedMessage)
        })
    }

    override fun layout(): Int = R.layout.act_trailer_list
}
