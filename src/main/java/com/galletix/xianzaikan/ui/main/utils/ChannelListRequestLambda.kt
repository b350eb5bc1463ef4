/*
 * Sets an EasyHttp to a GET of nftShop/payItemList, with ChannelListParamsLambda as the data and
 * ChannelListHeaderLambda as the header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object ChannelListRequestLambda : (EasyHttp) ->Unit by lambda@{
  it.src = "nftShop/payItemList"
  it.type = "GET"
  it.data = ChannelListParamsLambda
  it.header = ChannelListHeaderLambda
}
