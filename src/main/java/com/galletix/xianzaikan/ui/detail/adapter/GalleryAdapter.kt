package com.galletix.xianzaikan.ui.detail.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.bean.Image
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.ruffian.library.widget.RTextView
import com.ruffian.library.widget.RView

/**
 * 图库: one picture per cell. In select mode (showCheck) each cell shows its check box, numbered
 * with its place in the selection; cells that can't be picked any more are veiled (unable).
 */
class GalleryAdapter(layoutId: Int, private val listener: OnGalleryCheckClickListener) :
    BaseQuickAdapter<Image, BaseViewHolder>(layoutId) {

    interface OnGalleryCheckClickListener {
        fun onCheck(position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: Image) {
        helper.getView<ImageView>(R.id.vImage).loadImageWithHolder(item.image, R.mipmap.icon_square_default)
        val checkBox = helper.getView<FrameLayout>(R.id.vCheckC)
        checkBox.visibility = if (item.showCheck) View.VISIBLE else View.GONE
        val check = helper.getView<RTextView>(R.id.vCheck)
        check.isSelected = item.select
        check.text = if (item.select) item.count.toString() else ""
        helper.getView<RView>(R.id.vUnableView).visibility = if (item.unable) View.VISIBLE else View.GONE
        checkBox.setOnClickListener {
            val position = getItemPosition(item)
            if (position >= 0 && !item.unable) listener.onCheck(position)
        }
    }
}
