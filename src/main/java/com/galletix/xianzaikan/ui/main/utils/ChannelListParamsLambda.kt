package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

/**
 * 请求的参数
 */
internal object ChannelListParamsLambda : (Params) -> Unit by lambda@{
}
