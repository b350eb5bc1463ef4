package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.google.gson.reflect.TypeToken

/**
 * Description:举报影评type
 */
class DoDiscussReportGoType : TypeToken<BaseBean>()
