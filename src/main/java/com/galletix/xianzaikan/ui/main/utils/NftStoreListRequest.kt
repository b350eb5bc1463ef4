/*
 * Sets up an EasyHttp as a GET to nftShop/themeList/list, with the matching params object as data
 * and the no-cache header object as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object NftStoreListRequest : (EasyHttp) -> Unit {
        override fun invoke(request: EasyHttp) {
            request.src = "nftShop/themeList/list"
            request.type = "GET"
            request.data = NftStoreListParams
            request.header = NftStoreListHeader
        }
    }
