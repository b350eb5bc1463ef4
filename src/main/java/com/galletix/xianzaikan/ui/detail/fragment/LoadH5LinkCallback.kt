/*
 * Handles the goods-link response. When the code is 0 and links exist, it shows the goods icon,
 * stores the carry-link rate and sets a buy click handler; otherwise it hides the icon.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.widget.ImageView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.CarryGoodsLinkBaen

internal class LoadH5LinkCallback(internal val fragment: BrandChatFragment) :
    Function1<CarryGoodsLinkBaen, Unit> {
    override fun invoke(goods: CarryGoodsLinkBaen) {
        fragment.run {
            // A non-zero code, a null link list or an empty link list all hide the icon.
            if (goods.code == 0) {
                if (goods.data.linksList != null && goods.data.linksList.isNotEmpty()) {
                    // view!! throws if the response arrives after the fragment's view is gone.
                    view!!.findViewById<ImageView>(R.id.iv_goods).visibility = View.VISIBLE
                    // The rate is scaled by 1000 into a Long, so 5 becomes 5000L.
                    manyCarryLinkRate = goods.data.manyCarryLinkRate * 1000L
                    view!!.findViewById<ImageView>(R.id.iv_goods).setOnClickListener(
                        BuyLinkClickListener(this@LoadH5LinkCallback, goods)
                    )
                } else {
                    view!!.findViewById<ImageView>(R.id.iv_goods).visibility = View.GONE
                }
            } else {
                view!!.findViewById<ImageView>(R.id.iv_goods).visibility = View.GONE
            }
        }
    }
}
