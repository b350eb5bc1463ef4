/*
 * Sets up an EasyHttp as a GET to nftShopNft/share, with the matching params object as data and
 * the no-cache header object as header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object NftStoreShareMsgRequest: (EasyHttp) -> Unit {
        override fun invoke(request: EasyHttp) {
            request.src = "nftShopNft/share"
            request.type = "GET"
            request.data = NftStoreShareMsgParams
            request.header = NftStoreShareMsgHeader
        }
    }
