package com.galletix.xianzaikan.ui.ejournal

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity

/**
 * 电子刊: cover, name and number of copies of each magazine bought. A tapped cover opens its
 * operations: read (the read link is asked for by the screen, see [EjournalItemClickListener])
 * and the page with its read codes.
 */
class EjournalAdapter(layoutResId: Int) : BaseQuickAdapter<PurchasedElectronBook, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: PurchasedElectronBook) {
        helper.getView<ImageView>(R.id.vImage).loadRoundImage(item.purchaseCoverImg, R.mipmap.default_magazine)
        helper.setText(R.id.vTitle, item.bookName)
        helper.setText(R.id.vCount, "共${item.bookCount}本")
        val vFlagImg = helper.getView<ImageView>(R.id.vFlagImg)
        if (item.identification.isNullOrEmpty()) {
            vFlagImg.visibility = View.GONE
        } else {
            vFlagImg.visibility = View.VISIBLE
            vFlagImg.loadImage(item.identification)
        }
        helper.setGone(R.id.vOperation, !item.showOperation)
        helper.getView<View>(R.id.vRead).setOnClickListener(EjournalItemClickListener(item))
        helper.setGone(R.id.vReadCode, item.seeCodeUrl.isNullOrEmpty())
        helper.getView<View>(R.id.vReadCode).setOnClickListener {
            context.startActivity(Intent(context, PublicWebViewActivity::class.java).putExtra("url", item.seeCodeUrl))
        }
    }
}
