package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.google.gson.reflect.TypeToken

/**
 * Description:设置回应内容Type
 */
class AddDiscussReplyGoType : TypeToken<BaseBean>()
