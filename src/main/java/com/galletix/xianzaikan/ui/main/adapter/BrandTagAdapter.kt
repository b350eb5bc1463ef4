/*
 * Binds each brand image URL string to an ImageView and sizes it so that three tags share the
 * screen width. convert picks a width from the adapter's item count. It gives the first item a
 * wider left margin and the last item a wider right margin, then sets the params and loads the
 * image.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.custom.home.UIUtils
import com.cynorel.kotlin.frame.ext.loadImage

class BrandTagAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        var params: LinearLayout.LayoutParams? = null
        // With three or fewer items the margins (10+5, 5+5, 5+10 dp) add up to 40dp, so three tags
        // fill the width exactly. For example, a 1080px screen at 3px per dp gives (1080-120)/3 =
        // 320px wide and 960/6.6 = 145px high, since the Double result is truncated. With more
        // items, 45dp is subtracted instead.
        if (this@BrandTagAdapter.data.size > 3) {
            params = LinearLayout.LayoutParams(
                (UIUtils.getScreenWidth() - UIUtils.dp2px(45f)) / 3,
                ((UIUtils.getScreenWidth() - UIUtils.dp2px(45f)) / 6.6).toInt()
            )
        } else {
            params = LinearLayout.LayoutParams(
                (UIUtils.getScreenWidth() - UIUtils.dp2px(40f)) / 3,
                ((UIUtils.getScreenWidth() - UIUtils.dp2px(40f)) / 6.6).toInt()
            )
        }
        // A single item is both first and last, so it gets 10dp on both sides.
        if (helper.adapterPosition == 0) {
            params.leftMargin = UIUtils.dp2px(10f)
        } else {
            params.leftMargin = UIUtils.dp2px(5f)

        }
        if (helper.adapterPosition == this@BrandTagAdapter.data.size - 1) {
            params.rightMargin = UIUtils.dp2px(10f)
        } else {
            params.rightMargin = UIUtils.dp2px(5f)
        }
        params.gravity = Gravity.CENTER_HORIZONTAL

        helper.getView<ImageView>(R.id.v_brand_tag).layoutParams = params

        helper.getView<ImageView>(R.id.v_brand_tag)
            .loadImage(item)
    }

}
