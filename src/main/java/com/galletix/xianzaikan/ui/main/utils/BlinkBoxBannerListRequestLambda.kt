/*
 * Sets an EasyHttp to a GET of blindBox/bandList, with BlinkBoxBannerListParamsLambda as the data
 * and BlinkBoxBannerListHeaderLambda as the header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object BlinkBoxBannerListRequestLambda : (EasyHttp) ->Unit by lambda@{
  it.src = "blindBox/bandList"
  it.type = "GET"
  it.data = BlinkBoxBannerListParamsLambda
  it.header = BlinkBoxBannerListHeaderLambda
}
