/*
 * Shows a three-column grid of ranked movies under a title bar with a back button, filled by one
 * network request made when the view is created. createView sets up the title bar first and the
 * list second. The list shares rankListData with its adapter, so items appended to that list
 * appear once notifyDataSetChanged runs. A state flag and the loading dialog wrap each request.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.adapter.RankListAdapter
import com.galletix.xianzaikan.ui.main.bean.MovieRankItemModel
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import kotlinx.android.synthetic.main.act_rank_list.*

import okhttp3.Call

/**
 * @package com.galletix.xianzaikan.ui.main.activity
 * @description:【排行榜列表页】
 */
class RankListActivity : BaseActivity(), LoadingDialogManager {
    companion object {
        const val STATE_NORMAL = 0
        const val STATE_LOADING = 1
    }

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    var adapter: RankListAdapter? = null
    private val rankListData = ArrayList<MovieRankItemModel>()
    private var index: Int = 0
    /**
     * Set to STATE_LOADING before a request and reset in both callbacks, so a call made while one
     * is pending returns at once.
     */
    var state = STATE_NORMAL

    override fun layout(): Int = R.layout.act_rank_list

    override fun createView() {
        initTitleBar()

        initViews()
    }

    /**
     * 初始化列表
     */
    private fun initViews() {
        rankListView.layoutManager = GridLayoutManager(this, 3)
        adapter = RankListAdapter(this, rankListData)
        rankListView.adapter = adapter

        requestRankListData()
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        titleText.text = "恩在于心·情播于世"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            this.finish()
        }
    }

    /**
     * 请求列表数据
     */
    private fun requestRankListData() {
        if (state == STATE_LOADING)return
        state = STATE_LOADING

        showLoading(this@RankListActivity)

        // The pre-increment makes the first request ask for page 1 when index starts at 0.
        MainNetUtils.requestRankData(++index, {
            if (it.code == 0) {
                // Items are appended rather than replaced. With a nonzero code nothing is added,
                // but the dialog still closes and the flag is still cleared.
                rankListData.addAll(it.data.movieRankItemModelList)
                rankListView.adapter?.notifyDataSetChanged()
            }
            hideLoading()
            state = STATE_NORMAL
        }, { call: Call, e: Exception ->
            hideLoading()
            state = STATE_NORMAL
        })
    }
}
