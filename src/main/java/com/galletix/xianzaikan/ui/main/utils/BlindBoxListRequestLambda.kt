/*
 * Sets an EasyHttp to a GET of blindBox/activityList, with BlindBoxListParamsLambda as the data
 * and BlindBoxListHeaderLambda as the header.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.EasyHttp

internal object BlindBoxListRequestLambda : (EasyHttp) ->Unit by lambda@{
  it.src = "blindBox/activityList"
  it.type = "GET"
  it.data = BlindBoxListParamsLambda
  it.header = BlindBoxListHeaderLambda
}
