/*
 * Shows one home tab's movie list in a two-column staggered grid, built only when lazyInit runs.
 * lazyInit restores the tab data from the arguments, builds an adapter over the shared mData list,
 * attaches it and then calls loadData. The network callback refills that same list in place and
 * notifies the adapter, so the list object must never be swapped out. How each row shows its score
 * depends on the tab type in mItemData.
 */
package com.galletix.xianzaikan.ui.home

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.HomeTabData
import com.galletix.xianzaikan.bean.HomeTabItemListData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_main_tab_item.*

class MainTabItemFragment() : BaseFragment(), View.OnClickListener {
    var mAdapter: CommonAdapter<HomeTabItemListData>? = null
    // The adapter keeps this exact list, so loadData changes its contents with clear and addAll
    // rather than assigning a new list.
    var mData: ArrayList<HomeTabItemListData> = arrayListOf()
    var hasNexPage = true
    // Starts at 1 and goes up by one after each response that reports another page; pageSize rows
    // are asked for per request.
    var pageIndex: Int = 1
    var pageSize: Int = 50
    var mItemData: HomeTabData? = null

    // loadData and row binding dereference mItemData with !!. The data goes into the arguments
    // too, so a fragment the system recreates through the no-argument constructor has it again.
    constructor(data: HomeTabData) : this() {
        this.mItemData = data
        arguments = Bundle().apply { putSerializable("data", data) }
    }

    // Requests page pageIndex for the tab's type. Only a response with code 0 changes anything,
    // and it replaces the rows instead of appending to them. The error callback and the catch both
    // do nothing, so a failure leaves the list as it was. The catch also absorbs the exception
    // from the !! if mItemData is null.
    private fun loadData() {
        try {
            MainNetUtils.getHomeTabItemMovieList(
                mItemData!!.type,
                pageIndex,
                pageSize,
                {
                    if (it.code == 0) {
                        mData.clear()
                        mData.addAll(it.data.movieList)
                        mAdapter?.notifyDataSetChanged()
                        if (it.data.hasNexPage) {
                            // For example, after a successful page 1 that reports more pages,
                            // pageIndex becomes 2 and hasNexPage stays true.
                            pageIndex++
                        } else {
                            hasNexPage = false
                        }
                    }
                }, { _, _ ->

                })
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun lazyInit() {
        // Reads back the data the constructor stored. It is null if there are no arguments, and
        // the !! in loadData and in convert would then throw.
        mItemData = arguments?.getSerializable("data") as HomeTabData?
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)
        mAdapter = object : CommonAdapter<HomeTabItemListData>(
            activity,
            R.layout.item_movie_tab_item_listview,
            mData
        ) {
            override fun convert(
                holder: ViewHolder,
                itemData: HomeTabItemListData,
                position: Int
            ) {
                holder.setText(R.id.movieName, itemData.movieName)
                holder.setText(R.id.movieDesc, itemData.shortDesc)
                loadImageWithHolder(
                    holder.getView<ImageView>(R.id.rankingImage),
                    itemData.moviePoster,
                    R.mipmap.day_default
                )
                // The type string picks the score format: a colored prefixed label for the two
                // rating types, and plain star text for any other type.
                if (mItemData!!.type == "type_douban") {
                    // 如果是豆瓣的，只显示豆瓣的分数,并且变色
                    holder.setVisible(R.id.movieFenDI, true)
                    holder.setVisible(R.id.movieFen, false)
                    // The span runs from just after the two-character prefix to before the final
                    // character, so only the score is colored. For example, a star of "8.5" gives
                    // "豆瓣8.5分" (length 6), and the span covering 2 to 5 colors "8.5".
                    val ss = SpannableString("豆瓣" + itemData.star + "分")
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FA4A00")),
                        2,
                        ss.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.getView<TextView>(R.id.movieFenDI).text = ss
                } else if (mItemData!!.type == "type_imdb") {
                    // 如果是imdb的，只显示IMDb的分数,并且变色
                    holder.setVisible(R.id.movieFenDI, true)
                    holder.setVisible(R.id.movieFen, false)
                    val ss = SpannableString("IMDb" + itemData.star + "分")
                    // The prefix here is four characters long, so the span starts at 4. For
                    // example, "IMDb7.9分" (length 8) is colored over 4 to 7.
                    ss.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FA4A00")),
                        4,
                        ss.length - 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.getView<TextView>(R.id.movieFenDI).text = ss
                } else {
                    holder.setVisible(R.id.movieFenDI, false)
                    holder.setVisible(R.id.movieFen, true)
                    holder.setText(R.id.movieFen,itemData.star)
                }

                // The tag shows only when the flag is 1 and the text is non-empty. Visibility is
                // set in both branches because recycled holders keep their old state.
                if (itemData.exclusiveBroadcast == 1 && !TextUtils.isEmpty(itemData.soleTagIdStr)) {
                    holder.setText(R.id.exclusiveBroadcast, itemData.soleTagIdStr)
                    holder.setVisible(R.id.exclusiveBroadcast, true)
                } else {
                    holder.setVisible(R.id.exclusiveBroadcast, false)
                }
                // Passes the id as a string to open that movie's page.
                holder.setOnClickListener(R.id.content, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ActivityUtils.goMovie(context, itemData.movieId.toString())
                    }
                })

            }
        }
        // The adapter is attached before loadData so the notify in the callback reaches it.
        recyclerView.setAdapter(mAdapter)
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses attachToRoot false because the fragment system adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_main_tab_item, container, false)
    }

    override fun onClick(v: View?) {
    }
}
