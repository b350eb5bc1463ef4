/*
 * Binds a list of TagInfoDetail items to tag chips, one holder per item. The adapter hands its
 * sourceType and tagType to every holder it creates. sourceType picks the item layout and whether
 * each item's tagSelect flag matters, and tagType picks which drawable family the chip gets. With
 * sourceType 2, a selected chip gets a filled style with white text and an unselected chip gets a
 * shared plain style.
 */
package com.galletix.xianzaikan.ui.user.adapter

import android.content.Context
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.user.bean.TagInfoDetail
import com.cynorel.kotlin.frame.abs.adapter.AbsAdapter
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

/**
 * sourceType and tagType are fixed for the adapter's lifetime, so all items are styled alike apart
 * from their own tagSelect flag.
 */
class TagNewAdapter(context: Context?,sourceType: Int,tagType:Int) : AbsAdapter<TagInfoDetail>(context) {

    private var sourceType = sourceType

    override fun createItemHolder(viewType: Int): ItemHolder<TagInfoDetail> {
        // This reads the tagType property declared below, so both values reach each holder
        // unchanged.
        return TagDirectorSelectHolder(mContext, sourceType,tagType )
    }
    private var tagType=tagType
    var context: Context? = context

    class TagDirectorSelectHolder(
        context: Context,
        sourceType: Int,
        tagType: Int
    ) : ItemHolder<TagInfoDetail>(context) {
        private lateinit var tagText: TextView

        var sourceType = sourceType
        var tagType = tagType
        var context: Context? = context
        override fun getLayoutId(): Int {
            // sourceType 1 uses item_tag_seclect_new, and any other value, for example 2, uses
            // item_tag_source_new.
            return if (sourceType ==1) R.layout.item_tag_seclect_new else R.layout.item_tag_source_new
        }

        override fun init() {
            super.init()
            tagText = itemView.findViewById(R.id.tag_text)
        }

        override fun bindView(data: TagInfoDetail?, position: Int) {
            tagText.text = data?.tagName
            // If tagType is not 1, 2 or 3, or sourceType is not 1 or 2, the background and text
            // colour are not set here, so a recycled view keeps what it last had.
            if (sourceType == 1) {
                if (tagType == 1) {
                    tagText.background = context?.resources?.getDrawable(R.drawable.tag_item_select_d_bg)
                } else if (tagType == 3) {
                    tagText.background = context?.resources?.getDrawable(R.drawable.tag_item_select_t_bg)
                } else if (tagType == 2) {
                    tagText.background =context?.resources?.getDrawable(R.drawable.tag_item_select_a_bg)
                }
            } else if (sourceType == 2) {
                if (tagType ==1) {
                    // A null item or a null tagSelect throws NullPointerException instead of
                    // falling back to the unselected style.
                    if(data?.tagSelect ?: throw NullPointerException()) {
                        tagText.background =context?.resources?.getDrawable(R.drawable.tag_item_source_d_bg)
                        // Selected chips get white text. The else branch sets c_2B373C again
                        // because the view may be reused from a selected item.
                        context?.resources?.getColor(R.color.c_ffffff)?.let { tagText.setTextColor(it) }
                    }else{
                        tagText.background =context?.resources?.getDrawable(R.drawable.tag_item_source_bg)
                        context?.resources?.getColor(R.color.c_2B373C)?.let { tagText.setTextColor(it) }
                    }
                } else if (tagType == 3) {
                    if(data?.tagSelect ?: throw NullPointerException()){
                        tagText.background =context?.resources?.getDrawable(R.drawable.tag_item_source_t_bg)
                        context?.resources?.getColor(R.color.c_ffffff)?.let { tagText.setTextColor(it) }
                    }else{
                        tagText.background =context?.resources?.getDrawable(R.drawable.tag_item_source_bg)
                        context?.resources?.getColor(R.color.c_2B373C)?.let { tagText.setTextColor(it) }
                    }
                } else if (tagType == 2) {
                    if(data?.tagSelect ?: throw NullPointerException()){
                        tagText.background =context?.resources?.getDrawable(R.drawable.tag_item_source_a_bg)
                        context?.resources?.getColor(R.color.c_ffffff)?.let { tagText.setTextColor(it) }
                    }else{
                        tagText.background =context?.resources?.getDrawable(R.drawable.tag_item_source_bg)
                        context?.resources?.getColor(R.color.c_2B373C)?.let { tagText.setTextColor(it) }
                    }
                }
            }
        }

    }
}
