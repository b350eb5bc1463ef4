/*
 * Binds one rank board card: a title, up to two poster images and a nested vertical list of the
 * board's movie names. Each name is wrapped in a Movie so HomeMainRecommendRankAdapter can number
 * and show it. A tap on any name posts a RankDetailEvent that carries this card's position, not
 * the tapped movie's, so the EventBus subscriber gets the board only.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Movie
import com.galletix.xianzaikan.bean.RankDetailEvent
import com.galletix.xianzaikan.bean.RankMoreItem
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import org.greenrobot.eventbus.EventBus

class HomeMainRankMoreAdapter(layoutResId: Int) :
    BaseQuickAdapter<RankMoreItem, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: RankMoreItem) {
        helper.setText(R.id.vRankTitle, item.billboardName)
        val list = item.moviePosterUrlList
        // With two or more URLs the first two fill top and bottom, with one URL only the top is
        // loaded and the bottom cleared, and a null or empty list clears both.
        if (!list.isNullOrEmpty()) {
            if (list.size > 1) {
                loadImageWithHolder(helper.getView<ImageView>(R.id.vImageTop), list.elementAt(0), R.mipmap.day_default)
                loadImageWithHolder(helper.getView<ImageView>(R.id.vImageBottom), list.elementAt(1), R.mipmap.day_default)
            } else {
                loadImageWithHolder(helper.getView<ImageView>(R.id.vImageTop), list.elementAt(0), R.mipmap.day_default)
                helper.getView<ImageView>(R.id.vImageBottom).setImageDrawable(null)
            }
        } else {
            helper.getView<ImageView>(R.id.vImageTop).setImageDrawable(null)
            helper.getView<ImageView>(R.id.vImageBottom).setImageDrawable(null)
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.vRankRecycler)
        // A new layout manager and adapter are built on every bind, so the nested list is rebuilt
        // whenever the card is bound.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = HomeMainRecommendRankAdapter(R.layout.item_main_recommend_rank_more)
        recyclerView.adapter = adapter
        val tempList = ArrayList<Movie>()
        item.movieNameSortList.forEach {
            tempList.add(Movie(movieName = it))
        }
        adapter.setNewData(tempList)
        // helper.adapterPosition is read when the tap happens, so the event carries the card's
        // position at that moment.
        adapter.setOnItemClickListener { _, _, _ ->
            EventBus.getDefault().post(RankDetailEvent(helper.adapterPosition))
        }
    }

}
