package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.google.gson.reflect.TypeToken

/**
 * Description:回应举报type
 */
class DoDiscussReplyReportGoType : TypeToken<BaseBean>()
