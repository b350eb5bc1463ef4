/*
 * Binds one tag chip inside a group row, styling it red on a selected background when isCheck is 1
 * and grey otherwise. A tap flips the flag in the activity's mData, redraws the inner list and
 * calls the activity's result() so the submit button and the JSON of choices follow the change.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.TagItem
import com.galletix.xianzaikan.bean.TagItemList
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class TagItemAdapter(
    private val groupAdapter: TagGroupAdapter,
    private val parentPosition:Int,
    private val itemRecyclerView: RecyclerView?,
    private val parentData: TagItemList?,
    context: Context?,
    layoutId: Int,
    data: List<TagItem>?
) : CommonAdapter<TagItem>(context, layoutId, data){
    override fun convert(holderTag: ViewHolder?, tagData: TagItem?, position: Int) {
        holderTag?.setText(R.id.tagText,tagData?.name)
        if(tagData?.isCheck == 1){
            holderTag?.setBackgroundRes(R.id.tagText,R.drawable.bg_tag_item_text_select)
            holderTag?.setTextColor(R.id.tagText,Color.parseColor("#ED3331"))
        }else{
            holderTag?.setBackgroundRes(R.id.tagText,R.drawable.bg_tag_item_text_unselect)
            holderTag?.setTextColor(R.id.tagText,Color.parseColor("#444444"))
        }
        holderTag?.setOnClickListener(R.id.tagText,object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The flag is read and written through mData at the group and item indices
                // captured at bind time, not through tagData; any value other than 1 counts as
                // unchecked and becomes 1.
                if(groupAdapter.activity.mData[parentPosition].tagList[position].isCheck == 1){
                    groupAdapter.activity.mData[parentPosition].tagList[position].isCheck = 0
                }else{
                    groupAdapter.activity.mData[parentPosition].tagList[position].isCheck = 1
                }
                itemRecyclerView?.adapter?.notifyDataSetChanged()
                groupAdapter.activity.result()
            }

        })
    }
}
