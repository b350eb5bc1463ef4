/*
 * Feeds the news marquee view: each NewsList entry is shown as its title in the item_news_text
 * layout.
 */
package com.galletix.xianzaikan.ui.home.adapter

import android.content.Context
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.NewsList
import com.xj.marqueeview.base.CommonAdapter
import com.xj.marqueeview.base.ViewHolder
import java.util.ArrayList

class RecommendNewsTextAdapter(context: Context, datas: ArrayList<NewsList>) :
    CommonAdapter<NewsList>(context, R.layout.item_news_text, datas) {
    override fun convert(viewHolder: ViewHolder, item: NewsList?, position: Int) {
        // A null item sets the text to null.
        viewHolder.getView<TextView>(R.id.tv).text=item?.title
    }
}
