/*
 * Renders each tag group as a titled row holding a horizontal two-row staggered grid of its tags;
 * the inner TagItemAdapter gets the group index and the activity so a tap can update shared data.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.sharesdk.R

import com.galletix.xianzaikan.bean.TagItemList
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class TagGroupAdapter(
    val activity : UserEditTagActivity,
    context: Context?,
    layoutId: Int,
    data: MutableList<TagItemList>?
) : CommonAdapter<TagItemList>(context, layoutId, data){
    override fun convert(holder: ViewHolder?, parentData: TagItemList?, parentPosition: Int) {
        holder?.setText(R.id.title,parentData?.title)
        val itemRecyclerView = holder?.getView<RecyclerView>(com.galletix.xianzaikan.R.id.itemRecyclerView)
        itemRecyclerView?.removeItemDecoration(activity.itemDecoration)
        itemRecyclerView?.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL)
        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // group's tags.
        itemRecyclerView?.adapter = TagItemAdapter(this,parentPosition,itemRecyclerView,parentData,activity,com.galletix.xianzaikan.R.layout.item_tag_layout_one,parentData?.tagList)
    }
}
