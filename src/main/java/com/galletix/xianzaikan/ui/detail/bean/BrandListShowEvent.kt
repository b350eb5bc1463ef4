/*
 * Event carrying a list of Play movies together with AdMiddle ads.
 */
package com.galletix.xianzaikan.ui.detail.bean

import com.galletix.xianzaikan.ui.main.bean.AdMiddle
import com.galletix.xianzaikan.ui.main.bean.Play

class BrandListShowEvent(
    val movieList: ArrayList<Play>,
    val adList: ArrayList<AdMiddle>
)
