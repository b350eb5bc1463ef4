/*
 * Sets up a screen for choosing videos to cache. It shows a bold black title and a visible back
 * button that closes the activity. Episode cells come from a CacheEpisodeAdapter laid out in a
 * grid. The activity registers itself as the grid's item-click listener and as the click listener
 * for the sharpness, cache-all and see-cache views, and createView ends by calling
 * initEpisodeData.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.detail.adapter.CacheEpisodeAdapter

import kotlinx.android.synthetic.main.activity_cache_teleplay.*

class CacheTeleplayActivity : BaseActivity(), OnItemClickListener,
    View.OnClickListener {
    override fun layout(): Int {
        return R.layout.activity_cache_teleplay
    }

    override fun createView() {
        "选择缓存的视频".also { titleText.text = it }
        titleText.setTextColor(getColor(R.color.black))
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // Five spans put five episode cells on each row.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 5)
        vRecycler.layoutManager = layoutManager
        // mAdapter is lateinit, so it must be assigned here before setOnItemClickListener; reading
        // it any earlier throws UninitializedPropertyAccessException.
        mAdapter = CacheEpisodeAdapter(R.layout.item_episode_cache_layout)
        vRecycler.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)

        vSharpness.setOnClickListener(this)
        vCacheAll.setOnClickListener(this)
        vSeeCache.setOnClickListener(this)
        initEpisodeData()
    }

    private lateinit var mAdapter: CacheEpisodeAdapter //集数选择adapter

    private fun initEpisodeData() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
