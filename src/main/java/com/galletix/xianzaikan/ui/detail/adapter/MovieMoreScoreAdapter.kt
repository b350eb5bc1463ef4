/*
 * Binds score rows, each showing a medal image, a name and a score taken from the item.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.moviereview.bean.Data
import com.cynorel.kotlin.frame.ext.loadImage

class MovieMoreScoreAdapter(layoutId: Int) : BaseQuickAdapter<Data, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: Data) {

        // Any exception while binding is swallowed, so fields not yet set keep whatever the
        // recycled view showed before.
        try {
            helper.getView<ImageView>(R.id.v_image).loadImage(item.url)
            helper.setText(R.id.v_medal_name, item.name)
            helper.setText(R.id.v_score, item.score)
        }catch (e:Exception){

        }
    }
}
