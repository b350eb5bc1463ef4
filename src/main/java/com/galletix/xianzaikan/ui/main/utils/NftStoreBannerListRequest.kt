/*
 * Sets up an EasyHttp as a GET to nftShopNft/bandList, with the matching params object as data and
 * the no-cache header object as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object NftStoreBannerListRequest: (EasyHttp) -> Unit {
        override fun invoke(request: EasyHttp) {
            request.src = "nftShopNft/bandList"
            request.type = "GET"
            request.data = NftStoreBannerListParams
            request.header = NftStoreBannerListHeader
        }
    }
