/*
 * Fills the fragment's banner from a carry-goods link response, or hides it. When the code is 0
 * and links exist, it stores the rotation rate on the fragment and turns each shown link into an
 * AvChatH5BannerBean. It then gives the banner its adapter, lifecycle observer, rounding,
 * orientation and delay. A tap on the banner passes the bean's id to loadCurGoodLinkMsg.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.AvChatH5BannerBean
import com.galletix.xianzaikan.bean.CarryGoodsLinkBaen
import com.galletix.xianzaikan.custom.CustomBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils

import android.view.View

import kotlin.jvm.functions.Function1

class ChatWithFragmentLoadH5Link1(private val fragment:ChatWithFragment) : Function1<CarryGoodsLinkBaen, Unit> {
    override fun invoke(it: CarryGoodsLinkBaen) {
        if (it.code == 0) {
            // A null or empty links list hides the banner and returns before the rate is stored.
            if (it.data.linksList == null || it.data.linksList.isEmpty()) {
                fragment.requireView().findViewById<Banner>(R.id.banner).visibility = View.GONE
                return
            }
            // The server rate is multiplied by 1000, so a value of 5 becomes 5000, which is later
            // passed to setDelayTime.
            fragment.manyCarryLinkRate = it.data.manyCarryLinkRate * 1000L
            val list: MutableList<AvChatH5BannerBean> = ArrayList()
            for (item in it.data.linksList) {
                // Only items whose isShow equals 1 are added to the list.
                if (item.isShow == 1) {
                    val bean = AvChatH5BannerBean()
                    bean.id = item.id
                    bean.imgUrl = item.img
                    bean.clickUrl = item.link
                    list.add(bean)
                }

            }
            fragment.requireView().findViewById<Banner>(R.id.banner).setAdapter(CustomBannerAdapter(list))
            fragment.requireView().findViewById<Banner>(R.id.banner).addBannerLifecycleObserver(
                    fragment
            ).setBannerRound(BannerUtils.dp2px(55f))
                    .setOrientation(0).
                    setDelayTime( fragment.manyCarryLinkRate)
            fragment.requireView().findViewById<Banner>(R.id.banner).setOnBannerListener { data, _ ->
                val avChatH5BannerBean = data as AvChatH5BannerBean
                fragment.loadCurGoodLinkMsg(avChatH5BannerBean.id)
            }
        } else {
            // Any nonzero code hides the banner.
            fragment.requireView().findViewById<Banner>(R.id.banner).visibility = View.GONE
        }
    }
}
