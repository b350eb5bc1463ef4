/*
 * Shows a vertical list of activities fetched from the network, under a bold title bar with a back
 * button. createView sets up the adapter and its click handler first, then loadData fills it. A
 * tap on a row opens the detail screen for that row's id. When the server returns an empty list,
 * an empty view is shown. A nonzero code or a request error shows a failure toast.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.detail.adapter.LuckListAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_luck_list.*
import android.view.View

class LuckListActivity : BaseActivity() {
    /**
     * Created in createView. The row click handler unwraps it with !!, so it must be set before
     * any row can be tapped.
     */
    private var mLuckListAdapter: LuckListAdapter? = null
    override fun layout(): Int {
        return R.layout.activity_luck_list
    }

    override fun createView() {
        titleText.text = getString(R.string.act_title_activity)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        recyclerView.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
        mLuckListAdapter = LuckListAdapter(R.layout.item_luck_list_layout)
        recyclerView.adapter = mLuckListAdapter
        // The position is used to fetch the row's item, and only its id is passed on to the detail
        // screen.
        mLuckListAdapter?.setOnItemClickListener(OnItemClickListener { _, _, position ->
            ActivityUtils.goLuckDetail(this, mLuckListAdapter!!.getItem(position).id)
        })
        // Called after the adapter is attached, so the result has somewhere to go.
        loadData()

    }

    private fun loadData() {
        MainNetUtils.getLuckList({
            // Only code 0 counts as success; any other code shows the toast below.
            if (it.code == 0) {
                if (it.data.isNotEmpty()) {
                    mLuckListAdapter?.setNewData(it.data)
                }else{
                    // For an empty result the adapter's data is left unchanged and this empty
                    // view, with its own text and image, is set instead.
                    val emptyView = layoutInflater.inflate(R.layout.view_custom_empty_layout, null)
                    emptyView.findViewById<TextView>(R.id.v_empty_content).text = "暂时没有活动哦~"
                    emptyView.findViewById<ImageView>(R.id.v_empty_image).setImageResource(R.mipmap.default_ic_myfilmlist)
                    mLuckListAdapter?.setEmptyView(emptyView)
                }
            }else{
                toastShow("数据加载失败")
            }
        }, { _, _ ->
            toastShow("数据加载失败")

        })

    }
}
