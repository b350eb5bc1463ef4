package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.google.gson.reflect.TypeToken

/**
 * Description:删除回应Type
 */
class DelDiscussReplyGoType : TypeToken<BaseBean>()
