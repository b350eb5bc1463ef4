/*
 * Click handler for the goods icon. It opens the buy dialog with the link list taken from the
 * goods response it was built with.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View

import com.galletix.xianzaikan.bean.CarryGoodsLinkBaen
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils

import java.util.HashMap

internal class BuyLinkClickListener(
    private val parent: LoadH5LinkCallback,
    private val goods: CarryGoodsLinkBaen
) : View.OnClickListener {
    override fun onClick(v: View) {
        val map: MutableMap<String, String?> = HashMap()
        map["type"] = "购物车"
        map["roomId"] = parent.fragment.roomInfo!!.roomId.toString()
        map["roomName"] = parent.fragment.roomInfo?.title
        // activity!! throws if the fragment is detached when the click arrives.
        MainDialogUtils.buyDialogView(parent.fragment.activity!!, goods.data.linksList)
    }
}
