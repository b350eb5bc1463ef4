/*
 * Binds each store theme to its row and nests a horizontal list of the theme's goods inside it.
 * Each convert builds a fresh NftStoreChildAdapter, gives it goodsList and sets its click
 * listener. A tap on a good opens the detail page for that good's goodsId, unless ClickUtils
 * reports a fast click.
 */
package com.galletix.xianzaikan.ui.nft.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.zalvaVio.xianzaikan.ui.nft.bean.NftStoreData

/**
 * 数字纪念品商店: one theme per row (cover, title, subtitle) with its goods in a sideways strip;
 * tapping a good opens its detail page.
 */
class NftStoreAdapter(layoutId: Int) : BaseQuickAdapter<NftStoreData, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: NftStoreData) {
        holder.getView<ImageView>(R.id.vImage).loadImageWithHolder(item.themeImage, R.mipmap.day_default)
        holder.setText(R.id.vTitle, item.themeTitle)
        holder.setText(R.id.vSubTitle, item.themeSubTitle)
        val goods = holder.getView<RecyclerView>(R.id.vNftProductRecycler)
        // Recycled rows keep their layout manager, so it is created only the first time the inner
        // list is bound.
        if (goods.layoutManager == null) {
            goods.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        // A new child adapter is made on every bind and replaces the one the recycled row held
        // before.
        val childAdapter = NftStoreChildAdapter(R.layout.item_child_nft_store)
        goods.adapter = childAdapter
        childAdapter.setNewData(item.goodsList)
        // The listener reads the good from this bind's own childAdapter, so the position always
        // refers to the current theme's goods.
        childAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtils.isFastClick()) return@setOnItemClickListener
            ActivityUtils.goNftProDetailActivity(context, childAdapter.getItem(position).goodsId)
        }
    }
}
