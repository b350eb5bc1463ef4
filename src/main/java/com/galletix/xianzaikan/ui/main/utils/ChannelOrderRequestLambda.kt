/*
 * Sets an EasyHttp to a GET of empowerment/platform/orderList, with ChannelOrderParamsLambda as
 * the data and ChannelOrderHeaderLambda as the header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object ChannelOrderRequestLambda : (EasyHttp) ->Unit by lambda@{
  it.src = "empowerment/platform/orderList"
  it.type = "GET"
  it.data = ChannelOrderParamsLambda
  it.header = ChannelOrderHeaderLambda
}
