/*
 * Holder for one browsing-history row that shows only the movie name. init looks up tv_movie_name
 * after super.init, and bindView fills it, so init has to run before any bind or the lateinit
 * field throws.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.content.Context
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.PlayRecordInfo
import com.cynorel.kotlin.frame.abs.holder.ItemHolder

class UserBrowsingHistoryItemViewHolder(private val context: Context) : ItemHolder<PlayRecordInfo>(context) {

    private lateinit var tv_movie_name: TextView

    override fun init() {
        super.init()
        tv_movie_name = itemView.findViewById(R.id.tv_movie_name);
    }

    override fun bindView(data: PlayRecordInfo?, position: Int) {
        tv_movie_name.text = "《" + data?.movieName + "》";
    }

    override fun getLayoutId(): Int {
        return R.layout.item_user_browsing_history
    }
}
